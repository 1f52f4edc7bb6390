package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * App extension: the screen orientation code and the app's custom key-values.
 */
data class RequestAppExtMeta(
    @SerializedName("orientation") val orientation: Int,
    @SerializedName("customData") val customData: Map<String, String>? = null
) {
    /**
     * Values: -1 unknown, 1 portrait, 2 landscape, 3 any.
     */
    enum class Orientation(val value: Int) {
        _1(-1),
        _1_1(1),
        _2(2),
        _3(3),
    }
}
