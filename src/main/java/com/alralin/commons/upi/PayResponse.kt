/*
 * Holds one payment result; Gson maps each property to and from the JSON key named in its
 * SerializedName annotation.
 */
package com.alralin.commons.upi

import com.google.gson.annotations.SerializedName

data class PayResponse(
    @SerializedName("status")
    val status: Status,

    @SerializedName("selectedAccount")
    val selectedAccount: VpaAccount,

    @SerializedName("orderId")
    val orderId: String,

    @SerializedName("txnUuid")
    val txnUuid: String,

    @SerializedName("accountRefId")
    val accountRefId: String,

    @SerializedName("udfParameters")
    val udfParameters: String


)
