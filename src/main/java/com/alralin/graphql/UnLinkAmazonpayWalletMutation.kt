/*
 * Describes the UnLinkAmazonpayWallet GraphQL mutation for the Apollo client. The five constructor
 * properties are its variables, and the companion object supplies the fixed id, text and name.
 * Writing variables is delegated to a generated variables adapter. Responses are read through the
 * wrapped response adapter from adapter(), using the selections set up by rootField(), and yield a
 * Data that holds one UnlinkAmazonpayWallet with a non-null message.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.UnLinkAmazonpayWalletMutation_ResponseAdapter
import com.alralin.graphql.adapter.UnLinkAmazonpayWalletMutation_VariablesAdapter
import com.alralin.graphql.selections.UnLinkAmazonpayWalletMutationSelections
import com.alralin.graphql.type.Customer

import java.io.IOException

import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.onSkipToPrevious
import o.setSessionActivity

data class UnLinkAmazonpayWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String
) : Mutation<UnLinkAmazonpayWalletMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole instance to the generated variables adapter.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: fromQueueItem,
    customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
    withDefaultValues: Boolean
  ) = UnLinkAmazonpayWalletMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): setSessionActivity<Data> = MediaSessionCompat1.InstrumentAction(UnLinkAmazonpayWalletMutation_ResponseAdapter.Data, false, 1) as setSessionActivity<Data>

  /**
   * The qualified name keeps the schema's Mutation type apart from the imported Apollo interface.
   */
  override fun rootField(): onRewind {
    val type = com.alralin.graphql.type.Mutation.type as onSkipToPrevious
    return onRewind.getEntries("data", type)
      .InstrumentAction(UnLinkAmazonpayWalletMutationSelections.__root)
      .Instrument()
  }

  class Data(
    val unlinkAmazonpayWallet: UnlinkAmazonpayWallet
  ) : Mutation.values {
    override fun toString(): String = "Data(unlinkAmazonpayWallet=$unlinkAmazonpayWallet)"

    override fun hashCode(): Int = unlinkAmazonpayWallet.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (unlinkAmazonpayWallet != other.unlinkAmazonpayWallet) return false

      return true
    }
  }

  /**
   * Equality and hashing rest only on message, so two results with the same text compare equal.
   */
  class UnlinkAmazonpayWallet(
    val message: String
  ) {
    override fun toString(): String = "UnlinkAmazonpayWallet(message=$message)"

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UnlinkAmazonpayWallet) return false
      if (message != other.message) return false

      return true
    }
  }

  companion object {
    const val OPERATION_ID: String = "fde405f1e1dd152a71175328e83dae6f2645418b2e3b2b1a54d4f5873fcaec1b"

    /**
     * As a getter, this builds the string on each access; the query passes version: V2 as a fixed
     * literal and selects only message.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UnLinkAmazonpayWallet(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!) { unlinkAmazonpayWallet(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, base64Request: \$base64Request, checksum: \$checksum, version: V2) { message } }"

    const val OPERATION_NAME: String = "UnLinkAmazonpayWallet"
  }
}
