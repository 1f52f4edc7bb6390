/*
 * Describes a GraphQL query that takes a user id, fetches that user's team name and head-to-head
 * score, and maps the reply into nested Data, User and HeadToHeadScore objects. The query text,
 * name and id come from the companion constants. Writing variables and reading the response are
 * handed to generated adapters and selections, which must match the document string.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.app.dream11.core.service.graphql.api.adapter.DMChatCardDataQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.DMChatCardDataQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.DMChatCardDataQuerySelections

import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

data class DMChatCardDataQuery(
  val userId: Int,
) : Query<DMChatCardDataQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: fromQueueItem,
      customScalarAdapters: MediaSessionCompatCallbackCallbackHandler, withDefaultValues: Boolean) {
    // Only userId is written. It is a non-null Int here, matching the Int! declared for $userId in
    // the document.
    DMChatCardDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }


  public override fun adapter(): setSessionActivity<Data> =
      MediaSessionCompat1.InstrumentAction(DMChatCardDataQuery_ResponseAdapter.Data, false)


  public override fun rootField(): onRewind = onRewind.getEntries("data",
      com.app.dream11.core.service.graphql.api.type.Query.type)
      .InstrumentAction(DMChatCardDataQuerySelections.__root)
      .Instrument()


  data class Data(
    val user: User,
  ) : Query.Instrument


  /**
   * Both fields may be null, so callers must handle a user with no team name, no score, or
   * neither.
   */
  data class User(
    val teamName: String?,
    val headToHeadScore: HeadToHeadScore?,
  )


  /**
   * Both counts are non-null Ints once a HeadToHeadScore exists; only the parent reference can be
   * missing.
   */
  data class HeadToHeadScore(
    val opponent: Int,
    val self: Int,
  )

  companion object {
    const val OPERATION_ID: String = "f38f07bee6c213ee3c49a6e6c7922371e9f5ba3744ae8b5bedbdb3c6416b2834"

    /**
     * The backslashes keep $userId as literal text for the GraphQL variable, so Kotlin does not
     * treat it as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DMChatCardDataQuery(\$userId: Int!) { user(id: \$userId) { teamName headToHeadScore { opponent self } } }"

    const val OPERATION_NAME: String = "DMChatCardDataQuery"
  }
}
