package com.alralin.commons.cards

import java.io.Serializable

/** The card's brand and issuing bank, and the brand's artwork. */
data class BinMetaData(
    val brand: String?,
    val issuer: String?,
    val src: String?
) : Serializable
