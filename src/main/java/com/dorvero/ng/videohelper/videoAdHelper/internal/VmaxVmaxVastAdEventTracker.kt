/*
 * Fans out VAST video player events to three sinks: a VmaxEventTracker for event beacons, a
 * VmaxMediaAdEventListener for the host app, and an optional viewability object fetched from
 * VmaxRegistry at construction. The setters for click URLs, OM tracker params, the player view
 * with its delay and duration, friendly obstructions, the tracker and the listener must run before
 * onStart. onStart builds the viewability metadata from that state and starts the session. Later
 * events are recorded against that session, and onClose ends it. disableViewability stops session
 * start, event recording and session end, but the two other sinks still get events.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.enums.AdViewabilityType
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVastAdEventInterface
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability
import com.dorvero.ng.internal.VmaxCtaHandler
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.utilities.VmaxLogger.Companion.showDebugLog
import com.dorvero.ng.utilities.VmaxLogger.Companion.showErrorLog
import com.dorvero.ng.vasthelper.model.OmTrackerParams
import com.dorvero.viewability.TrackingParamsModel
import com.dorvero.viewability.VmaxVastViewabilityMeta
import com.dorvero.viewability.model.FriendlyObstructionModel

class VmaxVmaxVastAdEventTracker : VmaxVastAdEventInterface {
    private var vmaxEventTracker: VmaxEventTracker? = null
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null
    private var clickThroughUrl: String? = null
    private var deepLinkUrl: String? = null
    private var vmaxAdViewability: VmaxAdViewability? = null
    private var vmaxVastViewabilityMeta: VmaxVastViewabilityMeta? = null
    private var vastPlayerView: View? = null
    /**
     * Both stay at -1 until setViewabilityAdDetails runs, and are copied into the metadata as they
     * are.
     */
    private var delay: Long? = -1
    private var duration: Long? = -1
    /**
     * One-way switch: nothing in this class sets it back to false, so once set it holds for the
     * tracker's lifetime.
     */
    private var disableViewability = false
    private var omTrackerParams: List<OmTrackerParams>? = null
    /**
     * Grows across addFriendlyObstructions calls and is shared by reference with each metadata
     * object built in prepareVastViewabilityParams.
     */
    private var friendlyObstructions: MutableList<FriendlyObstructionModel>? = null

    init {
        initializeAdViewability()
    }

    /**
     * Throws if VmaxManager.getInstance() is null. When the registry has no viewability instance,
     * vmaxAdViewability stays null, every viewability call below becomes a no-op, and
     * prepareVastViewabilityParams logs the missing dependency.
     */
    private fun initializeAdViewability() {
        val vmaxViewabilityInstance = VmaxRegistry.instance.vmaxViewabilityInstance
        if (vmaxViewabilityInstance != null) {
            vmaxViewabilityInstance.initialize(VmaxManager.getInstance()!!.applicationContext)
            vmaxAdViewability = vmaxViewabilityInstance.getAdViewability(VmaxManager.getInstance()!!.applicationContext,AdViewabilityType.VIDEO)
        }
    }

    /**
     * The context must be non-null, or the forced unwrap throws. A null URL returns false. The click is tracked and
     * recorded for viewability only when the CTA handler reports success. The returned flag lets
     * the caller fall back to another URL.
     */
    private fun performAdClick(url: String?, context: Context?): Boolean {
        if (url == null) return false
        if (VmaxCtaHandler.performClick(context!!, url)) {
            if (vmaxEventTracker != null) vmaxEventTracker!!.onClick()
            if (disableViewability.not()) {
                vmaxAdViewability?.recordAdEvent("click")
            }
            return true
        }
        return false
    }

    /**
     * Either early return leaves vmaxVastViewabilityMeta null, so onStart then passes null to
     * startSession. Each successful call makes a new metadata object, so tracking entries from an
     * earlier onStart do not pile up. Two OM params give two TrackingParamsModel entries, in list
     * order.
     */
    private fun prepareVastViewabilityParams() {
        if (vmaxAdViewability == null) {
            VmaxLogger.showErrorLog("OM Viewability dependency missing")
            return
        }
        if (omTrackerParams.isNullOrEmpty()) {
            VmaxLogger.showDebugLog("OM parameters missing")
            return
        }
        vmaxVastViewabilityMeta = VmaxVastViewabilityMeta()
        vmaxVastViewabilityMeta!!.playerView = vastPlayerView
        vmaxVastViewabilityMeta!!.duration = duration
        vmaxVastViewabilityMeta!!.delay = delay
        for (omParams in omTrackerParams!!) {
            val model = TrackingParamsModel()
            model.vendorKey = omParams?.vendorKey
            model.javaScripResourceUrl = omParams?.javaScripResourceUrl
            model.verificationParams = omParams?.verificationParams
            vmaxVastViewabilityMeta!!.trackingParamsList.add(model)
        }
        vmaxVastViewabilityMeta!!.friendlyObstructions = friendlyObstructions
    }

    /**
     * Does nothing when viewability is absent or the list is null. Items are appended without
     * removing duplicates, and any exception is logged and swallowed rather than thrown to the
     * player.
     */
    override fun addFriendlyObstructions(objectList: MutableList<Any>?) {
        try {
            if (vmaxAdViewability != null && objectList != null) {
                if (friendlyObstructions == null) {
                    friendlyObstructions = mutableListOf()
                }
                // The cast is not checked per element here, so mistyped items surface only where
                // the list is read later.
                friendlyObstructions?.addAll(objectList as List<FriendlyObstructionModel>)
            }
        } catch (e: Exception) {
            showErrorLog("ERROR :: " + e.message)
            e.printStackTrace()
        }
    }

    fun disableViewability() {
        disableViewability = true
    }

    fun getOmTrackerParams(): List<OmTrackerParams>? {
        return omTrackerParams
    }


    override fun getTracker(): VmaxEventTracker? {
        return vmaxEventTracker
    }


    /**
     * The host listener hears about the skip before the tracker fires its beacon.
     */
    override fun onAdSkipped(skipped: Long) {
        showDebugLog("VmaxVastAdEventTracker :: onAdSkipped()")
        mediaAdEventListener?.onAdSkipped(skipped)
        vmaxEventTracker?.onSkip("skip")
        if (disableViewability.not())
            vmaxAdViewability?.recordAdEvent("skipped")
    }

    /**
     * Tries the deep link first and falls back to the click-through URL only when the CTA handler
     * reports failure. For example, with a deep link set and the target app missing,
     * performAdClick returns false and clickThroughUrl is opened instead. A null or empty deep
     * link goes straight to the click-through URL. At most one click is tracked per call.
     */
    override fun onClick(context: Context?) {
        showDebugLog("VmaxVastAdEventTracker :: onClick()")
        showDebugLog("VmaxVastAdEventTracker  deepLinkUrl :: ${deepLinkUrl}")
        if (TextUtils.isEmpty(deepLinkUrl).not()) {
            if (performAdClick(deepLinkUrl, context).not()) {
                performAdClick(clickThroughUrl, context)
            }
        } else {
            performAdClick(clickThroughUrl, context)
        }
    }

    /**
     * The tracker beacon fires before the host listener is told.
     */
    override fun onClose() {
        showDebugLog("VmaxVastAdEventTracker :: onClose()")
        vmaxEventTracker?.onClose("close")
        mediaAdEventListener?.onClose()
        // End the viewability session a second later on the main thread
        if (disableViewability.not()) Handler(Looper.getMainLooper()).postDelayed({
            vmaxAdViewability?.endSession()
        }, 1000)

    }

    override fun onComplete() {
        showDebugLog("VmaxVastAdEventTracker :: onComplete()")
        vmaxEventTracker?.onComplete()
        if (disableViewability.not()) {
            vmaxAdViewability?.recordAdEvent("complete")
        }
        mediaAdEventListener?.onComplete()
    }

    /**
     * Only the beacon is sent; the host listener and viewability are not notified. The error code
     * fills the "{errorcode}" placeholder in the tracker's URLs.
     */
    override fun onError(errorObj: VmaxError) {
        showDebugLog("VmaxVastAdEventTracker :: onError() : ${errorObj.getErrorCode()}")
        vmaxEventTracker?.onError("error", "{errorcode}", errorObj.getErrorCode().toString())
    }

    /**
     * Exit from fullscreen is recorded for viewability as "collapse"; onFullscreen below maps to
     * "expand".
     */
    override fun onExitFullscreen() {
        showDebugLog("VmaxVastAdEventTracker :: onExitFullscreen()")
        vmaxEventTracker?.onExitFullscreen("exitFullscreen")
        mediaAdEventListener?.onExitFullscreen()
        if (disableViewability.not()) {
            vmaxAdViewability?.recordAdEvent("collapse")
        }
    }

    override fun onFirstQuartile() {
        showDebugLog("VmaxVastAdEventTracker :: onFirstQuartile()")
        vmaxEventTracker?.onFirstQuartile("firstQuartile")
        mediaAdEventListener?.onFirstQuartile()
        if (disableViewability.not()) {
            vmaxAdViewability?.recordAdEvent("firstQuartile")
        }
    }

    override fun onFullscreen() {
        showDebugLog("VmaxVastAdEventTracker :: onFullscreen()")
        vmaxEventTracker?.onFullscreen("fullscreen")
        mediaAdEventListener?.onFullscreen()
        if (disableViewability.not()) {
            vmaxAdViewability?.recordAdEvent("expand")
        }
    }

    override fun onMidPoint() {
        showDebugLog("VmaxVastAdEventTracker :: onMidPoint()")
        vmaxEventTracker?.onMidpoint("midpoint")
        mediaAdEventListener?.onMidPoint()
        if (disableViewability.not()) {
            vmaxAdViewability?.recordAdEvent("midpoint")
        }
    }

    override fun onMute(position: Float) {
        showDebugLog("VmaxVastAdEventTracker :: onMute()")
        vmaxEventTracker?.onMute("mute")
        mediaAdEventListener?.onMute(position)
        if (disableViewability.not()) {
            vmaxAdViewability?.recordAdEvent("mute")
        }
    }

    override fun onPause() {
        showDebugLog("VmaxVastAdEventTracker :: onPause()")
        vmaxEventTracker?.onPause("pause")
        mediaAdEventListener?.onPause()
        if (disableViewability.not()) {
            vmaxAdViewability?.recordAdEvent("pause")
        }
    }

    /**
     * Reported as an impression to both the listener and the tracker, with no viewability event.
     */
    override fun onRender() {
        showDebugLog("VmaxVastAdEventTracker :: onImpression()")
        mediaAdEventListener?.onImpression()
        vmaxEventTracker?.onImpression()
    }

    override fun onResume() {
        showDebugLog("VmaxVastAdEventTracker :: onResume()")
        vmaxEventTracker?.onResume("resume")
        mediaAdEventListener?.onResume()
        if (disableViewability.not()) {
            vmaxAdViewability?.recordAdEvent("resume")
        }
    }

    /**
     * Uses the tracker's pause method with a distinct event name, so the beacon goes out under
     * "skippableStateChange" rather than "pause".
     */
    override fun onSkippableStateChange() {
        showDebugLog("VmaxVastAdEventTracker :: onSkippableStateChange()")
        vmaxEventTracker?.onPause("skippableStateChange")
        mediaAdEventListener?.onSkippableStateChange()
    }

    /**
     * Metadata must be built before startSession, and the session must start before the "start"
     * event is recorded. Calling setViewabilityAdDetails or setOmTrackerParams after this point
     * has no effect on the running session.
     */
    override fun onStart() {
        showDebugLog("VmaxVastAdEventTracker :: onStart()")
        vmaxEventTracker?.onStart("start")
        mediaAdEventListener?.onStart()
        if (disableViewability.not()) {
            prepareVastViewabilityParams()
            vmaxAdViewability?.startSession(vmaxVastViewabilityMeta)
            vmaxAdViewability?.recordAdEvent("start")
        }
    }

    override fun onThirdQuartile() {
        showDebugLog("VmaxVastAdEventTracker :: onThirdQuartile()")
        vmaxEventTracker?.onThirdQuartile("thirdQuartile")
        mediaAdEventListener?.onThirdQuartile()
        if (disableViewability.not()) {
            vmaxAdViewability?.recordAdEvent("thirdQuartile")
        }
    }

    override fun onUnmute(position: Float) {
        showDebugLog("VmaxVastAdEventTracker :: onUnmute()")
        vmaxEventTracker?.onUnmute("unmute")
        mediaAdEventListener?.onUnmute(position)
        if (disableViewability.not()) {
            vmaxAdViewability?.recordAdEvent("unmute")
        }
    }

    /**
     * Only viewability records volume changes; the tracker and listener get nothing, and
     * volumeLevel is not passed on.
     */
    override fun onVolumeChange(volumeLevel: Float) {
        showDebugLog("VmaxVastAdEventTracker :: VolumeLevel()")
        if (disableViewability.not()) {
            vmaxAdViewability?.recordAdEvent("volumeChange")
        }
    }

    /**
     * Either URL may be null; onClick decides the order in which they are tried.
     */
    fun setClickUrl(deepLinkUrl: String?, clickThroughUrl: String?) {
        this.deepLinkUrl = deepLinkUrl
        this.clickThroughUrl = clickThroughUrl
    }

    override fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    /**
     * Read only when onStart builds the metadata; an empty list makes prepareVastViewabilityParams
     * return without creating it.
     */
    fun setOmTrackerParams(omTrackerParams: List<OmTrackerParams>) {
        this.omTrackerParams = omTrackerParams
    }

    override fun setTracker(tracker: VmaxEventTracker?) {
        this.vmaxEventTracker = tracker
    }

    /**
     * Stored only, with no effect until the next onStart copies the values into the viewability
     * metadata.
     */
    override fun setViewabilityAdDetails(playerView: View, delay: Long, duration: Long) {
        vastPlayerView = playerView
        this.delay = delay
        this.duration = duration
    }
}
