package com.alralin.ui.card

/** The arguments of AddCardFragment: the card flow (1 add card, 2 save and pay) and the merchant's request. */
data class CardFlowArguments(
    val cardFlow: Int,
    val base64Request: String,
    val requestCode: Int?,
    val checksum: String
)
