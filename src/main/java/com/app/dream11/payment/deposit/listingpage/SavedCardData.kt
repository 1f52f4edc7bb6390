/*
 * Serializable bundle pairing a saved card with its base64 payload and checksum strings.
 */
package com.app.dream11.payment.deposit.listingpage

import com.alralin.commons.cards.SavedCardModel
import java.io.Serializable

data class SavedCardData constructor(
    val base64: String,
    val checkSum: String,
    val savedCard: SavedCardModel
) : Serializable
