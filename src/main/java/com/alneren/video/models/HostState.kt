package com.alneren.video.models

/** The host view's lifecycle, in the order FCVideoPlayer lets it move forward. */
enum class HostState {
    CREATED,
    ATTACHED,
    RESUMED,
    PAUSED,
    DEATTACHED,
    DESTROYED
}
