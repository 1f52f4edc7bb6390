/*
 * The labels and icon one payment instrument shows in a list.
 */
package com.alralin.commons.wallets

interface PayInstrumentItemDetails {
    val title: String?
    val subtitle: String?
    val iconUrl: String?
    val otherInfo: String?
}
