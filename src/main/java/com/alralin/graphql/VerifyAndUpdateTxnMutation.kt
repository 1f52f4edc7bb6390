/*
 * Defines a GraphQL mutation, built on Apollo's Mutation interface, that sends an account key, a
 * merchant key, a transaction reference number and an optional PSP response, and types the reply.
 * Variables go out through the generated variables adapter. The reply is parsed by the response
 * adapter into the nested data classes. id, document and name return the companion constants.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Mutation.values as MutationData
import com.alralin.graphql.adapter.VerifyAndUpdateTxnMutation_ResponseAdapter
import com.alralin.graphql.adapter.VerifyAndUpdateTxnMutation_VariablesAdapter
import com.alralin.graphql.selections.VerifyAndUpdateTxnMutationSelections
import o.InstrumentAction as obj
import o.MediaSessionCompatCallbackCallbackHandler as CustomScalarAdapters
import o.MediaSessionCompatMediaSessionImplApi28 as Optional
import o.MediaSessionCompatMediaSessionImplApi28.valueOf as Absent
import o.fromQueueItem as JsonWriter
import o.onRewind as CompiledField
import o.onRewind.getEntries as CompiledFieldBuilder
import o.setSessionActivity as Adapter

/**
 * pspResponse defaults to Absent, matching the nullable $pspResponse in the document; the other
 * three variables are declared non-null String there.
 */
data class VerifyAndUpdateTxnMutation(
  val accountKey: String,
  val merchantKey: String,
  val transactionRefNumber: String,
  val pspResponse: Optional<String> = Absent
) : Mutation<VerifyAndUpdateTxnMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // All variable writing is delegated, and withDefaults is passed on unchanged.
    VerifyAndUpdateTxnMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> =
      VerifyAndUpdateTxnMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection set at a "data" field of the schema's Mutation type.
   */
  override fun rootField(): CompiledField = CompiledFieldBuilder(
    "data",
    com.alralin.graphql.type.Mutation.type
  )
      .InstrumentAction(VerifyAndUpdateTxnMutationSelections.__root)
      .Instrument()

  data class Data(
    val verifyAndUpdateTxn: VerifyAndUpdateTxn
  ) : MutationData

  /**
   * status, amount and merchantOrderNumber are always present in a parsed reply, while
   * paymentResult may be null.
   */
  data class VerifyAndUpdateTxn(
    val status: Boolean,
    val amount: Double,
    val merchantOrderNumber: String,
    val paymentResult: PaymentResult?
  )

  /**
   * Every field is nullable, so callers must handle each one missing.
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

  companion object {
    const val OPERATION_ID: String =
        "791a4c35d39c9c14b6ae3fdfa5a25c3fe67327f32d8768ab5c4928c31f262a5e"

    /**
     * The getter returns the string on each access, and its selection set matches the nesting of
     * Data, VerifyAndUpdateTxn and PaymentResult.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation verifyAndUpdateTxn(\$accountKey: String!, \$merchantKey: String!, \$transactionRefNumber: String!, \$pspResponse: String) { verifyAndUpdateTxn(merchantKey: \$merchantKey, accountKey: \$accountKey, transactionRefNumber: \$transactionRefNumber, pspResponse: \$pspResponse) { status amount merchantOrderNumber paymentResult { status statusName orderId amount transactionId subStatus subStatusName paymentMode currency } } }"

    const val OPERATION_NAME: String = "verifyAndUpdateTxn"
  }
}
