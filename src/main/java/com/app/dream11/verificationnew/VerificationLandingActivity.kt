/*
 * Hosts the verification screens in one container, fragmentContainerView. handleFlowState picks a
 * fragment for the home, PAN and bank flow states. It gives that fragment the same FlowState
 * object and adds it through the lazily built FragmentHelper. Any other state, and a null one,
 * goes to BaseActivity. A handled state returns true.
 */
package com.app.dream11.verificationnew

import android.os.Bundle
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.app.dream11.verificationnew.bank.BankVerificationFragment
import com.app.dream11.verificationnew.home.VerifyHomeFragment
import com.app.dream11.verificationnew.pan.PanVerificationFragment
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.FragmentHelper

class VerificationLandingActivity : BaseActivity() {
    /**
     * The helper is built on first use. The same instance is returned to the base class by
     * getFragmentHelper.
     */
    private val helper: FragmentHelper by lazy {
        FragmentHelper(supportFragmentManager, R.id.fragmentContainerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setChildsContent(R.layout.activity_verify_landing)
        setBlacktoolbar()
    }

    override fun getFragmentHelper(): FragmentHelper = helper

    override fun handleFlowState(flowState: FlowState?): Boolean {
        // A null flowState skips this block, and the elvis hands it to the base class.
        flowState?.run {
            when (this.flowState) {
                FlowStates.VERIFICATION_HOME -> {
                    val fragment = VerifyHomeFragment()
                    fragment.setFlowState(this)
                    // The home fragment's tag comes from the state's string property, while the
                    // PAN and bank fragments use name. Any lookup by tag must use the same
                    // property.
                    helper.addFragment(fragment, this.flowState.string)
                }
                FlowStates.VERIFICATION_PAN -> {
                    val fragment = PanVerificationFragment()
                    fragment.setFlowState(this)
                    helper.addFragment(fragment, this.flowState.name)
                }
                FlowStates.VERIFICATION_BANK -> {
                    val fragment = BankVerificationFragment()
                    fragment.setFlowState(this)
                    helper.addFragment(fragment, this.flowState.name)
                }
                else -> return super.handleFlowState(this)
            }
        } ?: return super.handleFlowState(flowState)
        // True is returned only for the three states handled above.
        return true
    }
}
