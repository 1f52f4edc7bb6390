/*
 * Reads one contest, identified by site, tour, match and contest id, with one page of its
 * participatingTeams and, when the object is a Contest, its myTeams. The required ids and the
 * optional cursor and isFirstPage inputs become Variables, and the optional ones are sent only
 * when defined. Parsing goes through Data.invoke to Contest.invoke, which reads participatingTeams
 * into Edge items carrying LeaderboardUsersTeam, and reads the Contest-only fragment into
 * AsContest with MyTeam items carrying LeaderboardUserTeam. In each type, the RESPONSE_FIELDS
 * indexes tie invoke and marshaller together.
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
import com.app.dream11.core.service.graphql.api.fragment.LeaderboardUserTeam
import com.app.dream11.core.service.graphql.api.fragment.LeaderboardUsersTeam
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A contest as the rematch reads it (the joined contests after the round lock): the user's own teams in it and the
 * first page of its leaderboard's teams (the opponent of a head-to-head contest). Written in the Apollo 2.5.14 style
 * from its pieces in the tree (RematchContestHomeQuery*), which stay out; only the fields the rematch reads.
 */
class RematchContestHomeQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int,
  val contestId: String,
  val cursor: Input<String> = Input.absent(),
  val isFirstPage: Input<Boolean> = Input.absent()
) : Query<RematchContestHomeQuery.Data, RematchContestHomeQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // The required entries come first in fixed order, and the optional ones follow only when
    // defined: with cursor left absent and isFirstPage defined as true, the map holds site,
    // tourId, matchId, contestId, isFirstPage.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "site" to site,
        "tourId" to tourId,
        "matchId" to matchId,
        "contestId" to contestId
    ).apply {
      // An absent Input is left out entirely, which differs from sending an explicit null; a
      // defined Input is put even when its value is null.
      if (cursor.defined) put("cursor", cursor.value)
      if (isFirstPage.defined) put("isFirstPage", isFirstPage.value)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("tourId", tourId)
      writer.writeInt("matchId", matchId)
      // contestId goes through the ID custom scalar, matching $contestId: ID! in the document, so
      // the adapters given to composeRequestBody decide how it is encoded.
      writer.writeCustom("contestId", CustomType.ID, contestId)
      // The same defined checks as in valueMap, so the request body and the variable map always
      // carry the same keys.
      if (cursor.defined) writer.writeString("cursor", cursor.value)
      if (isFirstPage.defined) writer.writeBoolean("isFirstPage", isFirstPage.value)
    }
  }
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * The mapper the response parser calls on the root reader, starting the chain at Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The ByteString and default-adapter overloads all funnel into this parse.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the whole document is sent, not the persisted-query form; the no-argument overload
   * uses the default adapters.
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

  /**
   * contest is null when the server returns none for these ids, and the marshaller then writes a
   * null object.
   */
  data class Data(
    val contest: Contest?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], contest?.marshaller())
    }

    companion object {
      /**
       * Each contest argument is mapped to the variable that fills it; the id argument is fed by
       * contestId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("contest", "contest", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site"),
              "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
              "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
              "id" to mapOf("kind" to "Variable", "variableName" to "contestId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          contest = reader.readObject<Contest>(RESPONSE_FIELDS[0]) { Contest.invoke(it) }
      )
    }
  }

  /** The contest: the first page of its leaderboard's teams and, on a Contest, the user's own teams. */
  data class Contest(
    val __typename: String = "Contest",
    val participatingTeams: ParticipatingTeams?,
    val asContest: AsContest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], participatingTeams?.marshaller())
      // When the object is not a Contest, asContest is null and nothing of AsContest is written.
      writer.writeFragment(asContest?.marshaller())
    }

    companion object {
      /**
       * Index 2 is a fragment with a type condition on Contest: readFragment runs AsContest.invoke
       * only when __typename is Contest and returns null otherwise.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("participatingTeams", "participatingTeams", mapOf(
              "cursor" to mapOf("kind" to "Variable", "variableName" to "cursor"),
              "isFirstPage" to mapOf("kind" to "Variable", "variableName" to "isFirstPage")), true, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("Contest"))))
      )

      /**
       * participatingTeams may be null; asContest is null for any __typename other than Contest,
       * so myTeams can only be reached through it.
       */
      operator fun invoke(reader: ResponseReader): Contest = Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          participatingTeams = reader.readObject<ParticipatingTeams>(RESPONSE_FIELDS[1]) { ParticipatingTeams.invoke(it) },
          asContest = reader.readFragment<AsContest>(RESPONSE_FIELDS[2]) { AsContest.invoke(it) }
      )
    }
  }

  /**
   * Fields read from the contest object under the "... on Contest" condition; its __typename
   * repeats the contest's own.
   */
  data class AsContest(
    val __typename: String = "Contest",
    val myTeams: List<MyTeam>?
  ) {
    /**
     * The items are non-null here, so each one is written without a null check; a null list is
     * written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], myTeams) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("myTeams", "myTeams", null, true, null)
      )

      /**
       * A null myTeams list stays null, but a null item inside it throws at it!!.
       */
      operator fun invoke(reader: ResponseReader): AsContest = AsContest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          myTeams = reader.readList<MyTeam>(RESPONSE_FIELDS[1]) { item -> item.readObject<MyTeam> { MyTeam.invoke(it) } }
              ?.map { it!! }
      )
    }
  }

  /** One of the user's teams in the contest. */
  data class MyTeam(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets LeaderboardUserTeam write its fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.leaderboardUserTeam.marshaller())
    }

    /**
     * Holds the single fragment spread on each of these teams.
     */
    data class Fragments(val leaderboardUserTeam: LeaderboardUserTeam)

    companion object {
      /**
       * Index 1 only takes effect for objects whose __typename is UserTeam.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("UserTeam"))))
      )

      /**
       * For any type other than UserTeam, readFragment yields null and the !! throws a
       * NullPointerException, so every MyTeam holds a fragment.
       */
      operator fun invoke(reader: ResponseReader): MyTeam = MyTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader.readFragment<LeaderboardUserTeam>(RESPONSE_FIELDS[1]) { LeaderboardUserTeam(it) }!!)
      )
    }
  }

  /** A page of the contest's leaderboard's teams. */
  data class ParticipatingTeams(
    val __typename: String = "UserTeamsPaginated",
    val edges: List<Edge?>
  ) {
    /**
     * Null edges are written as null items, so positions in the list are kept.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listWriter ->
        values?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * edges itself is declared non-null, while its items may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * A missing edges list throws at the trailing !!; null items are kept as null entries,
       * unlike myTeams, where one null item throws.
       */
      operator fun invoke(reader: ResponseReader): ParticipatingTeams = ParticipatingTeams(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { item -> item.readObject<Edge> { Edge.invoke(it) } }!!
      )
    }
  }

  /**
   * One team from the leaderboard page, carried as a LeaderboardUsersTeam fragment.
   */
  data class Edge(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets LeaderboardUsersTeam write its fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(fragments.leaderboardUsersTeam.marshaller())
    }

    data class Fragments(val leaderboardUsersTeam: LeaderboardUsersTeam)

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("UserTeam"))))
      )

      /**
       * As in MyTeam, a __typename other than UserTeam makes readFragment return null and the !!
       * throw.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader.readFragment<LeaderboardUsersTeam>(RESPONSE_FIELDS[1]) { LeaderboardUsersTeam(it) }!!)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Both fragment definitions are appended because the query spreads them only by name; each
     * must be present for ...LeaderboardUsersTeam and ...LeaderboardUserTeam to resolve.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query RematchContestHome(${'$'}site: String!, ${'$'}tourId: Int!, ${'$'}matchId: Int!, ${'$'}contestId: ID!, ${'$'}cursor: String, ${'$'}isFirstPage: Boolean) {
        |  contest(site: ${'$'}site, tourId: ${'$'}tourId, matchId: ${'$'}matchId, id: ${'$'}contestId) {
        |    __typename
        |    participatingTeams(cursor: ${'$'}cursor, isFirstPage: ${'$'}isFirstPage) {
        |      __typename
        |      edges {
        |        __typename
        |        ...LeaderboardUsersTeam
        |      }
        |    }
        |    ... on Contest {
        |      myTeams {
        |        __typename
        |        ...LeaderboardUserTeam
        |      }
        |    }
        |  }
        |}
        """.trimMargin() + LeaderboardUsersTeam.FRAGMENT_DEFINITION + LeaderboardUserTeam.FRAGMENT_DEFINITION
    )

    /**
     * The name the request body carries; it must equal the name after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RematchContestHome"
    }
  }
}
