/*
 * Defines an Apollo GraphQL mutation that sends an order's details, checksum, encoded request,
 * customer and callback input to the createPhonePeOrder field, and reads back the values needed to
 * make the follow-up request. The variables adapter turns the constructor values into operation
 * variables. The response adapter parses the reply into Data, whose shape matches the selection
 * set in OPERATION_DOCUMENT and rootField.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.PhonePeOrderMutation_ResponseAdapter
import com.alralin.graphql.adapter.PhonePeOrderMutation_VariablesAdapter
import com.alralin.graphql.selections.PhonePeOrderMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

/**
 * offerTags defaults to Optional.Absent, so the nullable $offerTags variable can be left out of
 * the request instead of being sent as null.
 */
data class PhonePeOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Optional<List<String>> = Optional.Absent
) : Mutation<PhonePeOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The variables adapter writes the constructor values, and withDefaultValues is passed through
    // unchanged.
    PhonePeOrderMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so it reads Data as a nested JSON object.
   */
  override fun adapter(): Adapter<Data> = PhonePeOrderMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree is rooted at "data" and typed as the schema's Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.alralin.graphql.type.Mutation.type).selections(
      PhonePeOrderMutationSelections.__root).build()

  data class Data(
    val createPhonePeOrder: CreatePhonePeOrder
  ) : Mutation.Data

  /**
   * headers is kept as one String, not parsed into a map.
   */
  data class CreatePhonePeOrder(
    val checksum: String,
    val base64Body: String,
    val apiEndPoint: String,
    val transactionId: String,
    val headers: String
  )

  companion object {
    const val OPERATION_ID: String =
        "687d5caa69157a2081037a9fcda6802f2eb6413f1bc27f002d1c3a15482e8baa"

    /**
     * ${'$'} produces a literal dollar sign in the Kotlin string, and version: V2 is fixed in the
     * text instead of being passed as a variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation phonePeOrder(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}customer: Customer!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}offerTags: [String!]) { createPhonePeOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, postPaymentUrl: ${'$'}postPaymentUrl, offerTags: ${'$'}offerTags, version: V2) { checksum base64Body apiEndPoint transactionId headers } }"

    /**
     * This must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "phonePeOrder"
  }
}
