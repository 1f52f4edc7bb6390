package com.alneren.video.models

/** The player a source plays on: ALNEREN is the app's media3 (ExoPlayer) player view. */
enum class PlayerType {
    ALNEREN
}
