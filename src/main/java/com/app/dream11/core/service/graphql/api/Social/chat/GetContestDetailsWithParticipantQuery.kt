/*
 * Loads one contest's name and its participating teams for a given site, tour, match and contest
 * id; each team comes with its name and the user attached to it (id plus the ProfilePicFragment
 * fields). On the request side, the variables object gives valueMap and marshaller from the four
 * constructor values, and composeRequestBody puts them with the query text into the body. On the
 * response side, parse hands the JSON to Data.invoke, which descends through Contest,
 * ParticipatingTeams, Edge and User; User and its Fragments read from the same JSON object. Each
 * nested companion keeps RESPONSE_FIELDS in the order its invoke reads and its marshaller writes,
 * and offers a Mapper() built on that invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.ProfilePicFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two queries with the same site, tourId, matchId and contestId are equal and
 * share a hashCode.
 */
data class GetContestDetailsWithParticipantQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int,
  val contestId: String
) : Query<GetContestDetailsWithParticipantQuery.Data, GetContestDetailsWithParticipantQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        this["site"] = this@GetContestDetailsWithParticipantQuery.site
        this["tourId"] = this@GetContestDetailsWithParticipantQuery.tourId
        this["matchId"] = this@GetContestDetailsWithParticipantQuery.matchId
        this["contestId"] = this@GetContestDetailsWithParticipantQuery.contestId
    }

    // contestId goes out as a string, which is how the document's ID! variable travels in JSON;
    // tourId and matchId go out as Int.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("site", this@GetContestDetailsWithParticipantQuery.site)
      writer.writeInt("tourId", this@GetContestDetailsWithParticipantQuery.tourId)
      writer.writeInt("matchId", this@GetContestDetailsWithParticipantQuery.matchId)
      writer.writeString("contestId", this@GetContestDetailsWithParticipantQuery.contestId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds a new mapper per call that passes the reader to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * Parses a whole response with this operation's mapper and the given adapters. The other
   * overloads wrap bytes in an okio Buffer or supply ScalarTypeAdapters.DEFAULT, and end here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text plus variables, without automatic persisted queries; the
   * three-argument overload lets the caller pick both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * contest is non-null here, matching the non-optional contest field below.
   */
  data class Data(
    val contest: Contest
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.contest.marshaller())
    }

    companion object {
      /**
       * The field is not optional (false), and each argument is bound to a variable: site, matchId
       * and tourId by the same names, and id to contestId. A contestId of "c9" therefore resolves
       * to the contest's id argument "c9".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("contest", "contest", mapOf<String, Any>("site" to mapOf("kind" to "Variable", "variableName" to "site"), "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"), "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"), "id" to mapOf("kind" to "Variable", "variableName" to "contestId")), false, null)
      )

      /**
       * A null contest makes !! throw NullPointerException, which stops the parse.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val contest = readObject<Contest>(RESPONSE_FIELDS[0]) { reader ->
          Contest(reader)
        }!!
        Data(contest = contest)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  data class Contest(
    val __typename: String = "Contest",
    val contestName: String,
    val participatingTeams: ParticipatingTeams
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.contestName)
      writer.writeObject(RESPONSE_FIELDS[2], this.participatingTeams.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("contestName", "contestName", null, false, null),
        ResponseField.forObject("participatingTeams", "participatingTeams", null, false, null)
      )

      /**
       * Reads __typename, contestName and participatingTeams in that order. All three are
       * required, so a null in any of them throws at its !!.
       */
      operator fun invoke(reader: ResponseReader): Contest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val contestName = readString(RESPONSE_FIELDS[1])!!
        val participatingTeams = readObject<ParticipatingTeams>(RESPONSE_FIELDS[2]) { reader ->
          ParticipatingTeams(reader)
        }!!
        Contest(__typename = __typename, contestName = contestName, participatingTeams = participatingTeams)
      }

      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper.invoke { Contest(it) }
    }
  }

  data class ParticipatingTeams(
    val __typename: String = "PaginatedUserTeams",
    val edges: List<Edge?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // Null edges are written as null list elements, so a list read with null items writes back
      // the same shape.
      writer.writeList(RESPONSE_FIELDS[1], this.edges) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * The edges list itself is required (!!), but its items are not. readObject yields null for
       * a null element and the null stays in the list, e.g. [edge, null] maps to listOf(Edge(...),
       * null).
       */
      operator fun invoke(reader: ResponseReader): ParticipatingTeams = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader -> Edge(reader) }
        }!!
        ParticipatingTeams(__typename = __typename, edges = edges)
      }

      fun Mapper(): ResponseFieldMapper<ParticipatingTeams> = ResponseFieldMapper.invoke { ParticipatingTeams(it) }
    }
  }

  data class Edge(
    val __typename: String = "UserTeam",
    val name: String,
    val user: User
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.name)
      writer.writeObject(RESPONSE_FIELDS[2], this.user.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("user", "user", null, false, null)
      )

      /**
       * Reads __typename, name and user. Each is required, so a missing team name or user throws
       * at its !!.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val user = readObject<User>(RESPONSE_FIELDS[2]) { reader ->
          User(reader)
        }!!
        Edge(__typename = __typename, name = name, user = user)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { Edge(it) }
    }
  }

  data class User(
    val __typename: String = "User",
    val id: Int,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and id, then merges ProfilePicFragment's fields into the same object, the
     * same layout invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val profilePicFragment: ProfilePicFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this.profilePicFragment.marshaller())
      }

      companion object {
        /**
         * The fragment field has no type conditions, so ProfilePicFragment is read for every user
         * whatever its __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads ProfilePicFragment from the reader it is given, which is the user object itself;
         * the !! turns a null fragment into a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val profilePicFragment = reader.readFragment<ProfilePicFragment>(RESPONSE_FIELDS[0]) { reader ->
            ProfilePicFragment(reader)
          }!!
          return Fragments(profilePicFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * Fragments gets the same reader after __typename and id, because the fragment's fields sit
       * in the user object rather than under a nested key.
       */
      operator fun invoke(reader: ResponseReader): User = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val fragments = Fragments(reader)
        User(__typename = __typename, id = id, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke { User(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(); it identifies the document when a body is composed with automatic
     * persisted queries.
     */
    const val OPERATION_ID: String = "364a2c4c3e8ad46c6dce7b553d78ab505adb12b731e9453107f408bd43ad4d3e"

    /**
     * trimMargin strips each line up to |, and ${'$'} gives a literal dollar sign. The
     * ProfilePicFragment definition is appended because the query spreads ...ProfilePicFragment
     * and the document must define it. The field names here have to match the RESPONSE_FIELDS of
     * each nested type.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetContestDetailsWithParticipant(${'$'}site: String!, ${'$'}tourId: Int!, ${'$'}matchId: Int!, ${'$'}contestId: ID!) {
        |  contest(site: ${'$'}site, matchId: ${'$'}matchId, tourId: ${'$'}tourId, id: ${'$'}contestId) {
        |    __typename
        |    contestName
        |    participatingTeams {
        |      __typename
        |      edges {
        |        __typename
        |        name
        |        user {
        |          __typename
        |          id
        |          ...ProfilePicFragment
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin() + "\n" + ProfilePicFragment.FRAGMENT_DEFINITION
    )

    /**
     * Matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetContestDetailsWithParticipant"
    }
  }
}
