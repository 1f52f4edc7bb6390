/*
 * Shows the two-factor OTP page: each page model update binds the model and sets up the OTP input
 * with its handler and title, and an event carrying a text message pops up an info dialog showing
 * that text.
 */
package com.app.dream11.login.ui

import android.os.Bundle
import android.view.View
import com.app.dream11.core.ui.BaseOtpFragment
import com.app.dream11.model.viewmodel.OtpSubmitPageVM
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.DataViewEvent
import common.InfoDialog
import common.PresenterFactory
import common.TwoFactorOtpPresenter

/** Two-factor sign-in, the OTP (TWO_FACTOR_AUTHENTICATION_OTP_INPUT); a wrong OTP shows the backend's message. */
class EnterOTPForMobileVerificationFor2FAFragment : BaseOtpFragment<OtpSubmitPageVM>() {
    private val twoFactorOtpPresenter: TwoFactorOtpPresenter by lazy { PresenterFactory.getInstance().twoFactorOtpPresenter }

    override fun getPresenter(): TwoFactorOtpPresenter = twoFactorOtpPresenter

    override fun getFragmentLayout(): Int = R.layout.fragment_new_otp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow is shown only after the base has set up the view.
        baseActivity.showBackArrow()
    }

    override fun onPageVMUpdate(pageVM: OtpSubmitPageVM?) {
        // 281 is the same binding variable as LoginSelectionFragment.PAGE_VM; a null model passes
        // a null handler and title.
        rootBinding.setVariable(281, pageVM)
        setupOtpInput(pageVM?.handler, pageVM?.pageTitle)
    }

    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        // Other events, or ones without text data, get only the base handling.
        if (event is DataViewEvent && event.data is String) {
            InfoDialog(baseActivity, object : InfoDialog.OnButtonClickListener {
                override fun onButtonClick() {
                }
            }, getString(R.string.alert_nativeCall), event.data.toString(), getString(R.string.common_ok),
                R.drawable.ic_vector_spot_illustrations).show()
        }
    }
}
