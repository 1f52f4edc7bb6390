package o

import android.content.Context
import android.view.ViewGroup
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoHostType
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import com.alneren.video.session.VideoSessionState
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One source's playback: the player view of the source's player type, the state that the session
 * moves through (CREATED, LOADING, LOADED, PLAYING, PAUSED, SUSPENDED, RESUMED, FINISHED, ERROR) and the
 * hosts' callbacks. A host binds to play it, subscribes or attaches to follow it; once the last
 * callback is detached the session finishes. A player error puts it in ERROR.
 */
class VideoSession(
    private val source: VideoSource,
    context: Context,
    private val hostType: VideoHostType = VideoHostType.MOBILE
) {
    private val logger = LoggerProvider.instance().logger()
    private var state = VideoSessionState.CREATED
    private val playerView: PlayerView = when (source.playerType) {
        PlayerType.ALNEREN -> AlneRenExoPlayerView(context.applicationContext ?: context)
    }
    private val stateListeners = CopyOnWriteArrayList<VideoSessionStateListener>()
    private val callbacks = CopyOnWriteArrayList<SessionCallback>()
    internal var host: ViewGroup? = null

    private val playerEvents = VideoEventListener { event ->
        when (event.name()) {
            "onError" -> setState(VideoSessionState.ERROR)
            "play" -> if (state == VideoSessionState.LOADED || state == VideoSessionState.RESUMED) setState(VideoSessionState.PLAYING)
        }
    }

    init {
        playerView.setVideoSource(source)
        playerView.addEventListener(playerEvents)
    }

    fun state(): VideoSessionState = state

    fun playerView(): PlayerView = playerView

    fun hostType(): VideoHostType = hostType

    fun source(): VideoSource = source

    /** The session its manager plays now, while it has not finished or failed. */
    val isActive: Boolean
        get() = VideoSessionManager.currentSession() === this &&
                state != VideoSessionState.FINISHED && state != VideoSessionState.ERROR

    fun addStateListener(listener: VideoSessionStateListener) {
        stateListeners.addIfAbsent(listener)
    }

    /** Prepares the source on the player. */
    fun load() {
        setState(VideoSessionState.LOADING)
        playerView.loadSource(source)
        setState(VideoSessionState.LOADED)
    }

    /** The host plays the session: its player view is shown in the host and starts. */
    fun bind(callback: SessionCallback) {
        attach(callback)
        showInHost()
        playerView.play()
        setState(VideoSessionState.PLAYING)
        callback.onUpdate()
    }

    /** The host shows the session as it is (a paused session stays paused). */
    fun subscribe(callback: SessionCallback) {
        attach(callback)
        showInHost()
        callback.onUpdate()
    }

    fun attach(callback: SessionCallback) {
        callbacks.addIfAbsent(callback)
    }

    /** The host lets go of the session; without hosts it finishes. */
    fun detach(callback: SessionCallback) {
        callbacks.remove(callback)
        if (callbacks.isEmpty() && state != VideoSessionState.FINISHED) {
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            stop()
        }
    }

    fun stop() {
        playerView.stop()
        setState(VideoSessionState.FINISHED)
    }

    fun pause() {
        playerView.pause()
        setState(VideoSessionState.PAUSED)
    }

    fun seek(timeMs: Int) {
        playerView.seekTo(timeMs.toLong())
    }

    /** Another session plays now: this one stops where it is until it is resumed. */
    internal fun suspend() {
        if (state == VideoSessionState.PLAYING) {
            playerView.pause()
            setState(VideoSessionState.SUSPENDED)
        }
    }

    internal fun resume() {
        if (state == VideoSessionState.SUSPENDED) {
            setState(VideoSessionState.RESUMED)
            playerView.play()
            setState(VideoSessionState.PLAYING)
        }
    }

    fun onHostPause() = suspend()

    fun onHostResume() = resume()

    fun release() {
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        playerView.removeEventListener(playerEvents)
        playerView.release()
        callbacks.clear()
        stateListeners.clear()
    }

    private fun showInHost() {
        val target = host ?: return
        if (playerView.parent !== target) {
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            target.addView(playerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    private fun setState(newState: VideoSessionState) {
        if (state == newState) return
        logger.log(4, "VideoSession", "${source.uniqueId()} $state -> $newState")
        state = newState
        for (listener in stateListeners) listener.onStateChanged(this)
    }
}
