/*
 * Defines a GraphQL query asking whether one user, given by an integer id, is banned from chat.
 * The Apollo runtime takes the operation id, text and name from the companion constants. It writes
 * the single userId variable through the variables adapter. It parses the reply into Data with the
 * adapter from adapter(), while rootField() describes the same selection tree under the root Query
 * type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.IsUserBannedFromChatQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.IsUserBannedFromChatQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.IsUserBannedFromChatQuerySelections
import java.io.IOException

/**
 * Api will check if user has banned from chat or not
 */
data class IsUserBannedFromChatQuery(
  val userId: Int
) : Query<IsUserBannedFromChatQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    IsUserBannedFromChatQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Parsing goes through the response adapter, which fills Data and its nested
   * IsUserBannedFromChat from the JSON under "data".
   */
  override fun adapter(): Adapter<Data> = IsUserBannedFromChatQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
        com.app.dream11.core.service.graphql.api.type.Query.type).selections(
        IsUserBannedFromChatQuerySelections.__root
      ).build()

  /**
   * isUserBannedFromChat is non-nullable here, so the response must carry the object for Data to
   * be built.
   */
  data class Data(
    val isUserBannedFromChat: IsUserBannedFromChat
  ) : Query.Data

  /**
   * status is a required Boolean, while muteEndDate is a nullable String that is kept as raw text
   * and not parsed into a date type.
   */
  data class IsUserBannedFromChat(
    val status: Boolean,
    val muteEndDate: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "775b0a1996b06b3b995b4b2b1daa4c1d6f0420ff2a47738be1182319ae1be013"

    /**
     * The query text uses the name IsUserBannedFromChat, which matches OPERATION_NAME, and
     * \$userId is escaped so Kotlin does not read it as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query IsUserBannedFromChat(\$userId: Int!) { isUserBannedFromChat(userId: \$userId) { status muteEndDate } }"

    const val OPERATION_NAME: String = "IsUserBannedFromChat"
  }
}
