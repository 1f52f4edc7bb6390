/*
 * Describes a user by id, keywords, geo and data entries, and overrides equality and hashing so
 * that both arrays are compared by content rather than identity.
 */
package com.dorvero.ng.internal.userprofile.response

import androidx.annotation.Keep

@Keep
data class User(
    var id: String? = null,
    var kwarray : Array<String>? = null,
    var geo: Geo? = Geo(),
    var data : Array<Data>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a User.
        if (javaClass != other?.javaClass) return false

        other as User

        if (id != other.id) return false
        // Arrays are compared by content; a missing array matches only another missing array
        if (!kwarray.contentEquals(other.kwarray)) return false
        if (geo != other.geo) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals: null fields add 0 and arrays hash by content, so equal users hash
        // equally.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (kwarray?.contentHashCode() ?: 0)
        result = 31 * result + (geo?.hashCode() ?: 0)
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }
}
