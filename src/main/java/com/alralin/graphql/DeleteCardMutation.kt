/*
 * Declares a GraphQL mutation that asks the server to delete a customer's stored card and returns
 * only a message. The six constructor properties become variables through the variables adapter,
 * and the reply is decoded through adapter() into Data and DeleteCard.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.DeleteCardMutation_ResponseAdapter
import com.alralin.graphql.adapter.DeleteCardMutation_VariablesAdapter
import com.alralin.graphql.selections.DeleteCardMutationSelections

/**
 * The token property fills the $token variable, which the document passes to the server under the
 * argument name cardToken.
 */
data class DeleteCardMutation(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val token: String,
  val base64Request: String,
  val checksum: String
) : Mutation<DeleteCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    scalarAdapters: CustomScalarAdapters,
    withNulls: Boolean
  ) {
    DeleteCardMutation_VariablesAdapter.serializeVariables(writer, this, scalarAdapters, withNulls)
  }

  override fun adapter(): Adapter<Data> = DeleteCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.alralin.graphql.type.Mutation.type)
      .selections(DeleteCardMutationSelections.__root)
      .build()

  data class Data(
    val deleteCard: DeleteCard
  ) : Mutation.Data

  /**
   * The only field read back is the server's message string, and nothing else about the deleted
   * card is returned.
   */
  data class DeleteCard(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "2a8b56e26140637fd36bd8a648e5e2ec5b874de0a8dabead00f4abb0a3bf3758"

    /**
     * The version argument is the literal V2 inside the document, so callers cannot choose it, and
     * changing it means editing this string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteCard(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}token: String!, ${'$'}base64Request: String!, ${'$'}checksum: String!) { deleteCard(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, cardToken: ${'$'}token, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, version: V2) { message } }"

    const val OPERATION_NAME: String = "DeleteCard"
  }
}
