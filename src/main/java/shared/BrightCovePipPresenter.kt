package shared

import android.os.Build
import android.util.Log
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoInfo
import com.app.dream11.R
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.leaguelisting.brightcovepip.VideoEventType
import com.app.dream11.model.FlowState
import common.BasePresenter
import common.FeatureUpdates
import io.reactivex.android.schedulers.AndroidSchedulers
import o.LoggerProvider
import o.MapConverter
import o.VideoEvent
import o.VideoSources
import o.SessionSettings
import java.io.Serializable

/**
 * The presenter of the full-screen video page (BrightCovePipFragment, BRIGHTCOVE_VIDEO_FULL_SCREEN): the flow's
 * video ("videoSource", the source object that the JavaScript gives its players; "alternateVideoSource" another
 * stream of it that the switch button plays instead), the picture-in-picture state (whether it is on: the remote
 * setting pip_condition_enabled; whether the page is in it; whether playback is held to go on in it), the window's
 * actions (play, pause, go live, refresh: posted on the feature updates by the page's receiver, handed back to the
 * page as view events) and the chosen quality.
 */
class BrightCovePipPresenter : BasePresenter<PageViewModel>() {
    private var inPipMode = false
    private var onHold: Boolean? = false
    private var serviceBound = false
    private var streamSwitched = false
    private var alternateStream = false
    private var videoInfo: VideoInfo? = null
    private var sources: Pair<VideoSource?, VideoSource?>? = null
    private var resolutionLabel = ""
    private var resolution = 0

    /** The image shown over the player when the video fails ("errorImageUrl" of the flow). */
    val brightCoveErrorImageUrl: String
        get() = flowState?.getString("errorImageUrl").orEmpty()

    override fun initializeVM(): PageViewModel = PageViewModel(getVideoData()?.title.orEmpty())

    override fun onStart(flowState: FlowState?) {
        if (flowState !== this.flowState) sources = null
        super.onStart(flowState)
        compositeDisposable.add(FeatureUpdates.observe().ofType(VideoFeatureUpdate::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { update ->
                postViewEvent(VideoDataEvent(when (update.videoEventType) {
                    VideoEventType.REMOTE_ACTION_GO_LIVE -> goLiveEvent
                    VideoEventType.REMOTE_ACTION_REFRESH -> reloadEvent
                    VideoEventType.FEED_VIDEO_PLAY -> playEvent
                    VideoEventType.FEED_VIDEO_PAUSE -> pauseEvent
                }))
            })
    }

    /** The video to play: the flow's source, or its other stream while that one is chosen. */
    fun getVideoData(): VideoSource? {
        val (main, alternate) = sources ?: Pair(source("videoSource"), source("alternateVideoSource")).also { sources = it }
        return if (alternateStream && alternate != null) alternate else main
    }

    @Suppress("UNCHECKED_CAST")
    private fun source(key: String): VideoSource? {
        val map = flowState?.getExtra(key) as? Map<String, Serializable> ?: return null
        return VideoSources.fromMap(MapConverter.toReadableMap(map), DreamApplication.appContext.packageName)
    }

    fun isPipEnabled(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && SessionSettings.initSettings.isPipConditionEnabled()

    fun isInPipMode(): Boolean = inPipMode

    fun setInPipMode(inPipMode: Boolean) {
        this.inPipMode = inPipMode
    }

    /** Whether playback is held to go on (it played when the page paused). */
    fun isOnHold(): Boolean? = onHold

    fun savePlayingState(isPlaying: Boolean) {
        onHold = isPlaying
    }

    /** Playback goes on as it was held to. */
    fun applyHold() {
        onHold = false
        postViewEvent(VideoDataEvent(playEvent))
    }

    fun releaseHold() {
        onHold = false
    }

    fun getPlayLabel(): String = DreamApplication.appContext.getString(R.string.playButton)

    fun onControlsShown() {
        log("controls shown")
    }

    fun onPlaybackPlaying(label: String) {
        pageVM.playbackLabel.set(label)
    }

    fun onPlaybackPaused(label: String) {
        pageVM.playbackLabel.set(label)
    }

    /** The video is loaded again (the error overlay's back, the window's refresh). */
    fun reload(force: Boolean) {
        if (force) postViewEvent(VideoDataEvent(reloadEvent))
    }

    /** Whether the window's actions are served by a bound media service; none is bound in this app. */
    fun isServiceBound(): Boolean = serviceBound

    fun unbindService() {
        serviceBound = false
    }

    /** The window's actions show pause while the video plays. */
    fun getRemoteActionConfig(): Boolean = pageVM.playbackLabel.get() == DreamApplication.appContext.getString(R.string.playButton)

    fun onPipClosed() {
        postViewEvent(VideoDataEvent(finishEvent))
    }

    fun shouldStopOnClose(): Boolean = flowState?.getBoolean("stopOnClose", true) ?: true

    fun shouldAutoPlay(): Boolean = flowState?.getBoolean("autoPlay", true) ?: true

    fun onSeek(forward: Boolean) {
        log(if (forward) "seek forward" else "seek back")
    }

    fun onGoLive() {
        log("go live")
    }

    /** The switch button (its state before the tap): the other stream plays, when the flow has one. */
    fun switchStream(@Suppress("UNUSED_PARAMETER") switched: Boolean) {
        if (sources?.second == null) return
        alternateStream = !alternateStream
        postViewEvent(VideoDataEvent(reloadEvent))
    }

    fun isStreamSwitched(): Boolean = streamSwitched

    fun setStreamSwitched(streamSwitched: Boolean) {
        this.streamSwitched = streamSwitched
    }

    fun onQualityClicked() {
        log("quality")
    }

    fun getVideoInfo(): VideoInfo? = videoInfo

    fun setVideoInfo(videoInfo: VideoInfo?) {
        this.videoInfo = videoInfo
    }

    fun setResolutionLabel(label: String) {
        resolutionLabel = label
    }

    fun setResolution(resolution: Int) {
        this.resolution = resolution
    }

    fun onPipModeChanged() {
        log("picture-in-picture $inPipMode")
    }

    fun onPlaybackEvent() {
    }

    fun logVideoError(event: VideoEvent) {
        log("error ${event.data()}", Log.ERROR)
    }

    fun reportVideoError(event: VideoEvent) {
        postError(event.get("errorMessage")?.toString() ?: event.name())
    }

    /** The page is gone for good: its work and state go. */
    fun destroy() {
        compositeDisposable.clear()
        inPipMode = false
        onHold = false
        sources = null
    }

    private fun log(message: String, priority: Int = Log.INFO) {
        LoggerProvider.instance().logger().log(priority, "BrightCovePipPresenter", message)
    }

    companion object {
        const val finishEvent = 1
        const val playEvent = 2
        const val pauseEvent = 3
        const val goLiveEvent = 4
        const val errorImageEvent = 5
        const val reloadEvent = 6
    }
}
