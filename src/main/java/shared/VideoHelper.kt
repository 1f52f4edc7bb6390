package shared

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.app.dream11.leaguelisting.brightcovepip.BaseFcVideoManager
import common.ImageLoader
import o.VideoEvent
import o.VideoEventListener

/**
 * Plays a page's video on its FCVideoPlayer (a session of the app's video sessions) and hands the player's events
 * to the page (PlaybackCallback) by their names; the page's controls over it: play and pause, seeking, the progress
 * bar, the quality, the error image, and the picture-in-picture window's actions.
 */
class VideoHelper(private val player: FCVideoPlayer, private val callback: PlaybackCallback) {
    private var source: VideoSource? = null
    private var progressBar: ProgressBar? = null
    private var errorImage: ImageView? = null
    private var errorOverlay: View? = null
    private var pendingHide: Pair<View, Runnable>? = null

    private val listener = VideoEventListener { event -> onEvent(event) }

    init {
        player.addEventListener(listener)
    }

    private fun onEvent(event: VideoEvent) {
        when (event.name()) {
            "progress" -> callback.onVideoProgress(event)
            "play", "pause" -> callback.onPlayStateChanged(event)
            "ready" -> callback.onVideoReady(event)
            "onError" -> callback.onVideoError(event)
            "buffering_started" -> callback.onBufferingStart(event)
            "buffering_completed" -> callback.onBufferingEnd(event)
            "adBreakStarted" -> callback.onOverlayStart(event)
            "adBreakEnded" -> callback.onOverlayEnd(event)
            "videoInfoKnown" -> callback.onVideoInfo(event)
            else -> callback.onPlaybackEvent(event)
        }
    }

    /** Plays the video in a session of its own (a video already shown is let go first; an error shown goes). */
    fun loadVideo(videoSource: VideoSource?) {
        videoSource ?: return
        errorImage?.visibility = View.GONE
        errorOverlay?.visibility = View.GONE
        source?.takeIf { it !== videoSource }?.let { FCVideoPlayer.clearVideoSession(it) }
        source = videoSource
        player.requestSession()
        player.startVideoSession(videoSource)
    }

    /** Plays on from where the video stands, or holds it there. */
    fun setPlaying(play: Boolean) {
        if (play) {
            player.onHostResume()
            player.setPlay(true)
        } else {
            player.onHostPause()
        }
    }

    fun stopPlayback() {
        player.setPlay(false)
    }

    /** The player lets go of what it showed before. */
    fun resetPlayer() {
        player.clearPlayer()
    }

    /** The page is gone: its session ends and its events stop. */
    fun release() {
        player.removeEventListener(listener)
        source?.let { FCVideoPlayer.clearVideoSession(it) }
        pendingHide?.let { (view, hide) -> view.removeCallbacks(hide) }
    }

    fun title(): String = source?.title.orEmpty()

    fun attachProgress(progressBar: ProgressBar) {
        this.progressBar = progressBar
        updateProgress(progressBar)
    }

    fun detachProgress(progressBar: ProgressBar) {
        if (this.progressBar === progressBar) this.progressBar = null
    }

    /** The bar shows the position in seconds of the duration (a stream with no duration yet shows none). */
    fun updateProgress(progressBar: ProgressBar) {
        val duration = player.getPlaybackDuration()
        val position = player.getPlaybackPosition()
        progressBar.max = if (duration > 0) (duration / 1000).toInt() else 0
        progressBar.progress = if (duration > 0 && position > 0) (position / 1000).toInt() else 0
    }

    fun seekForward(millis: Int) {
        player.seek((player.getPlaybackPosition().coerceAtLeast(0) + millis).toInt())
    }

    fun seekBackward(millis: Int) {
        player.seek((player.getPlaybackPosition() - millis).coerceAtLeast(0).toInt())
    }

    fun selectBitrate(bitRate: Int) {
        player.setBitRate(bitRate)
    }

    /** A live stream has no position to seek to: the seek controls go. */
    fun updateNoDvrViews(views: View) {
        views.visibility = if (player.isLiveStream()) View.GONE else View.VISIBLE
    }

    fun updatePlayButton(isPlaying: Boolean, button: View) {
        button.isSelected = isPlaying
    }

    fun updateSwitchButton(switched: Boolean, button: View) {
        button.isSelected = switched
    }

    /** The view shows now and goes after the delay (a later call starts the delay again). */
    fun hideViewAfter(millis: Long, view: View) {
        pendingHide?.let { (shown, hide) -> shown.removeCallbacks(hide) }
        view.visibility = View.VISIBLE
        val hide = Runnable { view.visibility = View.GONE }
        pendingHide = view to hide
        view.postDelayed(hide, millis)
    }

    fun hideViewAfter(millis: Int, view: View) = hideViewAfter(millis.toLong(), view)

    /** The error's image over the player. */
    fun showErrorImage(url: String) {
        val image = errorImage ?: ImageView(player.context).also {
            errorImage = it
            player.addView(it, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
        image.visibility = View.VISIBLE
        ImageLoader.load(url, image)
    }

    /** The error overlay shows until a video is loaded again. */
    fun showError(overlay: View, @Suppress("UNUSED_PARAMETER") data: Map<String, Any?>) {
        errorOverlay = overlay
        overlay.visibility = View.VISIBLE
    }

    /** The picture-in-picture window's actions: play or pause, and go live or refresh as the stream stands. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun buildRemoteActions(context: Context, type: BaseFcVideoManager.RemoteActionType, playing: Boolean): List<RemoteAction> {
        val actions = ArrayList<RemoteAction>()
        if (type == BaseFcVideoManager.RemoteActionType.REFRESH) {
            actions += remoteAction(context, 3, android.R.drawable.ic_popup_sync, "Refresh")
            return actions
        }
        actions += if (playing) remoteAction(context, 5, android.R.drawable.ic_media_pause, "Pause")
        else remoteAction(context, 4, android.R.drawable.ic_media_play, "Play")
        if (type == BaseFcVideoManager.RemoteActionType.GO_LIVE) {
            actions += remoteAction(context, 2, android.R.drawable.ic_media_ff, "Go live")
        }
        return actions
    }

    /** An action that broadcasts its type ("action_type") to the page's receiver ("AlneRenPIP"). */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun remoteAction(context: Context, type: Int, icon: Int, title: String): RemoteAction {
        val intent = Intent("AlneRenPIP").setPackage(context.packageName).putExtra("action_type", type)
        val pending = PendingIntent.getBroadcast(context, type, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return RemoteAction(Icon.createWithResource(context, icon), title, title, pending)
    }
}
