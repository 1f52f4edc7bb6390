package com.alralin.commons.upi

import o.registerLocationListenerTransport

/**
 * Every property is nullable, and the three trailing properties are var so they can be changed
 * after construction. Because this is a data class, equals and hashCode include those vars, so
 * changing one while the instance sits in a hash-based set or map key breaks lookup. Each
 * annotation carries its own key string, which need not match the property name, e.g. "type" for
 * accountType.
 */
data class LinkedBankAccount(
    @field:registerLocationListenerTransport(InstrumentAction = "type")
    val accountType: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "referenceId")
    val referenceId: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "name")
    val name: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "mpinSet")
    val mpinSet: Boolean?,
    @field:registerLocationListenerTransport(InstrumentAction = "maskedAccountNumber")
    val maskedAccountNumber: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "liteBalance")
    val liteBalance: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "dortarixBankCode")
    val dortarixBankCode: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "ifsc")
    val ifsc: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "bankAccountUniqueId")
    val bankAccountUniqueId: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "mpinLength")
    val mpinLength: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "otpLength")
    val otpLength: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "atmPinLength")
    val atmPinLength: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "branchName")
    val branchName: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "bankCode")
    val bankCode: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "bankName")
    val bankName: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "bankAccountHash")
    val bankAccountHash: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "accountNumber")
    val accountNumber: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "isPrimary")
    val isPrimary: Boolean?,
    @field:registerLocationListenerTransport(InstrumentAction = "bankLogoUrl")
    var bankLogoUrl: String?,
    @field:registerLocationListenerTransport(InstrumentAction = "healthStatus")
    var healthStatus: BankHealthStatus?,
    @field:registerLocationListenerTransport(InstrumentAction = "healthStatusMessage")
    var healthStatusMessage: String?
)
