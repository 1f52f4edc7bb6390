package com.alneren.video.session

/** A video session's state, as VideoSession moves it and FCVideoPlayer follows it. */
enum class VideoSessionState {
    CREATED,
    LOADING,
    LOADED,
    PLAYING,
    PAUSED,
    SUSPENDED,
    RESUMED,
    FINISHED,
    ERROR
}
