package com.alralin.commons.cards

import java.io.Serializable

/** The texts of a tokenisation sheet: the "know more" sheet, or the sheet that asks for consent. */
data class TokenisationData(
    val headerText: String,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val artworkUrl: String?,
    val isFinalAppealEnabled: Boolean = false,
    val finalAppealTitle: String? = null,
    val finalAppealMessage: String? = null
) : Serializable
