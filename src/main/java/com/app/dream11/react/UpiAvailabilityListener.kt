/*
 * Decides how one UPI app is reported and emits it as a single-item list from UpiAppLists.single,
 * then completes. An error yields the app with flags (true, false). A complete response with
 * shouldShow yields (true, true). Otherwise a runnable from D11PaymentManager.buildRunnable is
 * built with the package name, upiUri and txnRef, and its result is emitted as (false,
 * isInstalled). The package and app name are copied from upiApp in every branch.
 */
package com.app.dream11.react

import com.app.dream11.react.D11PaymentManager.UPIApp
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAvailability
import io.reactivex.Emitter
import o.UpiAppLists

class UpiAvailabilityListener(
    private val emitter: Emitter<List<UPIApp>>,
    private val upiApp: UPIApp,
    private val upiUri: String,
    private val txnRef: String,
) : ResponseListener<UpiAvailability> {
    /**
     * There is no Loading check, but Loading or any other type matches neither branch, so it emits
     * nothing.
     */
    override fun onEvent(response: Response<UpiAvailability>) {
        if (response is Response.Error) {
            emitter.onNext(
                UpiAppLists.single(
                    UPIApp(
                        true,
                        upiApp.packageName,
                        upiApp.appName,
                        false
                    )
                )
            )
            emitter.onComplete()
            return
        }
        if (response is Response.Complete) {
            if ((response.data as UpiAvailability).shouldShow) {
                emitter.onNext(
                    UpiAppLists.single(
                        UPIApp(
                            true,
                            upiApp.packageName,
                            upiApp.appName,
                            true
                        )
                    )
                )
                emitter.onComplete()
            } else {
                val runnable = D11PaymentManager.buildRunnable(upiApp.packageName, upiUri, txnRef)
                // Emission and completion wait for this callback, while the other branches
                // complete before onEvent returns.
                runnable.onResult { isInstalled ->
                    emitter.onNext(
                        UpiAppLists.single(
                            UPIApp(
                                false,
                                upiApp.packageName,
                                upiApp.appName,
                                isInstalled
                            )
                        )
                    )
                    emitter.onComplete()
                }
            }
        }
    }
}
