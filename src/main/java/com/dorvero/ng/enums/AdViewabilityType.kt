package com.dorvero.ng.enums

/** The kind of creative an OM viewability session is made for. */
enum class AdViewabilityType {
    DISPLAY,
    NATIVE,
    VIDEO
}
