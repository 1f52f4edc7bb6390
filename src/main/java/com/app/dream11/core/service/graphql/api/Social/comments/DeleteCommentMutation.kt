/*
 * Sends the deleteComment GraphQL mutation for one id. The class carries that id, exposes it as
 * the single request variable, and supplies the query text and operation name that Apollo sends.
 * composeRequestBody hands this object to Apollo's request body composer. Responses come back
 * through the parse overloads into SimpleOperationResponseParser, which runs responseFieldMapper:
 * Data.invoke reads the deleteComment object, then DeleteComment.invoke reads its __typename and
 * message. Some field keys are rebuilt at runtime by private decoders that keep their loop state
 * in shared static fields, so each decoder runs inside a synchronized block on a shared lock.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as ImmLeaksCleaner
import o.QueryInterceptorOpenHelperFactory
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.BufferedSource as cancelAlarm
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller as initializeReflectiveFields
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as isEnabled
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onContextAvailable
import com.apollographql.apollo.api.Response as onLaunch
import com.apollographql.apollo.api.Operation as onStateChanged
import com.apollographql.apollo.api.internal.ResponseReader
import common.DecoderState as saveArgsToCache
import com.apollographql.apollo.api.ScalarTypeAdapters as saveState
import okio.Buffer as setAlarm
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as setEnabled
import okio.ByteString

/**
 * Equality, hashing and copy all go through id alone, so two instances with the same id behave as
 * the same operation.
 */
