/*
 * Describes one GraphQL mutation for the Apollo runtime. The constructor holds seven input values,
 * which the variables object exposes as a map and writes through an InputFieldMarshaller when a
 * request body is composed. OperationRequestBodyComposer combines those variables with the
 * minified QUERY_DOCUMENT. The parse overloads pass a response to SimpleOperationResponseParser,
 * which calls back into responseFieldMapper to read the single sfaDisenroll object into Data. A
 * few field names are rebuilt at run time by private decode helpers that read shared companion
 * tables under a lock.
 */
package com.alralin.graphql.api

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.Customer
import java.io.IOException
import o.`QueryInterceptorDatabase$$ExternalSyntheticLambda7`
import o.`QueryInterceptorDatabase$$ExternalSyntheticLambda9`
import o.QueryInterceptorOpenHelper
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress(names = ["NAME_SHADOWING", "RedundantVisibilityModifier", "RedundantLambdaArrow", "PropertyName", "UNREACHABLE_CODE", "LocalVariableName", "ConstPropertyName", "unused"])
data public class VscDeEnrolMutation(
        public val merchantKey: String,
        public val accountKey: String,
        public val customer: Customer,
        public val token: String,
        public val cardType: String,
        public val checksum: String,
        public val base64Request: String
) : Mutation<VscDeEnrolMutation.Data, VscDeEnrolMutation.Data, Operation.Variables> {
  /**
   * The raw and wrapped data types are both Data, so no wrapping is needed and a null input stays
   * null.
   */
  public override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh mutable map on each call with one entry per constructor value; customer goes
    // in as the Customer object itself, not as a nested map.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      // This key is rebuilt by decodeLookupKey, whose salt and pepper arguments combine fixed
      // numbers with results of Android framework calls; intern() makes repeated calls share one
      // String instance.
      result[decodeLookupKey(charArrayOf(), charArrayOf(), charArrayOf(),
          -799990190 - KeyEvent.getDeadChar(0, 0),
          (42495 - TextUtils.lastIndexOf("", '0', 0)).toChar()).intern()] = token
      result["cardType"] = cardType
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      return result
    }

    // Writes the same seven values as valueMap, but customer goes through writeObject with
    // Customer's own marshaller, so it is serialized as a nested input object.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeObject("customer", customer.marshaller())
        // This field name comes from decodeGuardString rather than a literal; for valueMap and the
        // marshaller to agree, it has to decode to the same name that valueMap uses for token.
        writer.writeString(decodeGuardString(KeyEvent.normalizeMetaState(0).toChar(), View.MeasureSpec.getMode(0) + 5,
            ViewConfiguration.getKeyRepeatDelay() shr 16).intern(), token)
        writer.writeString("cardType", cardType)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
      }
    }
  }

  /**
   * Returns the one cached variables object instead of creating a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * The document is minified once when the companion initialises, so every call returns the same
   * string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * A new mapper is created on each call; it only forwards the reader to the Data companion's
   * invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    public override fun map(responseReader: ResponseReader): Data =
        Data.invoke(responseReader)
  }

  /**
   * Main parse path: the other three overloads end up here, either supplying
   * ScalarTypeAdapters.DEFAULT or wrapping a ByteString in an okio Buffer.
   */
  @Throws(IOException::class)
  override fun parse(input: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(input, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer, which is a BufferedSource, and reuses the stream overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(input: BufferedSource): Response<Data> = parse(input, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads pass autoPersistQueries false and withQueryDocument true, so the full
   * query text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose persisted-query mode; passing withQueryDocument false leaves the query
   * text out of the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root result type with exactly one non-null field, so a response without sfaDisenroll fails in
   * invoke.
   */
  data public class Data(
          public val sfaDisenroll: SfaDisenroll
  ) : Operation.Data {
    // Writes sfaDisenroll back through the same RESPONSE_FIELDS entry that invoke reads, making it
    // the inverse of invoke.
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], sfaDisenroll.marshaller())
      }
    }

    companion object {
      @Suppress(names = ["LocalVariableName"])
      private var cipherBytes: ByteArray? = null

      @Suppress(names = ["LocalVariableName"])
      private var cipherSeed: Int = 0

      @Suppress(names = ["LocalVariableName"])
      private var cipherOffset: Int = 0

      @Suppress(names = ["LocalVariableName"])
      private var cipherShorts: ShortArray? = null

      @Suppress(names = ["LocalVariableName"])
      private var cipherBase: Int = 0

      /**
       * Must stay above RESPONSE_FIELDS: companion initializers run in source order, and
       * RESPONSE_FIELDS calls decodeString, which needs these values already set.
       */
      init {
        initCipherState()
      }

      /**
       * cipherShorts is left null while cipherBytes is set, so decodeString takes its byte-table
       * branches; the three numbers shift every index and character that decodeString computes.
       */
      private fun initCipherState() {
        cipherOffset = 81
        cipherBase = -1510966382
        cipherSeed = 634901251
        cipherBytes = byteArrayOf()
      }

      /**
       * Describes the single sfaDisenroll field and maps each argument name to a Variable
       * reference with the same name; one key and one variableName are rebuilt by decodeString
       * instead of being written out.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
          ResponseField.forObject("sfaDisenroll", "sfaDisenroll", mapOf<String, Any>(
          "merchantKey" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "merchantKey"),
          "accountKey" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "accountKey"),
          "customer" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "customer"),
          decodeString(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 634901252,
          TextUtils.lastIndexOf("", '0', 0, 0) - 75, ImageFormat.getBitsPerPixel(0) + 1510966499,
          (MotionEvent.axisFromString("") + 1).toByte(),
          CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toShort()).intern() to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to decodeString(-634901250 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
          -76 - Gravity.getAbsoluteGravity(0, 0), SystemClock.uptimeMillis().compareTo(0L) + 1510966497,
          TypedValue.complexToFloat(0).compareTo(0.0f).toByte(), Drawable.resolveOpacity(0, 0).toShort()).intern()),
          "cardType" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "cardType"),
          "checksum" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "checksum"),
          "base64Request" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "base64Request")), false, null))

      /**
       * The non-null assertion throws if sfaDisenroll is absent or null, matching the non-null
       * field in the query.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val sfaDisenroll = reader.readObject<SfaDisenroll>(RESPONSE_FIELDS[0]) { reader ->
          SfaDisenroll.invoke(reader)
        }!!
        return Data(sfaDisenroll)
      }

      // Rebuilds a protected string from the cipher table; each character is added to the previous one.
      private fun decodeString(offset: Int, length: Int, first: Int, mask: Byte, delta: Short): String {
        // The lock is shared through QueryInterceptorOpenHelper.toString, so concurrent callers
        // take turns reading the shared table fields.
        synchronized(QueryInterceptorOpenHelper.toString) {
          val result = StringBuilder()
          // cipherOffset is added to the length argument, and a sum of -1 makes the length come
          // from the table instead; with cipherOffset 81, for example, a length argument of -82
          // selects the table.
          var dataLen = length + cipherOffset
          val lengthFromTable = dataLen == -1
          if (lengthFromTable) {
            dataLen = if (cipherBytes != null) {
              (cipherBytes!![cipherSeed + offset] + cipherOffset).toByte().toInt()
            } else {
              (cipherShorts!![cipherSeed + offset] + cipherOffset).toShort().toInt()
            }
          }
          // A non-positive length returns an empty string without touching the table.
          if (dataLen > 0) {
            // Reading runs backwards: index starts at the last entry needed and index-- walks down
            // towards offset plus cipherSeed, skipping one extra slot when the first entry held
            // the length.
            var index = offset + dataLen - 2 + cipherSeed + (if (lengthFromTable) 1 else 0)
            // The first character comes from first plus cipherBase, not from the table.
            var ch = (first + cipherBase).toChar()
            result.append(ch)
            var prev = ch
            // Example: if prev is 65 and an entry plus delta truncates to 2 with mask 0, the next
            // character is 67, so a run of equal entries yields an evenly spaced sequence.
            for (j in 1 until dataLen) {
              val byteVal = if (cipherBytes != null) {
                val value = cipherBytes!![index--]
                (prev.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
              } else {
                val value = cipherShorts!![index--]
                (prev.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
              }
              result.append(byteVal)
              prev = byteVal
            }
          }
          return result.toString()
        }
      }
    }
  }

  /**
   * Payload of the mutation result; all three fields are non-null and are read in RESPONSE_FIELDS
   * order.
   */
  data public class SfaDisenroll(
          val __typename: String,
          public val success: Boolean,
          public val message: String
  ) {
    /**
     * Fields are written by index into this class's own RESPONSE_FIELDS, so the array order and
     * these indices must stay in step.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@SfaDisenroll.__typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], success)
        writer.writeString(RESPONSE_FIELDS[2], this@SfaDisenroll.message)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forBoolean("success", "success", null,
          false, null), ResponseField.forString("message", "message", null, false, null))

      /**
       * Each !! throws when the server omits a field or returns null for it.
       */
      public operator fun invoke(reader: ResponseReader): SfaDisenroll {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val success = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val message = reader.readString(RESPONSE_FIELDS[2])!!
        return SfaDisenroll(
          __typename,
          success,
          message
        )
      }
    }
  }

  /**
   * guardSeed and guardChars feed decodeGuardString, while cipherLongKey, cipherIndex and
   * cipherChar are xored into every character that decodeLookupKey produces.
   */
  companion object {
    @Suppress(names = ["LocalVariableName"])
    private var cipherLongKey: Long = 0L

    @Suppress(names = ["LocalVariableName"])
    private var cipherIndex: Int = 0

    @Suppress(names = ["LocalVariableName"])
    private var guardSeed: Long = 7620777517407804955L

    @Suppress(names = ["LocalVariableName"])
    private var guardChars: CharArray = charArrayOf()

    @Suppress(names = ["LocalVariableName"])
    private var cipherChar: Char = '\u348a'

    public const val OPERATION_ID: String = ""

    /**
     * The seven variable names declared here must match the names written by the variables
     * marshaller.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation VscDeEnrolMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$token: String!, \$cardType: String!, \$checksum: String!, \$base64Request: String!) {\n  sfaDisenroll(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, token: \$token, cardType: \$cardType, checksum: \$checksum, base64Request: \$base64Request) {\n    __typename\n    success\n    message\n  }\n}")

    /**
     * A single shared name object, returned by name() for every instance.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "VscDeEnrolMutation"
    }
  }

  // Decodes a protected string by xoring the table entries with the position-scaled seed.
  private fun decodeGuardString(ch: Char, length: Int, tag: Int): String {
    // The lock on a shared object keeps the companion fields from being read while another caller
    // uses them.
    synchronized(`QueryInterceptorDatabase$$ExternalSyntheticLambda9`.values) {
      // The output length equals the length argument, and guardChars is read from index tag up to
      // tag plus length minus one.
      val buffer = CharArray(length)
      var decodeIndex = 0
      while (decodeIndex < length) {
        // guardSeed times the position wraps on Long overflow, and only the low 16 bits survive
        // toInt().toChar(); at position 0 the seed term is 0, so the first character depends only
        // on ch and the table.
        buffer[decodeIndex] = (guardSeed * decodeIndex.toLong() xor ch.code.toLong() xor guardChars[tag + decodeIndex].code.toLong()).toInt().toChar()
        decodeIndex++
      }
      return String(buffer)
    }
  }

  // Decodes a protected string with a rolling four-slot key stream.
  private fun decodeLookupKey(encrypted: CharArray, cipher1: CharArray, cipher2: CharArray, salt: Int, pepper: Char): String {
    synchronized(`QueryInterceptorDatabase$$ExternalSyntheticLambda7`.`ag$a`) {
      // Clones both arrays so the rolling updates below never change the caller's arrays; slot
      // indices run from 0 to 3, so four entries of each are read.
      val key = cipher1.clone()
      val params = cipher2.clone()
      // pepper changes only the first key slot and salt only the third params slot, and both
      // happen before the loop.
      key[0] = (key[0].code xor pepper.code).toChar()
      params[2] = (params[2].code + salt).toChar()
      val buffer = CharArray(encrypted.size)
      var lookupIndex = 0
      while (lookupIndex < encrypted.size) {
        // Step i reads key slot i%4 and params slot (i+2)%4 and writes slot (i+3)%4 of both
        // arrays; for example, at i = 0 key[0] and params[2] feed the writes to key[3] and
        // params[3].
        val block = lookupIndex % 4
        val paramIdx = (lookupIndex + 2) % 4
        // lookupChar is the remainder modulo 65535 and nextParam is the quotient of a similar sum,
        // so each step carries state forward into the next.
        val lookupChar = ((key[block].code * 32718 + params[paramIdx].code) % 65535).toChar()
        val keyIdx = (lookupIndex + 3) % 4
        val nextParam = (params[paramIdx].code + key[keyIdx].code * 32718) / 65535
        params[keyIdx] = nextParam.toChar()
        key[keyIdx] = lookupChar
        // key[keyIdx] is the lookupChar just written, so each output character is the input xored
        // with the new stream value and the three companion fields.
        buffer[lookupIndex] = (encrypted[lookupIndex].code xor cipherLongKey.toInt() xor cipherIndex xor cipherChar.code xor key[keyIdx].code).toChar()
        lookupIndex++
      }
      return String(buffer)
    }
  }
}
