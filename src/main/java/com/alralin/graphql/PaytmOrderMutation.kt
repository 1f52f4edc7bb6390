/*
 * Describes one GraphQL mutation for the Apollo Kotlin client that creates a Paytm order. An
 * instance holds the operation's variables, which serializeVariables hands to the variables
 * adapter to write as JSON. The response is parsed through adapter() into Data, which wraps a
 * single CreatePaytmOrder result. id, document and name expose the companion constants that
 * identify the operation.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.PaytmOrderMutation_ResponseAdapter
import com.alralin.graphql.adapter.PaytmOrderMutation_VariablesAdapter
import com.alralin.graphql.selections.PaytmOrderMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException

/**
 * offerTags is the only variable with a default, Optional.Absent, and it matches the only nullable
 * variable, [String!], in the document.
 */
data class PaytmOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Optional<List<String>> = Optional.Absent
) : Mutation<PaytmOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    PaytmOrderMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = PaytmOrderMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema's Mutation type, with its selection tree taken
   * from PaytmOrderMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.alralin.graphql.type.Mutation.type
  ).selections(PaytmOrderMutationSelections.__root).build()

  data class Data(
    val createPaytmOrder: CreatePaytmOrder
  ) : Mutation.Data

  data class CreatePaytmOrder(
    val transactionRefNumber: String,
    val merchantId: String,
    val txnToken: String,
    val amount: Double,
    val callbackUrl: String
  )

  companion object {
    const val OPERATION_ID: String = "a239102c1c9a4727893f63dc84854998a0b14cfd96d5b4281d8e989bfe4c87c0"

    const val OPERATION_NAME: String = "PaytmOrder"

    /**
     * Each ${'$'} produces a literal dollar sign, so Kotlin does not treat the variable names as
     * string templates. The version argument is fixed to V2 in the text rather than passed as a
     * variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PaytmOrder(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}customer: Customer!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}offerTags: [String!]) { createPaytmOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, postPaymentUrl: ${'$'}postPaymentUrl, offerTags: ${'$'}offerTags, version: V2) { transactionRefNumber merchantId txnToken amount callbackUrl } }"
  }
}
