/*
 * Declares a GraphQL mutation that sends an order's number, amount, checksum, encoded request,
 * keys, callback, customer and bank details, and gets back a request id, service name, signed
 * payload and transaction reference. serializeVariables hands this instance to the variables
 * adapter, which writes the constructor properties as the operation's variables. The client
 * identifies the operation by id(), document() and name(), and decodes the reply through adapter()
 * into the nested Data, CreateUPIPluginOrder and Payload classes. rootField() describes the same
 * selection tree under the root "data" field.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.CreateUPIPluginOrderMutation_ResponseAdapter
import com.alralin.graphql.adapter.CreateUPIPluginOrderMutation_VariablesAdapter
import com.alralin.graphql.selections.CreateUPIPluginOrderMutationSelections
import com.alralin.graphql.type.BankAccountDetails
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

/**
 * Each property fills the non-null variable of the same name in OPERATION_DOCUMENT, and amount is
 * a Double because the GraphQL Float it feeds is double precision.
 */
data class CreateUPIPluginOrderMutation(
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val accountKey: String,
  val merchantKey: String,
  val postPaymentUrl: PaymentCallbackInput,
  val customer: Customer,
  val bankAccountDetails: BankAccountDetails
) : Mutation<CreateUPIPluginOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    scalarAdapters: CustomScalarAdapters,
    withNulls: Boolean
  ) {
    // This instance is passed in whole, so the adapter reads the variables straight from the
    // constructor properties, and withNulls is forwarded unchanged.
    CreateUPIPluginOrderMutation_VariablesAdapter.serializeVariables(writer, this, scalarAdapters, withNulls)
  }

  override fun adapter(): Adapter<Data> = CreateUPIPluginOrderMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.alralin.graphql.type.Mutation.type)
      .selections(CreateUPIPluginOrderMutationSelections.__root)
      .build()

  data class Data(
    val createUPIPluginOrder: CreateUPIPluginOrder
  ) : Mutation.Data

  data class CreateUPIPluginOrder(
    val requestId: String,
    val service: String,
    val payload: Payload,
    val transactionRefNumber: String
  )

  /**
   * Mirrors the payload selection field for field, and udfParameters is the only nullable, untyped
   * field, so readers must handle null and check its runtime type.
   */
  data class Payload(
    val signaturePayload: String,
    val protected: String,
    val signature: String,
    val action: String,
    val accountRefId: String,
    val udfParameters: Any?
  )

  companion object {
    const val OPERATION_ID: String =
        "2496736e5194ff1ecd9f6da601b14520921dbf366d22246aaf98a1ca393c521a"

    /**
     * This is a getter rather than a const, so the string is rebuilt on each read, and each ${'$'}
     * puts a literal dollar sign in the text, since a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateUPIPluginOrder(${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}customer: Customer!, ${'$'}bankAccountDetails: BankAccountDetails!) { createUPIPluginOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, postPaymentUrl: ${'$'}postPaymentUrl, customer: ${'$'}customer, bankAccountDetails: ${'$'}bankAccountDetails) { requestId service payload { signaturePayload protected signature action accountRefId udfParameters } transactionRefNumber } }"

    const val OPERATION_NAME: String = "CreateUPIPluginOrder"
  }
}
