/*
 * Drives one VAST instream video ad from parsed markup to playback and close. prepare takes the
 * first parsed ad, collects companions and an optional end card, builds the event trackers and
 * picks a media URL. Depending on the cache mode, it then either reports prepared at once or
 * builds a player through the factory and caches into it. Player callbacks come back through
 * VmaxVideoPlayerListener and are passed on to the helper listener. The helper listener, companion
 * listener and cache mode are read inside prepare, so they only take effect if set before it.
 */
package com.dorvero.ng.videohelper.videoAdHelper.controller

import android.content.Context
import android.view.ViewGroup

import com.dorvero.ng.enums.CacheMode
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxVideoPlayerListener
import com.dorvero.ng.internal.VmaxEventMeta
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger.Companion.showDebugLog
import com.dorvero.ng.utilities.VmaxLogger.Companion.showErrorLog
import com.dorvero.ng.vasthelper.VmaxVastParserController
import com.dorvero.ng.vasthelper.model.VastAdMeta
import com.dorvero.ng.vasthelper.model.VmaxEachAd
import com.dorvero.ng.vasthelper.util.VmaxVastMediaSelector
import com.dorvero.ng.videohelper.error.VmaxVideoError
import com.dorvero.ng.videohelper.error.VmaxVideoException
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxEndCardRenderer
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVmaxVastAdEventTracker
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPP
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPPFactory
import com.dorvero.viewability.model.FriendlyObstructionModel
import com.dorvero.viewability.model.ObstructionPurpose

/**
 * Ad controller for single instream ads
 */
class VmaxSingleInstreamAdController : VmaxVideoAdController, VmaxVideoPlayerListener {
    /**
     * Set by prepare and read later by prepareVPP to init the player and by checkForEndCard, which
     * dereferences it with !!.
     */
    private var context: Context? = null
    private var adContainer: ViewGroup? = null
    /**
     * Null until prepareVPP builds it, and reset to null after every release, so the ?. calls
     * elsewhere do nothing when no player exists.
     */
    private var vmaxVPP: VmaxVPP? = null
    /**
     * The one ad model handed to the player's cache. prepareTracker fills its event interface,
     * prepareAdMeta fills its media URL, type and skip delay, and checkForCompanions fills its
     * companion list.
     */
    private val eachAd: VmaxEachAd = VmaxEachAd()
    /**
     * Non-null only when a companion with slot id endcard was found. onClose(false) uses it to
     * choose between showing the end card and closing at once.
     */
    private var endCardRenderer: VmaxEndCardRenderer? = null
    private var companionReceivedListener: VmaxCompanionReceivedListener? = null
    private var vmaxAdHelperListener: VmaxAdHelperListener? = null
    private var endCardListener: VmaxEndCard.VmaxEndCardListener? = null
    /**
     * Passed unchanged to the player in prepareVPP, including null.
     */
    private var mediaLoadTimeout: Int? = null
    private var vmaxEventTracker: VmaxEventTracker? = null
    private var vmaxVastParserController: VmaxVastParserController? = null
    private var videoAdSettings: VmaxVideoAdSettings? = null
    /**
     * The first entry of the parser's ad list. Later methods dereference it with !!, so they rely
     * on prepare having set it.
     */
    private var vastAdMeta: VastAdMeta? = null
    private var vastMarkup: String? = null
    /**
     * With FULL_CACHING, prepared is reported only from the player's own onPrepared. With
     * MARKUP_CACHING, prepare reports prepared without a player, and media is cached later through
     * cacheMediaIfNotCached.
     */
    private var cacheMode: CacheMode = CacheMode.FULL_CACHING

