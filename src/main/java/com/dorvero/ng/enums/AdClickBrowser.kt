package com.dorvero.ng.enums

/** Where a click-through opens; value is what the ad request carries. */
enum class AdClickBrowser(val value: Int) {
    NATIVE(0),
    EMBEDED(1)
}
