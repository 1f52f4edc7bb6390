package com.dorvero.ng.internal.geodetection

/**
 * The device's place as the geo detection service answers it (from the IP address); field names
 * are the JSON keys.
 */
data class Geo(
    val country: String? = null,
    val region: String? = null,
    val city: String? = null,
    val zip: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val utcoffset: Int? = null,
    val ipService: Int? = null,
)
