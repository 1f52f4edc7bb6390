package com.alralin.commons.cards

import java.io.Serializable

/** A card saved (tokenised) with the payment server, as listed to the user. */
data class SavedCardModel(
    val cardToken: String,
    val cardNumber: String,
    val category: String?,
    val issuer: String?,
    val brand: String?,
    val iconUrl: String?,
    val expiryMonth: String,
    val expiryYear: String,
    val isExpired: Boolean,
    val nickName: String?,
    val nameOnCard: String?,
    val health: InstrumentHealth?
) : Serializable
