package com.alneren.video.models

/** Where a session's player is shown. */
enum class VideoHostType {
    MOBILE
}