    override fun prepare(
        context: Context,
        vmaxVastParserController: VmaxVastParserController?,
        vastMarkup: String?
    ) {
        this.context = context
        this.vmaxVastParserController = vmaxVastParserController
        this.vastMarkup = vastMarkup
        try {
            val vastAdMetaList = vmaxVastParserController!!.adModelList
            // Only the first parsed ad is used, even if the parser produced more.
            vastAdMeta = vastAdMetaList[0] as VastAdMeta
            // Companions are read first so the end card renderer exists before show. The tracker
            // is built before the media check so vmaxEventTracker can fire the error event below.
            checkForCompanions()
            prepareTracker()
            prepareAdMeta()
            if (!eachAd.mediaUrl.isNullOrEmpty()) {
                // For example, with MARKUP_CACHING and a non-empty media URL, onPrepared fires
                // here with no player created yet.
                if (cacheMode == CacheMode.MARKUP_CACHING) {
                    vmaxAdHelperListener?.onPrepared()
                } else {
                    prepareVPP()
                }
            } else {
                // No usable media file: code 401 replaces the {errorcode} macro in the error
                // tracking URLs and is also reported as a prepare failure.
                val error = VmaxVideoError(401)
                vmaxEventTracker?.onError("error", "{errorcode}", error.errorCode.toString())
                vmaxAdHelperListener?.onPrepareFailed(error)
            }
        } catch (vastException: VmaxVideoException) {
            // Failures from prepareTracker() or prepareAdMeta() are logged and the listener gets
            // onPrepareFailed.
            showErrorLog("Error in Video helper : " + vastException.message)
            vmaxAdHelperListener?.onPrepareFailed(VmaxVideoError(401))
        }
    }

    override fun handleAdClick() {
        // Does nothing until a player exists.
        vmaxVPP?.clickAd()
    }

    override fun show(adContainer: ViewGroup, position: Int) {
        this.adContainer = adContainer
        // Nothing is shown without a player. For example, under MARKUP_CACHING, calling show
        // before cacheMediaIfNotCached has no effect.
        if (vmaxVPP != null) {
            vmaxVPP?.show(adContainer, position)
            // The end card gets its listener and starts preparing while the video plays, so it can
            // be shown as soon as the video ends normally.
            prepareEndCard()
        }
    }

    override fun cacheMediaIfNotCached() {
        // prepareVPP returns early if the player is already prepared, so repeated calls do not
        // cache again.
        prepareVPP()
    }

    override fun startVideoIfNotStarted() {
        //starting adVideo showing as soon as we receive it
    }

    override fun shouldStartVideoImmediately(): Boolean {
        // Always true, which is why startVideoIfNotStarted has nothing to do.
        return true
    }

    /**
     * Copies VAST fields into the given object and returns that same object. An exception partway
     * through is swallowed, so fields set before it stay set.
     */
    override fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo {
        try {
            if (vastAdMeta != null) {
                vmaxAdInfo.skipOffset = vastAdMeta!!.skipOffset
                // A call to action counts as available when either the deep link or the
                // click-through URL is non-empty.
                vmaxAdInfo.isCTAAvailable =
                    (!vastAdMeta!!.vastDeepLinkUrl.isNullOrEmpty() ||
                            !vastAdMeta!!.mClickThroughUrl.isNullOrEmpty())
                vmaxAdInfo.adTitle = vastAdMeta!!.adTitle
                vmaxAdInfo.adSystem = vastAdMeta!!.adSystem
                vmaxAdInfo.adDescription = vastAdMeta!!.adDescription
                vmaxAdInfo.adDuration = vastAdMeta!!.adDuration
                vmaxAdInfo.adClickUrl = vastAdMeta!!.mClickThroughUrl
                // Every companion is added, but only those with a static resource URL go into
                // companionResourceUrls. For example, three companions with one static URL give
                // lists of 3 and 1.
                if (!vastAdMeta!!.companionAds.isNullOrEmpty()) {
                    val resourceUrls = ArrayList<String>()
                    vmaxAdInfo.companions = ArrayList()
                    for (ads in vastAdMeta!!.companionAds) {
                        vmaxAdInfo.companions!!.add(ads)
                        if (!ads.staticResourceURL.isNullOrEmpty()) {
                            resourceUrls.add(ads.staticResourceURL!!)
                        }
                    }
                    vmaxAdInfo.companionResourceUrls = resourceUrls
                }
            }
        } catch (e: Exception) {}
        return vmaxAdInfo
    }

