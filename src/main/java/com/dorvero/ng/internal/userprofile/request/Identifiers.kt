/*
 * User identifiers uid and gaid; the service sends a request only when one is non-empty.
 */
package com.dorvero.ng.internal.userprofile.request

data class Identifiers(
    var uid: String? = null,
    var gaid: String? = null,
)
