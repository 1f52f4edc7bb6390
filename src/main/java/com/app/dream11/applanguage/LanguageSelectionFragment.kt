/*
 * Lets the user pick an app language. On each resume, the presenter from the injector reloads the
 * language list and emits StateEvent objects back. Event 1001 carries a chosen D11Locale: the
 * context is localized to it and three labels are reset from the localized resources. Event 1002
 * moves the flow on. The next state is a login loader when a positive promoId is stored in shared
 * preferences. Otherwise it is the next state this fragment was given, or LOGIN_SELECTION if there
 * is none, and either way it is marked to finish the current activity.
 */
package com.app.dream11.applanguage

import android.content.res.Resources
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.design.button.D11Button
import com.garmeza.design.textview.D11TextView
import common.BasePresenter
import o.Injector
import o.LanguageSelectionPresenter
import o.LanguageSelectionViewModel
import common.LocaleHelper
import o.SharedPref
import o.StateEvent
import com.app.dream11.dream11.DreamApplication

class LanguageSelectionFragment : BaseFragmentMVP<LanguageSelectionViewModel>() {

    val mLanguageSelectionPresenter: LanguageSelectionPresenter by lazy {
        Injector.getComponent().languageSelectionPresenter()
    }

    val mSharedPref: SharedPref by lazy {
        DreamApplication.instance.sharedPref()
    }

    override fun onPageVMUpdate(vm: LanguageSelectionViewModel) {
        bindViewModel(vm)
    }

    override fun getPresenter(): BasePresenter<LanguageSelectionViewModel> {
        return mLanguageSelectionPresenter
    }

    override fun onResume() {
        super.onResume()
        hideToolBar()
        // This runs on every resume, not just the first, so coming back to the screen reloads the
        // list.
        mLanguageSelectionPresenter.loadLanguages()
    }

    fun bindViewModel(viewModel: LanguageSelectionViewModel) {
        rootBinding.setVariable(197, viewModel)
    }

    override fun onDataViewEvent(data: Any?) {
        // super.onDataViewEvent is not called here, so only the two event types below get any
        // handling.
        if (data is StateEvent) {
            when (data.type()) {
                1002 -> {
                    val nextFlowState = getNextFlowState().apply {
                        isActivityToBeFinished = true
                    }
                    performFlowOperation(nextFlowState)
                }
                1001 -> {
                    // A 1001 event whose payload is not a D11Locale changes nothing.
                    if (data.data() is D11Locale) {
                        setLabels(LocaleHelper.get().localize(requireContext(), data.data() as D11Locale).resources)
                    }
                }
            }
        }
    }

    fun getNextFlowState(): FlowState {
        val promoId = mSharedPref.getInt("promoId")
        // For example, a stored promoId of 5 goes to FC_LOGIN_LOADER, while 0 uses the flow's own
        // next state.
        return if (promoId > 0) {
            FlowState(FlowStates.FC_LOGIN_LOADER)
        } else {
            FlowState(
                flowState?.nextFlowState?.flowState
                    ?: FlowStates.LOGIN_SELECTION
            )
        }
    }

    private fun setLabels(resources: Resources?) {
        // If resources is null, each label's text is set to null.
        requireView().findViewById<D11TextView>(R.id.txtSelectAppLanguage).text =
            resources?.getString(R.string.select_app_language)
        requireView().findViewById<D11TextView>(R.id.txtSettings).text =
            resources?.getString(R.string.change_language_in_settings)
        requireView().findViewById<D11Button>(R.id.btnContinue).text =
            resources?.getString(R.string.common_continue)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getFragmentLayout(): Int {
        return 2131558995
    }

}
