/*
 * Defines a GraphQL query that loads one user's profile by numeric id and maps the reply into
 * nested immutable data classes. A caller builds the query with an id and the awards flag.
 * composeRequestBody then sends the minified QUERY_DOCUMENT with those two variables. parse feeds
 * the reply through SimpleOperationResponseParser, which calls responseFieldMapper to build Data,
 * then User and each nested object below it. Every nested class pairs a private RESPONSE_FIELDS
 * array with a reader-based invoke and a marshaller that address fields by the same indexes, so
 * the array, the reader and the writer must change together. The awards branch depends on the
 * isAwardsEnabled variable, both in the query text and in its field descriptor.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatType
import com.app.dream11.core.service.graphql.api.type.UserType
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * MiniProfileQuery - fetches the data shown on a user's mini profile.
 * The `awards` field is only requested when [isAwardsEnabled] is set.
 */
data class MiniProfileQuery(
  val id: Int,
  val isAwardsEnabled: Boolean
) : Query<MiniProfileQuery.Data, MiniProfileQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, with keys in insertion order: id, then isAwardsEnabled. The
    // key names must match the $id and $isAwardsEnabled variables declared in QUERY_DOCUMENT, or
    // the server sees undeclared variables.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      result["isAwardsEnabled"] = isAwardsEnabled
      return result
    }

    // Writes the same two variables into the request body. The writeInt and writeBoolean calls
    // must agree with the Int! and Boolean! types in the query text. For example, id 42 with the
    // flag off goes out as id 42 and isAwardsEnabled false.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("id", this@MiniProfileQuery.id)
      writer.writeBoolean("isAwardsEnabled", this@MiniProfileQuery.isAwardsEnabled)
    }
  }

  /**
   * Returns the text minified once in the companion object, not a fresh minification per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the entry point the parser uses to turn the data part of the reply into Data. It gives
   * the same result as Data.Mapper, because both delegate to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  /**
   * Parses a full reply, data and errors, from the stream. The adapters are consulted for custom
   * scalars, and any IOException comes from reading the source.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the byte form goes through the same stream parser
   * as the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads fall back to ScalarTypeAdapters.DEFAULT when no scalar adapters are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full query text is included
   * in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Builds the same body as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, which pass straight to the composer unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data needs no wrapping, so the parsed value is returned as is, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root data class.
   */
  data class Data(
    val user: User
  ) : Operation.Data {
    /**
     * Writes the single user object back through User.marshaller, which uses User's own field
     * list.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
      }
    }

    companion object {
      /**
       * Declares the id argument of user as a reference to the operation variable id, not a
       * literal. It also marks user as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("user", "user", mapOf("id" to ( mapOf("kind" to ( "Variable"),
                    "variableName" to ( "id")))), false, null)
      )

      /**
       * Reads user through User.invoke. If the reply holds null for user, the cast below throws,
       * so a missing user fails the whole parse rather than yielding a Data without a user.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
            User(reader)
        }
        return Data(
          user = user as User)
      }

      /**
       * Standalone mapper with the same result as responseFieldMapper, usable without a query
       * instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
      }
    }
  }

  /**
   * User data of the mini profile; the typename defaults to Opponent.
   */
  data class User(
    val __typename: String = "Opponent",
    val id: Int,
    val userGuid: String?,
    val userType: UserType?,
    val userFullName: String?,
    val userLocation: String?,
    val teamName: String?,
    val name: String?,
    val profilePic: List<ProfilePic?>?,
    val officialTick: List<OfficialTick?>?,
    val skillScoreTotal: SkillScoreTotal?,
    val isMobileVerified: Boolean,
    val relationStatus: MyConnectionStatus?,
    val careerStats: List<CareerStat?>?,
    val channelInfo: ChannelInfo?,
    val awards: Awards?
  ) {
    /**
     * Writes each property at the same RESPONSE_FIELDS index that invoke reads it from. Enums go
     * out as their rawValue string, and null lists or objects are written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], userGuid)
        writer.writeString(RESPONSE_FIELDS[3], userType?.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], userFullName)
        writer.writeString(RESPONSE_FIELDS[5], userLocation)
        writer.writeString(RESPONSE_FIELDS[6], teamName)
        writer.writeString(RESPONSE_FIELDS[7], name)
        // A null list is written as null. A null element inside a non-null list is written as a
        // null object, so list positions are kept.
        writer.writeList(RESPONSE_FIELDS[8], profilePic) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
          }
        }
        writer.writeList(RESPONSE_FIELDS[9], officialTick) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[10], skillScoreTotal?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[11], isMobileVerified)
        writer.writeString(RESPONSE_FIELDS[12], relationStatus?.rawValue)
        writer.writeList(RESPONSE_FIELDS[13], careerStats) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[14], channelInfo?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[15], awards?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null),
        ResponseField.forEnum("userType", "userType", null, true, null),
        ResponseField.forString("userFullName", "userFullName", null, true, null),
        ResponseField.forString("userLocation", "userLocation", null, true, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("profilePic", "profilePic", null, true, null),
        ResponseField.forList("officialTick", "officialTick", null, true, null),
        ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
        ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, false, null),
        ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
        ResponseField.forList("careerStats", "careerStats", null, true, null),
        ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
        ResponseField.forObject("awards", "awards", mapOf("status" to ( "UNLOCKED")), true, listOf(ResponseField.Condition.booleanCondition("isAwardsEnabled", false)))
      )

      /**
       * Non-nullable fields are forced with !!, so a null __typename, id or isMobileVerified
       * throws NullPointerException. When isAwardsEnabled is false, the condition on field 15
       * leaves awards null even though the reader is still asked for it.
       */
      operator fun invoke(reader: ResponseReader): User {
        return User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
          userGuid = reader.readString(RESPONSE_FIELDS[2]),
          userType = reader.readString(RESPONSE_FIELDS[3])?.let {
            // Only a non-null string reaches the enum conversion, so a null userType stays null.
            // How unknown raw values map is left to UserType.safeValueOf.
            UserType.safeValueOf(it)
          },
          userFullName = reader.readString(RESPONSE_FIELDS[4]),
          userLocation = reader.readString(RESPONSE_FIELDS[5]),
          teamName = reader.readString(RESPONSE_FIELDS[6]),
          name = reader.readString(RESPONSE_FIELDS[7]),
          profilePic = reader.readList(RESPONSE_FIELDS[8]) { reader ->
            reader.readObject<ProfilePic> { reader ->
              ProfilePic(reader)
            }
          },
          officialTick = reader.readList(RESPONSE_FIELDS[9]) { reader ->
            reader.readObject<OfficialTick> { reader ->
              OfficialTick(reader)
            }
          },
          skillScoreTotal = reader.readObject<SkillScoreTotal>(RESPONSE_FIELDS[10]) { reader ->
            SkillScoreTotal(reader)
          },
          isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[11])!!,
          relationStatus = reader.readString(RESPONSE_FIELDS[12])?.let {
            // Follows the same pattern as userType: a null relationStatus never reaches
            // MyConnectionStatus.safeValueOf.
            MyConnectionStatus.safeValueOf(it)
          },
          careerStats = reader.readList(RESPONSE_FIELDS[13]) { reader ->
            reader.readObject<CareerStat> { reader ->
              CareerStat(reader)
            }
          },
          channelInfo = reader.readObject<ChannelInfo>(RESPONSE_FIELDS[14]) { reader ->
            ChannelInfo(reader)
          },
          awards = reader.readObject<Awards>(RESPONSE_FIELDS[15]) { reader ->
            Awards(reader)
          }
        )
      }

      /**
       * Standalone mapper with the same result as User.invoke.
       */
      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke { reader ->
        User(reader)
      }
    }
  }

  /**
   * An Artwork with a required src, used by Edge for award images. The default __typename only
   * applies when built by hand; invoke always takes the value from the reply.
   */
  data class Image(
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
      /**
       * Both fields are non-nullable, matching the !! reads in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * A null __typename or src in the reply throws NullPointerException here rather than
       * producing an Image.
       */
      operator fun invoke(reader: ResponseReader): Image {
        return Image(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper.invoke { reader ->
        Image(reader)
      }
    }
  }

  /**
   * One item of User.profilePic, with the same two fields and the same null rules as Image.
   */
  data class ProfilePic(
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

      operator fun invoke(reader: ResponseReader): ProfilePic {
        return ProfilePic(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper.invoke { reader ->
        ProfilePic(reader)
      }
    }
  }

  /**
   * One item of User.officialTick, shaped like ProfilePic: a required __typename and src.
   */
  data class OfficialTick(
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

      operator fun invoke(reader: ResponseReader): OfficialTick {
        return OfficialTick(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<OfficialTick> = ResponseFieldMapper.invoke { reader ->
        OfficialTick(reader)
      }
    }
  }

  /**
   * Holds the user's totalScore. Both the object on User and totalScore inside it are nullable, so
   * a score can be absent at either level.
   */
  data class SkillScoreTotal(
    val __typename: String = "SkillScoreTotal",
    val totalScore: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], totalScore)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalScore", "totalScore", null, true, null)
      )

      /**
       * totalScore is read without !!, so a null score is kept as null instead of failing the
       * parse.
       */
      operator fun invoke(reader: ResponseReader): SkillScoreTotal {
        return SkillScoreTotal(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          totalScore = reader.readInt(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SkillScoreTotal> = ResponseFieldMapper.invoke { reader ->
        SkillScoreTotal(reader)
      }
    }
  }

  /**
   * One item of User.careerStats. All four fields are required, and statType is held as an enum
   * but sent and received as its raw string.
   */
  data class CareerStat(
    val __typename: String = "CareerStat",
    val statName: String,
    val statType: StatType,
    val opp: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], statName)
        writer.writeString(RESPONSE_FIELDS[2], statType.rawValue)
        writer.writeString(RESPONSE_FIELDS[3], opp)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("statName", "statName", null, false, null),
        ResponseField.forEnum("statType", "statType", null, false, null),
        ResponseField.forString("opp", "opp", null, false, null)
      )

      /**
       * Every read uses !!, so a null in any field throws. The statType string reaches
       * StatType.safeValueOf only after that check.
       */
      operator fun invoke(reader: ResponseReader): CareerStat {
        return CareerStat(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          statName = reader.readString(RESPONSE_FIELDS[1])!!,
          statType = StatType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          opp = reader.readString(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<CareerStat> = ResponseFieldMapper.invoke { reader ->
        CareerStat(reader)
      }
    }
  }

  /**
   * Channel details for the user: a required URL and a ChannelCustomType. The whole object may
   * still be null on User.
   */
  data class ChannelInfo(
    val __typename: String = "ChannelInfo",
    val channelUrl: String,
    val customType: ChannelCustomType
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], channelUrl)
        // The enum is written as its rawValue string, the same form invoke reads back.
        writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("channelUrl", "channelUrl", null, false, null),
        ResponseField.forEnum("customType", "customType", null, false, null)
      )

      /**
       * A null channelUrl or customType string throws NullPointerException before any enum
       * conversion.
       */
      operator fun invoke(reader: ResponseReader): ChannelInfo {
        return ChannelInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          channelUrl = reader.readString(RESPONSE_FIELDS[1])!!,
          customType = ChannelCustomType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        )
      }

      fun Mapper(): ResponseFieldMapper<ChannelInfo> = ResponseFieldMapper.invoke { reader ->
        ChannelInfo(reader)
      }
    }
  }

  /**
   * Unlocked awards of the user; only requested when awards are enabled.
   */
  data class Awards(
    val __typename: String = "AwardsResponse",
    val totalAwards: Int,
    val edges: List<Edge>?
  ) {
    /**
     * Writes totalAwards as an Int and each edge through Edge.marshaller in list order. A null
     * edges list is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], totalAwards)
        writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * totalAwards is required, while the edges list may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalAwards", "totalAwards", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * The edges list itself may be null, but each element is forced with !!. A list holding one
       * edge and one null therefore throws, and a null totalAwards throws as well.
       */
      operator fun invoke(reader: ResponseReader): Awards {
        return Awards(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          totalAwards = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
          edges = reader.readList(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<Edge> { reader ->
              Edge(reader)
            }
          }?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Awards> = ResponseFieldMapper.invoke { reader ->
        Awards(reader)
      }
    }
  }

  /**
   * Individual award edge data.
   */
  data class Edge(
    val __typename: String = "Award",
    val image: List<Image>
  ) {
    /**
     * Each Image is written in list order through its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], image) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("image", "image", null, false, null)
      )

      /**
       * Both the image list and each of its elements are forced with !!, so a missing list or a
       * null image throws. An empty list yields an Edge with no images.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        return Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          image = reader.readList(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Image> { reader ->
              Image(reader)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader ->
        Edge(reader)
      }
    }
  }

  companion object {
    /**
     * Fixed string returned by operationId(). It is a literal, so editing QUERY_DOCUMENT does not
     * change it.
     */
    const val OPERATION_ID: String = "bb3243d12533d3d31d30d666f359b045dc33f2b7866ad1f6286fd339d904946a"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MiniProfileQuery(\$id: Int!, \$isAwardsEnabled: Boolean!) {\n  user(id: \$id) {\n    __typename\n    id\n    userGuid\n    userType\n    userFullName\n    userLocation\n    teamName\n    name\n    profilePic {\n      __typename\n      src\n    }\n    officialTick {\n      __typename\n      src\n    }\n    skillScoreTotal {\n      __typename\n      totalScore\n    }\n    isMobileVerified\n    relationStatus\n    careerStats {\n      __typename\n      statName\n      statType\n      opp\n    }\n    channelInfo {\n      __typename\n      channelUrl\n      customType\n    }\n    awards(status: UNLOCKED) @include(if: \$isAwardsEnabled) {\n      __typename\n      totalAwards\n      edges {\n        __typename\n        image {\n          __typename\n          src\n        }\n      }\n    }\n  }\n}")

    /**
     * Name returned by name(). It equals the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MiniProfileQuery"
    }
  }
}
