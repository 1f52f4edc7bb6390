/*
 * Looks up one user by gamerId or shortCode. Both are Input values defaulting to Input.absent(),
 * so a caller may give either one alone. Data.invoke reads the optional user through
 * DataUserReader. User.invoke reads scalars, a tick list and three nested objects, then reads
 * Fragments from the same reader, because the fragment's fields sit flat on the user object.
 * Marshalling runs the other way: each marshaller writes its fields in RESPONSE_FIELDS order, and
 * User's marshaller then lets the fragment write into the same writer.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.fragment.ProfilePicFragment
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
 * A user's public profile by gamer id or short code: team name, official ticks, followers and following counts,
 * stats and profile picture (the ProfilePicFragment fragment). Its variables, readers, list writer and mappers are the
 * pieces beside it (UserInfoQueryVariables, DataUserReader, UserOfficialTickReader, OfficialTicksListWriter,
 * ProfilePicFragmentReader ...); the fields they don't name follow MyProfileQuery's and SideNavQuery's documents.
 */
data class UserInfoQuery(
  val gamerId: Input<Int> = Input.absent(),
  val shortCode: Input<String> = Input.absent()
) : Query<UserInfoQuery.Data, UserInfoQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = UserInfoQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new UserInfoQueryResponseFieldMapper per call. SimpleOperationResponseParser uses it to turn
   * the response's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = UserInfoQueryResponseFieldMapper()

  /**
   * Every parse overload ends here. ByteStrings are wrapped in an okio Buffer, and the
   * adapter-less overloads use ScalarTypeAdapters.DEFAULT.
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
   * false, true sends the full document without a persisted-query hash; the three-argument form
   * lets callers pick both flags.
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
    val user: User?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user?.marshaller())
    }

    companion object {
      /**
       * The query variable gamerId is sent as the field argument id, matching user(id: $gamerId,
       * ...) in the document, while shortCode keeps its name. optional true lets user be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", mapOf<String, Any>(
                    "id" to mapOf("kind" to "Variable", "variableName" to "gamerId"),
                    "shortCode" to mapOf("kind" to "Variable", "variableName" to "shortCode")), true, null)
      )

      /**
       * readObject yields null for a null user without calling DataUserReader, so Data.user stays
       * null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          user = reader.readObject(RESPONSE_FIELDS[0], DataUserReader)
      )
    }
  }

  /**
   * fragments is non-null: every parsed User carries its ProfilePicFragment, read from the same
   * object as the other fields.
   */
  data class User(
    val __typename: String = "User",
    val teamName: String?,
    val officialTick: List<OfficialTick>?,
    val followersCount: FollowersCount?,
    val followingCount: FollowingCount?,
    val stats: Stats?,
    val fragments: Fragments
  ) {
    /**
     * Writes fields 0 to 5 in order. The fragment then writes its own fields into this same writer
     * instead of into a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], teamName)
      // OfficialTicksListWriter decides how each OfficialTick is written, and a null list is
      // passed on as null.
      writer.writeList(RESPONSE_FIELDS[2], officialTick, OfficialTicksListWriter)
      writer.writeObject(RESPONSE_FIELDS[3], followersCount?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], followingCount?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], stats?.marshaller())
      fragments.marshaller().marshal(writer)
    }

    /**
     * Groups the fragments spread on User; ProfilePicFragment is the only one here.
     */
    data class Fragments(
      val profilePicFragment: ProfilePicFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(profilePicFragment.marshaller())
      }

      companion object {
        /**
         * The type condition on User means the fragment is read only when the object's __typename
         * is User.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("User"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = UserFragmentsResponseMapper()

        /**
         * The !! throws NullPointerException whenever ProfilePicFragmentReader yields null, for
         * example when the type condition does not match.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            profilePicFragment = reader.readFragment(RESPONSE_FIELDS[0], ProfilePicFragmentReader)!!
        )
      }
    }

    companion object {
      /**
       * Indexes 0 to 5 pair with the reads in invoke and the writes in marshaller. Reordering this
       * array without both of those would read or write the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forList("officialTick", "officialTick", null, true, null),
          ResponseField.forObject("followersCount", "followersCount", null, true, null),
          ResponseField.forObject("followingCount", "followingCount", null, true, null),
          ResponseField.forObject("stats", "stats", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<User> = UserResponseMapper()

      operator fun invoke(reader: ResponseReader): User = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          teamName = reader.readString(RESPONSE_FIELDS[1]),
          officialTick = reader.readList(RESPONSE_FIELDS[2], { item -> item.readObject(UserOfficialTickReader) })?.map { it!! },
          followersCount = reader.readObject(RESPONSE_FIELDS[3], UserFollowersCountReader),
          followingCount = reader.readObject(RESPONSE_FIELDS[4], UserFollowingCountReader),
          stats = reader.readObject(RESPONSE_FIELDS[5], UserStatsReader),
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * The default Artwork is the type of officialTick items and applies only to objects built by
   * hand; invoke passes the read value.
   */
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

      fun Mapper(): ResponseFieldMapper<OfficialTick> = OfficialTickResponseMapper()

      operator fun invoke(reader: ResponseReader): OfficialTick = OfficialTick(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * count is nullable: readInt returns null when the server sends null, so a missing count stays
   * null rather than becoming 0.
   */
  data class FollowersCount(
    val __typename: String = "Count",
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("count", "count", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<FollowersCount> = FollowersCountResponseMapper()

      operator fun invoke(reader: ResponseReader): FollowersCount = FollowersCount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Same shape as FollowersCount but a distinct type, so a value of one can't be passed where the
   * other is expected.
   */
  data class FollowingCount(
    val __typename: String = "Count",
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("count", "count", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<FollowingCount> = FollowingCountResponseMapper()

      operator fun invoke(reader: ResponseReader): FollowingCount = FollowingCount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Only __typename is selected on stats, so a non-null Stats tells only that the server returned
   * the object.
   */
  data class Stats(
    val __typename: String = "UserStats"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Stats> = StatsResponseMapper()

      operator fun invoke(reader: ResponseReader): Stats = Stats(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    /**
     * Returned by operationId() and used by the composer for persisted queries. It is paired with
     * this exact QUERY_DOCUMENT, fragment text included.
     */
    const val OPERATION_ID: String = "52b5c13f3bc8e827d0e4b7f49f238d98218ab53bf2819f06c0672a64f334c47f"

    /**
     * ProfilePicFragment.FRAGMENT_DEFINITION is appended after the operation so the
     * ...ProfilePicFragment spread resolves within the one document GraphQL requires. \$ escapes
     * the variable dollars.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query UserInfo(\$gamerId: Int, \$shortCode: String) {\n" +
        "  user(id: \$gamerId, shortCode: \$shortCode) {\n" +
        "    __typename\n" +
        "    teamName\n" +
        "    officialTick {\n" +
        "      __typename\n" +
        "      src\n" +
        "    }\n" +
        "    followersCount {\n" +
        "      __typename\n" +
        "      count\n" +
        "    }\n" +
        "    followingCount {\n" +
        "      __typename\n" +
        "      count\n" +
        "    }\n" +
        "    stats {\n" +
        "      __typename\n" +
        "    }\n" +
        "    ...ProfilePicFragment\n" +
        "  }\n" +
        "}" +
        "\n" + ProfilePicFragment.FRAGMENT_DEFINITION)

    /**
     * Must equal the operation name in QUERY_DOCUMENT, UserInfo.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UserInfo"
    }
  }
}
