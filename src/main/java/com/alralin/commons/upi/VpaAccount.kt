/*
 * Pairs one VPA string with the linked bank account behind it.
 */
package com.alralin.commons.upi

import com.google.gson.annotations.SerializedName

data class VpaAccount(
        @SerializedName("vpa") val vpa: String,
        @SerializedName("account") val account: LinkedBankAccount
)
