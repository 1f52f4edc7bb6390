/*
 * Plays one VAST instream video ad through a media3 player controller, lays the ad's control views
 * over the player, and reports player and user events to the ad's event interface and to the host
 * listener. The host must call these in order: init creates the controller, cache starts a load
 * timeout and prepares the media, and show either renders at once or waits for onPrepared. showAd
 * inflates the layout, registers viewability details, then startVideo starts playback and
 * tracking. Progress callbacks drive the countdown, the progress bar and the skip state.
 * Completion, skip, error or timeout remove the layout through closeAd or release.
 */
package com.dorvero.ng.videohelper.videoPlayerPlugin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.media3.common.PlaybackException

import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.interfaces.VmaxMediaPlaybackListener
import com.dorvero.ng.interfaces.VmaxVastAdEventInterface
import com.dorvero.ng.interfaces.VmaxVideoPlayerListener
import com.dorvero.ng.internal.VmaxVideoPlaybackTracker
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.model.VmaxEachAd
import com.dorvero.ng.videohelper.error.VmaxVideoError
import com.dorvero.viewability.model.FriendlyObstructionModel
import com.dorvero.viewability.model.ObstructionPurpose

import java.util.ArrayList

/**
 * Acts as the plugin the host drives and as the listener the player controller calls back with
 * prepare, error, progress and completion events. startVideo also hands this object to the
 * playback tracker it creates.
 */
class VmaxInstreamExoVPP : VmaxVPP, VmaxExoPlayerController.VmaxExoPlayerListener, VmaxMediaPlaybackListener {
    private lateinit var context: Context
    private var exoPlayerController: VmaxExoPlayerController? = null
    private var videoAdContainer: ViewGroup? = null
    private var videoPlayerListener: VmaxVideoPlayerListener? = null
    private var rootLayout: ViewGroup? = null
    private var adPlayback: ImageView? = null
    private var adSoundToggle: ImageView? = null
    /**
     * Mirrors the last volume applied by toggleVolume. setLayout seeds it from the app-wide mute
     * flag in VmaxManager.
     */
    private var isMuted: Boolean = false
    private var isInterstitialAd = false
    private var adSizeToggle: ImageView? = null
    private var adDetailsLayout: RelativeLayout? = null
    private var mAdProgress: TextView? = null
    private var podCountView: TextView? = null
    private var mVideoProgressBar: ProgressBar? = null
    private var adText: TextView? = null
    private var ctaText: TextView? = null
    private var skipAdElement: TextView? = null
    private var vmaxEachAd: VmaxEachAd? = null
    /**
     * These drawables are read from the icon views in setLayout. Each icon's src gives the first
     * state and its background gives the alternate state.
     */
    private var pauseDrawable: Drawable? = null
    private var playDrawable: Drawable? = null
    private var muteDrawable: Drawable? = null
    private var unmuteDrawable: Drawable? = null
    private var expandDrawable: Drawable? = null
    private var collapseDrawable: Drawable? = null
    private var adMarkup: String? = null
    private var isFullscreen: Boolean = false
    private var playbackTracker: VmaxVideoPlaybackTracker? = null
    private var adEventInterface: VmaxVastAdEventInterface? = null
    /**
     * Set by show when it is called before preparation finishes, so that onPrepared renders the ad
     * instead of only notifying the host.
     */
    private var shouldShowWhenPrepared = false
    /**
     * Skip delay in whole seconds, taken from the ad. A value of -1 turns skipping off, and 0
     * makes the ad skippable on the first progress update.
     */
    private var skipDelay: Long = 0
    private val adIndex = -1
    private val podSize = -1
    /**
     * A value of -1 selects the bundled layout, and any other value is inflated as the host's own
     * layout.
     */
    private var adLayoutId = -1
    private var isDefaultLayout = true
    private var enableVideoReply = false
    /**
     * Both flags start false, so the first pause or resume always runs. Each call sets one flag
     * and clears the other, which makes repeated calls of the same method no-ops.
     */
    private var videoAlreadyPaused = false
    private var videoAlreadyResumed = false
    /**
     * Drives the playback icon's click handler: while true, a click pauses the ad.
     */
    private var isAdPlaying = true
    private var isPlaybackStarted = false
    private var isCtaUrlAvailable = false
    private var mVideoPlayCompletedOnce = false
    private var popupWindow: PopupWindow? = null
    private var isAdSkipped = false
    private var shouldShowProgressUp = false
    /**
     * Compound drawables taken off the skip element during the countdown and put back once
     * skipping is allowed.
     */
    private var skipAdDrawable: Array<Drawable?>? = null
    /**
     * The skip element's layout text, used as the template for the countdown label.
     */
    private var skipAfterText= ""
    /**
     * Latches to true so the work in onAdSkippable runs only once per ad.
     */
    private var onAdSkippable = false
    private var adPlayBackVisibilityHandler: Handler? = null
    /**
     * Seconds the playback icon stays visible after it is shown, read from the icon's
     * contentDescription as 1 to 4. A value of -1 disables auto-hide, and root-layout taps are
     * then ignored.
     */
    private var adPlayBackVisibilityInSec: Int? = null
    private var mVideoFetchTimer: CountDownTimer? = null
    /**
     * Seconds allowed for preparation before the load counts as failed. The default is 8.
     */
    private var mediaLoadTimeout: Int = 8
    /**
     * isPrepareTimedOut and isOnPrepared guard each other, so whichever of the timer or onPrepared
     * fires first decides the outcome and the other does nothing.
     */
    private var isPrepareTimedOut = false
    private var isOnPrepared = false

