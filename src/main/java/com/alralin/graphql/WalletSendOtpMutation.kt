/*
 * Describes one GraphQL mutation that asks the server to send a wallet OTP. An instance carries
 * the seven input variables. serializeVariables passes the whole instance to the generated
 * variables adapter, which writes them out. id, document and name return fixed companion
 * constants. rootField roots the generated selections at a "data" field on the schema's Mutation
 * type. adapter() parses the reply into Data, whose single WalletOtpSend holds the status and
 * validateToken strings.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.WalletSendOtpMutation_ResponseAdapter
import com.alralin.graphql.adapter.WalletSendOtpMutation_VariablesAdapter
import com.alralin.graphql.selections.WalletSendOtpMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import o.Adapter
import o.CustomScalarAdapters
import o.JsonWriter
import o.ResponseField
import o.obj

data class WalletSendOtpMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val deviceId: String,
  val walletName: Wallet
) : Mutation<WalletSendOtpMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = WalletSendOtpMutation_ResponseAdapter.Data.obj()

  override fun rootField(): ResponseField = ResponseField.Builder("data",
      com.alralin.graphql.type.Mutation.type).selections(WalletSendOtpMutationSelections.__root)
      .build()

  /**
   * Passes this instance to the generated variables adapter so that its seven fields become the
   * written variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean): Unit = WalletSendOtpMutation_VariablesAdapter.serializeVariables(
      writer, this, customScalarAdapters, withDefaults
  )

  data class WalletOtpSend(
    val status: String,
    val validateToken: String
  )

  data class Data(
    val walletOtpSend: WalletOtpSend
  ) : Mutation.Data

  companion object {
    /**
     * Every constructor field is sent as a variable, but version is fixed to V2 inside the text,
     * so no field of this class can change it. Only status and validateToken are selected,
     * matching WalletOtpSend.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation WalletSendOtpMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!, \$deviceId: String!, \$walletName: Wallet!) { walletOtpSend(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, deviceId: \$deviceId, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, version: V2) { status validateToken } }"

    const val OPERATION_ID: String = "0ec5565e9f2d8ced8f7777e15e68c5578eba1eebfbdf3aa1249c61311a65eaa3"

    const val OPERATION_NAME: String = "WalletSendOtpMutation"
  }
}
