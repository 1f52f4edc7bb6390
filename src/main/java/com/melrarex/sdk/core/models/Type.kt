package com.melrarex.sdk.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The value type of a feature flag.
 */
@Serializable
enum class Type {
    @SerialName("boolean") BOOLEAN,
    @SerialName("string") STRING,
    @SerialName("number") NUMBER,
    @SerialName("json") JSON
}
