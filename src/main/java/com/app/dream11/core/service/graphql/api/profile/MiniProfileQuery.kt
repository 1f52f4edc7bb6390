package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatType
import com.app.dream11.core.service.graphql.api.type.UserType
import java.io.IOException
import o.`MapChangeRegistry$1`
import o.ObservableChar
import o.`RatingCompat$1`
import o.ResponseWriter
import o.ResponseReader
import o.ResponseFieldMarshaller
import o.fromRating
import o.getRatingStyle
import o.isRated
import o.isThumbUp
import o.newPercentageRating
import o.notifyRemainder
import o.putString
import o.putText
import o.scaleBitmap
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
) : Query<MiniProfileQuery.Data, MiniProfileQuery.Data, scaleBitmap.values> {
  @Transient
  private val variables: scaleBitmap.values = object : scaleBitmap.values() {
    // A new map is built on each call, so callers never share one.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      result["isAwardsEnabled"] = isAwardsEnabled
      return result
    }

    // Both variables are always written, even when isAwardsEnabled is false, because the document
    // declares them as non-null (Int!, Boolean!).
    override fun marshaller(): newPercentageRating = newPercentageRating.invoke { writer ->
      writer.writeInt("id", this@MiniProfileQuery.id)
      writer.writeBoolean("isAwardsEnabled", this@MiniProfileQuery.isAwardsEnabled)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): scaleBitmap.values = variables

  override fun name(): fromRating = OPERATION_NAME

  override fun responseFieldMapper(): isRated<Data> = isRated.invoke { reader ->
    Data(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: putString): putText<Data> = `RatingCompat$1`.`$values`(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a new Buffer so the BufferedSource overload can read it.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: putString):
      putText<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads fall back to putString.InstrumentAction_3 when no scalar adapters are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): putText<Data> = parse(source, putString.InstrumentAction_3)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): putText<Data> = parse(byteString, putString.InstrumentAction_3)

  /**
   * With no arguments, automatic persisted queries are off and the full document is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: putString): ByteString = isThumbUp.Instrument(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = isThumbUp.Instrument(this, false, true, putString.InstrumentAction_3)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: putString
  ): ByteString = isThumbUp.Instrument(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped result type, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root data class.
   */
  data class Data(
    val user: User
  ) : scaleBitmap.values_2 {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.InstrumentAction(RESPONSE_FIELDS[0], user.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`ah$a`("user", "user", ObservableChar.values(notifyRemainder.valueOf("id", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"),
                    notifyRemainder.valueOf("variableName", "id")))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val user = reader.`$values`<User>(RESPONSE_FIELDS[0]) { reader ->
            User(reader)
        }
        // A null user fails this cast and aborts parsing of the whole response.
        return Data(
          user = user as User)
      }

      fun Mapper(): isRated<Data> = isRated.invoke { reader ->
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
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Each constructor default typename applies only to instances built in code. invoke always
        // passes the value read from the response.
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        writer.valueOf(RESPONSE_FIELDS[1], id)
        writer.Instrument(RESPONSE_FIELDS[2], userGuid)
        // Enums are written as their rawValue, the same string form that safeValueOf reads back.
        writer.Instrument(RESPONSE_FIELDS[3], userType?.rawValue)
        writer.Instrument(RESPONSE_FIELDS[4], userFullName)
        writer.Instrument(RESPONSE_FIELDS[5], userLocation)
        writer.Instrument(RESPONSE_FIELDS[6], teamName)
        writer.Instrument(RESPONSE_FIELDS[7], name)
        // List items may be null here. A null item is written as a null object, not skipped.
        writer.`$values`(RESPONSE_FIELDS[8], profilePic) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
          }
        }
        writer.`$values`(RESPONSE_FIELDS[9], officialTick) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
          }
        }
        // A missing nested object writes null for its field rather than omitting it.
        writer.InstrumentAction(RESPONSE_FIELDS[10], skillScoreTotal?.marshaller())
        writer.Instrument(RESPONSE_FIELDS[11], isMobileVerified)
        writer.Instrument(RESPONSE_FIELDS[12], relationStatus?.rawValue)
        writer.`$values`(RESPONSE_FIELDS[13], careerStats) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
          }
        }
        writer.InstrumentAction(RESPONSE_FIELDS[14], channelInfo?.marshaller())
        writer.InstrumentAction(RESPONSE_FIELDS[15], awards?.marshaller())
      }
    }

    companion object {
      /**
       * The indexes here are shared with marshal and invoke below. Adding, removing or reordering
       * an entry means changing all three in step, or fields get written or read under the wrong
       * name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.Instrument("id", "id", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("userGuid", "userGuid", null, true, null),
        ResponseField.values.values("userType", "userType", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("userFullName", "userFullName", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("userLocation", "userLocation", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("teamName", "teamName", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("name", "name", null, true, null),
        ResponseField.values.valueOf("profilePic", "profilePic", null, true, null),
        ResponseField.values.valueOf("officialTick", "officialTick", null, true, null),
        ResponseField.values.`ah$a`("skillScoreTotal", "skillScoreTotal", null, true, null),
        ResponseField.values.InstrumentAction("isMobileVerified", "isMobileVerified", null, false, null),
        ResponseField.values.values("relationStatus", "relationStatus", null, true, null),
        ResponseField.values.valueOf("careerStats", "careerStats", null, true, null),
        ResponseField.values.`ah$a`("channelInfo", "channelInfo", null, true, null),
        ResponseField.values.`ah$a`("awards", "awards", ObservableChar.values(notifyRemainder.valueOf("status", "UNLOCKED")), true, `MapChangeRegistry$1`.InstrumentAction(ResponseField.valueOf.Instrument.`$values`("isAwardsEnabled", false)))
      )

      operator fun invoke(reader: ResponseReader): User {
        // Fields read with !! are required by the schema, so a missing value throws and fails the
        // whole response. Nullable fields pass null through unchanged.
        return User(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          id = reader.valueOf(RESPONSE_FIELDS[1])!!.toInt(),
          userGuid = reader.`$values`(RESPONSE_FIELDS[2]),
          userType = reader.`$values`(RESPONSE_FIELDS[3])?.let {
            UserType.safeValueOf(it)
          },
          userFullName = reader.`$values`(RESPONSE_FIELDS[4]),
          userLocation = reader.`$values`(RESPONSE_FIELDS[5]),
          teamName = reader.`$values`(RESPONSE_FIELDS[6]),
          name = reader.`$values`(RESPONSE_FIELDS[7]),
          profilePic = reader.InstrumentAction(RESPONSE_FIELDS[8]) { reader ->
            reader.readObject<ProfilePic> { reader ->
              ProfilePic(reader)
            }
          },
          officialTick = reader.InstrumentAction(RESPONSE_FIELDS[9]) { reader ->
            reader.readObject<OfficialTick> { reader ->
              OfficialTick(reader)
            }
          },
          skillScoreTotal = reader.`$values`<SkillScoreTotal>(RESPONSE_FIELDS[10]) { reader ->
            SkillScoreTotal(reader)
          },
          isMobileVerified = reader.InstrumentAction(RESPONSE_FIELDS[11])!!,
          relationStatus = reader.`$values`(RESPONSE_FIELDS[12])?.let {
            MyConnectionStatus.safeValueOf(it)
          },
          careerStats = reader.InstrumentAction(RESPONSE_FIELDS[13]) { reader ->
            reader.readObject<CareerStat> { reader ->
              CareerStat(reader)
            }
          },
          channelInfo = reader.`$values`<ChannelInfo>(RESPONSE_FIELDS[14]) { reader ->
            ChannelInfo(reader)
          },
          awards = reader.`$values`<Awards>(RESPONSE_FIELDS[15]) { reader ->
            Awards(reader)
          }
        )
      }

      fun Mapper(): isRated<User> = isRated.invoke { reader ->
        User(reader)
      }
    }
  }

  /**
   * Image, ProfilePic and OfficialTick share one shape. Each is a separate class because each
   * mirrors a separate selection in the document.
   */
  data class Image(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        writer.Instrument(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image {
        return Image(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          src = reader.`$values`(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): isRated<Image> = isRated.invoke { reader ->
        Image(reader)
      }
    }
  }

  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        writer.Instrument(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProfilePic {
        return ProfilePic(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          src = reader.`$values`(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): isRated<ProfilePic> = isRated.invoke { reader ->
        ProfilePic(reader)
      }
    }
  }

  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        writer.Instrument(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OfficialTick {
        return OfficialTick(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          src = reader.`$values`(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): isRated<OfficialTick> = isRated.invoke { reader ->
        OfficialTick(reader)
      }
    }
  }

  data class SkillScoreTotal(
    val __typename: String = "SkillScoreTotal",
    val totalScore: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        // totalScore is nullable and is written and read without a null check.
        writer.valueOf(RESPONSE_FIELDS[1], totalScore)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.Instrument("totalScore", "totalScore", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SkillScoreTotal {
        return SkillScoreTotal(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          totalScore = reader.valueOf(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): isRated<SkillScoreTotal> = isRated.invoke { reader ->
        SkillScoreTotal(reader)
      }
    }
  }

  data class CareerStat(
    val __typename: String = "CareerStat",
    val statName: String,
    val statType: StatType,
    val opp: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        writer.Instrument(RESPONSE_FIELDS[1], statName)
        writer.Instrument(RESPONSE_FIELDS[2], statType.rawValue)
        writer.Instrument(RESPONSE_FIELDS[3], opp)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("statName", "statName", null, false, null),
        ResponseField.values.values("statType", "statType", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("opp", "opp", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CareerStat {
        return CareerStat(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          statName = reader.`$values`(RESPONSE_FIELDS[1])!!,
          statType = StatType.safeValueOf(reader.`$values`(RESPONSE_FIELDS[2])!!),
          opp = reader.`$values`(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): isRated<CareerStat> = isRated.invoke { reader ->
        CareerStat(reader)
      }
    }
  }

  data class ChannelInfo(
    val __typename: String = "ChannelInfo",
    val channelUrl: String,
    val customType: ChannelCustomType
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        writer.Instrument(RESPONSE_FIELDS[1], channelUrl)
        writer.Instrument(RESPONSE_FIELDS[2], customType.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("channelUrl", "channelUrl", null, false, null),
        ResponseField.values.values("customType", "customType", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ChannelInfo {
        return ChannelInfo(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          channelUrl = reader.`$values`(RESPONSE_FIELDS[1])!!,
          customType = ChannelCustomType.safeValueOf(reader.`$values`(RESPONSE_FIELDS[2])!!)
        )
      }

      fun Mapper(): isRated<ChannelInfo> = isRated.invoke { reader ->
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
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        writer.valueOf(RESPONSE_FIELDS[1], totalAwards)
        writer.`$values`(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.Instrument("totalAwards", "totalAwards", null, false, null),
        ResponseField.values.valueOf("edges", "edges", null, true, null)
      )

      /**
       * totalAwards is required, while edges may be absent. An absent edges list gives null, not
       * an empty list.
       */
      operator fun invoke(reader: ResponseReader): Awards {
        return Awards(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          totalAwards = reader.valueOf(RESPONSE_FIELDS[1])!!.toInt(),
          edges = reader.InstrumentAction(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<Edge> { reader ->
              Edge(reader)
            }
          }?.map { it!! }
        )
      }

      fun Mapper(): isRated<Awards> = isRated.invoke { reader ->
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
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.Instrument(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], image) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.valueOf("image", "image", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        return Edge(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          image = reader.InstrumentAction(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Image> { reader ->
              Image(reader)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper(): isRated<Edge> = isRated.invoke { reader ->
        Edge(reader)
      }
    }
  }

  companion object {
    /**
     * This 64-hex-digit id stands for QUERY_DOCUMENT when persisted queries are used. Any edit to
     * the document text needs a matching new id, or the two requests will disagree.
     */
    const val OPERATION_ID: String = "bb3243d12533d3d31d30d666f359b045dc33f2b7866ad1f6286fd339d904946a"

    /**
     * The variable names $id and $isAwardsEnabled here must match the keys in valueMap and the
     * marshaller. Every selected field must also have an entry, in the same order, in the
     * RESPONSE_FIELDS array of its class.
     */
    val QUERY_DOCUMENT: String = getRatingStyle.InstrumentAction("query MiniProfileQuery(\$id: Int!, \$isAwardsEnabled: Boolean!) {\n  user(id: \$id) {\n    __typename\n    id\n    userGuid\n    userType\n    userFullName\n    userLocation\n    teamName\n    name\n    profilePic {\n      __typename\n      src\n    }\n    officialTick {\n      __typename\n      src\n    }\n    skillScoreTotal {\n      __typename\n      totalScore\n    }\n    isMobileVerified\n    relationStatus\n    careerStats {\n      __typename\n      statName\n      statType\n      opp\n    }\n    channelInfo {\n      __typename\n      channelUrl\n      customType\n    }\n    awards(status: UNLOCKED) @include(if: \$isAwardsEnabled) {\n      __typename\n      totalAwards\n      edges {\n        __typename\n        image {\n          __typename\n          src\n        }\n      }\n    }\n  }\n}")

    val OPERATION_NAME: fromRating = object : fromRating {
      override fun name(): String = "MiniProfileQuery"
    }
  }
}
