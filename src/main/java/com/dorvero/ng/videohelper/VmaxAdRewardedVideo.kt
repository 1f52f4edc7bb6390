/*
 * Plays a rewarded video ad by preparing an outstream helper configured as both interstitial and
 * rewarded. At render it hands the helper to the shared VmaxRewardedVideo instance and starts
 * VmaxRewardedVideoActivity. Helper callbacks go on to the app's VmaxAdListener. On render success
 * and on close it also sends a "com.dorvero.REWARDED_AD_BROADCAST" intent whose Action_Name extra
 * is "StartAd" or "CloseAd". prepare must run before render and before any helper callback,
 * because those paths dereference the stored context.
 */
package com.dorvero.ng.videohelper

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAd.RequestedOrientation
import com.dorvero.ng.interfaces.VmaxAd.VmaxAdListener
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.internal.VmaxAdHelperFactory
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo
import com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideoActivity
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxOutstreamVideoHelper
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings

class VmaxAdRewardedVideo : VmaxAd, VmaxAdHelperListener, VmaxVideoAd {
    private var context: Context? = null
    private var vmaxAdInfo: VmaxAdInfo? = null
    private var adMarkup: String? = null

    override fun getVmaxAdInfo() = vmaxAdInfo

    override fun setVmaxAdInfo(vmaxAdInfo: VmaxAdInfo?) {
        this.vmaxAdInfo = vmaxAdInfo
    }

    override fun getAdMarkup() = adMarkup
    private var vmaxAdListener: VmaxAdListener? = null
    private var vmaxVideoAdHelper: VmaxAdHelper? = null
    private var outstreamVideoAdLayout = -1
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null

    /**
     * Read only inside prepare, so setMediaAdEventListener must be called before prepare to take
     * effect.
     */
    private fun applyVideoAdSetting(): VmaxVideoAdSettings {
        return VmaxVideoAdSettings.Builder()
                .setmediaEventListener(mediaAdEventListener)
                .isInterstitialAd()
                .isRewardedAd()
                .build()
    }

    /**
     * No-op here.
     */
    override fun close() {}
    override fun getVmaxEventTracker(): VmaxEventTracker? {
        return null
    }

    override fun onClicked() {
        VmaxLogger.showDebugLog("VmaxAdRewardedVideo :: onClicked()")
        if (vmaxAdListener != null) vmaxAdListener!!.onClicked(this@VmaxAdRewardedVideo)
    }

    /**
     * The CloseAd broadcast goes out before the listener's onClose. context!! throws if prepare
     * never set a context.
     */
    override fun onClosed() {
        val intent = Intent("com.dorvero.REWARDED_AD_BROADCAST")
        intent.putExtra("Action_Name", "CloseAd")
        context!!.sendBroadcast(intent)

        if (vmaxAdListener != null) vmaxAdListener!!.onClose(this)
    }

    override fun onOrientationChanged(requestedOrientation: RequestedOrientation) {
        // Nothing to be done here.
    }

    override fun onPrepareFailed(e: VmaxError?) {
        VmaxLogger.showDebugLog("VmaxAdRewardedVideo :: onPrepareFailed()")
        if (vmaxAdListener != null) vmaxAdListener!!.onLoadFailure(this, e)
    }

    override fun onPrepared() {
        VmaxLogger.showDebugLog("VmaxAdRewardedVideo :: onPrepared()")
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onLoadSuccess(this)
        }
    }

    /**
     * Only reports the failure; unlike the interstitial, this class holds no view of its own to
     * take down.
     */
    override fun onRenderFailed(e: VmaxError?) {
        VmaxLogger.showDebugLog("VmaxAdRewardedVideo :: onRenderFailed()")
        if (vmaxAdListener != null) vmaxAdListener!!.onRenderFailure(this, e)
    }

    /**
     * StartAd is broadcast before onRenderSuccess reaches the listener.
     */
    override fun onRendered() {
        VmaxLogger.showDebugLog("VmaxAdRewardedVideo :: onRendered()")
        val intent = Intent("com.dorvero.REWARDED_AD_BROADCAST")
        intent.putExtra("Action_Name", "StartAd")
        context!!.sendBroadcast(intent)

        if (vmaxAdListener != null) vmaxAdListener!!.onRenderSuccess(this)
    }

    /**
     * No-op here, like resume below.
     */
    override fun pause() {}

    override fun prepare(context: Context?, vmaxAdInfo: VmaxAdInfo, vmaxAdListener: VmaxAdListener?) {
        this.context = context
        this.vmaxAdInfo = vmaxAdInfo
        adMarkup = vmaxAdInfo.adMarkup
        this.vmaxAdListener = vmaxAdListener

        vmaxVideoAdHelper = VmaxAdHelperFactory.getAdHelper(VmaxAdHelper.VmaxAdHelperType.OUTSTREAM_VIDEO)
        (vmaxVideoAdHelper as VmaxOutstreamVideoHelper).setVideoAdSettings(
                applyVideoAdSetting()
        )
        vmaxVideoAdHelper?.setVmaxAdAssetListener(this)

        vmaxVideoAdHelper?.prepare(context, adMarkup)
    }

    override fun render(vmaxAdView: ViewGroup?, viewIndex: Int) {
        // The instance is shared, so reset runs before this ad's helper, layout and back-press
        // listener are attached. The !! throws if getInstance returns null.
        val vmaxRewardedVideoAd = VmaxRewardedVideo.getInstance()!!
        vmaxRewardedVideoAd.reset()
        vmaxRewardedVideoAd.setVmaxVideoAdHelper(vmaxVideoAdHelper)
        vmaxRewardedVideoAd.setOutstreamVideoLayout(outstreamVideoAdLayout)
        // A back press reports onClose straight to the listener, without the CloseAd broadcast
        // that onClosed sends.
        vmaxRewardedVideoAd.setActivityBackPressedListener(object : ActivityBackPressedListener {
            override fun onActivityBackPressed() {
                if (vmaxAdListener != null) vmaxAdListener!!.onClose(this@VmaxAdRewardedVideo)
            }
        })
        // The intent carries no extras. This ad's helper, layout and back-press listener were
        // placed on the VmaxRewardedVideo instance beforehand.
        context!!.startActivity(Intent(context, VmaxRewardedVideoActivity::class.java))
    }

    override fun resume() {}
    override fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    override fun setOutStreamVideoAdElementCustomLayout(customAdLayoutId: Int) {
        outstreamVideoAdLayout = customAdLayoutId
    }

    /**
     * Callback handed to VmaxRewardedVideo so a back press can be reported as this ad closing.
     */
    interface ActivityBackPressedListener {
        fun onActivityBackPressed()
    }

    /**
     * Ad type strings this class handles.
     */
    companion object {
        @JvmStatic
        val signatures: Array<String>
            get() = arrayOf("iab.rewardedvideo")
    }
}
