/*
 * Turns each ad parsed from a VAST response into a pod entry with its media, skip delay,
 * companions and event tracker, then hands playback to a player plugin looked up by name. Call
 * setVideoAdSettings before prepare, because each tracker takes its media event listener from the
 * settings while prepare runs. Player callbacks arrive through VmaxVideoPlayerListener and go on
 * to the helper listener. Both prepare errors and render errors are reported as render failures.
 * show, pause, resume and close act on the plugin only if one was found.
 */
package com.dorvero.ng.videohelper.videoAdHelper.controller

import android.content.Context
import android.view.ViewGroup

import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxVideoPlayerListener
import com.dorvero.ng.internal.VmaxEventMeta
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.VmaxVastParserController
import com.dorvero.ng.vasthelper.model.VastAdMeta
import com.dorvero.ng.vasthelper.model.VmaxEachAd
import com.dorvero.ng.vasthelper.util.VmaxVastMediaSelector
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVmaxVastAdEventTracker
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPP
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPPFactory

class VmaxInstreamAdPodController : VmaxVideoAdController, VmaxVideoPlayerListener {
    private var videoAdSettings: VmaxVideoAdSettings? = null
    private var vmaxVastParserController: VmaxVastParserController? = null
    private var vmaxAdHelperListener: VmaxAdHelperListener? = null
    private var context: Context? = null
    /**
     * Holds one entry per parsed ad, in the parser's order. show's adIndex presumably refers to
     * this order.
     */
    private var podAdList: MutableList<VmaxEachAd?>? = null
    private var vastMarkup: String? = null
    private var vmaxVPP: VmaxVPP? = null
    private var companionReceivedListener: VmaxCompanionReceivedListener? = null

    override fun prepare(
        context: Context?,
        vmaxVastParserController: VmaxVastParserController?,
        vastMarkup: String?
    ) {
        this.context = context
        this.vmaxVastParserController = vmaxVastParserController
        this.vastMarkup = vastMarkup
        // A new list is built on each prepare, so entries from an earlier prepare are dropped.
        podAdList = ArrayList()
        // Needs a non-null parser controller. A null one throws here before any state past
        // vastMarkup is set.
        for (adMeta in this.vmaxVastParserController!!.adModelList) {
            val ad = VmaxEachAd()
            checkForCompanions(ad, adMeta)
            prepareTracker(ad, adMeta)
            prepareAdMeta(ad, adMeta)
            (podAdList as ArrayList<VmaxEachAd?>).add(ad)
        }
        // Runs after the loop because the plugin caches the first pod entry.
        prepareVPP()
    }

    private fun checkForCompanions(ad: VmaxEachAd, adMeta: VastAdMeta) {
        ad.companionList = adMeta.companionAds
    }

    private fun prepareAdMeta(ad: VmaxEachAd, adMeta: VastAdMeta) {
        val mediaSelector = VmaxVastMediaSelector()
        // The media type is read from the same selector instance right after getAdUrl.
        ad.mediaUrl = mediaSelector.getAdUrl(adMeta.mediaFiles)
        ad.mediaType = mediaSelector.getMediaType()
        ad.skipDelay = adMeta.skipOffset
        VmaxLogger.showDebugLog("VmaxInstreamVideoAdHelper prepareVPP() ::  qualifiedMediaUrl = " + ad.mediaUrl)
        VmaxLogger.showDebugLog("VmaxInstreamVideoAdHelper prepareVPP() ::  skipDelay = " + ad.skipDelay)
    }

