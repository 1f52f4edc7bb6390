/*
 * Serializable value holding an optional download link and an optional store link.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class Android(
    val download: String?,
    val store: String?
) : Serializable
