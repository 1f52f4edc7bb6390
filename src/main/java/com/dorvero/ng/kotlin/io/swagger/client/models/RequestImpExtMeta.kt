package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * Impression extension: the remote-ads module, the requested orientation code and the
 * user-agent version.
 */
data class RequestImpExtMeta(
    @SerializedName("modules") val modules: RequestimpextmetaModules? = null,
    @SerializedName("orientation") val orientation: Int,
    @SerializedName("uaver") val uaver: String? = null
) {
    /**
     * Values: -1 unknown, 1 portrait, 2 landscape, 3 adaptive.
     */
    enum class Orientation(val value: Int) {
        _1(-1),
        _1_1(1),
        _2(2),
        _3(3),
    }
}
