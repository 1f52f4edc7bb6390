/*
 * Loads an external VAST ad tag for the ad SDK. The JSON ad markup is parsed into a network model,
 * the model's ad tag URL has its supported macros filled in, and the URL is fetched with a GET. A
 * successful response goes to an instream video helper from the factory, which reports back
 * through the helper listener callbacks that this class passes on to the ad listener. prepare must
 * run first, because the helper exists only after that request succeeds; until then render, pause,
 * resume, close, orientation and click calls do nothing.
 */
package com.dorvero.ng.videohelper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.internal.VmaxAdHelperFactory
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.videohelper.error.VmaxVideoError
import com.dorvero.vmaxgamvideohelper.model.VmaxAdNetwork
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxInstreamVideoAdHelper
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings
import java.util.ArrayList
import java.util.HashMap

class VmaxAdExternalVastNetwork: VmaxAd, VmaxVideoAd, VmaxAdHelperListener {
    private var vmaxAdListener: VmaxAd.VmaxAdListener? = null
    private var context: Context? = null
    private var vmaxAdNetwork: VmaxAdNetwork? = null

    private var vmaxAdInfo: VmaxAdInfo? = null
    private var adMarkup: String? = null
    /**
     * Stays null until the ad tag request succeeds; every forwarding method checks it before use.
     */
    private var vmaxVideoAdHelper: VmaxAdHelper? = null
    private var videoAdSettings: VmaxVideoAdSettings? = null
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null
    /**
     * Created on the first addFriendlyObstructions call and only grows after that; views are
     * appended without removing duplicates.
     */
    private var developerObstructionViewList: ArrayList<View>? = null

    override fun getVmaxAdListener(): VmaxAd.VmaxAdListener? {
        return vmaxAdListener
    }

    override fun setVmaxAdListener(vmaxAdListener: VmaxAd.VmaxAdListener?) {
        this.vmaxAdListener = vmaxAdListener
    }

    override fun getVmaxEventTracker(): VmaxEventTracker? {
        return null
    }

    override fun getVmaxAdInfo(): VmaxAdInfo? {
        // Returns null until both the ad info is set and the helper exists; the result is whatever
        // the helper's populateAdditionalMeta builds from the stored info.
        return if (vmaxAdInfo != null && vmaxVideoAdHelper != null) {
            vmaxVideoAdHelper!!.populateAdditionalMeta(vmaxAdInfo!!)
        } else {
            null
        }
    }

    override fun setVmaxAdInfo(vmaxAdInfo: VmaxAdInfo) {
        this.vmaxAdInfo = vmaxAdInfo
        // Parsing happens here too, so a markup error is reported to whichever listener is set at
        // this moment.
        adMarkup = this.vmaxAdInfo!!.adMarkup
        parseJson()
    }

    override fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    override fun addFriendlyObstructions(viewList: List<View>) {
        if (developerObstructionViewList == null)
            developerObstructionViewList = ArrayList()
        developerObstructionViewList!!.addAll(viewList)
    }

    override fun setOutStreamVideoAdElementCustomLayout(layoutId: Int) {
    }

    override fun setMediaLoadTimeout(timeout: Int?) {
       // Defers to the VmaxVideoAd interface's default implementation.
       super<VmaxVideoAd>.setMediaLoadTimeout(timeout)
    }

    override fun cacheMediaIfNotCached() {
        (vmaxVideoAdHelper as? VmaxInstreamVideoAdHelper)?.cacheMediaIfNotCached()
    }

    override fun getAdMarkup(): String? {
       return this.adMarkup
    }


    /**
     * Turns the JSON markup into the network model; on any exception the model is cleared and
     * error 6003 goes to the current listener.
     */
    private fun parseJson() {
        try {
            // On an exception vmaxAdNetwork is cleared.
            vmaxAdNetwork = Gson().fromJson(adMarkup, VmaxAdNetwork::class.java)
        } catch (e: Exception) {
            vmaxAdNetwork = null
            VmaxLogger.showErrorLog("Error parsing Ad network param json : " + e.message)
            val vmaxVideoError = VmaxVideoError(6003)
            vmaxAdListener?.onLoadFailure(this, vmaxVideoError)
        }

    }

