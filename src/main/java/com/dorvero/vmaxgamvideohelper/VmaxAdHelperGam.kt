/*
 * Wraps an IMA ad request so it can be used as a VmaxAdHelper. prepare reads a JSON markup for an
 * ad tag URL and fills its placeholders. init builds a player view and an IMA display container,
 * then on the main thread creates an AdsLoader, requests ads and starts a prepare timeout. A load
 * success arrives as a LOADED event in onAdEvent, while load errors from the loader or the manager
 * are mapped and sent to onPrepareFailed. show attaches the player layout to a caller's container
 * and starts the manager and a ten-second rendition timer. The flags isPrepared, isError and
 * isPrepareTimedOut are shared by the timer and the listeners, so once one path has reported a
 * prepare outcome the other stays silent.
 */
package com.dorvero.vmaxgamvideohelper

import android.content.Context
import android.media.AudioManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.media3.ui.PlayerView

import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.error.VmaxMediationError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.vmaxgamvideohelper.model.VmaxAdNetwork

import java.util.ArrayList

class VmaxAdHelperGam : VmaxAdHelper, AdEventListener {

    // <editor-fold defaultstate="collapsed" desc="Local Variables">
    private var vmaxAdHelperListener: VmaxAdHelperListener? = null
    /**
     * Receives playback milestones (start, quartiles, pause, resume, skip, complete) that
     * onAdEvent translates from IMA events.
     */
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null

    private var sdkFactory: ImaSdkFactory? = null
    private var adsLoader: AdsLoader? = null
    /**
     * Set when the loader reports loaded ads. It is destroyed and set back to null after
     * ALL_ADS_COMPLETED, which turns resume and pause into no-ops.
     */
    private var adsManager: AdsManager? = null
    /**
     * The caller's container passed to show. clearContainer removes the player layout from it and
     * drops the reference.
     */
    private var adPlayerContainer: ViewGroup? = null
    /**
     * Created in init to hold playerView. IMA's display container is built on it, and show adds it
     * into adPlayerContainer.
     */
    private var childAdPlayerContainer: FrameLayout? = null
    private var playerView: PlayerView? = null

    /**
     * Stored by prepare and dereferenced with !! in init, so prepare needs a non-null context.
     */
    private var context: Context? = null
    /**
     * Prepare timeout started by requestAds. It is cancelled on a LOADED event, a reported load
     * error or close.
     */
    private var adCacheLimitTimer: CountDownTimer? = null
    /**
     * Started by show. It is cancelled on STARTED, on AD_BREAK_FETCH_ERROR or by close.
     */
    private var adRenditionStartTimer: CountDownTimer? = null
    private var gamAdPlayerAdapter: VmaxGamAdExoPlayerAdapter? = null
    /**
     * Holds the ad from the most recent event that is not AD_PROGRESS. populateAdditionalMeta
     * reads it.
     */
    private var gamAd: Ad? = null

    private var adMarkup: String? = null
    private var vastAdTagUri: String? = null
    /**
     * Filled by parseJson. If parsing throws, it keeps its previous value, which is null before
     * the first parse.
     */
    private var vmaxAdNetwork: VmaxAdNetwork? = null
    /**
     * Prepare timeout in seconds. It stays 8 unless setMediaLoadTimeout passes another value.
     */
    private var mediaLoadTimeout: Int = 8

    private var isPrepared = false
    private var isPrepareTimedOut = false

