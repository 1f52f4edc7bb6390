/*
 * Takes one outstream VAST video ad from parsed markup through playback to close. prepare takes
 * the first parsed ad model and builds event trackers from its impression, click, error and
 * tracking URLs. It then picks a media URL and skip delay and hands the ad to a player plugin from
 * a factory for caching. Player callbacks are forwarded to the helper listener, while show, pause,
 * resume, orientation and close go to the player. prepare reads the settings, listener and media
 * timeout as they stand, so their setters must be called before it for them to take effect.
 */
package com.dorvero.ng.videohelper.videoAdHelper.controller

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup

import com.dorvero.ng.core.VmaxManager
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
import com.dorvero.ng.videohelper.error.VmaxVideoError
import com.dorvero.ng.videohelper.error.VmaxVideoException
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVmaxVastAdEventTracker
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPP
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPPFactory

class VmaxOutStreamVideoAdController : VmaxVideoAdController, VmaxVideoPlayerListener {

    private var context: Context? = null
    private var videoAdSettings: VmaxVideoAdSettings? = null
    private var vmaxAdHelperListener: VmaxAdHelperListener? = null
    private var vmaxVastParserController: VmaxVastParserController? = null
    /**
     * Set by prepare from the first parsed model; prepareTracker, prepareAdMeta and prepareVPP all
     * read it.
     */
    private var vastAdMeta: VastAdMeta? = null
    private var vmaxEventTracker: VmaxEventTracker? = null
    /**
     * Holds the chosen media URL, type, skip delay and event interface; this object is what the
     * player caches.
     */
    private var eachAd: VmaxEachAd? = null
    /**
     * Null until prepareVPP finds a player, and set back to null by either close path, so player
     * calls made after that do nothing.
     */
    private var vmaxVPP: VmaxVPP? = null
    private var mediaLoadTimeout: Int? = null
    private var vastMarkup: String? = null

    override fun setCompanionReceivedListener(listener: VmaxCompanionReceivedListener?) {}
    override fun prepare(context: Context?, vmaxVastParserController: VmaxVastParserController?, vastMarkup: String?) {
        this.context = context
        this.vmaxVastParserController = vmaxVastParserController
        this.vastMarkup = vastMarkup
        try {
            // Only the first model is used. An empty list throws from get, and that exception is
            // not a VmaxVideoException, so it leaves prepare uncaught.
            vastAdMeta = vmaxVastParserController!!.adModelList.get(0) as VastAdMeta
            eachAd = VmaxEachAd()
            // The tracker is built before the media is chosen so that the error tracker exists
            // when the empty-URL branch below fires it.
            prepareTracker(eachAd!!)
            prepareAdMeta(eachAd!!)
            // A null or empty media URL means no player is created; error code 401 goes to the
            // error trackers and the listener instead.
            if (!TextUtils.isEmpty(eachAd!!.mediaUrl)) {
                prepareVPP(eachAd!!)
            } else {
                val errorObj = VmaxVideoError(401)
                vmaxEventTracker?.onError("error", "{errorcode}", errorObj.errorCode.toString())
                vmaxAdHelperListener?.onPrepareFailed(errorObj)
            }
        } catch (e: VmaxVideoException) {
            // A failure here is logged and the listener gets onPrepareFailed.
            VmaxLogger.showErrorLog("Error in Video helper : " + e.message)
            vmaxAdHelperListener?.onPrepareFailed(VmaxVideoError(401))
        }
    }

    private fun prepareAdMeta(eachAd: VmaxEachAd) {
        try {
            val vastMediaSelector = VmaxVastMediaSelector()
            eachAd.mediaUrl = vastMediaSelector.getAdUrl(vastAdMeta!!.mediaFiles)
            eachAd.mediaType = vastMediaSelector.getMediaType()
            if (videoAdSettings != null && videoAdSettings!!.isRewardedAd) {
                // rewarded ads get no skip offset
                eachAd.skipDelay = -1L
            } else {
                eachAd.skipDelay = vastAdMeta!!.skipOffset
            }
            VmaxLogger.showDebugLog("VmaxOutStreamVideoAdController prepareVPP() ::  qualifiedMediaUrl = ${eachAd.mediaUrl}")
            VmaxLogger.showDebugLog("VmaxInstreamVideoAdHelper prepareVPP() ::  skipDelay = ${eachAd.skipDelay}")
        } catch (e: VmaxVideoException) {
            // Rethrown with its message kept; prepare's catch then reports error 401 to the
            // listener.
            throw VmaxVideoException(e.message ?: "Error in preparing ad meta for video")
        }
    }

