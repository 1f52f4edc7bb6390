/*
 * Sends the declineMessageRequestV2 GraphQL mutation for a channel URL and a user guid, and reads
 * back a single Boolean. The companion holds the text, name and id. Generated adapters write the
 * two variables and parse Data, and generated selections describe the root field.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.app.dream11.core.service.graphql.api.adapter.DeclineMessageRequestMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.DeclineMessageRequestMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.DeclineMessageRequestMutationSelections

import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

/**
 * Both values are required strings. guid reaches the server as the userGuid argument of
 * declineMessageRequestV2.
 */
data class DeclineMessageRequestMutation(
  val channelUrl: String,
  val guid: String,
) : Mutation<DeclineMessageRequestMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: fromQueueItem,
      customScalarAdapters: MediaSessionCompatCallbackCallbackHandler, withDefaultValues: Boolean) {
    DeclineMessageRequestMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }


  public override fun adapter(): setSessionActivity<Data> =
      MediaSessionCompat1.InstrumentAction(DeclineMessageRequestMutation_ResponseAdapter.Data, false)


  public override fun rootField(): onRewind = onRewind.getEntries("data",
      com.app.dream11.core.service.graphql.api.type.Mutation.type)
      .InstrumentAction(DeclineMessageRequestMutationSelections.__root)
      .Instrument()


  /**
   * The mutation selects no subfields, so the whole result is this nullable Boolean. Callers must
   * treat null and false as distinct outcomes.
   */
  data class Data(
    val declineMessageRequestV2: Boolean?,
  ) : Mutation.values

  companion object {
    const val OPERATION_ID: String = "a56b2c0de5e78b2937dfb2f5b5c98769328ca4189e815057e8b312de48fe664a"

    /**
     * The operation name in this text is the same as OPERATION_NAME, and the two must be kept in
     * step.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeclineMessageRequestMutation(\$channelUrl: String!, \$guid: String!) { declineMessageRequestV2(channelUrl: \$channelUrl, userGuid: \$guid) }"

    const val OPERATION_NAME: String = "DeclineMessageRequestMutation"
  }
}
