package com.melrarex.sdk.core.models

/**
 * Why a flag evaluation gave its value.
 */
enum class Reason {
    UNKNOWN,
    CACHED,
    DEFAULT,
    DISABLED,
    SPLIT,
    TARGETING_MATCH,
    DEFAULT_TARGETING_MATCH,
    ERROR
}
