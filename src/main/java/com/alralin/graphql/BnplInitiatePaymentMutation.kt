/*
 * Describes the bnplInitiatePayment GraphQL mutation for the Apollo client, built the same way as
 * the eligibility query but typed as a Mutation. The ten constructor values become the operation's
 * variables through the generated variables adapter. The reply is parsed into Data with one
 * BnplInitiatePayment that carries dueDate and txnRefNo as strings. The operation text, name and
 * id come from the companion object.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.BnplInitiatePaymentMutation_ResponseAdapter
import com.alralin.graphql.adapter.BnplInitiatePaymentMutation_VariablesAdapter
import com.alralin.graphql.selections.BnplInitiatePaymentMutationSelections
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

/**
 * offerTags is the only parameter with a default and the only variable the document declares
 * nullable ([String!] with no trailing !). Its default, Optional.Absent, marks it as not supplied,
 * which Apollo keeps apart from Optional.Present(null), an explicit null.
 */
data class BnplInitiatePaymentMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val amount: Double,
  val orderNumber: String,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Optional<List<String>?> = Optional.Absent,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplInitiatePaymentMutation.Data> {
  /**
   * Must match OPERATION_ID, which is a separate copy of the same literal.
   */
  override fun id(): String =
      "b221a02db8e26e91c80e3d6f9b7fd56c3f0715713351ea4f1a771ab754cf1e7c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    BnplInitiatePaymentMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = BnplInitiatePaymentMutation_ResponseAdapter.Data.obj()

  /**
   * Mutation is fully qualified here because the bare name refers to Apollo's imported Mutation
   * interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.alralin.graphql.type.Mutation.type
  ).selections(BnplInitiatePaymentMutationSelections.__root).build()

  data class Data(
    val bnplInitiatePayment: BnplInitiatePayment
  ) : Mutation.Data

  /**
   * dueDate is a plain String rather than a date type, so any parsing or validation is left to the
   * caller.
   */
  data class BnplInitiatePayment(
    val dueDate: String,
    val txnRefNo: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b221a02db8e26e91c80e3d6f9b7fd56c3f0715713351ea4f1a771ab754cf1e7c"

    const val OPERATION_NAME: String = "bnplInitiatePayment"

    /**
     * ${'$'} yields literal dollar signs in the text. $offerTags is passed to the field like the
     * other variables, so the server sees whatever offerTags holds, or no value when it is absent.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation bnplInitiatePayment(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}amount: Float!, ${'$'}orderNumber: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}offerTags: [String!], ${'$'}base64Request: String!, ${'$'}checksum: String!) { bnplInitiatePayment(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, amount: ${'$'}amount, orderNumber: ${'$'}orderNumber, postPaymentUrl: ${'$'}postPaymentUrl, offerTags: ${'$'}offerTags) { dueDate txnRefNo } }"
  }
}
