/*
 * Handles an activity result for the net banking flow and resolves the promise on each call with
 * request code 600, never rejecting it. A success map is resolved only for RESULT_OK with a
 * parsable "result" extra whose data is non-null; every other outcome goes to
 * D11PaymentManager.toResult(data).
 */
package com.app.dream11.react

import android.app.Activity
import android.content.Intent
import com.alralin.commons.Result
import com.facebook.react.bridge.Promise
import com.google.gson.Gson

internal class NetBankingResultHandler(
    private val callback: Promise
) : (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results of the net banking request are handled
        if (requestCode != 600) return
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("result")) {
                // A missing string leaves result null, which skips the success branch.
                val result = data.getStringExtra("result")?.let { Gson().fromJson(it, Result::class.java) }
                if (result?.data != null) {
                    callback.resolve(D11PaymentManager.toWritableMap(mapOf("success" to true)))
                    return
                }
            }
        }
        callback.resolve(D11PaymentManager.toResult(data))
    }
}
