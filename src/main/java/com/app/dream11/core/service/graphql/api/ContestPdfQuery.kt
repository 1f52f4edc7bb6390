/*
 * Defines a GraphQL query that sends site, tour, match and contest identifiers and reads back a
 * list of fetchContestPdf items, each with a typename, URL, title, optional subtitle and size. The
 * variables are exposed two ways: as a map, and through an input marshaller that writes contestId
 * with the ID custom scalar. Every parse overload ends in the buffer-based one, which hands the
 * response to the Apollo parser. That parser builds Data through responseFieldMapper, and Data's
 * mapper builds each FetchContestPdf by reading its fields in RESPONSE_FIELDS order. By default,
 * request bodies are composed without persisted queries and with the query document included.
 */
package com.app.dream11.core.service.graphql.api

import android.view.ViewConfiguration
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import common.DecodeState
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as DocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.Operation as GraphOperation
import com.apollographql.apollo.api.internal.InputFieldMarshaller as InputMarshaller
import okio.BufferedSource as InputSource
import okio.Buffer as MemoryBuffer
import com.apollographql.apollo.api.OperationName as OperationLabel
import com.apollographql.apollo.api.Response as OperationResponse
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters as ScalarAdapters
import okio.ByteString

/**
 * Each constructor property becomes one GraphQL variable. Because this is a data class, two
 * queries with the same four values compare equal.
 */
