/*
 * Builds a GraphQL query without variables that fetches one tour with its id, name and weekly
 * leaderboard, and the leaderboard's users as a list of entries plus page info.
 * ResponseDataFieldMapper maps the reply into Data → Tour → WeeklyLeaderboard → Users → Edge and
 * PageInfo, with each Edge holding lists of Artwork and ProfilePic. Every level below Data is
 * optional, so a missing level ends the chain with a null. Each class pairs an invoke reader with
 * a marshaller that read and write by position in its private RESPONSE_FIELDS array. List fields
 * use separate reader and writer objects for their items.
 */
package com.app.dream11.core.service.graphql.api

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
 * A tour's weekly leaderboard: its users a page at a time, each with his artwork and profile pictures. Its
 * readers, list writers and mappers are the pieces beside it; no variables piece is in the tree and nothing calls it,
 * so it takes no arguments, and nothing names the types' own fields: a tour, an artwork, a profile picture and the
 * page info select what the other documents select on them, a user's entry its __typename and the nested parts the
 * pieces name.
 */
class GetWeeklyLeaderboardQuery : Query<GetWeeklyLeaderboardQuery.Data, GetWeeklyLeaderboardQuery.Data, Operation.Variables> {
  /**
   * The document declares no variables, so every instance sends the same request. The field is
   * transient for Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = Operation.EMPTY_VARIABLES

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new ResponseDataFieldMapper, the same mapper type that Data.Mapper gives out.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseDataFieldMapper()

  /**
   * Reads the JSON reply from source with the given scalar adapters. A read or JSON failure is
   * thrown as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a new okio Buffer so that it can go through the source
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries is false and withQueryDocument is true, so the body carries the query text
   * itself.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Callers wanting persisted queries pass their own flags here, and the id used is OPERATION_ID.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  /**
   * tour is optional, so a reply with tour null still gives Data, with tour = null.
   */
  data class Data(
    val tour: Tour?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], tour?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("tour", "tour", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseDataFieldMapper()

      /**
       * There is no !! here: a null from readObject is kept, matching the optional tour field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          tour = reader.readObject(RESPONSE_FIELDS[0], DataTourReader)
      )
    }
  }

  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?,
    val weeklyLeaderboard: WeeklyLeaderboard?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeObject(RESPONSE_FIELDS[3], weeklyLeaderboard?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forObject("weeklyLeaderboard", "weeklyLeaderboard", null, true, null)
      )

      /**
       * A null __typename or id throws at !!, while name and weeklyLeaderboard stay null when
       * absent.
       */
      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          weeklyLeaderboard = reader.readObject(RESPONSE_FIELDS[3], TourWeeklyLeaderboardReader)
      )
    }
  }

  data class WeeklyLeaderboard(
    val __typename: String = "WeeklyLeaderboard",
    val users: Users?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], users?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("users", "users", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<WeeklyLeaderboard> = WeeklyLeaderboardFieldMapper()

      operator fun invoke(reader: ResponseReader): WeeklyLeaderboard = WeeklyLeaderboard(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          users = reader.readObject(RESPONSE_FIELDS[1], WeeklyLeaderboardUsersReader)
      )
    }
  }

  /**
   * One page of leaderboard entries with the page info for the next page. edges and pageInfo are
   * read independently, so a reply may have entries and no pageInfo, or the reverse.
   */
  data class Users(
    val __typename: String = "Users",
    val edges: List<Edge>?,
    val pageInfo: PageInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // UsersEdgesWriter writes each entry, and a null edges list is passed through as null.
      writer.writeList(RESPONSE_FIELDS[1], edges, UsersEdgesWriter)
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Users> = UsersFieldMapper()

      /**
       * A null edges list stays null, but a null entry in it throws at it!!. For example, edges
       * [entry, null] fails the whole read.
       */
      operator fun invoke(reader: ResponseReader): Users = Users(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList(RESPONSE_FIELDS[1], UsersEdgeObjectReader)?.map { it!! },
          pageInfo = reader.readObject(RESPONSE_FIELDS[2], UsersPageInfoReader)
      )
    }
  }

  /**
   * One leaderboard entry. The query selects only __typename and the two image lists for it, so an
   * entry carries no id, name or rank of its own.
   */
  data class Edge(
    val __typename: String = "Edge",
    val artwork: List<Artwork>?,
    val profilePic: List<ProfilePic>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], artwork, EdgeArtworksWriter)
      writer.writeList(RESPONSE_FIELDS[2], profilePic, EdgeProfilePicsWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("artwork", "artwork", null, true, null),
          ResponseField.forList("profilePic", "profilePic", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Edge> = EdgeFieldMapper()

      /**
       * artwork and profilePic are read independently, each null when absent, and each throws on a
       * null element.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          artwork = reader.readList(RESPONSE_FIELDS[1], EdgeArtworkObjectReader)?.map { it!! },
          profilePic = reader.readList(RESPONSE_FIELDS[2], EdgeProfilePicObjectReader)?.map { it!! }
      )
    }
  }

  /**
   * Artwork and ProfilePic have the same shape, a __typename and an optional src, but are separate
   * classes with their own mappers and item readers and writers.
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

      fun Mapper(): ResponseFieldMapper<Artwork> = ArtworkFieldMapper()

      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  data class ProfilePic(
    val __typename: String = "ProfilePic",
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

      fun Mapper(): ResponseFieldMapper<ProfilePic> = ProfilePicFieldMapper()

      operator fun invoke(reader: ResponseReader): ProfilePic = ProfilePic(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * nextPage is an optional Int. The reader keeps a null as null, and the marshaller writes it
   * back as null.
   */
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

      fun Mapper(): ResponseFieldMapper<PageInfo> = PageInfoFieldMapper()

      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nextPage = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "18b02aac7fbae91bee3d0b9922e12aa0b09339c1ec15156a84bda243703d4222"

    /**
     * Concatenated line by line with \n, then minified once when the companion is initialized. The
     * query has no arguments, so there is no page variable and every request asks for the same
     * selection.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetWeeklyLeaderboard {\n" +
        "  tour {\n" +
        "    __typename\n" +
        "    id\n" +
        "    name\n" +
        "    weeklyLeaderboard {\n" +
        "      __typename\n" +
        "      users {\n" +
        "        __typename\n" +
        "        edges {\n" +
        "          __typename\n" +
        "          artwork {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          profilePic {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "        }\n" +
        "        pageInfo {\n" +
        "          __typename\n" +
        "          nextPage\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Must stay equal to the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetWeeklyLeaderboard"
    }
  }
}
