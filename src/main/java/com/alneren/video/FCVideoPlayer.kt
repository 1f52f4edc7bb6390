/*
 * Hosts one video playback as an Android layout: a VideoSource is paired with a session entry from
 * VideoSessionManager, and that session's PlayerView receives the cached volume and bit rate
 * settings. Setup needs both a stored source (startVideoSession or a "video_loaded" event) and a
 * request (requestSession or setSessionRequested(true)), in either order. The session's state then
 * decides the next step in processSessionState and onStateChanged. Player view events go through
 * sessionEventListener into handleEvent, become EventFactory events and reach host listeners
 * through dispatchEvent. The player shares the entry, the view, hostState and the registration
 * flag with the host lifecycle calls, the window attach and detach callbacks and the network
 * listener.
 */
package com.alneren.video

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.widget.RelativeLayout
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.models.HostState
import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoHostType
import com.alneren.video.network.NetworkUtil
import com.alneren.video.session.VideoSessionState
import o.ActiveSessionMonitor
import o.EventFactory
import o.VideoLogger
import o.LoggerProvider
import o.SessionCallback
import o.VideoEvent
import o.VideoEventListener
import o.VideoSession
import o.VideoSessionEntry
import o.VideoSessionManager
import o.VideoSessionStateListener

/**
 * Registers itself as a state listener on its session, so that session state changes come back
 * through onStateChanged.
 */
open class FCVideoPlayer : RelativeLayout, VideoSessionStateListener {
    /**
     * Gates startVideoSession: until this is true, setting a source only stores it, and
     * requestSession later performs the setup.
     */
    private var isSessionRequested: Boolean = false
    /**
     * getSourceType, setPlay, canStartSession and onVideoSourceReceived check isInitialized before
     * reading this; addContext and the "end" event branch read it directly.
     */
    private lateinit var videoSource: VideoSource
    /**
     * Only the first "play" event checks isStopped() and may pause the session; nothing in the
     * class sets this back to true.
     */
    private var isFirstPlay: Boolean = true
    /**
     * Keeps registerEvents from adding the view and network listeners twice; unregisterEvents and
     * a new setup clear it.
     */
    private var isRegistered = false
    /**
     * Taken from the session during setup, so every call that uses it through ?. does nothing
     * before then.
     */
    private var playerView: PlayerView? = null
    private var videoSessionEntry: VideoSessionEntry? = null
    private val logger = LoggerProvider.instance().logger()
    /**
     * Set by onHostPause and cleared by onHostResume; resume notifies LoggerProvider and resets
     * ActiveSessionMonitor only while this is set.
     */
    private var logoutPending = false
    /**
     * setHostState compares states with <, so the declaration order of HostState decides which
     * changes may happen without an active session.
     */
    private var hostState = HostState.CREATED
    /**
     * Cached so it can reach a view that does not exist yet; onVideoSourceReceived applies it to
     * each new view.
     */
    private var volume: Float = 1.0f
    /**
     * The bit rate values start at 0 and are reapplied by applyBitRateSettings on "didSetVideo"
     * and "videoInfoKnown".
     */
    private var bitRate: Int = 0
    private var minBitRate: Int = 0
    private var maxBitRate: Int = 0
    /**
     * Makes onVideoSourceReceived set up once per source; startVideoSession and a FINISHED session
     * set it back to true.
     */
    private var needsSetup: Boolean = true
    var sendEvent: Boolean = true

