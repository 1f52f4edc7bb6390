/*
 * Defines a GraphQL query that fetches another user's relation status, guid, chat channel with its
 * members and a privacy setting, together with the requesting user's chat-ban status. The query
 * object holds three variables and writes them into the request body through
 * OperationRequestBodyComposer. It parses the reply through SimpleOperationResponseParser, which
 * calls responseFieldMapper. Parsing descends from Data into User, ChannelInfo, Member, Privacy
 * and IsUserBannedFromChat. Each of these reads its fields through a companion invoke in the order
 * of its RESPONSE_FIELDS array, and its marshaller writes them back by the same indexes.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MemberStateType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.SettingName
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString

/**
 * As a data class, two queries are equal when myUserId, otherUserId and settingName all match.
 */
data class HeadToHeadRematchQuery(val myUserId: Int, val otherUserId: Int, val settingName: SettingName) : Query<HeadToHeadRematchQuery.Data, HeadToHeadRematchQuery.Data, Operation.Variables> {
  companion object {
    /**
     * A fixed identifier for this operation. The composeRequestBody overloads without an explicit
     * flag pass autoPersistQueries false and withQueryDocument true, so by default the full
     * document is sent alongside it.
     */
    const val OPERATION_ID: String = "bd54f22b9c0a8da5d912123d063caf1d6a4564f60f89684bd782789284e227cf"

    /**
     * Minified once, when the class loads. The escape ${'$'} puts a literal dollar sign into the
     * Kotlin string. The variable names here must match the keys written by the variables
     * marshaller below, or the server will not bind them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query headToHeadRematchQuery(${'$'}myUserId:Int!, ${'$'}otherUserId: Int!, ${'$'}settingName:SettingName!) {\n" +
        "  user(id: ${'$'}otherUserId) {\n" +
        "    __typename\n" +
        "    relationStatus\n" +
        "    userGuid\n" +
        "    channelInfo {\n" +
        "      __typename\n" +
        "      channelUrl\n" +
        "      customType\n" +
        "      members {\n" +
        "        __typename\n" +
        "        userId\n" +
        "        state\n" +
        "      }\n" +
        "    }\n" +
        "    privacy(settingName:${'$'}settingName) {\n" +
        "      __typename\n" +
        "      isPrivacyEnabled\n" +
        "    }\n" +
        "  }\n" +
        "  isUserBannedFromChat(userId: ${'$'}myUserId) {\n" +
        "    __typename\n" +
        "    status\n" +
        "    muteEndDate\n" +
        "  }\n" +
        "}"
    )

    /**
     * The name returned here matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "headToHeadRematchQuery"
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps the insertion order myUserId, otherUserId, settingName.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      put("myUserId", this@HeadToHeadRematchQuery.myUserId)
      put("otherUserId", this@HeadToHeadRematchQuery.otherUserId)
      put("settingName", this@HeadToHeadRematchQuery.settingName)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("myUserId", this@HeadToHeadRematchQuery.myUserId)
      writer.writeInt("otherUserId", this@HeadToHeadRematchQuery.otherUserId)
      // The enum is sent as its rawValue string, because the document declares the variable as the
      // SettingName input type.
      writer.writeString("settingName", this@HeadToHeadRematchQuery.settingName.rawValue)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Same defaults as the no-argument overload, but with caller-supplied adapters for custom
   * scalars.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returned unchanged, since this query uses Data both as the raw payload type and as the wrapped
   * result type.
   */
  override fun wrapData(data: HeadToHeadRematchQuery.Data?): HeadToHeadRematchQuery.Data? = data

  /**
   * Used by the response parser to turn the root response object into Data through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    HeadToHeadRematchQuery.Data.Companion.invoke(reader)
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Every parse overload ends up here or in the overload below. ByteString input is first copied
   * into an okio Buffer, and missing adapters default to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<HeadToHeadRematchQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<HeadToHeadRematchQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both fields are non-null. If the server returns null for either root field, invoke throws a
   * NullPointerException at its !! rather than producing a partial Data.
   */
  data class Data(val user: User, val isUserBannedFromChat: IsUserBannedFromChat) : Operation.Data {

    companion object {
      /**
       * Read by decodeString as a decodeWidth-by-decodeWidth grid in row-major order. Its four
       * entries fill a 2-by-2 grid.
       */
      private val decodeTable: CharArray = charArrayOf('\u0002', '\u35f3', '\u35fe', '\u0001')

      private const val decodeWidth: Char = '\u0002'

      /**
       * invoke and marshaller refer to these entries by index, so reordering them changes which
       * field is read or written. The argument key of "user" is produced by decodeString when the
       * companion initialises, and its value binds the otherUserId variable. The argument of
       * isUserBannedFromChat binds myUserId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", mapOf(decodeString(View.combineMeasuredStates(0, 0) + 2,
          ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 62).toByte(), charArrayOf('\u0000', '\u0003'))
  .intern() to mapOf("kind" to
              "Variable", "variableName" to "otherUserId")), false, null),
          ResponseField.forObject("isUserBannedFromChat", "isUserBannedFromChat", mapOf("userId" to
              mapOf("kind" to "Variable", "variableName" to "myUserId")), false, null)
      )

      /**
       * Reads user and then isUserBannedFromChat, delegating each nested object to its own
       * companion invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          HeadToHeadRematchQuery.User.Companion.invoke(reader)
        }!!,reader.readObject<IsUserBannedFromChat>(RESPONSE_FIELDS[1]) { reader ->
          HeadToHeadRematchQuery.IsUserBannedFromChat.Companion.invoke(reader)
        }!!)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        HeadToHeadRematchQuery.Data.Companion.invoke(reader)
      }

      // Decodes a string stored as character pairs looked up in a square table, then XOR-masked.
      private fun decodeString(length: Int, shift: Byte, encoded: CharArray): String {
        // Step by step: an odd trailing character and any pair of equal characters only have shift
        // subtracted. Other pairs are replaced by two table entries chosen from their row and
        // column positions, and all results are then XORed. Table lookups are not shift-adjusted.
        val table = decodeTable
        val width = decodeWidth.code
        val decoded = CharArray(length)
        val pairedLength: Int
        // With an odd length, the last character has no partner, so it is handled alone and the
        // pair loop stops one short. For example, length 3 gives pairedLength 2.
        if (length % 2 != 0) {
          pairedLength = length - 1
          decoded[pairedLength] = (encoded[pairedLength].code - shift).toChar()
        } else {
          pairedLength = length
        }
        // For a length of 0 or 1, no pairs exist and the loop is skipped. A length of 0 returns an
        // empty string. The encoded array must hold at least length characters, or indexing
        // throws.
        if (pairedLength > 1) {
          var index = 0
          while (index < pairedLength) {
            val first = encoded[index].code
            val second = encoded[index + 1].code
            if (first == second) {
              decoded[index] = (first - shift).toChar()
              decoded[index + 1] = (second - shift).toChar()
            } else {
              // Each character code is split into a row (code / width) and a column (code %
              // width). With width 2, code 3 gives row 1 and column 1.
              var firstRow = first / width
              var firstColumn = first % width
              var secondRow = second / width
              var secondColumn = second % width
              // In the same column, both rows step back by one and wrap around. With width 2, row
              // 0 becomes (0 + 1) % 2 = 1.
              if (firstColumn == secondColumn) {
                firstRow = (firstRow + width - 1) % width
                secondRow = (secondRow + width - 1) % width
                decoded[index] = table[firstRow * width + firstColumn]
                decoded[index + 1] = table[secondRow * width + secondColumn]
              } else if (firstRow == secondRow) {
                firstColumn = (firstColumn + width - 1) % width
                secondColumn = (secondColumn + width - 1) % width
                decoded[index] = table[firstRow * width + firstColumn]
                decoded[index + 1] = table[secondRow * width + secondColumn]
              } else {
                decoded[index] = table[firstRow * width + secondColumn]
                decoded[index + 1] = table[secondRow * width + firstColumn]
              }
            }
            index += 2
          }
        }
        // The mask is applied to every position, including the unpaired trailing character.
        for (i in 0 until length) {
          decoded[i] = (decoded[i].code xor 0x359a).toChar()
        }
        return String(decoded)
      }
    }

    // Writes the two root objects back in RESPONSE_FIELDS order, delegating to each nested
    // marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], isUserBannedFromChat.marshaller())
    }
  }

  data class Member(val __typename: String = "MemberState", val userId: Int, val state: MemberStateType) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("userId", "userId", null, false, null),
          ResponseField.forEnum("state", "state", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Member {
        // All three fields are required, and a null from the reader throws at !!. The state string
        // is converted through MemberStateType.safeValueOf.
        return Member(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!, MemberStateType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!))
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper.invoke { reader ->
        HeadToHeadRematchQuery.Member.Companion.invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], userId)
      // The enum goes back out as its rawValue string, mirroring how it was read.
      writer.writeString(RESPONSE_FIELDS[2], state.rawValue)
    }
  }

  /**
   * Here members is a nullable list whose entries may also be null, while channelUrl and
   * customType are required.
   */
  data class ChannelInfo(val __typename: String = "ChannelInfo", val channelUrl: String, val customType: ChannelCustomType, val members: List<Member?>?) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("channelUrl", "channelUrl", null, false, null),
          ResponseField.forEnum("customType", "customType", null, false, null),
          ResponseField.forList("members", "members", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ChannelInfo {
        // Each list element is read as an object through Member.invoke. A missing members field
        // leaves the list null.
        return ChannelInfo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!, ChannelCustomType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
            reader.readList<Member>(RESPONSE_FIELDS[3]) { listItemReader ->
              listItemReader.readObject<Member> { reader ->
                HeadToHeadRematchQuery.Member.Companion.invoke(reader)
              }
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<ChannelInfo> = ResponseFieldMapper.invoke { reader ->
        HeadToHeadRematchQuery.ChannelInfo.Companion.invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], channelUrl)
      writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
      // A null members list skips the loop through value?.forEach. A null element is written as a
      // null object rather than dropped.
      writer.writeList(RESPONSE_FIELDS[3], members) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }
  }

  /**
   * Only __typename is required. Any other field may come back null, for instance when the server
   * has no channel or privacy data for the user.
   */
  data class User(val __typename: String = "Opponent", val relationStatus: MyConnectionStatus?, val userGuid: String?, val channelInfo: ChannelInfo?, val privacy: Privacy?) {
    companion object {
      /**
       * The privacy field is requested with the settingName variable as its argument, so one query
       * returns the setting that the query was built with.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
          ResponseField.forString("userGuid", "userGuid", null, true, null),
          ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
          ResponseField.forObject("privacy", "privacy",
              mapOf("settingName" to
              mapOf("kind" to "Variable", "variableName" to "settingName")), true, null)
      )

      operator fun invoke(reader: ResponseReader): User {
        // relationStatus is read as a string and mapped through safeValueOf only when it is
        // non-null, so a missing value stays null.
        return User(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])?.let { MyConnectionStatus.safeValueOf(it) }, reader.readString(RESPONSE_FIELDS[2]), reader.readObject<ChannelInfo>(RESPONSE_FIELDS[3])
            { reader ->
          HeadToHeadRematchQuery.ChannelInfo.Companion.invoke(reader)
        },reader.readObject<Privacy>(RESPONSE_FIELDS[4]) { reader ->
          HeadToHeadRematchQuery.Privacy.Companion.invoke(reader)
        })
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke { reader ->
        HeadToHeadRematchQuery.User.Companion.invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null relationStatus is written as a null string, and null nested objects are written as
      // null objects.
      writer.writeString(RESPONSE_FIELDS[1], relationStatus?.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], userGuid)
      writer.writeObject(RESPONSE_FIELDS[3], channelInfo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], privacy?.marshaller())
    }
  }

  /**
   * status is required and read with !!. muteEndDate is kept as the raw string the server sends,
   * without any date parsing.
   */
  data class IsUserBannedFromChat(val __typename: String = "Response", val status: Boolean, val muteEndDate: String?) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("status", "status", null, false, null),
          ResponseField.forString("muteEndDate", "muteEndDate", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): IsUserBannedFromChat {
        return IsUserBannedFromChat(reader.readString(RESPONSE_FIELDS[0])!!, reader.readBoolean(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2]))
      }

      fun Mapper(): ResponseFieldMapper<IsUserBannedFromChat> = ResponseFieldMapper.invoke { reader ->
        HeadToHeadRematchQuery.IsUserBannedFromChat.Companion.invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], status)
      writer.writeString(RESPONSE_FIELDS[2], muteEndDate)
    }
  }

  /**
   * isPrivacyEnabled is nullable, so a missing value is passed through as null rather than treated
   * as false.
   */
  data class Privacy(val __typename: String = "PrivacyResponse", val isPrivacyEnabled: Boolean?) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isPrivacyEnabled", "isPrivacyEnabled", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Privacy {
        return Privacy(reader.readString(RESPONSE_FIELDS[0])!!, reader.readBoolean(RESPONSE_FIELDS[1]))
      }

      fun Mapper(): ResponseFieldMapper<Privacy> = ResponseFieldMapper.invoke { reader ->
        HeadToHeadRematchQuery.Privacy.Companion.invoke(reader)
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null value is written back unchanged.
      writer.writeBoolean(RESPONSE_FIELDS[1], isPrivacyEnabled)
    }
  }
}
