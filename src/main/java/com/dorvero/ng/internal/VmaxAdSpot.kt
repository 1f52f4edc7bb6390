package com.dorvero.ng.internal

import android.content.Context
import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxLogger

/**
 * The ad that the ad server chose for one tag id: its bid, and once the ad space has read the
 * bid, its render signature and ad info. processVmaxAd makes the ad format registered for the
 * signature and prepares it; the outcome reaches the ad space through its VmaxAdListener.
 */
class VmaxAdSpot(val tagId: String?, val responseBid: ResponseBid?) {

    /** Outcome of turning an ad response into ad spots. */
    interface VmaxAdspotListener {
        fun onAdSpotsReceived(vmaxAdSpots: List<VmaxAdSpot>)
        fun onFailure(errorObj: VmaxError)
    }

    var signature: String? = null
        private set
    var vmaxAdInfo: VmaxAdInfo? = null
        private set
    var vmaxAd: VmaxAd? = null
        private set

    fun setVmaxAdMeta(signature: String, vmaxAdInfo: VmaxAdInfo) {
        this.signature = signature
        this.vmaxAdInfo = vmaxAdInfo
    }

    /**
     * An unregistered signature, or a format class that cannot be made, fails the load with 1000.
     */
    fun processVmaxAd(
        context: Context,
        vmaxAdListener: VmaxAd.VmaxAdListener,
        mediaAdEventListener: VmaxMediaAdEventListener?,
        endCardListener: VmaxEndCard.VmaxEndCardListener?,
        mediaLoadTimeout: Int?
    ) {
        val adInfo = vmaxAdInfo
        val adClass = VmaxRegistry.instance.getClassNameForSignature(signature)
        val ad = try {
            adClass?.getDeclaredConstructor()?.newInstance() as VmaxAd?
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("VmaxAdSpot : cannot create ad for $signature : ${e.message}")
            null
        }
        if (ad == null || adInfo == null) {
            VmaxLogger.showErrorLog("VmaxAdSpot : no ad format registered for signature $signature")
            vmaxAdListener.onLoadFailure(null, VmaxCoreError(1000, "No ad available"))
            return
        }
        vmaxAd = ad
        if (ad is VmaxVideoAd) {
            ad.setMediaAdEventListener(mediaAdEventListener)
            ad.setMediaLoadTimeout(mediaLoadTimeout)
        }
        if (ad is VmaxEndCard && endCardListener != null) {
            ad.setEndCardListener(endCardListener)
        }
        ad.prepare(context, adInfo, vmaxAdListener)
    }
}
