/*
 * Carries failure, success and webhook strings mapped by Gson; each may be null.
 */
package com.alralin.commons

import com.google.gson.annotations.SerializedName

data class PostPaymentUrl(
    @SerializedName("failure")
    val failure: String?,
    @SerializedName("success")
    val success: String?,
    @SerializedName("webhook")
    val webhook: String?
)
