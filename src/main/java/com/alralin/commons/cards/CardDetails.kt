package com.alralin.commons.cards

import java.io.Serializable

/** A card as the user typed it; it goes to the payment server only, never to storage. */
data class CardDetails(
    val cardNumber: String,
    val cvc: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val expiryDate: String,
    val holderName: String
) : Serializable
