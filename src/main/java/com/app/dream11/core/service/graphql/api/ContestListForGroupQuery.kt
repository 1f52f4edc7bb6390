/*
 * Runs one page of a GraphQL query that lists the contests in a group channel for one round, along
 * with that round's details and paging links. The caller builds the query from its required
 * arguments and optional flags. The variables adapter writes those values, and the server receives
 * the operation id and the document text. The response adapter then reads the reply, starting at
 * rootField, into the nested Data classes declared below.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.app.dream11.core.service.graphql.api.adapter.ContestListForGroupQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.ContestListForGroupQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.service.graphql.api.selections.ContestListForGroupQuerySelections
import o.Adapter
import o.Field
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import o.adapt

/**
 * For any flag left Absent that is not sent, the server uses the document's declared defaults:
 * isLoggedIn is true, and isJoined, isNetworkInContestNeeded and isInvitationInfoNeeded are false.
 */
data class ContestListForGroupQuery(
  val channelUrl: String,
  val roundId: Int,
  val limit: Int,
  val page: Int,
  val isJoined: Input<Boolean> = Input.Absent,
  val isLoggedIn: Input<Boolean> = Input.Absent,
  val isNetworkInContestNeeded: Input<Boolean> = Input.Absent,
  val isInvitationInfoNeeded: Input<Boolean> = Input.Absent
) : Query<ContestListForGroupQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates all variable writing to the generated adapter and passes withDefaultValues through
   * unchanged.
   */
  override fun serializeVariables(writer: InputFieldWriter, customScalarAdapters: ScalarTypeAdapters,
      withDefaultValues: Boolean) {
    ContestListForGroupQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Wraps the generated Data adapter so the response is parsed straight into Data.
   */
  override fun adapter(): Adapter<Data> = adapt(ContestListForGroupQuery_ResponseAdapter.Data)

  /**
   * Parsing starts at a field named "data" of the schema Query type; its selections must stay in
   * step with OPERATION_DOCUMENT.
   */
  override fun rootField(): Field = Field.Builder("data", com.app.dream11.core.service.graphql.api.type.Query.type)
      .selections(ContestListForGroupQuerySelections.__root)
      .build()

  /**
   * getContestListGroup is nullable, so a reply whose field is null still parses into a Data.
   */
  data class Data(
    val getContestListGroup: GetContestListGroup?
  ) : Query.Data

  data class GetContestListGroup(
    val edges: List<Edge>,
    val roundDetails: RoundDetails,
    val pageInfo: PageInfo
  )

  /**
   * Each edge pairs a contest id with the inviter shown for it and the full contest data.
   */
  data class Edge(
    val contestId: String,
    val inviterInfo: InviterInfo,
    val contest: Contest
  )

  data class InviterInfo(
    val inviterId: Int,
    val teamName: String,
    val profilePicUrl: String
  )

  /**
   * Holds the fragment data; which ContestItem fields the server fills depends on the include
   * flags sent with the query.
   */
  data class Contest(
    val __typename: String,
    val contestItem: ContestItem
  )

  data class RoundDetails(
    val roundId: Int?,
    val roundName: String?,
    val roundStartTime: String?,
    val sport: String?,
    val squadFirst: SquadFirst?,
    val squadSecond: SquadSecond?
  )

  /**
   * A page number here can be passed as page in a later query to fetch the adjacent page.
   */
  data class PageInfo(
    val nextPage: Int?,
    val previousPage: Int?
  )

  data class SquadFirst(
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  )

  /**
   * Has the same fields as SquadFirst but is a separate type, because each selection in the
   * document gets its own class.
   */
  data class SquadSecond(
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "274824f15cad6168e551c8ebb338819edb4e7ca8a0cd7f85fb75b8dfcab3ffe7"

    /**
     * The text holds the query plus the ContestItem, NetworkInfoFragment and NetworkMemberTeam
     * fragments it depends on. Each \$ escapes a GraphQL variable sign in the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ContestListForGroupQuery(\$channelUrl: String!, \$roundId: Int!, \$limit: Int!, \$page: Int!, \$isJoined: Boolean = false , \$isLoggedIn: Boolean = true , \$isNetworkInContestNeeded: Boolean = false , \$isInvitationInfoNeeded: Boolean = false ) { getContestListGroup(channelUrl: \$channelUrl, roundId: \$roundId, limit: \$limit, page: \$page) { edges { contestId inviterInfo { inviterId teamName profilePicUrl } contest { __typename ...ContestItem } } roundDetails { roundId roundName roundStartTime sport squadFirst { squadFlagUrl squadName squadShortName squadColorPalette } squadSecond { squadFlagUrl squadName squadShortName squadColorPalette } } pageInfo { nextPage previousPage } } }  fragment NetworkMemberTeam on TeamsInNetwork { name profilePic { src } }  fragment NetworkInfoFragment on MyNetworkInfo { networkMemberTeams { __typename ...NetworkMemberTeam } totalCount }  fragment ContestItem on Contest { __typename contestName contestCategory contestType contestSize currentSize explanation currentPrizeAmount { amount code symbol } currentPrizeDisplayText actualContestSize entryFee { amount symbol } id inviteCode isInfiniteEntry isPartnerContest isGuaranteed isMultipleEntry prizeDisplayText numberOfWinners winnerPercent isMultipleEntry behaviour invitationsInfo @include(if: \$isInvitationInfoNeeded) { channelName channelUrl invitationsCount coverUrl customType } myNetworkInfo @include(if: \$isNetworkInContestNeeded) { __typename ...NetworkInfoFragment } maxAllowedTeams winnerBreakup(limit: 1) { prizeDisplayText } prizeAmount { amount symbol } isFreeEntry ... on Contest @include(if: \$isLoggedIn) { effectiveEntryFee { amount } } match { id status } tour { id name } site ... on Contest @include(if: \$isJoined) { joinedTeamsCount hasJoined @include(if: \$isJoined) } myTeams @include(if: \$isJoined) { id } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ContestListForGroupQuery"
  }
}
