/*
 * Optional gender, age and location for the request; geo defaults to an empty Geo.
 */
package com.dorvero.ng.internal.userprofile.request

import com.dorvero.ng.internal.userprofile.response.Geo

data class Demographics(
    var gender: String? = null,
    var age: String? = null,
    var geo: Geo? = Geo(),
)
