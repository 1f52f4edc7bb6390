/*
 * Describes a GraphQL mutation that sends a list of message requests for the user given by
 * userGuid, together with an action type. It reads back the resulting channel's URL and custom
 * type. serializeVariables hands this object to a generated variables adapter to write the request
 * JSON. adapter turns the response's data into Data, and rootField supplies the selection tree
 * under the schema's Mutation type. Unlike the report mutation, all three variables are required
 * and none is wrapped in Optional.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.SendMessageRequestMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.SendMessageRequestMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.SendMessageRequestMutationSelections
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MessageRequest
import com.app.dream11.core.service.graphql.api.type.RequestActionType

data class SendMessageRequestMutation(
  val userGuid: String,
  val messages: List<MessageRequest>,
  val requestActionType: RequestActionType
) : Mutation<SendMessageRequestMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    SendMessageRequestMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> =
      SendMessageRequestMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.app.dream11.core.service.graphql.api.type.Mutation.type
      )
      .selections(selections = SendMessageRequestMutationSelections.__root)
      .build()
  /**
   * sendMessageRequestV2 is nullable, unlike the selection's inner fields, so callers must handle
   * a null result before reading channelUrl or customType.
   */
  public data class Data(
    public val sendMessageRequestV2: SendMessageRequestV2?
  ) : Mutation.Data

  /**
   * Both fields are non-null; customType is decoded into ChannelCustomType rather than left as a
   * raw string.
   */
  public data class SendMessageRequestV2(
    public val channelUrl: String,
    public val customType: ChannelCustomType
  )
  public companion object {
    /**
     * id() returns this fixed string as the operation's identifier, kept separately from the
     * document text.
     */
    public const val OPERATION_ID: String =
        "550f23211cb95d53a7f9b95deb9f074497bcd001b509a916dfc00d2e061cbd64"

    /**
     * Computed on each access; each escaped dollar sign keeps a GraphQL variable name literal
     * instead of interpolating it.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SendMessageRequestMutation(\$userGuid: String!, \$messages: [MessageRequest!]!, \$requestActionType: RequestActionType!) { sendMessageRequestV2(userGuid: \$userGuid, messages: \$messages, requestActionType: \$requestActionType) { channelUrl customType } }"

    public const val OPERATION_NAME: String = "SendMessageRequestMutation"
  }
}
