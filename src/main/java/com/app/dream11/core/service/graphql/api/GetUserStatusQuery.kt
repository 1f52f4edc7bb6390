/*
 * Defines a GraphQL query that asks getUserStatus for one user's status in one channel, keyed by
 * channelUrl and userId. The Apollo runtime writes both variables through serializeVariables and
 * sends the document text with id() and name(). It then reads the reply through adapter(), whose
 * structure matches the selections attached in rootField(). The four fields of GetUserStatus
 * mirror the selection set in OPERATION_DOCUMENT, so changing one means changing the other and
 * both adapters.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.GetUserStatusQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.GetUserStatusQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.GetUserStatusQuerySelections

data class GetUserStatusQuery(
  val channelUrl: String,
  val userId: Int
) : Query<GetUserStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Both variables are non-null in the document, so the adapter writes channelUrl and userId on
    // every call.
    GetUserStatusQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetUserStatusQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" with the schema's Query type, and its child selections come
   * from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.app.dream11.core.service.graphql.api.type.Query.type)
      .selections(GetUserStatusQuerySelections.__root)
      .build()

  /**
   * A missing getUserStatus result comes back as null here rather than as an error from this
   * class.
   */
  data class Data(
    val getUserStatus: GetUserStatus?
  ) : Query.Data

  /**
   * success and status are always present, while inviterId and teamName may be null.
   */
  data class GetUserStatus(
    val success: Boolean,
    val status: Boolean,
    val inviterId: Int?,
    val teamName: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "4f8c1b2e60ad26790b2a1f3e747f210eafb3b99cb9d74740348ad702482ccd8d"

    const val OPERATION_NAME: String = "GetUserStatusQuery"

    /**
     * ${'$'} yields a literal dollar sign, giving the $channelUrl and $userId variable names in
     * the query text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetUserStatusQuery(${'$'}channelUrl: String!, ${'$'}userId: Int!) { getUserStatus(channelUrl: ${'$'}channelUrl, userId: ${'$'}userId) { success status inviterId teamName } }"
  }
}