    private fun prepareVPP() {
        // A prepared player is kept. An unprepared one is released and replaced with a fresh
        // player from the factory.
        if (vmaxVPP != null && vmaxVPP!!.isPrepared()) {
            showErrorLog("ExoPlayer is already in prepared state")
            return
        }

        vmaxVPP?.release()
        vmaxVPP = VmaxVPPFactory.getVPP("InstreamExoVPP")
        if (vmaxVPP != null) {
            vmaxVPP!!.init(context)
            // Registers this controller so the player's prepare, render, click and close callbacks
            // come back to the overrides below.
            vmaxVPP!!.setVideoPlayerListener(this)
            vmaxVPP!!.setMediaLoadTimeout(mediaLoadTimeout)
            // Uses the same deep link or click-through rule as isCTAAvailable in
            // populateAdditionalMeta.
            if (!vastAdMeta!!.vastDeepLinkUrl.isNullOrEmpty() ||
                !vastAdMeta!!.mClickThroughUrl.isNullOrEmpty()
            ) vmaxVPP!!.isCtaUrlAvailable()
            // Caching is asynchronous, and the result arrives through onPrepared or
            // onPrepareError.
            vmaxVPP!!.cache(vastMarkup, eachAd)
        }
    }

    override fun onPrepared() {
        // Under MARKUP_CACHING, prepared was already reported by prepare, so this callback is not
        // forwarded again.
        if (cacheMode == CacheMode.FULL_CACHING) vmaxAdHelperListener?.onPrepared()
    }

    override fun onPrepareError(errorObj: VmaxError) {
        // Under MARKUP_CACHING, prepare had already succeeded, so a later caching failure is
        // reported as a render failure instead.
        if (cacheMode == CacheMode.FULL_CACHING) {
            vmaxAdHelperListener?.onPrepareFailed(errorObj)
        } else {
            vmaxAdHelperListener?.onRenderFailed(errorObj)
        }
    }

    override fun onRendered() {
        vmaxAdHelperListener?.onRendered()
    }

    override fun onRenderError(errorObj: VmaxError) {
        vmaxAdHelperListener?.onRenderFailed(errorObj)
    }

    override fun onClose(isEarlyClose: Boolean) {
        // After a normal finish with an end card, the end card is shown and the player is kept.
        // Release and onClosed then come from the end card's onClose handler.
        if (!isEarlyClose) {
            if (endCardRenderer != null) {
                endCardRenderer!!.showEndCard(adContainer)
            } else {
                vmaxVPP?.release()
                vmaxVPP = null
                vmaxAdHelperListener?.onClosed()
            }
        } else {
            // An early close skips any end card and closes at once.
            vmaxVPP?.release()
            vmaxVPP = null
            vmaxAdHelperListener?.onClosed()
        }
    }

    override fun close() {
        // Closes the ad before releasing the player. onClosed is sent even when there is no
        // player.
        vmaxVPP?.closeAd()
        vmaxVPP?.release()
        vmaxVPP = null
        vmaxAdHelperListener?.onClosed()
    }

    override fun onClicked() {
        vmaxAdHelperListener?.onClicked()
    }

    override fun onPause() {
        vmaxVPP?.pause()
    }

    override fun onResume() {
        vmaxVPP?.resume()
    }

    override fun onCompleted() {
        //do nothing
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
        // Portrait collapses the ad, and every other orientation expands it.
        if (requestedOrientation == VmaxAd.RequestedOrientation.PORTRAIT) vmaxVPP?.collapseAd()
        else vmaxVPP?.expandAd()
    }

    override fun setVmaxAdAssetListener(vmaxAdHelperListener: VmaxAdHelperListener?) {
        this.vmaxAdHelperListener = vmaxAdHelperListener
    }

