package com.alralin.commons.cards

import java.io.Serializable

/** How saving a card is consented to, with the texts and colours the consent view shows. */
data class ConsentData(
    val consentType: ConsentType,
    val consentMessage: String?,
    val disableMessage: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val preSelectConsent: Boolean,
    val tokenisationKnowMoreData: TokenisationData?,
    val tokenisationEnforceData: TokenisationData?
) : Serializable
