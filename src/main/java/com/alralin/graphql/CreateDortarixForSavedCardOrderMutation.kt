/*
 * Defines one Apollo GraphQL mutation that creates an order for a saved card: the constructor
 * values become the operation's variables, and the server's reply is parsed into the nested Data,
 * CreateDortarixForSavedCardOrder and Payload classes. Apollo calls serializeVariables to write
 * the request variables through the generated variables adapter, sends the text from document() or
 * the id from id(), and reads the response through adapter(). The payload's own fields are not
 * declared here; they arrive through the FragmentDortarixForSavedCardOrderPayload fragment.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.CreateDortarixForSavedCardOrderMutation_ResponseAdapter
import com.alralin.graphql.adapter.CreateDortarixForSavedCardOrderMutation_VariablesAdapter
import com.alralin.graphql.fragment.FragmentDortarixForSavedCardOrderPayload
import com.alralin.graphql.selections.CreateDortarixForSavedCardOrderMutationSelections
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.ValidationVersion
import java.io.IOException

/**
 * amount is a Kotlin Double because the document declares it as GraphQL Float!. version and
 * consentType default to Optional.Absent, which Apollo leaves out of the variables entirely rather
 * than sending null.
 */
data class CreateDortarixForSavedCardOrderMutation(
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val accountKey: String,
  val merchantKey: String,
  val postPaymentUrl: PaymentCallbackInput,
  val customer: Customer,
  val token: String,
  val cvv: String,
  val version: Optional<ValidationVersion> = Optional.Absent,
  val consentType: Optional<ConsentType> = Optional.Absent
) : Mutation<CreateDortarixForSavedCardOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this object to the generated variables adapter; withDefaultValues is passed through
   * unchanged.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = CreateDortarixForSavedCardOrderMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> =
      CreateDortarixForSavedCardOrderMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field on the schema's Mutation type together with the generated
   * selection set, so the response can be walked field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.alralin.graphql.type.Mutation.type
  ).selections(selections = CreateDortarixForSavedCardOrderMutationSelections.__root).build()

  data class Data(
    val createDortarixForSavedCardOrder: CreateDortarixForSavedCardOrder
  ) : Mutation.Data

  data class CreateDortarixForSavedCardOrder(
    val requestId: String,
    val service: String,
    val payload: Payload,
    val transactionRefNumber: String
  )

  /**
   * __typename is kept next to the fragment because the document requests it in the payload
   * selection before spreading the fragment.
   */
  data class Payload(
    val __typename: String,
    val fragmentDortarixForSavedCardOrderPayload: FragmentDortarixForSavedCardOrderPayload
  )

  companion object {
    /**
     * This fixed string is what id() returns.
     */
    const val OPERATION_ID: String =
        "690402e42f3227ffe6b150f2cc6a9056c32fae545f895e727e5cc35b142a5687"

    const val OPERATION_NAME: String = "CreateDortarixForSavedCardOrder"

    /**
     * A getter builds the string on every access; ${'$'} puts a literal dollar sign into the text,
     * because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateDortarixForSavedCardOrder(${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}customer: Customer!, ${'$'}token: String!, ${'$'}cvv: String!, ${'$'}version: ValidationVersion, ${'$'}consentType: ConsentType) { createDortarixForSavedCardOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, postPaymentUrl: ${'$'}postPaymentUrl, customer: ${'$'}customer, token: ${'$'}token, cvv: ${'$'}cvv, version: ${'$'}version, consentType: ${'$'}consentType) { requestId service payload { __typename ...FragmentDortarixForSavedCardOrderPayload } transactionRefNumber } }  fragment FragmentDortarixForSavedCardOrderPayload on DortarixForSavedCardOrderPayload { action orderId clientAuthToken amount cardNumber cardExpMonth cardExpYear cardBin tavv eci requestorId par cardLastFour authType }"
  }
}
