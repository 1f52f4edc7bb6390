/*
 * Plays an out-stream video ad through an ExoPlayer-based controller and draws its controls over
 * it. cache() starts loading the media URL along with a load timeout. show() inflates the ad
 * layout into the host container and wires its controls. startVideo() begins playback and progress
 * tracking. The controller calls back into onPrepared, onProgressUpdate, onComplete and onError,
 * which drive the skip counter and progress text and report each outcome to both the VAST event
 * interface and the player listener. Fullscreen moves the inflated root layout between the
 * container and a PopupWindow while forcing the activity orientation, and the calls must run in
 * the order init, cache, show, startVideo, because each one dereferences objects the earlier ones
 * set.
 */
package com.dorvero.ng.videohelper.videoPlayerPlugin

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.PopupWindow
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

import java.util.Timer
import java.util.TimerTask

class VmaxOutStreamExoVPP : VmaxVPP, VmaxMediaPlaybackListener, VmaxExoPlayerController.VmaxExoPlayerListener {
    private var context: Context? = null
    private var adLayoutId: Int = -1
    private var videoAdContainer: ViewGroup? = null
    private var rootLayout: ViewGroup? = null
    private var exoPlayerController: VmaxExoPlayerController? = null
    private var adPlayback: ImageView? = null
    private var adSizeToggle: ImageView? = null
    private var adSoundToggle: ImageView? = null
    private var ctaText: TextView? = null
    private var skipAdElement: TextView? = null
    private var adDetailsLayout: RelativeLayout? = null
    private var mAdProgress: TextView? = null
    private var adText: TextView? = null
    /**
     * Auto-hide delay in seconds for the play/pause icon on the default layout; it is taken only
     * from that icon's content description, and only when that parses to an integer from 1 to 4.
     */
    private var adPlayBackVisibilityInSec: Int? = null
    private var pauseDrawable: Drawable? = null
    private var playDrawable: Drawable? = null
    private var expandDrawable: Drawable? = null
    private var collapseDrawable: Drawable? = null
    private var muteDrawable: Drawable? = null
    private var unmuteDrawable: Drawable? = null
    /**
     * Compound drawables of the skip element, captured at inflate time and cleared from the view,
     * then put back by onAdSkippable once skipping is allowed.
     */
    private var skipAdDrawable: Array<Drawable?>? = null
    private var playbackTracker: VmaxVideoPlaybackTracker? = null
    private var isFullscreen = false
    private var muteWhenStart: Boolean = false
    private var ctaUrlAvailable = false
    private var vmaxEachAd: VmaxEachAd? = null
    /**
     * Skip delay in seconds: -1 means the counter never runs and the ad never becomes skippable
     * from progress, 0 means skippable at the first valid progress update, and a positive value
     * counts down.
     */
    private var skipDelay: Long = 0
    private var adEventInterface: VmaxVastAdEventInterface? = null
    /**
     * Guard so that onAdSkippable does its work only once.
     */
    private var onAdSkippable = false
    private var videoPlayerListener: VmaxVideoPlayerListener? = null
    private var isAdPlaying = true
    private var isPlaybackStarted = false
    /**
     * Skip label template read from the layout's skip element; the token SKIP_COUNTER in it is
     * replaced by the remaining seconds.
     */
    private var skipAfterText: String = ""
    private var adMarkup: String? = null
    private var isOnPrepared: Boolean = false
    /**
     * Created only in startVideo when a player view exists; showPopup and dismissPopup dereference
     * it.
     */
    private var popupWindow: PopupWindow? = null
    private var adPlayBackVisibilityHandler: Handler? = null
    private var mVideoFetchTimer: CountDownTimer? = null;
    /**
     * Preparation timeout in seconds, 8 by default and also used when null is passed to
     * setMediaLoadTimeout.
     */
    private var mediaLoadTimeout: Int = 8
    private var isMuted = true
    /**
     * This flag and videoAlreadyResumed make pause and resume idempotent; both start false, so the
     * first resume call still runs even while the video is already playing.
     */
    private var videoAlreadyPaused: Boolean = false
    private var videoAlreadyResumed: Boolean = false
    private var enableVideoReply: Boolean = false
    /**
     * Set on the first completion, so completion is reported once and closeAd does not report a
     * skip afterwards.
     */
    private var mVideoPlayCompletedOnce = false
    /**
     * True when the progress view asks for count-up text (elapsed/total) instead of a countdown of
     * remaining time.
     */
    private var shouldShowProgressUp = false
    private var isAdSkipped = false
    private var interstitialAd = false

