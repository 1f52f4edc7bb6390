package com.dorvero.ng.enums

/** FULL_CACHING prepares the ad's media before it is ready; MARKUP_CACHING keeps only the markup until shown. */
enum class CacheMode {
    FULL_CACHING,
    MARKUP_CACHING
}
