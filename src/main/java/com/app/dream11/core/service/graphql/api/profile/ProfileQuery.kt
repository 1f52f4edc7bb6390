/*
 * Builds one GraphQL query that fetches a user by id with profile fields, comparison stats, recent
 * and common match pages, a chat channel and, when enabled, unlocked awards, and reads the JSON
 * reply into nested Kotlin classes. The six constructor values become the query variables. The
 * request body is composed from QUERY_DOCUMENT plus those variables. A reply goes through
 * SimpleOperationResponseParser into Data, which reads User, which reads each nested class through
 * its companion invoke. Each nested class keeps a private RESPONSE_FIELDS array whose indexes its
 * invoke reader and its marshaller writer share, and the marshallers write a parsed tree back out
 * in the same shape.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
import com.app.dream11.core.service.graphql.api.type.AwardType
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatType
import com.app.dream11.core.service.graphql.api.type.TierType
import com.app.dream11.core.service.graphql.api.type.UserType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** profileQuery */
data class ProfileQuery(
    val userId: Int,
    val sites: List<String>,
    val limit: Int,
    val after: String,
    val isAwardsEnabled: Boolean,
    val showSkillScore: Boolean,
) : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on each call. The keys must match the $-names declared in
    // QUERY_DOCUMENT, because the server binds variables by name. Values are stored as they are,
    // so sites stays a List<String>.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["userId"] = userId
      result["sites"] = sites
      result["limit"] = limit
      result["after"] = after
      result["isAwardsEnabled"] = isAwardsEnabled
      result["showSkillScore"] = showSkillScore
      return result
    }

    // Writes the same six variables into the request JSON through the library's typed writer, in
    // the same order as valueMap. The two must stay in step when a variable is added, renamed or
    // retyped.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("userId", userId)
      // Writes sites as a JSON array with one string per element. An empty list gives an empty
      // array, which still meets the non-null [String!]! declaration.
      writer.writeList("sites") { listItemWriter ->
        sites.forEach { listItemWriter.writeString(it) }
      }
      writer.writeInt("limit", limit)
      // after can never be sent as null: both the Kotlin type and String! in the document require
      // a value from the caller.
      writer.writeString("after", after)
      // isAwardsEnabled is read only by the @include directive on the Badges selection; it is not
      // an argument of any field.
      writer.writeBoolean("isAwardsEnabled", isAwardsEnabled)
      // showSkillScore is passed on as the argument of careerStats.
      writer.writeBoolean("showSkillScore", showSkillScore)
    }
  }

  /**
   * GraphQL document with name profileQuery.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same Variables instance on every call. Its methods read the constructor vals each
   * time they run, so the values they report never change for a given query.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The returned object reports "profileQuery", the operation name declared in the query text.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this for the top-level data object. It delegates to Data.invoke,
   * which starts the descent through User and every nested class.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  /**
   * Main parse path; the other three overloads all end here. SimpleOperationResponseParser reads
   * the JSON envelope and uses responseFieldMapper for the data part. I/O failures surface as
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer, so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the library's default scalar adapters. Every field in this query is a built-in scalar or
   * an enum read as a string.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Combines both conveniences: default adapters, then the Buffer copy of the bytes.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * together with the variables written by the marshaller above.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Builds the same body as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * This is the only overload that lets the caller choose persisted-query behaviour. With
   * withQueryDocument false the body omits the query text, and operationId becomes the way the
   * operation is identified.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the companion constant as it is. The request composer can use it when persisted
   * queries are requested.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped data type in the Query signature. No conversion is
   * done, and null passes through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Compares exactly the six constructor values. Two queries built separately for the same user,
   * sites, paging and flags are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileQuery) return false
    if (userId != other.userId) return false
    // List equality is element by element and depends on order, so ["a","b"] and ["b","a"] make
    // different queries.
    if (sites != other.sites) return false
    if (limit != other.limit) return false
    if (after != other.after) return false
    if (isAwardsEnabled != other.isAwardsEnabled) return false
    if (showSkillScore != other.showSkillScore) return false
    return true
  }

  /**
   * Uses the standard 31-multiplier combination over the same six values that equals compares, so
   * equal queries hash alike. Example: userId 1, empty sites (hash 1), limit 10, after "a" (hash
   * 97), awards on and skill score off give 32, 1002, 31159, 965930, then 29943830. Larger values
   * wrap around on Int overflow without error.
   */
  override fun hashCode(): Int {
    var result = userId
    result = 31 * result + sites.hashCode()
    result = 31 * result + limit
    result = 31 * result + after.hashCode()
    // Each Boolean adds 1 for true and 0 for false.
    result = 31 * result + (if (isAwardsEnabled) 1 else 0)
    result = 31 * result + (if (showSkillScore) 1 else 0)
    return result
  }

  companion object {
    /**
     * Opaque identifier returned by operationId(); its value is used as given.
     */
    const val OPERATION_ID: String =
        "60f3b0d2d6fa0d2d8ae71b3c278c8ab62e1039caff8ac3a3cd67de69241eabc8"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query profileQuery(\$userId: Int!, \$sites: [String!]!, \$limit: Int!, \$after: String!, \$isAwardsEnabled: Boolean!, \$showSkillScore: Boolean!) {\n  user(id: \$userId) {\n    __typename\n    id\n    teamName\n    name\n    coverPicColorCode\n    userType\n    coverPic {\n      __typename\n      src\n    }\n    profilePic {\n      __typename\n      src\n    }\n    officialTick {\n      __typename\n      src\n    }\n    userTeamPrivacy {\n      __typename\n      isPrivacyEnabled\n      message\n    }\n    referralCode\n    isMobileVerified\n    mobileNumber\n    skillScore {\n      __typename\n      skillPercentage\n      skillStage\n      unlockKey\n      nextSkillStage\n      message\n    }\n    userGuid\n    userLocation\n    relationStatus\n    countOfFollowers {\n      __typename\n      count\n    }\n    countOfFollowing {\n      __typename\n      count\n    }\n    careerStats(showSkillScore: \$showSkillScore) {\n      __typename\n      you\n      opp\n      statName\n      statType\n      youDisplayName\n      oppDisplayName\n    }\n    recentPerformance(sites: \$sites) {\n      __typename\n      recentMatches(limit: \$limit, after: \$after) {\n        __typename\n        ...GRecentPerformance\n      }\n    }\n    recentCommonMatches(sites: \$sites) {\n      __typename\n      commonMatchesStats {\n        __typename\n        commonMatchesCount\n        commonStats {\n          __typename\n          you\n          opp\n          statName\n          statType\n          youDisplayName\n          oppDisplayName\n        }\n      }\n      commonMatches(limit: \$limit, after: \$after) {\n        __typename\n        edges {\n          __typename\n          ...GRecentCommonMatch\n        }\n      }\n    }\n    channelInfo {\n      __typename\n      channelUrl\n      customType\n    }\n    Badges: awards(status: UNLOCKED) @include(if: \$isAwardsEnabled) {\n      __typename\n      totalAwards\n      AwardEdge: edges {\n        __typename\n        id\n        tag {\n          __typename\n          src\n        }\n        isSeen\n        image {\n          __typename\n          src\n        }\n        awardType\n        labelDisplayName\n        tierType\n      }\n    }\n  }\n}\nfragment GRecentPerformance on PaginatedRecentMatches {\n  __typename\n  edges {\n    __typename\n    id\n    tour {\n      __typename\n      id\n    }\n    name\n    startTime\n    userTeamsCount\n    dreamTeamPoints\n    roundResult\n    slug\n    displayName\n    squads {\n      __typename\n      flag {\n        __typename\n        src\n      }\n      shortName\n    }\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n}\nfragment GRecentCommonMatch on RecentCommonMatch {\n  __typename\n  id\n  name\n  startTime\n  slug\n  displayName\n  squads {\n    __typename\n    flag {\n      __typename\n      src\n    }\n    shortName\n  }\n  roundResult\n  youTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  oppTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  tour {\n    __typename\n    id\n  }\n}")

    /**
     * Anonymous OperationName whose name() is the operation name used in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "profileQuery"
    }
  }

  /**
   * Root of the response tree. The data object holds exactly one field, user, and that field must
   * be present.
   */
  data class Data(
    val user: User
  ) : Operation.Data {
    /**
     * Writes user back under the descriptor in RESPONSE_FIELDS[0], through User's own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
      }
    }


    companion object {
      /**
       * Describes the single user field. The argument map records that id comes from the userId
       * variable, mirroring user(id: $userId) in the document. The false flag marks the field as
       * not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("user", "user", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "userId"
            )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a null or missing user into a NullPointerException. A reply where the
        // server returns no user therefore fails here, rather than producing a Data with a null
        // user.
        val user: User = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          User(reader)
        }!!

        return Data(user)
      }

      /**
       * Behaves like the query's responseFieldMapper, for callers that need a mapper for Data on
       * its own.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Typed view of the user selection. The nullable properties match the descriptors marked
   * optional, while __typename, id and isMobileVerified are required by both the type and the
   * reader.
   */
  data class User(
    val __typename: String = "Opponent",
    val id: Int,
    val teamName: String?,
    val name: String?,
    val coverPicColorCode: String?,
    val userType: UserType?,
    val coverPic: List<CoverPic>?,
    val profilePic: List<ProfilePic>?,
    val officialTick: List<OfficialTick>?,
    val userTeamPrivacy: UserTeamPrivacy?,
    /**
     *  Represents the Referral Code of the user.
     * 
     */
    val referralCode: String?,
    val isMobileVerified: Boolean,
    val mobileNumber: String?,
    val skillScore: SkillScore?,
    val userGuid: String?,
    val userLocation: String?,
    val relationStatus: MyConnectionStatus?,
    val countOfFollowers: CountOfFollowers?,
    val countOfFollowing: CountOfFollowing?,
    val careerStats: List<CareerStat>?,
    val recentPerformance: RecentPerformance?,
    val recentCommonMatches: RecentCommonMatches?,
    val channelInfo: ChannelInfo?,
    val badges: Badges?
  ) {
    /**
     * Writes each property through the descriptor at the same index that invoke reads it from.
     * Reordering or inserting entries in RESPONSE_FIELDS means shifting every index in both
     * methods, and in the constructor call too.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], teamName)
          writer.writeString(RESPONSE_FIELDS[3], name)
          writer.writeString(RESPONSE_FIELDS[4], coverPicColorCode)
          // Enums are written as their rawValue string; a null enum writes null.
          writer.writeString(RESPONSE_FIELDS[5], userType?.rawValue)
          // value?. skips the loop when the list is null. Otherwise each element is written as a
          // nested object through its own marshaller, and the same pattern repeats for profilePic,
          // officialTick and careerStats.
          writer.writeList(RESPONSE_FIELDS[6], coverPic) { value, listItemWriter ->
                value?.forEach { value ->
                  listItemWriter.writeObject(value.marshaller())
                }
                }
          writer.writeList(RESPONSE_FIELDS[7], profilePic) { value, listItemWriter ->
                value?.forEach { value ->
                  listItemWriter.writeObject(value.marshaller())
                }
                }
          writer.writeList(RESPONSE_FIELDS[8], officialTick) { value, listItemWriter ->
                value?.forEach { value ->
                  listItemWriter.writeObject(value.marshaller())
                }
                }
          // An optional object that is absent passes a null marshaller, so the field is written
          // without content.
          writer.writeObject(RESPONSE_FIELDS[9], userTeamPrivacy?.marshaller())
          writer.writeString(RESPONSE_FIELDS[10], referralCode)
          writer.writeBoolean(RESPONSE_FIELDS[11], isMobileVerified)
          writer.writeString(RESPONSE_FIELDS[12], mobileNumber)
          writer.writeObject(RESPONSE_FIELDS[13], skillScore?.marshaller())
          writer.writeString(RESPONSE_FIELDS[14], userGuid)
          writer.writeString(RESPONSE_FIELDS[15], userLocation)
          writer.writeString(RESPONSE_FIELDS[16], relationStatus?.rawValue)
          writer.writeObject(RESPONSE_FIELDS[17], countOfFollowers?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[18], countOfFollowing?.marshaller())
          writer.writeList(RESPONSE_FIELDS[19], careerStats) { value, listItemWriter ->
                value?.forEach { value ->
                  listItemWriter.writeObject(value.marshaller())
                }
                }
          // recentPerformance, recentCommonMatches, channelInfo and badges each delegate to their
          // own marshaller, which writes its __typename first.
          writer.writeObject(RESPONSE_FIELDS[20], recentPerformance?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[21], recentCommonMatches?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[22], channelInfo?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[23], badges?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("coverPicColorCode", "coverPicColorCode", null, true, null),
        ResponseField.forEnum("userType", "userType", null, true, null),
        ResponseField.forList("coverPic", "coverPic", null, true, null),
        ResponseField.forList("profilePic", "profilePic", null, true, null),
        ResponseField.forList("officialTick", "officialTick", null, true, null),
        ResponseField.forObject("userTeamPrivacy", "userTeamPrivacy", null, true, null),
        ResponseField.forString("referralCode", "referralCode", null, true, null),
        ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, false, null),
        ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
        ResponseField.forObject("skillScore", "skillScore", null, true, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null),
        ResponseField.forString("userLocation", "userLocation", null, true, null),
        ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
        ResponseField.forObject("countOfFollowers", "countOfFollowers", null, true, null),
        ResponseField.forObject("countOfFollowing", "countOfFollowing", null, true, null),
        ResponseField.forList("careerStats", "careerStats", mapOf("showSkillScore" to mapOf(
          "kind" to "Variable",
          "variableName" to "showSkillScore")), true, null),
        ResponseField.forObject("recentPerformance", "recentPerformance", mapOf("sites" to mapOf(
          "kind" to "Variable",
          "variableName" to "sites")), true, null),
        ResponseField.forObject("recentCommonMatches", "recentCommonMatches", mapOf("sites" to mapOf(
          "kind" to "Variable",
          "variableName" to "sites")), true, null),
        ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
        ResponseField.forObject("Badges", "awards", mapOf(
          "status" to "UNLOCKED"
        ), true, listOf(ResponseField.Condition.booleanCondition("isAwardsEnabled", false)))
      )

      /**
       * Reads every field by its descriptor, then builds User positionally. The argument order in
       * the final constructor call must follow the constructor's parameter order.
       */
      operator fun invoke(reader: ResponseReader): User {
        // The !! reads on __typename, id and isMobileVerified throw if the server sends null for
        // these required fields.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val teamName = reader.readString(RESPONSE_FIELDS[2])
        val name = reader.readString(RESPONSE_FIELDS[3])
        val coverPicColorCode = reader.readString(RESPONSE_FIELDS[4])
        // The enum string goes through UserType.safeValueOf only when it is present; a missing
        // value stays null.
        val userType = reader.readString(RESPONSE_FIELDS[5])?.let { UserType.safeValueOf(it) }
        // The list itself may be null, but any null element throws at it!!. Each element is parsed
        // by CoverPic.invoke, and the same pattern holds for profilePic, officialTick and
        // careerStats.
        val coverPic = reader.readList<CoverPic>(RESPONSE_FIELDS[6]) { it.readObject<CoverPic> { reader -> CoverPic(reader) } }?.map { it!! }
        val profilePic = reader.readList<ProfilePic>(RESPONSE_FIELDS[7]) { it.readObject<ProfilePic> { reader -> ProfilePic(reader) } }?.map { it!! }
        val officialTick = reader.readList<OfficialTick>(RESPONSE_FIELDS[8]) { it.readObject<OfficialTick> { reader -> OfficialTick(reader) } }?.map { it!! }
        val userTeamPrivacy = reader.readObject<UserTeamPrivacy>(RESPONSE_FIELDS[9]) { reader -> UserTeamPrivacy(reader) }
        val referralCode = reader.readString(RESPONSE_FIELDS[10])
        val isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[11])!!
        val mobileNumber = reader.readString(RESPONSE_FIELDS[12])
        val skillScore = reader.readObject<SkillScore>(RESPONSE_FIELDS[13]) { reader -> SkillScore(reader) }
        val userGuid = reader.readString(RESPONSE_FIELDS[14])
        val userLocation = reader.readString(RESPONSE_FIELDS[15])
        // relationStatus is decoded the same way as userType, through
        // MyConnectionStatus.safeValueOf.
        val relationStatus = reader.readString(RESPONSE_FIELDS[16])?.let { MyConnectionStatus.safeValueOf(it) }
        val countOfFollowers = reader.readObject<CountOfFollowers>(RESPONSE_FIELDS[17]) { reader -> CountOfFollowers(reader) }
        val countOfFollowing = reader.readObject<CountOfFollowing>(RESPONSE_FIELDS[18]) { reader -> CountOfFollowing(reader) }
        val careerStats = reader.readList<CareerStat>(RESPONSE_FIELDS[19]) { it.readObject<CareerStat> { reader -> CareerStat(reader) } }?.map { it!! }
        val recentPerformance = reader.readObject<RecentPerformance>(RESPONSE_FIELDS[20]) { reader -> RecentPerformance(reader) }
        val recentCommonMatches = reader.readObject<RecentCommonMatches>(RESPONSE_FIELDS[21]) { reader -> RecentCommonMatches(reader) }
        val channelInfo = reader.readObject<ChannelInfo>(RESPONSE_FIELDS[22]) { reader -> ChannelInfo(reader) }
        // Yields null when @include removed the field, so badges is null whenever isAwardsEnabled
        // was false. It is also null when the server sends null.
        val badges = reader.readObject<Badges>(RESPONSE_FIELDS[23]) { reader -> Badges(reader) }
        return User(__typename, id, teamName, name, coverPicColorCode, userType, coverPic, profilePic, officialTick,
            userTeamPrivacy, referralCode, isMobileVerified, mobileNumber, skillScore, userGuid, userLocation, relationStatus,
            countOfFollowers, countOfFollowing, careerStats, recentPerformance, recentCommonMatches, channelInfo, badges)
      }
    }
  }
  // Type: Award
  data class AwardEdge(
    val __typename: String = "Award",
    val id: Int,
    val tag: List<Tag>?,
    val isSeen: Boolean?,
    val image: List<Image>,
    val awardType: AwardType,
    val labelDisplayName: String,
    val tierType: TierType
  ) {
    /**
     * Writes the eight award fields in descriptor order. awardType and tierType are non-null, so
     * their rawValue is always written, while tag and isSeen may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeList(RESPONSE_FIELDS[2], tag) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[3], isSeen)
      writer.writeList(RESPONSE_FIELDS[4], image) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[5], awardType.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], labelDisplayName)
      writer.writeString(RESPONSE_FIELDS[7], tierType.rawValue)
    }

    companion object {
      /**
       * image, awardType, labelDisplayName and tierType are marked required, unlike tag and
       * isSeen. This is why the reader below asserts them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("tag", "tag", null, true, null),
          ResponseField.forBoolean("isSeen", "isSeen", null, true, null),
          ResponseField.forList("image", "image", null, false, null),
          ResponseField.forEnum("awardType", "awardType", null, false, null),
          ResponseField.forString("labelDisplayName", "labelDisplayName", null, false, null),
          ResponseField.forEnum("tierType", "tierType", null, false, null)
          )

      /**
       * Builds the award inside reader.run, so the read calls resolve against the reader. The
       * arguments are positional and follow the constructor order. image uses !! on the list
       * itself, so a missing image list throws, while a missing tag list gives null.
       */
      operator fun invoke(reader: ResponseReader): AwardEdge = reader.run {
        AwardEdge(
            readString(RESPONSE_FIELDS[0])!!,
            readInt(RESPONSE_FIELDS[1])!!,
            readList<Tag>(RESPONSE_FIELDS[2]) { listReader ->
              listReader.readObject<Tag> { Tag(it) }
            }?.map { it!! },
            readBoolean(RESPONSE_FIELDS[3]),
            readList<Image>(RESPONSE_FIELDS[4]) { listReader ->
              listReader.readObject<Image> { Image(it) }
            }!!.map { it!! },
            AwardType.safeValueOf(readString(RESPONSE_FIELDS[5])!!),
            readString(RESPONSE_FIELDS[6])!!,
            TierType.safeValueOf(readString(RESPONSE_FIELDS[7])!!)
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than
       * the operator.
       */
      fun Mapper(): ResponseFieldMapper<AwardEdge> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  // Type: AwardsResponse
  data class Badges(
    val __typename: String = "AwardsResponse",
    val totalAwards: Int,
    val awardEdge: List<AwardEdge>?
  ) {
    /**
     * Writes totalAwards, then the AwardEdge list, each element through AwardEdge.marshaller. A
     * null list writes no items.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], totalAwards)
      writer.writeList(RESPONSE_FIELDS[2], awardEdge) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The list entry uses response name AwardEdge and field name edges, mirroring the AwardEdge:
       * edges alias inside the Badges selection. totalAwards is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("totalAwards", "totalAwards", null, false, null),
          ResponseField.forList("AwardEdge", "edges", null, true, null)
          )

      /**
       * A missing edge list gives a null awardEdge, but totalAwards must still be present. A
       * present list with a null entry throws at it!!.
       */
      operator fun invoke(reader: ResponseReader): Badges = reader.run {
        Badges(
            readString(RESPONSE_FIELDS[0])!!,
            readInt(RESPONSE_FIELDS[1])!!,
            readList<AwardEdge>(RESPONSE_FIELDS[2]) { listReader ->
              listReader.readObject<AwardEdge> { AwardEdge(it) }
            }?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Badges> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

    /**
     * One comparison row, with you and opp values as strings and a StatType. It is filled from
     * careerStats, whose selection takes showSkillScore as its argument.
     */
    data class CareerStat(
            val __typename: String = "CareerStat",
            val you: String,
            val opp: String,
            val statName: String,
            val statType: StatType,
            val youDisplayName: String?,
            val oppDisplayName: String?
    ) {
        /**
         * Writes the seven fields in descriptor order, with statType written as its rawValue.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], you)
            writer.writeString(RESPONSE_FIELDS[2], opp)
            writer.writeString(RESPONSE_FIELDS[3], statName)
            writer.writeString(RESPONSE_FIELDS[4], statType.rawValue)
            writer.writeString(RESPONSE_FIELDS[5], youDisplayName)
            writer.writeString(RESPONSE_FIELDS[6], oppDisplayName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("you", "you", null, false, null),
                    ResponseField.forString("opp", "opp", null, false, null),
                    ResponseField.forString("statName", "statName", null, false, null),
                    ResponseField.forEnum("statType", "statType", null, false, null),
                    ResponseField.forString("youDisplayName", "youDisplayName", null, true, null),
                    ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null)
            )

            /**
             * Reads positionally into the constructor. The as String casts reject null, so any of
             * the first five fields arriving null throws. The two display names are read without a
             * cast and may be null.
             */
            operator fun invoke(reader: ResponseReader): CareerStat = CareerStat(reader.readString(RESPONSE_FIELDS[0]) as String, reader.readString(RESPONSE_FIELDS[1]) as String, reader.readString(RESPONSE_FIELDS[2]) as String, reader.readString(RESPONSE_FIELDS[3]) as String, StatType.safeValueOf(reader.readString(RESPONSE_FIELDS[4]) as String), reader.readString(RESPONSE_FIELDS[5]), reader.readString(RESPONSE_FIELDS[6]))

          /**
           * Wraps invoke in a ResponseFieldMapper.
           */
          fun Mapper(): ResponseFieldMapper<CareerStat>
          {
              return ResponseFieldMapper.invoke { invoke(it) }
          }
        }
    }

    /**
     * channelUrl and customType are both required once channelInfo is present, though channelInfo
     * as a whole may be null on User.
     */
    data class ChannelInfo(
            val __typename: String = "ChannelInfo",
            val channelUrl: String,
            val customType: ChannelCustomType
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], channelUrl)
            writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("channelUrl", "channelUrl", null, false, null),
                    ResponseField.forEnum("customType", "customType", null, false, null)
            )

            /**
             * A null channelUrl or customType fails its String cast and throws. customType is
             * decoded with ChannelCustomType.safeValueOf.
             */
            operator fun invoke(reader: ResponseReader): ChannelInfo = ChannelInfo(reader.readString(RESPONSE_FIELDS[0]) as String, reader.readString(RESPONSE_FIELDS[1]) as String, ChannelCustomType.safeValueOf(reader.readString(RESPONSE_FIELDS[2]) as String))

             fun Mapper(): ResponseFieldMapper<ChannelInfo> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * One page of matches in common. Each Edge wraps one GRecentCommonMatch fragment.
     */
    data class CommonMatches(
            val __typename: String = "PaginatedCommonMatches",
            val edges: List<Edge>?
    ) {
        /**
         * Writes __typename, then each edge through Edge.marshaller. A null edges list writes no
         * items.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }

        companion object {
            /**
             * edges is optional here, unlike commonStats in CommonMatchesStats.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("edges", "edges", null, true, null)
            )

           operator fun invoke(reader: ResponseReader): CommonMatches {
               // every entry of a present list is required to be non-null
               return CommonMatches(reader.readString(RESPONSE_FIELDS[0])!!, reader.readList<Edge>(RESPONSE_FIELDS[1]) {
                   it.readObject<Edge> { objectReader -> Edge(objectReader) }
               }?.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<CommonMatches> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }
  /**
   * Aggregate for matches in common: a required count and a required list of CommonStat rows.
   */
  data class CommonMatchesStats(
    val __typename: String = "CommonMatchesStats",
    val commonMatchesCount: Int,
    val commonStats: List<CommonStat>
  ) {
    /**
     * Writes the count, then each CommonStat through its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], commonMatchesCount)
      writer.writeList(RESPONSE_FIELDS[2], commonStats) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("commonMatchesCount", "commonMatchesCount", null, false, null),
        ResponseField.forList("commonStats", "commonStats", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CommonMatchesStats {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val commonMatchesCount = reader.readInt(RESPONSE_FIELDS[1])!!
        // commonStats is required. The first !! throws when the list is missing, and the second
        // throws when any entry is null; an empty list is accepted.
        val commonStats = reader.readList<CommonStat>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<CommonStat> { objectReader -> CommonStat(objectReader) }
        }!!.map { it!! }
        return CommonMatchesStats(__typename, commonMatchesCount, commonStats)
      }

      fun Mapper(): ResponseFieldMapper<CommonMatchesStats> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Same shape and descriptors as CareerStat, but read from commonStats. It is a separate class,
   * so a change to one is not picked up by the other.
   */
  data class CommonStat(
    val __typename: String = "CareerStat",
    val you: String,
    val opp: String,
    val statName: String,
    val statType: StatType,
    val youDisplayName: String?,
    val oppDisplayName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], you)
      writer.writeString(RESPONSE_FIELDS[2], opp)
      writer.writeString(RESPONSE_FIELDS[3], statName)
      writer.writeString(RESPONSE_FIELDS[4], statType.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], youDisplayName)
      writer.writeString(RESPONSE_FIELDS[6], oppDisplayName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("you", "you", null, false, null),
        ResponseField.forString("opp", "opp", null, false, null),
        ResponseField.forString("statName", "statName", null, false, null),
        ResponseField.forEnum("statType", "statType", null, false, null),
        ResponseField.forString("youDisplayName", "youDisplayName", null, true, null),
        ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null)
      )

      /**
       * Uses !! where CareerStat uses casts. The five required fields throw on null, and the two
       * display names may be null.
       */
      operator fun invoke(reader: ResponseReader): CommonStat {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val you = reader.readString(RESPONSE_FIELDS[1])!!
        val opp = reader.readString(RESPONSE_FIELDS[2])!!
        val statName = reader.readString(RESPONSE_FIELDS[3])!!
        val statType = StatType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
        val youDisplayName = reader.readString(RESPONSE_FIELDS[5])
        val oppDisplayName = reader.readString(RESPONSE_FIELDS[6])
        return CommonStat(__typename, you, opp, statName, statType, youDisplayName, oppDisplayName)
      }

      fun Mapper(): ResponseFieldMapper<CommonStat> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * count is a Double because it is read and written with the double methods. Callers that need a
   * whole number must convert it.
   */
  data class CountOfFollowers(
    val __typename: String = "Count",
    val count: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("count", "count", null, false, null)
      )

      /**
       * Both fields are required; a null count throws.
       */
      operator fun invoke(reader: ResponseReader): CountOfFollowers {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readDouble(RESPONSE_FIELDS[1])!!
        return CountOfFollowers(__typename, count)
      }

      fun Mapper(): ResponseFieldMapper<CountOfFollowers> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Same layout as CountOfFollowers, kept as a separate class for the countOfFollowing field.
   */
  data class CountOfFollowing(
    val __typename: String = "Count",
    val count: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], count)
      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CountOfFollowing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readDouble(RESPONSE_FIELDS[1])!!

        return CountOfFollowing(__typename, count)
      }

      fun Mapper(): ResponseFieldMapper<CountOfFollowing> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * A single artwork entry with a required src; User holds a list of these.
   */
  data class CoverPic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * A null __typename or src throws, which fails the whole parse for the user.
       */
      operator fun invoke(reader: ResponseReader): CoverPic {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!

        return CoverPic(__typename, src)
      }

      fun Mapper(): ResponseFieldMapper<CoverPic> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Edge of commonMatches. Apart from __typename, all its fields come from the GRecentCommonMatch
   * fragment held in fragments.
   */
  data class Edge(
    val __typename: String = "RecentCommonMatch",
    val fragments: Fragments
  ) {
    /**
     * fragments writes into the same writer rather than into a nested object, so the fragment's
     * fields sit beside __typename, as the spread does in the document.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    /**
     * Holder for the fragments spread into this selection; here that is only GRecentCommonMatch.
     */
    data class Fragments(
      val gRecentCommonMatch: GRecentCommonMatch
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // writeFragment hands the writer to the fragment's own marshaller, which writes its
          // fields at this level.
          writer.writeFragment(gRecentCommonMatch.marshaller())
        }
      }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read from the same reader as the edge. The !! throws if readFragment
          // returns null.
          val gRecentCommonMatch = reader.readFragment<GRecentCommonMatch>(RESPONSE_FIELDS[0]) {
              reader ->
            GRecentCommonMatch(reader)
          }!!

          return Fragments(gRecentCommonMatch)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      /**
       * Holds __typename twice. invoke reads only the first entry, and Fragments uses its own
       * descriptor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then passes the same reader to Fragments, so the fragment parses fields
       * of this same JSON object.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Edge(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }
  /**
   * Artwork image of an award; src is required.
   */
  data class Image(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * this@Image names the enclosing instance's properties from inside the lambda.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Image.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are required, and either one arriving null throws.
       */
      operator fun invoke(reader: ResponseReader): Image {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Image(
          __typename = __typename,
          src = src
        )
      }

      /**
       * Calls the companion invoke through Image(reader).
       */
      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { reader ->
          Image(reader)
      }

    }
  }

  /**
   * Artwork for the user's official tick; User holds a nullable list of these.
   */
  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@OfficialTick.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@OfficialTick.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are required, and a null src throws.
       */
      operator fun invoke(reader: ResponseReader): OfficialTick {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return OfficialTick(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<OfficialTick> = ResponseFieldMapper { reader ->
          OfficialTick(reader)
      }

    }
  }

  /**
   * Artwork for the profile picture; same shape as CoverPic but a separate class.
   */
  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ProfilePic.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ProfilePic.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are required, and a null src throws.
       */
      operator fun invoke(reader: ResponseReader): ProfilePic {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return ProfilePic(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper { reader ->
          ProfilePic(reader)
      }

    }
  }

  /**
   * Groups the aggregate stats and the page of matches in common; both parts are optional.
   */
  data class RecentCommonMatches(
    val __typename: String = "RecentCommonMatches",
    val commonMatchesStats: CommonMatchesStats?,
    val commonMatches: CommonMatches?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RecentCommonMatches.__typename)
      // Each optional part writes through its own marshaller, or as a null marshaller when absent.
      writer.writeObject(RESPONSE_FIELDS[1], this@RecentCommonMatches.commonMatchesStats?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@RecentCommonMatches.commonMatches?.marshaller())
    }

    companion object {
      /**
       * commonMatches records limit and after as variable arguments, mirroring
       * commonMatches(limit: $limit, after: $after) in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, null),
        ResponseField.forObject("commonMatchesStats", "commonMatchesStats",
            null, true, null),
        ResponseField.forObject("commonMatches", "commonMatches",
            mapOf(
            "limit" to (
                mapOf(
                "kind" to ( "Variable"),
                "variableName" to ( "limit")
            )
            ),
            "after" to (
                mapOf(
                "kind" to ( "Variable"),
                "variableName" to ( "after")
            )
            )
        ), true, null)
      )

      /**
       * Only __typename is required. A missing commonMatchesStats or commonMatches becomes null
       * without error.
       */
      operator fun invoke(reader: ResponseReader): RecentCommonMatches {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val commonMatchesStats = reader.readObject<CommonMatchesStats>(RESPONSE_FIELDS[1]) { reader ->
          CommonMatchesStats(reader)
        }
        val commonMatches = reader.readObject<CommonMatches>(RESPONSE_FIELDS[2]) { reader ->
          CommonMatches(reader)
        }
        return RecentCommonMatches(
          __typename = __typename,
          commonMatchesStats = commonMatchesStats,
          commonMatches = commonMatches
        )
      }

      fun Mapper(): ResponseFieldMapper<RecentCommonMatches> = ResponseFieldMapper { reader ->
          RecentCommonMatches(reader)
      }

    }
  }

    /**
     * Every field except __typename may be null, so a skillScore that is present can still carry
     * no data.
     */
    data class SkillScore(
        val __typename: String = "UserSkillScore",
        /**
         * Skill Percentage of the user
         */
        val skillPercentage: Double?,
        /**
         * Skill stage of the user
         */
        val skillStage: String?,
        /**
         * Match unlock key for the next stage
         */
        val unlockKey: String?,
        /**
         * Next skill stage
         */
        val nextSkillStage: String?,
        /**
         * message to be shown to the user if the the skill stage is unlocked
         */
        val message: String?
    ) {
        /**
         * skillPercentage goes through writeDouble even when it is null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeDouble(RESPONSE_FIELDS[1], skillPercentage)
            writer.writeString(RESPONSE_FIELDS[2], skillStage)
            writer.writeString(RESPONSE_FIELDS[3], unlockKey)
            writer.writeString(RESPONSE_FIELDS[4], nextSkillStage)
            writer.writeString(RESPONSE_FIELDS[5], message)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("skillPercentage", "skillPercentage", null, true, null),
                ResponseField.forString("skillStage", "skillStage", null, true, null),
                ResponseField.forString("unlockKey", "unlockKey", null, true, null),
                ResponseField.forString("nextSkillStage", "nextSkillStage", null, true, null),
                ResponseField.forString("message", "message", null, true, null)
            )

            /**
             * Only __typename is asserted; every other field is copied as read, null included.
             */
            operator fun invoke(reader: ResponseReader): SkillScore {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val skillPercentage: Double? = reader.readDouble(RESPONSE_FIELDS[1])
                val skillStage: String? = reader.readString(RESPONSE_FIELDS[2])
                val unlockKey: String? = reader.readString(RESPONSE_FIELDS[3])
                val nextSkillStage: String? = reader.readString(RESPONSE_FIELDS[4])
                val message: String? = reader.readString(RESPONSE_FIELDS[5])
                return SkillScore(
                    __typename = __typename,
                    skillPercentage = skillPercentage,
                    skillStage = skillStage,
                    unlockKey = unlockKey,
                    nextSkillStage = nextSkillStage,
                    message = message
                )
            }

            fun Mapper(): ResponseFieldMapper<SkillScore> = ResponseFieldMapper { SkillScore(it) }
        }
    }

    /**
     * Privacy flag and message for the user's teams; both are optional.
     */
    data class UserTeamPrivacy(
        val __typename: String = "UserTeamPrivacy",
        val isPrivacyEnabled: Boolean?,
        val message: String?
    ) {
        /**
         * Writes the nullable Boolean and message as they are.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], isPrivacyEnabled)
            writer.writeString(RESPONSE_FIELDS[2], message)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isPrivacyEnabled", "isPrivacyEnabled", null, true, null),
                ResponseField.forString("message", "message", null, true, null)
            )

            /**
             * Only __typename is asserted; a missing flag stays null rather than defaulting to
             * false.
             */
            operator fun invoke(reader: ResponseReader): UserTeamPrivacy {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val isPrivacyEnabled: Boolean? = reader.readBoolean(RESPONSE_FIELDS[1])
                val message: String? = reader.readString(RESPONSE_FIELDS[2])
                return UserTeamPrivacy(
                    __typename = __typename,
                    isPrivacyEnabled = isPrivacyEnabled,
                    message = message
                )
            }

            fun Mapper(): ResponseFieldMapper<UserTeamPrivacy> = ResponseFieldMapper { UserTeamPrivacy(it) }
        }
    }

  /**
   * Wraps the recentMatches page. The sites variable applies at this level, and limit and after
   * apply one level down.
   */
  data class RecentPerformance(
    val __typename: String = "RecentPerformance",
    val recentMatches: RecentMatches?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], recentMatches?.marshaller())
    }

    companion object {
      /**
       * recentMatches records limit and after as variable arguments, as in recentMatches(limit:
       * $limit, after: $after).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("recentMatches", "recentMatches", mapOf(
          "limit" to mapOf("kind" to "Variable", "variableName" to "limit"),
          "after" to mapOf("kind" to "Variable", "variableName" to "after")), true, null)
      )

      /**
       * A missing recentMatches gives null, while __typename must be present.
       */
      operator fun invoke(reader: ResponseReader): RecentPerformance {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val recentMatches = reader.readObject<RecentMatches>(RESPONSE_FIELDS[1]) { reader ->
          RecentMatches(reader)
        }
        return RecentPerformance(__typename = __typename, recentMatches = recentMatches)
      }

      fun Mapper(): ResponseFieldMapper<RecentPerformance> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Page of recent matches whose content comes entirely from the GRecentPerformance fragment.
   */
  data class RecentMatches(
    val __typename: String = "PaginatedRecentMatches",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into the same writer, right after __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gRecentPerformance: GRecentPerformance
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gRecentPerformance.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Reads the fragment from the same reader and requires it with !!; a null result throws.
          val gRecentPerformance = reader.readFragment<GRecentPerformance>(RESPONSE_FIELDS[0]) { reader ->
            GRecentPerformance(reader)
          }!!
          return Fragments(gRecentPerformance)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename with the first of its two identical descriptors, then hands the same
       * reader to Fragments.
       */
      operator fun invoke(reader: ResponseReader): RecentMatches {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return RecentMatches(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<RecentMatches> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Artwork tag on an award. src is required, while the tag list on AwardEdge may itself be null.
   */
  data class Tag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are required, and a null src throws, failing the whole award.
       */
      operator fun invoke(reader: ResponseReader): Tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Tag(__typename = __typename, src = src)
      }

      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper { invoke(it) }
    }
  }
}
