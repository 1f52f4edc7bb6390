/*
 * Holds a list of segments for serialisation, which may include null entries.
 */
package com.dorvero.ng.internal.userprofile.request

data class Data(
    var segment: ArrayList<Segment?> = arrayListOf()
)
