package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * Geo extension: the cell's location area code and when the location was fixed (epoch ms).
 */
data class RequestGeoExtMeta(
    @SerializedName("lac") val lac: Int? = null,
    @SerializedName("lastfix") val lastfix: Long? = null
)