    override fun setVideoAdSettings(videoAdSettings: VmaxVideoAdSettings?) {
        this.videoAdSettings = videoAdSettings
        // The cast expects the tracker object that prepareTracker installed into eachAd. The end
        // card and media listeners are set even when the obstruction list is absent.
        this.endCardListener = videoAdSettings?.endCardListener
        (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setMediaAdEventListener(videoAdSettings?.listener)
        if (videoAdSettings == null || videoAdSettings.developerObstructionViewList == null) return
        val obList = ArrayList<Any>()
        // Each developer view is wrapped as a friendly obstruction with purpose OTHER.
        for (views in videoAdSettings.developerObstructionViewList!!) {
            val friendlyObstructionModel = FriendlyObstructionModel()
            friendlyObstructionModel.obstructingView = views
            friendlyObstructionModel.purpose = ObstructionPurpose.OTHER
            obList.add(friendlyObstructionModel)
        }
        val omidVersion = Utility.omidVersionIfPresent
        // The obstructions are registered only when a non-empty OMID version is reported.
        if (!omidVersion.isNullOrEmpty()) {
            (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).addFriendlyObstructions(obList)
        }
    }

    override fun setMediaLoadTimeout(mediaLoadTimeout: Int?) {
        this.mediaLoadTimeout = mediaLoadTimeout
    }

    override fun setCompanionReceivedListener(companionReceivedListener: VmaxCompanionReceivedListener?) {
        this.companionReceivedListener = companionReceivedListener
    }

    override fun setCacheMode(cacheMode: CacheMode) {
        this.cacheMode = cacheMode
    }

    /**
     * Builds event meta from the impression, click and error URL lists plus the named tracking
     * events. It then wires one tracker into eachAd with the click URLs and Open Measurement
     * parameters. Any exception is rethrown as VmaxVideoException so the catch in prepare reports
     * failure code 401.
     */
    private fun prepareTracker() {
        try {
            showDebugLog("VmaxInstreamVideoAdHelper :: prepareTracker()")
            val mEventMeta = VmaxEventMeta()
            // If no ad meta exists, no tracker is built, and vmaxEventTracker stays null.
            if (vastAdMeta != null) {
                mEventMeta.addEvent("impression", vastAdMeta!!.mImpressionUrls)
                mEventMeta.addEvent("click", vastAdMeta!!.mClickTrackingUrls)
                mEventMeta.addEvent("error", vastAdMeta!!.mErrorUrls)
                if (vastAdMeta!!.mTrackingEvents != null) {
                    for (item in vastAdMeta!!.mTrackingEvents!!) {
                        // A tracking event with a null name or URL is skipped.
                        mEventMeta.addEvent(item.event ?: continue, item.trackingUrl ?: continue)
                    }
                }
                //initializing the event tracker
                vmaxEventTracker = VmaxEventTracker(mEventMeta)
                //adding event tracker for vast ad view
                eachAd.vmaxVastAdEventInterface = VmaxVmaxVastAdEventTracker()
                (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setClickUrl(
                    vastAdMeta!!.vastDeepLinkUrl,
                    vastAdMeta!!.mClickThroughUrl
                )
                (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setTracker(
                    vmaxEventTracker
                )
                // Open Measurement parameters are optional and are only passed on when present.
                if (vastAdMeta?.omTrackerParams != null)
                    (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setOmTrackerParams(
                        vastAdMeta?.omTrackerParams!!
                    )
            }
        } catch (e: Exception) {
            throw VmaxVideoException("Error in preparing tracker for video")

        }
    }

    /**
     * The selector picks the media URL from the VAST media files. An empty result sends prepare
     * down its 401 path.
     */
    private fun prepareAdMeta() {
        try {
            val mediaSelector = VmaxVastMediaSelector()
            eachAd.mediaUrl = mediaSelector.getAdUrl(vastAdMeta!!.mediaFiles)
            eachAd.mediaType = mediaSelector.getMediaType()
            eachAd.skipDelay = vastAdMeta!!.skipOffset
            showDebugLog("VmaxInstreamVideoAdHelper prepareVPP() :: " + " qualifiedMediaUrl = " + eachAd.mediaUrl)
            showDebugLog("VmaxInstreamVideoAdHelper prepareVPP() :: " + " skipDelay = " + eachAd.skipDelay)
        } catch (vae: VmaxVideoException) {
            // Only VmaxVideoException is rewrapped, and its message is kept when it has one.
            throw VmaxVideoException(vae.message ?: "Error in preparing ad meta for video")
        }
    }

    /**
     * Slot ids are matched to endcard ignoring case. If several companions match, the last one
     * wins, because each match replaces endCardRenderer.
     */
    private fun checkForEndCard() {
        for (companion in eachAd.companionList!!) {
            if (!companion.adSlotID.isNullOrEmpty() && companion.adSlotID.equals(
                    "endcard",
                    ignoreCase = true
                )
            ) {
                showDebugLog("Endcard found")
                endCardRenderer = VmaxEndCardRenderer(context!!, companion.hTMLResource)
                if (!companion.trackingEvents.isNullOrEmpty()) {
                    val endCardEventList = ArrayList<String>()
                    // Only creativeView tracking URLs are handed to the renderer, and all other
                    // companion events are dropped.
                    for (event in companion.trackingEvents) {
                        if (event.event.equals("creativeView", ignoreCase = true)) {
                            endCardEventList.add(event.trackingUrl)
                        }
                    }
                    endCardRenderer?.setEndCardCreativeViewUrls(endCardEventList)
                }
            }
        }
    }

    /**
     * Exceptions here are swallowed, so a problem reading companions does not fail prepare. The
     * companion listener is only called with a non-empty list.
     */
    private fun checkForCompanions() {
        try {
            eachAd.companionList = vastAdMeta!!.companionAds
            if (!eachAd.companionList.isNullOrEmpty()) {
                checkForEndCard()
                if (companionReceivedListener != null) {
                    companionReceivedListener!!.onCompanionReceived(eachAd.companionList)
                }
            }
        } catch (e: Exception) { }
    }

    private fun prepareEndCard() {
        if (endCardRenderer != null) {
            // The renderer gets a fixed close delay of 5, in whatever unit VmaxEndCardRenderer
            // uses.
            endCardRenderer!!.setCloseDelay(5)
            endCardRenderer!!.setEndCardListener(
                object : VmaxEndCardRenderer.VmaxEndcardListener {
                    override fun onRender() {
                        showDebugLog("End card Rendered")
                        if (endCardListener != null) {
                            endCardListener!!.onEndcardRender()
                        }
                    }

                    override fun onReady() {
                        showDebugLog("Endcard onReady()")
                        if (endCardListener != null) {
                            endCardListener!!.onEndcardReady()
                        }
                    }

                    override fun onError() {
                        showDebugLog("End card Error")
                        if (endCardListener != null) {
                            endCardListener!!.onEndcardError()
                        }
                        // Clearing the renderer makes a later normal video close release the
                        // player and close directly, instead of trying to show a failed end card.
                        endCardRenderer = null
                    }

                    override fun onClose() {
                        showDebugLog("End card Close")
                        // This completes the close that onClose(false) deferred. The player is
                        // released and onClosed is sent before the end card listener hears
                        // onEndcardClose.
                        vmaxVPP?.release()
                        vmaxVPP = null
                        if (vmaxAdHelperListener != null) {
                            vmaxAdHelperListener!!.onClosed()
                        }
                        if (endCardListener != null) {
                            endCardListener!!.onEndcardClose()
                        }
                    }

                    override fun onClick() {
                        if (endCardListener != null) {
                            endCardListener!!.onEndcardClick()
                        }
                    }

                    override fun onComplete() {
                        if (endCardListener != null) {
                            endCardListener!!.onEndcardComplete()
                        }
                    }

                    override fun onSkip() {
                        if (endCardListener != null) {
                            endCardListener!!.onEndcardSkip()
                        }
                    }
                })
            endCardRenderer!!.prepareEndCard()
        }
    }
}
