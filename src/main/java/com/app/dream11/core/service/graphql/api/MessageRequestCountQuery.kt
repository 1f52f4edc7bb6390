/*
 * Defines a GraphQL query with no variables that asks for the single nullable field
 * messageRequestCount and supplies its identifier, text, name, response adapter and compiled
 * selection tree to the Apollo runtime.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.MessageRequestCountQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.selections.MessageRequestCountQuerySelections

class MessageRequestCountQuery : Query<MessageRequestCountQuery.Data> {
  /**
   * Because the query carries no variables, any two instances are interchangeable, so equality and
   * the hash depend only on the runtime class.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Parsing goes through the generated response adapter, which produces Data from the JSON
   * response.
   */
  override fun adapter(): Adapter<Data> = MessageRequestCountQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, with the generated
   * selections beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.app.dream11.core.service.graphql.api.type.Query.type
  )
    .selections(selections = MessageRequestCountQuerySelections.__root)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The query takes no variables.
  }

  data class Data(
    val messageRequestCount: Int?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "d5abca21e42c7ec6e3b189b7b29e77632251c9bb3cdae39f5fab509bc3248e1e"

    val OPERATION_DOCUMENT: String
      get() = "query MessageRequestCountQuery { messageRequestCount }"

    const val OPERATION_NAME: String = "MessageRequestCountQuery"
  }
}
