/*
 * Hosts the mobile and email verification screens, swapping one fragment into the frame layout for
 * each flow state it receives. handleFlowState picks the fragment for mobile verification, OTP
 * entry, email verification or adding an email, gives it the flow state and shows it; other states
 * go to the base activity. The ADD_EMAIL screen turns on a back block that stops both the system
 * back key and the toolbar home button, and each other handled state clears it. Activity results
 * are forwarded to the current fragment, which is how VerifyEmailFragment receives social sign-in
 * results.
 */
package com.app.dream11.verificationnew.email

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.app.dream11.R
import com.app.dream11.addemail.AddEmailFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.login.EnterOTPForMobileVerificationFragment
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.app.dream11.verificationnew.mobile.VerifyMobileFragment
import common.FragmentHelper

class VerifyMobileOrEmailActivity : BaseActivity() {
    /**
     * lazy, so supportFragmentManager is read only on first use, after the activity exists. Every
     * fragment swap and the current-fragment lookup go through this one helper.
     */
    private val helper: FragmentHelper by lazy { FragmentHelper(supportFragmentManager, R.id.frameLayout) }

    override fun getFragmentHelper(): FragmentHelper = helper
    /**
     * True only while ADD_EMAIL was the last state shown; it starts false, so back works until
     * then.
     */
    private var backBlocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setChildsContent(R.layout.act_verify_mobile)
        setBlacktoolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is routed through onBackPressed so the back block also covers the toolbar arrow.
        // Every item, handled or not, is reported as consumed.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun handleFlowState(flowState: FlowState?): Boolean {
        when (flowState?.flowState) {
            FlowStates.VERIFICATION_MOBILE -> {
                val verifyMobileFragment = VerifyMobileFragment()
                verifyMobileFragment.setFlowState(flowState)
                fragmentHelper.showFragment(
                    verifyMobileFragment,
                    FlowStates.VERIFICATION_MOBILE.string
                )
                backBlocked = false
                return true
            }
            FlowStates.ACTION_VERIFY_OTP -> {
                val enterOTPFragment =
                    EnterOTPForMobileVerificationFragment.newInstance(
                        flowState
                    )
                enterOTPFragment.setFlowState(flowState)
                fragmentHelper.showFragment(
                    enterOTPFragment,
                    FlowStates.ACTION_VERIFY_OTP.string
                )
                backBlocked = false
                return true
            }

            FlowStates.VERIFICATION_EMAIL -> {
                val emailVerifyFragment = VerifyEmailFragment()
                emailVerifyFragment.setFlowState(flowState)
                fragmentHelper.showFragment(
                    emailVerifyFragment,
                    FlowStates.VERIFICATION_EMAIL.string
                )
                backBlocked = false
                return true
            }
            FlowStates.ADD_EMAIL -> {
                val fragment = AddEmailFragment()
                fragment.setFlowState(flowState)
                fragmentHelper.showFragment(
                    fragment,
                    FlowStates.ADD_EMAIL.name
                )
                // Blocks back for as long as the add-email screen is current; the next handled
                // state turns it off again.
                backBlocked = true
                return true
            }
            else -> return super.handleFlowState(flowState)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the visible fragment receives the result; if no fragment is shown, nothing beyond
        // super handles it.
        fragmentHelper.getCurrentFragment()?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // When back is blocked, the press is ignored entirely, so neither the fragment stack nor
        // the activity is popped.
        if (!backBlocked) {
            super.onBackPressed()
        }
    }

}
