/*
 * Carries an optional user with expiry and timestamp, both defaulting to -1.
 */
package com.dorvero.ng.internal.userprofile.response

import androidx.annotation.Keep

@Keep
data class Profile(
    var expiry: Long = -1L,
    var timestamp: Long = -1L,
    var user: User? = null,
)
