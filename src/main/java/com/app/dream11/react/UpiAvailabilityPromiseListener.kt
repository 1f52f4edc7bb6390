/*
 * Resolves a JavaScript promise with a map describing one UPI app for the SDK flow, so isSdkFlow
 * is true in both branches. An error resolves with isAvailable false instead of rejecting, which
 * means JavaScript gets the same four keys either way. A complete response copies shouldShow into
 * isAvailable.
 */
package com.app.dream11.react

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAvailability
import com.facebook.react.bridge.Promise

class UpiAvailabilityPromiseListener(
    private val promise: Promise,
    private val packageName: String,
    private val appName: String,
) : ResponseListener<UpiAvailability> {
    /**
     * Other response types resolve nothing, and the promise stays pending until an Error or
     * Complete arrives.
     */
    override fun onEvent(response: Response<UpiAvailability>) {
        if (response is Response.Error) {
            promise.resolve(
                D11PaymentManager.toWritableMap(
                    mapOf(
                        "isSdkFlow" to true,
                        "packageName" to packageName,
                        "isAvailable" to false,
                        "appName" to appName
                    )
                )
            )
            return
        }
        if (response is Response.Complete) {
            promise.resolve(
                D11PaymentManager.toWritableMap(
                    mapOf(
                        "isSdkFlow" to true,
                        "isAvailable" to (response.data as UpiAvailability).shouldShow,
                        "packageName" to packageName,
                        "appName" to appName
                    )
                )
            )
        }
    }
}
