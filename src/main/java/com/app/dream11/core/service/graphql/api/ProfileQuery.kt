/*
 * Defines one GraphQL query that loads a user's profile, career stats, recent matches, common
 * matches and channel info, along with the typed Kotlin classes the response is read into. An
 * instance carries the five query variables. serializeVariables hands them to a separate variables
 * adapter, and adapter() supplies the response adapter that builds Data from the JSON reply. id,
 * document and name all return companion constants, so the operation text and its identifier must
 * be changed together. rootField links the schema's root Query type to the generated selection set
 * for this operation.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.ProfileQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.ProfileQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
import com.app.dream11.core.service.graphql.api.selections.ProfileQuerySelections
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatType
import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * Each property fills one variable in the document. userId picks the user, and sites filters both
 * recentPerformance and recentCommonMatches. limit and after page both match lists with the same
 * values, so they cannot be paged independently. showSkillScore is passed only to careerStats.
 */
data class ProfileQuery(
  val userId: Int,
  val sites: List<String>,
  val limit: Int,
  val after: String,
  val showSkillScore: Boolean,
) : Query<ProfileQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates the writing of all five variables to the generated variables adapter, passing
    // withDefaultValues through unchanged.
    ProfileQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ProfileQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is named "data" and typed as the schema's Query type, matching the top-level
    // key of a GraphQL response.
    val type = com.app.dream11.core.service.graphql.api.type.Query.type
    return CompiledField.Builder(
      name = "data",
      type = type
    )
    .selections(ProfileQuerySelections.__root)
    .build()
  }

  data class Data(
    val user: User,
  ) : Query.Data

  /**
   * Nullable properties mirror the nullable fields of the selection. id and isMobileVerified are
   * the only non-null scalars, so the response must always carry them.
   */
  data class User(
    val id: Int,
    val teamName: String?,
    val name: String?,
    val coverPicColorCode: String?,
    val userType: UserType?,
    val coverPic: List<CoverPic>?,
    val profilePic: List<ProfilePic>?,
    val officialTick: List<OfficialTick>?,
    val userTeamPrivacy: UserTeamPrivacy?,
    val referralCode: String?,
    val isMobileVerified: Boolean,
    val mobileNumber: String?,
    val skillScore: SkillScore?,
    val userGuid: String?,
    val userLocation: String?,
    val relationStatus: MyConnectionStatus?,
    val countOfFollowers: CountOfFollowers?,
    val countOfFollowing: CountOfFollowing?,
    val careerStats: List<CareerStat>?,
    val recentPerformance: RecentPerformance?,
    val recentCommonMatches: RecentCommonMatches?,
    val channelInfo: ChannelInfo?,
  )

  data class CoverPic(
    val src: String,
  )

  data class ProfilePic(
    val src: String,
  )

  data class OfficialTick(
    val src: String,
  )

  data class UserTeamPrivacy(
    val isPrivacyEnabled: Boolean?,
    val message: String?,
  )

  data class SkillScore(
    val totalScore: Int?,
    val matchesRemaining: Int,
  )

  /**
   * count is a Double here, not an Int, so callers that show whole numbers must convert it
   * themselves.
   */
  data class CountOfFollowers(
    val count: Double,
  )

  data class CountOfFollowing(
    val count: Double,
  )

  /**
   * Has the same six fields as CommonStat but is a separate class because it comes from the
   * careerStats selection.
   */
  data class CareerStat(
    val you: String,
    val opp: String,
    val statName: String,
    val statType: StatType,
    val youDisplayName: String?,
    val oppDisplayName: String?,
  )

  data class RecentPerformance(
    val recentMatches: RecentMatches?,
  )

  /**
   * __typename is selected beside the fragment spread. The match fields are read into
   * gRecentPerformance, whose shape is the GRecentPerformance fragment at the end of the document.
   */
  data class RecentMatches(
    val __typename: String,
    val gRecentPerformance: GRecentPerformance,
  )

  data class RecentCommonMatches(
    val commonMatchesStats: CommonMatchesStats?,
    val commonMatches: CommonMatches?,
  )

  data class CommonMatchesStats(
    val commonMatchesCount: Int,
    val commonStats: List<CommonStat>,
  )

  data class CommonStat(
    val you: String,
    val opp: String,
    val statName: String,
    val statType: StatType,
    val youDisplayName: String?,
    val oppDisplayName: String?,
  )

  data class CommonMatches(
    val edges: List<Edge>?,
  )

  /**
   * Each edge wraps one GRecentCommonMatch fragment. A null edges list and an empty edges list are
   * distinct cases.
   */
  data class Edge(
    val __typename: String,
    val gRecentCommonMatch: GRecentCommonMatch,
  )

  data class ChannelInfo(
    val channelUrl: String,
    val customType: ChannelCustomType,
  )

  companion object {
    // id() returns this value, and it describes the same operation as OPERATION_DOCUMENT.
    const val OPERATION_ID: String =
        "5c16e04a3a4c757f7acd4d613a03ab41ce16cc44066704a37b000d986c32dce9"

    // The getter returns the query text followed by both fragment definitions. ${'$'} produces a
    // literal dollar sign, so $userId and the other variables are not treated as Kotlin string
    // templates.
    val OPERATION_DOCUMENT: String
      get() = "query profileQuery(${'$'}userId: Int!, ${'$'}sites: [String!]!, ${'$'}limit: Int!, ${'$'}after: String!, ${'$'}showSkillScore: Boolean!) { user(id: ${'$'}userId) { id teamName name coverPicColorCode userType coverPic { src } profilePic { src } officialTick { src } userTeamPrivacy { isPrivacyEnabled message } referralCode isMobileVerified mobileNumber skillScore { totalScore matchesRemaining } userGuid userLocation relationStatus countOfFollowers { count } countOfFollowing { count } careerStats(showSkillScore: ${'$'}showSkillScore) { you opp statName statType youDisplayName oppDisplayName } recentPerformance(sites: ${'$'}sites) { recentMatches(limit: ${'$'}limit, after: ${'$'}after) { __typename ...GRecentPerformance } } recentCommonMatches(sites: ${'$'}sites) { commonMatchesStats { commonMatchesCount commonStats { you opp statName statType youDisplayName oppDisplayName } } commonMatches(limit: ${'$'}limit, after: ${'$'}after) { edges { __typename ...GRecentCommonMatch } } } channelInfo { channelUrl customType } } }  fragment GRecentPerformance on PaginatedRecentMatches { edges { id tour { id } name startTime userTeamsCount dreamTeamPoints roundResult slug displayName squads { flag { src } shortName } bestUserTeam { id totalPoints } } }  fragment GRecentCommonMatch on RecentCommonMatch { id name startTime slug displayName squads { flag { src } shortName } roundResult youTeamSummary { displayName teamsCount bestUserTeam { id totalPoints } } oppTeamSummary { displayName teamsCount bestUserTeam { id totalPoints } } tour { id } }"

    // This matches the operation name written in the document's query header.
    const val OPERATION_NAME: String = "profileQuery"
  }
}
