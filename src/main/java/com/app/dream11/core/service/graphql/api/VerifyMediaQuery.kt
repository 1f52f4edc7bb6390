/*
 * Builds and parses the Apollo GraphQL query "VerifyMedia", which sends a list of ids and reads
 * back one result per item, each with a typename, status, mediaPayload and message.
 * VerifyMediaQuery supplies the query text, operation name, variables and request-body
 * composition. On the way in, Apollo's parser hands a ResponseReader to responseFieldMapper, which
 * calls Data.invoke, which builds each ValidateUploadedMedium from its four string fields. The
 * marshaller objects go the other way and write the same fields in the same order. Some variable
 * and argument names are produced at run time by the two private decode helpers rather than
 * written as literals.
 */
package com.app.dream11.core.service.graphql.api

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as ImmLeaksCleaner
import com.apollographql.apollo.api.internal.InputFieldWriter as OnBackPressedCallback
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.BufferedSource as cancelAlarm
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller as initializeReflectiveFields
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as isEnabled
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onContextAvailable
import com.apollographql.apollo.api.Response as onLaunch
import com.apollographql.apollo.api.Operation as onStateChanged
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters as saveState
import okio.Buffer as setAlarm
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as setEnabled
import okio.ByteString

/**
 * The id list is the only input; as a data class, two queries with equal lists compare equal.
 */
