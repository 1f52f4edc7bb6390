package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException
import o.ObservableChar
import o.`RatingCompat$1`
import o.`RatingCompat$StarStyle`
import o.`RatingCompat$Style`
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

public data class GetOpponentInformationForChatWindowQuery(
  public val userId: Int,
) : Query<GetOpponentInformationForChatWindowQuery.Data, GetOpponentInformationForChatWindowQuery.Data, scaleBitmap.values> {
  @Transient
  private val variables: scaleBitmap.values = object : scaleBitmap.values {
    // The key "userId" must match the $userId variable declared in QUERY_DOCUMENT.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["userId"] = userId
      return result
    }

    public override fun marshaller(): newPercentageRating = newPercentageRating { writer ->
      writer.InstrumentAction("userId", userId)
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): scaleBitmap.values = variables

  public override fun name(): fromRating = OPERATION_NAME

  public override fun responseFieldMapper(): isRated<Data> = isRated { reader ->
    Data(reader)
  }

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: putString): putText<Data> =
      `RatingCompat$1`.`$values`(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: putString): putText<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses putString.InstrumentAction_3 as the scalar adapters when none are given.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): putText<Data> =
      parse(source, putString.InstrumentAction_3)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): putText<Data> =
      parse(byteString, putString.InstrumentAction_3)

  public override fun composeRequestBody(scalarTypeAdapters: putString): ByteString =
      isThumbUp.Instrument(this, false, true, scalarTypeAdapters)

  /**
   * Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
   * the full document is included.
   */
  public override fun composeRequestBody(): ByteString =
      isThumbUp.Instrument(this, false, true, putString.InstrumentAction_3)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: putString,
  ): ByteString = isThumbUp.Instrument(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  public override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the response and the wrapped type, so it is returned unchanged.
   */
  public override fun wrapData(`data`: Data?): Data? = `data`

  public data class Data(
    public val user: User,
  ) : scaleBitmap.values_2 {
    public override fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.InstrumentAction(RESPONSE_FIELDS[0], user.marshaller())
    }

    public companion object {
      /**
       * The "id" argument is a variable reference to "userId", so its value comes from valueMap at
       * request time, not from this array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`ah$a`(
          "user",
          "user",
          ObservableChar.values(notifyRemainder.valueOf(
            "id",
            ObservableChar.`$values`(
            notifyRemainder.valueOf("kind", "Variable"),
            notifyRemainder.valueOf("variableName", "userId")
          ))), false, null)
      )

      public operator fun invoke(reader: `RatingCompat$StarStyle`): Data {
        // user is required; a null user in the response throws here instead of producing a Data
        // with no user.
        val user = reader.`$values`<User>(RESPONSE_FIELDS[0]) { reader ->
          User(reader)
        }!!
        return Data(user)
      }

      public fun Mapper(): isRated<Data> = isRated { reader ->
        Data(reader)
      }
    }
  }

  public data class User(
    public val __typename: String = "Opponent",
    public val userGuid: String?,
    public val relationStatus: MyConnectionStatus?,
    public val skillScoreTotal: SkillScoreTotal?,
    public val headToHeadScore: HeadToHeadScore?,
  ) {
    public fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.Instrument(RESPONSE_FIELDS[1], userGuid)
      // The enum is written back as its rawValue, the same string form that is read in invoke.
      writer.Instrument(RESPONSE_FIELDS[2], relationStatus?.rawValue)
      writer.InstrumentAction(RESPONSE_FIELDS[3], skillScoreTotal?.marshaller())
      writer.InstrumentAction(RESPONSE_FIELDS[4], headToHeadScore?.marshaller())
    }

    public companion object {
      /**
       * Index order here must match the indices used in marshaller and invoke; reordering entries
       * silently pairs values with the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("userGuid", "userGuid", null, true, null),
        ResponseField.values.values("relationStatus", "relationStatus", null, true, null),
        ResponseField.values.`ah$a`("skillScoreTotal", "skillScoreTotal", null, true, null),
        ResponseField.values.`ah$a`("headToHeadScore", "headToHeadScore", null, true, null)
      )

      public operator fun invoke(reader: `RatingCompat$StarStyle`): User {
        // The server must always send __typename; a missing value throws here instead of falling
        // back to the constructor default.
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val userGuid = reader.`$values`(RESPONSE_FIELDS[1])
        // Raw enum strings go through safeValueOf, which handles the server's values for
        // MyConnectionStatus; an absent value stays null and skips the call.
        val relationStatus = reader.`$values`(RESPONSE_FIELDS[2])?.let {
          MyConnectionStatus.safeValueOf(it)
        }
        val skillScoreTotal = reader.`$values`<SkillScoreTotal>(RESPONSE_FIELDS[3]) { reader ->
          SkillScoreTotal(reader)
        }
        val headToHeadScore = reader.`$values`<HeadToHeadScore>(RESPONSE_FIELDS[4]) { reader ->
          HeadToHeadScore(reader)
        }
        return User(__typename, userGuid, relationStatus, skillScoreTotal, headToHeadScore)
      }

      public fun Mapper(): isRated<User> = isRated { reader ->
        User(reader)
      }
    }
  }

  public data class SkillScoreTotal(
    public val __typename: String = "SkillScoreTotal",
    public val totalScore: Int?,
  ) {
    public fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.valueOf(RESPONSE_FIELDS[1], totalScore)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.Instrument("totalScore", "totalScore", null, true, null)
      )

      public operator fun invoke(reader: `RatingCompat$StarStyle`): SkillScoreTotal {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val totalScore = reader.valueOf(RESPONSE_FIELDS[1])
        return SkillScoreTotal(__typename, totalScore)
      }

      public fun Mapper(): isRated<SkillScoreTotal> = isRated { reader ->
        SkillScoreTotal(reader)
      }
    }
  }

  public data class HeadToHeadScore(
    public val __typename: String = "HeadToHeadScore",
    public val self: Int,
    public val opponent: Int,
  ) {
    public fun marshaller(): `RatingCompat$Style` = `RatingCompat$Style` { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.valueOf(RESPONSE_FIELDS[1], self)
      writer.valueOf(RESPONSE_FIELDS[2], opponent)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.Instrument("self", "self", null, false, null),
        ResponseField.values.Instrument("opponent", "opponent", null, false, null)
      )

      public operator fun invoke(reader: `RatingCompat$StarStyle`): HeadToHeadScore {
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        // self and opponent are declared non-nullable (false in RESPONSE_FIELDS), so a null from
        // the server throws, unlike the nullable totalScore in SkillScoreTotal.
        val self = reader.valueOf(RESPONSE_FIELDS[1])!!
        val opponent = reader.valueOf(RESPONSE_FIELDS[2])!!
        return HeadToHeadScore(__typename, self, opponent)
      }

      public fun Mapper(): isRated<HeadToHeadScore> = isRated { reader ->
        HeadToHeadScore(reader)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "7ebc1e179afb0f3e074c1e3a082414d79368e1ced7ab18537fb238e00902c9a0"

    /**
     * trimMargin strips everything up to and including each leading "|", leaving the query text
     * with its relative indentation.
     */
    public val QUERY_DOCUMENT: String = getRatingStyle.InstrumentAction("""
        |query GetOpponentInformationForChatWindow(${'$'}userId:Int!) {
        |  user(id: ${'$'}userId) {
        |    __typename
        |    userGuid
        |    relationStatus
        |    skillScoreTotal {
        |      __typename
        |      totalScore
        |    }
        |    headToHeadScore {
        |      __typename
        |      self
        |      opponent
        |    }
        |  }
        |}
        """.trimMargin())

    public val OPERATION_NAME: fromRating = object : fromRating {
      public override fun name(): String = "GetOpponentInformationForChatWindow"
    }
  }
}
