/*
 * Holds KYC identity fields as non-null strings; Gson maps pan to the JSON key panNumber and
 * dateOfBirth to dob.
 */
package com.alralin.commons.wallets

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class KycInfo(
    @SerializedName("panNumber")
    val pan: String,
    val firstName: String,
    val lastName: String,
    @SerializedName("dob")
    val dateOfBirth: String
) : Serializable
