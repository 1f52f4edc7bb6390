package com.dorvero.ng.internal.userprofile.response

import androidx.annotation.Keep
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestusermetaGeo

/**
 * The user's location as the user profile service keeps it; field names become JSON keys.
 */
@Keep
data class Geo(
    var type: RequestusermetaGeo.Type? = null,
    var country: String? = null,
    var region: String? = null,
    var city: String? = null,
    var zip: String? = null,
)
