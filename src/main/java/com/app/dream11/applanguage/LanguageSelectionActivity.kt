/*
 * Hosts the language selection flow. On creation it sets its layout, hides the toolbar and
 * localizes itself to English. When asked to handle LANGUAGE_SELECTION, it shows a
 * LanguageSelectionFragment, passes it the flow state and tags it with the state's string. Every
 * other state falls through to BaseActivity.
 */
package com.app.dream11.applanguage

import android.os.Bundle
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.FragmentHelper
import common.LocaleHelper

class LanguageSelectionActivity : BaseActivity() {

    val mFragmentHelper: FragmentHelper by lazy {
        FragmentHelper(supportFragmentManager, R.id.vpContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setChildsContent(2131558448)
        hideToolbar()
        LocaleHelper.get().localize(this, D11Locale.ENGLISH)
    }

    override fun handleFlowState(flowSate: FlowState): Boolean {
        when (flowSate.flowState) {
            FlowStates.LANGUAGE_SELECTION -> {
                val targetFragment = LanguageSelectionFragment()
                // The fragment gets the state before it is shown, so it can later read the next
                // flow state from it.
                targetFragment.flowState = flowSate
                mFragmentHelper.showFragment(targetFragment, flowSate.flowState.string)
                return true
            }
            else -> {}
        }
        return super.handleFlowState(flowSate)
    }
}
