/*
 * Describes one GraphQL mutation for the Apollo client, taking a single required user id.
 * serializeVariables passes this instance to the variables adapter, which writes that id into the
 * request. document() supplies the mutation text. adapter() turns the reply into Data, and
 * rootField() ties the root Mutation type to its selection tree. The outcome is only a nullable
 * Boolean, with no nested objects.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.ExitChannelMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.ExitChannelMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.ExitChannelMutationSelections
import java.io.IOException

/**
 * As a data class, two mutations with the same userGuid compare equal.
 */
data class ExitChannelMutation(
  val userGuid: String
) : Mutation<ExitChannelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ExitChannelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      ExitChannelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.app.dream11.core.service.graphql.api.type.Mutation.type)
      .selections(ExitChannelMutationSelections.__root)
      .build()

  /**
   * exitChannel is nullable, so callers must tell null apart from false rather than treat both as
   * failure.
   */
  data class Data(
    val exitChannel: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "8d288d60294320dfe749285756c60bc5abd69ed607734b1b52aba6deaff2d2e3"

    /**
     * This is a getter, so it returns the text on every read instead of holding it in a field.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation ExitChannel(${'$'}userGuid: String!) { exitChannel(userGuid: ${'$'}userGuid) }"

    const val OPERATION_NAME: String = "ExitChannel"
  }
}
