/*
 * Builds a GraphQL query that asks for one site, chosen by slug, and one page of that site's
 * myTours list, and turns the JSON reply into nested immutable data classes: Data holds Site, Site
 * an optional MyTours, MyTours an optional list of Edge, and each Edge an optional list of
 * Artwork. OperationRequestBodyComposer composes requests from this instance, its variables, the
 * minified QUERY_DOCUMENT and OPERATION_ID. SimpleOperationResponseParser parses replies and
 * drives the response field mapper down that same chain. Every class keeps a private
 * RESPONSE_FIELDS array that its invoke reader and its marshaller index by position, so the array,
 * the reader and the marshaller must be changed together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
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
 * The user's tours on a site, a page at a time: each tour's id, name and artwork. Its variables, readers, list writers
 * and mappers are the pieces beside it (GetToursQuery*); nothing in the tree names its fields beyond the pieces, so a
 * tour and its artwork select what the other documents select on Tour and Artwork, and the weekly-leaderboard flag
 * goes to the tours' field as its argument.
 */
data class GetToursQuery(
  val site: String,
  val page: Int,
  val isWeeklyLeaderboardEnabled: Input<Boolean> = Input.absent()
) : Query<GetToursQuery.Data, GetToursQuery.Data, Operation.Variables> {
  /**
   * Created in the property initializer from this. Kotlin assigns the constructor properties site,
   * page and isWeeklyLeaderboardEnabled before body initializers run, so GetToursQueryVariables
   * already sees their values. The JVM field is transient, so Java serialization of the query
   * leaves it out.
   */
  @Transient
  private val variables: Operation.Variables = GetToursQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetToursQueryResponseFieldMapper()

  /**
   * Reads the JSON reply from source and passes scalarTypeAdapters along for scalar conversion. A
   * read or JSON failure surfaces as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so byte input and stream
   * input share one parse path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, which is enough here because the selection holds
   * only String and Int fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * query text along with the variables and operation name.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose, for example autoPersistQueries = true with withQueryDocument = false,
   * to send the operation id from OPERATION_ID in place of the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the response data type and the wrapped type, so the parsed value passes through
   * unchanged and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val site: Site
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
    }

    companion object {
      /**
       * The slug argument is stored as a variable reference rather than a value. The library
       * resolves it against variables() when needed, so a query built with site = "abc" asks for
       * site(slug: "abc"). The false flag marks site as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("site", "site", mapOf<String, Any>(
                    "slug" to mapOf("kind" to "Variable", "variableName" to "site")), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = GetToursQueryDataMapper()

      /**
       * readObject returns null when the reply holds null for site. The !! then throws a
       * NullPointerException instead of building Data with a missing site.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          site = reader.readObject(RESPONSE_FIELDS[0], GetToursQueryDataSiteReader)!!
      )
    }
  }

  data class Site(
    val __typename: String = "Site",
    val myTours: MyTours?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], myTours?.marshaller())
    }

    companion object {
      /**
       * myTours takes both page and isWeeklyLeaderboardEnabled as variable references, and is
       * marked optional, so a null myTours is accepted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("myTours", "myTours", mapOf<String, Any>(
                    "page" to mapOf("kind" to "Variable", "variableName" to "page"),
                    "isWeeklyLeaderboardEnabled" to mapOf("kind" to "Variable", "variableName" to "isWeeklyLeaderboardEnabled")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Site> = GetToursQuerySiteMapper()

      /**
       * __typename must be present, since the !! throws otherwise, while a null myTours is kept as
       * null.
       */
      operator fun invoke(reader: ResponseReader): Site = Site(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          myTours = reader.readObject(RESPONSE_FIELDS[1], GetToursQuerySiteMyToursReader)
      )
    }
  }

  data class MyTours(
    val __typename: String = "PaginatedTours",
    val edges: List<Edge>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges, GetToursQueryMyToursEdgesMarshaller)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<MyTours> = GetToursQueryMyToursMapper()

      /**
       * A null edges list stays null, but a null entry inside it fails the it!! step. A reply with
       * edges [tour, null] throws NullPointerException rather than giving a one-element list.
       */
      operator fun invoke(reader: ResponseReader): MyTours = MyTours(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList(RESPONSE_FIELDS[1], GetToursQueryMyToursEdgeFieldReader)?.map { it!! }
      )
    }
  }

  data class Edge(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?,
    val artwork: List<Artwork>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeList(RESPONSE_FIELDS[3], artwork, GetToursQueryEdgeArtworksMarshaller)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forList("artwork", "artwork", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Edge> = GetToursQueryEdgeMapper()

      /**
       * A missing id throws at !!, while a missing name or artwork list leaves the property null.
       * The artwork list follows the same null-entry rule as edges.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          artwork = reader.readList(RESPONSE_FIELDS[3], GetToursQueryEdgeArtworkFieldReader)?.map { it!! }
      )
    }
  }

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

      fun Mapper(): ResponseFieldMapper<Artwork> = GetToursQueryArtworkMapper()

      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "9babcbcfa66e8bcb67c995f07e094acae1e1e66d2d6cd40af45638280663db44"

    /**
     * Built once when the companion is initialized. The \$ escapes stop Kotlin from treating the
     * GraphQL variable names as string templates, and minify collapses the indentation and
     * newlines before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetTours(\$site: String!, \$page: Int!, \$isWeeklyLeaderboardEnabled: Boolean) {\n" +
        "  site(slug: \$site) {\n" +
        "    __typename\n" +
        "    myTours(page: \$page, isWeeklyLeaderboardEnabled: \$isWeeklyLeaderboardEnabled) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        artwork {\n" +
        "          __typename\n" +
        "          src\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * "GetTours" matches the operation name declared in QUERY_DOCUMENT and must stay equal to it.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetTours"
    }
  }
}
