/*
 * Describes one GraphQL payment mutation for the Apollo Kotlin client. The constructor properties
 * are the operation's variables. The companion object supplies the document text, name and id.
 * Writing the variables and parsing the response are handed to generated adapters. A caller writes
 * the variables through serializeVariables, sends the document, and reads the reply through
 * adapter() into Data.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.PayWithCardMutation_ResponseAdapter
import com.alralin.graphql.adapter.PayWithCardMutation_VariablesAdapter
import com.alralin.graphql.selections.PayWithCardMutationSelections
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

/**
 * Each property except consentType maps to a non-null variable in the document; consentType is the
 * only nullable one and defaults to Optional.Absent.
 */
data class PayWithCardMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val orderNumber: String,
  val cardToken: String,
  val amount: Double,
  val cvv: String,
  val checksum: String,
  val base64Request: String,
  val postPaymentUrl: PaymentCallbackInput,
  val consentType: Optional<ConsentType?> = Optional.Absent
) : Mutation<PayWithCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withErrors: Boolean
  ) {
    // Passes this instance so the generated adapter can write each property as a JSON variable.
    PayWithCardMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withErrors)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = PayWithCardMutation_ResponseAdapter.Data.obj()

  /**
   * Names the root field "data", types it as the schema's Mutation type and attaches the generated
   * selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.alralin.graphql.type.Mutation.type
  )
    .selections(PayWithCardMutationSelections.__root)
    .build()

  data class Data(
    val payWithCardToken: PayWithCardToken
  ) : Mutation.Data

  /**
   * Fields match the selection set url, message, DPOrderNumber and amount in the document.
   */
  data class PayWithCardToken(
    val url: String,
    val message: String,
    val DPOrderNumber: String,
    val amount: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "9a20ef6e2ef4b27bcac5da1b0ca00c1ff5e43dcb37cb1e5e4887328064b0319b"

    const val OPERATION_NAME: String = "PayWithCardMutation"

    /**
     * The $ signs are escaped so Kotlin does not interpolate them. version is passed as the
     * literal V2 rather than as a variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PayWithCardMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$orderNumber: String!, \$cardToken: String!, \$amount: Float!, \$cvv: String!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, \$consentType: ConsentType) { payWithCardToken(customer: \$customer, orderNumber: \$orderNumber, token: \$cardToken, amount: \$amount, cvv: \$cvv, checksum: \$checksum, base64Request: \$base64Request, postPaymentUrl: \$postPaymentUrl, accountKey: \$accountKey, merchantKey: \$merchantKey, consentType: \$consentType, version: V2) { url message DPOrderNumber amount } }"
  }
}
