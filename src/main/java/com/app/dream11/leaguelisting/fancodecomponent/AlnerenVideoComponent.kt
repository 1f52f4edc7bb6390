/*
 * Hosts a video player inside a FrameLayout and connects it to a presenter taken from
 * PresenterProvider, so that the presenter holds playback state and this view handles controls,
 * sheets and navigation. A host calls bindMatchData with match data, a ComponentHandler and a
 * ResourceProvider; the presenter then decides whether to show a streaming state, start playback
 * or stop. Player callbacks arrive through the AlnerenPlayerEventListener methods and update
 * controls, errors, buffering and track info. Presenter events reach handleViewEvent through
 * PresenterBinding.onViewEvent and are passed to the handler, the PlaybackController or the JS
 * side. Lifecycle callbacks pause, resume and release the player; handler is assigned only in
 * bindMatchData, so every handler?. step before that call does nothing.
 */
package com.app.dream11.leaguelisting.fancodecomponent

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.app.dream11.contest.buypass.BuyNowFlowState
import com.app.dream11.contest.ui.AlnerenLiveActivity
import com.app.dream11.contest.ui.postroundlock.ContestsHomeAndLiveScorecardFragment
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.leaguelisting.streamingquality.StreamingQualityBottomSheet
import com.app.dream11.streamingquality.StreamingQualityFlowState
import com.app.dream11.ui.Dream11ToolTipManager
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.facebook.react.bridge.WritableNativeMap
import com.alneren.video.models.VideoInfo
import com.alneren.video.network.NetworkUtil
import com.alneren.video.models.VideoTrackInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.app.dream11.chat.CustomViewBasePresenter as BaseComponentPresenter
import common.ComponentObserver
import common.ComponentStateHolder
import com.app.dream11.chat.ComponentHelper as ComponentViewBinder
import common.AlnerenPlayerEventListener
import common.AlnerenVideoComponentPresenter
import common.AlnerenVideoPageVM
import common.FcSdkData
import common.VideoPathData as MatchData
import common.PayIfYouWinModel
import common.PlaybackController
import common.PlayerEvent
import common.PresenterProvider
import o.JsEventSender
import o.JsEventPayloads
import common.ResourceProvider
import o.ActivityResultData
import common.SetupAlnerenVideoLayoutBinding
import common.ViewEvent
import common.WatchLiveBottomSheetDialog
import common.WatchLiveSheetConfig
import common.WatchLiveSubscriptionData
import common.dpToPx
import common.isEventStreamable
import common.isFanType
import common.isTnL
import common.loadSheetImage
import common.pixelFrom

class AlnerenVideoComponent : FrameLayout, AlnerenPlayerEventListener, LifecycleObserver {

    /**
     * Declared before presenter because Kotlin runs property initializers in order; presenter's
     * initializer reads presenterHolder, which would not yet be set if the two were swapped.
     */
    val presenterHolder: ComponentViewBinder<AlnerenVideoPageVM> = PresenterBinding(this)
    /**
     * 9 / 16 = 0.5625; setupToggleSwitch multiplies pixelFrom() by this, so a value of 1080 gives
     * a height of 607 after truncation.
     */
    private val aspectRatio = 9.0f / 16.0f
    /**
     * The non-null cast runs at construction, so it throws unless getPresenter returns an
     * AlnerenVideoComponentPresenter.
     */
    private var presenter: AlnerenVideoComponentPresenter? =
        presenterHolder.getPresenter() as AlnerenVideoComponentPresenter
    private val stateHolder = ComponentStateHolder(this)
    /**
     * lazy caches its first result, including null; if the root binding isn't ready on first
     * access, every later use sees null and the null-safe calls below do nothing.
     */
    private val viewBinding: Lazy<SetupAlnerenVideoLayoutBinding?> =
        lazy { presenterHolder.getRootViewBinding() as SetupAlnerenVideoLayoutBinding? }
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the view; here it
     * only drives the auto-hide timer for the controls.
     */
    private val mainHandler = Handler()
    /**
     * Desired play state that onPlayStateChanged renders on the play button; togglePlayPause and
     * updatePlayState write it.
     */
    private var shouldAutoPlay = true
    /**
     * Set by both constructors; read null-safely when the tooltip manager is built.
     */
    private var context_: Context?
    private var playbackController: PlaybackController? = null
    /**
     * Created in setupOverlayTouch; restartHideTimer does nothing while it is null.
     */
    private var hideRunnable: Runnable? = null
    private var resourceProvider: ResourceProvider? = null
    private var handler: AlnerenVideoComponentPresenter.ComponentHandler? = null
    private var tooltipManager: Dream11ToolTipManager? = null

