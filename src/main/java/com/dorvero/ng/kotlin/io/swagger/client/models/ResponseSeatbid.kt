/*
 * Models a seat's bids with hand-written equality, hashing and text, because a data class compares
 * and prints an array property by identity, not by its elements.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class ResponseSeatbid(
    val seat: String? = null,
    val group: Int,
    val ext: ResponseSeatbidExtMeta? = null,
    val bid: Array<ResponseBid>? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseSeatbid) return false
        // bid arrays are compared by content; a null bid matches only another null bid
        return seat == other.seat && group == other.group && ext == other.ext &&
            (if (bid == null) other.bid == null else other.bid != null && bid.contentEquals(other.bid))
    }

    /**
     * Uses the 31 multiplier with contentHashCode so that arrays with equal content hash alike,
     * matching equals; a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = seat?.hashCode() ?: 0
        result = 31 * result + group
        result = 31 * result + (ext?.hashCode() ?: 0)
        result = 31 * result + (bid?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString lists the bids themselves, or prints null.
        return "ResponseSeatbid(seat='$seat', group=$group, ext=$ext, bid=${bid?.contentToString()})"
    }

    /**
    * 
    * Values: _0,_1
    */
    enum class Group(val value: Int){
        /**
         * group is a plain Int, so it is not limited to these two values.
         */
        _0(0),_1(1)
    }
}