    /**
     * Must run before every other call, because a null context throws here; the controller reports
     * prepare, progress, completion and errors back to this object.
     */
    override fun init(context: Context?) {

        this.context = context
        exoPlayerController = VmaxExoPlayerController(context!!)
        exoPlayerController?.setExoPlayerListener(this)
    }

    /**
     * Needs cache() to have run first, because adEventInterface and vmaxEachAd are dereferenced;
     * adLayoutId -1 selects the default billboard layout.
     */
    override fun show(viewGroup: ViewGroup?, layout: Int) {

        videoAdContainer = viewGroup
        adLayoutId = layout

        setLayout()
        // Viewability gets the ad's original skip delay from vmaxEachAd, not the field that
        // onPrepared may have changed to -1.
        adEventInterface!!.setViewabilityAdDetails(viewGroup as View, vmaxEachAd!!.skipDelay, exoPlayerController!!.getDuration())

        // OMID is treated as present when Utility reports a non-null, non-empty version string;
        // only then are the controls registered as friendly obstructions.
        val hasOmsdk: Boolean = run {
            val omidVersionIfPresent = Utility.omidVersionIfPresent
            omidVersionIfPresent != null && omidVersionIfPresent.isNotEmpty()
        }
        if(hasOmsdk)
            adEventInterface!!.addFriendlyObstructions(prepareFriendlyObstructions())
        // The listener decides whether playback begins right away or waits for an explicit
        // startVideo call.
        videoPlayerListener?.apply {
            onRendered()
            if(shouldStartVideoImmediately())
                startVideo()
        }
    }

    override fun setVideoPlayerListener(videoPlayerListener: VmaxVideoPlayerListener?) {
        this.videoPlayerListener = videoPlayerListener
    }

    override fun cache(adMarkup: String?, vmaxEachAd: VmaxEachAd?) {

        // A null ad is reported as error 406 to both the event interface and the listener, and
        // nothing is prepared.
        if (vmaxEachAd!=null) {
            this.adMarkup = adMarkup
            this.vmaxEachAd = vmaxEachAd
            val path = vmaxEachAd.mediaUrl
            skipDelay = vmaxEachAd.skipDelay
            adEventInterface = vmaxEachAd.vmaxVastAdEventInterface
            // The timeout starts before prepare is requested, so a prepare that never completes
            // still ends in a 402 error through the timer's onFinish.
            cancelVideoOnTimeout()
            VmaxLogger.showDebugLog("VmaxOutStreamExoVPP :: preparing media3 exo player")
            // trim with it <= ' ' strips leading and trailing whitespace and control characters
            // from the URL before parsing.
            exoPlayerController!!.prepareExoPlayer(Uri.parse(path!!.trim { it <= ' ' }), vmaxEachAd.mediaType)
        } else {
            val videoError = VmaxVideoError(406, "Internal error occurred")
            adEventInterface?.onError(videoError)
            videoPlayerListener?.onPrepareError(videoError)
        }
    }

