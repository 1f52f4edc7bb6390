/*
 * Sends the declineAndBlockV2 GraphQL mutation for a channel URL and a user guid, and reads back a
 * message and a connection status. The operation text, name and id live in the companion. Variable
 * writing and response parsing go through generated adapters and selections tied to that text, so
 * a change to the fields has to be made in all of them.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.app.dream11.core.service.graphql.api.adapter.DeclineAndBlockRequestMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.DeclineAndBlockRequestMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.DeclineAndBlockRequestMutationSelections
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

data class DeclineAndBlockRequestMutation(
  val channelUrl: String,
  val guid: String,
) : Mutation<DeclineAndBlockRequestMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: fromQueueItem,
      customScalarAdapters: MediaSessionCompatCallbackCallbackHandler, withDefaultValues: Boolean) {
    DeclineAndBlockRequestMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }


  public override fun adapter(): setSessionActivity<Data> =
      MediaSessionCompat1.InstrumentAction(DeclineAndBlockRequestMutation_ResponseAdapter.Data, false)


  public override fun rootField(): onRewind = onRewind.getEntries("data",
      com.app.dream11.core.service.graphql.api.type.Mutation.type)
      .InstrumentAction(DeclineAndBlockRequestMutationSelections.__root)
      .Instrument()


  /**
   * declineAndBlockV2 may be null in the reply, so callers must check it before reading message or
   * status.
   */
  data class Data(
    val declineAndBlockV2: DeclineAndBlockV2?,
  ) : Mutation.values


  /**
   * Both fields are non-null, so once declineAndBlockV2 is present, message and status can be read
   * without further null checks.
   */
  data class DeclineAndBlockV2(
    val message: String,
    val status: MyConnectionStatus,
  )

  companion object {
    const val OPERATION_ID: String = "0e273faa0e9573c532ac86b2ec8b60c1fec49470c3e229d246a82ef52676e6c1"

    /**
     * The operation name inside this string matches OPERATION_NAME. Changing one without the other
     * would make them disagree.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeclineAndBlockRequest(\$channelUrl: String!, \$guid: String!) { declineAndBlockV2(channelUrl: \$channelUrl, userGuid: \$guid) { message status } }"

    const val OPERATION_NAME: String = "DeclineAndBlockRequest"
  }
}
