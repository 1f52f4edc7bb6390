/*
 * Pairs a mobile number with a validateToken; unlike the other classes here, it is not
 * Serializable.
 */
package com.alralin.commons.wallets

data class SendOtpResult(val mobileNumber: String, val validateToken: String)
