/*
 * Builds a GraphQL query that fetches profile data for a list of user guids, and maps the JSON
 * answer into plain Kotlin objects. Apollo takes the document and the variables, which
 * RecentSearchesVariables builds from the guids list, from this query. It then parses the answer
 * through RootDataMapper into Data. Data reads RecentSearch, whose edges list yields one Edge per
 * entry, and each Edge reads its artwork list, its official-tick list and its skill score object.
 * Each class reads and writes by index from its own RESPONSE_FIELDS array, so a field change means
 * editing the array, the query text, the marshaller and invoke together.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The users the user searched for recently, by their guids: each one's id, guid, team name, artwork, official ticks
 * and skill score. Its variables and their marshaller, readers, list writers and mappers are the pieces beside it
 * (RecentSearchesVariables, VariablesMarshaller, GuidsListWriter, DataRecentSearchReader, RecentSearchEdgesReader,
 * EdgeArtworkReader ...); a user's fields are the ones userFollowFollowerData selects on a user.
 */
data class GetRecentSearchesQuery(
  val guids: List<String>
) : Query<GetRecentSearchesQuery.Data, GetRecentSearchesQuery.Data, Operation.Variables> {
  /**
   * Because this property is declared in the body and marked transient, the query's equality, hash
   * and Java serialization depend only on guids.
   */
  @Transient
  private val variables: Operation.Variables = RecentSearchesVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = RootDataMapper()

  /**
   * Parsing uses Apollo's SimpleOperationResponseParser, so the Response can carry GraphQL errors
   * along with data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * ByteString input is copied into a new okio Buffer and parsed as a stream. The one-argument
   * forms use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults send the full query text without persisted-query hashing. Only the three-argument
   * overload changes either flag.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the data type and the value type, so it is returned as it is.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val recentSearch: RecentSearch?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], recentSearch?.marshaller())
    }

    companion object {
      /**
       * The guids argument is bound to the $guids variable. The field is nullable, so recentSearch
       * is null when the server returns none.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("recentSearch", "recentSearch", mapOf<String, Any>(
                    "guids" to mapOf("kind" to "Variable", "variableName" to "guids")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = DataMapper()

      operator fun invoke(reader: ResponseReader): Data = Data(
          recentSearch = reader.readObject(RESPONSE_FIELDS[0], DataRecentSearchReader)
      )
    }
  }

  data class RecentSearch(
    val __typename: String = "SearchUsers",
    val edges: List<Edge>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Edges are written with RecentSearchEdgesWriter, and a null list is passed through as null.
      writer.writeList(RESPONSE_FIELDS[1], edges, RecentSearchEdgesWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<RecentSearch> = RecentSearchMapper()

      /**
       * A null edges list stays null, but a null element inside it throws NullPointerException at
       * it!!. For example, a list of [edge, null] fails on its second entry.
       */
      operator fun invoke(reader: ResponseReader): RecentSearch = RecentSearch(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList(RESPONSE_FIELDS[1], RecentSearchEdgesReader)?.map { it!! }
      )
    }
  }

  /**
   * The seven fields line up with RESPONSE_FIELDS indexes 0 to 6 in declaration order. The
   * marshaller writes them, and invoke reads them, in that same order.
   */
  data class Edge(
    val __typename: String = "SearchUser",
    val id: Int?,
    val userGuid: String?,
    val teamName: String?,
    val artwork: List<Artwork>?,
    val officialTick: List<OfficialTick>?,
    val skillScoreTotal: SkillScoreTotal?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], userGuid)
      writer.writeString(RESPONSE_FIELDS[3], teamName)
      // Each list is written with its own writer, EdgeArtworksWriter or EdgeOfficialTicksWriter.
      // skillScoreTotal is written as a nested object through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[4], artwork, EdgeArtworksWriter)
      writer.writeList(RESPONSE_FIELDS[5], officialTick, EdgeOfficialTicksWriter)
      writer.writeObject(RESPONSE_FIELDS[6], skillScoreTotal?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, true, null),
          ResponseField.forString("userGuid", "userGuid", null, true, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forList("artwork", "artwork", null, true, null),
          ResponseField.forList("officialTick", "officialTick", null, true, null),
          ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Edge> = EdgeMapper()

      /**
       * Only __typename is forced non-null. id, userGuid, teamName and skillScoreTotal stay null
       * when the server sends null. The two lists follow the same rule as edges: a null list is
       * kept, but a null element throws.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1]),
          userGuid = reader.readString(RESPONSE_FIELDS[2]),
          teamName = reader.readString(RESPONSE_FIELDS[3]),
          artwork = reader.readList(RESPONSE_FIELDS[4], EdgeArtworkReader)?.map { it!! },
          officialTick = reader.readList(RESPONSE_FIELDS[5], EdgeOfficialTickReader)?.map { it!! },
          skillScoreTotal = reader.readObject(RESPONSE_FIELDS[6], EdgeSkillScoreTotalReader)
      )
    }
  }

  /**
   * Artwork and OfficialTick have the same shape and the same default typename, "Artwork". They
   * are still distinct types read by different readers, so one cannot be passed where the other is
   * expected.
   */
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

      fun Mapper(): ResponseFieldMapper<Artwork> = ArtworkMapper()

      /**
       * Only src may be null; a missing __typename throws at !!.
       */
      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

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

      fun Mapper(): ResponseFieldMapper<OfficialTick> = OfficialTickMapper()

      /**
       * The same rule applies as for Artwork: src may be null, and __typename may not.
       */
      operator fun invoke(reader: ResponseReader): OfficialTick = OfficialTick(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * totalScore is a nullable Int read with readInt, so a null from the server stays null rather
   * than becoming zero.
   */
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

      fun Mapper(): ResponseFieldMapper<SkillScoreTotal> = SkillScoreTotalMapper()

      /**
       * A null __typename throws at !!. The skill score object itself is optional on Edge, so its
       * absence never reaches this reader.
       */
      operator fun invoke(reader: ResponseReader): SkillScoreTotal = SkillScoreTotal(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          totalScore = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "8aee6e0cc2692abc298b44782c45dee6ed14cf0e192d4f5ab5f2df326d038b2c"

    /**
     * The guids variable is declared [String!]!, so neither the list nor any entry may be null.
     * The guids parameter is a non-null List<String>, which keeps both rules on the Kotlin side.
     * The \$ escapes keep literal dollar signs.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetRecentSearches(\$guids: [String!]!) {\n" +
        "  recentSearch(guids: \$guids) {\n" +
        "    __typename\n" +
        "    edges {\n" +
        "      __typename\n" +
        "      id\n" +
        "      userGuid\n" +
        "      teamName\n" +
        "      artwork {\n" +
        "        __typename\n" +
        "        src\n" +
        "      }\n" +
        "      officialTick {\n" +
        "        __typename\n" +
        "        src\n" +
        "      }\n" +
        "      skillScoreTotal {\n" +
        "        __typename\n" +
        "        totalScore\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * The name returned here, GetRecentSearches, matches the operation name written in the
     * document above.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetRecentSearches"
    }
  }
}
