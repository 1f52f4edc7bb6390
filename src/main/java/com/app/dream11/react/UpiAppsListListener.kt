/*
 * Turns the response to a UPI apps request into exactly one list emission on an RxJava emitter,
 * followed by completion. Loading is ignored, and an error emits UpiAppLists.empty(). A complete
 * response passes its apps to collectUpiApps together with allUpiApps, then builds the final list
 * from the same apps, filteredApps, allUpiApps and showAll.
 */
package com.app.dream11.react

import com.app.dream11.react.D11PaymentManager.UPIApp
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAppsResponse
import com.facebook.react.bridge.ReactApplicationContext
import io.reactivex.Emitter
import o.UpiAppLists

class UpiAppsListListener(
    private val emitter: Emitter<List<UPIApp>>,
    private val allUpiApps: MutableList<UPIApp>,
    private val context: ReactApplicationContext,
    private val filteredApps: List<UPIApp>,
    private val showAll: Boolean,
) : ResponseListener<UpiAppsResponse> {
    override fun onEvent(response: Response<UpiAppsResponse>) {
        if (response == Response.Loading) return
        if (response is Response.Error) {
            emitter.onNext(UpiAppLists.empty())
            emitter.onComplete()
            return
        }
        // A response that is neither Loading, Error nor Complete emits nothing and leaves the
        // emitter open.
        if (response is Response.Complete) {
            // Kept ahead of buildUpiAppList, which receives the same allUpiApps list afterwards.
            D11PaymentManager.collectUpiApps((response.data as UpiAppsResponse).upiApps, allUpiApps)
            val upiApps = D11PaymentManager.buildUpiAppList(
                context,
                (response.data as UpiAppsResponse).upiApps,
                filteredApps,
                allUpiApps,
                showAll
            )
            emitter.onNext(upiApps)
            emitter.onComplete()
        }
    }
}
