/*
 * Reports on a Boolean emitter whether targetPackage appears among the UPI apps in a complete
 * response, emitting once and then completing. An error emits false, so a failed lookup looks the
 * same as an absent app.
 */
package com.app.dream11.react

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAppsResponse
import io.reactivex.Emitter

class UpiInstalledAppsListener(
    private val emitter: Emitter<Boolean>,
    private val targetPackage: String,
) : ResponseListener<UpiAppsResponse> {
    override fun onEvent(response: Response<UpiAppsResponse>) {
        if (response == Response.Loading) return
        if (response is Response.Error) {
            emitter.onNext(false)
            emitter.onComplete()
            return
        }
        if (response is Response.Complete) {
            val upiApps = (response.data as UpiAppsResponse).upiApps
            val isInstalled =
                upiApps.any { it.packageName.equals(targetPackage, ignoreCase = true) }
            emitter.onNext(isInstalled)
            emitter.onComplete()
        }
    }
}
