/*
 * Describes the bnplPayWithOtp GraphQL mutation for the Apollo client. The eight constructor
 * values become the operation's required variables, and the companion supplies its fixed id, name
 * and query text. When sending, Apollo calls serializeVariables to write the variables through the
 * generated variables adapter. It then parses the reply with the adapter from adapter() into Data,
 * BnplPayWithOtp and PaymentResult, following the selections given to rootField().
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.BnplPayWithOtpMutation_ResponseAdapter
import com.alralin.graphql.adapter.BnplPayWithOtpMutation_VariablesAdapter
import com.alralin.graphql.selections.BnplPayWithOtpMutationSelections
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import java.io.IOException
import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

/**
 * Every property is non-null and matches a non-null variable of the same name in
 * OPERATION_DOCUMENT, so all eight are written on each request.
 */
data class BnplPayWithOtpMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val txnRefNo: String,
  val otp: String,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplPayWithOtpMutation.Data> {
  companion object {
    const val OPERATION_ID: String =
        "8a94856b41a072e9105d9c303577cd8e881b6100923a0b245837a02f3acd36d7"

    const val OPERATION_NAME: String = "bnplPayWithOtp"

    /**
     * As a getter, this returns the string on each access instead of storing it in a field.
     * Arguments are passed by name, so listing checksum before base64Request has no effect.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation bnplPayWithOtp(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$txnRefNo: String!, \$otp: String!, \$base64Request: String!, \$checksum: String!) { bnplPayWithOtp(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request, txnRefNo: \$txnRefNo, otp: \$otp) { paymentResult { status statusName orderId amount transactionId subStatus subStatusName paymentMode currency } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: fromQueueItem,
    customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
    withCustomScalarTypes: Boolean
  ) {
    // Passes this instance so the adapter can read every property; an IOException from the writer
    // propagates to the caller.
    BnplPayWithOtpMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withCustomScalarTypes)
  }

  override fun adapter(): setSessionActivity<Data> =
      MediaSessionCompat1.InstrumentAction(BnplPayWithOtpMutation_ResponseAdapter.Data, false, 1)

  override fun rootField(): onRewind = onRewind.getEntries("data",
          com.alralin.graphql.type.Mutation.type)
      .InstrumentAction(BnplPayWithOtpMutationSelections.__root).Instrument()

  data class Data(
    val bnplPayWithOtp: BnplPayWithOtp
  ) : Mutation.values

  data class BnplPayWithOtp(
    val paymentResult: PaymentResult?
  )

  /**
   * All fields are nullable, so callers can get a null status or amount even when paymentResult is
   * present.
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
    val currency: String?
  )
}