    /**
     * Identifies which view a TV remote key event came from, so handleKeyEvent can route focus
     * differently for each view.
     */
    enum class Element {
        ROOT_LAYOUT, PLAYBACK_ICON, CTA_TEXTVIEW, SKIP_TEXTVIEW
    }

    override fun setVideoPlayerListener(videoPlayerListener: VmaxVideoPlayerListener?) {
        this.videoPlayerListener = videoPlayerListener
    }

    override fun isPrepared(): Boolean {
        return isOnPrepared
    }

    /**
     * Runs at most once, and does nothing if the load timer already gave up.
     */
    override fun onPrepared() {
        if (isOnPrepared) return
        if (isPrepareTimedOut) return
        VmaxLogger.showDebugLog("Instream Ad : onPrepared()")
        isOnPrepared = true
        // The timer's onFinish is called by hand, but isOnPrepared is already true, so it reports
        // nothing. cancel then stops the real countdown, and any exception here is ignored.
        try {
            if (mVideoFetchTimer != null) {
                mVideoFetchTimer!!.onFinish()
                mVideoFetchTimer!!.cancel()
                mVideoFetchTimer = null
            }
        } catch (e: Exception) {

        }
        //if skip delay is not shorter than the video, disable skipping
        if (skipDelay >= (exoPlayerController!!.duration / 1000)) {
            // Example: a duration of 15000 ms gives 15. A skipDelay of 15 or 20 becomes -1, so no
            // countdown is shown, while a skipDelay of 5 is kept.
            skipDelay = -1
        }
        // If show came first, the ad renders now. Otherwise the host is told the ad is ready so it
        // can call show later.
        if (shouldShowWhenPrepared) {
            showAd()
        } else {
            if (videoPlayerListener != null) {
                videoPlayerListener!!.onPrepared()
            }
        }
    }

