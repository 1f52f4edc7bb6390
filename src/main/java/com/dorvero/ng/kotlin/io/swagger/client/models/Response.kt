/*
 * Gson model of an ad response; equals, hashCode and toString are written by hand so that seatbid
 * is compared, hashed and printed by content.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * One ad response: the seat bids, each holding the bids for the request's impressions.
 */
data class Response(
    @SerializedName("id") val id: String? = null,
    @SerializedName("seatbid") val seatbid: Array<ResponseSeatbid>? = null,
    @SerializedName("cur") val cur: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response) return false
        return id == other.id && seatbid.contentEquals(other.seatbid) && cur == other.cur
    }

    /**
     * A 31-fold over id, seatbid and cur with null as 0, so a Response with all fields null hashes
     * to 0.
     */
    override fun hashCode(): Int = ((id?.hashCode() ?: 0) * 31 + (seatbid?.contentHashCode() ?: 0)) * 31 + (cur?.hashCode() ?: 0)

    /**
     * contentToString prints each seat bid instead of the array's identity; a null array prints as
     * null.
     */
    override fun toString(): String = "Response(id=$id, seatbid=${seatbid?.contentToString()}, cur=$cur)"
}
