/*
 * Holds one linked bank account read from JSON. Each property is bound to its JSON key through
 * Gson's field-level SerializedName, so a Kotlin name can differ from the key, as accountType does
 * from type.
 */
package com.alralin.commons.upi

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent keys can be held as null, and the PIN and OTP lengths stay
 * strings that callers must parse. Only the logo URL and the health fields are var, so they can be
 * set after parsing. Gson reads healthStatus by constant name, not through safeValueOf.
 */
data class LinkedBankAccount(
    @field:SerializedName("type")
    val accountType: String?,
    @field:SerializedName("referenceId")
    val referenceId: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("mpinSet")
    val mpinSet: Boolean?,
    @field:SerializedName("maskedAccountNumber")
    val maskedAccountNumber: String?,
    @field:SerializedName("liteBalance")
    val liteBalance: String?,
    @field:SerializedName("dortarixBankCode")
    val dortarixBankCode: String?,
    @field:SerializedName("ifsc")
    val ifsc: String?,
    @field:SerializedName("bankAccountUniqueId")
    val bankAccountUniqueId: String?,
    @field:SerializedName("mpinLength")
    val mpinLength: String?,
    @field:SerializedName("otpLength")
    val otpLength: String?,
    @field:SerializedName("atmPinLength")
    val atmPinLength: String?,
    @field:SerializedName("branchName")
    val branchName: String?,
    @field:SerializedName("bankCode")
    val bankCode: String?,
    @field:SerializedName("bankName")
    val bankName: String?,
    @field:SerializedName("bankAccountHash")
    val bankAccountHash: String?,
    @field:SerializedName("accountNumber")
    val accountNumber: String?,
    @field:SerializedName("isPrimary")
    val isPrimary: Boolean?,
    @field:SerializedName("bankLogoUrl")
    var bankLogoUrl: String?,
    @field:SerializedName("healthStatus")
    var healthStatus: BankHealthStatus?,
    @field:SerializedName("healthStatusMessage")
    var healthStatusMessage: String?
)
