/*
 * Defines the argument-free MyProfile query and turns its JSON response into nested immutable data
 * classes. Data.invoke reads me and passes the same ResponseReader down through each nested
 * class's invoke, and marshaller() runs the other way to write each object back out field by
 * field. Every class keeps a private RESPONSE_FIELDS array, and both invoke and marshaller address
 * it by index. That array order, both sets of indices and the selection set in QUERY_DOCUMENT
 * therefore have to stay aligned. The ProfilePicFragment fields are read from the same me object
 * and are kept under Me.fragments.
 */
package com.app.dream11.core.service.graphql.api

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
 * The user's own profile: team name, official ticks, followers and following counts, stats, the current and next
 * level with the next level's rules, the next rewards a page at a time, and the profile picture (the
 * ProfilePicFragment fragment). Its readers, list writers and mappers are the pieces beside it (MeOfficialTickReader,
 * NextLevelRulesReader, NextRewardsEdgesReader, MeFragmentsProfilePicReader ...); the fields they don't name follow
 * SideNavQuery's and OtherFollowerListQuery's documents.
 */
class MyProfileQuery : Query<MyProfileQuery.Data, MyProfileQuery.Data, Operation.Variables> {
  /**
   * Returns the minified text with ProfilePicFragment's definition already appended, and that is
   * the text composeRequestBody includes when withQueryDocument is true.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query declares no variables, so every instance sends the same empty set and two instances
   * differ in nothing the server sees.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser gets its mapper for the response's data object from here.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = RootResponseFieldMapper()

  /**
   * Parses a full response body, data and errors, from the stream. The adapters only matter for
   * custom scalars, and no field declared in this file uses one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and reuses the stream overload, so both input forms
   * go through one parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Pins autoPersistQueries to false and withQueryDocument to true, so the body always carries the
   * full query text rather than only a persisted-query id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Only this overload lets the caller choose both flags, and it passes them to the composer in
   * this order.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The value the composer sends as the persisted-query id when autoPersistQueries is true, so it
   * has to match QUERY_DOCUMENT.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the parsed type and the wrapped type, so it is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response. Because me is not nullable, a response without me fails in invoke
   * instead of yielding a Data.
   */
  data class Data(
    val me: Me
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, false, null)
      )

      /**
       * The !! turns a null or absent me into a NullPointerException during parsing, so callers
       * never receive a Data without a Me.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { Me.invoke(it) }!!
      )
    }
  }

  /**
   * Every field except __typename and fragments is nullable, matching the true nullability flags
   * in RESPONSE_FIELDS. The __typename default only applies when code builds a Me by hand, because
   * invoke always passes the value read from the response.
   */
  data class Me(
    val __typename: String = "User",
    val teamName: String?,
    val officialTick: List<OfficialTick>?,
    val followersCount: FollowersCount?,
    val followingCount: FollowingCount?,
    val stats: Stats?,
    val currentLevel: CurrentLevel?,
    val nextLevel: NextLevel?,
    val nextRewards: NextRewards?,
    val fragments: Fragments
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. A null nested object goes out as null through
     * the safe call instead of being skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], teamName)
      writer.writeList(RESPONSE_FIELDS[2], officialTick, MyProfileQueryMeOfficialTicksWriter)
      writer.writeObject(RESPONSE_FIELDS[3], followersCount?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], followingCount?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], stats?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], currentLevel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], nextLevel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], nextRewards?.marshaller())
      // The fragment writes its fields into this same object, not into a nested key, just as
      // Fragments.invoke reads them from the same reader.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the fields spread in by ...ProfilePicFragment. They come from the me object itself,
     * not from a child field.
     */
    data class Fragments(
      val profilePicFragment: ProfilePicFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(profilePicFragment.marshaller())
      }

      companion object {
        /**
         * The type condition lists only User, the one type for which this fragment is read here.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("User"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = MeFragmentsMapper()

        /**
         * The !! means a me object from which no ProfilePicFragment can be read fails the whole
         * parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            profilePicFragment = reader.readFragment(RESPONSE_FIELDS[0], MeFragmentsProfilePicReader)!!
        )
      }
    }

    companion object {
      /**
       * Indices are positional. For example, entry 3 is followersCount, and invoke and marshaller
       * both use RESPONSE_FIELDS[3] for it, so inserting an entry means shifting every later index
       * in both methods. The fourth argument marks whether the field may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forList("officialTick", "officialTick", null, true, null),
          ResponseField.forObject("followersCount", "followersCount", null, true, null),
          ResponseField.forObject("followingCount", "followingCount", null, true, null),
          ResponseField.forObject("stats", "stats", null, true, null),
          ResponseField.forObject("currentLevel", "currentLevel", null, true, null),
          ResponseField.forObject("nextLevel", "nextLevel", null, true, null),
          ResponseField.forObject("nextRewards", "nextRewards", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Me> = MyProfileQueryMeMapper()

      /**
       * A null officialTick list stays null, but a list such as [tick, null] throws on it!!. The
       * same holds for every list read with ?.map { it!! } in this file.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          teamName = reader.readString(RESPONSE_FIELDS[1]),
          officialTick = reader.readList(RESPONSE_FIELDS[2], MeOfficialTickReader)?.map { it!! },
          followersCount = reader.readObject(RESPONSE_FIELDS[3], FollowersCountReader),
          followingCount = reader.readObject(RESPONSE_FIELDS[4], FollowingCountReader),
          stats = reader.readObject(RESPONSE_FIELDS[5], StatsReader),
          currentLevel = reader.readObject(RESPONSE_FIELDS[6], CurrentLevelReader),
          nextLevel = reader.readObject(RESPONSE_FIELDS[7], NextLevelReader),
          nextRewards = reader.readObject(RESPONSE_FIELDS[8], NextRewardsReader),
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * One entry of the officialTick list. Because src is nullable, an entry can exist without an
   * image source.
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

      fun Mapper(): ResponseFieldMapper<OfficialTick> = OfficialTickMapper()

      operator fun invoke(reader: ResponseReader): OfficialTick = OfficialTick(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Wraps the count in an object, so a null FollowersCount (field absent or null) is distinct from
   * a FollowersCount whose count is null.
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

      fun Mapper(): ResponseFieldMapper<FollowersCount> = FollowersCountMapper()

      operator fun invoke(reader: ResponseReader): FollowersCount = FollowersCount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Same shape as FollowersCount but a separate class, so a value of one cannot be passed where
   * the other is expected without copying.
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

      fun Mapper(): ResponseFieldMapper<FollowingCount> = FollowingCountMapper()

      operator fun invoke(reader: ResponseReader): FollowingCount = FollowingCount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          count = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * The query selects only __typename under stats, so an instance carries nothing beyond the fact
   * that stats was non-null.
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

      fun Mapper(): ResponseFieldMapper<Stats> = StatsMapper()

      operator fun invoke(reader: ResponseReader): Stats = Stats(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * Level reached so far. Both this and NextLevel have the GraphQL type Level but are separate
   * classes, because their selections differ.
   */
  data class CurrentLevel(
    val __typename: String = "Level",
    val level: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], level)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("level", "level", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<CurrentLevel> = CurrentLevelMapper()

      operator fun invoke(reader: ResponseReader): CurrentLevel = CurrentLevel(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          level = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * A null rules list means the field was null. An empty list means the level came back with no
   * rules.
   */
  data class NextLevel(
    val __typename: String = "Level",
    val level: Int?,
    val rules: List<Rule>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], level)
      writer.writeList(RESPONSE_FIELDS[2], rules, NextLevelRulesWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("level", "level", null, true, null),
          ResponseField.forList("rules", "rules", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<NextLevel> = NextLevelMapper()

      operator fun invoke(reader: ResponseReader): NextLevel = NextLevel(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          level = reader.readInt(RESPONSE_FIELDS[1]),
          rules = reader.readList(RESPONSE_FIELDS[2], NextLevelRulesReader)?.map { it!! }
      )
    }
  }

  /**
   * Only __typename is selected, so Rule objects differ in nothing. For example, a rules array of
   * three objects yields three equal Rule values, and the list's size is the only information it
   * carries.
   */
  data class Rule(
    val __typename: String = "Rule"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Rule> = RuleMapper()

      operator fun invoke(reader: ResponseReader): Rule = Rule(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * QUERY_DOCUMENT requests nextRewards with no arguments, so the server alone picks which rewards
   * come back. pageInfo.nextPage is the only paging data read.
   */
  data class NextRewards(
    val __typename: String = "Rewards",
    val edges: List<Edge>?,
    val pageInfo: PageInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges, NextRewardsEdgesWriter)
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, true, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<NextRewards> = NextRewardsMapper()

      /**
       * The edges list is read item by item through NextRewardsEdgesReader. A null item fails the
       * parse, but a null list does not.
       */
      operator fun invoke(reader: ResponseReader): NextRewards = NextRewards(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList(RESPONSE_FIELDS[1], NextRewardsEdgesReader)?.map { it!! },
          pageInfo = reader.readObject(RESPONSE_FIELDS[2], PageInfoReader)
      )
    }
  }

  /**
   * One reward. Its artwork list is the only content selected besides __typename.
   */
  data class Edge(
    val __typename: String = "Reward",
    val artwork: List<Artwork>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], artwork, MyProfileQueryEdgeArtworksWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("artwork", "artwork", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          artwork = reader.readList(RESPONSE_FIELDS[1], MyProfileQueryEdgeArtworkReader)?.map { it!! }
      )
    }
  }

  /**
   * Shares its shape with OfficialTick, yet is a separate class because it belongs to a different
   * selection.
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
   * nextPage is nullable, so a page without a nextPage value parses with null here.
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

      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nextPage = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    /**
     * Must stay in step with QUERY_DOCUMENT, because it stands in for that text when the query is
     * persisted.
     */
    const val OPERATION_ID: String = "bed5c1e6ee774421703763c5dc5811418114f7dec31addc5169c3dd4dea848e2"

    /**
     * ProfilePicFragment.FRAGMENT_DEFINITION is appended after a newline because the query spreads
     * ...ProfilePicFragment, and a GraphQL document has to contain the definition of each fragment
     * it spreads. The result is minified once, when the companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query MyProfile {\n" +
        "  me {\n" +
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
        "    currentLevel {\n" +
        "      __typename\n" +
        "      level\n" +
        "    }\n" +
        "    nextLevel {\n" +
        "      __typename\n" +
        "      level\n" +
        "      rules {\n" +
        "        __typename\n" +
        "      }\n" +
        "    }\n" +
        "    nextRewards {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        artwork {\n" +
        "          __typename\n" +
        "          src\n" +
        "        }\n" +
        "      }\n" +
        "      pageInfo {\n" +
        "        __typename\n" +
        "        nextPage\n" +
        "      }\n" +
        "    }\n" +
        "    ...ProfilePicFragment\n" +
        "  }\n" +
        "}" +
        "\n" + ProfilePicFragment.FRAGMENT_DEFINITION)

    /**
     * Returns "MyProfile", the same name declared in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MyProfile"
    }
  }
}
