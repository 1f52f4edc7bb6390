package common

import com.app.dream11.model.viewmodel.OtpPageViewModel

/** The OTP page of an e-mail or mobile-number change: the OTP field's listener and the contact the OTP went to. */
class PageForEmailMobileNumChangeVM(private val handler: OtpInputListener, override val pageTitle: String, val newContact: String?) :
    OtpPageViewModel() {
    fun otpModel(): OtpInputListener = handler
}