    private fun prepareTracker(eachAd: VmaxEachAd) {
        try {
            VmaxLogger.showDebugLog("VmaxOutStreamVideoAdController :: prepareTracker()")
            val eventMeta = VmaxEventMeta()
            // Without ad meta no tracker or event interface is built, so fireClickTracker later
            // finds nothing to fire.
            if (vastAdMeta != null) {
                eventMeta.addEvent("impression", vastAdMeta!!.mImpressionUrls)
                eventMeta.addEvent("click", vastAdMeta!!.mClickTrackingUrls)
                eventMeta.addEvent("error", vastAdMeta!!.mErrorUrls)
                val vastTrackingEvents = vastAdMeta!!.mTrackingEvents
                if (vastTrackingEvents != null) {
                    for (event in vastTrackingEvents) {
                        // Tracking events missing a name or URL are skipped rather than failing
                        // the whole tracker.
                        val eventName: String = event.event ?: continue
                        val trackerUrl: String = event.trackingUrl ?: continue
                        eventMeta.addEvent(eventName, trackerUrl)
                    }
                }
                // The same tracker is used for the error path in prepare and is handed to the
                // event interface through setTracker.
                vmaxEventTracker = VmaxEventTracker(eventMeta)
                eachAd.vmaxVastAdEventInterface = VmaxVmaxVastAdEventTracker()
                (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setClickUrl(vastAdMeta!!.vastDeepLinkUrl, vastAdMeta!!.mClickThroughUrl)
                (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setTracker(vmaxEventTracker)
                (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setMediaAdEventListener(videoAdSettings?.listener)
                if (vastAdMeta?.omTrackerParams != null) {
                    (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setOmTrackerParams(vastAdMeta?.omTrackerParams!!)
                }
                if (videoAdSettings?.disableViewability == true) {
                    (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).disableViewability()
                }
            }
        } catch (e: Exception) {
            // Any exception here, including a failed cast, becomes a VmaxVideoException with a
            // fixed message, which prepare turns into error 401.
            throw VmaxVideoException("Error in preparing tracker for video")
        }
    }

    /**
     * Fires click trackers through the ad's event interface; it does nothing before prepare built
     * one, and any exception is swallowed.
     */
    fun fireClickTracker() {
        try {
            VmaxLogger.showDebugLog("Firing Vast Click Trackers")
            eachAd?.let {
                it.vmaxVastAdEventInterface?.let {
                    it.tracker?.onClick()
                }
            }
        }catch (ex: Exception){}
    }

    private fun prepareVPP(cachedEachAd: VmaxEachAd) {
        // If the factory returns null for this name, nothing is cached and this controller sends
        // no prepared or failed callback.
        vmaxVPP = VmaxVPPFactory.getVPP("OutstreamExoVPP")
        if (vmaxVPP != null) {
            vmaxVPP!!.init(context)
            vmaxVPP!!.setVideoPlayerListener(this)
            vmaxVPP!!.setMediaLoadTimeout(mediaLoadTimeout)
            if (videoAdSettings?.enableReplay == true) {
                vmaxVPP!!.enableVideoReplay()
            }
            // A non-null app-wide mute state overrides the muteWhenStart setting, so this must run
            // before the check that follows.
            if (VmaxManager.getInstance()!!.isAppMuted != null && videoAdSettings != null) {
                videoAdSettings!!.muteWhenStart = VmaxManager.getInstance()!!.isAppMuted
            }
            if (videoAdSettings?.muteWhenStart == true) {
                vmaxVPP!!.muteWhenStart()
            }
            if (videoAdSettings != null && videoAdSettings!!.isInterstitialAd) {
                vmaxVPP!!.isInterstitialAd()
            }
            if (vastAdMeta != null) {
                // A deep link or, failing that, a click-through URL both mark a call to action as
                // available.
                if (!TextUtils.isEmpty(vastAdMeta!!.vastDeepLinkUrl))
                    vmaxVPP!!.isCtaUrlAvailable()
                else if (!TextUtils.isEmpty(vastAdMeta!!.mClickThroughUrl))
                    vmaxVPP!!.isCtaUrlAvailable()
            }
            // The result of caching comes back through onPrepared or onPrepareError below.
            vmaxVPP!!.cache(vastMarkup, cachedEachAd)
        }
    }

    override fun show(container: ViewGroup?, index: Int) {
        vmaxVPP?.show(container, index)
    }

    /**
     * A close requested by the host: it closes the ad, releases the player, drops the reference
     * and then notifies the listener.
     */
    override fun close() {
        vmaxVPP?.closeAd()
        vmaxVPP?.release()
        vmaxVPP = null
        vmaxAdHelperListener?.onClosed()
    }

    override fun setMediaLoadTimeout(mediaLoadTimeout: Int?) {
        this.mediaLoadTimeout = mediaLoadTimeout
    }

    override fun onPause() {
        vmaxVPP?.pause()
    }

    override fun onResume() {
        vmaxVPP?.resume()
    }

    override fun onPrepared() {
        vmaxAdHelperListener?.onPrepared()
    }

    override fun onPrepareError(errorObj: VmaxError) {
        vmaxAdHelperListener?.onPrepareFailed(errorObj)
    }

    override fun onRendered() {
        vmaxAdHelperListener?.onRendered()
    }

    override fun onRenderError(errorObj: VmaxError) {
        vmaxAdHelperListener?.onRenderFailed(errorObj)
    }

    override fun onClicked() {
        vmaxAdHelperListener?.onClicked()
    }

    /**
     * A close started by the player: it only releases, since the ad is already closing, and the
     * isFired flag is not used.
     */
    override fun onClose(isFired: Boolean) {
        vmaxVPP?.release()
        vmaxVPP = null
        vmaxAdHelperListener?.onClosed()
    }

    override fun shouldStartVideoImmediately(): Boolean {
        // Returns the inverse of disableImmediateVideoStart, so false there gives true here; if
        // settings were never set, the !! throws.
        return !videoAdSettings?.disableImmediateVideoStart!!
    }

    /**
     * On completion refresh is re-enabled, and for rewarded ads an AdCompleted broadcast is sent;
     * failures such as a null context are swallowed.
     */
    override fun onCompleted() {
        if(videoAdSettings?.vmaxVideoRefreshListener != null)
            videoAdSettings?.vmaxVideoRefreshListener?.enableRefresh()
        try {
            if (videoAdSettings != null && videoAdSettings!!.isRewardedAd) {
                val intent = Intent("com.dorvero.REWARDED_AD_BROADCAST")
                intent.putExtra("Action_Name", "AdCompleted")
                context!!.sendBroadcast(intent)
            }
        }catch (e:Exception){}
    }
    /**
     * Adds nothing; the given info is returned unchanged.
     */
    override fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo {
        return vmaxAdInfo
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
        // Portrait collapses the ad; every other orientation expands it.
        if(requestedOrientation == VmaxAd.RequestedOrientation.PORTRAIT){
            vmaxVPP?.collapseAd()
        }else{
            vmaxVPP?.expandAd()
        }
    }
    override fun setVideoAdSettings(videoAdSettings: VmaxVideoAdSettings?) {
        this.videoAdSettings = videoAdSettings
    }

    override fun setVmaxAdAssetListener(vmaxAdHelperListener: VmaxAdHelperListener?) {
        this.vmaxAdHelperListener = vmaxAdHelperListener
    }

    override fun startVideoIfNotStarted() {
        VmaxLogger.showDebugLog("VmaxOutstreamVideoAdController :: startVideoIfNotStarted #######")
        // Does nothing if no player was created or it was already released.
        vmaxVPP?.startVideo()
    }

    override fun handleAdClick() {

    }
}
