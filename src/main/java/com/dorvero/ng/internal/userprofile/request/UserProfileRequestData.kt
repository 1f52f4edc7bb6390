/*
 * Request body serialised by Gson; accountkey defaults to null and the other fields default to
 * empty objects, though the service passes a null profile when nothing is cached.
 */
package com.dorvero.ng.internal.userprofile.request

import com.dorvero.ng.internal.userprofile.response.Profile

data class UserProfileRequestData(
    var accountkey: String? = null,
    var identifiers: Identifiers? = Identifiers(),
    var demographics: Demographics? = Demographics(),
    var profile: Profile? = Profile(),
)
