package com.alralin.commons.upi

/**
 * Every field is non-null; udfParameters arrives as one undivided string.
 */
data class PayResponse(
    @ApiField("status")
    val status: Status,

    @ApiField("selectedAccount")
    val selectedAccount: VpaAccount,

    @ApiField("orderId")
    val orderId: String,

    @ApiField("txnUuid")
    val txnUuid: String,

    @ApiField("accountRefId")
    val accountRefId: String,

    @ApiField("udfParameters")
    val udfParameters: String


)
