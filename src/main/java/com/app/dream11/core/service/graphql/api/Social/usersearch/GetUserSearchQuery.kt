/*
 * Builds the user-search GraphQL query for one page of results and turns its JSON reply back into
 * nested data classes. The search text and page number become the operation variables, which
 * OperationRequestBodyComposer sends in the request body together with QUERY_DOCUMENT. Every parse
 * overload ends in SimpleOperationResponseParser, which starts from responseFieldMapper and so
 * from Data.invoke. Each class's invoke reads its RESPONSE_FIELDS in order and passes nested
 * objects to reader objects such as UserSearchReader and EdgeReader. Each marshaller writes the
 * same fields back in the same order, so RESPONSE_FIELDS, invoke, marshaller and the document's
 * selection must change together when a field is added.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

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
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A page of the users whose name matches the text (the user search): each user's id, guid, team name, pictures,
 * official ticks, skill score and the signed-in user's connection with them, and the next page's number (none after
 * the last). Written in the Apollo 2.5.14 style of FollowFollowerListQuery over the readers, writers and variables
 * marshaller of this package, which stand in the tree without it.
 */
class GetUserSearchQuery(
  val query: String,
  val page: Int
) : Query<GetUserSearchQuery.Data, GetUserSearchQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf("query" to query, "page" to page)

    // Writing the variables into the request is left to VariablesMarshaller, which receives this
    // whole query rather than the map above.
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetUserSearchQuery)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the data type and the wrapped type, so the parsed object is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The response parser starts here, with a reader positioned at the top-level data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the parsing; the
   * DEFAULT overloads below reach the parser the same way.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The short forms always include the full query text and never request automatic persisted
   * queries; only the three-argument form can change either setting.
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
    val userSearch: UserSearch?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null userSearch is written as a null object, not left out.
      it.writeObject(RESPONSE_FIELDS[0], userSearch?.marshaller())
    }

    companion object {
      /**
       * No argument value is fixed here: each argument points at the operation variable of the
       * same name and is resolved from valueMap at run time. The field is optional, so a null
       * userSearch is accepted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("userSearch", "userSearch", mapOf(
              "query" to mapOf("kind" to "Variable", "variableName" to "query"),
              "page" to mapOf("kind" to "Variable", "variableName" to "page")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          userSearch = reader.readObject(RESPONSE_FIELDS[0], UserSearchReader)
      )
    }
  }

  data class UserSearch(
    val __typename: String = "SearchUsers",
    val edges: List<Edge?>?,
    val pageInfo: PageInfo?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order; each edge goes through EdgeListWriter, and a null pageInfo
     * is written as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges, EdgeListWriter)
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
      )

      /**
       * __typename is required, and the !! throws NullPointerException if the reply lacks it.
       * edges and pageInfo may be null, and each list item keeps whatever readObject returns,
       * including null.
       */
      operator fun invoke(reader: ResponseReader): UserSearch = UserSearch(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList(RESPONSE_FIELDS[1]) { it.readObject(EdgeReader) },
          pageInfo = reader.readObject(RESPONSE_FIELDS[2], PageInfoReader)
      )
    }
  }

  data class Edge(
    val __typename: String = "SearchUser",
    val id: Int,
    val userGuid: String,
    val teamName: String?,
    val artwork: List<Artwork?>?,
    val officialTick: List<OfficialTick?>?,
    val skillScoreTotal: SkillScoreTotal?,
    val myConnectionStatus: MyConnectionStatus?
  ) {
    /**
     * Indices 0 to 7 must line up with RESPONSE_FIELDS below; the enum is written back as its
     * rawValue string, or null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], userGuid)
      writer.writeString(RESPONSE_FIELDS[3], teamName)
      writer.writeList(RESPONSE_FIELDS[4], artwork, ArtworkListWriter)
      writer.writeList(RESPONSE_FIELDS[5], officialTick, OfficialTickListWriter)
      writer.writeObject(RESPONSE_FIELDS[6], skillScoreTotal?.marshaller())
      writer.writeString(RESPONSE_FIELDS[7], myConnectionStatus?.rawValue)
    }

    companion object {
      /**
       * optional is false only for __typename, id and userGuid, which matches the non-null
       * properties and the !! in invoke; every other field is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("userGuid", "userGuid", null, false, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forList("artwork", "artwork", null, true, null),
          ResponseField.forList("officialTick", "officialTick", null, true, null),
          ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
          ResponseField.forEnum("myConnectionStatus", "myConnectionStatus", null, true, null)
      )

      /**
       * A missing id or userGuid throws here, and the exception leaves invoke, so one bad edge
       * stops the read of the page instead of dropping that edge. myConnectionStatus arrives as a
       * string, and only a non-null one is passed to MyConnectionStatus.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          userGuid = reader.readString(RESPONSE_FIELDS[2])!!,
          teamName = reader.readString(RESPONSE_FIELDS[3]),
          artwork = reader.readList(RESPONSE_FIELDS[4]) { it.readObject(ArtworkReader) },
          officialTick = reader.readList(RESPONSE_FIELDS[5]) { it.readObject(OfficialTickReader) },
          skillScoreTotal = reader.readObject(RESPONSE_FIELDS[6], SkillScoreTotalReader),
          myConnectionStatus = reader.readString(RESPONSE_FIELDS[7])?.let { MyConnectionStatus.safeValueOf(it) }
      )
    }
  }

  /** A picture of the user (its address). */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      /**
       * The default __typename applies only to objects built in code; invoke always takes the
       * server's value.
       */
      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /** An official tick beside the user's name (its picture's address). */
  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      /**
       * Reads exactly like Artwork, including the "Artwork" default typename; only the list it
       * belongs to differs.
       */
      operator fun invoke(reader: ResponseReader): OfficialTick = OfficialTick(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  data class SkillScoreTotal(
    val __typename: String = "SkillScoreTotal",
    val totalScore: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], totalScore)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("totalScore", "totalScore", null, true, null)
      )

      /**
       * A missing totalScore stays null and is not turned into 0.
       */
      operator fun invoke(reader: ResponseReader): SkillScoreTotal = SkillScoreTotal(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          totalScore = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], nextPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("nextPage", "nextPage", null, true, null)
      )

      /**
       * nextPage keeps null when the server sends none, which marks the last page. For example, a
       * reply for page 1 with nextPage 2 means the next request passes page = 2.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nextPage = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "GetUserSearchQuery"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin removes everything up to
     * each '|', and minify collapses the whitespace before the text is sent. Every selected field
     * name must match a RESPONSE_FIELDS entry above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetUserSearchQuery(${'$'}query: String!, ${'$'}page: Int!) {
        |  userSearch(query: ${'$'}query, page: ${'$'}page) {
        |    __typename
        |    edges {
        |      __typename
        |      id
        |      userGuid
        |      teamName
        |      artwork {
        |        __typename
        |        src
        |      }
        |      officialTick {
        |        __typename
        |        src
        |      }
        |      skillScoreTotal {
        |        __typename
        |        totalScore
        |      }
        |      myConnectionStatus
        |    }
        |    pageInfo {
        |      __typename
        |      nextPage
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must equal the name after "query" in QUERY_DOCUMENT, since the request body names the
     * operation to run.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUserSearchQuery"
    }
  }
}
