package com.alralin.commons.cards

import java.io.Serializable

/** What the payment server knows of a card from its first digits (BIN). */
data class BinInfo(
    val bin: String,
    val binMetaData: BinMetaData,
    val consentData: ConsentData,
    val health: InstrumentHealth?,
    val cvvLength: List<Int>,
    val validLength: List<Int>
) : Serializable
