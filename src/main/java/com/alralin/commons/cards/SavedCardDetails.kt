package com.alralin.commons.cards

import java.io.Serializable

/** A saved card's token with the details a payment with it needs. */
data class SavedCardDetails(
    val cardToken: String,
    val cardIssuer: String?,
    val cardBrand: String?,
    val cardType: String?,
    val maskedNumber: String?
) : Serializable
