/*
 * Gson maps user-account data: the VPA accounts, a status string, nullable device-bound and
 * activated flags, a device fingerprint and the customer mobile number.
 */
package com.alralin.commons.upi

import com.google.gson.annotations.SerializedName

data class UserAccountResponse(
    @SerializedName("vpaAccounts") val vpaAccounts: List<VpaAccount>,
    @SerializedName("status") val status: String?,
    @SerializedName("isDeviceBound") val isDeviceBound: Boolean?,
    @SerializedName("isDeviceActivated") val isDeviceActivated: Boolean?,
    @SerializedName("deviceFingerPrint") val deviceFingerPrint: String?,
    @SerializedName("customerMobileNumber") val customerMobileNumber: String?
)
