package com.dorvero.ng.enums

/** Whether the ad spaces of an ads insertion start over once all have been shown. */
enum class AdsRecurrence {
    NO_REPEAT,
    REPEAT
}