    /**
     * Controls are shown in every case, but playback, tracking and the fullscreen popup start only
     * when the controller has a player view.
     */
    override fun startVideo() {
        VmaxLogger.showDebugLog("VmaxOutstreamExoVPP :: startVideo()")
        showControls()
        if (null != exoPlayerController!!.getPlayerView()) {
            adEventInterface?.onRender()
            exoPlayerController!!.start()
            // A new tracker is created on each start and stopped by pause, closeAd and release.
            playbackTracker = VmaxVideoPlaybackTracker(this)
            playbackTracker!!.setVastAdEventInterface(adEventInterface)
            playbackTracker!!.startPlaybackTracking()
            isPlaybackStarted = true
            // The popup starts with the container as its content; showPopup replaces that with the
            // root layout.
            popupWindow = PopupWindow(videoAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))

        }
    }

    /**
     * Sets videoAlreadyPaused and clears videoAlreadyResumed, so a repeated pause does nothing
     * until resume runs.
     */
    override fun pause() {

        if (videoAlreadyPaused)
            return
        VmaxLogger.showDebugLog("VmaxOutstreamExoVPP :: pause()")
        isAdPlaying = false
        adPlayback?.setImageDrawable(playDrawable)
        playbackTracker?.stopPlaybackTracking()
        exoPlayerController?.pause()
        adEventInterface?.onPause()
        videoAlreadyPaused = true
        videoAlreadyResumed = false
    }

    override fun resume() {

        if (videoAlreadyResumed)
            return

        VmaxLogger.showDebugLog("VmaxOutstreamExoVPP :: resume()")
        isAdPlaying = true
        adPlayback?.setImageDrawable(pauseDrawable)
        exoPlayerController?.resume()
        playbackTracker?.startPlaybackTracking()
        adEventInterface?.onResume()
        // After a completed play with replay turned off, resume seeks to the end so the finished
        // ad stays finished instead of playing again.
        if (mVideoPlayCompletedOnce && !enableVideoReply) {
            exoPlayerController!!.seekTo(exoPlayerController!!.getDuration().toInt())
        }
        videoAlreadyPaused = false
        videoAlreadyResumed = true
    }

    override fun clickAd() {
        // Exceptions from the listener or the click tracking are swallowed, so a click never
        // propagates an error to the caller.
        try {
            videoPlayerListener?.onClicked()
            adEventInterface?.onClick(context)
        } catch (ignore: Exception) {
        }
    }

    override fun closeAd() {
        // Tracking and the player stop first; dismissPopup puts the root layout back into the
        // container when in fullscreen, so the following removeView detaches it in either mode.
        try {
            playbackTracker?.stopPlaybackTracking()
            exoPlayerController?.pause()
            exoPlayerController?.getPlayerView()?.visibility = View.INVISIBLE
            dismissPopup()
            videoAdContainer!!.removeView(rootLayout);
            // A close before the first completion counts as a skip and is reported with the
            // current playback position.
            if (!mVideoPlayCompletedOnce) {
                adEventInterface?.onAdSkipped(exoPlayerController!!.getCurrentPosition())
            }
            adEventInterface?.onClose()
        } catch (ignore: Exception) {
        }
    }

    override fun expandAd() {

        showPopup()
    }

    override fun collapseAd() {

        dismissPopup()
    }

    override fun release() {

        // Cancelling the timer here keeps a later onFinish from reporting a timeout after release.
        mVideoFetchTimer?.cancel()
        mVideoFetchTimer = null
        playbackTracker?.stopPlaybackTracking()
        playbackTracker = null
        exoPlayerController?.let{
            exoPlayerController!!.close()
            exoPlayerController!!.release()
        }
    }

    override fun muteWhenStart() {

        muteWhenStart=true
    }

    override fun isCtaUrlAvailable() {

        ctaUrlAvailable = true
    }

    override fun isInterstitialAd() {
        interstitialAd = true
    }

    override fun isPrepared(): Boolean {
        return isOnPrepared
    }

    /**
     * Returns -1 when no controller exists; otherwise it returns whatever the controller reports.
     */
    override fun getDuration(): Long {

        var duration = (-1).toLong()
        exoPlayerController?.let{
            duration = exoPlayerController!!.getDuration()
        }
        return duration
    }

    override fun setMediaLoadTimeout(integer: Int?) {
        mediaLoadTimeout = integer ?: 8
    }

    /**
     * Returns -1 whenever the player is not playing, including when it is paused midway.
     */
    override fun getCurrentPosition(): Long {
      if (exoPlayerController !=null && exoPlayerController?.isPlaying() == true) {
        return exoPlayerController!!.getCurrentPosition()
      }
      return -1L
    }

    /**
     * Completion events fire only the first time. With replay on, the video loops from 0.
     * Otherwise a non-interstitial ad closes and reports onClose(false), while an interstitial ad
     * only turns its skip element into a close button.
     */
    override fun onComplete() {
        if (!mVideoPlayCompletedOnce) {
            mVideoPlayCompletedOnce = true
            adEventInterface?.onComplete()
            videoPlayerListener?.onCompleted()
        }
        if (enableVideoReply) {
            exoPlayerController!!.seekTo(0)
        } else {
            if(!interstitialAd){
                closeAd()
                videoPlayerListener?.onClose(false)
            }
            else {
                onAdSkippable()
            }
        }
    }

    override fun onPrepared() {
        // Duplicate prepare callbacks are ignored.
        if(isOnPrepared)
            return
       VmaxLogger.showDebugLog("Outstream Ad : onPrepared()")
        isOnPrepared = true
        try {
            // onFinish is called directly, but isOnPrepared is already true, so it reports
            // nothing; the timer is then cancelled and dropped.
            mVideoFetchTimer?.apply {
                onFinish()
                cancel()
                mVideoFetchTimer = null
            }
        } catch (ignored: Exception) {
        }
        // Compares seconds with duration milliseconds divided by 1000. For example, skipDelay 30
        // against a 25000 ms video gives 30 >= 25, so skipDelay becomes -1 and the ad is never
        // made skippable by progress; skipDelay 5 stays 5.
        if(skipDelay >= exoPlayerController!!.getDuration() / 1000)
            skipDelay = -1
        videoPlayerListener?.onPrepared()
    }

    /**
     * Every playback error is reported as 405. It becomes a prepare error before startVideo has
     * begun playback and a render error after that, then the player is released.
     */
    override fun onError(e: PlaybackException?) {
        try {
            val videoErrorObj = VmaxVideoError(405)
            adEventInterface?.onError(videoErrorObj)
            exoPlayerController?.getPlayerView()?.visibility = View.INVISIBLE
            // The root layout is removed only when it is still a child of the container, for
            // example not while it sits in the fullscreen popup.
            if (videoAdContainer != null && videoAdContainer!!.indexOfChild(rootLayout!!) != -1) {
                videoAdContainer?.removeView(rootLayout)
            }
            if (!isPlaybackStarted) {
                videoPlayerListener?.onPrepareError(videoErrorObj)
            } else {
                videoPlayerListener?.onRenderError(videoErrorObj)
            }
            release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun enableVideoReplay() {

        enableVideoReply = true
    }

    /**
     * current and duration are in milliseconds. Updates where current is 0 or less, or past the
     * duration, are ignored entirely, including for the skip logic.
     */
    override fun onProgressUpdate(current: Long, duration: Long) {

        if (current > duration || current <= 0) return
            mAdProgress?.apply {

                // Count-up example: current 12000 and duration 30000 give the formatted values of
                // 12 and 30 seconds joined by a slash.
                if (shouldShowProgressUp) {
                    val currentTimeText = Utility.formatSeconds(current / 1000)
                    val durationText = Utility.formatSeconds(duration / 1000)
                    text = "$currentTimeText/$durationText"
                } else {
                    // Countdown example: 30000 - 12000 = 18000 ms, shown as the formatted value of
                    // 18 seconds.
                    val timeRemaining =
                        (duration.toLong() - current.toLong()).toLong()
                    val timeRemainingInSeconds =
                        timeRemaining / 1000
                    val text =
                        Utility.formatSeconds(timeRemainingInSeconds)
                    this.text = text
                }
            }
            // Integer division truncates, so 4999 ms counts as 4 seconds.
            val realCurrentSeconds = current.toInt() / 1000
            if (skipDelay >= 0) {
                if (skipDelay != 0L && realCurrentSeconds < 0) return
                // Example: skipDelay 5 and current 2300 ms give 2 elapsed seconds and a counter of
                // 3; at 5000 ms the else branch makes the ad skippable.
                if (skipDelay != 0L && realCurrentSeconds < skipDelay) {
                    val skipDuration = skipDelay.toInt() - realCurrentSeconds
                    skipAdElement?.apply {

                        text = if (this.text != null) {

                            // A template with SKIP_COUNTER gets the number substituted; a template
                            // without it gets the number appended after a space; an empty template
                            // shows nothing.
                            if (!TextUtils.isEmpty(skipAfterText)) {
                                if (skipAfterText.contains("SKIP_COUNTER")) {
                                    skipAfterText.replace(
                                        "SKIP_COUNTER",
                                        skipDuration.toString()
                                    )
                                } else {
                                    "$skipAfterText $skipDuration"
                                }
                            } else {
                                ""
                            }
                        } else {
                            skipDuration.toString()
                        }
                        visibility = View.VISIBLE
                    }

                } else {
                    onAdSkippable()
                }
            }
    }
    /**
     * Needs setLayout to have inflated rootLayout. On the default layout, the play/pause icon
     * fades out at once and comes back on tap.
     */
    private fun showControls() {

        rootLayout!!.visibility = View.VISIBLE
        mAdProgress?.visibility = View.VISIBLE
        adPlayback?.visibility = View.VISIBLE
        if(adLayoutId==-1)
            fadeOutAdPlayback()
        adDetailsLayout?.visibility = View.VISIBLE
        adText?.visibility = View.VISIBLE
        // The CTA is shown only if isCtaUrlAvailable was called before this point; INVISIBLE keeps
        // its space in the layout.
        if (null != ctaText) {
            VmaxLogger.showDebugLog("Cta URL available : $ctaUrlAvailable")
            if (ctaUrlAvailable) {
                ctaText!!.setVisibility(View.VISIBLE)
            } else {
                ctaText!!.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * Views are looked up by tag, so a custom layout supplies only the controls it wants, and each
     * missing one is skipped through a null check. Any exception here is printed and leaves the
     * layout partly set up.
     */
    private fun setLayout() {
        try {
            val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layoutId: Int = if (adLayoutId == -1) {
                context!!.resources.getIdentifier("vmax_default_billboard_video_layout", "layout",
                    context!!.packageName)
            } else {
                adLayoutId
            }
            // Inflated without a parent; it is attached to the container near the end of this
            // method.
            rootLayout = inflater.inflate(layoutId, null) as ViewGroup
            mAdProgress = rootLayout!!.findViewWithTag("VideoAdProgressCount")
            mAdProgress?.apply {
                if(contentDescription!=null)
                    // A progress view whose content description is VideoAdProgressCountUp,
                    // ignoring case, switches the text to count-up.
                    if(contentDescription.toString().equals("VideoAdProgressCountUp",ignoreCase = true))
                    shouldShowProgressUp = true
            }
            adText = rootLayout!!.findViewWithTag("VastAdProgressLabel")
            ctaText = rootLayout!!.findViewWithTag("VideoAdCTA")
            ctaText?.setOnClickListener {
                try {
                    videoPlayerListener?.onClicked()
                    adEventInterface?.onClick(context)
                } catch (ignored: Exception) {
                }
            }
            adDetailsLayout =
                rootLayout!!.findViewById(context!!.resources.getIdentifier("adDetailsLayout", "id",
                    context!!.packageName))

            //Set playback button
            adPlayback = rootLayout!!.findViewWithTag("VideoAdPlaybackIcon")
            adPlayback?.apply {
                    // Layout convention: the icon's image is the pause picture and its background
                    // the play picture; the background is then cleared so only one of them shows.
                    pauseDrawable = drawable
                    playDrawable = background
                setBackgroundDrawable(null)
                // pause and resume also set isAdPlaying, so the flag is correct even when they are
                // called from outside this listener.
                setOnClickListener {
                        if (isAdPlaying) {
                            isAdPlaying = false
                            pause()
                        } else {
                            isAdPlaying = true
                            resume()
                        }
                    }

                if(contentDescription!=null){
                    val playbackViewTimeInt = contentDescription.toString().toIntOrNull()
                    // For example, a content description of 3 gives a 3000 ms auto-hide delay; 0,
                    // 5 or non-numeric text leave it unset.
                    if(playbackViewTimeInt != null && playbackViewTimeInt > 0 && playbackViewTimeInt<5)
                        adPlayBackVisibilityInSec = playbackViewTimeInt
                }
            }
            //Set resize button
            adSizeToggle = rootLayout!!.findViewWithTag("VideoAdResizeIcon")
            adSizeToggle?.apply {
                // Same convention as the play icon: the image is the expand picture and the
                // background the collapse picture.
                expandDrawable = drawable
                collapseDrawable = background
                setBackgroundDrawable(null)

                if(isFullscreen){
                    setImageDrawable(collapseDrawable)
                    isFullscreen = true
                }
                else
                    setImageDrawable(expandDrawable)

                setOnClickListener {
                    if(isFullscreen)
                        dismissPopup()
                    else
                        showPopup()
                }
            }

            //Add volume button
            adSoundToggle = rootLayout!!.findViewWithTag("VideoAdVolumeIcon")
            // A tap flips the manager's app-wide mute flag and then applies the new volume, 1 for
            // on and 0 for off.
            adSoundToggle?.apply {
                muteDrawable = drawable
                unmuteDrawable = background
                setBackgroundDrawable(null)
                setOnClickListener {
                    val volume: Int = if (isMuted) {
                        VmaxManager.getInstance()!!.isAppMuted = false
                        1
                    } else {
                        VmaxManager.getInstance()!!.isAppMuted = true
                        0
                    }
                    toggleVolume(volume)
                }
            }

            skipAdElement = rootLayout!!.findViewWithTag("VideoAdSkipElement")
            skipAdElement?.apply {
                // With RTL enabled the relative drawables are kept (start, top, end, bottom);
                // otherwise the absolute ones are kept (left, top, right, bottom).
                skipAdDrawable = if(Utility.isRTLSupportEnabled(this@VmaxOutStreamExoVPP.context!!)) {
                    VmaxLogger.showErrorLog("RTL support is enabled")
                    compoundDrawablesRelative
                } else {
                    VmaxLogger.showErrorLog("RTL support is disabled")
                    compoundDrawables
                }

                // The skip element's layout text becomes the countdown template, and its drawables
                // stay hidden until the ad is skippable.
                text?.let{skipAfterText = text.toString()}
                setCompoundDrawables(null, null, null, null)
            }
            ctaText = rootLayout!!.findViewWithTag("VideoAdCTA")

            // The player starts at full volume here, and toggleVolume at the end of this method
            // applies the mute choice.
            exoPlayerController?.apply {
                setVolume(1f)
                getPlayerView().setFocusable(true)
                getPlayerView().setFocusableInTouchMode(true)
            }
            val playerContainer = rootLayout!!.findViewWithTag<ViewGroup>("VideoAdPlayerContainer")
            // The player view is placed centred and filling the container tagged
            // VideoAdPlayerContainer, when that container exists.
            if (playerContainer != null && exoPlayerController!!.getPlayerView() != null) {
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                playerContainer.addView(exoPlayerController!!.getPlayerView(), params)
            }
            val rootParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            videoAdContainer!!.addView(rootLayout, rootParams)
            // Only on the default layout, a tap toggles the play/pause icon. Showing it schedules
            // a fade-out after adPlayBackVisibilityInSec seconds, and hiding it cancels any
            // pending fade-out.
            rootLayout!!.setOnClickListener {
                VmaxLogger.showDebugLog("adLayoutIdkdkoed: $adLayoutId")
                if(adLayoutId == -1) {
                    VmaxLogger.showDebugLog("adLayoutIdkdkoedece: ${adPlayback!!.visibility == View.VISIBLE}")
                    if(adPlayback!!.visibility==View.VISIBLE) {
                        fadeOutAdPlayback()
                        adPlayback!!.visibility = View.GONE
                        adPlayBackVisibilityHandler?.let{
                            it.removeCallbacksAndMessages(null)
                            adPlayBackVisibilityHandler = null
                        }
                    } else {
                        fadeInAdPlayback()
                        adPlayBackVisibilityHandler = Handler()
                        adPlayBackVisibilityHandler!!.postDelayed({
                            if(adPlayback!!.visibility==View.VISIBLE)
                                fadeOutAdPlayback()
                        }, adPlayBackVisibilityInSec!! * 1000L)
                    }
                }
            }
            // Playback has not started yet, so this initial volume change sends no mute or unmute
            // event.
            if(muteWhenStart)
                toggleVolume(0)
            else
                toggleVolume(1)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing unless in fullscreen. The context is unwrapped from a MutableContextWrapper to
     * reach the Activity whose orientation is changed.
     */
    private fun dismissPopup() {
        if(!isFullscreen)
            return
        isFullscreen = false
        adSizeToggle?.setImageDrawable(expandDrawable)
        var context2: Context? = context
        if (context is MutableContextWrapper) {
            context2 = (context as MutableContextWrapper).baseContext
        }
        (context2 as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val isOrientationOn = Settings.System.getInt(
            context2.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, 0
        )
        // When system auto-rotate is on, the forced portrait is released after 3 s; the Timer runs
        // on a background thread, so the change is posted to the UI thread.
        if (isOrientationOn == 1) {
            val activity = context2 as Activity
            val timer = Timer()
            // Give control of the orientation back to the device rotation setting
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        activity.runOnUiThread {
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        }
                    }
                },
                3000L
            )
        }
        popupWindow!!.dismiss()

        // The root layout is detached from the popup content and re-added to the inline container,
        // filling it.
        if (null != rootLayout!!.parent) {
            val parent = rootLayout!!.parent as ViewGroup
            parent.removeView(rootLayout)
        }
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        videoAdContainer!!.addView(rootLayout, params)
        adEventInterface?.onExitFullscreen()
    }

    /**
     * Does nothing when already in fullscreen, and needs startVideo to have created popupWindow.
     */
    private fun showPopup() {
        if(isFullscreen)
            return
        isFullscreen = true
        adSizeToggle?.setImageDrawable(collapseDrawable)
        // A view can have only one parent, so the root layout must leave the container before it
        // becomes the popup's content.
        if (null != rootLayout!!.parent) {
            val parent = rootLayout!!.parent as ViewGroup
            parent.removeView(rootLayout)
        }
        ((if (context is MutableContextWrapper) (context as MutableContextWrapper).baseContext else context) as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        popupWindow!!.contentView = rootLayout
        popupWindow!!.showAtLocation(rootLayout, Gravity.CENTER, 0, 0)
        adEventInterface?.onFullscreen()
    }

    /**
     * Visibility changes at once while the 500 ms alpha animation plays over it.
     */
    private fun fadeInAdPlayback() {
        val fadeInAnimation: Animation = AlphaAnimation(0f, 1f)
        fadeInAnimation.duration = 500

        // Start the animation
        adPlayback!!.startAnimation(fadeInAnimation)

        // Make the view visible
        adPlayback!!.visibility = View.VISIBLE
    }

    private fun fadeOutAdPlayback() {
        val fadeOutAnimation: Animation = AlphaAnimation(1f, 0f)
        fadeOutAnimation.duration = 500

        // Start the animation
        adPlayback!!.startAnimation(fadeOutAnimation)

        // Hide the view
        adPlayback!!.visibility = View.GONE
    }

    /**
     * Registers each control that exists. The play/pause icon, progress text and volume toggle are
     * tagged OTHER, while the resize toggle and CTA are tagged VIDEO_CONTROLS; the list can be
     * empty.
     */
    private fun prepareFriendlyObstructions(): List<Any> {
        val obstructions = ArrayList<Any>()
        adPlayback?.let { view ->
            obstructions.add(
                FriendlyObstructionModel().apply {
                    obstructingView = view
                    purpose = ObstructionPurpose.OTHER
                }
            )
        }
        // Progress counter
        mAdProgress?.let { view ->
            obstructions.add(
                FriendlyObstructionModel().apply {
                    obstructingView = view
                    purpose = ObstructionPurpose.OTHER
                }
            )
        }

        // Volume control button (if it exists)
        adSoundToggle?.let { view ->
            obstructions.add(
                FriendlyObstructionModel().apply {
                    obstructingView = view
                    purpose = ObstructionPurpose.OTHER
                }
            )
        }
        adSizeToggle?.let { view ->
            obstructions.add(
                FriendlyObstructionModel().apply {
                    obstructingView = view
                    purpose = ObstructionPurpose.VIDEO_CONTROLS
                }
            )
        }

        // CTA text
        ctaText?.let { view ->
            obstructions.add(
                FriendlyObstructionModel().apply {
                    obstructingView = view
                    purpose = ObstructionPurpose.VIDEO_CONTROLS
                }
            )
        }

        return obstructions
    }

        /**
         * Reached from onProgressUpdate once the skip delay has passed, or from onComplete for
         * interstitial ads; the guard makes it run once.
         */
        private fun onAdSkippable() {

        if (onAdSkippable) {
            return
        }
        onAdSkippable = true
            // The skippable-state event fires only for a positive delay, not for an immediately
            // skippable ad or one whose delay was set to -1.
            if(skipDelay > 0) {
                adEventInterface?.onSkippableStateChange()
            }
        skipAdElement?.apply {

            // The countdown text is replaced by the skip element's content description, or by an
            // empty string.
            if (contentDescription != null) {
                val text: String = contentDescription.toString()
                if (!TextUtils.isEmpty(text)) setText(text) else setText("")
            } else {
                setText("")
            }
            // Puts back the four drawables captured in setLayout.
            skipAdDrawable?.let { setCompoundDrawables(it[0], it[1], it[2], it[3]) }
            visibility = View.VISIBLE
            setClickListenerToSkipElement()
        }
    }

    private fun setClickListenerToSkipElement() {

        // A tap on the skip element closes the ad and reports onClose(true), unlike the false that
        // onComplete reports.
        skipAdElement?.setOnClickListener {
            VmaxLogger.showDebugLog("Close ad clicked")
            isAdSkipped = true
            closeAd()
            videoPlayerListener?.onClose(true)
        }
    }

    /**
     * 0 mutes and 1 unmutes; any other value changes nothing. Mute and unmute events are sent only
     * after playback has started.
     */
    private fun toggleVolume(volume: Int) {
        VmaxLogger.showDebugLog("Toggle Volume :: $volume")
        when (volume) {
            0 -> {
                if (null != exoPlayerController) {
                    exoPlayerController!!.setVolume(0.0f)
                    adSoundToggle?.visibility = View.VISIBLE
                    adSoundToggle?.setImageDrawable(muteDrawable)
                    if (isPlaybackStarted) {
                        adEventInterface?.onMute(0.0f)
                    }
                }
                isMuted = true
            }

            1 -> {
                if (null != exoPlayerController) {
                    exoPlayerController!!.setVolume(1.0f)
                    adSoundToggle?.visibility = View.VISIBLE
                    adSoundToggle?.setImageDrawable(unmuteDrawable)
                    if (isPlaybackStarted) {
                        adEventInterface?.onUnmute(1.0f)
                    }
                }
                isMuted = false
            }
        }
    }

    /**
     * Replaces any running timer. For example, a timeout of 8 gives 8000 ms with 1000 ms ticks,
     * and the ticks do nothing.
     */
    private fun cancelVideoOnTimeout() {
        mVideoFetchTimer?.apply {
            cancel()
            mVideoFetchTimer = null
        }
        VmaxLogger.showDebugLog("Starting preparation timeout of $mediaLoadTimeout seconds")
        mVideoFetchTimer = object :
            CountDownTimer((mediaLoadTimeout * 1000).toLong(), 1000) {
            override fun onFinish() {
                // On timeout before prepare, it reports 402 to the event interface, hides and
                // removes the views, releases the player, then reports a prepare error to the
                // listener.
                if (!isOnPrepared) {
                    VmaxLogger.showDebugLog("Outstream Video Timed out ")
                    val videoErrorObj =
                        VmaxVideoError(402)
                    adEventInterface?.onError(videoErrorObj)
                    exoPlayerController?.getPlayerView()?.visibility = View.INVISIBLE
                    videoAdContainer?.removeView(rootLayout)
                    release()
                    videoPlayerListener?.onPrepareError(videoErrorObj)
                }
            }

            override fun onTick(p0: Long) {
            }
        }.start()
    }
}
