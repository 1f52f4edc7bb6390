/*
 * Bundles required KycInfo with withJit, which defaults to false, and nullable d11Winnings, which
 * defaults to null.
 */
package com.alralin.commons.wallets

import java.io.Serializable

class DreamXWalletInfo(
    val kycInfo: KycInfo,
    val withJit: Boolean = false,
    val d11Winnings: Double? = null
) : Serializable
