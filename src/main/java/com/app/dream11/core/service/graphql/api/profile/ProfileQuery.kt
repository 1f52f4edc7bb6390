package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** profileQuery */
data class ProfileQuery(
    val userId: Int,
    val sites: List<String>,
    val limit: Int,
    val after: String,
    val isAwardsEnabled: Boolean,
    val showSkillScore: Boolean,
) : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["userId"] = userId
      result["sites"] = sites
      result["limit"] = limit
      result["after"] = after
      result["isAwardsEnabled"] = isAwardsEnabled
      result["showSkillScore"] = showSkillScore
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("userId", userId)
      writer.writeList("sites") { listItemWriter ->
        sites.forEach { listItemWriter.writeString(it) }
      }
      writer.writeInt("limit", limit)
      writer.writeString("after", after)
      writer.writeBoolean("isAwardsEnabled", isAwardsEnabled)
      writer.writeBoolean("showSkillScore", showSkillScore)
    }
  }

  /**
   * GraphQL document with name profileQuery.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileQuery) return false
    if (userId != other.userId) return false
    if (sites != other.sites) return false
    if (limit != other.limit) return false
    if (after != other.after) return false
    if (isAwardsEnabled != other.isAwardsEnabled) return false
    if (showSkillScore != other.showSkillScore) return false
    return true
  }

  override fun hashCode(): Int {
    var result = userId
    result = 31 * result + sites.hashCode()
    result = 31 * result + limit
    result = 31 * result + after.hashCode()
    result = 31 * result + (if (isAwardsEnabled) 1 else 0)
    result = 31 * result + (if (showSkillScore) 1 else 0)
    return result
  }

  companion object {
    const val OPERATION_ID: String =
        "60f3b0d2d6fa0d2d8ae71b3c278c8ab62e1039caff8ac3a3cd67de69241eabc8"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query profileQuery(\$userId: Int!, \$sites: [String!]!, \$limit: Int!, \$after: String!, \$isAwardsEnabled: Boolean!, \$showSkillScore: Boolean!) {\n  user(id: \$userId) {\n    __typename\n    id\n    teamName\n    name\n    coverPicColorCode\n    userType\n    coverPic {\n      __typename\n      src\n    }\n    profilePic {\n      __typename\n      src\n    }\n    officialTick {\n      __typename\n      src\n    }\n    userTeamPrivacy {\n      __typename\n      isPrivacyEnabled\n      message\n    }\n    referralCode\n    isMobileVerified\n    mobileNumber\n    skillScore {\n      __typename\n      totalScore\n      matchesRemaining\n    }\n    userGuid\n    userLocation\n    relationStatus\n    countOfFollowers {\n      __typename\n      count\n    }\n    countOfFollowing {\n      __typename\n      count\n    }\n    careerStats(showSkillScore: \$showSkillScore) {\n      __typename\n      you\n      opp\n      statName\n      statType\n      youDisplayName\n      oppDisplayName\n    }\n    recentPerformance(sites: \$sites) {\n      __typename\n      recentMatches(limit: \$limit, after: \$after) {\n        __typename\n        ...GRecentPerformance\n      }\n    }\n    recentCommonMatches(sites: \$sites) {\n      __typename\n      commonMatchesStats {\n        __typename\n        commonMatchesCount\n        commonStats {\n          __typename\n          you\n          opp\n          statName\n          statType\n          youDisplayName\n          oppDisplayName\n        }\n      }\n      commonMatches(limit: \$limit, after: \$after) {\n        __typename\n        edges {\n          __typename\n          ...GRecentCommonMatch\n        }\n      }\n    }\n    channelInfo {\n      __typename\n      channelUrl\n      customType\n    }\n    Badges: awards(status: UNLOCKED) @include(if: \$isAwardsEnabled) {\n      __typename\n      totalAwards\n      AwardEdge: edges {\n        __typename\n        id\n        tag {\n          __typename\n          src\n        }\n        isSeen\n        image {\n          __typename\n          src\n        }\n        awardType\n        labelDisplayName\n        tierType\n      }\n    }\n  }\n}\nfragment GRecentPerformance on PaginatedRecentMatches {\n  __typename\n  edges {\n    __typename\n    id\n    tour {\n      __typename\n      id\n    }\n    name\n    startTime\n    userTeamsCount\n    dreamTeamPoints\n    roundResult\n    slug\n    displayName\n    squads {\n      __typename\n      flag {\n        __typename\n        src\n      }\n      shortName\n    }\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n}\nfragment GRecentCommonMatch on RecentCommonMatch {\n  __typename\n  id\n  name\n  startTime\n  slug\n  displayName\n  squads {\n    __typename\n    flag {\n      __typename\n      src\n    }\n    shortName\n  }\n  roundResult\n  youTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  oppTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  tour {\n    __typename\n    id\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "profileQuery"
    }
  }

  data class Data(
    val user: User?,
  ) : Operation.Data

  /**
   * User.
   */
  data class User(
    val __typename: String = "User",
    val id: Int,
    val channelInfo: ChannelInfo?,
    val userTeamPrivacy: UserTeamPrivacy?,
    val name: String?,
    val coverPic: CoverPic?,
    val profilePic: ProfilePic?,
    val officialTick: OfficialTick?,
    val referralCode: String?,
    val mobileNumber: String?,
    val isMobileVerified: Boolean?,
    /**
     * This represents the user's skill score
     */
    val skillScore: SkillScore?,
    val userGuid: String?,
    val userType: UserType?,
    val userLocation: String?,
    val teamName: String?,
    val relationStatus: UserRelation?,
    val countOfFollowers: CountOfFollowers?,
    val countOfFollowing: CountOfFollowing?,
    val coverPicColorCode: String?,
    val careerStats: List<CareerStat?>?,
    val recentPerformance: RecentPerformance?,
    val recentCommonMatches: RecentCommonMatches?,
    val Badges: Badges?,
  ) {
    data class ChannelInfo(
      val __typename: String = "UserChannelInfo",
      val channelUrl: String?,
      val customType: String?,
    )

    data class UserTeamPrivacy(
      val __typename: String = "UserTeamPrivacy",
      val isPrivacyEnabled: Boolean?,
      val message: String?,
    )

    data class CoverPic(
      val __typename: String = "UserCoverPic",
      val src: String?,
    )

    data class ProfilePic(
      val __typename: String = "UserProfilePic",
      val src: String?,
    )

    data class OfficialTick(
      val __typename: String = "OfficialTick",
      val src: String?,
    )

    /**
     * This represents the user's skill score
     */
    data class SkillScore(
      val __typename: String = "SkillScore",
      val totalScore: Double?,
      val matchesRemaining: Int?,
    )

    data class CountOfFollowers(
      val __typename: String = "CountOfFollowers",
      val count: Int,
    )

    data class CountOfFollowing(
      val __typename: String = "CountOfFollowing",
      val count: Int,
    )

    data class CareerStat(
      val __typename: String = "CareerStats",
      val you: String?,
      val opp: String?,
      val statName: String?,
      val statType: String?,
      val youDisplayName: String?,
      val oppDisplayName: String?,
    )

    data class RecentPerformance(
      val __typename: String = "RecentPerformance",
      val recentMatches: RecentMatches?,
    ) {
      data class RecentMatches(
        val __typename: String = "PaginatedRecentMatches",
        val fragments: Fragments,
      ) {
        /**
         * GRecentPerformance
         */
        data class Fragments(
          val __typename: String = "PaginatedRecentMatches",
          val edges: List<Edge?>?,
        ) {
          data class Edge(
            val __typename: String = "IPLMatch",
            val id: Int,
            val tour: Tour,
            val name: String?,
            val startTime: Long?,
            val userTeamsCount: Int?,
            val dreamTeamPoints: String?,
            val roundResult: String?,
            val slug: String,
            val displayName: String?,
            val squads: List<Squad?>?,
            val bestUserTeam: BestUserTeam?,
          ) {
            data class Tour(
              val __typename: String = "Tour",
              val id: Int,
            )

            data class Squad(
              val __typename: String = "Squad",
              val flag: Flag?,
              val shortName: String?,
            ) {
              data class Flag(
                val __typename: String = "SquadFlag",
                val src: String?,
              )
            }

            data class BestUserTeam(
              val __typename: String = "UserTeam",
              val id: Int,
              val totalPoints: String?,
            )
          }

          companion object {
            val FRAGMENT_DEFINITION: String = "fragment GRecentPerformance on PaginatedRecentMatches {\n  __typename\n  edges {\n    __typename\n    id\n    tour {\n      __typename\n      id\n    }\n    name\n    startTime\n    userTeamsCount\n    dreamTeamPoints\n    roundResult\n    slug\n    displayName\n    squads {\n      __typename\n      flag {\n        __typename\n        src\n      }\n      shortName\n    }\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n}"

            val POSSIBLE_TYPES: List<String> = listOf("PaginatedRecentMatches")
          }
        }

        companion object {
          val POSSIBLE_TYPES: List<String> = listOf("PaginatedRecentMatches")
        }
      }
    }

    data class RecentCommonMatches(
      val __typename: String = "RecentCommonMatches",
      val commonMatches: CommonMatches?,
      val commonMatchesStats: CommonMatchesStats?,
    ) {
      data class CommonMatches(
        val __typename: String = "PaginatedRecentCommonMatches",
        val edges: List<Edge?>?,
      ) {
        data class Edge(
          val __typename: String = "RecentCommonMatchEdge",
          val fragments: Fragments,
        ) {
          /**
           * GRecentCommonMatch
           */
          data class Fragments(
            val __typename: String = "RecentCommonMatch",
            val id: Int,
            val name: String?,
            val startTime: Long?,
            val slug: String,
            val displayName: String?,
            val squads: List<Squad?>?,
            val roundResult: String?,
            val youTeamSummary: YouTeamSummary?,
            val oppTeamSummary: OppTeamSummary?,
            val tour: Tour,
          ) {
            data class Squad(
              val __typename: String = "Squad",
              val flag: Flag?,
              val shortName: String?,
            ) {
              data class Flag(
                val __typename: String = "SquadFlag",
                val src: String?,
              )
            }

            data class YouTeamSummary(
              val __typename: String = "SpecificMatchTeamsSummary",
              val displayName: String?,
              val teamsCount: Int?,
              val bestUserTeam: BestUserTeam?,
            ) {
              data class BestUserTeam(
                val __typename: String = "UserTeam",
                val id: Int,
                val totalPoints: String?,
              )
            }

            data class OppTeamSummary(
              val __typename: String = "SpecificMatchTeamsSummary",
              val displayName: String?,
              val teamsCount: Int?,
              val bestUserTeam: BestUserTeam?,
            ) {
              data class BestUserTeam(
                val __typename: String = "UserTeam",
                val id: Int,
                val totalPoints: String?,
              )
            }

            data class Tour(
              val __typename: String = "Tour",
              val id: Int,
            )

            companion object {
              val FRAGMENT_DEFINITION: String = "fragment GRecentCommonMatch on RecentCommonMatch {\n  __typename\n  id\n  name\n  startTime\n  slug\n  displayName\n  squads {\n    __typename\n    flag {\n      __typename\n      src\n    }\n    shortName\n  }\n  roundResult\n  youTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  oppTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  tour {\n    __typename\n    id\n  }\n}"

              val POSSIBLE_TYPES: List<String> = listOf("RecentCommonMatch", "Match", "IPLMatch")
            }
          }
        }
      }

      data class CommonMatchesStats(
        val __typename: String = "CommonMatchesStats",
        val commonStats: List<CommonStat?>?,
        val commonMatchesCount: Int?,
      ) {
        data class CommonStat(
          val __typename: String = "CommonStats",
          val you: String?,
          val opp: String?,
          val statName: String?,
          val statType: String?,
          val youDisplayName: String?,
          val oppDisplayName: String?,
        )
      }
    }

    /**
     * Result of the aliased `awards` field.
     */
    data class Badges(
      val __typename: String = "UserBadges",
      val awardEdge: List<AwardEdge?>?,
      val totalAwards: Int,
    ) {
      data class AwardEdge(
        val __typename: String = "UserBadgeEdge",
        val awardType: String,
        val id: Int?,
        val image: Image,
        val isSeen: Boolean?,
        val labelDisplayName: String,
        val tag: Tag?,
        val tierType: String?,
      ) {
        data class Image(
          val __typename: String = "Image",
          val src: String?,
        )

        data class Tag(
          val __typename: String = "Image",
          val src: String?,
        )
      }
    }

    data class UserType(
      val __typename: String,
    )

    data class UserRelation(
      val __typename: String,
    )

    companion object {
      val FRAGMENT_DEFINITION: String = "fragment GRecentPerformance on PaginatedRecentMatches {\n  __typename\n  edges {\n    __typename\n    id\n    tour {\n      __typename\n      id\n    }\n    name\n    startTime\n    userTeamsCount\n    dreamTeamPoints\n    roundResult\n    slug\n    displayName\n    squads {\n      __typename\n      flag {\n        __typename\n        src\n      }\n      shortName\n    }\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n}\nfragment GRecentCommonMatch on RecentCommonMatch {\n  __typename\n  id\n  name\n  startTime\n  slug\n  displayName\n  squads {\n    __typename\n    flag {\n      __typename\n      src\n    }\n    shortName\n  }\n  roundResult\n  youTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  oppTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  tour {\n    __typename\n    id\n  }\n}"

      val POSSIBLE_TYPES: List<String> = listOf("User")
    }
  }
}
