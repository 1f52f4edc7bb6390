package com.dorvero.ng.enums

/** The ad orientation an ad space asks for; value is the code the ad request carries. */
enum class Orientation(val value: Int) {
    UNKNOWN(-1),
    PORTRAIT(1),
    LANDSCAPE(2),
    ADAPTIVE(3)
}
