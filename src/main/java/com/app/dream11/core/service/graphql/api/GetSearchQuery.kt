/*
 * Defines a GraphQL query that asks the server's getSearchTags field for the tag values of one
 * SearchTag kind. The Apollo runtime calls serializeVariables to write searchTagType into the
 * request and sends the text from document() along with id() and name(). It then parses the reply
 * through adapter(), whose shape matches the selections attached in rootField(). Data and
 * GetSearchTags mirror the selection set in OPERATION_DOCUMENT, so a field added to one must also
 * be added to the others and to both adapters.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.GetSearchQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.GetSearchQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.GetSearchQuerySelections
import com.app.dream11.core.service.graphql.api.type.SearchTag

data class GetSearchQuery(
  val searchTagType: SearchTag
) : Query<GetSearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing the variable is handed to the separate adapter, which reads searchTagType from this
    // instance.
    GetSearchQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      GetSearchQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.app.dream11.core.service.graphql.api.type.Query.type)
      .selections(GetSearchQuerySelections.__root)
      .build()

  /**
   * getSearchTags is nullable, so a reply with no result still produces a Data holding null.
   */
  data class Data(
    val getSearchTags: GetSearchTags?
  ) : Query.Data

  data class GetSearchTags(
    val success: Boolean,
    val values: List<String>
  )

  companion object {
    const val OPERATION_ID: String =
        "4bd77e69e739a6e02bd421fdb1c2fe692d7496c7da35dc18f8736559d47ab306"

    const val OPERATION_NAME: String = "GetSearchQuery"

    /**
     * The getter builds the string on each read, and ${'$'} inserts a literal dollar sign so the
     * text names the $searchTagType variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetSearchQuery(${'$'}searchTagType: SearchTag!) { getSearchTags(searchTagType: ${'$'}searchTagType) { success values } }"
  }
}