    /**
     * Adapts ComponentViewBinder callbacks to this component: view events go to handleViewEvent,
     * VM updates rerun setup, and detach calls onComponentDetached.
     */
    class PresenterBinding internal constructor(private val component: AlnerenVideoComponent) :
        ComponentViewBinder<AlnerenVideoPageVM>(component) {

        override fun getLayout(): Int = 2131558815
        override fun getBindingVariableId(): Int = 67
        /**
         * A fresh lookup through PresenterProvider on each call rather than a cached field.
         */
        override fun getScreenPresenter(): BaseComponentPresenter<AlnerenVideoPageVM> = presenter()

        override fun onViewEvent(o: Any) {
            component.handleViewEvent(o)
        }

        override fun onPageVMUpdate(viewModel: AlnerenVideoPageVM?) {
            // super runs first so the binding is updated before setupToggleSwitch sizes the view
            // and attaches listeners; each VM update repeats the whole setup.
            super.onPageVMUpdate(viewModel)
            component.setupToggleSwitch()
        }

        override fun onDetached() {
            // onComponentDetached has an empty body, so only super's detach handling has any
            // effect.
            component.onComponentDetached()
            super.onDetached()
        }

        fun presenter(): AlnerenVideoComponentPresenter =
            PresenterProvider.getInstance().alnerenComponentPresenter
    }

    constructor(context: Context) : super(context) {
        this.context_ = context
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        this.context_ = context
    }

