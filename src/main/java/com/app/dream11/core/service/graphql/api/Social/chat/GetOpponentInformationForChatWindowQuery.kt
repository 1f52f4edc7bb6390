package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public data class GetOpponentInformationForChatWindowQuery(
  public val userId: Int,
) : Query<GetOpponentInformationForChatWindowQuery.Data, GetOpponentInformationForChatWindowQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "userId" must match the $userId variable declared in QUERY_DOCUMENT.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["userId"] = userId
      return result
    }

    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("userId", userId)
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT as the scalar adapters when none are given.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
   * the full document is included.
   */
  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  public override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the response and the wrapped type, so it is returned unchanged.
   */
  public override fun wrapData(`data`: Data?): Data? = `data`

  public data class Data(
    public val user: User,
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
    }

    public companion object {
      /**
       * The "id" argument is a variable reference to "userId", so its value comes from valueMap at
       * request time, not from this array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "user",
          "user",
          mapOf(Pair(
            "id",
            mapOf(
            Pair("kind", "Variable"),
            Pair("variableName", "userId")
          ))), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // user is required; a null user in the response throws here instead of producing a Data
        // with no user.
        val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          User(reader)
        }!!
        return Data(user)
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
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
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], userGuid)
      // The enum is written back as its rawValue, the same string form that is read in invoke.
      writer.writeString(RESPONSE_FIELDS[2], relationStatus?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[3], skillScoreTotal?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], headToHeadScore?.marshaller())
    }

    public companion object {
      /**
       * Index order here must match the indices used in marshaller and invoke; reordering entries
       * silently pairs values with the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null),
        ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
        ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
        ResponseField.forObject("headToHeadScore", "headToHeadScore", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): User {
        // The server must always send __typename; a missing value throws here instead of falling
        // back to the constructor default.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userGuid = reader.readString(RESPONSE_FIELDS[1])
        // Raw enum strings go through safeValueOf, which handles the server's values for
        // MyConnectionStatus; an absent value stays null and skips the call.
        val relationStatus = reader.readString(RESPONSE_FIELDS[2])?.let {
          MyConnectionStatus.safeValueOf(it)
        }
        val skillScoreTotal = reader.readObject<SkillScoreTotal>(RESPONSE_FIELDS[3]) { reader ->
          SkillScoreTotal(reader)
        }
        val headToHeadScore = reader.readObject<HeadToHeadScore>(RESPONSE_FIELDS[4]) { reader ->
          HeadToHeadScore(reader)
        }
        return User(__typename, userGuid, relationStatus, skillScoreTotal, headToHeadScore)
      }

      public fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { reader ->
        User(reader)
      }
    }
  }

  public data class SkillScoreTotal(
    public val __typename: String = "SkillScoreTotal",
    public val totalScore: Int?,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], totalScore)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalScore", "totalScore", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): SkillScoreTotal {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val totalScore = reader.readInt(RESPONSE_FIELDS[1])
        return SkillScoreTotal(__typename, totalScore)
      }

      public fun Mapper(): ResponseFieldMapper<SkillScoreTotal> = ResponseFieldMapper { reader ->
        SkillScoreTotal(reader)
      }
    }
  }

  public data class HeadToHeadScore(
    public val __typename: String = "HeadToHeadScore",
    public val self: Int,
    public val opponent: Int,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], self)
      writer.writeInt(RESPONSE_FIELDS[2], opponent)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("self", "self", null, false, null),
        ResponseField.forInt("opponent", "opponent", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): HeadToHeadScore {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // self and opponent are declared non-nullable (false in RESPONSE_FIELDS), so a null from
        // the server throws, unlike the nullable totalScore in SkillScoreTotal.
        val self = reader.readInt(RESPONSE_FIELDS[1])!!
        val opponent = reader.readInt(RESPONSE_FIELDS[2])!!
        return HeadToHeadScore(__typename, self, opponent)
      }

      public fun Mapper(): ResponseFieldMapper<HeadToHeadScore> = ResponseFieldMapper { reader ->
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
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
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

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "GetOpponentInformationForChatWindow"
    }
  }
}
