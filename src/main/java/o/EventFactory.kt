/*
 * Each method builds one VideoEvent from a fixed name and, where the event carries data, a map of
 * that data. The factory holds no state of its own.
 */
package o

import com.alneren.video.models.VideoHostType

/**
 * Makes the events that FCVideoPlayer reports to its listeners, under the names the React player
 * exports to JavaScript (FCPlayerManager).
 */
class EventFactory {
    fun sessionStartedEvent() = VideoEvent("playerAttached")

    fun completedEvent() = VideoEvent("completed")

    /**
     * The host type goes as its enum constant's name, and the play flags and playback state pass
     * through unchanged.
     */
    fun playEvent(hostType: VideoHostType, isPlaying: Boolean, isStopped: Boolean, playbackState: Int) =
        VideoEvent("play", mapOf("hostType" to hostType.name, "isPlaying" to isPlaying, "isStopped" to isStopped,
            "playbackState" to playbackState))

    fun pauseEvent(hostType: VideoHostType) = VideoEvent("pause", mapOf("hostType" to hostType.name))

    fun readyEvent() = VideoEvent("ready")

    fun endEvent(hostType: VideoHostType) = VideoEvent("end", mapOf("hostType" to hostType.name))

    fun bufferingStartedEvent() = VideoEvent("buffering_started")

    fun bufferingCompletedEvent() = VideoEvent("buffering_completed")

    /**
     * A null percentage stays in the map as a null value rather than being left out.
     */
    fun bufferProgressEvent(percentComplete: Int?) = VideoEvent("update_buffer_progress", mapOf("percentComplete" to percentComplete))

    /**
     * Cue points, selected tracks, ad breaks and started ads pass the caller's map on as the
     * event's data.
     */
    fun cuePointsEvent(data: Map<String, Any?>) = VideoEvent("onCuePointsChanged", data)

    fun trackSelectedEvent(data: Map<String, Any?>) = VideoEvent("onTrackSelected", data)

    fun prerollLoadingStartEvent() = VideoEvent("preroll_loading_start")

    fun prerollLoadingEndEvent() = VideoEvent("preroll_loading_end")

    fun adBreakStartedEvent(data: Map<String, Any?>) = VideoEvent("adBreakStarted", data)

    fun adTimerStartEvent() = VideoEvent("ad_timer_start")

    fun adStartedEvent(data: Map<String, Any?>) = VideoEvent("adStarted", data)

    fun adTappedEvent() = VideoEvent("adTapped")

    fun adEndedEvent() = VideoEvent("adEnded")

    fun adBreakEndedEvent() = VideoEvent("adBreakEnded")

    fun adSkippedEvent() = VideoEvent("adSkipped")

    fun adAnalyticsEvent() = VideoEvent("adAnalyticsUpdate")

    fun adTrackingEvent() = VideoEvent("adTrackingEvent")

    fun enterFullscreenEvent() = VideoEvent("event_enter_fullscreen")

    /**
     * This is sent under the before-exit-fullscreen name, which differs from exitFullscreenEvent's
     * name.
     */
    fun fullscreenStateEvent() = VideoEvent("event_before_exit_fullscreen")

    fun exitFullscreenEvent() = VideoEvent("event_exit_fullscreen")

    fun rewindEvent() = VideoEvent("event_rewind_button_clicked")

    fun firstFrameEvent() = VideoEvent("onFirstFrameRendered")

    companion object {
        @JvmStatic
        fun playerSettingsEvent(settings: Map<String, Any?>) = VideoEvent("metadata_loaded", settings)

        @JvmStatic
        fun durationEvent(duration: Long?) = VideoEvent("change_duration", mapOf("duration" to duration))

        // The error's code, message, type and metadata become four keys of one map.
        @JvmStatic
        fun networkErrorEvent(errorCode: String, errorMessage: String, errorType: String, errorMetaData: Map<String, String>) =
            VideoEvent("onError", mapOf("errorCode" to errorCode, "errorMessage" to errorMessage, "errorType" to errorType,
                "errorMetaData" to errorMetaData))

        // Playhead and duration may be null and go in as null; position, playback duration, the
        // live flag and the rate are always present.
        @JvmStatic
        fun progressEvent(playheadPosition: Long?, duration: Long?, position: Long, playbackDuration: Long, isLive: Boolean,
                          playbackRate: Float) =
            VideoEvent("progress", mapOf("playheadPosition" to playheadPosition, "duration" to duration, "position" to position,
                "playbackDuration" to playbackDuration, "isLive" to isLive, "playbackRate" to playbackRate))

        @JvmStatic
        fun videoInfoEvent(data: Map<String, Any?>) = VideoEvent("videoInfoKnown", data)
    }
}
