/*
 * Defines a GraphQL query for the Apollo Kotlin client that fetches one page of matches for a
 * group channel, each with its round details and the contests shared in it. The client writes the
 * variables through serializeVariables, sends the document text or its id, and passes the JSON
 * response to adapter(), which builds the nested Data tree declared below. rootField() describes
 * the same selection set in compiled form. Each optional flag turns an @include directive in the
 * ContestItem fragment on or off, so it decides which contest fields come back.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.MatchListForGroupQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.MatchListForGroupQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.service.graphql.api.selections.MatchListForGroupQuerySelections

/**
 * channelUrl, limit and page are required variables. The four flags default to Optional.Absent,
 * and an absent value is not sent, so the defaults declared in the document apply: isJoined and
 * isLoggedIn are true, isNetworkInContestNeeded and isInvitationInfoNeeded are false.
 */
data class MatchListForGroupQuery(
    val channelUrl: String,
    val limit: Int,
    val page: Int,
    val isJoined: Optional<Boolean> = Optional.Absent,
    val isLoggedIn: Optional<Boolean> = Optional.Absent,
    val isNetworkInContestNeeded: Optional<Boolean> = Optional.Absent,
    val isInvitationInfoNeeded: Optional<Boolean> = Optional.Absent
) : Query<MatchListForGroupQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates to the generated variables adapter and passes withDefaultValues on unchanged.
    MatchListForGroupQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so that the response's "data" object parses into
   * Data.
   */
  override fun adapter(): Adapter<Data> = MatchListForGroupQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the "data" root of type Query with the generated selection tree, which the Apollo
   * runtime reads instead of the document text, for example for normalized caching.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.app.dream11.core.service.graphql.api.type.Query.type
  )
  .selections(selections = MatchListForGroupQuerySelections.__root)
  .build()

  /**
   * getMatchListForGroup is null when the server returns no result for it.
   */
  data class Data(
    val getMatchListForGroup: GetMatchListForGroup?
  ) : Query.Data

  /**
   * pageInfo here pages through the whole match list and is non-null, unlike the nullable
   * per-match PageInfo.
   */
  data class GetMatchListForGroup(
    val roundCount: Int?,
    val overAllContestCount: Int?,
    val matchList: List<MatchList>,
    val pageInfo: PageInfo1
  )

  data class MatchList(
    val contestCount: Int?,
    val edges: List<Edge>,
    val roundDetails: RoundDetails,
    val pageInfo: PageInfo?
  )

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
   * The document selects __typename before spreading ContestItem. Which ContestItem fields are
   * filled depends on the flags: invitationsInfo needs isInvitationInfoNeeded, myNetworkInfo needs
   * isNetworkInContestNeeded, effectiveEntryFee needs isLoggedIn, and joinedTeamsCount, hasJoined
   * and myTeams need isJoined.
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

  data class SquadFirst(
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  )

  /**
   * Has the same fields as SquadFirst but is a separate class, because each selection in the
   * document gets its own type.
   */
  data class SquadSecond(
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  )

  /**
   * Pages through one match's edges; PageInfo1 has the same shape but belongs to the outer list.
   */
  data class PageInfo(
    val nextPage: Int?,
    val previousPage: Int?
  )

  data class PageInfo1(
    val nextPage: Int?,
    val previousPage: Int?
  )

  companion object {
    /**
     * Returned by id(), so the client can name the operation by this value instead of sending the
     * document text.
     */
    const val OPERATION_ID: String =
        "47e11ab4a9b5aa4da2588c5507767a398d44cb68a04c1d243b77f93169a6db83"

    /**
     * The getter builds the string on each access; it holds the query and three fragments, and
     * each \$ escape stops Kotlin from reading a string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query MatchListForGroupQuery(\$channelUrl: String!, \$limit: Int!, \$page: Int!, \$isJoined: Boolean = true , \$isLoggedIn: Boolean = true , \$isNetworkInContestNeeded: Boolean = false , \$isInvitationInfoNeeded: Boolean = false ) { getMatchListForGroup(channelUrl: \$channelUrl, limit: \$limit, page: \$page) { roundCount overAllContestCount matchList { contestCount edges { contestId inviterInfo { inviterId teamName profilePicUrl } contest { __typename ...ContestItem } } roundDetails { roundId roundName roundStartTime sport squadFirst { squadFlagUrl squadName squadShortName squadColorPalette } squadSecond { squadFlagUrl squadName squadShortName squadColorPalette } } pageInfo { nextPage previousPage } } pageInfo { nextPage previousPage } } }  fragment NetworkMemberTeam on TeamsInNetwork { name profilePic { src } }  fragment NetworkInfoFragment on MyNetworkInfo { networkMemberTeams { __typename ...NetworkMemberTeam } totalCount }  fragment ContestItem on Contest { __typename contestName contestCategory contestType contestSize currentSize explanation currentPrizeAmount { amount code symbol } currentPrizeDisplayText actualContestSize entryFee { amount symbol } id inviteCode isInfiniteEntry isPartnerContest isGuaranteed isMultipleEntry prizeDisplayText numberOfWinners winnerPercent isMultipleEntry behaviour invitationsInfo @include(if: \$isInvitationInfoNeeded) { channelName channelUrl invitationsCount coverUrl customType } myNetworkInfo @include(if: \$isNetworkInContestNeeded) { __typename ...NetworkInfoFragment } maxAllowedTeams winnerBreakup(limit: 1) { prizeDisplayText } prizeAmount { amount symbol } isFreeEntry ... on Contest @include(if: \$isLoggedIn) { effectiveEntryFee { amount } } match { id status } tour { id name } site ... on Contest @include(if: \$isJoined) { joinedTeamsCount hasJoined @include(if: \$isJoined) } myTeams @include(if: \$isJoined) { id } }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MatchListForGroupQuery"
  }
}