    /**
     * Any exception is swallowed. This ad is then left
     * with no tracker or a partly configured one, while the rest of the pod is still prepared.
     */
    private fun prepareTracker(ad: VmaxEachAd, vastAdMeta: VastAdMeta?) {
        try {
            VmaxLogger.showDebugLog("VmaxInstreamVideoAdHelper :: prepareTracker()")
            val eventMeta = VmaxEventMeta()
            // With null meta the ad still gets a tracker, but with no events registered and no
            // click URLs.
            if (vastAdMeta != null) {
                eventMeta.addEvent("impression", vastAdMeta.mImpressionUrls)
                eventMeta.addEvent("click", vastAdMeta.mClickTrackingUrls)
                if (vastAdMeta.mTrackingEvents != null) {
                    for (trackingEvent in vastAdMeta.mTrackingEvents!!) {
                        // A tracking entry with a null event or URL is skipped.
                        val event = trackingEvent.event ?: continue
                        val url = trackingEvent.trackingUrl ?: continue
                        eventMeta.addEvent(event, url)
                    }
                }
            }
            // Built from the event meta above, so it covers only the impression, click and
            // tracking events gathered there.
            val videoAdEventTracker = VmaxEventTracker(eventMeta)
            ad.vmaxVastAdEventInterface = VmaxVmaxVastAdEventTracker()
            if (vastAdMeta != null) {
                (ad.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker?)!!.setClickUrl(
                    vastAdMeta.vastDeepLinkUrl,
                    vastAdMeta.mClickThroughUrl
                )
            }
            (ad.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setTracker(videoAdEventTracker)
            (ad.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setMediaAdEventListener(
                videoAdSettings?.listener
            )
        } catch (ignored: Exception) {
        }
    }

    private fun prepareVPP() {
        // If the factory returns null, no player is set. show, onPause, onResume and close then
        // skip the player calls.
        val vmaxVPP = VmaxVPPFactory.getVPP("InstreamExoVPP")
        this.vmaxVPP = vmaxVPP
        if (vmaxVPP != null) {
            vmaxVPP.init(context)
            vmaxVPP.setVideoPlayerListener(this)
            vmaxVPP.isCtaUrlAvailable()
            // Only the first pod entry is cached, along with the whole markup. An empty ad model
            // list would make this index throw an IndexOutOfBoundsException, which is not caught
            // here.
            vmaxVPP.cache(vastMarkup, podAdList!![0])
        }
    }

    override fun onPrepared() {
        vmaxAdHelperListener?.onPrepared()
    }

    override fun onPrepareError(errorObj: VmaxError) {
        // Prepare errors reach the helper as onRenderFailed, the same call used for render errors.
        vmaxAdHelperListener?.onRenderFailed(errorObj)
    }

    override fun onRenderError(errorObj: VmaxError) {
        vmaxAdHelperListener?.onRenderFailed(errorObj)
    }

    override fun onRendered() {
        vmaxAdHelperListener?.onRendered()
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
    }

    override fun onClose(closed: Boolean) {
        // The closed flag is not read, so every close callback reports onClosed.
        if (vmaxAdHelperListener != null) vmaxAdHelperListener!!.onClosed()
    }

    override fun onClicked() {
    }

    override fun onCompleted() {
    }

    override fun setVideoAdSettings(videoAdSettings: VmaxVideoAdSettings?) {
        this.videoAdSettings = videoAdSettings
    }

    override fun show(viewGroup: ViewGroup?, adIndex: Int) {
        if (vmaxVPP != null) {
            vmaxVPP!!.show(viewGroup, adIndex)
        }
    }

    override fun startVideoIfNotStarted() {
    }

    override fun shouldStartVideoImmediately(): Boolean {
        // Always true, so callers are told to start playback immediately.
        return true
    }

    override fun setMediaLoadTimeout(mediaLoadTimeout: Int?) {
    }

    override fun setVmaxAdAssetListener(vmaxAdAssetListener: VmaxAdHelperListener?) {
        vmaxAdHelperListener = vmaxAdAssetListener
    }

    override fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo {
        return vmaxAdInfo
    }

    override fun onPause() {
        if (vmaxVPP != null) {
            vmaxVPP!!.pause()
        }
    }

    override fun onResume() {
        if (vmaxVPP != null) {
            vmaxVPP!!.resume()
        }
    }

    override fun handleAdClick() {
    }

    override fun close() {
        // The player is closed before it is released. The helper listener hears onClosed even when
        // no player was created.
        if (vmaxVPP != null) vmaxVPP!!.closeAd()
        if (vmaxVPP != null) vmaxVPP!!.release()
        if (vmaxAdHelperListener != null) vmaxAdHelperListener!!.onClosed()
    }

    override fun setCompanionReceivedListener(companionReceivedListener: VmaxCompanionReceivedListener?) {
        this.companionReceivedListener = companionReceivedListener
    }
}
