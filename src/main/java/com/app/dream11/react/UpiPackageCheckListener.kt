/*
 * Resolves a JavaScript promise with a map for one UPI app. isSdkFlow is always false, and
 * isAvailable tells whether packageName occurs in the response's app list. An error resolves with
 * isAvailable false instead of rejecting. Loading is skipped, leaving the promise pending for a
 * later Error or Complete event. The keys match those of UpiAvailabilityPromiseListener.
 */
package com.app.dream11.react

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAppsResponse
import com.facebook.react.bridge.Promise

class UpiPackageCheckListener(
    private val promise: Promise,
    private val packageName: String,
    private val appName: String,
) : ResponseListener<UpiAppsResponse> {
    override fun onEvent(response: Response<UpiAppsResponse>) {
        if (response == Response.Loading) return
        if (response is Response.Error) {
            promise.resolve(
                D11PaymentManager.toWritableMap(
                    mapOf(
                        "isSdkFlow" to false,
                        "isAvailable" to false,
                        "packageName" to packageName,
                        "appName" to appName
                    )
                )
            )
            return
        }
        if (response is Response.Complete) {
            val upiApps = (response.data as UpiAppsResponse).upiApps
            val isInstalled =
                upiApps.firstOrNull { it.packageName.equals(packageName, ignoreCase = true) } != null
            promise.resolve(
                D11PaymentManager.toWritableMap(
                    mapOf(
                        "packageName" to packageName,
                        "isSdkFlow" to false,
                        "isAvailable" to isInstalled,
                        "appName" to appName
                    )
                )
            )
        }
    }
}
