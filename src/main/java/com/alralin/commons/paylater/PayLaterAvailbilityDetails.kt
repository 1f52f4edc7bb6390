package com.alralin.commons.paylater

import java.io.Serializable

/** Whether the user can pay later, and up to what limit. */
data class PayLaterAvailbilityDetails(
    val isEligible: Boolean,
    val isLinked: Boolean,
    val availableLimit: Double?,
    val message: String?
) : Serializable