data class VerifyMediaQuery(
    val id: List<String>
) : Query<VerifyMediaQuery.Data, VerifyMediaQuery.Data, onStateChanged.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Apollo calls this to turn a response into Data; it delegates to the same Data.invoke that
   * Data.Mapper uses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * The defaults leave the query document out and turn automatic persisted queries on, so the
   * server is expected to identify the operation by its id.
   */
  override fun composeRequestBody(): ByteString = ImmLeaksCleaner.compose(this, false, true,
      saveState.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: saveState): ByteString =
      ImmLeaksCleaner.compose(this, false, true, scalarTypeAdapters)

  /**
   * The other two overloads funnel into this one, fixing the flags or the adapters.
   */
  override fun composeRequestBody(
    withQueryDocument: Boolean,
    autoPersistQueries: Boolean,
    scalarTypeAdapters: saveState
  ): ByteString =
      ImmLeaksCleaner.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters)

  /**
   * Data is also the wrapped type here, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): onLaunch<Data> = parse(byteString,
      saveState.DEFAULT)

  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: saveState
  ): onLaunch<Data> {
    // The ByteString is copied into a fresh setAlarm buffer so the BufferedSource overload can
    // read it; the ByteString overload above reaches this one with the default adapters.
    return parse(setAlarm().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: cancelAlarm): onLaunch<Data> = parse(source,
      saveState.DEFAULT)

  @Throws(IOException::class)
  override fun parse(
    source: cancelAlarm,
    scalarTypeAdapters: saveState
  ): onLaunch<Data> {
    // Every parse overload ends here; setEnabled reads the JSON and calls responseFieldMapper for
    // the data part.
    return setEnabled.parse(source, this, scalarTypeAdapters)
  }

  override fun variables(): onStateChanged.Variables = variables

  @Transient
  private val variables: onStateChanged.Variables = object : onStateChanged.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The map key is computed by the decode helper and interned; the value is the id list
      // itself, not a copy.
      result[decode(charArrayOf(), 2 - TextUtils.indexOf("", "", 0, 0), '\u885c', '\ubb2b', '\uc7ef',
          '\ud7ce').intern()] = this@VerifyMediaQuery.id
      return result
    }

    override fun marshaller(): initializeReflectiveFields = object : initializeReflectiveFields {
      override fun marshal(writer: OnBackPressedCallback) {
        // Writes the id list under a decoded, interned name, one string item per id in list order;
        // an empty list is written as an empty list.
        writer.writeList(decode(charArrayOf(), 2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            '\u30c6', '\u8976', '\u47c0', '\uc932').intern(), { listItemWriter ->
          this@VerifyMediaQuery.id.forEach {
            listItemWriter.writeString(it)
          }
        })
      }
    }
  }

  /**
   * Holds the query's single top-level field, the list of validation results.
   */
  data class Data(
    val validateUploadedMedia: List<ValidateUploadedMedium>
  ) : onStateChanged.Data {
    override fun marshaller(): isEnabled = object : isEnabled {
      override fun marshal(writer: ResponseWriter) {
        // Each element writes itself through its own marshaller; the field order comes from
        // ValidateUploadedMedium.RESPONSE_FIELDS.
        writer.writeList(RESPONSE_FIELDS[0], this@Data.validateUploadedMedia, { list, listItemWriter
              ->
          list?.forEach {
            listItemWriter.writeObject(it?.marshaller())
          }
        })
      }
    }

    companion object {
      private val CHAR_KEY: Long = -7412888106705365213L

      private val ENCODED_CHARS: CharArray = charArrayOf('i', '\ud747')

      /**
       * Describes the one list field. Its argument map binds a decoded argument name to a variable
       * reference ("kind" Variable plus a decoded variableName) and also holds a "service" entry;
       * all of it is computed once, when the companion is initialized.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("validateUploadedMedia",
              "validateUploadedMedia", mapOf(
              decode((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                  2 - (Process.myTid() shr 22), ImageFormat.getBitsPerPixel(0) + 1).intern() to mapOf(
              "kind" to "Variable",
              "variableName" to decode((-1 - Process.getGidForName("")).toChar(),
                  (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2,
                  ViewConfiguration.getLongPressTimeout() shr 16).intern()
          ),
              "service" to ""
          ), false, null)
      )

      /**
       * The list and every element are required: a null list or a null element makes the !! throw
       * NullPointerException instead of returning partial data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          validateUploadedMedia = reader.readList<ValidateUploadedMedium>(RESPONSE_FIELDS[0]) {
            it.readObject { reader ->
              ValidateUploadedMedium.invoke(reader)
            }
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

      // Decodes an encoded string constant from the character table.
      private fun decode(key: Char, length: Int, offset: Int): String {
        // Each output char is the table char at index + offset, XORed with index * CHAR_KEY and
        // with key. Only the low 16 bits survive toInt().toChar(), so index + offset must stay
        // inside ENCODED_CHARS.
        val decoded = CharArray(length)
        var index = 0
        while (index < length) {
          decoded[index] = (ENCODED_CHARS[index + offset].code.toLong() xor (index * CHAR_KEY) xor
              key.code.toLong()).toInt().toChar()
          index++
        }
        return String(decoded)
      }
    }
  }

  /**
   * The __typename default only applies to direct construction; invoke always takes it from the
   * response.
   */
  data class ValidateUploadedMedium(
    val __typename: String = "MediaSource",
    val status: String,
    val mediaPayload: String,
    val message: String
  ) {
    /**
     * Writes the fields in the same order as RESPONSE_FIELDS, the order invoke reads them.
     */
    fun marshaller(): isEnabled = object : isEnabled {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@ValidateUploadedMedium.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ValidateUploadedMedium.status)
        writer.writeString(RESPONSE_FIELDS[2], this@ValidateUploadedMedium.mediaPayload)
        writer.writeString(RESPONSE_FIELDS[3], this@ValidateUploadedMedium.message)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forString("status", "status", null, false, null),
          ResponseField.forString("mediaPayload", "mediaPayload", null, false,
              null),
          ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * All four fields are non-null strings, so a missing or null value throws
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): ValidateUploadedMedium = ValidateUploadedMedium(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readString(RESPONSE_FIELDS[1])!!,
          mediaPayload = reader.readString(RESPONSE_FIELDS[2])!!,
          message = reader.readString(RESPONSE_FIELDS[3])!!
      )

      fun Mapper(): ResponseFieldMapper<ValidateUploadedMedium> =
          object : ResponseFieldMapper<ValidateUploadedMedium> {
        override fun map(responseReader: ResponseReader): ValidateUploadedMedium =
            ValidateUploadedMedium.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        ""

    /**
     * trimMargin removes the "|" prefixes, ${'$'} yields a literal dollar sign, and minify
     * collapses the whitespace before the text is sent or hashed.
     */
    val QUERY_DOCUMENT: String = onContextAvailable.minify("""
          |query VerifyMedia(${'$'}id:[String!]!) {
          |  validateUploadedMedia(id:${'$'}id, service: D11) {
          |    __typename
          |    status
          |    mediaPayload
          |    message
          |  }
          |}""".trimMargin())

    /**
     * Must match the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = """VerifyMedia"""
    }

    // Decodes an encoded string constant, two characters per block over 16 rounds.
    private fun decode(
      encoded: CharArray,
      length: Int,
      key0: Char,
      key1: Char,
      key2: Char,
      key3: Char
    ): String {
      // The input is consumed in pairs (index and index + 1), so encoded must have an even size.
      val decoded = CharArray(encoded.size)
      val block = CharArray(2)
      var index = 0
      while (index < encoded.size) {
        block[0] = encoded[index]
        block[1] = encoded[index + 1]
        var sum = 58224
        // Each of the 16 rounds first subtracts a mix of block[0], sum, key0 and key1 from
        // block[1], then a mix of the new block[1], sum, key2 and key3 from block[0]. toChar keeps
        // each result to 16 bits.
        repeat(16) {
          block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + key0.code) xor
              ((block[0].code ushr 5) + key1.code))).toChar()
          block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + key2.code) xor
              ((block[1].code ushr 5) + key3.code))).toChar()
          sum -= 40503
        }
        decoded[index] = block[0]
        decoded[index + 1] = block[1]
        index += 2
      }
      // Only the first length chars are returned, which drops any padding in the last pair.
      return String(decoded, 0, length)
    }
  }
}