    /**
     * Set by a load error or AD_BREAK_FETCH_ERROR. Once set, the prepare timer no longer reports a
     * timeout.
     */
    private var isError = false
    private var isAdSkipped = false
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="prepare, show, init  Methods">
    override fun prepare(context: Context?, adMarkup: String?) {
        this.context = context
        this.adMarkup = adMarkup
        // The markup must be parsed before the URL is read. If parsing fails, vmaxAdNetwork stays
        // null and the empty-URL check below fails prepare with 6003.
        parseJson()
        vastAdTagUri = vmaxAdNetwork?.adnetwork_params?.ad_tag_url

        // TextUtils.isEmpty treats both null and "" as empty, so either case reports failure and
        // skips init.
        if (TextUtils.isEmpty(vastAdTagUri)) {
            val error = VmaxMediationError(6003, "The adTagUrl is empty or null")
            vmaxAdHelperListener?.onPrepareFailed(error)
            return
        }

        var adTagUrl: String = vastAdTagUri!!
        vastAdTagUri = adTagUrl
        // Both placeholders get the same generated value. For example, "a=[ccb]&b=[random.ccb]"
        // becomes "a=X&b=X" with one X.
        if (adTagUrl.contains("[ccb]") || adTagUrl.contains("[random.ccb]")) {
            val ccb = Utility.generateCcb()
            adTagUrl = adTagUrl.replace("[ccb]", ccb)
            vastAdTagUri = adTagUrl
            adTagUrl = adTagUrl.replace("[random.ccb]", ccb)
            vastAdTagUri = adTagUrl
        }

        if (adTagUrl.contains("[device.ifa]")) {
            // When VmaxManager has no instance or no advertising id, the placeholder is removed
            // and the parameter is left with no value.
            val ifa = VmaxManager.getInstance()?.advertisingId ?: ""
            adTagUrl = adTagUrl.replace("[device.ifa]", ifa)
            vastAdTagUri = adTagUrl
        }

        if (adTagUrl.contains("[demand.partner.sdkversion]")) {
            adTagUrl = adTagUrl.replace("[demand.partner.sdkversion]", "3.34.0")
            vastAdTagUri = adTagUrl
        }

        VmaxLogger.showErrorLog("IMA adTagUrl : $vastAdTagUri")
        // init runs only after the URL check passes, so a failed prepare builds no views, loader
        // or timer.
        init()
    }

    private fun init() {
        // The views are created on the thread that called prepare.
        childAdPlayerContainer = FrameLayout(context!!)
        val adPlayerContainerParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        adPlayerContainerParams.gravity = Gravity.CENTER
        childAdPlayerContainer!!.layoutParams = adPlayerContainerParams

        playerView = PlayerView(context!!)
        val playerLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        playerLayoutParams.gravity = Gravity.CENTER
        childAdPlayerContainer!!.addView(playerView, playerLayoutParams)

        val audioManager = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        gamAdPlayerAdapter = VmaxGamAdExoPlayerAdapter(context!!, playerView!!, audioManager)
        // The adapter receives the listener held at this moment. setVmaxAdAssetListener only
        // updates this class's field, so a listener set after prepare never reaches the adapter.
        gamAdPlayerAdapter?.setVmaxAdHelperListener(vmaxAdHelperListener)

        sdkFactory = ImaSdkFactory.getInstance()

        // The display container ties IMA's UI to childAdPlayerContainer and its media playback to
        // the adapter.
        val container = ImaSdkFactory.createAdDisplayContainer(childAdPlayerContainer!!, gamAdPlayerAdapter!!)
        val imaSdkSettings = sdkFactory?.createImaSdkSettings()

        // Creating the loader, adding its listeners and requesting ads are posted to the main
        // looper. The prepare timer therefore starts only when this block runs, not when init
        // returns.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            adsLoader = sdkFactory?.createAdsLoader(context!!, imaSdkSettings!!, container)

            // Only LOAD-type errors that arrive before the timeout are reported. Any other loader
            // errors are ignored here.
            adsLoader?.addAdErrorListener { adErrorEvent ->
                /**
                 * Load errors arriving after the prepare timeout has fired are ignored,
                 * since prepare failure was already reported by the timer.
                 * */
                if (!(isPrepareTimedOut) && adErrorEvent.error.errorType == AdError.AdErrorType.LOAD) {
                    isError = true

                    VmaxLogger.showErrorLog("Ad_Error: " + adErrorEvent.error.message)
                    if (vmaxAdHelperListener != null) {
                        returnOnPrepareFailed(adErrorEvent.error)
                    }
                }
            }

            // The manager is stored here and given its own error listener, with this class as its
            // event listener. It is then initialised, and its LOADED event later marks the helper
            // prepared.
            adsLoader?.addAdsLoadedListener { adsManagerLoadedEvent ->
                adsManager = adsManagerLoadedEvent.adsManager

                /**
                 * Attach event and error event listeners.
                 */
                adsManager?.addAdErrorListener { adErrorEvent ->
                    /**
                     * Load errors arriving after the prepare timeout has fired are ignored,
                     * since prepare failure was already reported by the timer.
                     * */
                    if (!(isPrepareTimedOut) && adErrorEvent.error.errorType == AdError.AdErrorType.LOAD) {
                        isError = true
                        VmaxLogger.showErrorLog("Ad Error: " + adErrorEvent.error.message)
                        // The pending ad break is discarded before the failure is reported.
                        adsManager?.discardAdBreak()

                        if (vmaxAdHelperListener != null) {
                            returnOnPrepareFailed(adErrorEvent.error)
                        }
                    }
                }

                adsManager?.addAdEventListener(this)
                val adsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings()
                // Preloading lets media buffer before show calls start.
                adsRenderingSettings.isEnablePreloading = true

                adsManager?.init(adsRenderingSettings)
            }
            // Ads are requested only after both loader listeners are attached, so no result can
            // arrive unheard.
            requestAds()
        }

    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="VmaxAdHelper Methods">
    override fun show(adPlayerContainer: ViewGroup?, index: Int) {
        // show needs the loaded callback to have run first, because adsManager is dereferenced
        // with !!.
        if (adPlayerContainer != null) {
            this.adPlayerContainer = adPlayerContainer
            adPlayerContainer.addView(childAdPlayerContainer)
            adsManager!!.start()
            startRenditionTimer()
        } else {
            // A null container is reported as render failure 6005. handleRenditionError also
            // destroys the manager.
            handleRenditionError("Ad Container is null")
        }
    }

