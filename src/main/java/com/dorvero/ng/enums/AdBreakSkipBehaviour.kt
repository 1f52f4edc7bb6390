package com.dorvero.ng.enums

/** How a skipped ad ends within an ad break. */
enum class AdBreakSkipBehaviour {
    DEFAULT,
    SKIP_AD_BREAK
}
