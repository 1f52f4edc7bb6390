/*
 * Describes one GraphQL query for the Apollo client. The three constructor values are its
 * variables, and serializeVariables hands this instance to the variables adapter to write them as
 * JSON. document() gives the matching query text. Replies take the reverse path: adapter() builds
 * Data from the response JSON, and rootField() pairs the root Query type with a prebuilt selection
 * tree. The nested classes mirror the selection set field for field, so an edit to the document
 * needs matching edits to these classes and the adapters.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.DynamicTeamShareChatCardQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.DynamicTeamShareChatCardQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.DynamicTeamShareChatCardQuerySelections
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.io.IOException
import java.util.Date

/**
 * snapshotId defaults to Optional.Absent, meaning no value was given, which Apollo keeps distinct
 * from Optional.Present(null); the document declares it as a nullable String.
 */
data class DynamicTeamShareChatCardQuery(
  val site: String,
  val matchId: Int,
  val snapshotId: Optional<String> = Optional.Absent
) : Query<DynamicTeamShareChatCardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    DynamicTeamShareChatCardQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      DynamicTeamShareChatCardQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.app.dream11.core.service.graphql.api.type.Query.type)
      .selections(DynamicTeamShareChatCardQuerySelections.__root)
      .build()

  /**
   * match is nullable, so callers must handle a reply with no match for the given site and id.
   */
  data class Data(
    val match: Match?
  ) : Query.Data

  data class Match(
    val status: MatchStatus,
    val startTime: Date,
    val sharedTeam: SharedTeam?,
    val tour: Tour,
    val squads: List<Squad>
  )

  /**
   * points is nullable, so a shared team can come back without a score.
   */
  data class SharedTeam(
    val points: Double?
  )

  data class Tour(
    val name: String
  )

  data class Squad(
    val shortName: String
  )

  companion object {
    const val OPERATION_ID: String =
        "08ca06a2ffc39d55d69a6abc58d295188151f35434567f3c328be4991f631d51"

    /**
     * $ is written as ${'$'} so Kotlin does not read the GraphQL variable names as string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query DynamicTeamShareChatCard(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}snapshotId: String) { match(site: ${'$'}site, id: ${'$'}matchId) { status startTime sharedTeam(snapshotId: ${'$'}snapshotId) { points } tour { name } squads { shortName } } }"

    const val OPERATION_NAME: String = "DynamicTeamShareChatCard"
  }
}
