package com.alneren.video.models

/** The stream format a source declares. */
enum class VideoType {
    HLS
}