    override fun prepare(context: Context?, vmaxAdInfo: VmaxAdInfo, vmaxAdListener: VmaxAd.VmaxAdListener?) {
        this.context = context
        this.vmaxAdInfo = vmaxAdInfo
        this.vmaxAdListener = vmaxAdListener

        // The listener is stored before parsing, so a parse failure reaches the listener passed in
        // here; if parsing fails, the let block below is skipped and no request is made.
        this.adMarkup = this.vmaxAdInfo!!.adMarkup
        parseJson()
        vmaxAdNetwork?.let {
            // Substitute the supported macros in the ad tag URL before requesting it
            var adTagUrl = it.adnetwork_params?.ad_tag_url ?: run {
                vmaxAdListener?.onLoadFailure(this, VmaxVideoError(6003))
                return
            }
            // Both cache-buster macros get the same generated value, so a tag such as
            // "a=[ccb]&b=[random.ccb]" ends up with one value in both places.
            if (adTagUrl.contains(VMAX_CCB) || adTagUrl.contains(VMAX_RANDOM_CCB)) {
                val random = Utility.generateCcb()
                adTagUrl = adTagUrl.replace(VMAX_CCB, random)
                adTagUrl = adTagUrl.replace(VMAX_RANDOM_CCB, random)
            }
            if (adTagUrl.contains(VMAX_DEVICE_IFA)) {

                // When the manager or its advertising id is missing, the macro is removed from the
                // URL rather than left in place.
                val ifa: String =  VmaxManager.getInstance()?.advertisingId ?: ""

                adTagUrl = adTagUrl.replace(VMAX_DEVICE_IFA, ifa)
            }
            if (adTagUrl.contains(VMAX_OMIDTOKEN)) {
                val omIdPartnerSdkVersion = Utility.omidVersionIfPresent
                // When no partner version is available, the macro stays in the URL unchanged.
                if(!TextUtils.isEmpty(omIdPartnerSdkVersion))
                adTagUrl = adTagUrl.replace(VMAX_OMIDTOKEN, omIdPartnerSdkVersion!!)
            }
            VmaxLogger.showErrorLog("EVN adTagUrl : $adTagUrl")
            VmaxHttpClientController(VmaxHttpClientModel(adTagUrl, null, VmaxHttpMethod.GET), object : VmaxHttpClientStatusListener {
                override fun onSuccess(response: String?, headers: HashMap<String, String>?) {
                    // The settings are built from the media listener and obstruction list as they
                    // stand when the response arrives; the casts require the factory to return a
                    // VmaxInstreamVideoAdHelper for this type.
                    vmaxVideoAdHelper = VmaxAdHelperFactory.getAdHelper(VmaxAdHelper.VmaxAdHelperType.INSTREAM_VIDEO)
                    (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setVideoAdSettings(applyVideoAdSetting())
                    (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setCacheMode(vmaxAdInfo.cacheMode)
                    // Registering this object routes the helper's onPrepared, onRendered,
                    // onClicked and failure callbacks back through the overrides below.
                    vmaxVideoAdHelper?.setVmaxAdAssetListener(this@VmaxAdExternalVastNetwork)
                    vmaxVideoAdHelper?.prepare(context, response)
                }

                override fun onFailure(e: VmaxError?) {
                    // Failures are posted to the main looper, so the listener's onLoadFailure runs
                    // on the main thread.
                    val handler = Handler(Looper.getMainLooper());
                    handler.post(Runnable {
                        vmaxAdListener?.onLoadFailure(this@VmaxAdExternalVastNetwork, e)
                    })
                }
            }).request()
        }
    }

    override fun render(viewGroup: ViewGroup?, index: Int) {
        if (vmaxVideoAdHelper != null) {
            (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setVideoAdSettings(applyVideoAdSetting())
            vmaxVideoAdHelper!!.show(viewGroup, index)
        }
    }

    private fun applyVideoAdSetting(): VmaxVideoAdSettings? {
        return VmaxVideoAdSettings.Builder().setmediaEventListener(this.mediaAdEventListener).setObstructionViewList(developerObstructionViewList).build()
    }

    fun setVideoAdSettings(videoAdSettings: VmaxVideoAdSettings) {
        this.videoAdSettings = videoAdSettings
    }


    override fun close() {
        vmaxVideoAdHelper?.close()
    }

    override fun resume() {
        vmaxVideoAdHelper?.resume()
    }

    override fun pause() {
        vmaxVideoAdHelper?.pause()
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
        vmaxVideoAdHelper?.onOrientationChanged(requestedOrientation)
    }

    override fun handleAdClick() {
        vmaxVideoAdHelper?.handleAdClick()
    }

    /**
     * The helper finishing its preparation is what the ad listener receives as load success.
     */
    override fun onPrepared() {
        VmaxLogger.showDebugLog("VmaxAdExternalVastNetwork :: onSuccess()")
        vmaxAdListener?.let {
            vmaxAdListener!!.onLoadSuccess(this)
        }
    }

    override fun onPrepareFailed(vmaxError: VmaxError?) {
        vmaxAdListener?.onLoadFailure(this, vmaxError)
    }

    override fun onRendered() {
        vmaxAdListener?.onRenderSuccess(this)
    }

    override fun onRenderFailed(vmaxError: VmaxError?) {
        vmaxAdListener?.onRenderFailure(this, vmaxError)
    }

    /**
     * The listener's onClicked runs first and the click URLs are then hit; neither happens when no
     * listener is set.
     */
    override fun onClicked() {
        vmaxAdListener?.let {
            vmaxAdListener!!.onClicked(this)
            fireClickUrl()
        }
    }

    override fun onClosed() {
        vmaxAdListener?.onClose(this)
    }

    /**
     * Hits each click URL from the network model in list order; an exception from any hit ends the
     * loop and is swallowed.
     */
    private fun fireClickUrl() {
        try {
            if (vmaxAdNetwork != null) {
                val clickUrlList = vmaxAdNetwork!!.adnetwork_params?.clickUrl
                if (clickUrlList != null) {
                    for (clickUrl in clickUrlList) {
                        VmaxLogger.showDebugLog("Click Url : $clickUrl")
                        NetworkUtil.hitUrl(clickUrl)
                    }
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Equality is identity: a different instance of the same class never matches, whatever its
     * state.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) {
            return false
        }
        val other = obj as VmaxAdExternalVastNetwork
        // Distinct instances are never equal.
        return this === other
    }

    override fun hashCode(): Int {
        // Based on identity, so the value stays the same as prepare and the setters run.
        return System.identityHashCode(this)
    }

    companion object {
        /**
         * Returns a new one-element array holding the network signature string on each call.
         */
        @JvmStatic
        fun getSignatures(): Array<String> = arrayOf("nw.vasttag")

        // the ad tag URL macros this format fills in
        private const val VMAX_CCB = "[ccb]"
        private const val VMAX_RANDOM_CCB = "[random.ccb]"
        private const val VMAX_DEVICE_IFA = "[device.ifa]"
        private const val VMAX_OMIDTOKEN = "[omid.partner.sdkversion]"
    }

}
