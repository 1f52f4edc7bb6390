/*
 * Asks for one contest's own teams and one page of its participating teams, and parses the reply
 * into Contest, MyTeam, ParticipatingTeams, Edge, User and PageInfo. The optional after variable
 * chooses the page: when it is absent, it is left out of both valueMap and the written JSON, and
 * the document's nullable $after stays unset. Each page carries pageInfo, whose endCursor is the
 * kind of value the after argument takes, so paging means building a new query from that cursor.
 * As in the other operations, each type's invoke and marshaller index the same RESPONSE_FIELDS
 * array in the same order.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A contest's leaderboard, a page at a time (the contest details' leaderboard): each team's rank, name, points and
 * user, and the user's own teams in the contest. Written in the Apollo 2.5.14 style; no piece of it is in the tree
 * (the leaderboard's teams are of the kind of LeaderboardUsersTeam, whose pieces are).
 */
class ContestLeaderboardQuery(
  val site: String,
  val contestId: String,
  val after: Input<String> = Input.absent()
) : Query<ContestLeaderboardQuery.Data, ContestLeaderboardQuery.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization. site and contestId are always present, and after joins them
   * only when it is defined.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "site" to site,
        "contestId" to contestId
    ).apply {
      // Input.absent() has defined false, so no after key is added. An Input that is defined with
      // a null value adds after mapped to null instead, which the request then carries as an
      // explicit null.
      if (after.defined) put("after", after.value)
    }

    // Mirrors valueMap: after is written only when it is defined, and writeString then writes its
    // value, null included.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeString("contestId", contestId)
      if (after.defined) writer.writeString("after", after.value)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the document text with no persisted-query hash.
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
    val contest: Contest?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], contest?.marshaller())
    }

    companion object {
      /**
       * contest takes site and id from the variables site and contestId. It is nullable, so a null
       * contest in the reply gives Data(contest = null).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("contest", "contest", mapOf("site" to mapOf("kind" to "Variable", "variableName" to "site"), "id" to mapOf("kind" to "Variable", "variableName" to "contestId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          contest = reader.readObject<Contest>(RESPONSE_FIELDS[0]) { Contest.invoke(it) }
      )
    }
  }

  data class Contest(
    val __typename: String = "Contest",
    val myTeams: List<MyTeam>?,
    val participatingTeams: ParticipatingTeams?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, with each own team and the leaderboard page written
     * as nested objects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], myTeams) { values, listWriter -> values?.forEach { listWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[2], participatingTeams?.marshaller())
    }

    companion object {
      /**
       * participatingTeams binds its after argument to the variable named after, so that name must
       * match the key valueMap adds when after is defined.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("myTeams", "myTeams", null, true, null),
          ResponseField.forObject("participatingTeams", "participatingTeams", mapOf("after" to mapOf("kind" to "Variable", "variableName" to "after")), true, null)
      )

      /**
       * myTeams and participatingTeams may each be null as a whole, but a null entry inside
       * myTeams throws at map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): Contest = Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          myTeams = reader.readList<MyTeam>(RESPONSE_FIELDS[1]) { item -> item.readObject<MyTeam> { MyTeam.invoke(it) } }?.map { it!! },
          participatingTeams = reader.readObject<ParticipatingTeams>(RESPONSE_FIELDS[2]) { ParticipatingTeams.invoke(it) }
      )
    }
  }

  /**
   * One of the user's own teams in the contest. rank and points are nullable and stay null when
   * the reply holds null.
   */
  data class MyTeam(
    val __typename: String = "UserTeam",
    val id: Int,
    val name: String,
    val rank: Int?,
    val points: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeInt(RESPONSE_FIELDS[3], rank)
      writer.writeDouble(RESPONSE_FIELDS[4], points)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forInt("rank", "rank", null, true, null),
          ResponseField.forDouble("points", "points", null, true, null)
      )

      /**
       * name is required as well as __typename and id, so a null name throws a
       * NullPointerException at !!.
       */
      operator fun invoke(reader: ResponseReader): MyTeam = MyTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          rank = reader.readInt(RESPONSE_FIELDS[3]),
          points = reader.readDouble(RESPONSE_FIELDS[4])
      )
    }
  }

  /**
   * One page of the leaderboard. edges and pageInfo are both declared non-null, so every parsed
   * page has them.
   */
  data class ParticipatingTeams(
    val __typename: String = "LeaderboardConnection",
    val edges: List<Edge>,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listWriter -> values?.forEach { listWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * A missing edges list or pageInfo throws at !!, and so does a null entry inside edges. An
       * empty list [] is accepted and gives a page with no teams.
       */
      operator fun invoke(reader: ResponseReader): ParticipatingTeams = ParticipatingTeams(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { item -> item.readObject<Edge> { Edge.invoke(it) } }!!.map { it!! },
          pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { PageInfo.invoke(it) }!!
      )
    }
  }

  /**
   * Each edge is itself a team: its fields sit directly on the edge with no node wrapper,
   * following the edges selection in the document. user is required.
   */
  data class Edge(
    val __typename: String = "UserTeam",
    val id: Int,
    val name: String,
    val rank: Int?,
    val points: Double?,
    val user: User
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeInt(RESPONSE_FIELDS[3], rank)
      writer.writeDouble(RESPONSE_FIELDS[4], points)
      writer.writeObject(RESPONSE_FIELDS[5], user.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forInt("rank", "rank", null, true, null),
          ResponseField.forDouble("points", "points", null, true, null),
          ResponseField.forObject("user", "user", null, false, null)
      )

      /**
       * user must be present, so a null user throws at !!, while rank and points may be null.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          rank = reader.readInt(RESPONSE_FIELDS[3]),
          points = reader.readDouble(RESPONSE_FIELDS[4]),
          user = reader.readObject<User>(RESPONSE_FIELDS[5]) { User.invoke(it) }!!
      )
    }
  }

  /**
   * name is nullable and stays null when the reply holds null; __typename and id are required.
   */
  data class User(
    val __typename: String = "User",
    val id: Int,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  data class PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
      writer.writeString(RESPONSE_FIELDS[2], endCursor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      /**
       * hasNextPage is required and throws at !! when null, while endCursor may be null. Following
       * the cursor-connection shape, with hasNextPage true and endCursor c, the next page is asked
       * for by a new query whose after is c; with hasNextPage false there is no further page to
       * ask for.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          endCursor = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * No fragments are spread, so nothing is appended after trimMargin. $after is declared as a
     * nullable String, which matches the optional Input.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ContestLeaderboard(${'$'}site: String!, ${'$'}contestId: String!, ${'$'}after: String) {
        |  contest(site: ${'$'}site, id: ${'$'}contestId) {
        |    __typename
        |    myTeams {
        |      __typename
        |      id
        |      name
        |      rank
        |      points
        |    }
        |    participatingTeams(after: ${'$'}after) {
        |      __typename
        |      edges {
        |        __typename
        |        id
        |        name
        |        rank
        |        points
        |        user {
        |          __typename
        |          id
        |          name
        |        }
        |      }
        |      pageInfo {
        |        __typename
        |        hasNextPage
        |        endCursor
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Sent as operationName, so it must equal ContestLeaderboard in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestLeaderboard"
    }
  }
}
