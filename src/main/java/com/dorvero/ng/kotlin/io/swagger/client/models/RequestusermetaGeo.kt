package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * The user's place as the user profile service knows it.
 */
data class RequestusermetaGeo(
    @SerializedName("type") val type: Type? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("zip") val zip: String? = null
) {
    /**
     * Values: 1 GPS, 2 IP address, 3 user provided.
     */
    enum class Type(val value: Int) {
        @SerializedName("1") _1(1),
        @SerializedName("2") _2(2),
        @SerializedName("3") _3(3),
    }
}
