/*
 * Builds the request for a GraphQL query that fetches a paged list of users for a match, and
 * parses its response, through the Apollo operation interfaces. The query object holds matchId,
 * pageNo and an optional pageSize; its variables object gives them both as a map and as a
 * marshaller that writes them into the request body that composeRequestBody produces. Parsing goes
 * through SimpleOperationResponseParser and responseFieldMapper down a chain of invoke functions:
 * Data, then NetworkInMatch, then each Edge with its ProfilePic list, and PageInfo. Each invoke
 * reads its fields by index from its own RESPONSE_FIELDS array, and each marshaller writes them
 * back in that same order.
 */
package com.app.dream11.core.service.graphql.api.Social

import android.graphics.ImageFormat
import android.view.ViewConfiguration

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import support.CharCipher

/**
 * pageSize defaults to Input.absent(), which leaves the variable out of the request entirely; a
 * defined pageSize is passed through as it is, even when its value is null.
 */
public data class NetworkInMatchQuery(
  public val matchId:  Int, 
  public val pageNo:  Int, 
  public val pageSize:  Input<Int> = Input.absent()
) : Query<NetworkInMatchQuery.Data, NetworkInMatchQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization of the query; it stores no copies and reads the enclosing
   * query's properties on every call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["matchId"] = this@NetworkInMatchQuery.matchId
      this["pageNo"] = this@NetworkInMatchQuery.pageNo
      // With the default absent pageSize the map holds just two keys, matchId and pageNo.
      if (this@NetworkInMatchQuery.pageSize.defined) {
        this["pageSize"] = this@NetworkInMatchQuery.pageSize.value
      }
    }

    // Writes the same variables, under the same condition, as valueMap above; a new variable must
    // be added to both.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("matchId", this@NetworkInMatchQuery.matchId)
      writer.writeInt("pageNo", this@NetworkInMatchQuery.pageNo)
      if (this@NetworkInMatchQuery.pageSize.defined) {
        writer.writeInt("pageSize", this@NetworkInMatchQuery.pageSize.value)
      }
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The raw and wrapped data types are both Data, so no conversion is needed.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper with the root reader to build Data.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data(reader) }

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries is false and withQueryDocument is true, so the full query text goes into
   * every body.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  public data class Data(
    public val networkInMatch: NetworkInMatch?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], networkInMatch?.marshaller())
    }

    public companion object {
      /**
       * The root field's arguments refer to the three operation variables by name, and its
       * nullable flag lets networkInMatch be null in a response.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "networkInMatch", "networkInMatch", mapOf<String, Any>(
          "matchId" to (mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "matchId"
        )),
          "pageNo" to (mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "pageNo"
        )),
          "pageSize" to (mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "pageSize"
        ))
        ), true, null)
      )

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject yields null for a null field, which gives Data(null) rather than an error.
        val networkInMatch = readObject<NetworkInMatch>(RESPONSE_FIELDS[0]) {
          NetworkInMatch.invoke(it)
        }
        Data(networkInMatch)
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data(reader) }
    }
  }

  public data class NetworkInMatch(
    public val __typename: String = "NetworkUsers",
    public val edges: List<Edge>,
    public val count: Int,
    public val pageInfo: PageInfo
  ) {
    /**
     * Writes follow RESPONSE_FIELDS indices 0 to 3, the same order that invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
    writer.writeList(RESPONSE_FIELDS[1],edges) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
      writer.writeInt(RESPONSE_FIELDS[2],count)
      writer.writeObject(RESPONSE_FIELDS[3],pageInfo.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forObject(
          "pageInfo", "pageInfo", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): NetworkInMatch = reader.run {
        // The non-null assertions make parsing throw NullPointerException if __typename, edges,
        // count or pageInfo is missing or null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) {
          it.readObject<Edge> { reader ->
              Edge.invoke(reader)
          }
        }!!.map { it!! }
        val count = readInt(RESPONSE_FIELDS[2])!!
        val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[3]) {
          PageInfo.invoke(it)
        }!!
        NetworkInMatch(__typename, edges, count, pageInfo)
      }

      public fun Mapper(): ResponseFieldMapper<NetworkInMatch> = ResponseFieldMapper.invoke { reader -> NetworkInMatch(reader) }
    }
  }

  public data class Edge(
    public val __typename: String = "NetworkUser",
    public val id: Int,
    public val teamName: String?,
    public val profilePic: List<ProfilePic?>
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeInt(RESPONSE_FIELDS[1],id)
      writer.writeString(RESPONSE_FIELDS[2],teamName)
      // Null profile pictures are written as null objects through the safe call.
      writer.writeList(RESPONSE_FIELDS[3],profilePic) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    public override fun toString(): String = "Edge(__typename=" + __typename + "" + id + ", teamName=" + teamName +
        ", profilePic=" + profilePic + ")"

    public companion object {
      /**
       * Mixed into every character that decode produces, scaled by the character's position.
       */
      private val cipherKey: Long = 1597695169399453316L

      /**
       * The second field's response name and field name are not literals: decode builds them when
       * the companion initializes, with offsets taken from ViewConfiguration and ImageFormat
       * calls. invoke reads it into id by index 1, so this order must not change.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt(decode(charArrayOf(), ViewConfiguration.getMaximumFlingVelocity() shr 16).intern(),
          decode(charArrayOf(), -1 - ImageFormat.getBitsPerPixel(0)).intern(), null, false, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forList(
          "profilePic", "profilePic", null, false, null)
      )

      // Decodes an obfuscated string literal; the first four chars of the unpacked data are the key stream.
      private fun decode(data: CharArray, offset: Int): String {
        // CharCipher.index and CharCipher.position are shared fields, so the lock stops concurrent
        // decode calls from overwriting each other's loop state.
        synchronized(CharCipher.lock) {
          val chars = CharCipher.unpack(cipherKey, data, offset)
          CharCipher.index = 4
          // Each character from index 4 onward is XORed with one of the first four characters,
          // cycling by index % 4, and with position * cipherKey; the Long result is cut down
          // through Int to a Char. For example, index 5 uses chars[1] and position 1, and index 8
          // wraps back to chars[0] with position 4.
          while (CharCipher.index < chars.size) {
            CharCipher.position = CharCipher.index - 4
            chars[CharCipher.index] = (chars[CharCipher.index].code.toLong()
                xor chars[CharCipher.index % 4].code.toLong()
                xor (CharCipher.position * cipherKey)).toInt().toChar()
            CharCipher.index++
          }
          // The four leading characters are dropped, so the result has chars.size - 4 characters.
          return String(chars, 4, chars.size - 4)
        }
      }

      public operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The id value comes from whichever field sits at index 1, the one whose names decode
        // produced.
        val id = readInt(RESPONSE_FIELDS[1])!!
        val teamName = readString(RESPONSE_FIELDS[2])
        // The list itself must be present, but its elements may be null, matching
        // List<ProfilePic?>.
        val profilePic = readList<ProfilePic>(RESPONSE_FIELDS[3]) {
          it.readObject<ProfilePic> { reader ->
              ProfilePic.invoke(reader)
          }
        }!!
        Edge(__typename, id, teamName, profilePic)
      }

      public fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader -> Edge(reader) }
    }
  }

  public data class ProfilePic(
    public val __typename: String = "Artwork",
    public val src: String,
    public val height: Int?,
    public val width: Int?,
    public val type: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeString(RESPONSE_FIELDS[1],src)
      writer.writeInt(RESPONSE_FIELDS[2],height)
      writer.writeInt(RESPONSE_FIELDS[3],width)
      writer.writeString(RESPONSE_FIELDS[4],type)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null),
        ResponseField.forInt("height", "height", null, true, null),
        ResponseField.forInt("width", "width", null, true, null),
        ResponseField.forString(
          "type", "type", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): ProfilePic = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Only src is required here; height, width and type stay null when absent instead of
        // throwing.
        val src = readString(RESPONSE_FIELDS[1])!!
        val height = readInt(RESPONSE_FIELDS[2])
        val width = readInt(RESPONSE_FIELDS[3])
        val type = readString(RESPONSE_FIELDS[4])
        ProfilePic(__typename, src, height, width, type)
      }

      public fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper.invoke { reader -> ProfilePic(reader) }
    }
  }

  public data class PageInfo(
    public val __typename: String = "PageInfo",
    public val previousPage: Int?,
    public val nextPage: Int?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeInt(RESPONSE_FIELDS[1],previousPage)
      writer.writeInt(RESPONSE_FIELDS[2],nextPage)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("previousPage", "previousPage", null, true, null),
        ResponseField.forInt(
          "nextPage", "nextPage", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Both page numbers are read as nullable, so a missing or null value becomes null and
        // parsing goes on.
        val previousPage = readInt(RESPONSE_FIELDS[1])
        val nextPage = readInt(RESPONSE_FIELDS[2])
        PageInfo(__typename, previousPage, nextPage)
      }

      public fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke { reader -> PageInfo(reader) }
    }
  }

  public companion object {
    public const val OPERATION_ID: String = ""

    /**
     * Minified once, when the class loads; each ${'$'} puts a literal dollar sign before a GraphQL
     * variable, and the fields listed must match the RESPONSE_FIELDS arrays that the invoke
     * functions read.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query NetworkInMatch(${'$'}matchId: Int!, ${'$'}pageNo: Int!, ${'$'}pageSize: Int) {\n  networkInMatch(matchId: ${'$'}matchId, pageNo: ${'$'}pageNo, pageSize: ${'$'}pageSize) {\n    __typename\n    edges {\n      __typename\n      id\n      teamName\n      profilePic {\n        __typename\n        src\n        height\n        width\n        type\n      }\n    }\n    count\n    pageInfo {\n      __typename\n      previousPage\n      nextPage\n    }\n  }\n}"
        )

    /**
     * Returns the same name that the query document declares after the query keyword.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "NetworkInMatch"
    }
  }
}
