/*
 * Holds an optional verification vendor key, its parameters and a script resource URL.
 */
package com.dorvero.viewability

internal data class TrackingParamsModel(
    var vendorKey: String? = null,
    var verificationParams: String? = null,
    var javaScripResourceUrl: String? = null
)
