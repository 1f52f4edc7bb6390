/*
 * Describes the bnplUnlinkUser GraphQL mutation for the Apollo client. Six required values form
 * the variables, the companion holds the operation's id, name and query text, and Data wraps the
 * single isDelinked flag returned. Apollo writes the variables through serializeVariables, then
 * reads the response with the adapter from adapter(), using the selections passed to rootField().
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.BnplUnlinkUserMutation_ResponseAdapter
import com.alralin.graphql.adapter.BnplUnlinkUserMutation_VariablesAdapter
import com.alralin.graphql.selections.BnplUnlinkUserMutationSelections
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import java.io.IOException
import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

/**
 * The six properties match, by name, the non-null variables declared in OPERATION_DOCUMENT. There
 * is no txnRefNo or otp here, because unlinking needs only the merchant, account, customer and
 * BNPL identity plus the signed request.
 */
data class BnplUnlinkUserMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplUnlinkUserMutation.Data> {
  companion object {
    const val OPERATION_ID: String =
        "54d8ee23fff2bb84b1fd9c37e4a236a2838d92204b4976795ba867b47f8fef14"

    const val OPERATION_NAME: String = "bnplUnlinkUser"

    val OPERATION_DOCUMENT: String
      get() = "mutation bnplUnlinkUser(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$base64Request: String!, \$checksum: String!) { bnplUnlinkUser(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request) { isDelinked } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: fromQueueItem,
    customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
    withCustomScalarTypes: Boolean
  ) {
    BnplUnlinkUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withCustomScalarTypes)
  }

  override fun adapter(): setSessionActivity<Data> =
      MediaSessionCompat1.InstrumentAction(BnplUnlinkUserMutation_ResponseAdapter.Data, false, 1)

  override fun rootField(): onRewind = onRewind.getEntries("data",
          com.alralin.graphql.type.Mutation.type)
      .InstrumentAction(BnplUnlinkUserMutationSelections.__root).Instrument()

  data class Data(
    val bnplUnlinkUser: BnplUnlinkUser
  ) : Mutation.values

  /**
   * isDelinked is nullable even though bnplUnlinkUser itself is not, so callers can see three
   * states: true, false or null.
   */
  data class BnplUnlinkUser(
    val isDelinked: Boolean?
  )
}
