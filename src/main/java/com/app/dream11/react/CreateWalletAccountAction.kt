/*
 * Starts wallet onboarding from a React Native payload when invoked, but only when there is a live
 * React context, a current activity and non-null data; otherwise it does nothing. It tracks the
 * chosen analytics action and opens onboarding through D11PaymentManager. It then registers a
 * result callback that passes the activity result and the same analytics action back to
 * D11PaymentManager.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import o.BottomSheetEvents
import o.ReactScreenState

internal class CreateWalletAccountAction(private val data: ReadableMap?, private val module: D11ReactJSIModuleImpl) : () -> Unit {
    override fun invoke() {
        val reactContext = Dream11ReactBridge.reactContextReference().get() as ReactApplicationContext?
        if (reactContext != null) {
            val activity = reactContext.currentActivity
            if (activity != null) {
                data?.let {
                    // Missing string fields fall back to empty strings, so onboarding always
                    // receives non-null text.
                    val checkSum = data.getString("checkSum") ?: ""
                    val base64 = data.getString("base64") ?: ""
                    val firstName = data.getString("firstName") ?: ""
                    val lastName = data.getString("lastName") ?: ""
                    val dob = data.getString("dob") ?: ""
                    val pan = data.getString("pan") ?: ""
                    val isJITEnabled = data.getBoolean("isJITEnabled")
                    // Winnings are read only when isJITEnabled is true; for example, false gives a
                    // null jitAmount and the DP_Withdrawal action.
                    val jitAmount = if (isJITEnabled) data.getDouble("winnings") else null
                    val analyticsAction = if (isJITEnabled) "DP_JIT" else "DP_Withdrawal"
                    BottomSheetEvents.trackPaymentAction(module.appFeature, analyticsAction, "withdraw")
                    D11PaymentManager.openWalletOnboarding(activity, base64, checkSum, firstName, lastName, dob, pan, isJITEnabled, jitAmount)
                    // The wallet flow reports back through the activity result
                    ReactScreenState.setResultCallback { requestCode, resultCode, data ->
                        D11PaymentManager.onWalletOnboardingResult(requestCode, resultCode, data, analyticsAction, module.appFeature)
                    }
                }
            }
        }
    }
}
