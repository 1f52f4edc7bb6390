/*
 * Adapts a title, subtitle and icon string to PayInstrumentItemDetails, exposing icon as iconUrl
 * and always returning null for otherInfo.
 */
package com.alralin.commons.wallets

data class GroupPaymentInstrument(
    override val title: String,
    override val subtitle: String,
    val icon: String
) : PayInstrumentItemDetails {

    override val iconUrl: String
        get() = icon
    override val otherInfo: String?
        get() = null
}
