/*
 * Gson maps the onboarding result into a status string, the nested user-account response, the
 * linked VPA accounts and an optional selected one.
 */
package com.alralin.commons.upi

import com.google.gson.annotations.SerializedName

data class OnboardUserResponse(
        @SerializedName("status") val status: String?,
        @SerializedName("sessionTokenResponse") val sessionTokenResponse: UserAccountResponse,
        @SerializedName("linkedAccounts") val linkedAccounts: List<VpaAccount>,
        @SerializedName("selectedAccount") val selectedAccount: VpaAccount?
)
