package com.app.dream11.model.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import o.OtpHandler

/**
 * The OTP page: the number that the OTP went to, the OTP field's listener (the handler), and Resend, which the
 * page offers once a while has passed since the last OTP was sent.
 */
class OtpSubmitPageVM(val handler: OtpHandler, override val pageTitle: String) : OtpPageViewModel() {
    val mobile = ObservableField<String>()
    val resendEnabled = ObservableBoolean(false)

    fun setMobileNumber(mobileNumber: String?) {
        mobile.set(mobileNumber)
    }

    fun onResendClicked() {
        if (resendEnabled.get()) handler.onResendOtp()
    }
}
