package com.dorvero.viewability.model

/** Why a view lies over an ad, as measurement is told. */
enum class ObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
