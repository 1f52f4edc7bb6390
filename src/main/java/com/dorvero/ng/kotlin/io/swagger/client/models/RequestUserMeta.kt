/*
 * Models the user part of a request, and every property may be null. The kwarray and data arrays
 * get content-based equals, hashCode and toString, so two copies holding equal elements compare
 * equal and hash alike.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName
import com.dorvero.ng.internal.userprofile.response.Data

data class RequestUserMeta(
    @SerializedName("id") val id: String? = null,
    @SerializedName("kwarray") val kwarray: Array<String>? = null,
    @SerializedName("geo") val geo: RequestusermetaGeo? = null,
    @SerializedName("data") val data: Array<Data>? = null
) {

    // Arrays are compared by content; two null arrays match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestUserMeta) return false
        return id == other.id &&
            java.util.Arrays.equals(kwarray, other.kwarray) &&
            geo == other.geo &&
            java.util.Arrays.equals(data, other.data)
    }

    override fun hashCode(): Int {
        // Here id is nullable, so a missing id seeds the hash with 0. Each later field is then
        // folded in with a factor of 31.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (kwarray?.contentHashCode() ?: 0)
        result = 31 * result + (geo?.hashCode() ?: 0)
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The quotes around id stay even when it is null, which prints id='null'.
        return "RequestUserMeta(id='$id', kwarray=${kwarray?.contentToString()}, geo=$geo, data=${data?.contentToString()})"
    }
}
