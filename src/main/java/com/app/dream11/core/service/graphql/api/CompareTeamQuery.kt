/*
 * Describes one GraphQL query to Apollo: the variables it sends, the operation text, and how an
 * answer is read into a tree of data classes and written back out. A caller supplies the site,
 * tour, match, both users and both teams, with the contest optional, and hands the query to the
 * client. The client sends composeRequestBody's body and turns the answer into Data through
 * responseFieldMapper. Each data class pairs a companion invoke that reads from a ResponseReader
 * with a marshaller that writes the same fields back, both indexing one RESPONSE_FIELDS array, so
 * the array order and those reads must match.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.fragment.NewPlayerCompareMeta
import com.app.dream11.core.service.graphql.api.fragment.NewSectionInfoFragment
import com.app.dream11.core.service.graphql.api.fragment.TeamInfo
import com.app.dream11.core.service.graphql.api.fragment.TeamCompareMeta
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Two users' teams of a match compared, the newer page's way (CompareTeamFragment, common/CompareTeam.kt): the
 * match's status, each team (TeamCompareMeta), its sections (common players, common players with different captains,
 * different players: NewSectionInfoFragment) and the teams each user has in the match to pick from (TeamInfo).
 * Written in the Apollo 2.5.14 style from its variables, readers, writers and mappers in the tree
 * (CompareTeamQueryVariablesMarshaller, DataMatchReader, MatchTeamOneReader, MatchUserTeamsListReader ...).
 */
class CompareTeamQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int,
  val contestId: Input<String> = Input.absent(),
  val userId1: Int,
  val userId2: Int,
  val teamId1: Int,
  val teamId2: Int
) : Query<CompareTeamQuery.Data, CompareTeamQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // The linked map keeps the insertion order: site, tourId, matchId, then contestId when
    // defined, then the four user and team ids.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "site" to site,
        "tourId" to tourId,
        "matchId" to matchId
    ).apply {
      // Input.absent(), the default, leaves contestId out entirely. A defined Input holding null
      // adds a null entry instead.
      if (contestId.defined) put("contestId", contestId.value)
      put("userId1", userId1)
      put("userId2", userId2)
      put("teamId1", teamId1)
      put("teamId2", teamId2)
    }

    // Writes each variable under the name the document declares, in the same order as valueMap.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("tourId", tourId)
      writer.writeInt("matchId", matchId)
      // contestId is declared as ID in the document, so it goes through the custom ID type. For
      // example, Input.fromNullable(null) writes contestId as null, while Input.absent() writes
      // nothing.
      if (contestId.defined) writer.writeCustom("contestId", CustomType.ID, contestId.value)
      writer.writeInt("userId1", userId1)
      writer.writeInt("userId2", userId2)
      writer.writeInt("teamId1", teamId1)
      writer.writeInt("teamId2", teamId2)
    }
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * The full text, with fragment definitions, built once in the companion.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is already the result type, so it is returned unwrapped.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Passes the root reader to Data's companion invoke, which reads the tree from the match field
   * down.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Parses a JSON answer against this operation with the given scalar adapters; the three
   * overloads below all end here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into an okio Buffer so it can be read as a source.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body carries the whole query text and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the persisted-query and document flags; every composeRequestBody
   * overload builds through OperationRequestBodyComposer.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the answer; match is null when the server returns none for the given site, tour and
   * id.
   */
  data class Data(
    val match: Match?
  ) : Operation.Data {
    // Writes match back as a nested object, or null when there is none.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * The match arguments are variable references, bound at request time: site to site, tourId
       * to tourId, and the id argument to the matchId variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site"),
              "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
              "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      /**
       * Passes the match object's reader to Match.invoke; a missing match yields Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { Match.invoke(it) }
      )
    }
  }

  /**
   * Every field except __typename may be null, since the response fields mark all the others as
   * optional.
   */
  data class Match(
    val __typename: String = "Match",
    val status: MatchStatus?,
    val teamOne: TeamOne?,
    val teamTwo: TeamTwo?,
    val commonPlayers: CommonPlayers?,
    val commonPlayersWithDifferentCaps: CommonPlayersWithDifferentCaps?,
    val differentPlayers: DifferentPlayers?,
    val userTeams: List<UserTeam>?,
    val competitorTeams: List<CompetitorTeam>?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order: the status enum as its raw string, and each nested object
     * through its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[2], teamOne?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], teamTwo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], commonPlayers?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], commonPlayersWithDifferentCaps?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], differentPlayers?.marshaller())
      // A null list is written as null, and each team through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[7], userTeams) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it.marshaller()) }
      }
      // Written under the response name competitorTeams, which matches the alias in the document.
      writer.writeList(RESPONSE_FIELDS[8], competitorTeams) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The argument map shared by the three section fields: both users, both teams and the
       * contest, each bound to the variable of the same name.
       */
      private val TEAMS: Map<String, Any> = mapOf(
          "userId1" to mapOf("kind" to "Variable", "variableName" to "userId1"),
          "teamId1" to mapOf("kind" to "Variable", "variableName" to "teamId1"),
          "userId2" to mapOf("kind" to "Variable", "variableName" to "userId2"),
          "teamId2" to mapOf("kind" to "Variable", "variableName" to "teamId2"),
          "contestId" to mapOf("kind" to "Variable", "variableName" to "contestId"))

      /**
       * Index order here fixes the order of reads and writes. competitorTeams has the field name
       * userTeams, so the server's userTeams is requested twice, once per user id.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forObject("teamOne", "teamOne", mapOf(
              "userId" to mapOf("kind" to "Variable", "variableName" to "userId1"),
              "teamId" to mapOf("kind" to "Variable", "variableName" to "teamId1")), true, null),
          ResponseField.forObject("teamTwo", "teamTwo", mapOf(
              "userId" to mapOf("kind" to "Variable", "variableName" to "userId2"),
              "teamId" to mapOf("kind" to "Variable", "variableName" to "teamId2")), true, null),
          ResponseField.forObject("commonPlayers", "commonPlayers", TEAMS, true, null),
          ResponseField.forObject("commonPlayersWithDifferentCaps", "commonPlayersWithDifferentCaps", TEAMS, true, null),
          ResponseField.forObject("differentPlayers", "differentPlayers", TEAMS, true, null),
          ResponseField.forList("userTeams", "userTeams", mapOf(
              "userId" to mapOf("kind" to "Variable", "variableName" to "userId1")), true, null),
          ResponseField.forList("competitorTeams", "userTeams", mapOf(
              "userId" to mapOf("kind" to "Variable", "variableName" to "userId2")), true, null)
      )

      /**
       * Reads each field by index. __typename is required and throws if absent, other fields stay
       * null when missing, and a null entry inside either team list fails the !! in the map.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readString(RESPONSE_FIELDS[1])?.let { MatchStatus.safeValueOf(it) },
          teamOne = reader.readObject<TeamOne>(RESPONSE_FIELDS[2]) { TeamOne.invoke(it) },
          teamTwo = reader.readObject<TeamTwo>(RESPONSE_FIELDS[3]) { TeamTwo.invoke(it) },
          commonPlayers = reader.readObject<CommonPlayers>(RESPONSE_FIELDS[4]) { CommonPlayers.invoke(it) },
          commonPlayersWithDifferentCaps = reader.readObject<CommonPlayersWithDifferentCaps>(RESPONSE_FIELDS[5]) {
            // Each of the three section objects reads the same NewSectionInfoFragment shape; only
            // the field it comes from differs.
            CommonPlayersWithDifferentCaps.invoke(it)
          },
          differentPlayers = reader.readObject<DifferentPlayers>(RESPONSE_FIELDS[6]) { DifferentPlayers.invoke(it) },
          userTeams = reader.readList<UserTeam>(RESPONSE_FIELDS[7]) { item ->
            item.readObject<UserTeam> { UserTeam.invoke(it) }
          }?.map { it!! },
          competitorTeams = reader.readList<CompetitorTeam>(RESPONSE_FIELDS[8]) { item ->
            item.readObject<CompetitorTeam> { CompetitorTeam.invoke(it) }
          }?.map { it!! }
      )
    }
  }

  /** The first user's team, through the TeamCompareMeta fragment. */
  data class TeamOne(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the fragment's fields into this same object rather than a nested
     * one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.teamCompareMeta.marshaller())
    }

    /**
     * Holds the fragment view of this object, read from the same JSON object as its parent rather
     * than from a child.
     */
    data class Fragments(
      val teamCompareMeta: TeamCompareMeta
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment reads the TeamCompareMeta fields from the current object; the !! makes a
         * missing fragment fail the whole read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { TeamCompareMeta.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments(reader) resolves to the companion invoke, because the Fragments constructor
       * takes a TeamCompareMeta, not a reader.
       */
      operator fun invoke(reader: ResponseReader): TeamOne = TeamOne(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /** The second user's team, through the TeamCompareMeta fragment. */
  data class TeamTwo(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    /**
     * Same layout as the first team's writer, with the second team's TeamCompareMeta fields
     * written inline.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.teamCompareMeta.marshaller())
    }

    data class Fragments(
      val teamCompareMeta: TeamCompareMeta
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the second team's fragment; as for the first team, a missing fragment throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { TeamCompareMeta.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then passes the same reader to Fragments so the fragment's fields come
       * from this object too.
       */
      operator fun invoke(reader: ResponseReader): TeamTwo = TeamTwo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /** The players both teams hold (NewSectionInfoFragment). */
  data class CommonPlayers(
    val __typename: String = "CompareSection",
    val fragments: Fragments
  ) {
    /**
     * Writes the shared-players section's fields inline after __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.newSectionInfoFragment.marshaller())
    }

    data class Fragments(
      val newSectionInfoFragment: NewSectionInfoFragment
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The section's NewSectionInfoFragment is read from this object and must be present.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { NewSectionInfoFragment.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The section's arguments came from the shared TEAMS map, so its content depends on both
       * users' chosen teams and the contest.
       */
      operator fun invoke(reader: ResponseReader): CommonPlayers = CommonPlayers(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /** The players both teams hold, with other captains (NewSectionInfoFragment). */
  data class CommonPlayersWithDifferentCaps(
    val __typename: String = "CompareSection",
    val fragments: Fragments
  ) {
    /**
     * Same write path as the other sections, here for the players whose captaincy differs.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.newSectionInfoFragment.marshaller())
    }

    data class Fragments(
      val newSectionInfoFragment: NewSectionInfoFragment
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Required NewSectionInfoFragment for this section, read inline.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { NewSectionInfoFragment.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then the fragment through the Fragments companion invoke.
       */
      operator fun invoke(reader: ResponseReader): CommonPlayersWithDifferentCaps = CommonPlayersWithDifferentCaps(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /** The players only one team holds (NewSectionInfoFragment). */
  data class DifferentPlayers(
    val __typename: String = "CompareSection",
    val fragments: Fragments
  ) {
    /**
     * Writes the differing-players section inline, like the two sections above.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.newSectionInfoFragment.marshaller())
    }

    data class Fragments(
      val newSectionInfoFragment: NewSectionInfoFragment
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Required fragment read, as in the other two sections.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { NewSectionInfoFragment.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Built like the other sections; only the parent field name differs.
       */
      operator fun invoke(reader: ResponseReader): DifferentPlayers = DifferentPlayers(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /** A team of the first user in the match (TeamInfo). */
  data class UserTeam(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    /**
     * Writes one of the first user's teams with its TeamInfo fields inline.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.teamInfo.marshaller())
    }

    data class Fragments(
      val teamInfo: TeamInfo
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads TeamInfo for one item of userTeams from that item's object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { TeamInfo.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called once per list item by the readList in Match.invoke.
       */
      operator fun invoke(reader: ResponseReader): UserTeam = UserTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /** A team of the second user in the match (TeamInfo). */
  data class CompetitorTeam(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    /**
     * Writes one of the second user's teams, in the same shape as UserTeam.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.teamInfo.marshaller())
    }

    data class Fragments(
      val teamInfo: TeamInfo
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads TeamInfo for one item of the aliased list.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { TeamInfo.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called once per competitorTeams item; these come from the same server field as userTeams,
       * requested with the second user's id.
       */
      operator fun invoke(reader: ResponseReader): CompetitorTeam = CompetitorTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /**
   * Constants shared by every instance of the query.
   */
  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Each ${'$'} yields a literal dollar sign, and trimMargin strips the | margins. The four
     * fragment definitions follow one per line, and the minifier squeezes the whitespace, so
     * $site: String! reaches the server as written.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query CompareTeam(${'$'}site: String!, ${'$'}tourId: Int!, ${'$'}matchId: Int!, ${'$'}contestId: ID, ${'$'}userId1: Int!, ${'$'}userId2: Int!, ${'$'}teamId1: Int!, ${'$'}teamId2: Int!) {
        |  match(site: ${'$'}site, tourId: ${'$'}tourId, id: ${'$'}matchId) {
        |    __typename
        |    status
        |    teamOne(userId: ${'$'}userId1, teamId: ${'$'}teamId1) {
        |      __typename
        |      ...TeamCompareMeta
        |    }
        |    teamTwo(userId: ${'$'}userId2, teamId: ${'$'}teamId2) {
        |      __typename
        |      ...TeamCompareMeta
        |    }
        |    commonPlayers(userId1: ${'$'}userId1, teamId1: ${'$'}teamId1, userId2: ${'$'}userId2, teamId2: ${'$'}teamId2, contestId: ${'$'}contestId) {
        |      __typename
        |      ...NewSectionInfoFragment
        |    }
        |    commonPlayersWithDifferentCaps(userId1: ${'$'}userId1, teamId1: ${'$'}teamId1, userId2: ${'$'}userId2, teamId2: ${'$'}teamId2, contestId: ${'$'}contestId) {
        |      __typename
        |      ...NewSectionInfoFragment
        |    }
        |    differentPlayers(userId1: ${'$'}userId1, teamId1: ${'$'}teamId1, userId2: ${'$'}userId2, teamId2: ${'$'}teamId2, contestId: ${'$'}contestId) {
        |      __typename
        |      ...NewSectionInfoFragment
        |    }
        |    userTeams(userId: ${'$'}userId1) {
        |      __typename
        |      ...TeamInfo
        |    }
        |    competitorTeams: userTeams(userId: ${'$'}userId2) {
        |      __typename
        |      ...TeamInfo
        |    }
        |  }
        |}
        """.trimMargin() + "\n" + TeamCompareMeta.FRAGMENT_DEFINITION + "\n" + NewSectionInfoFragment.FRAGMENT_DEFINITION +
            "\n" + NewPlayerCompareMeta.FRAGMENT_DEFINITION + "\n" + TeamInfo.FRAGMENT_DEFINITION
    )

    /**
     * Reports the operation's name, matching the name after the query keyword in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CompareTeam"
    }
  }
}
