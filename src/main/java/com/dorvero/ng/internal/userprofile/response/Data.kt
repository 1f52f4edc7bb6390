/*
 * Holds one entry's segments in a mutable list that starts empty.
 */
package com.dorvero.ng.internal.userprofile.response

import androidx.annotation.Keep

@Keep
data class Data(
    var segment: MutableList<Segment> = ArrayList(),
)
