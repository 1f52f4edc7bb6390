/*
 * Describes one GraphQL mutation that accepts a message request for a channel and user, for an
 * Apollo client to send. The client takes the operation id, text and name from the companion
 * constants. It writes channelUrl and guid as variables through the generated variables adapter.
 * It then parses the reply into Data through the response adapter.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.AcceptMessageRequestMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.AcceptMessageRequestMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.AcceptMessageRequestMutationSelections
import java.io.IOException

public data class AcceptMessageRequestMutation(
  public val channelUrl: String,
  public val guid: String,
) : Mutation<AcceptMessageRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    AcceptMessageRequestMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> = AcceptMessageRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.app.dream11.core.service.graphql.api.type.Mutation.type).selections(AcceptMessageRequestMutationSelections.__root).build()

  /**
   * acceptMessageRequestV2 is a nullable Boolean, so a null from the server stays null here and is
   * not turned into false.
   */
  public data class Data(
    public val acceptMessageRequestV2: Boolean?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "532ef97460517afbcbde0b7909585f4ee606910052942162b1aa95b3763b9884"

    public const val OPERATION_NAME: String = "AcceptMessageRequest"

    /**
     * This text is rebuilt on every read by a getter. The \$ escapes keep literal dollar signs, so
     * the query binds the variable guid to the server argument userGuid while channelUrl keeps its
     * own name.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AcceptMessageRequest(" +
        "\$channelUrl: String!, " +
        "\$guid: String!" +
        ") { acceptMessageRequestV2(channelUrl: \$channelUrl, userGuid: \$guid) }"
  }
}
