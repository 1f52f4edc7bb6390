package com.dorvero.ng.model

import com.dorvero.ng.enums.CacheMode

data class VmaxAdInfo(
  val adMarkup: String
) {
  // === Duration ===
  var adDuration: Long = -1L

  // === Nullable Metadata (Public) ===
  var adTitle: String? = null               // Ad title
  var adDescription: String? = null         // Ad description
  var adClickUrl: String? = null            // Primary click URL
  var orderId: String? = null               // Order ID
  var orderName: String? = null             // Order Name
  var campaignId: Int? = null               // Campaign ID
  var campaignName: String? = null          // Campaign Name
  var adName: String? = null                // Ad Name
  var marketerName: String? = null          // Marketer Name
  var marketerId: String? = null            // Marketer ID
  var agency: String? = null                // Agency name
  var brand: String? = null                 // Brand name
  var adSystem: String? = null              // Ad serving system / network

  // CTA support
  var isCTAAvailable: Boolean = false
  var ctaText: String? = null               // Text for CTA button

  // Optional Assets (Public)
  var companionResourceUrls: ArrayList<String>? = null
  var adIconUrls: ArrayList<String>? = null

  // Advanced/Modular
  var qualifiedSignature: String? = null
  var companions: ArrayList<Any>? = null
  var keyValueMap: Map<String, String>? = null
  var adId: Int? = null

  // Skip & Caching (Public)
  var skipOffset: Long = -1L
  var cacheMode: CacheMode = CacheMode.FULL_CACHING

  // View size, -1 until known
  var width: Int? = null
  var height: Int? = null

  /**
   * Width and height start at -1 rather than null, so reads before the view size is set return -1.
   */
  init {
    width = -1
    height = -1
  }

  /**
   * Equality and hash use only adMarkup, so two instances with the same markup match even when
   * their metadata differs. Change both methods together to keep them consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VmaxAdInfo) return false
    return adMarkup == other.adMarkup
  }

  override fun hashCode(): Int {
    return adMarkup.hashCode()
  }

  override fun toString(): String {
    return "VmaxAdInfo(adMarkup=$adMarkup)"
  }
}
