/*
 * Shows the email verification screen, driven by a lazily created presenter that pushes page view
 * models and view events back to this fragment. Each view model update rebinds the layout and puts
 * focus and the keyboard on the email field. View events either hide the keyboard or finish the
 * host activity with a successful result. Social sign-in results reach onActivityResult and are
 * turned into an observable, which is handed to the presenter with the chosen platform.
 */
package com.app.dream11.verificationnew.email

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.app.dream11.R
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.type.SocialPlatforms
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowStateResult
import com.app.dream11.ui.CustomEditTextView
import common.BasePresenter
import common.KeyboardUtils
import common.PresenterFactory
import common.SocialLoginConstants
import common.VerifyEmailPresenter
import common.VerifyEmailViewModel
import common.ViewEvent
import o.ScreenError as ErrorResponse

class VerifyEmailFragment : BaseFragmentMVP<VerifyEmailViewModel>() {

    /**
     * Created on first access and then reused, so getPresenter and onSocialLogin always work with
     * the same presenter instance.
     */
    private val mVerifyEmailPresenter: VerifyEmailPresenter by lazy {
        PresenterFactory.getInstance().createVerifyEmailPresenter()
    }

    override fun getPresenter(): BasePresenter<VerifyEmailViewModel> {
        return mVerifyEmailPresenter
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_verify_email
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.usef_details))
        // Gives the error layout the activity root view for its snackbars; onError later sends
        // each error response to this same layout.
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout)
            .setRootViewForSnackbar(baseActivity.rootView)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which focusEmail triggers. It
        // is set on the activity window, so it stays in force after this fragment is gone.
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onError(error: ErrorResponse?) {
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout).setErrorResponse(error)
    }

    fun focusEmail() {
        val baseFragment = this
        // post defers the keyboard request until the field has been attached and laid out.
        requireView().findViewById<CustomEditTextView>(R.id.etEmail).post {
            // The view may already be gone when this runs, so the field can be null here
            KeyboardUtils.showKeyboard(
                baseFragment.baseActivity,
                baseFragment.view?.findViewById<CustomEditTextView>(R.id.etEmail)
            )
        }
    }

    override fun onDataViewEvent(data: Any?) {
        super.onDataViewEvent(data)
        // Only ViewEvent payloads are handled here, after the base class has seen the data. Type
        // 1001 hides the keyboard, 1002 and 1003 both close the activity with a successful
        // FlowStateResult, and any other type does nothing.
        if (data is ViewEvent) {
            when (data.eventType) {
                1001 -> {
                    KeyboardUtils.hideKeyboard(baseActivity)
                }
                1002, 1003 -> {
                    baseActivity.setResultAndFinish(FlowStateResult(true))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The social login manager turns the raw result into an observable. Only
        // GOOGLE_SIGN_IN_REQUEST_CODE maps to GOOGLE; every other request code is passed on as
        // FACEBOOK.
        val loginObservable =
            ServiceFactory.getInstance().serviceProvider.socialLoginManager().handleActivityResult(requestCode, resultCode, data)
        mVerifyEmailPresenter.onSocialLogin(
            loginObservable, if (requestCode == SocialLoginConstants.GOOGLE_SIGN_IN_REQUEST_CODE) SocialPlatforms.GOOGLE else SocialPlatforms.FACEBOOK
        )
    }

    fun updateViewModel(viewModel: VerifyEmailViewModel?) {
        // 85 is the data binding variable id of the page view model
        rootBinding.setVariable(85, viewModel)
        // Because focus follows every rebind, each view model push reopens the keyboard on the
        // email field.
        focusEmail()
    }

    override fun onPageVMUpdate(data: VerifyEmailViewModel?) {
        updateViewModel(data as VerifyEmailViewModel?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
