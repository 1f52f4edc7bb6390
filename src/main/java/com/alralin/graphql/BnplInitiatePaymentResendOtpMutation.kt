/*
 * Defines a GraphQL mutation that asks the server to resend a BNPL payment OTP and returns a
 * status flag with the attempts remaining. The constructor properties are the mutation's seven
 * variables, which the variables adapter writes out. The response adapter reads the server reply
 * into Data. rootField describes the selection tree under the response's "data" key.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.BnplInitiatePaymentResendOtpMutation_ResponseAdapter
import com.alralin.graphql.adapter.BnplInitiatePaymentResendOtpMutation_VariablesAdapter
import com.alralin.graphql.selections.BnplInitiatePaymentResendOtpMutationSelections
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer

data class BnplInitiatePaymentResendOtpMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val txnRefNo: String,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplInitiatePaymentResendOtpMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes this instance to the generated adapter so each constructor property is written as a
    // JSON variable, and forwards withDefaultValues unchanged.
    BnplInitiatePaymentResendOtpMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      BnplInitiatePaymentResendOtpMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.alralin.graphql.type.Mutation.type)
      .selections(BnplInitiatePaymentResendOtpMutationSelections.__root)
      .build()

  /**
   * Both fields are declared non-nullable, so a reply must include status and attemptsRemaining to
   * build Data.
   */
  data class Data(
    val bnplInitiatePaymentResendOtp: BnplInitiatePaymentResendOtp
  ) : Mutation.Data

  data class BnplInitiatePaymentResendOtp(
    val status: Boolean,
    val attemptsRemaining: Int
  )

  companion object {
    /**
     * Returned by id() as the operation identifier.
     */
    const val OPERATION_ID: String =
        "bcb6b522d1fbb1da974ad83ca25b91d1ae72049709c3a0feffa13a48b8b1933a"

    /**
     * The backslashes keep each $ literal in the Kotlin string. Arguments appear in a different
     * order from the variable list, which GraphQL allows because arguments are named.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation bnplInitiatePaymentResendOtp(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$txnRefNo: String!, \$base64Request: String!, \$checksum: String!) { bnplInitiatePaymentResendOtp(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request, txnRefNo: \$txnRefNo) { status attemptsRemaining } }"

    const val OPERATION_NAME: String = "bnplInitiatePaymentResendOtp"
  }
}
