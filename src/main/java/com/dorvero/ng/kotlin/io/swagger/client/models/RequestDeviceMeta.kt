/*
 * Gson model of the device block: devicetype and connectiontype are required Ints, and the other
 * fields are optional and left out of the JSON by a default Gson when null.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * Device block; devicetype and connectiontype carry the OpenRTB codes listed in the enums.
 */
data class RequestDeviceMeta(
    @SerializedName("ua") val ua: String? = null,
    @SerializedName("lmt") val lmt: Int? = null,
    @SerializedName("devicetype") val devicetype: Int,
    @SerializedName("make") val make: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("os") val os: String? = null,
    @SerializedName("osv") val osv: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("carrier") val carrier: String? = null,
    @SerializedName("mccmnc") val mccmnc: String? = null,
    @SerializedName("connectiontype") val connectiontype: Int,
    @SerializedName("ifa") val ifa: String? = null,
    @SerializedName("geo") val geo: RequestdevicemetaGeo? = null,
    @SerializedName("ext") val ext: RequestdevicemetaExt? = null
) {
    /**
     * The fields hold plain Ints, not these entries, so a caller passes an entry's value and only
     * the number reaches the JSON.
     */
    enum class Devicetype(val value: Int) {
        _1(1), _2(2), _3(3), _4(4), _5(5), _6(6), _7(7),
    }

    /**
     * Same pattern, for codes 0 through 7.
     */
    enum class Connectiontype(val value: Int) {
        _0(0), _1(1), _2(2), _3(3), _4(4), _5(5), _6(6), _7(7),
    }
}
