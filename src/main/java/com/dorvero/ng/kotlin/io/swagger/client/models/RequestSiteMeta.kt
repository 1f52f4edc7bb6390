/*
 * Models the site part of a request, where id is required and every other property is optional.
 * Data classes compare and print Array properties by reference, so equals, hashCode and toString
 * are overridden to use the elements of sectioncat and pagecat instead.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class RequestSiteMeta (
    @SerializedName("id") val id: String,
    @SerializedName("sectioncat") val sectioncat: Array<String>? = null,
    @SerializedName("pagecat") val pagecat: Array<String>? = null,
    @SerializedName("page") val page: String? = null,
    @SerializedName("ref") val ref: String? = null,
    @SerializedName("search") val search: String? = null,
    @SerializedName("ext") val ext: RequestSiteExtMeta? = null) {

    // Arrays are compared by content; two null arrays match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestSiteMeta) return false
        // An absent array matches only an absent one.
        return id == other.id &&
            java.util.Arrays.equals(sectioncat, other.sectioncat) &&
            java.util.Arrays.equals(pagecat, other.pagecat) &&
            page == other.page &&
            ref == other.ref &&
            search == other.search &&
            ext == other.ext
    }

    override fun hashCode(): Int {
        // This folds the fields in the same order that equals checks them, multiplying by 31 at
        // each step. A null field adds 0, but an empty array's contentHashCode is 1, so a null
        // array and an empty one usually hash apart.
        var result = id.hashCode()
        result = 31 * result + (sectioncat?.contentHashCode() ?: 0)
        result = 31 * result + (pagecat?.contentHashCode() ?: 0)
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (ref?.hashCode() ?: 0)
        result = 31 * result + (search?.hashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString lists the elements, as in [a, b], and a missing array appears as null.
        return "RequestSiteMeta(id='$id', sectioncat=${sectioncat?.contentToString()}, pagecat=${pagecat?.contentToString()}, page=$page, ref=$ref, search=$search, ext=$ext)"
    }
}
