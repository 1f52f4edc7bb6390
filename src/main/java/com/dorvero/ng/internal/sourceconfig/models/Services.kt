/*
 * Groups three optional ServiceDomain entries; Gson maps the JSON key as to as_, since as is a
 * Kotlin keyword.
 */
package com.dorvero.ng.internal.sourceconfig.models

import com.google.gson.annotations.SerializedName

data class Services (
    @SerializedName("as") val as_: ServiceDomain?,
    var dgs: ServiceDomain? = null,
    var ups: ServiceDomain? = null
    )
