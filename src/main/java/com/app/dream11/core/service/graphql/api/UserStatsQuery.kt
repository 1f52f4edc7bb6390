/*
 * Fetches, with no arguments, a user with artwork, profile pictures and round points, a tour with
 * id, name and weeks, and a tourLeaderboardRounds object. It uses Operation.EMPTY_VARIABLES, so
 * the request body carries no variable values and one document serves every call.
 * SimpleOperationResponseParser drives responseFieldMapper, and Data.invoke then reads the three
 * top-level objects through their readers. Each list is read and written through readers and
 * writers named for its element type. As a plain class, not a data class, two instances are equal
 * only when they are the same object.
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
 * A user's stats in a tour: the user with his artwork, profile pictures and round points, the tour with its
 * weeks, and the tour's leaderboard rounds. Its readers, list writers and mappers are the pieces beside it; no
 * variables piece is in the tree and nothing calls it, so it takes no arguments, and nothing names the types' own
 * fields: a tour, its artwork and a profile picture select what the other documents select on them, the other parts
 * their __typename and the nested parts the pieces name.
 */
class UserStatsQuery : Query<UserStatsQuery.Data, UserStatsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = Operation.EMPTY_VARIABLES

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The same mapper class that Data.Mapper() returns, so both paths construct the same type to
   * build Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = UserStatsQueryResponseFieldMapper()

  /**
   * All parse overloads end here. ByteStrings are wrapped in an okio Buffer, and calls without
   * adapters use ScalarTypeAdapters.DEFAULT.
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
   * false, true composes a body with the full document and no persisted-query hash; only the
   * three-argument overload changes that.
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
   * Returns the data unchanged, since Data is both the parsed and the wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val user: User?,
    val tour: Tour?,
    val tourLeaderboardRounds: TourLeaderboardRounds?
  ) : Operation.Data {
    /**
     * Each of the three objects is optional, so ?. passes a null marshaller straight to
     * writeObject.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], tour?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], tourLeaderboardRounds?.marshaller())
    }

    companion object {
      /**
       * The argument maps are null: user, tour and tourLeaderboardRounds are requested with no
       * arguments, matching the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", null, true, null),
          ResponseField.forObject("tour", "tour", null, true, null),
          ResponseField.forObject("tourLeaderboardRounds", "tourLeaderboardRounds", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = UserStatsQueryResponseFieldMapper()

      /**
       * Each readObject returns null for a null field without calling its reader, so any of the
       * three may be null independently.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          user = reader.readObject(RESPONSE_FIELDS[0], UserStatsQueryDataUserReader),
          tour = reader.readObject(RESPONSE_FIELDS[1], UserStatsQueryDataTourReader),
          tourLeaderboardRounds = reader.readObject(RESPONSE_FIELDS[2], DataTourLeaderboardRoundsReader)
      )
    }
  }

  /**
   * Three nullable lists: null means the server returned null for that field, while an empty list
   * stays empty.
   */
  data class User(
    val __typename: String = "User",
    val artwork: List<Artwork>?,
    val profilePic: List<ProfilePic>?,
    val userRoundPoints: List<UserRoundPoint>?
  ) {
    /**
     * Each list goes through its own element writer; the writes follow the RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], artwork, UserArtworksWriter)
      writer.writeList(RESPONSE_FIELDS[2], profilePic, UserProfilePicsWriter)
      writer.writeList(RESPONSE_FIELDS[3], userRoundPoints, UserRoundPointsWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("artwork", "artwork", null, true, null),
          ResponseField.forList("profilePic", "profilePic", null, true, null),
          ResponseField.forList("userRoundPoints", "userRoundPoints", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<User> = UserMapper()

      /**
       * ?.map { it!! } keeps a null list null but throws NullPointerException on any null element,
       * turning List<T?> into List<T>.
       */
      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          artwork = reader.readList(RESPONSE_FIELDS[1], UserArtworkReader)?.map { it!! },
          profilePic = reader.readList(RESPONSE_FIELDS[2], UserProfilePicReader)?.map { it!! },
          userRoundPoints = reader.readList(RESPONSE_FIELDS[3], UserRoundPointsReader)?.map { it!! }
      )
    }
  }

  /**
   * Its companion offers invoke but no Mapper(), unlike the other nested types here.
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

      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Same fields as Artwork but a distinct type, with __typename defaulting to ProfilePic for
   * objects built by hand.
   */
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

      fun Mapper(): ResponseFieldMapper<ProfilePic> = ProfilePicMapper()

      operator fun invoke(reader: ResponseReader): ProfilePic = ProfilePic(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Only __typename is selected, so each element records nothing but the presence of one round
   * point entry.
   */
  data class UserRoundPoint(
    val __typename: String = "UserRoundPoint"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<UserRoundPoint> = UserRoundPointMapper()

      operator fun invoke(reader: ResponseReader): UserRoundPoint = UserRoundPoint(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * id is the one required scalar in these types: it is marked non-optional in RESPONSE_FIELDS and
   * read with !!, so its type is Int rather than Int?.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?,
    val weeks: List<Week>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // TourWeeksWriter writes each Week, and a null weeks list is written as null.
      writer.writeList(RESPONSE_FIELDS[3], weeks, TourWeeksWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forList("weeks", "weeks", null, true, null)
      )

      /**
       * A null id makes the !! throw NullPointerException and fails the whole parse, while a null
       * name or weeks stays null.
       */
      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]),
          weeks = reader.readList(RESPONSE_FIELDS[3], TourWeeksReader)?.map { it!! }
      )
    }
  }

  /**
   * Week selects only __typename, so a parsed weeks list gives just the number of weeks.
   */
  data class Week(
    val __typename: String = "Week"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Week> = WeekMapper()

      operator fun invoke(reader: ResponseReader): Week = Week(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * Only __typename is selected, so a non-null value tells only that the server returned the
   * object.
   */
  data class TourLeaderboardRounds(
    val __typename: String = "TourLeaderboardRounds"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<TourLeaderboardRounds> = TourLeaderboardRoundsMapper()

      operator fun invoke(reader: ResponseReader): TourLeaderboardRounds = TourLeaderboardRounds(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    /**
     * Returned by operationId() and used by the composer for persisted queries, so it is paired
     * with this exact QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "29f814a4cbd7bd9cec8978d07c4d54885372f02bfe2629d0f55302204fe6f01f"

    /**
     * Plain strings joined with \n; minify collapses them into one compact line. Each selection
     * here matches the RESPONSE_FIELDS of the type that reads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query UserStats {\n" +
        "  user {\n" +
        "    __typename\n" +
        "    artwork {\n" +
        "      __typename\n" +
        "      src\n" +
        "    }\n" +
        "    profilePic {\n" +
        "      __typename\n" +
        "      src\n" +
        "    }\n" +
        "    userRoundPoints {\n" +
        "      __typename\n" +
        "    }\n" +
        "  }\n" +
        "  tour {\n" +
        "    __typename\n" +
        "    id\n" +
        "    name\n" +
        "    weeks {\n" +
        "      __typename\n" +
        "    }\n" +
        "  }\n" +
        "  tourLeaderboardRounds {\n" +
        "    __typename\n" +
        "  }\n" +
        "}")

    /**
     * Must equal the operation name in QUERY_DOCUMENT, UserStats.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UserStats"
    }
  }
}
