/*
 * Defines one GraphQL query for Apollo Kotlin that takes five required string variables and parses
 * the reply into nested data classes. When sending, Apollo reads the operation text, name and
 * identifier and calls serializeVariables. When reading, it uses adapter() and rootField(). Both
 * paths hand off to generated adapter and selection objects, so the query text, those objects and
 * the Data classes must change together.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.GetOTPReadConfigQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetOTPReadConfigQuery_VariablesAdapter
import com.alralin.graphql.selections.GetOTPReadConfigQuerySelections

data class GetOTPReadConfigQuery(
  val customerId: String,
  val checksum: String,
  val accountKey: String,
  val merchantKey: String,
  val base64Request: String
) : Query<GetOTPReadConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writing the variables is left to the variables adapter, and withDefaultValues is passed
    // through unchanged.
    GetOTPReadConfigQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetOTPReadConfigQuery_ResponseAdapter.Data.obj()

  /**
   * The root field named "data" sits on the schema's Query type and carries the selection tree
   * that the response is read against.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.alralin.graphql.type.Query.type
  )
  .selections(selections = GetOTPReadConfigQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "4328aac133d4639e98def7557933f89898a2c86d3847073b137506497dbf9e6c"

    // The text passes version V2 as a literal rather than a variable, so callers cannot choose it.
    // The escaped dollar signs stop Kotlin from treating the variable names as string templates.
    val OPERATION_DOCUMENT: String
      get() = "query getOTPReadConfig(\$customerId: String!, \$checksum: String!, \$accountKey: String!, \$merchantKey: String!, \$base64Request: String!) { otpReadConfig(customerId: \$customerId, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, version: V2) { autoReadOTP autoSubmitOTP otpSubmitTimeInSeconds paymentPages { issuer urlRegex otpInput submitButton resendLink senderRegex messageBodyRegex otpRegex showResendButton timer disableURLScan resendLimit } } }"

    const val OPERATION_NAME: String = "getOTPReadConfig"
  }

  data class Data(
    val otpReadConfig: OtpReadConfig
  ) : Query.Data

  /**
   * Unlike the three values above it, paymentPages may be null.
   */
  data class OtpReadConfig(
    val autoReadOTP: Boolean,
    val autoSubmitOTP: Boolean,
    val otpSubmitTimeInSeconds: Int,
    val paymentPages: List<PaymentPage>?
  )

  /**
   * Only issuer is nullable, and every other page field is declared non-null.
   */
  data class PaymentPage(
    val issuer: String?,
    val urlRegex: String,
    val otpInput: String,
    val submitButton: String,
    val resendLink: String,
    val senderRegex: String,
    val messageBodyRegex: String,
    val otpRegex: String,
    val showResendButton: Boolean,
    val timer: Int,
    val disableURLScan: Boolean,
    val resendLimit: Int
  )
}