public data class ContestPdfQuery(
  public val site: String,
  public val tourId: Int,
  public val matchId: Int,
  public val contestId: String,
) : Query<ContestPdfQuery.Data, ContestPdfQuery.Data, GraphOperation.Variables> {
  /**
   * Transient keeps the anonymous Variables object out of Java serialization. The object reads the
   * outer properties each time it is called, so it holds no copies of them.
   */
  @Transient
  private val variables: GraphOperation.Variables = object : GraphOperation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Builds a new map on each call, keyed by the variable names declared in QUERY_DOCUMENT, so
      // changing the returned map does not affect the query.
      val result = mutableMapOf<String, Any?>()
      result["site"] = site
      result["tourId"] = tourId
      result["matchId"] = matchId
      result["contestId"] = contestId
      return result
    }

    override fun marshaller(): InputMarshaller = InputMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("tourId", tourId)
      writer.writeInt("matchId", matchId)
      // contestId is declared ID! in the document, so it is written through the CustomType.ID
      // adapter rather than writeString.
      writer.writeCustom("contestId", CustomType.ID, contestId)
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): GraphOperation.Variables = variables

  public override fun wrapData(data: Data?): Data? = data

  /**
   * Parsing passes each reader to Data's invoke, which is the same path Data.Mapper uses.
   */
  public override fun responseFieldMapper(): FieldMapper<Data> = FieldMapper { reader -> Data(reader) }

  public override fun name(): OperationLabel = OPERATION_NAME

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): OperationResponse<Data> =
      parse(byteString, ScalarAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarAdapters,
  ): OperationResponse<Data> {
    // Wraps the bytes in a new okio Buffer so that both byte-based overloads share the buffer
    // overload below.
    return parse(MemoryBuffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  public override fun parse(buffer: InputSource): OperationResponse<Data> =
      parse(buffer, ScalarAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(buffer: InputSource, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> {
    // The Apollo parser reads the response envelope, uses this operation's responseFieldMapper for
    // the data object, and uses the given adapters for custom scalars such as ID.
    return ResponseParser.parse(buffer, this, scalarTypeAdapters)
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full minified document goes
   * into the request.
   */
  public override fun composeRequestBody(): ByteString =
      RequestBodyComposer.compose(this, false, true, ScalarAdapters.DEFAULT)

  public override fun composeRequestBody(scalarTypeAdapters: ScalarAdapters): ByteString {
    return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarAdapters,
  ): ByteString {
    return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * fetchContestPdf is nullable because its ResponseField is built with the optional flag set to
   * true.
   */
  public data class Data(
    public val fetchContestPdf: List<FetchContestPdf>?,
  ) : GraphOperation.Data {
    /**
     * Each list element writes itself through its own marshaller. A null list still reaches
     * writeList, and the safe call skips the iteration.
     */
    public override fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], fetchContestPdf) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())
        }
      }
    }

    override fun toString(): String = "Data(fetchContestPdf=$fetchContestPdf)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return fetchContestPdf == other.fetchContestPdf
    }

    /**
     * Kotlin's nullable hashCode returns 0 for a null list, which keeps this consistent with
     * equals.
     */
    override fun hashCode(): Int = fetchContestPdf.hashCode()

    public companion object {
      // The arguments map binds each field argument to the query variable of the same name,
      // matching the fetchContestPdf call in QUERY_DOCUMENT.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("fetchContestPdf", "fetchContestPdf",
            mapOf<String, Any>(
          "site" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "site"),
          "tourId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "tourId"),
          "matchId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "matchId"),
          "contestId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "contestId")
        ), true, null)
      )

      public fun Mapper(): FieldMapper<Data> = FieldMapper { reader -> invoke(reader) }

      public operator fun invoke(reader: FieldReader): Data {
        val fetchContestPdf = reader.readList<FetchContestPdf>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<FetchContestPdf> { reader ->
            FetchContestPdf(reader)
          }
        }?.map {
          // The list is first read with nullable items. Here each item is asserted non-null, so a
          // null element in the response throws NullPointerException.
          it!!
        }
        return Data(fetchContestPdf)
      }
    }
  }

  /**
   * __typename defaults to ContestPdf, but invoke always passes the value read from the response.
   */
  public data class FetchContestPdf(
    public val __typename: String = "ContestPdf",
    public val url: String,
    public val title: String,
    public val subtitle: String?,
    public val size: String,
  ) {
    /**
     * The indexes match those used by invoke, which keeps writing and reading aligned. Only
     * subtitle may be written as null.
     */
    public fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], subtitle)
      writer.writeString(RESPONSE_FIELDS[4], size)
    }

    override fun toString(): String =
        "FetchContestPdf(__typename=$__typename, url=$url, title=$title, subtitle=$subtitle, size=$size)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FetchContestPdf) return false
      if (__typename != other.__typename) return false
      if (url != other.url) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (size != other.size) return false
      return true
    }

    /**
     * Combines the same fields that equals compares, using a multiplier of 31; a null subtitle
     * contributes 0.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + url.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + (subtitle?.hashCode() ?: 0)
      result = 31 * result + size.hashCode()
      return result
    }

    public companion object {
      /**
       * Shared decode settings, which decode reads while holding DecodeState.lock.
       */
      private var decodeFromBytes: Boolean = false
      private var decodeFromChars: Boolean = false
      private var decodeOffset: Int = 0
      private var decodeTable: CharArray = charArrayOf()

      /**
       * Companion initializers run in declaration order. This block sits above RESPONSE_FIELDS, so
       * the flags, offset and table are set before decode runs inside that initializer.
       */
      init {
        initDecoding()
      }

      /**
       * Field 2 takes both its response name and its field name from decode. Each shift is a
       * ViewConfiguration value shifted right 16 bits plus 127, and intern makes equal names share
       * one String instance.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString(
            decode(null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, null,
                byteArrayOf()).intern(),
            decode(null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127, null,
                byteArrayOf()).intern(), null, false, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forString("size", "size", null, false, null)
      )

      public fun Mapper(): FieldMapper<FetchContestPdf> = FieldMapper { reader -> invoke(reader) }

      public operator fun invoke(reader: FieldReader): FetchContestPdf {
        // The non-null assertions mirror the optional flags set to false, so a missing typename,
        // url, title or size throws. Only subtitle may be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val subtitle = reader.readString(RESPONSE_FIELDS[3])
        val size = reader.readString(RESPONSE_FIELDS[4])!!
        return FetchContestPdf(__typename, url, title, subtitle,
            size)
      }

      /**
       * Sets both flags to true. Because decode tests decodeFromBytes first, the byte-array branch
       * is the one taken.
       */
      private fun initDecoding() {
        decodeFromChars = true
        decodeFromBytes = true
        decodeOffset = 110
        decodeTable = charArrayOf()
      }

      // Rebuilds a string by reading the table through a reversed index array, shifted and offset.
      private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
        // The loop index and length live in shared DecodeState fields, so the lock is held for the
        // whole decode to stop concurrent calls from overwriting each other's counters.
        synchronized(DecodeState.lock) {
          val table = decodeTable
          val offset = decodeOffset
          if (decodeFromBytes) {
            DecodeState.length = bytes!!.size
            val result = CharArray(DecodeState.length)
            DecodeState.index = 0
            while (DecodeState.index < DecodeState.length) {
              // Reads the bytes back to front: output position i takes byte length-1-i, adds shift
              // to get a table index, and subtracts offset from that table character's code. For
              // example, with shift 3 and offset 110, a byte of 2 yields table[5].code minus 110.
              result[DecodeState.index] =
                  (table[bytes[DecodeState.length - 1 - DecodeState.index] + shift].code - offset).toChar()
              DecodeState.index++
            }
            return String(result)
          }
          if (decodeFromChars) {
            DecodeState.length = chars!!.size
            val result = CharArray(DecodeState.length)
            DecodeState.index = 0
            while (DecodeState.index < DecodeState.length) {
              result[DecodeState.index] =
                  (table[chars[DecodeState.length - 1 - DecodeState.index].code - shift].code - offset).toChar()
              DecodeState.index++
            }
            return String(result)
          }
          // Used when neither flag is set: each int is reduced by shift to index the table, again
          // in reverse order.
          DecodeState.length = ints!!.size
          val result = CharArray(DecodeState.length)
          DecodeState.index = 0
          while (DecodeState.index < DecodeState.length) {
            result[DecodeState.index] =
                (table[ints[DecodeState.length - 1 - DecodeState.index] - shift].code - offset).toChar()
            DecodeState.index++
          }
          return String(result)
        }
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        ""

    /**
     * Minified once when the companion is initialized. This is the text composeRequestBody sends
     * when withQueryDocument is true.
     */
    public val QUERY_DOCUMENT: String = DocumentMinifier.minify(
        "query ContestPdfQuery(\$site: String!, \$tourId: Int!, \$matchId: Int!, \$contestId: ID!) {\n  fetchContestPdf(site: \$site, tourId: \$tourId, matchId: \$matchId, contestId: \$contestId) {\n    __typename\n    url\n    title\n    subtitle\n    size\n  }\n}")

    /**
     * Returned by name(); it matches the operation name declared inside QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationLabel = object : OperationLabel {
      public override fun name(): String = "ContestPdfQuery"
    }
  }
}
