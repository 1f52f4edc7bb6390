package com.alralin.commons.wallets

import java.io.Serializable

/** The wallet app's iOS links. */
data class Ios(
    val download: String?,
    val store: String?
) : Serializable
