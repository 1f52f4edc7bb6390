/*
 * Gson model of one ad request, with equals and hashCode written by hand so that the required imp
 * array compares by content.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * One ad request: an impression per ad space, and the app (or site), device, user, source and
 * extension blocks.
 */
data class RequestBody(
    @SerializedName("imp") val imp: Array<RequestImpMeta>,
    @SerializedName("app") val app: RequestAppMeta? = null,
    @SerializedName("site") val site: RequestSiteMeta? = null,
    @SerializedName("device") val device: RequestDeviceMeta? = null,
    @SerializedName("user") val user: RequestUserMeta? = null,
    @SerializedName("source") val source: RequestSourceMeta? = null,
    @SerializedName("ext") val ext: RequestExtMeta? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestBody) return false
        // imp is compared element by element; the other blocks use their own equals, and a null
        // block matches only null.
        return imp.contentEquals(other.imp) && app == other.app && site == other.site && device == other.device &&
            user == other.user && source == other.source && ext == other.ext
    }

    override fun hashCode(): Int {
        // Starts from imp's content hash and folds each block in as 31 * result + hash, with null
        // adding 0. With all six blocks null, the result is imp.contentHashCode() times 31 to the
        // sixth.
        var result = imp.contentHashCode()
        result = 31 * result + (app?.hashCode() ?: 0)
        result = 31 * result + (site?.hashCode() ?: 0)
        result = 31 * result + (device?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        return result
    }
}
