/*
 * Defines an Apollo GraphQL query that fetches one contest's chat-card details, looked up by site,
 * match id, tour id and contest id. serializeVariables hands the four properties to the generated
 * variables adapter. adapter() wraps the generated response adapter so the reply is parsed into
 * the nested Data and Contest classes. rootField builds the field tree under "data" from the
 * generated selections, and the companion's id, document and name identify the operation to the
 * server.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.app.dream11.core.service.graphql.api.adapter.DynamicContestChatCardQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.DynamicContestChatCardQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.fragment.ContestTeams
import com.app.dream11.core.service.graphql.api.selections.DynamicContestChatCardQuerySelections
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date
import o.Adapter
import o.Adapters
import o.CustomScalarAdapters
import o.Field
import o.JsonWriter

/**
 * All four properties are sent as required variables; contestId goes out as an ID! while the
 * others are String! or Int!.
 */
data class DynamicContestChatCardQuery(
    val site: String,
    val matchId: Int,
    val tourId: Int,
    val contestId: String,
) : Query<DynamicContestChatCardQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    DynamicContestChatCardQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The false argument tells Adapters.obj to read the object's fields in stream order without
   * buffering them first.
   */
  public override fun adapter(): Adapter<Data> =
      Adapters.obj(DynamicContestChatCardQuery_ResponseAdapter.Data, false)

  public override fun rootField(): Field = Field.Builder("data",
      com.app.dream11.core.service.graphql.api.type.Query.type)
      .selections(DynamicContestChatCardQuerySelections.get__root())
      .build()

  public data class Data(
    public val contest: Contest,
  ) : Query.Data

  /**
   * Property types follow the query's selection set, so only the properties declared nullable here
   * can come back as null.
   */
  public data class Contest(
    public val sameTeamRefund: SameTeamRefund?,
    public val myTeams: List<MyTeam>?,
    public val id: String?,
    public val contestCategory: ContestCategory,
    public val entryFee: EntryFee,
    public val tour: Tour,
    public val isMultipleEntry: Boolean,
    public val currentSize: Int,
    public val maxAllowedTeams: Int?,
    public val joinedTeamsCount: Int?,
    public val hasJoined: Boolean,
    public val contestSize: Int,
    public val prizeDisplayText: String?,
    public val effectiveEntryFee: EffectiveEntryFee?,
    public val match: Match,
  )

  public data class SameTeamRefund(
    public val refundTag: RefundTag?,
  )

  public data class RefundTag(
    public val label: String?,
    public val message: String?,
  )

  /**
   * __typename is requested next to the ContestTeams fragment so that the fragment's fields can be
   * read into contestTeams.
   */
  public data class MyTeam(
    public val __typename: String,
    public val contestTeams: ContestTeams,
  )

  public data class EntryFee(
    public val amount: Double,
  )

  public data class Tour(
    public val name: String,
  )

  public data class EffectiveEntryFee(
    public val amount: Double,
  )

  /**
   * Date is not a built-in GraphQL scalar, so reading startTime depends on a matching adapter in
   * the custom scalar adapters.
   */
  public data class Match(
    public val id: Int,
    public val startTime: Date,
    public val status: MatchStatus,
  )

  public companion object {
    /**
     * id() returns this identifier for the operation, and it is meant to stay paired with
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "6846cd6af9521d00e19350d6d78999a512fb18931025593dc88997ae472a0162"

    /**
     * The getter rebuilds the text on each access, and ${'$'} writes the literal dollar sign in
     * front of each GraphQL variable. The ContestTeams fragment definition at the end is what the
     * spread inside myTeams refers to.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query DynamicContestChatCard(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}tourId: Int!, ${'$'}contestId: ID!) { contest(site: ${'$'}site, matchId: ${'$'}matchId, tourId: ${'$'}tourId, id: ${'$'}contestId) { sameTeamRefund { refundTag { label message } } myTeams { __typename ...ContestTeams } id contestCategory entryFee { amount } tour { name } isMultipleEntry currentSize maxAllowedTeams joinedTeamsCount hasJoined contestSize prizeDisplayText effectiveEntryFee { amount } match { id startTime status } } }  fragment ContestTeams on UserTeam { id name user { id } rank winningAmount { amount } }"

    public const val OPERATION_NAME: String = "DynamicContestChatCard"
  }
}
