package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * One bid: the impression (tag id) it answers, its markup (adm, e.g. a VAST document), size and
 * ids, its win, fill and loss beacons, and the extension with the render signature, the ad meta
 * and a fallback bid.
 */
data class ResponseBid(
    val id: String? = null,
    val impid: String,
    val price: Double? = null,
    val adm: String? = null,
    val adid: Int? = null,
    val cid: Int? = null,
    val crid: String? = null,
    val w: Int? = null,
    val h: Int? = null,
    val burl: String? = null,
    val nurl: String? = null,
    val lurl: String? = null,
    val ext: ResponseMainAdExtMeta? = null
)