    override fun resume() {
        if (adsManager != null) {
            adsManager?.resume()
        }
    }

    override fun pause() {
        if (adsManager != null) {
            adsManager?.pause()
        }
    }


    /**
     * No asset view is exposed; the ad renders only through the container passed to show.
     */
    override fun getAdAssetView(): ViewGroup? = null

    override fun handleAdClick() {
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
    }

    override fun setVmaxAdAssetListener(vmaxAdHelperListener: VmaxAdHelperListener?) {
        this.vmaxAdHelperListener = vmaxAdHelperListener
    }

    /**
     * The order is: detach the views, send onClosed, drop the listener, cancel both timers, then
     * destroy the manager. Dropping the listener keeps a later ALL_ADS_COMPLETED from sending
     * onClosed a second time.
     */
    override fun close() {
        clearContainer()
        vmaxAdHelperListener?.onClosed()
        vmaxAdHelperListener = null
        cancelCachePrepareTimer()
        cancelRenditionStartTimer()

        if (adsManager != null) {
            adsManager?.destroy()
        }
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="IMA AdEvent Listener Methods">
    override fun onAdEvent(adEvent: AdEvent) {
        // AD_PROGRESS returns before logging and before gamAd is updated.
        if (adEvent.type == AdEventType.AD_PROGRESS) {
            return
        }
        VmaxLogger.showDebugLog("AD Event: " + adEvent.type)
        gamAd = adEvent.ad

        when (adEvent.type) {
            AdEventType.LOADED -> {
                // A LOADED event after the timeout is ignored, because failure was already
                // reported. isPrepared stays false.
                if (!(isPrepareTimedOut)) {
                    isPrepared = true
                    cancelCachePrepareTimer()
                }
            }

            // STARTED means rendition began, so the rendition timer is cancelled before onStart
            // and onRendered are sent.
            AdEventType.STARTED -> {
                cancelRenditionStartTimer()
                mediaAdEventListener?.onStart()
                vmaxAdHelperListener?.onRendered()
            }

            AdEventType.FIRST_QUARTILE -> mediaAdEventListener?.onFirstQuartile()
            AdEventType.MIDPOINT -> mediaAdEventListener?.onMidPoint()
            AdEventType.THIRD_QUARTILE -> mediaAdEventListener?.onThirdQuartile()

            AdEventType.COMPLETED -> mediaAdEventListener?.onComplete()
            AdEventType.ALL_ADS_COMPLETED -> {
                clearContainer()
                // onClosed here depends on the adapter's adStarted flag. The views are cleared and
                // the manager is destroyed whether or not the ad started.
                if (gamAdPlayerAdapter != null && gamAdPlayerAdapter!!.adStarted) {
                    // Firing close only if ad was previously started
                    vmaxAdHelperListener?.onClosed()
                }
                adsManager!!.destroy()
                adsManager = null
            }


            AdEventType.PAUSED -> mediaAdEventListener?.onPause()
            AdEventType.RESUMED -> mediaAdEventListener?.onResume()

            AdEventType.SKIPPED -> {
                isAdSkipped = true
                // The skip time reported is the adapter's current ad playback position in
                // milliseconds.
                mediaAdEventListener?.onAdSkipped(gamAdPlayerAdapter!!.adProgress.currentTimeMs)
            }
            AdEventType.SKIPPABLE_STATE_CHANGED -> mediaAdEventListener?.onSkippableStateChange()

            AdEventType.CLICKED -> {
                vmaxAdHelperListener?.onClicked()
                // Runs after onClicked. It hits the click URLs from the parsed markup.
                fireClickUrl()
            }

            AdEventType.AD_BREAK_FETCH_ERROR -> {
                isError = true
                // A fetch error after show is reported as a render failure, and the pending
                // rendition timer is cancelled first.
                cancelRenditionStartTimer()
                handleRenditionError("IMA Ad ::AD_BREAK_FETCH_ERROR ")
            }
            else -> {}
        }

    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="Private Methods">
    private fun requestAds() {
        val request = sdkFactory!!.createAdsRequest()
        request.adTagUrl = vastAdTagUri

        // IMA reads content progress from the adapter. VIDEO_TIME_NOT_READY is returned while the
        // duration is 0 or below, for example before any media has loaded.
        request.contentProgressProvider = ContentProgressProvider {
            if (gamAdPlayerAdapter!!.duration <= 0) {
                return@ContentProgressProvider VideoProgressUpdate.VIDEO_TIME_NOT_READY
            }
            VideoProgressUpdate(gamAdPlayerAdapter!!.currentPosition, gamAdPlayerAdapter!!.duration)
        }

        adsLoader!!.requestAds(request)
        // The timeout counts from the moment the request is sent.
        startCachePrepareTimer()
    }

    private fun returnOnPrepareFailed(error: AdError) {
        // The timer is cancelled first so it cannot also report a timeout for the same prepare.
        cancelCachePrepareTimer()

        // Mapped by the ordinal of the IMA error code
        val vmaxMediationError = when (error.errorCode.ordinal) {
            0 -> {
                val errorCodeMsg = error.errorCode.name ?: "Internal Error"
                VmaxMediationError(6004, errorCodeMsg)
            }
            19 -> {
                val errorCodeMsg = error.errorCode.name ?: "Invalid argument exception"
                VmaxMediationError(6002, errorCodeMsg)
            }

            else -> {
                val errorCodeMsg = error.errorCode.name ?: "IMA Error in requesting ad"
                VmaxMediationError(6003, errorCodeMsg)
            }
        }
        vmaxAdHelperListener?.onPrepareFailed(vmaxMediationError)
    }


    private fun cancelRenditionStartTimer() {
        if (adRenditionStartTimer != null) {
            adRenditionStartTimer!!.cancel()
            adRenditionStartTimer = null
        }
    }

    private fun cancelCachePrepareTimer() {
        if (adCacheLimitTimer != null) {
            adCacheLimitTimer!!.cancel()
            adCacheLimitTimer = null
        }
    }

    private fun startRenditionTimer() {
        /**
         * Reports a rendition error if, 10 seconds after start, the video
         * has not played past its first second.
         * */
        adRenditionStartTimer = object : CountDownTimer(10000L, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                if (gamAdPlayerAdapter != null && gamAdPlayerAdapter!!.currentPosition < 1000) {
                    handleRenditionError("Video rendition timeout")
                }
            }
        }.start()
    }

    private fun handleRenditionError(error: String) {
        // Exceptions from destroying the manager or from the listener are swallowed here.
        try {
            adsManager?.destroy()
            val mediaError = VmaxMediationError(6005, error)
            vmaxAdHelperListener?.onRenderFailed(mediaError)
        } catch (e: Exception) {
        }
    }

    private fun startCachePrepareTimer() {
        VmaxLogger.showDebugLog("IMA : Starting preparation timeout of $mediaLoadTimeout seconds")

        // The duration is seconds times 1000, so the default 8 gives 8000 ms. Ticks every 1000 ms
        // are ignored.
        adCacheLimitTimer = object : CountDownTimer((mediaLoadTimeout * 1000).toLong(), 1000) {
            override fun onTick(l: Long) {}

            override fun onFinish() {
                // A timeout is reported only if neither LOADED nor a load error came first.
                // Setting both flags makes this class and the adapter ignore later load results.
                if (!isPrepared && !isError) {
                    VmaxLogger.showDebugLog("IMA ad request Timed out ")
                    isPrepareTimedOut = true
                    gamAdPlayerAdapter!!.isPreparationTimedOut = true
                    val error = VmaxMediationError(6003, "Ad request time out")
                    vmaxAdHelperListener?.onPrepareFailed(error)
                }
            }
        }.start()
    }

    private fun parseJson() {
        try {
            // Gson maps the markup onto VmaxAdNetwork. A parse exception is logged, and the
            // previous value is kept.
            vmaxAdNetwork = Gson().fromJson(adMarkup, VmaxAdNetwork::class.java)
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error parsing Ad network param json : " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Replaces the markup and parses it again. The ad tag URL is read again only inside prepare.
     */
    fun reparseMarkup(adData: String) {
        adMarkup = adData
        parseJson()
    }

    /**
     * Hits each click URL in list order. An exception stops the remaining URLs without any report.
     */
    private fun fireClickUrl() {
        try {
            if (vmaxAdNetwork != null && vmaxAdNetwork!!.adnetwork_params != null) {
                vmaxAdNetwork!!.adnetwork_params?.let {
                    if (it.clickUrl != null) {
                        for (clickUrl in it.clickUrl!!) {
                            VmaxLogger.showDebugLog("Click Url : $clickUrl")
                            NetworkUtil.hitUrl(clickUrl)
                        }
                    }
                }
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Empties the layout, detaches it and drops both references. A second call finds both fields
     * null and does nothing.
     */
    private fun clearContainer() {
        childAdPlayerContainer?.removeAllViews()
        adPlayerContainer?.removeView(childAdPlayerContainer)

        childAdPlayerContainer = null
        adPlayerContainer = null
    }

    fun setMediaLoadTimeout(mediaLoadTimeout: Int?) {
        // A null argument restores the default of 8 seconds.
        this.mediaLoadTimeout = mediaLoadTimeout ?: 8
    }

    /**
     * Copies the current ad's fields into vmaxAdInfo and sets isCTAAvailable to true in every
     * case. gamAd must already hold an ad, since it is dereferenced with !!.
     */
    override fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo {
        vmaxAdInfo.adTitle = gamAd!!.title
        vmaxAdInfo.adDescription = gamAd!!.description
        vmaxAdInfo.adSystem = gamAd!!.adSystem
        vmaxAdInfo.skipOffset = gamAd!!.skipTimeOffset.toLong()
        vmaxAdInfo.isCTAAvailable = true
        vmaxAdInfo.adDuration = gamAd!!.duration.toLong()


        VmaxLogger.showDebugLog("companionAds :: " + gamAd!!.companionAds)
        // Companion resource values are collected in order only when the list is non-empty.
        // Otherwise companionResourceUrls is left as it was.
        if (!gamAd!!.companionAds.isNullOrEmpty()) {
            val companionAdImageUrls: MutableList<String> = ArrayList()
            for (companionAd in gamAd!!.companionAds) {
                companionAdImageUrls.add(companionAd.resourceValue)
            }
            vmaxAdInfo.companionResourceUrls = ArrayList(companionAdImageUrls)
        }
        return vmaxAdInfo
    }


    /**
     * Events go to whichever listener is set when each event arrives, so it can be set or replaced
     * at any time.
     */
    fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }
    // </editor-fold>
}
