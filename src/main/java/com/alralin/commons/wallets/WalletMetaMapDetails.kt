/*
 * Optional extra amounts, download link and sections that WalletDetails can carry; every field may
 * be null.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class WalletMetaMapDetails(
    val bonus: Double?,
    val availableAmount: Double?,
    val download: DownloadLink?,
    val sections: List<Section>?,
    val winningAmount: Double?
) : Serializable
