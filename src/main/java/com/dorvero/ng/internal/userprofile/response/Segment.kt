/*
 * Pairs an optional name with an optional value, both null by default.
 */
package com.dorvero.ng.internal.userprofile.response

import androidx.annotation.Keep

@Keep
data class Segment(
    var name: String? = null,
    var value: String? = null,
)