    /**
     * Maps a player exception to an error carrying the player's code and code name. When no
     * exception is given, code 406 is used; showAd passes null when the layout could not be
     * inflated.
     */
    override fun onError(e: PlaybackException?) {
        try{
            var vmaxVideoError: VmaxVideoError? = null
            if (e != null) {
                vmaxVideoError = VmaxVideoError(e.errorCode, "Ad playback error - PlayerCode : ${e.errorCodeName}")
            } else {
                vmaxVideoError = VmaxVideoError(406, "Ad playback error")
            }
            if (adEventInterface != null) {
                adEventInterface!!.onError(vmaxVideoError)
            }
            // The player is hidden and the ad layout detached before anyone is notified, so the
            // host container no longer shows the ad.
            exoPlayerController?.playerView?.visibility = View.INVISIBLE
            if (rootLayout != null && videoAdContainer != null) {
                val index = videoAdContainer?.indexOfChild(rootLayout)
                if (index != -1) {
                    videoAdContainer?.removeView(rootLayout)
                }
            }
            // Errors before startVideo count as prepare failures, and later ones count as render
            // failures.
            if (!isPlaybackStarted) {
                if (videoPlayerListener != null) videoPlayerListener!!.onPrepareError(vmaxVideoError)
            } else {
                if (videoPlayerListener != null) videoPlayerListener!!.onRenderError(vmaxVideoError)
            }
            // Frees the player, stops the load timer and drops the tracker.
            release()
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Receives positions in milliseconds and updates the progress bar, the time label and the skip
     * state, in that order. Updates whose position is past the total are ignored entirely.
     */
    override fun onProgressUpdate(currentPos: Long, totalDuration: Long) {
        if (currentPos <= totalDuration) {
            if (mVideoProgressBar != null) {
                // Example: 4500 of 15000 ms gives 30.
                val progress = (100 * currentPos / totalDuration).toInt()
                mVideoProgressBar!!.progress = progress
            }
            if (mAdProgress != null) {
                val countdownStr: String
                // Count-up mode shows elapsed/total, so 4500 of 15000 ms shows
                // formatSeconds(4)/formatSeconds(15). Otherwise the label shows the remaining
                // whole seconds, which is 10 here.
                if (shouldShowProgressUp){
                    val progress = Utility.formatSeconds(currentPos / 1000)
                    val total = Utility.formatSeconds(totalDuration / 1000)
                    countdownStr = "$progress/$total"
                }else{
                    val duration = Utility.formatSeconds((totalDuration - currentPos) / 1000)
                    countdownStr = "$duration"
                }
                mAdProgress!!.text = countdownStr
            }
            // A skipDelay of -1 stops here with no skip handling. A skipDelay of 0 makes the ad
            // skippable immediately.
            if (skipDelay < 0) return
            if (skipDelay == 0L) {
                onAdSkippable()
                return
            }
            // Integer division, so this holds the elapsed whole seconds.
            val progRemaining = currentPos.toInt() / 1000
            if (progRemaining < 0L) return
            // Example: with skipDelay 5, a position of 3200 ms gives 3 elapsed seconds and a
            // countdown of 2. From 5000 ms on, the ad is skippable.
            if (progRemaining >= skipDelay) {
                onAdSkippable()
            } else {
                val skipCountdown = skipDelay.toInt() - progRemaining
                if (skipAdElement != null) {
                    var skipStr: String
                    if (skipAdElement!!.text != null) {
                        // An empty template shows the number alone. A template containing
                        // SKIP_COUNTER has that token replaced. Any other template gets the number
                        // appended after a space, so "Skip in" becomes "Skip in 2".
                        skipStr = if (skipAfterText.isNullOrEmpty()) {
                            skipCountdown.toString()
                        } else {
                            if (skipAfterText.contains("SKIP_COUNTER")) {
                                skipAfterText.replace("SKIP_COUNTER", skipCountdown.toString())
                            } else {
                                "$skipAfterText $skipCountdown"
                            }
                        }
                        skipAdElement!!.text = skipStr
                    } else {
                        skipAdElement!!.text = "" + skipCountdown
                    }
                    skipAdElement!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sends the completion event, then closeAd sends onClose, and finally the host gets
     * onClose(false) to mark that the ad was not skipped.
     */
    override fun onComplete() {
        if (!mVideoPlayCompletedOnce) mVideoPlayCompletedOnce = true
        if (adEventInterface != null) {
            adEventInterface!!.onComplete()
        }
        closeAd()
        if (videoPlayerListener != null) videoPlayerListener!!.onClose(false)
    }

    /**
     * Must run first, because every other method dereferences the controller with !!.
     */
    override fun init(context: Context) {
        this.context = context
        exoPlayerController = VmaxExoPlayerController(context)
        exoPlayerController!!.setExoPlayerListener(this)
    }

    override fun muteWhenStart() {
    }

    /**
     * Called from showAd once the layout is attached. showControls requires rootLayout to be
     * non-null.
     */
    override fun startVideo() {
        showControls()

        if (exoPlayerController!!.getPlayerView() != null) {
            if (adEventInterface != null) {
                // The render event is sent before start, so it comes before any progress events.
                adEventInterface!!.onRender()
            }
            exoPlayerController!!.start()

            // Each start creates a new tracker wired to the event interface. isPlaybackStarted
            // then makes later errors count as render errors and lets toggleVolume report mute
            // changes.
            playbackTracker = VmaxVideoPlaybackTracker(this)
            playbackTracker!!.setVastAdEventInterface(adEventInterface)
            playbackTracker!!.startPlaybackTracking()
            isPlaybackStarted = true
            popupWindow = PopupWindow(videoAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // black background for the popup window
            popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        }
    }

    /**
     * Stores the host container and layout choice, where a layout id of -1 means the bundled
     * layout. Rendering happens now if the ad is prepared, and is otherwise deferred to
     * onPrepared.
     */
    override fun show(videoAdContainer: ViewGroup?, adLayoutId: Int) {
        this.videoAdContainer = videoAdContainer
        this.adLayoutId = adLayoutId
        isDefaultLayout = adLayoutId == -1
        if (isOnPrepared) {
            showAd()
        } else {
            shouldShowWhenPrepared = true
        }
    }

    /**
     * Tracking stops before the player pauses, so no progress is recorded while paused. The icon
     * switches to the play image.
     */
    override fun pause() {
        if (videoAlreadyPaused) return

        VmaxLogger.showDebugLog("VmaxInstreamExoVPP :: pause()")
        isAdPlaying = false
        adPlayback?.setImageDrawable(playDrawable)
        if (playbackTracker != null) {
            playbackTracker!!.stopPlaybackTracking()
        }
        exoPlayerController?.pause()
        if (adEventInterface != null) {
            adEventInterface!!.onPause()
        }
        videoAlreadyPaused = true
        videoAlreadyResumed = false
    }

    /**
     * Mirrors pause: it restarts tracking on the existing tracker and shows the pause image.
     */
    override fun resume() {
        if (videoAlreadyResumed) return

        VmaxLogger.showDebugLog("VmaxInstreamExoVPP :: resume()")
        isAdPlaying = true
        adPlayback?.setImageDrawable(pauseDrawable)
        exoPlayerController?.resume()
        playbackTracker?.startPlaybackTracking()
        if (adEventInterface != null) {
            adEventInterface!!.onResume()
        }
        videoAlreadyPaused = false
        videoAlreadyResumed = true
    }

    override fun getDuration(): Long {
        // Returns -1 before init.
        return if (exoPlayerController != null) exoPlayerController!!.duration else -1
    }

    override fun getCurrentPosition(): Long {
        // Returns -1 whenever the player is not playing, which includes while paused, not only
        // before start.
        return if (exoPlayerController != null && exoPlayerController!!.isPlaying) exoPlayerController!!.currentPosition else -1
    }

    override fun isInterstitialAd() {
        isInterstitialAd = true
    }

    /**
     * Stores the ad, reads its skip delay and event interface, and starts the load timeout before
     * preparing so that a stalled load is caught. A null ad reports 406 at once with no timer. In
     * that branch adEventInterface is whatever an earlier cache call set, or null on the first
     * call.
     */
    override fun cache(adMarkup: String?, vmaxEachAd: VmaxEachAd?) {
        if (vmaxEachAd != null) {
            this.adMarkup = adMarkup
            this.vmaxEachAd = vmaxEachAd
            val mediaUrl = vmaxEachAd.mediaUrl
            skipDelay = vmaxEachAd.skipDelay
            adEventInterface = vmaxEachAd.vmaxVastAdEventInterface

            //starting prepare timer
            cancelVideoOnTimeout()

            VmaxLogger.showDebugLog("VmaxInstreamExoVPP :: preparing media3 exo player")
            // Leading and trailing spaces and control characters are trimmed from the media URL
            // before parsing. A null URL throws here.
            exoPlayerController!!.prepareExoPlayer(Uri.parse(mediaUrl!!.trim { it <= ' ' }), vmaxEachAd.mediaType)
        } else {
            val error = VmaxVideoError(406, "Internal error occurred")
            if (adEventInterface != null) {
                adEventInterface!!.onError(error)
            }
            if (videoPlayerListener != null) {
                videoPlayerListener!!.onPrepareError(error)
            }
        }
    }

    /**
     * Only swaps the resize icon and reports the fullscreen event. No views are resized here.
     */
    override fun expandAd() {
        isFullscreen = true
        adSizeToggle?.setImageDrawable(collapseDrawable)
        if (adEventInterface != null) {
            adEventInterface!!.onFullscreen()
        }
    }

    /**
     * Only swaps the resize icon and reports exiting fullscreen. No views are resized here.
     */
    override fun collapseAd() {
        isFullscreen = false
        adSizeToggle?.setImageDrawable(expandDrawable)
        if (adEventInterface != null) {
            adEventInterface!!.onExitFullscreen()
        }
    }

    override fun enableVideoReplay() {
        enableVideoReply = true
    }

    /**
     * Stops tracking, pauses the player and removes the layout. A skip is reported with the
     * current position in milliseconds before onClose. Any exception, for example a null container
     * before show, is swallowed and also suppresses the events that follow it.
     */
    override fun closeAd() {
        try {
            if (playbackTracker != null) {
                playbackTracker!!.stopPlaybackTracking()
            }
            exoPlayerController?.pause()
            videoAdContainer!!.removeView(rootLayout)
            if (isAdSkipped) {
                if (adEventInterface != null) {
                    adEventInterface!!.onAdSkipped(exoPlayerController!!.currentPosition)
                }
            }
            if (adEventInterface != null) {
                adEventInterface!!.onClose()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The timer is cancelled first, so a pending timeout cannot fire after release. The controller
     * is closed and then released.
     */
    override fun release() {
        if (mVideoFetchTimer != null) {
            mVideoFetchTimer!!.cancel()
            mVideoFetchTimer = null
        }
        playbackTracker?.stopPlaybackTracking()
        playbackTracker = null
        if (exoPlayerController != null) {
            exoPlayerController!!.close()
            exoPlayerController!!.release()
        }
    }

    /**
     * Notifies the host first, then the event interface with the context. Exceptions are ignored.
     */
    override fun clickAd() {
        try {
            if (videoPlayerListener != null) videoPlayerListener!!.onClicked()
            if (adEventInterface != null) adEventInterface!!.onClick(context)
        } catch (e: Exception) {

        }
    }

    override fun isCtaUrlAvailable() {
        isCtaUrlAvailable = true
    }

    /**
     * The steps run in this order: layout, TV key handling, viewability details, friendly
     * obstructions, host onRendered, and finally startVideo. A null rootLayout goes to
     * onError(null), which the host receives as a 406 prepare error.
     */
    private fun showAd() {
        setLayout()
        if (rootLayout == null) {
            onError(null)
            return
        }
        if (Utility.isTelevision(context)) {
            setKeyListener()
        }
        // Reads the skip delay from the ad rather than the field, so viewability gets the original
        // value even when onPrepared set the field to -1.
        adEventInterface!!.setViewabilityAdDetails(videoAdContainer as View, vmaxEachAd!!.skipDelay, exoPlayerController!!.duration)
        val version = Utility.omidVersionIfPresent
        // Friendly obstructions are registered only when a non-empty OMID version is present.
        if (version != null && version.isNotEmpty()) {
            adEventInterface!!.addFriendlyObstructions(prepareFriendlyObstructions())
        }
        if (videoPlayerListener != null) videoPlayerListener!!.onRendered()
        startVideo()
    }

    private fun setLayout() {
        try {
            val binder = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (isDefaultLayout) {
                var layoutId = 0
                // The bundled layout resource is looked up by name, with one layout for television
                // and another for handheld devices.
                if (Utility.isTelevision(context)) {
                    layoutId =
                        context.resources.getIdentifier("vmax_default_tv_instream_video_layout", "layout", context.packageName)
                } else {
                    layoutId =
                        context.resources.getIdentifier("vmax_default_instream_video_layout", "layout", context.packageName)
                }
                rootLayout = binder.inflate(layoutId, null) as ViewGroup
            } else {
                rootLayout = binder.inflate(adLayoutId, null) as ViewGroup
            }
            VmaxLogger.showDebugLog("rootLayout: $rootLayout")
            // Views are found by tag, so a custom layout must use the same tags. Any view that is
            // not found is simply skipped.
            mAdProgress = rootLayout!!.findViewWithTag("VideoAdProgressCount")
            if (mAdProgress != null) {
                if (mAdProgress!!.contentDescription != null) {
                    val desc = mAdProgress!!.contentDescription.toString()
                    // A contentDescription of "VideoAdProgressCountUp", matched
                    // case-insensitively, switches the label to elapsed/total.
                    if (desc.equals("VideoAdProgressCountUp", true)) {
                        shouldShowProgressUp = true
                    }
                }
            }
            mVideoProgressBar = rootLayout!!.findViewWithTag("VideoAdProgressBar")
            if (mVideoProgressBar != null) {
                mVideoProgressBar!!.progress = 0
            }
            adText = rootLayout!!.findViewWithTag("VastAdProgressLabel")
            podCountView = rootLayout!!.findViewWithTag("VideoAdPodCount")
            // The pod count is shown only when both adIndex and podSize are positive.
            if (podCountView != null && adIndex > 0 && podSize > 0) {
                podCountView!!.text = "$adIndex" + " of " + podSize
                podCountView!!.visibility = View.VISIBLE
            }
            ctaText = rootLayout!!.findViewWithTag("VideoAdCTA")
            if (ctaText != null) {
                // Handles a CTA tap the same way clickAd does.
                ctaText!!.setOnClickListener {
                    try {
                        if (videoPlayerListener != null) {
                            videoPlayerListener!!.onClicked()
                        }
                        if (adEventInterface != null) {
                            adEventInterface!!.onClick(context)
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            adDetailsLayout = rootLayout!!.findViewById(context.resources.getIdentifier("adDetailsLayout", "id", context.packageName))
            adPlayback = rootLayout!!.findViewWithTag("VideoAdPlaybackIcon")
            adPlayBackVisibilityInSec = -1
            if (adPlayback != null) {
                // The icon's src is the pause image shown while playing, and its background holds
                // the play image. The background is cleared so only one image shows at a time.
                pauseDrawable = adPlayback!!.drawable
                playDrawable = adPlayback!!.background
                adPlayback!!.setBackgroundDrawable(null)
                adPlayback!!.setOnClickListener {
                    if (isAdPlaying) {
                        isAdPlaying = false
                        pause()
                    } else {
                        isAdPlaying = true
                        resume()
                    }
                }

                // Example: "3" gives 3 seconds, while "0", "7" or a non-numeric value gives -1.
                if (adPlayback!!.contentDescription != null) {
                    val visibility = adPlayback!!.contentDescription.toString()
                    var visibilityIntVal = visibility.toIntOrNull()
                    visibilityIntVal =
                        if (visibilityIntVal != null && visibilityIntVal > 0 && visibilityIntVal < 5) visibilityIntVal else -1
                    adPlayBackVisibilityInSec = visibilityIntVal
                }
            }


            adSizeToggle = rootLayout!!.findViewWithTag("VideoAdResizeIcon")
            if (Utility.isTelevision(context)) adSizeToggle?.visibility = View.GONE

            if (adSizeToggle != null) {
                // Uses the same scheme as the playback icon: src is the expand image and
                // background is the collapse image.
                expandDrawable = adSizeToggle!!.drawable
                collapseDrawable = adSizeToggle!!.background
                adSizeToggle!!.setBackgroundDrawable(null)

                //handling resize of previous
                if (isFullscreen) {
                    // Restores the collapse image when the ad was already fullscreen before this
                    // layout was built.
                    adSizeToggle!!.setImageDrawable(collapseDrawable)
                    isFullscreen = true
                } else {
                    adSizeToggle!!.setImageDrawable(expandDrawable)
                }

                // Flips the fullscreen state, swaps the icon and reports the matching event.
                adSizeToggle!!.setOnClickListener {
                    if (isFullscreen) {
                        isFullscreen = false
                        adSizeToggle!!.setImageDrawable(expandDrawable)
                        if (adEventInterface != null) {
                            adEventInterface!!.onExitFullscreen()
                        }
                    } else {
                        isFullscreen = true
                        adSizeToggle!!.setImageDrawable(collapseDrawable)
                        if (adEventInterface != null) {
                            adEventInterface!!.onFullscreen()
                        }
                    }
                }
            }


            adSoundToggle = rootLayout!!.findViewWithTag("VideoAdVolumeIcon")
            if (adSoundToggle != null) {
                // toggleVolume shows this src image while muted and the background image while
                // sound is on.
                muteDrawable = adSoundToggle!!.drawable
                unmuteDrawable = adSoundToggle!!.background
                adSoundToggle!!.setBackgroundDrawable(null)
                // Flips the app-wide mute flag in VmaxManager, which also affects later ads, then
                // applies the new volume.
                adSoundToggle!!.setOnClickListener {
                    val volume = if (isMuted) {
                        VmaxManager.instance!!.isAppMuted = false
                        1
                    } else {
                        VmaxManager.instance!!.isAppMuted = true
                        0
                    }
                    toggleVolume(volume)
                }
            }


            skipAdElement = rootLayout!!.findViewWithTag("VideoAdSkipElement")
            if (skipAdElement != null) {
                // The compound drawables are saved as relative or absolute depending on RTL
                // support. They are then cleared for the countdown, and the layout text is kept as
                // the countdown template.
                skipAdDrawable = if (Utility.isRTLSupportEnabled(context)){
                    VmaxLogger.showErrorLog("RTL support is enabled")
                    skipAdElement!!.compoundDrawablesRelative
                }else{
                    VmaxLogger.showErrorLog("RTL support is disabled")
                    skipAdElement!!.compoundDrawables
                }
                if (skipAdElement!!.text != null) skipAfterText = skipAdElement!!.text.toString()
                skipAdElement!!.setCompoundDrawables(null, null, null, null)
            }

            ctaText = rootLayout!!.findViewWithTag("VideoAdCTA")
            // Full volume is set here but is overridden by the mute state applied at the end of
            // this method.
            exoPlayerController?.setVolume(1.0f)
            exoPlayerController?.playerView?.isFocusable = true
            exoPlayerController?.playerView?.isFocusableInTouchMode = true
            val adLayout = rootLayout!!.findViewWithTag<ViewGroup>("VideoAdPlayerContainer")
            VmaxLogger.showDebugLog("adLayout: $adLayout")
            if (adLayout != null) {
                // Adds the player view centered and filling the view tagged
                // VideoAdPlayerContainer.
                if (exoPlayerController!!.getPlayerView() != null) {
                    val relativeParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    relativeParam.addRule(RelativeLayout.CENTER_IN_PARENT)
                    adLayout.addView(exoPlayerController!!.getPlayerView(), relativeParam)
                }
            }
            val layoutParam = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Attaches the whole ad layout to the host container at full size.
            videoAdContainer!!.addView(rootLayout, layoutParam)

            //Click of root Layout to show/hide ad controls
            rootLayout!!.setOnClickListener {

                /*
                * Ignore the click when auto-hiding of the playback icon is disabled
                * */
                if (adPlayBackVisibilityInSec != null && adPlayBackVisibilityInSec == -1) return@setOnClickListener

                // A tap hides a visible icon and cancels any pending hide, so a stale hide cannot
                // fire later. A tap on a hidden icon fades it in and schedules a hide after the
                // configured seconds.
                if (adPlayback!!.visibility == View.VISIBLE) {
                    fadeOutAdPlayback()
                    adPlayback!!.visibility = View.GONE
                    if (adPlayBackVisibilityHandler != null) {
                        adPlayBackVisibilityHandler?.removeCallbacksAndMessages(null)
                        adPlayBackVisibilityHandler = null
                    }
                } else {
                    fadeInAdPlayback()
                    if (Utility.isTelevision(context) && isDefaultLayout) adPlayback!!.requestFocus()
                    adPlayBackVisibilityHandler = Handler()
                    adPlayBackVisibilityHandler!!.postDelayed({
                        if (adPlayback!!.visibility == View.VISIBLE) {
                            fadeOutAdPlayback()
                            if (Utility.isTelevision(context) && isDefaultLayout) {
                                if (adPlayback!!.isFocused) {
                                    rootLayout!!.requestFocus()
                                }
                            }
                        }
                    }, adPlayBackVisibilityInSec!! * 1000L)
                }
            }

            //setting mute or not
            if (VmaxManager.instance!!.isAppMuted != null) {
                // The app-wide mute flag, when set, overrides this instance's current state.
                isMuted = VmaxManager.instance!!.isAppMuted!!
            }
            // Runs before playback starts, so toggleVolume reports no mute or unmute event for
            // this initial setting.
            if (isMuted) {
                toggleVolume(0)
            } else {
                toggleVolume(1)
            }
        } catch (e: Exception) {
            // The exception is only printed, so a partly built layout can remain. rootLayout stays
            // null if inflation failed, and showAd turns that into an error.
            e.printStackTrace()
        }
    }

    /**
     * Makes the controls visible. The playback icon is shown and faded out at once unless
     * auto-hide is disabled (-1), in which case it stays visible.
     */
    private fun showControls() {
        rootLayout!!.visibility = View.VISIBLE
        if (mAdProgress != null) {
            mAdProgress!!.visibility = View.VISIBLE
        }
        if (adPlayback != null) {
            adPlayback!!.visibility = View.VISIBLE
            if (adPlayBackVisibilityInSec == null || (adPlayBackVisibilityInSec != -1)){
                fadeOutAdPlayback()
            }
        }
        if (adDetailsLayout != null) {
            adDetailsLayout!!.visibility = View.VISIBLE
        }
        if (adText != null) {
            adText!!.visibility = View.VISIBLE
        }
        run {
            if (ctaText != null) {
                VmaxLogger.showDebugLog("Cta URL available : $isCtaUrlAvailable")
                // The CTA becomes visible only after isCtaUrlAvailable has been called. Otherwise
                // INVISIBLE hides it but keeps its space in the layout.
                if (isCtaUrlAvailable){
                    ctaText!!.visibility = View.VISIBLE
                }else{
                    ctaText!!.visibility = View.INVISIBLE
                }
            }
        }
        if (mVideoProgressBar != null) {
            mVideoProgressBar!!.visibility = View.VISIBLE
        }
    }

    /**
     * Fades the icon in over 500 ms.
     */
    private fun fadeInAdPlayback() {
        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.duration = 500
        adPlayback!!.startAnimation(fadeIn)
        adPlayback!!.visibility = View.VISIBLE
    }

    private fun fadeOutAdPlayback() {
        val fadeOut: Animation = AlphaAnimation(1f, 0f)
        fadeOut.duration = 500

        // Hide the playback icon
        if(adPlayback != null){
            adPlayback!!.startAnimation(fadeOut)
            // Visibility becomes GONE right after the 500 ms fade-out starts.
            adPlayback!!.visibility = View.GONE
        }
    }

    /**
     * Switches the ad into its skippable state at most once.
     */
    private fun onAdSkippable() {
        if (onAdSkippable) return
        onAdSkippable = true
        // On television with the bundled layout, the skip element is made opaque and given focus
        // after a 100 ms delay.
        if (Utility.isTelevision(context)&& isDefaultLayout) {
            skipAdElement!!.alpha = 1.0f
            if (!skipAdElement!!.isFocused) {
                Handler().postDelayed({
                    skipAdElement!!.requestFocus()
                }, 100)
            }
        }
        // A skipDelay of 0 means the ad was skippable from the start, so no state-change event is
        // sent.
        if (skipDelay > 0) {
            if (adEventInterface != null) {
                adEventInterface!!.onSkippableStateChange()
            }
        }
        if (skipAdElement != null) {
            var skipStr: String?
            if (skipAdElement!!.contentDescription != null) {
                // A non-empty contentDescription replaces the countdown text.
                skipStr = skipAdElement!!.contentDescription.toString()
                if (!TextUtils.isEmpty(skipStr)) {
                    skipAdElement!!.text = skipStr
                }
            }
            if (skipAdDrawable != null) {
                // Restores the four saved drawables in their saved order and sets the label to
                // "Skip".
                skipAdElement!!.setCompoundDrawables(
                    skipAdDrawable!![0],
                    skipAdDrawable!![1],
                    skipAdDrawable!![2],
                    skipAdDrawable!![3])
                skipAdElement!!.text = "Skip"
            }
            skipAdElement!!.visibility = View.VISIBLE
            // The click listener is attached only now, so taps during the countdown do nothing.
            setClickListenerToSkipElement()
        }
    }

    /**
     * Lists up to five control views as friendly obstructions for viewability measurement. The
     * playback icon, time label and volume icon use purpose OTHER, and the resize icon and CTA use
     * VIDEO_CONTROLS.
     */
    private fun prepareFriendlyObstructions(): List<Any> {
        val obstructionList: MutableList<Any> = ArrayList()
        if (adPlayback != null) {
            val model = FriendlyObstructionModel()
            model.obstructingView = adPlayback
            model.purpose = ObstructionPurpose.OTHER
            obstructionList.add(model)
        }
        if (mAdProgress != null) {
            val model = FriendlyObstructionModel()
            model.obstructingView = mAdProgress
            model.purpose = ObstructionPurpose.OTHER
            obstructionList.add(model)
        }
        if (adSoundToggle != null) {
            val model = FriendlyObstructionModel()
            model.obstructingView = adSoundToggle
            model.purpose = ObstructionPurpose.OTHER
            obstructionList.add(model)
        }
        if (adSizeToggle != null) {
            val model = FriendlyObstructionModel()
            model.obstructingView = adSizeToggle
            model.purpose = ObstructionPurpose.VIDEO_CONTROLS
            obstructionList.add(model)
        }
        if (ctaText != null) {
            val model = FriendlyObstructionModel()
            model.obstructingView = ctaText
            model.purpose = ObstructionPurpose.VIDEO_CONTROLS
            obstructionList.add(model)
        }
        VmaxLogger.showDebugLog("obstructionList #### " + obstructionList.size)
        return obstructionList
    }

    private fun setClickListenerToSkipElement() {
        if (skipAdElement != null) {
            // Marks the ad as skipped so closeAd reports the skip, then tells the host
            // onClose(true).
            skipAdElement!!.setOnClickListener {
                VmaxLogger.showDebugLog("Ad Skipped")
                isAdSkipped = true
                closeAd()
                if (videoPlayerListener != null) videoPlayerListener!!.onClose(true)
            }
        }
    }

    /**
     * With the bundled layout, the root takes focus and four views get key listeners. With a
     * custom layout, only the player view is focused. A missing view throws, and the exception is
     * logged, which leaves the remaining listeners unset.
     */
    private fun setKeyListener() {
        try{

            if (isDefaultLayout){
                rootLayout!!.isFocusable = true
                rootLayout!!.isFocusableInTouchMode = true
                rootLayout!!.requestFocus()
                rootLayout!!.setOnKeyListener { v, keyCode, event -> handleKeyEvent(Element.ROOT_LAYOUT, event) }
                adPlayback!!.setOnKeyListener { v, keyCode, event -> handleKeyEvent(Element.PLAYBACK_ICON, event) }
                ctaText!!.setOnKeyListener { v, keyCode, event -> handleKeyEvent(Element.CTA_TEXTVIEW, event) }
                skipAdElement!!.setOnKeyListener { v, keyCode, event -> handleKeyEvent(Element.SKIP_TEXTVIEW, event) }
            }else{
                exoPlayerController!!.getPlayerView().requestFocus()
            }

        }catch ( e: Exception){
            VmaxLogger.showErrorLog("InstreamExoVPP :: Error in setKeyListener()")
        }
    }

    /**
     * Handles only key-down events. Returning true consumes the key, and false leaves it to
     * default handling.
     */
    private fun handleKeyEvent(element: Element, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // Down moves focus to the skip element once the ad is skippable, except when
                // pressed on the CTA. The key is consumed either way.
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (element != Element.CTA_TEXTVIEW) {
                        if (onAdSkippable) skipAdElement!!.requestFocus()
                    }
                    return true
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Up shows and focuses the playback icon, then schedules a hide that returns
                    // focus to the root if the icon still has it.
                    fadeInAdPlayback()
                    adPlayback!!.requestFocus()
                    adPlayBackVisibilityHandler = Handler()
                    adPlayBackVisibilityHandler!!.postDelayed({
                        if (adPlayback!!.visibility == View.VISIBLE) {
                            fadeOutAdPlayback()
                            if (adPlayback!!.isFocused) {
                                rootLayout!!.requestFocus()
                            }
                        }
                    }, adPlayBackVisibilityInSec!! * 1000L)
                    return true
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    ctaText!!.requestFocus()
                    return true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (onAdSkippable) skipAdElement!!.requestFocus()
                    return true
                }
                // Center is only logged and falls through to return false, so the focused view's
                // own click handling runs.
                KeyEvent.KEYCODE_DPAD_CENTER -> {
                    VmaxLogger.showDebugLog("##### KEYCODE_DPAD_CENTER: element: $element")
                }
            }
        }
        return false
    }

    /**
     * A volume of 1 unmutes and 0 mutes, and any other value is ignored. isMuted is updated even
     * when the controller is null, and events are reported only after playback has started.
     */
    private fun toggleVolume(volume: Int) {
        VmaxLogger.showDebugLog("Toggle Volume :: $volume")
        when (volume) {
            1 -> {
                if (exoPlayerController != null) {
                    exoPlayerController!!.setVolume(1f)
                    adSoundToggle?.visibility = View.VISIBLE
                    adSoundToggle?.setImageDrawable(unmuteDrawable)
                    if (isPlaybackStarted && adEventInterface != null) {
                        adEventInterface!!.onUnmute(1.0f)
                    }
                }
                isMuted = false
            }
            0 -> {
                if (exoPlayerController != null) {
                    exoPlayerController!!.setVolume(0f)
                    adSoundToggle?.visibility = View.VISIBLE
                    adSoundToggle?.setImageDrawable(muteDrawable)
                    if (isPlaybackStarted) {
                        if (adEventInterface != null) {
                            adEventInterface!!.onMute(0.0f)
                        }
                    }
                }
                isMuted = true
            }
        }
    }

    override fun setMediaLoadTimeout(timeInSec: Int?) {
        // A null value restores the 8-second default. The new value takes effect on the next cache
        // call.
        mediaLoadTimeout = timeInSec ?: 8
    }

    /**
     * Replaces any earlier timer. Example: a timeout of 8 gives 8000 ms with 1-second ticks that
     * are ignored.
     */
    private fun cancelVideoOnTimeout() {
        if (mVideoFetchTimer != null) {
            mVideoFetchTimer!!.cancel()
            mVideoFetchTimer = null
        }
        VmaxLogger.showDebugLog("Starting preparation timeout of $mediaLoadTimeout seconds")
        mVideoFetchTimer = object : CountDownTimer(mediaLoadTimeout * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Acts only if preparation has not finished. It sets isPrepareTimedOut so a late
                // onPrepared is ignored, reports error 402, hides the player, removes the layout,
                // releases the player and tells the host of the prepare error.
                if (!isOnPrepared) {
                    VmaxLogger.showDebugLog("Instream Video Timed out ")
                    isPrepareTimedOut = true
                    val vastAdErr = VmaxVideoError(402)
                    if (adEventInterface != null) {
                        adEventInterface!!.onError(vastAdErr)
                    }
                    exoPlayerController?.playerView?.visibility = View.INVISIBLE
                    videoAdContainer?.removeView(rootLayout)
                    release()
                    if (videoPlayerListener != null) videoPlayerListener!!.onPrepareError(vastAdErr)
                }
            }
        }.start()
    }
}
