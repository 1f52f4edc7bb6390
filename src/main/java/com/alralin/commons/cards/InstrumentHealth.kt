package com.alralin.commons.cards

import com.alralin.commons.HealthStatus
import java.io.Serializable

/** The server's word on an instrument's health: a message to show and whether payment is blocked. */
data class InstrumentHealth(
    val healthStatus: HealthStatus,
    val message: String?,
    val textColor: String?,
    val iconUrl: String?,
    val disablePayment: Boolean,
    val shouldBlockOnDownHealth: Boolean
) : Serializable
