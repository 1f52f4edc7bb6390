/*
 * Optional name and value pair, both defaulting to null, describing one segment.
 */
package com.dorvero.ng.internal.userprofile.request

data class Segment(
    var name: String? = null,
    var value: String? = null
)
