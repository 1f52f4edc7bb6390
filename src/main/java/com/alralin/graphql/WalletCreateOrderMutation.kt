/*
 * Describes one GraphQL mutation that creates a wallet order. The data class carries the
 * operation's variables, and its overrides give Apollo the fixed id, document and name from the
 * companion object. Variables are written by WalletCreateOrderMutation_VariablesAdapter, and
 * responses are read through WalletCreateOrderMutation_ResponseAdapter.Data into Data,
 * WalletCreateOrder and PaymentResult.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.WalletCreateOrderMutation_ResponseAdapter
import com.alralin.graphql.adapter.WalletCreateOrderMutation_VariablesAdapter
import com.alralin.graphql.selections.WalletCreateOrderMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet

import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.MediaSessionCompatMediaSessionImplApi28
import o.fromQueueItem
import o.onRewind
import o.onSkipToPrevious
import o.setSessionActivity

/**
 * Each property matches a same-named variable in OPERATION_DOCUMENT. walletVersionCode is the only
 * property with a default, and it pairs with the only nullable variable ($walletVersionCode: Int),
 * so callers may omit it.
 */
data class WalletCreateOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val customer: Customer,
  val deviceId: String,
  val checksum: String,
  val base64Request: String,
  val postPaymentUrl: PaymentCallbackInput,
  val walletName: Wallet,
  val walletVersionCode: MediaSessionCompatMediaSessionImplApi28<Int> =
      MediaSessionCompatMediaSessionImplApi28.valueOf.InstrumentAction,
  val orderType: OrderTypeEnum
) : Mutation<WalletCreateOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: fromQueueItem,
      customScalarAdapters: MediaSessionCompatCallbackCallbackHandler, withDefaults: Boolean) {
    // withDefaults is passed through unchanged, so the adapter decides whether default-valued
    // variables are written.
    WalletCreateOrderMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaults)
  }

  override fun adapter(): setSessionActivity<Data> {
    return MediaSessionCompat1.InstrumentAction(WalletCreateOrderMutation_ResponseAdapter.Data, false, 1)
  }

  /**
   * The root field is named "data", typed as the schema's Mutation type, and uses the selections
   * in WalletCreateOrderMutationSelections.__root.
   */
  override fun rootField(): onRewind = onRewind.getEntries("data", com.alralin.graphql.type.Mutation.type as onSkipToPrevious)
      .InstrumentAction(WalletCreateOrderMutationSelections.__root).Instrument()

  data class Data(
    val walletCreateOrder: WalletCreateOrder
  ) : Mutation.values

  /**
   * status, message, redirect and txnRefNo are non-null. chargeUrl and paymentResult may be null,
   * so callers must check them before use.
   */
  data class WalletCreateOrder(
    val status: String,
    val message: String,
    val redirect: String,
    val txnRefNo: String,
    val chargeUrl: String?,
    val paymentResult: PaymentResult?
  )

  /**
   * Every field is nullable, so code reading a payment result must handle each value being absent.
   */
  data class PaymentResult(
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val subStatus: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?,
    val device: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "d5599b63e4fa38e705649c6ee0064b6d856c51126c93864fd18022c9755d8724"

    /**
     * version: V2 is a literal in the text rather than a variable, so no property sets it. Each $
     * is written as ${'$'} so Kotlin keeps it out of string templates.
     */
    val OPERATION_DOCUMENT: String =
        "mutation WalletCreateOrder(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}customer: Customer!, ${'$'}deviceId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}walletName: Wallet!, ${'$'}walletVersionCode: Int, ${'$'}orderType: OrderTypeEnum!) { walletCreateOrder(accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, customer: ${'$'}customer, deviceId: ${'$'}deviceId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, postPaymentUrl: ${'$'}postPaymentUrl, walletVersionCode: ${'$'}walletVersionCode, version: V2, orderType: ${'$'}orderType) { status message redirect txnRefNo chargeUrl paymentResult { status statusName orderId amount transactionId subStatus subStatusName paymentMode currency device } } }"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "WalletCreateOrder"
  }
}
