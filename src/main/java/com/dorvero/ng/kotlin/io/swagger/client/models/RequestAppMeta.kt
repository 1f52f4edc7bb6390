/*
 * Gson model of the app block, with equals and hashCode written by hand so that the three arrays
 * compare by content rather than by identity.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * App block: id and ver are required, the categories and keywords optional.
 */
data class RequestAppMeta(
    @SerializedName("id") val id: String,
    @SerializedName("ver") val ver: String,
    @SerializedName("sectioncat") val sectioncat: Array<String>? = null,
    @SerializedName("pagecat") val pagecat: Array<String>? = null,
    @SerializedName("kwarray") val kwarray: Array<String>? = null,
    @SerializedName("ext") val ext: RequestAppExtMeta? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestAppMeta) return false
        // contentEquals compares element by element; two nulls match, but null and an empty array
        // do not.
        return id == other.id && ver == other.ver &&
            sectioncat.contentEquals(other.sectioncat) && pagecat.contentEquals(other.pagecat) &&
            kwarray.contentEquals(other.kwarray) && ext == other.ext
    }

    override fun hashCode(): Int {
        // Folds each field in as 31 * result + hash, with arrays hashed by content and null as 0,
        // so objects that are equal get the same hash.
        var result = id.hashCode()
        result = 31 * result + ver.hashCode()
        result = 31 * result + (sectioncat?.contentHashCode() ?: 0)
        result = 31 * result + (pagecat?.contentHashCode() ?: 0)
        result = 31 * result + (kwarray?.contentHashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        return result
    }
}
