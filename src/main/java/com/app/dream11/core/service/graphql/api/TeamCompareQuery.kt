/*
 * Builds the GraphQL query that fetches one match with two users' teams side by side, and reads
 * the reply into nested data classes. The eight constructor values become the operation variables,
 * produced both as a map and by an inline marshaller, and the field argument maps in Data and
 * Match refer back to them by variable name. A response goes through SimpleOperationResponseParser
 * into Data.invoke and then Match.invoke, which reads the status, the two teams and the three
 * section lists. Team and Section each carry one fragment, which is read from and written to the
 * same JSON object as their __typename. QUERY_DOCUMENT sends the operation text with three
 * fragment definitions appended.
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
import com.app.dream11.core.service.graphql.api.fragment.PlayerCompareMeta
import com.app.dream11.core.service.graphql.api.fragment.SectionInfoFragment
import com.app.dream11.core.service.graphql.api.fragment.TeamCompareMeta
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Two users' teams of a match compared (the team compare page, TeamComparePresenter): the match's status, each team
 * (the TeamCompareMeta fragment) and, per section (special, different and common players), the two teams' side of
 * it (the SectionInfoFragment fragment: its points and players), the first team's first. Written in the Apollo 2.5.14
 * style from its callers, with the variables of its other version (CompareTeamQueryVariablesMarshaller).
 */
class TeamCompareQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int,
  val contestId: Input<String> = Input.absent(),
  val userId1: Int,
  val userId2: Int,
  val teamId1: Int,
  val teamId2: Int
) : Query<TeamCompareQuery.Data, TeamCompareQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "site" to site,
        "tourId" to tourId,
        "matchId" to matchId
    ).apply {
      if (contestId.defined) put("contestId", contestId.value)
      put("userId1", userId1)
      put("userId2", userId2)
      put("teamId1", teamId1)
      put("teamId2", teamId2)
    }

    // Writes the same values as valueMap, in the same order. contestId is declared as ID in the
    // document, so it goes through writeCustom with CustomType.ID rather than writeString, and it
    // is skipped when absent.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("tourId", tourId)
      writer.writeInt("matchId", matchId)
      if (contestId.defined) writer.writeCustom("contestId", CustomType.ID, contestId.value)
      writer.writeInt("userId1", userId1)
      writer.writeInt("userId2", userId2)
      writer.writeInt("teamId1", teamId1)
      writer.writeInt("teamId2", teamId2)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both type parameters, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The response parser starts from this top-level mapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer and reuses the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the full document and requests no automatic persisted query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

  data class Data(
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * The match argument named id is fed from the variable matchId, so a rename on either side
       * must update this map and the document together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("match", "match", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site"),
              "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
              "id" to mapOf("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      /**
       * match is optional, so a missing match gives Data(match = null) rather than an error.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { Match.invoke(it) }
      )
    }
  }

  data class Match(
    val __typename: String = "Match",
    val status: MatchStatus?,
    val teamOne: Team?,
    val teamTwo: Team?,
    val specialPlayers: List<Section>,
    val differentPlayers: List<Section>,
    val commonPlayers: List<Section>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[2], teamOne?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], teamTwo?.marshaller())
      // The three lists go to RESPONSE_FIELDS 4, 5 and 6 by their position in this listOf. For
      // example, index 1 pairs differentPlayers with RESPONSE_FIELDS[5], so reordering either the
      // list or the array would write a list under the wrong name.
      listOf(specialPlayers, differentPlayers, commonPlayers).forEachIndexed { index, sections ->
        writer.writeList(RESPONSE_FIELDS[4 + index], sections) { values, listWriter ->
          values?.forEach { listWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * These arguments are shared by the three section fields. contestId refers to a variable
       * that valueMap leaves out when it is absent.
       */
      private val TEAMS: Map<String, Any> = mapOf(
          "userId1" to mapOf("kind" to "Variable", "variableName" to "userId1"),
          "teamId1" to mapOf("kind" to "Variable", "variableName" to "teamId1"),
          "userId2" to mapOf("kind" to "Variable", "variableName" to "userId2"),
          "teamId2" to mapOf("kind" to "Variable", "variableName" to "teamId2"),
          "contestId" to mapOf("kind" to "Variable", "variableName" to "contestId"))

      /**
       * teamOne and teamTwo each take userId and teamId from their own pair of variables. The
       * section lists are non-optional, which matches the non-null List<Section> properties.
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
          ResponseField.forList("specialPlayers", "specialPlayers", TEAMS, false, null),
          ResponseField.forList("differentPlayers", "differentPlayers", TEAMS, false, null),
          ResponseField.forList("commonPlayers", "commonPlayers", TEAMS, false, null)
      )

      /**
       * status is read as a string, and only a non-null one is passed to MatchStatus.safeValueOf;
       * the marshaller writes it back through rawValue.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readString(RESPONSE_FIELDS[1])?.let { MatchStatus.safeValueOf(it) },
          teamOne = reader.readObject<Team>(RESPONSE_FIELDS[2]) { Team.invoke(it) },
          teamTwo = reader.readObject<Team>(RESPONSE_FIELDS[3]) { Team.invoke(it) },
          specialPlayers = readSections(reader, RESPONSE_FIELDS[4]),
          differentPlayers = readSections(reader, RESPONSE_FIELDS[5]),
          commonPlayers = readSections(reader, RESPONSE_FIELDS[6])
      )

      /**
       * The first !! throws if the server sends null for a section list, and the map's !! throws
       * on any null element. A section list is therefore either complete or the read fails, while
       * an empty list stays empty.
       */
      private fun readSections(reader: ResponseReader, field: ResponseField): List<Section> =
          reader.readList<Section>(field) { item -> item.readObject<Section> { Section.invoke(it) } }!!.map { it!! }
    }
  }

  /** A compared team, through the TeamCompareMeta fragment (its user, name, rank and points). */
  data class Team(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeFragment merges the fragment's fields into this same object instead of nesting them
      // under a new key.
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
         * The fragment is read from the fields of the same object, and the !! throws if the
         * fragment reader yields null.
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
       * Fragments(reader) resolves to the companion invoke, because the constructor takes a
       * TeamCompareMeta, not a reader.
       */
      operator fun invoke(reader: ResponseReader): Team = Team(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  /** One team's side of a section, through the SectionInfoFragment fragment. */
  data class Section(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Same layout as Team, with SectionInfoFragment in place of TeamCompareMeta.
      writer.writeFragment(fragments.sectionInfoFragment.marshaller())
    }

    data class Fragments(
      val sectionInfoFragment: SectionInfoFragment
    ) {
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null result from SectionInfoFragment.invoke makes the !! throw, which aborts the whole
         * match read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { SectionInfoFragment.invoke(it) }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Section = Section(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The operation text is followed by the TeamCompareMeta, SectionInfoFragment and
     * PlayerCompareMeta definitions, joined by newlines, because GraphQL needs each spread
     * fragment defined in the same document. minify then runs over the whole joined string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query TeamCompare(${'$'}site: String!, ${'$'}tourId: Int!, ${'$'}matchId: Int!, ${'$'}contestId: ID, ${'$'}userId1: Int!, ${'$'}userId2: Int!, ${'$'}teamId1: Int!, ${'$'}teamId2: Int!) {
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
        |    specialPlayers(userId1: ${'$'}userId1, teamId1: ${'$'}teamId1, userId2: ${'$'}userId2, teamId2: ${'$'}teamId2, contestId: ${'$'}contestId) {
        |      __typename
        |      ...SectionInfoFragment
        |    }
        |    differentPlayers(userId1: ${'$'}userId1, teamId1: ${'$'}teamId1, userId2: ${'$'}userId2, teamId2: ${'$'}teamId2, contestId: ${'$'}contestId) {
        |      __typename
        |      ...SectionInfoFragment
        |    }
        |    commonPlayers(userId1: ${'$'}userId1, teamId1: ${'$'}teamId1, userId2: ${'$'}userId2, teamId2: ${'$'}teamId2, contestId: ${'$'}contestId) {
        |      __typename
        |      ...SectionInfoFragment
        |    }
        |  }
        |}
        """.trimMargin() + "\n" + TeamCompareMeta.FRAGMENT_DEFINITION + "\n" + SectionInfoFragment.FRAGMENT_DEFINITION +
            "\n" + PlayerCompareMeta.FRAGMENT_DEFINITION
    )

    /**
     * TeamCompare matches the operation name in QUERY_DOCUMENT, not the class name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TeamCompare"
    }
  }
}