    /**
     * Host listeners for dispatchEvent; it is a plain list, so a listener added twice receives
     * each event twice.
     */
    private val eventListeners = mutableListOf<VideoEventListener>()
    private val eventFactory = EventFactory()
    /**
     * One instance for subscribe, attach, bind and detach, so that detach receives the same object
     * that was handed over earlier.
     */
    private val sessionCallback = PlayerSessionCallback()

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle, 0) {}

    /**
     * Call this to request player setup
     */
    protected fun setSessionRequested(requested: Boolean) {
        this.isSessionRequested = requested
    }

    fun getLogger(): VideoLogger = logger

    /**
     * Tries setup at once; if no source is stored yet, a later startVideoSession completes it
     * because the flag is already set.
     */
    fun requestSession() {
        setSessionRequested(true)
        onVideoSourceReceived()
    }

    fun getSourceType(): PlayerType {
      // Falls back to PlayerType.ALNEREN while no source has been stored.
      return if (::videoSource.isInitialized) videoSource.playerType else PlayerType.ALNEREN
    }

    /**
     * Internal call if video source received.
     */
    private fun onVideoSourceReceived() {
        log(Log.INFO, "FCVideoPlayer", "afterVideoSourceReceived")
        // Setup requires a stored source that hasStream() and a pending needsSetup; otherwise the
        // call only logs.
        if (::videoSource.isInitialized) {
            if (videoSource.hasStream() && needsSetup) {
                log(Log.INFO, "FCVideoPlayer", "afterVideoSourceReceived  success")
                // Cleared before the LOADING early return below, so the next call skips setup
                // until startVideoSession or a FINISHED state sets it again.
                needsSetup = false
                setBackgroundColor(Color.BLACK)
                // A new entry is made when the current one has no session, or when its source is a
                // different object (reference comparison), even if it is equal.
                if (videoSessionEntry?.session() == null || videoSessionEntry?.source() !== videoSource) {
                    videoSessionEntry = VideoSessionManager.createEntry(videoSource, this)
                }

                videoSessionEntry?.let { entry ->
                    if (entry.session()?.state() == VideoSessionState.LOADING) {
                        return
                    }
                }

                // Reset so that registerEvents attaches to the view just fetched even if an
                // earlier view was registered.
                isRegistered = false
                playerView = videoSessionEntry!!.session().playerView()
                playerView?.setVolume(volume)
                registerEvents()

                // The listener is added before processSessionState so that the CREATED to LOADED
                // transition this step may start arrives at onStateChanged.
                videoSessionEntry!!.session().addStateListener(this@FCVideoPlayer)
                processSessionState(videoSessionEntry!!.session())
                // The onFirstFrame hook runs here at the end of setup, not when a frame is drawn;
                // the "onFirstFrameRendered" event is dispatched separately.
                onFirstFrame()
                dispatchEvent(eventFactory.sessionStartedEvent())
            }
        }
    }

    /**
     * Workflow for currently active video session
     */
    private fun processSessionState(session: VideoSession?) {
        log(
            Log.INFO,
            "FCVideoPlayer",
            "processNextVideoSessionState ${session?.state()} $hostState"
        )
        // A first pass after creation or window attach counts as resumed; PAUSED, DEATTACHED and
        // DESTROYED stay as they are and then need session.isActive to proceed.
        if (hostState == HostState.ATTACHED || hostState == HostState.CREATED) {
            hostState = HostState.RESUMED
        }

        // Nothing happens while the entry's session already plays, and outside RESUMED only an
        // active session goes on. Example: hostState PAUSED with an inactive session gives no
        // action.
        if (videoSessionEntry != null && videoSessionEntry!!.session()
                .state() != VideoSessionState.PLAYING && session != null && (hostState == HostState.RESUMED || session.isActive)
        ) {
            // CREATED calls load and LOADED schedules a start; the LOADED state then comes back
            // through onStateChanged into this method. PAUSED pauses and subscribes, SUSPENDED
            // schedules a resume, and other states are ignored.
            when (session.state()) {
                VideoSessionState.LOADED -> {
                    scheduleStart(session)
                }
                VideoSessionState.PAUSED -> {
                    pausePlayback()
                    session.subscribe(sessionCallback)
                }
                VideoSessionState.SUSPENDED -> {
                    scheduleResume(session)
                }
                VideoSessionState.CREATED -> {
                    session.load()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Its onUpdate does nothing, so the session calls that receive it add no behavior through this
     * object.
     */
    internal class PlayerSessionCallback : SessionCallback {
        //Get notified when the update is made in the video session.
        override fun onUpdate() {

        }
    }

    /**
     * Runs on the "didSetVideo" event: it reapplies the cached bit rates, sets resize mode 0 and
     * scaling mode 1, reports the view settings and calls onPlayerReady; nothing happens without a
     * view.
     */
    private fun setupPlayerView() {
        playerView?.let {
            applyBitRateSettings()
            setResizeMode(0)
            setScalingMode(1)
            dispatchEvent(EventFactory.playerSettingsEvent(it.getSettings()))
            onPlayerReady()
        }
    }

    /**
     * Subclasses can override this hook and onPlayerReady; both are empty here.
     */
    open fun onFirstFrame() {

    }

    open fun onPlayerReady() {

    }

    /**
     * Does nothing before a source is stored.
     */
    fun setPlay(play: Boolean) {
        if (::videoSource.isInitialized) {
            setPlay(play, videoSource)
        }
    }

    /**
     * Starts or stops playback of the given source.
     *
     * @param play flag to start stop playback
     */
    fun setPlay(play: Boolean, newSource: VideoSource) {
        log(Log.INFO, "FCVideoPlayer", "setPlay $play")
        if (play) {
            // A new or restartable source goes through startVideoSession, which sets up only if a
            // session was requested.
            if (canStartSession(newSource)) {
                startVideoSession(newSource)
            } else {
                // For the same source, a session that is not the manager's current one gets a
                // scheduled resume; otherwise the callback is only subscribed.
                if (videoSessionEntry?.session() != null && (VideoSessionManager.currentSession() != videoSessionEntry!!.session())) {
                    scheduleResume(videoSessionEntry!!.session())
                } else {
                    videoSessionEntry?.let {
                        if (it.session() != null) {
                            it.session().subscribe(sessionCallback)
                        }
                    }
                }
            }
        } else {
            // play=false only stops the session; the entry and the view are kept.
            videoSessionEntry?.session()?.stop()
        }
    }

    /**
     * Returns false only when an entry exists, a source is stored, the given source equals it
     * (equals, not identity), and the session is neither FINISHED nor ERROR. Example: the same
     * source while PAUSED gives false; after FINISHED, or with no entry, it gives true.
     */
    private fun canStartSession(source: VideoSource): Boolean {
         videoSessionEntry?.let {
             if (::videoSource.isInitialized) {
                 if (source == videoSource) {
                     videoSessionEntry?.let {
                         if (it.session()?.state() == VideoSessionState.FINISHED
                                 || it.session()?.state() == VideoSessionState.ERROR) {
                             return true;
                         }
                     }
                     return false;
                 }
             }
        }
        return true;
    }

    /** Whether this player's session is its manager's active one. */
    fun getIsSessionActive(): Boolean = videoSessionEntry?.isSessionActive() ?: false

    /** Lays the player view out again with the resize and scaling modes just set. */
    fun applyScaling() {
        playerView?.requestLayout()
    }

    /** A live stream goes to its live edge, the end of its window. */
    fun seekToLive() {
        // Seeks to whatever getDuration() reports at the moment of the call.
        playerView?.let { it.seekTo(it.getDuration()) }
    }

    /** A tap on the ad that plays, as the player view reports it. */
    fun reportAdClick() {
        playerView?.sendEvent("adTapped", HashMap())
    }

    fun seek(timeMs: Int) {
        // Seek and pause go through the session, not the view, so they work only once an entry
        // exists.
        videoSessionEntry?.session()?.seek(timeMs)
    }

    fun pausePlayback() {
        videoSessionEntry?.session()?.pause()
    }

    fun setResizeMode(mode: Int) {
        playerView?.setResizeMode(mode)
    }

    fun setScalingMode(mode: Int) {
        playerView?.setScalingMode(mode)
    }

    fun setVolume(volume: Float) {
        // The value is stored even without a view, so the next setup applies it.
        this.volume = volume
        playerView?.setVolume(this.volume)
    }

    fun setBitRate(bitRate: Int) {
        this.bitRate = bitRate
        playerView?.setBitRate(this.bitRate)
    }

    /**
     * Both bounds are stored before the view is updated, so a later applyBitRateSettings sends the
     * same range.
     */
    fun setBitRange(rangeMin: Int, rangeMax: Int) {
        this.maxBitRate = rangeMax
        this.minBitRate = rangeMin
        playerView?.setBitRateRange(this.minBitRate, this.maxBitRate)
    }

    fun setPlaybackRate(rate: Float) {
        playerView?.setPlayBackRate(rate)
    }

    private fun applyBitRateSettings() {
        // The range is sent before the single bit rate.
        playerView?.setBitRateRange(minBitRate, maxBitRate)
        playerView?.setBitRate(bitRate)
    }

    fun onVideoCompleted() {
        dispatchEvent(eventFactory.completedEvent())
    }

    fun startVideoSession(source: VideoSource) {
        // Replaces the source and forces a fresh setup; without an earlier request this only
        // stores it.
        this.videoSource = source
        needsSetup = true
        log(Log.INFO, "FCVideoPlayer", "startVideoSession $isSessionRequested ")
        if (isSessionRequested) {
            onVideoSourceReceived()
        }
    }

    open fun onHostResume() {
        logger.log(Log.INFO, "FCVideoPlayer", "onHostResume")
        // The session is told first; LoggerProvider and ActiveSessionMonitor are touched only when
        // the provider is inactive and a pause happened before.
        videoSessionEntry?.session()?.onHostResume()
        if(!LoggerProvider.instance().isActive() && logoutPending) {
            LoggerProvider.instance().notifyChanged()
            ActiveSessionMonitor.reset()
        }
        logoutPending = false
    }

    open fun onHostPause() {
        log(Log.INFO,"FCVideoPlayer", "onHostPause")
        // hostState changes before the session is told, and setHostState may attach the callback
        // to an active session.
        setHostState(HostState.PAUSED)
        videoSessionEntry?.session()?.onHostPause()
        if(!LoggerProvider.instance().isActive()) {
            LoggerProvider.instance().notifyChanged()
            ActiveSessionMonitor.refresh()
        }
        logoutPending = true
    }

    fun isPlaying(): Boolean {
        // isPlaying, isBuffering and isStopped all report false while there is no view.
        return playerView?.isPlaying() ?: false
    }

    fun isBuffering(): Boolean {
        return playerView?.isBuffering() ?: false
    }

    fun isStopped(): Boolean {
        return playerView?.isStopped() ?: false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Has no effect before setup because registerEvents needs a view; hostState becomes
        // ATTACHED directly, without setHostState's ordering check.
        registerEvents()
        log(Log.INFO,"FCVideoPlayer", "onAttachedToWindow")
        hostState = HostState.ATTACHED
        videoSessionEntry?.session()?.addStateListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        log(Log.INFO,"FCVideoPlayer", "onDetachedFromWindow")
        // Listeners are removed before the host state changes, so no view or network event reaches
        // a detached player.
        unregisterEvents()
        setHostState(HostState.DEATTACHED)
    }

    /**
     * With an active session in RESUMED, ATTACHED or DEATTACHED, the state is set and the callback
     * is attached. Otherwise the state only moves to a value declared later in HostState; an
     * earlier one is ignored.
     */
    private fun setHostState(state: HostState) {
        if(shouldUpdateHostState()) {
            this.hostState = state
            videoSessionEntry!!.session().attach(sessionCallback)
        } else if(hostState < state) {
            hostState = state
        }
    }

    private fun shouldUpdateHostState() : Boolean {
        return videoSessionEntry != null && videoSessionEntry!!.isSessionActive() && (hostState == HostState.RESUMED || hostState == HostState.ATTACHED || hostState == HostState.DEATTACHED)
    }

    open fun onHostDestroy() {
        // Failures during teardown are printed and not rethrown, so the host's destroy continues.
        try {
            logger.log(Log.INFO,"FCVideoPlayer", "onHostDestroy")
            this.hostState = HostState.DESTROYED
            unregisterEvents()
            // The callback is detached, but the entry and the view are kept.
            videoSessionEntry?.session()?.detach(sessionCallback)
            removeAllViews()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    fun releaseSession() {
        videoSessionEntry?.session()?.detach(sessionCallback)
    }

    fun loadVideoSession(videoSource: VideoSource) {
        // Detaches the callback from whatever session the manager holds for the source; nothing
        // happens if none exists.
        VideoSessionManager.findSession(videoSource)?.detach(sessionCallback)
    }

    fun clearPlayer() {
        playerView?.clear()
    }

    fun getPlaybackPosition(): Long {
        // Long.MIN_VALUE marks "no view"; the progress event passes these values on unchanged.
        return (playerView?.getCurrentPosition() ?: Long.MIN_VALUE)
    }

    fun getPlaybackDuration(): Long {
        return (playerView?.getDuration() ?: Long.MIN_VALUE)
    }

    fun isLiveStream(): Boolean {
       return playerView?.isLive() ?: false
    }

    private fun resumeNewVideoSession() {
        log(Log.INFO,"FCVideoPlayer", "resumeNewVideoSession")
        this.registerEvents()

        // The entry's session is handed to close, and the manager's current session afterwards
        // must be non-null, because !! throws otherwise.
        VideoSessionManager.close(videoSessionEntry?.session())
        VideoSessionManager.currentSession()!!.addStateListener(this)
        // The duration can be null here when there is no view.
        dispatchEvent(EventFactory.durationEvent(playerView?.getDuration()))
        videoSessionEntry?.let {
            it.session()?.let { session ->
                session.subscribe(sessionCallback)
            }
        }
    }

    /**
     * Same order as the resume path, but the callback is bound rather than subscribed.
     */
    private fun startNewVideoSession(session: VideoSession) {
        log(Log.INFO,"FCVideoPlayer", "startNewVideoSession")
        this.registerEvents()
        VideoSessionManager.close(session)
        VideoSessionManager.currentSession()!!.addStateListener(this)
        session.bind(sessionCallback)
    }

    private fun scheduleStart(session: VideoSession) {
        // The manager decides when the lambda runs; the start and resume steps never run directly
        // from processSessionState.
        VideoSessionManager.schedule(session , {
            startNewVideoSession(session)
        })
    }

    private fun scheduleResume(session: VideoSession) {
        VideoSessionManager.schedule(session , {
            resumeNewVideoSession()
        })
    }

    private fun registerEvents() {
        log(Log.INFO,"FCVideoPlayer", "registerForEvents $isRegistered  playerVideoView ${playerView != null}")
        // The check and the set happen under the player's lock, so concurrent calls register the
        // listeners once; without a view nothing is registered.
        synchronized(this) {
            if (!isRegistered && playerView != null) {
                isRegistered = true
                playerView?.addEventListener(sessionEventListener)
                NetworkUtil.getInstance().addListener(networkListener)
            }
        }
    }

    private fun unregisterEvents() {
        log(Log.INFO,"FCVideoPlayer", "unregisterForEvents")
        synchronized(this) {
            // Clears the flag and removes both listeners whether or not they were registered.
            isRegistered = false
            NetworkUtil.getInstance().removeListener(networkListener)
            playerView?.let { it.removeEventListener(sessionEventListener) }
        }
    }

    override fun onStateChanged(session : VideoSession) {
        log(Log.INFO,"FCVideoPlayer", "IVideoSessionStateListener ${session.state()}")
        // CREATED and LOADED feed processSessionState. FINISHED drops the entry and sets
        // needsSetup, so the next setup creates a new entry. SUSPENDED and RESUMED turn event
        // listening off and on.
        if (session.state() == VideoSessionState.CREATED || session.state() == VideoSessionState.LOADED) {
            processSessionState(session)
        } else if (session.state() == VideoSessionState.FINISHED) {
            unregisterEvents()
            videoSessionEntry?.release()
            videoSessionEntry = null
            needsSetup = true
        } else if (session.state() == VideoSessionState.SUSPENDED) {
            unregisterEvents()
        } else if (session.state() == VideoSessionState.RESUMED) {
            registerEvents()
        }
    }

    companion object {
        /**
         * The reaction is posted to the main looper and runs after this callback returns. Code 0
         * stops playback and reports a network error; any other code calls setPlay(true) with the
         * stored source.
         */
        private fun onNetworkChanged(player : FCVideoPlayer, it: Int) {
            player.log(Log.INFO, "networklistener $it")
            Handler(Looper.getMainLooper()).post {
                when (it) {
                    // 0: no network connection
                    0 -> {
                        player.setPlay(false)
                        player.dispatchEvent(EventFactory.networkErrorEvent("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
                                , "Network is not available", "NO_INTERNET", HashMap<String, String>()))
                    }
                    else -> {
                        player.setPlay(true)
                    }
                }
            }
        }

        /** Ends and releases the session that plays the source. */
        @JvmStatic
        fun clearVideoSession(videoSource: VideoSource) {
            // Does nothing if the manager has no entry for the source.
            VideoSessionManager.findEntry(videoSource)?.release()
        }

        @JvmStatic
        fun prepare(videoSource: VideoSource) {
            VideoSessionManager.prepare(videoSource)
        }

        private fun handleEvent(player: FCVideoPlayer, videoEvent: VideoEvent) {
            // Event names that are not listed are ignored; most cases forward one EventFactory
            // event to the host listeners.
            when (videoEvent.name()) {
                "didSetVideo" -> {
                   player.setupPlayerView()
                }
                "video_loaded" -> {
                    // The "videoSource" value must be a VideoSource, because the unchecked as cast
                    // throws otherwise.
                    player.videoSource = videoEvent.get("videoSource") as VideoSource
                }
                "play" -> {
                    if (player.videoSessionEntry?.session() != null) {
                        // Play and pause events are forwarded only for MOBILE host sessions.
                        if (player.videoSessionEntry!!.session().hostType() == VideoHostType.MOBILE) {
                            player.dispatchEvent(player.eventFactory.playEvent(VideoHostType.MOBILE, player.isPlaying() , player.isStopped()
                                    , player.playerView!!.getPlaybackState()))
                        }

                        // On the first play only, a view that reports stopped makes the session
                        // pause.
                        if(player.isFirstPlay) {
                            player.isFirstPlay = false
                            if(player.isStopped()) {
                                player.videoSessionEntry!!.session().pause()
                            }
                        }
                    }
                }

                "pause" -> {
                    if (player.videoSessionEntry?.session() != null && player.videoSessionEntry!!.session().hostType() == VideoHostType.MOBILE) {
                        player.dispatchEvent(player.eventFactory.pauseEvent(VideoHostType.MOBILE))
                    }
                }
                "ready" -> {
                    player.dispatchEvent(player.eventFactory.readyEvent())
                }
                "end" -> {
                    // For a MOBILE session, the end event is sent and the callback is then
                    // detached from the session found for the source.
                    if (player.videoSessionEntry?.session() != null && player.videoSessionEntry!!.session().hostType() == VideoHostType.MOBILE) {
                        player.dispatchEvent(player.eventFactory.endEvent(VideoHostType.MOBILE))
                        player.loadVideoSession(player.videoSource)
                    }
                }

                "progress" -> {
                    // Int values are widened to Long and nulls stay null; the view's own position,
                    // duration and rate are added, so a view must exist.
                    val playhead = videoEvent.get("playheadPosition") as Int?
                    val duration = videoEvent.get("duration") as Int?
                    player.dispatchEvent(EventFactory.progressEvent(playhead?.toLong(), duration?.toLong(), player.getPlaybackPosition()
                            ,player.getPlaybackDuration() , player.isLiveStream(), player.playerView!!.getPlaybackRate() ))
                }

                "change_duration" -> {
                    val duration = videoEvent.get("duration") as Int?
                    player.dispatchEvent(EventFactory.durationEvent(duration?.toLong()))
                }

                "buffering_started" -> {
                    player.dispatchEvent(player.eventFactory.bufferingStartedEvent())
                }
                "buffering_completed" -> {
                    player.dispatchEvent(player.eventFactory.bufferingCompletedEvent())
                }
                "update_buffer_progress" -> {
                    val value = videoEvent.get("percentComplete") as Int?
                    player.dispatchEvent(player.eventFactory.bufferProgressEvent(value))
                }
                "onCuePointsChanged" -> {
                    player.dispatchEvent(player.eventFactory.cuePointsEvent(videoEvent.data()))
                }

                "videoInfoKnown" -> {
                    player.dispatchEvent(EventFactory.videoInfoEvent(videoEvent.data()))
                    // Bit rates are reapplied once the video info is known.
                    player.applyBitRateSettings()
                }

                "onTrackSelected" -> {
                    player.dispatchEvent(player.eventFactory.trackSelectedEvent(videoEvent.data()))
                }

                "preroll_loading_start" -> {
                    player.dispatchEvent(player.eventFactory.prerollLoadingStartEvent())
                }

                "preroll_loading_end" -> {
                    player.dispatchEvent(player.eventFactory.prerollLoadingEndEvent())
                }

                "adBreakStarted" -> {
                    player.dispatchEvent(player.eventFactory.adBreakStartedEvent(videoEvent.data()))
                }

                "ad_timer_start" -> {
                    player.dispatchEvent(player.eventFactory.adTimerStartEvent())
                }
                "adStarted" -> {
                    player.dispatchEvent(player.eventFactory.adStartedEvent(videoEvent.data()))
                }

                "adTapped" -> {
                    player.dispatchEvent(player.eventFactory.adTappedEvent())
                }
                "adEnded" -> {
                    player.dispatchEvent(player.eventFactory.adEndedEvent())
                }
                "adBreakEnded" -> {
                    player.dispatchEvent(player.eventFactory.adBreakEndedEvent())
                }
                "adSkipped" -> {
                    player.dispatchEvent(player.eventFactory.adSkippedEvent())
                }
                "adAnalyticsUpdate" -> {
                    player.dispatchEvent(player.eventFactory.adAnalyticsEvent())
                }
                "adTrackingEvent" -> {
                    player.dispatchEvent(player.eventFactory.adTrackingEvent())
                }
                "event_enter_fullscreen" -> {
                    // Entering fullscreen sends two events, in this order; exiting sends one.
                    player.dispatchEvent(player.eventFactory.enterFullscreenEvent())
                    player.dispatchEvent(player.eventFactory.fullscreenStateEvent())
                }
                "event_exit_fullscreen" -> {
                    player.dispatchEvent(player.eventFactory.exitFullscreenEvent())
                }

                "event_rewind_button_clicked" -> {
                    player.dispatchEvent(player.eventFactory.rewindEvent())
                }

                "onFirstFrameRendered" -> {
                    player.dispatchEvent(player.eventFactory.firstFrameEvent())
                }
            }
        }
    }

    /**
     * Both listeners are created once per player, so unregisterEvents removes the same instances
     * that registerEvents added.
     */
    private  val sessionEventListener: VideoEventListener = VideoEventListener { event ->  handleEvent(this@FCVideoPlayer, event)  }

    private val networkListener = NetworkUtil.NetworkListener { onNetworkChanged(this@FCVideoPlayer, it) }

    /** A host's listener of the events that this player hands on (dispatchEvent). */
    fun addEventListener(listener: VideoEventListener) {
        // A host's listener is kept until removeEventListener; adding it twice delivers each event
        // twice.
        eventListeners.add(listener)
    }

    fun removeEventListener(listener: VideoEventListener) {
        eventListeners.remove(listener)
    }

    open fun dispatchEvent(videoEvent: VideoEvent) {
        // Delivery is synchronous and in order of adding; a listener must not add or remove
        // listeners inside onEvent, because the list is iterated directly.
        for (listener in eventListeners) {
            listener.onEvent(videoEvent)
        }
    }

    fun setAutoPlay(enable : Boolean) {

    }

    /**
     * Option not supported for now
     */
    fun setAsyncVideoProgress() {

    }

    /**
     * Option not supported
     */
    fun setVideoToken(videoToken: String) {

    }

    private fun log(priority: Int, tag: String, msg: String = "") {
        // Builds tag + " Id " + view id + msg under the fixed tag "FCVideoPlayer". Example: the
        // network call log(INFO, "networklistener 0") on a view with id 7 gives "networklistener 0
        // Id 7 ".
        val message = tag + " Id " + id + " " + msg
        logger.log(priority, "FCVideoPlayer", message)
    }

    /**
     * Dynamically add session context values
     */
    fun addContext(contextMap: Map<String, Any?>) {
        // Must run after a source is stored, since videoSource is read here without the
        // isInitialized check; keys that already exist take the new values.
        videoSource.contextParams += contextMap
        // If the manager holds an entry for the source, its source gets the same values, and the
        // logger and ActiveSessionMonitor are refreshed with it.
        VideoSessionManager.findEntry(videoSource)?.let {
            it.source().contextParams += contextMap
            LoggerProvider.instance().notifyChanged()
            ActiveSessionMonitor.refresh(it)
        }
    }
}