    /**
     * The tooltip manager is built only when both handler and context_ are set, and hostFragment()
     * is cast to LifecycleOwner, so the host fragment must be one.
     */
    fun setupToggleSwitch() {
        handler?.run {
            tooltipManager = context_?.let { Dream11ToolTipManager(it, hostFragment() as LifecycleOwner) }
        }
        viewBinding.value?.run {
            alnerenVideoView.layoutParams.apply {
                height = (alnerenVideoView.context.pixelFrom() * aspectRatio).toInt()
                // Assigning layoutParams back to the view makes the new height take effect through
                // a fresh layout pass; changing the fields alone does not.
                alnerenVideoView.layoutParams = this
            }
        }
        // Runs on every page VM update; setupPlayerControls creates the PlaybackController only
        // once but reattaches the listeners each time.
        setupPlayerControls()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseView() {
        // Everything here runs only while the player's session is active. isPlaying,
        // which bindMatchData reads as the playing flag, is read before onHostPause is called.
        viewBinding.value?.alnerenVideoView?.takeIf { it.getIsSessionActive() }?.let {
            // onPaused receives whether the player was playing just before the pause.
            presenter?.onPaused(viewBinding.value?.alnerenVideoView?.isPlaying() == true)
            if (viewBinding.value?.alnerenVideoView?.isPlaying() == true) {
                logPlayState(
                    false,
                    resourceProvider?.getString(R.string.video_pause_title /* 2131888445 */)
                )
            }
            viewBinding.value?.alnerenVideoView?.onHostPause()
            playbackController?.pauseTimeBar(viewBinding.value?.videoControls?.exoPlayer)
            // Also stores shouldAutoPlay as false, so a later onPlayStateChanged shows the paused
            // button.
            updatePlayState(false)
        }
    }

    fun refresh() {
        presenter?.refresh()
    }

    fun bindMatchData(
        matchData: MatchData,
        handler: AlnerenVideoComponentPresenter.ComponentHandler,
        shouldHighlightNewUi: Boolean,
        isLtvTest: Boolean,
        resourceProvider: ResourceProvider
    ) {
        // These two fields are read later by the tooltip, logging, sheet and lifecycle methods;
        // bindMatchData is the only place that sets them.
        this.handler = handler
        this.resourceProvider = resourceProvider
        presenter?.setMatchData(matchData)
        if (matchData.eventType.isTnL()) {
            // Only TnL events apply the stream state here, using the match's streamState and
            // isLiveStream.
            presenter?.applyStreamState(matchData.streamState, matchData.isLiveStream)
        }
        // A null previouslyPlaying counts as false, which rules out the resume branch below.
        val previouslyPlayingIfSvod = matchData.previouslyPlaying ?: false
        val isPlayAllowed = presenter?.isPlayAllowed() ?: false
        val isCurrentEventStreamable = isEventStreamable(
            matchData.matchStatus,
            matchData.eventType
        )
        val isFanType = matchData.eventType.isFanType()

        // One of three paths: a streamable event shows the streaming state; otherwise, if play is
        // allowed, the video was playing before and the event is a fan type, the player is
        // prepared; any other case stops the stream. For example, a non-streamable fan event whose
        // previouslyPlaying is null ends in stopStream.
        if (isCurrentEventStreamable) {
            presenter?.showStreamingState()
        } else if (isPlayAllowed && previouslyPlayingIfSvod && isFanType) {
            presenter?.run {
                val playing = viewBinding.value?.alnerenVideoView?.isPlaying() == true
                // Inside run the presenter is non-null, so the true fallback applies only if the
                // field changes in between.
                val wasPausedByUser = presenter?.isPausedByUser() ?: true
                if (playing && !wasPausedByUser) {
                    // The host is told the video is active only when it is already playing and the
                    // user did not pause it.
                    handler.setVideoActive(true)
                }
                preparePlayer()
                setLtvTest(isLtvTest)
                setPausedByUser(presenter?.isPausedByUser() ?: false)
                // startPlayback is skipped when the player is already playing, so a running stream
                // is not restarted.
                if (!isCurrentEventStreamable && !playing) {
                    startPlayback()
                }
            }
        } else {
            stopStream()
        }
    }

    private fun setupPlayerControls() {
        // Without a binding, no controller or listener is created; a later page VM update tries
        // again.
        val binding = viewBinding.value ?: return

        if (playbackController == null) {
            // Created once and kept for the view's life; appInDestroyState releases it.
            playbackController = PlaybackController(binding.alnerenVideoView, this)
            playbackController?.initialize()
        }
        binding.videoControls.run {
            nonDvrIcon.visibility = View.GONE
            // setOnClickListener replaces any earlier listener, so rerunning setup does not stack
            // handlers.
            customPlayBtn.setOnClickListener { togglePlayPause() }
            openInAlnerenBtn.setOnClickListener { onOpenInAlnerenClick() }
            customFastForwardBtn.setOnClickListener { fastForward() }
            customRewindBtn.setOnClickListener { rewind() }
            muteButton.setOnClickListener { onMuteClicked() }
            goLiveButton.setOnClickListener { goToLive() }
            binding.errorLayout.retryButton.setOnClickListener {
                // Retry applies the presenter's current stream URL again, with true as the second
                // argument.
                applyStreamState(currentStreamUrl(), true)
            }
            qualityButton.setOnClickListener {
                presenter?.logQualityClick()
                showQualitySheet()
            }
        }
        setupOverlayTouch()
    }

    fun applyStreamState(state: String?, isLongPress: Boolean) {
        presenter?.applyStreamState(state, isLongPress)
    }

    /**
     * Does nothing when the presenter has no video info; otherwise builds the quality list and
     * shows StreamingQualityBottomSheet in the host fragment.
     */
    fun showQualitySheet() {

        // Tracks sharing the preferred track's id are listed first, followed by the others

        val tracks = presenter?.videoInfo()
        if (tracks != null) {
            // HeightDescComparator puts the tallest tracks first.
            val sortedTracks = tracks.videoTrackInfo.sortedWith(HeightDescComparator())

            // With five tracks of heights 1080, 720, 480, 360 and 240, the fourth track (360)
            // gives the chosen id; with two tracks, the last one's id is used; with none, "0" is
            // used.
            val currentResolutionTrackInfo = when {
                sortedTracks.size > 3 -> sortedTracks[3].trackId
                sortedTracks.isEmpty() -> "0"
                else -> sortedTracks.last().trackId
            }
            val streamingQualityDataList = mutableListOf<StreamingQualityData>()
            val trackInfos = mutableListOf<VideoTrackInfo>()

            sortedTracks.filter { it.trackId == currentResolutionTrackInfo }
                .let { trackInfos.addAll(it) }
            sortedTracks.filter { it.trackId != currentResolutionTrackInfo }
                .let { trackInfos.addAll(it) }
            // A trackId that does not parse as an Int becomes 0; height and bitrate are passed
            // through, and the two text fields are left empty.
            trackInfos.map {
                streamingQualityDataList.add(
                    StreamingQualityData(
                        it.trackId.toIntOrNull() ?: 0,
                        it.height,
                        it.bitrate,
                        "", ""
                    )
                )
            }

            val sheet = StreamingQualityBottomSheet()

            sheet.qualityListener = object :
                StreamingQualityBottomSheet.QualitySelectionListener {
                // Both strings are parsed with toInt, so the sheet must send numeric bitrate and
                // resolution values.
                override fun onQualitySelected(bitRate: String, resolution: String) {
                    playbackController?.setBitrate(bitRate.toInt())
                    presenter?.setResolution(resolution)
                    presenter?.setResolutionHeight(resolution.toInt())
                }
            }
            sheet.flowState =
                StreamingQualityFlowState(
                    streamingQualityDataList
                )
            // The sheet is shown only when the handler has a host fragment, using its
            // childFragmentManager and an empty tag.
            handler?.hostFragment()?.childFragmentManager?.let {
                sheet.show(it, "")
            }
        }
    }

    /**
     * A tap (ACTION_DOWN) toggles the controls unless the error view is visible; a shown control
     * set hides itself after the timer runs out.
     */
    private fun setupOverlayTouch() {
        hideRunnable = Runnable { hideControlsIfVisible() }
        viewBinding.value?.flParentOverlay?.setOnTouchListener { _, motionEvent ->
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (presenter?.isErrorVisible() == false) {
                        if (controlsVisibility() == View.VISIBLE) {
                            hideControls()
                        } else {
                            showControls()
                            restartHideTimer()
                        }
                    }

                    // ACTION_DOWN is consumed even while the error is visible, so the touch does
                    // not pass to views below the overlay.
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    private fun hideControlsIfVisible() {
        if (controlsVisibility() == View.VISIBLE) {
            hideControls()
        }
    }

    /**
     * Removing the pending callback before reposting means each tap restarts the delay: a tap at 0
     * ms and another at 3000 ms hide the controls at 7000 ms, not 4000 ms.
     */
    private fun restartHideTimer() {
        hideRunnable?.let {
            mainHandler.removeCallbacks(it)
            mainHandler.postDelayed(it, 4000L)
        }
    }

    private fun showNavigationOverlay() {
        // setOpenInAlnerenVisibility runs next and sets overlay visibility again from the LTV and
        // autoplay rules, so this true does not always last.
        presenter?.setOverlayVisible(true)
        setOpenInAlnerenVisibility()
        playbackController?.cancelHideControls()
        handler?.setVideoActive(true)
        // The play button is redrawn from the player's actual playing state rather than
        // shouldAutoPlay.
        viewBinding.value?.videoControls?.customPlayBtn?.let { button ->
            playbackController?.updatePlayButton(
                viewBinding.value?.alnerenVideoView?.isPlaying() ?: false,
                button
            )
        }
        logPlayState(true, resourceProvider?.getString(R.string.video_overlay_title /* 2131888518 */))
    }

    fun setOpenInAlnerenVisibility() {
        val isLtvTest = handler?.isLtvTest() ?: false
        val isButtonClicked: Boolean = presenter?.isOpenInAlnerenClicked() ?: false
        // In the LTV test, the Open in Alneren button stays until clicked and the overlay is
        // always hidden. Otherwise, the button is hidden and the overlay is shown only when
        // autoplay is off.
        if (isLtvTest) {
            presenter?.setOpenInAlnerenVisible((!isButtonClicked))
            presenter?.setOverlayVisible(false)
        } else {
            presenter?.setOpenInAlnerenVisible(false)
            presenter?.setOverlayVisible(!isAutoPlayEnabled())
        }
    }

    /**
     * If the presenter has no video source, playback is not toggled, but the play or pause is
     * still logged.
     */
    private fun togglePlayback(shouldPlay: Boolean, title: String?) {
        playbackController?.cancelHideControls()
        presenter?.videoSource()?.let { source ->
            playbackController?.togglePlayback(shouldPlay, source)
        }
        logPlayState(shouldPlay, title)
    }

    fun stopStream() {
        // A pause is logged only if the player was playing, and before setPlay(false)
        // runs.
        if (viewBinding.value?.alnerenVideoView?.isPlaying() == true) {
            logPlayState(false, resourceProvider?.getString(R.string.video_stop_title /* 2131886892 */))
        }
        presenter?.setOverlayVisible(false)
        viewBinding.value?.alnerenVideoView?.setPlay(false)
    }

    fun handleViewEvent(obj: Any?) {
        // Objects that are not ViewEvent, and ids with no case below, are ignored.
        if (obj != null && obj is ViewEvent) {
            when (obj.eventId) {
                // Replaces the player's source only when data is a String.
                1002 -> {
                    (obj.data as? String)?.let {
                        playbackController?.setSource(it)
                    }
                }

                AlnerenVideoComponentPresenter.LINK_ACTION_EVENT -> {
                    if (obj.data is String) {
                        handler?.onLinkAction(obj.data as String)
                    }
                }

                // updateMuteState with false calls setMuted(true) on the presenter.
                1001 -> {
                    showNavigationOverlay()
                    presenter?.let {
                        updateMuteState(it, false)
                    }
                }

                1004 -> {
                    handler?.toggleFullScreen(true)
                }

                1005 -> {
                    handler?.toggleFullScreen(false)
                }

                AlnerenVideoComponentPresenter.CLOSE_EVENT -> {
                    handler?.onCloseClicked()
                }

                // This case and the ones through 1016 cast data directly, so data must be the
                // named type or the cast throws.
                1008 -> {
                    showSubscriptionSheet(obj.data as WatchLiveSubscriptionData)
                }

                1009 -> {
                    val fcSdkData = obj.data as FcSdkData
                    handler?.launchFcSdk(fcSdkData.deepLink, fcSdkData.extras)
                }

                1010 -> {
                    val state = obj.data as BuyNowFlowState
                    handler?.openBuyNow(state)
                }

                1011 -> {
                    handler?.onEntitlementToken(obj.data as String)
                }

                1012 -> {
                    handler?.openUrl(obj.data as String)
                }

                1016 -> {
                    handler?.navigate(obj.data as Bundle)
                }

                // This only takes effect when hosted directly in AlnerenLiveActivity.
                1015 -> {
                    (context as? AlnerenLiveActivity)?.finish()
                }

                // Tells the JS side through the React context that streaming has stopped
                // (isStreaming false); event 1013 below sends true.
                1014 -> {
                    val reactContext = DreamApplication.getInstance().getReactContext()
                    val map = WritableNativeMap()
                    map.putBoolean("isStreaming", false)
                    JsEventSender.send(
                        reactContext,
                        "watchLiveSetIsStreaming",
                        JsEventPayloads.Payload.MapPayload(map)
                    )
                }

                1013 -> {
                    val reactContext = DreamApplication.getInstance().getReactContext()
                    val map = WritableNativeMap()
                    map.putBoolean("isStreaming", true)
                    JsEventSender.send(
                        reactContext,
                        "watchLiveSetIsStreaming",
                        JsEventPayloads.Payload.MapPayload(map)
                    )
                }

                1017 -> {
                    handler?.onRefreshRequested()
                }

                // The open button appears only when the data is false and the host is in the LTV
                // test.
                1018 -> {
                    if (obj.data is Boolean) {
                        val value = obj.data as Boolean
                        val isLtvTest = handler?.isLtvTest() ?: false
                        presenter?.setOpenInAlnerenVisible(!value && isLtvTest)
                    }
                }

                1019 -> {
                    if (obj.data is PayIfYouWinModel) {
                        val model = obj.data as PayIfYouWinModel
                        handler?.openPayIfYouWin(model)
                    }
                }

                1021 -> {
                    // Resumes the player's host without the canResumePlayback check used in
                    // appInResumeState.
                    viewBinding.value?.alnerenVideoView?.onHostResume()
                }
            }
        }
    }

    /**
     * Builds a WatchLiveBottomSheetDialog from the subscription data; the primary action
     * subscribes to planId and the secondary action does nothing.
     */
    private fun showSubscriptionSheet(setParams: WatchLiveSubscriptionData) {
        val onClick = object : WatchLiveBottomSheetDialog.ActionListener {
            override fun onPrimaryClick() {
                presenter?.onSubscribeClicked(setParams.planId)
            }

            override fun onSecondaryClick() {}
        }

        val betOption = WatchLiveSheetConfig(
            setParams.title,
            setParams.subtitle,
            null,
            setParams.ctaText, setParams.footerText,
            onClick,
        )

        val dialog = WatchLiveBottomSheetDialog(context, betOption)

        // The image is loaded at 200 dp, and the same vector drawable is passed for both fallback
        // arguments.
        loadSheetImage(
            dialog,
            setParams.imageUrl,
            dpToPx(200),
            ContextCompat.getDrawable(context, R.drawable.ic_vector_empty_state_loyalty_level),
            ContextCompat.getDrawable(context, R.drawable.ic_vector_empty_state_loyalty_level),
        )
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog)
                .findViewById<View>(com.alralin.commons.R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Setting the peek height to the full display height lets the sheet open at its full
            // size in one step.
            behavior.peekHeight = context.resources.displayMetrics.heightPixels
            // Runs every time the dialog is shown, not only the first time.
            presenter?.onSubscriptionSheetShown(setParams.planId)
        }
        dialog.show()
    }

    fun attachToComponent(offerWall: ComponentObserver?) {
        presenter?.attach(offerWall)
    }

    fun notifyHostResumed() {
        presenter?.notifyHostResumed()
    }

    private fun onOpenInAlnerenClick() {
        presenter?.run {
            openInAlneren()
            logOpenInAlneren()
        }
    }

    /**
     * The controller receives 10 * 1000; logSeek(true) marks a forward seek and rewind passes
     * false.
     */
    private fun fastForward() {
        playbackController?.seekForward(10 * 1000)
        presenter?.logSeek(true)
    }

    private fun rewind() {
        playbackController?.seekBackward(10 * 1000)
        presenter?.logSeek(false)
    }

    private fun onMuteClicked() {
        presenter?.run {
            // The current mute state is logged before the toggle.
            logMuteClick(isMuted())
            // updateMuteState sets muted to the opposite of its second argument, so a muted player
            // (true) becomes unmuted (false).
            updateMuteState(this, isMuted())
        }
    }

    /**
     * Animates the mute button with show, then sets muted to !show on the given presenter.
     */
    private fun updateMuteState(fetchResultOnBackgroundEvent: AlnerenVideoComponentPresenter, show: Boolean) {
        playbackController?.animateBasedOnState(
            show,
            viewBinding.value?.videoControls?.muteButton
        )
        fetchResultOnBackgroundEvent.setMuted(!show)
    }

    private fun goToLive() {
        viewBinding.value?.alnerenVideoView?.seekToLive()
        presenter?.logGoLive()
    }

    private fun togglePlayPause() {
        viewBinding.value?.run {
            // Both reads happen before togglePlayback, so they agree: a paused player sets
            // shouldAutoPlay true and asks to play.
            shouldAutoPlay = !alnerenVideoView.isPlaying()
            // playPauseTitle is evaluated as an argument before the toggle, so a paused player
            // logs the play title.
            togglePlayback(!alnerenVideoView.isPlaying(), playPauseTitle())
        }
    }

    /**
     * Returns null when there is no binding, so the log carries no title.
     */
    private fun playPauseTitle(): String? {
        viewBinding.value?.run {
            return when {
                !alnerenVideoView.isPlaying() ->
                    resourceProvider?.getString(R.string.video_play_title /* 2131888516 */)
                else ->
                    resourceProvider?.getString(R.string.video_pause_title /* 2131888445 */)
            }
        }
        return null
    }

    /**
     * On ready, the time bar is attached, earlier failure and error flags are cleared, live views
     * are set, and the controls hide after 10 * 1000 through the rewind button.
     */
    override fun onPlayerReady(event: PlayerEvent) {
        updateTimeInfo()
        presenter?.setPlaybackFailed(false)
        hideErrorIfVisible()
        updateDvrState()
        playbackController?.hideControlsDelayed(
            10 * 1000,
            viewBinding.value?.videoControls?.customRewindBtn
        )
    }

    private fun updateTimeInfo() {
        viewBinding.value?.run {
            // The time text and bar update only when controls are not GONE, the view is attached
            // and the player's session is active.
            if (controlsVisibility() != View.GONE) {
                if (alnerenVideoView.isAttachedToWindow && alnerenVideoView.getIsSessionActive()) {
                    videoControls.timeText.text = playbackController?.currentTimeText()
                    playbackController?.attachTimeBar(videoControls.exoPlayer)
                }
            }
        }
    }

    private fun hideErrorIfVisible() {
        presenter?.takeIf {
            it.isErrorVisible() == true
        }?.setErrorVisible(false)
    }

    /**
     * The second flag is true whenever getNetworkState() returns any value other than 0.
     */
    private fun updateDvrState() {
        viewBinding.value?.run {
            updateLiveViews(
                alnerenVideoView.isLiveStream(),
                NetworkUtil.getInstance().getNetworkState() != 0
            )
        }
    }

    private fun logPlayState(shouldPlay: Boolean, title: String?) {
        if (shouldPlay) {
            presenter?.logPlay(title)
        } else {
            presenter?.logPause(title)
        }
    }

    /**
     * The source switches to the presenter's fallback URL before anything else, then the controls
     * hide, the failure and error flags are set, the presenter resets playback, and the error
     * layout shows the event payload before the error is tracked.
     */
    override fun onPlayerError(event: PlayerEvent) {
        playbackController?.setSource(presenter?.fallbackUrl() ?: "")
        hideControls()
        presenter?.setPlaybackFailed(true)
        presenter?.setErrorVisible(true)
        presenter?.run {
            onErrorEvent(event)
            resetPlayback()
        }
        viewBinding.value?.errorLayout?.root?.let {
            playbackController?.showError(it, event.payload)
        }
        presenter?.trackError(event)
    }

    override fun onPlaybackCompleted(event: PlayerEvent) {
        presenter?.onPlaybackEnded()
    }

    override fun onPlayStateChanged(event: PlayerEvent) {
        // Renders the stored shouldAutoPlay, not the player's current state.
        updatePlayState(shouldAutoPlay)
    }

    fun updatePlayState(shouldAutoPlay: Boolean) {
        // The flag is stored even when the session is inactive and the buttons are left as they
        // are.
        this.shouldAutoPlay = shouldAutoPlay
        viewBinding.value?.run {
            // Buttons are refreshed only while the player's session is active.
            if (alnerenVideoView.getIsSessionActive()) {
                playbackController?.updatePlayButton(shouldAutoPlay, videoControls.customPlayBtn)
                playbackController?.updateDvrViews(videoControls.noDvrViews)
            }
        }
    }

    override fun onBufferingStarted(event: PlayerEvent) {
        viewBinding.value?.progressbar?.visibility = View.VISIBLE
    }

    override fun onBufferingEnded(event: PlayerEvent) {
        viewBinding.value?.progressbar?.visibility = View.GONE
    }

    override fun onShowReplay(event: PlayerEvent) {
        viewBinding.value?.videoControls?.replayBtn?.visibility = View.VISIBLE
    }

    override fun onHideReplay(event: PlayerEvent) {
        viewBinding.value?.videoControls?.replayBtn?.visibility = View.GONE
    }

    override fun onVideoInfoReceived(event: PlayerEvent) {
        // A payload that still fails to parse is printed and dropped, and the presenter keeps its
        // earlier video info.
        try {
            // Separators in the payload are normalised before it is parsed as VideoInfo
            val videoInfo: VideoInfo = Gson().fromJson(
                event.payload.toString()
                    .replace("/", "|")
                    .replace(":", "|")
                    .replace("=,", "=null,"),
                VideoInfo::class.java
            )
            presenter?.setVideoInfo(videoInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With tnLFlag true, a live stream shows the live indicator and hides go-live, and a non-live
     * stream does the reverse; with tnLFlag false, both are hidden.
     */
    private fun updateLiveViews(show: Boolean, tnLFlag: Boolean) {
        viewBinding.value?.run {
            when (tnLFlag) {
                true -> {
                    videoControls.run {
                        if (show) {
                            goLiveButton.visibility = View.GONE
                            liveIndicator.visibility = View.VISIBLE
                        } else {
                            goLiveButton.visibility = View.VISIBLE
                            liveIndicator.visibility = View.GONE
                        }
                    }
                }
                false -> {
                    videoControls.goLiveButton.visibility = View.GONE
                    videoControls.liveIndicator.visibility = View.GONE
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun appInResumeState() {
        // The play button is refreshed from the player's actual state after the host resumes.
        if (canResumePlayback()) {
            viewBinding.value?.alnerenVideoView?.onHostResume()
            updatePlayState(viewBinding.value?.alnerenVideoView?.isPlaying() ?: false)
            playbackController?.resumeTimeBar(viewBinding.value?.videoControls?.exoPlayer)
        }
    }

    /**
     * True only when the session is active, the presenter asks for a resume, and the host is not
     * in the LTV test; a null presenter or binding gives false.
     */
    private fun canResumePlayback(): Boolean {
        val isLtvTest = handler?.isLtvTest() ?: false
        return (viewBinding.value?.alnerenVideoView?.getIsSessionActive() == true && presenter?.shouldResumePlayback() == true
                && !isLtvTest)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun appInDestroyState() {
        // A null presenter skips this step. releaseSession is called only when not paused by user and
        // hosted in ContestsHomeAndLiveScorecardFragment.
        if (presenter?.isPausedByUser() == false) {
            if (handler?.hostFragment() is ContestsHomeAndLiveScorecardFragment) {
                viewBinding.value?.alnerenVideoView?.releaseSession()
            }
        }
        // The controller is released on every destroy, whatever happened in the release step
        // above.
        playbackController?.release()
    }

    private fun showControls() {
        viewBinding.value?.videoControls?.root?.visibility = View.VISIBLE
    }

    private fun hideControls() {
        viewBinding.value?.videoControls?.root?.visibility = View.GONE
    }

    private fun controlsVisibility(): Int {
        // With no binding this reports GONE, so a tap calls showControls, which then does nothing.
        return viewBinding.value?.videoControls?.root?.visibility ?: View.GONE
    }

    fun reload() {
        presenter?.let {
            it.reload()
            if (canResumePlayback()) {
                // The current stream URL is applied again with false only when canResumePlayback
                // allows it; otherwise only the presenter reloads.
                it.applyStreamState(it.currentStreamUrl(), false)
            }
        }
    }

    fun updatePauseState(shouldPause: Boolean) {
        presenter?.updatePauseState(shouldPause)
    }

    /** Whether the video plays now. */
    fun isVideoPlaying(): Boolean = viewBinding.value?.alnerenVideoView?.isPlaying() == true

    /** A payment's result (the page's payment route): paid, the match's video loads again, as the user may now watch it. */
    fun handleResult(result: ActivityResultData) {
        if (result.resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }

    /**
     * Same as handleResult: only RESULT_OK triggers a refresh.
     */
    fun bindLoader(result: ActivityResultData) = handleResult(result)

    fun isAutoPlayEnabled(): Boolean {
        // A null presenter means autoplay counts as off, which in the non-LTV case makes the
        // overlay visible.
        return presenter?.isAutoPlayEnabled() ?: false
    }

    fun showStreamingState() {
        presenter?.showStreamingState()
    }

    fun setErrorStateVisibility() {
        presenter?.run {
            // The presenter's shouldShowError decides whether the error view shows.
            setErrorVisible(shouldShowError())
        }
    }

    fun hideError() {
        presenter?.setErrorVisible(false)
    }

    fun currentStreamUrl(): String? {
        return presenter?.currentStreamUrl()
    }

    fun setEntToken(entToken: String) {
        presenter?.setEntToken(entToken)
    }

    /**
     * Status events are ignored.
     */
    override fun onPlayerStatusEvent(event: PlayerEvent) {
    }

    fun onComponentDetached() {
    }

    class HeightDescComparator : Comparator<VideoTrackInfo> {
        /**
         * The first parameter is named rhs, and the heights are compared in reverse: for heights
         * 720 and 1080, compareValues(1080, 720) is positive, so 720 sorts after 1080, giving
         * descending order.
         */
        override fun compare(rhs: VideoTrackInfo, lhs: VideoTrackInfo): Int {
            return compareValues(lhs.height, rhs.height)
        }
    }
}
