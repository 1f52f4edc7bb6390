package shared

import o.VideoEvent

/** What a page that shows a player follows of it (VideoHelper hands the player's events on by their names). */
interface PlaybackCallback {
    fun onVideoProgress(event: VideoEvent)

    /** "play" or "pause". */
    fun onPlayStateChanged(event: VideoEvent)

    fun onVideoReady(event: VideoEvent)

    fun onVideoError(event: VideoEvent)

    /** Any other event of the player or its session. */
    fun onPlaybackEvent(event: VideoEvent)

    fun onBufferingStart(event: VideoEvent)

    fun onBufferingEnd(event: VideoEvent)

    /** An ad break starts over the video. */
    fun onOverlayStart(event: VideoEvent)

    fun onOverlayEnd(event: VideoEvent)

    /** The video's tracks are known ("videoInfoKnown"). */
    fun onVideoInfo(event: VideoEvent)
}
