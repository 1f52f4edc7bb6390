/*
 * Serializable wrapper around a single nullable image source string.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class Icon(
    val src: String?
) : Serializable
