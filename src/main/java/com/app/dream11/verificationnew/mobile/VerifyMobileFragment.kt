/*
 * Runs the mobile-number verification screen. The lazily created presenter sends VerifyMobileVM
 * updates through onPageVMUpdate, which binds them into the root binding and then focuses the
 * mobile field with the keyboard. Presenter errors are shown in errorHandleLayout, and a
 * DataViewEvent of type 1001 hides the keyboard again.
 */
package com.app.dream11.verificationnew.mobile

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.ui.CustomEditTextView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.DataViewEvent
import common.KeyboardUtils as AppUtils
import common.PresenterFactory
import o.ScreenError
import o.VerifyMobilePresenter
import o.VerifyMobileVM

public class VerifyMobileFragment : BaseFragmentMVP<VerifyMobileVM>() {

    /**
     * Created on first access, so getPresenter and getVerifyPresenter return the same instance for
     * the fragment's lifetime.
     */
    private val mVerifyMobileresenter by lazy { PresenterFactory.getInstance().createVerifyMobilePresenter() }

    public override fun onPageVMUpdate(colName: VerifyMobileVM?) {
        bindViewModel(colName as VerifyMobileVM?)
    }

    fun getVerifyPresenter(): VerifyMobilePresenter {
        return mVerifyMobileresenter
    }

    public override fun getPresenter(): BasePresenter<VerifyMobileVM> {
        return getVerifyPresenter()
    }

    public override fun getFragmentLayout(): Int {
        return 2131559049
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.verification_mobile_title))
        (requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout))
                .setRootViewForSnackbar(baseActivity.rootView)
        // Resizing the window keeps the mobile field visible above the keyboard that
        // requestMobileFocus opens.
        baseActivity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    public override fun onError(errorModel: ScreenError?) {
        (requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout))
                .setErrorResponse(errorModel)
    }

    fun requestMobileFocus() {
        val view: View = requireView().findViewById<CustomEditTextView>(R.id.etMobile)
        // Posting waits until the field's pending layout pass is done; showKeyboard then looks the
        // field up again through the nullable view.
        view.post(Runnable { this.showKeyboard() })
    }

    private fun showKeyboard() {
        AppUtils.showKeyboard(baseActivity, view?.findViewById<CustomEditTextView>(R.id.etMobile))
    }

    public override fun onDataViewEvent(type: Any?) {
        super.onDataViewEvent(type)
        if (type is DataViewEvent) {
            val viewEvent: DataViewEvent = type as DataViewEvent
            // Only event type 1001 hides the keyboard; the super call has already passed every
            // event to the base class.
            if (viewEvent.type == 1001) {
                AppUtils.hideKeyboard(
                        context,
                        requireView().findViewById(R.id.etMobile)
                )
            }
        }
    }

    fun bindViewModel(viewModel: VerifyMobileVM?) {
        val binding = rootBinding
        // Every view-model update rebinds variable 245 and then requests focus again, so the
        // keyboard is reopened each time; a null rootBinding skips the bind but still requests
        // focus.
        binding?.setVariable(245, viewModel)
        requestMobileFocus()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }
}
