package com.alralin.commons.wallets

import java.io.Serializable
import o.registerLocationListenerTransport

data class KycInfo(
    @registerLocationListenerTransport(InstrumentAction = "panNumber")
    val pan: String,
    val firstName: String,
    val lastName: String,
    @registerLocationListenerTransport(InstrumentAction = "dob")
    val dateOfBirth: String
) : Serializable