class DeleteCommentMutation(
  val id: String
) : Mutation<DeleteCommentMutation.Data, DeleteCommentMutation.Data, onStateChanged.Variables> {
  /**
   * The anonymous Variables object captures this mutation, so valueMap and marshaller both read
   * this instance's id.
   */
  @Transient
  private val variables: onStateChanged.Variables = object : onStateChanged.Variables() {
      private val decodeTable: CharArray = charArrayOf('\u0129', '\u0124')
      private val decodeBase: Int = 192
      // decodeString checks this flag first, and because it is true the byte-index branch is the
      // one taken.
      private val useByteIndices: Boolean = true
      private val useCharIndices: Boolean = true

      // Holds the one variable, with id as the value under a key decoded at runtime; linkedMapOf
      // keeps insertion order for the serialized variables.
      override fun valueMap(): Map<String, Any> =
          linkedMapOf(decodeString(null, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, null, ByteArray(0)).intern() to id)

      // Writing variables into the request goes through DeleteCommentVariablesMarshaller, which
      // writes mutation.id under its own decoded key.
      override fun marshaller(): initializeReflectiveFields = DeleteCommentVariablesMarshaller(this@DeleteCommentMutation)

      // Walks the selected index array backwards and maps each entry through the decode table.
      private fun decodeString(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
          // The loop index and length live in static fields of QueryInterceptorOpenHelperFactory
          // rather than in locals. Locking on its shared monitor stops concurrent decodes from
          // overwriting each other's position.
          synchronized(QueryInterceptorOpenHelperFactory.`ag$a`) {
              val table = decodeTable
              val base = decodeBase
              if (useByteIndices) {
                  QueryInterceptorOpenHelperFactory.`ah$a` = bytes!!.size
                  val decoded = CharArray(QueryInterceptorOpenHelperFactory.`ah$a`)
                  QueryInterceptorOpenHelperFactory.values = 0
                  while (QueryInterceptorOpenHelperFactory.values < QueryInterceptorOpenHelperFactory.`ah$a`) {
                      // Input is read from the last element backward, so with three bytes
                      // decoded[0] comes from bytes[2] and decoded[2] from bytes[0]. Each char is
                      // the table entry at byte plus offset, lowered by decodeBase.
                      decoded[QueryInterceptorOpenHelperFactory.values] = (table[bytes[QueryInterceptorOpenHelperFactory.`ah$a`
                              - 1 - QueryInterceptorOpenHelperFactory.values] + offset].code - base).toChar()
                      QueryInterceptorOpenHelperFactory.values++
                  }
                  return String(decoded)
              }
              if (useCharIndices) {
                  QueryInterceptorOpenHelperFactory.`ah$a` = chars!!.size
                  val decoded = CharArray(QueryInterceptorOpenHelperFactory.`ah$a`)
                  QueryInterceptorOpenHelperFactory.values = 0
                  while (QueryInterceptorOpenHelperFactory.values < QueryInterceptorOpenHelperFactory.`ah$a`) {
                      // Same backward walk, but here the table index is the input char's code
                      // minus offset.
                      decoded[QueryInterceptorOpenHelperFactory.values] = (table[chars[QueryInterceptorOpenHelperFactory.`ah$a`
                              - 1 - QueryInterceptorOpenHelperFactory.values].code - offset].code - base).toChar()
                      QueryInterceptorOpenHelperFactory.values++
                  }
                  return String(decoded)
              }
              QueryInterceptorOpenHelperFactory.`ah$a` = indices!!.size
              val decoded = CharArray(QueryInterceptorOpenHelperFactory.`ah$a`)
              QueryInterceptorOpenHelperFactory.values = 0
              while (QueryInterceptorOpenHelperFactory.values < QueryInterceptorOpenHelperFactory.`ah$a`) {
                  // Same backward walk over plain ints, with the table index being each int minus
                  // offset.
                  decoded[QueryInterceptorOpenHelperFactory.values] = (table[indices[QueryInterceptorOpenHelperFactory.`ah$a`
                          - 1 - QueryInterceptorOpenHelperFactory.values] - offset].code - base).toChar()
                  QueryInterceptorOpenHelperFactory.values++
              }
              return String(decoded)
          }
      }
  }

  /**
   * deleteComment is nullable because its response field is declared optional, the true argument
   * in RESPONSE_FIELDS.
   */
  class Data(val deleteComment: DeleteComment?) : onStateChanged.Data {
    override fun marshaller(): isEnabled {
      return object : isEnabled {
          override fun marshal(writer: ResponseWriter) {
              // A null deleteComment passes a null marshaller, so the field is written as null.
              writer.writeObject(RESPONSE_FIELDS[0], deleteComment?.marshaller())
          }
      }
    }

    fun component1(): DeleteComment? = deleteComment

    fun copy(deleteComment: DeleteComment? = this.deleteComment): Data = Data(deleteComment)

    override fun toString(): String = "Data(deleteComment=$deleteComment)"

    /**
     * Consistent with equals: a null result hashes to 0, so two Data instances without a result
     * are equal and share a hash.
     */
    override fun hashCode(): Int = deleteComment?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        return deleteComment == other.deleteComment
    }

    companion object {
        /**
         * Key chars read by every round of the companion's pair decoder; they receive their values
         * in initDecodeKeys.
         */
        private var decodeKeyE: Char = '\u0000'
        private var decodeKeyF: Char = '\u0000'
        private var decodeKeyG: Char = '\u0000'
        private var decodeKeyH: Char = '\u0000'

        /**
         * Companion initializers run top to bottom, so this block must stay above RESPONSE_FIELDS.
         * The keys have to be set before RESPONSE_FIELDS calls decodeString, or decoding would run
         * with unset keys.
         */
        init {
            initDecodeKeys()
        }

        /**
         * Holds the single object field for deleteComment, marked optional. Its argument map binds
         * the mutation's argument to a request variable, and both names are decoded here when the
         * class loads.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("deleteComment", "deleteComment",
                mapOf(Pair(
                    decodeString(charArrayOf('\u6b7c', '\u5655'), 3 - ViewConfiguration.getScrollFriction().let { scrollFriction ->
                        if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                    }).intern(),
                    mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", decodeString(CharArray(0), 2 - View.MeasureSpec.getSize(0)).intern())
                    ))),
                true, null)
        )

        /**
         * Reads the nested object through DeleteCommentReader, which builds it with
         * DeleteComment.invoke; the result becomes the Data's deleteComment.
         */
        fun invoke(reader: ResponseReader): Data {
          return Data(
            deleteComment = reader.readObject<DeleteComment>(RESPONSE_FIELDS[0]) { DeleteCommentReader.invoke(it) }
          )
        }

        /**
         * Returns a new DeleteCommentDataMapper on each call; that mapper reads exactly as invoke
         * does.
         */
        fun Mapper(): ResponseFieldMapper<Data> {
          return DeleteCommentDataMapper()
        }

        /**
         * Assigns the four key chars used by decodeString; it is called once, from the init block
         * above.
         */
        private fun initDecodeKeys() {
            decodeKeyE = '\u83f7'
            decodeKeyF = '\u959a'
            decodeKeyG = '\uc214'
            decodeKeyH = '\u364c'
        }

        // Block decoder working on pairs of chars; the result is cut to the given length.
        private fun decodeString(encoded: CharArray, length: Int): String {
            // The index field in saveArgsToCache is shared across callers, which is why the
            // decoder locks on its monitor.
            synchronized(saveArgsToCache.`ag$a`) {
                val decoded = CharArray(encoded.size)
                saveArgsToCache.`ah$a` = 0
                val block = CharArray(2)
                // Input is consumed two chars at a time, so the encoded array must have an even
                // length or the last pair reads past its end.
                while (saveArgsToCache.`ah$a` < encoded.size) {
                    block[0] = encoded[saveArgsToCache.`ah$a`]
                    block[1] = encoded[saveArgsToCache.`ah$a` + 1]
                    // sum restarts at the same value for every pair, so each pair decodes
                    // independently of the others.
                    var sum: Int = 0xE370
                    val delta: Int = 0x9E37

                    // Runs sixteen rounds per pair. Each round updates the second char from the
                    // first, then the first from the updated second, and lowers sum by delta; the
                    // toChar conversions keep every step within 16 bits.
                    for (round in 0..15) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + decodeKeyF.code) xor ((block[0].code ushr 5) + decodeKeyE.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + decodeKeyH.code) xor ((block[1].code ushr 5) + decodeKeyG.code))).toChar()

                        sum -= delta
                    }

                    decoded[saveArgsToCache.`ah$a`] = block[0]
                    decoded[saveArgsToCache.`ah$a` + 1] = block[1]

                    saveArgsToCache.`ah$a` += 2
                }
                // Only the first length chars are kept, so a 2-char input with length 1 returns
                // one char; length must lie between 0 and the input size.
                return String(decoded, 0, length)
            }
        }
    }
  }

  /**
   * __typename defaults to DeleteCommentResult only when the object is built directly; invoke
   * always takes it from the response.
   */
  class DeleteComment(
    val __typename: String = "DeleteCommentResult",
    val message: String?
  ) {

    fun component1(): String = __typename

    fun component2(): String? = message

    fun copy(
      __typename: String = this.__typename,
      message: String? = this.message
    ): DeleteComment = DeleteComment(__typename, message)

    override fun toString(): String =
        "DeleteComment(__typename=$__typename, message=$message)"

    /**
     * Combines the fields with the usual multiplier of 31, consistent with equals; a null message
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = result * 31 + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteComment) return false

        if (__typename != other.__typename) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Writes the fields in RESPONSE_FIELDS order, mirroring what invoke reads.
     */
    fun marshaller(): isEnabled {
        return object : isEnabled {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
            }
        }
    }

    companion object {
      /**
       * __typename is declared non-optional (false) and message optional (true), which is why only
       * message is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      /**
       * The cast on __typename throws if the response returns null for it, since that field is
       * non-nullable in this class.
       */
      operator fun invoke(reader: ResponseReader): DeleteComment {
        return DeleteComment(
          __typename = reader.readString(RESPONSE_FIELDS[0]) as String,
          message = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<DeleteComment> = DeleteCommentMapper()
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT


  /**
   * Data serves as its own wrapper, so parse results hold the parsed Data unchanged.
   */
  override fun wrapData(data: DeleteCommentMutation.Data?): DeleteCommentMutation.Data? = data


  override fun variables(): onStateChanged.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Creates a new mapper per call; parsing reads responses through it into Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<DeleteCommentMutation.Data> {
      return DeleteCommentResponseFieldMapper()
  }

  @Throws(IOException::class)
  override fun parse(alarm: cancelAlarm, state: saveState): onLaunch<DeleteCommentMutation.Data> {
      // Every parse overload ends here, passing this operation so the parser can use
      // responseFieldMapper with the given scalar adapters.
      return setEnabled.parse(alarm, this, state)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: saveState): onLaunch<DeleteCommentMutation.Data> {
      // Writes the bytes into a new okio Buffer, which is a BufferedSource, and reuses the source
      // overload.
      return parse(setAlarm().write(byteString) as cancelAlarm, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(alarm: cancelAlarm): onLaunch<DeleteCommentMutation.Data> {
    // Uses the default scalar adapters when the caller gives none.
    return parse(alarm, saveState.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): onLaunch<DeleteCommentMutation.Data> {
    return parse(byteString, saveState.DEFAULT)
  }

  override fun composeRequestBody(): ByteString {
    // Passes false then true as the two flags, with default adapters; the three-argument overload
    // lets callers choose both flags.
    return ImmLeaksCleaner.compose(this, false, true, saveState.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: saveState): ByteString {
      return ImmLeaksCleaner.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(
      flag: Boolean,
      otherFlag: Boolean,
      scalarTypeAdapters: saveState
  ): ByteString {
    return ImmLeaksCleaner.compose(this, flag, otherFlag, scalarTypeAdapters)
  }

  fun component1(): String = id

  /**
   * A copy gets its own Variables object, bound to the copy's id.
   */
  fun copy(id: String = this.id): DeleteCommentMutation {
    return DeleteCommentMutation(id)
  }

  override fun toString(): String = "DeleteCommentMutation(id=$id)"

  override fun hashCode(): Int {
      return id.hashCode()
  }

  /**
   * Matches hashCode: only id is compared.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeleteCommentMutation) return false

      return id == other.id
  }

  override fun operationId(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once when the class loads. It declares a required String variable $id and selects
     * __typename and message, the same two fields DeleteComment reads.
     */
    val QUERY_DOCUMENT: String = onContextAvailable.minify("mutation DeleteCommentMutation(\$id:String!) {\n  deleteComment(id: \$id) {\n    __typename\n    message\n  }\n}")

    /**
     * Returns the same operation name that QUERY_DOCUMENT declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteCommentMutation"
    }
  }


}
