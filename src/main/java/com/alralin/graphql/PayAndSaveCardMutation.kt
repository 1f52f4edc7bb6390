/*
 * Describes one GraphQL mutation that submits a card payment and can also save the card, for an
 * Apollo Kotlin client to send and decode. The constructor holds the variables, the variables
 * adapter writes them as JSON, and the response adapter reads the reply into Data and then
 * PayAndSaveCard. The id, name and document all come from fixed constants in the companion object,
 * so every instance names the same operation and differs only in its variable values.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.PayAndSaveCardMutation_ResponseAdapter
import com.alralin.graphql.adapter.PayAndSaveCardMutation_VariablesAdapter
import com.alralin.graphql.selections.PayAndSaveCardMutationSelections
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

/**
 * saveCard and consentType default to Optional.Absent so that, unless set, Apollo leaves them out
 * of the variables; the document declares both as nullable, while every other variable is
 * non-null.
 */
data class PayAndSaveCardMutation(
  val customer: Customer,
  val nameOnCard: String,
  val orderNumber: String,
  val amount: Double,
  val cvv: String,
  val checksum: String,
  val base64Request: String,
  val postPaymentUrl: PaymentCallbackInput,
  val saveCard: Optional<Boolean> = Optional.Absent,
  val accountKey: String,
  val merchantKey: String,
  val cardNumber: String,
  val nickname: String,
  val expiry: CardExpiryInput,
  val consentType: Optional<ConsentType> = Optional.Absent,
) : Mutation<PayAndSaveCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed straight on to the shared variables adapter, which decides
    // whether defaulted variables are written.
    PayAndSaveCardMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PayAndSaveCardMutation_ResponseAdapter.Data.obj()

  /**
   * The root field named "data" of the Mutation type carries the selection tree that Apollo walks
   * when it reads the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.alralin.graphql.type.Mutation.type
  )
  .selections(PayAndSaveCardMutationSelections.__root)
  .build()

  data class Data(
    val payAndSaveCard: PayAndSaveCard,
  ) : Mutation.Data

  /**
   * The fields mirror the selection set in OPERATION_DOCUMENT (url, message, DPOrderNumber,
   * amount), so renaming one means changing the document and the response adapter together.
   */
  data class PayAndSaveCard(
    val url: String,
    val message: String,
    val DPOrderNumber: String,
    val amount: Double,
  )

  companion object {
    const val OPERATION_ID: String =
        "80e30bd8dba1fb2ead51e8198e08ca8875062dfddc4c3b36a67a9b31f768dd06"

    const val OPERATION_NAME: String = "payAndSaveCardMutation"

    /**
     * The document passes version V2 as a literal argument, so callers cannot choose it through
     * the variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation payAndSaveCardMutation(\$customer: Customer!, \$nameOnCard: String!, \$orderNumber: String!, \$amount: Float!, \$cvv: String!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, \$saveCard: Boolean, \$accountKey: String!, \$merchantKey: String!, \$cardNumber: String!, \$nickname: String!, \$expiry: CardExpiryInput!, \$consentType: ConsentType) { payAndSaveCard(customer: \$customer, nameOnCard: \$nameOnCard, orderNumber: \$orderNumber, amount: \$amount, cvv: \$cvv, checksum: \$checksum, base64Request: \$base64Request, postPaymentUrl: \$postPaymentUrl, saveCard: \$saveCard, accountKey: \$accountKey, merchantKey: \$merchantKey, cardNumber: \$cardNumber, nickname: \$nickname, expiry: \$expiry, consentType: \$consentType, version: V2) { url message DPOrderNumber amount } }"
  }
}
