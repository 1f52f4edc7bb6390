/*
 * Describes one GraphQL mutation that sends eight wallet-link values and reads back a nullable
 * balance. The client gets the operation's id, text and name from the companion constants.
 * serializeVariables writes this instance's fields as the variables. The response is parsed
 * through adapter() into Data, shaped by the selections behind rootField().
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.LinkAmazonpayWalletMutation_ResponseAdapter
import com.alralin.graphql.adapter.LinkAmazonpayWalletMutation_VariablesAdapter
import com.alralin.graphql.selections.LinkAmazonpayWalletMutationSelections
import com.alralin.graphql.type.Customer

import java.io.IOException

import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

/**
 * Each property fills the same-named variable in OPERATION_DOCUMENT, and all are non-null to match
 * the String! and Customer! declarations.
 */
data class LinkAmazonpayWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val authCode: String,
  val codeVerifier: String,
  val redirectUri: String
) : Mutation<LinkAmazonpayWalletMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: fromQueueItem, customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
      withDefaultValues: Boolean) {
    // Writing is delegated to the variables adapter, which gets this instance and passes
    // withDefaultValues through unchanged.
    LinkAmazonpayWalletMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): setSessionActivity<Data> = MediaSessionCompat1.InstrumentAction(LinkAmazonpayWalletMutation_ResponseAdapter.Data, false, 1)

  /**
   * The root is named "data" and typed as the schema's Mutation type, so the parsed result fills
   * Data.
   */
  override fun rootField(): onRewind = onRewind.getEntries("data", com.alralin.graphql.type.Mutation.type).InstrumentAction(LinkAmazonpayWalletMutationSelections.__root).Instrument()

  data class Data(
    val linkAmazonpayWallet: LinkAmazonpayWallet
  ) : Mutation.values

  /**
   * balance is nullable, so it is null whenever the response gives no value.
   */
  data class LinkAmazonpayWallet(
    val balance: Double?
  )

  companion object {
    const val OPERATION_ID: String = "d7fd61cf5c93d67707bc1161d0a58b86885c9805019673c88705cce4db304a4e"

    /**
     * ${'$'} puts a literal $ in the Kotlin string, and version: V2 is fixed in the text, so
     * callers cannot set it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LinkAmazonpayWallet(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}authCode: String!, ${'$'}codeVerifier: String!, ${'$'}redirectUri: String!) { linkAmazonpayWallet(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, authCode: ${'$'}authCode, codeVerifier: ${'$'}codeVerifier, redirectUri: ${'$'}redirectUri, version: V2) { balance } }"

    /**
     * Equals the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "LinkAmazonpayWallet"
  }
}
