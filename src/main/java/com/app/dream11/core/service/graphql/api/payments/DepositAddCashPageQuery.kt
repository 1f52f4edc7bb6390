/*
 * Defines an Apollo GraphQL query that fetches the add-cash page settings (prefilled amount,
 * suggested amounts and a layout flag) for a given flow string, API version and optional amount.
 * The minified query text is built once in the companion object. A variables object exposes the
 * three inputs both as a map and through an input marshaller, and adds the amount only when it is
 * defined. Request bodies come from the Apollo composer. Responses go through the simple parser,
 * which calls responseFieldMapper to build Data, and Data builds AddCashPage from a nested reader.
 * Some argument and key names are produced at runtime by decoder helpers that lock shared state
 * objects while they run.
 */
package com.app.dream11.core.service.graphql.api.payments

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.ByteString
import okio.BufferedSource as BufferedByteSource
import runtime.FeistelDecoderState
import com.apollographql.apollo.api.Operation as GraphqlOperation
import com.apollographql.apollo.api.internal.InputFieldMarshaller as InputMarshaller
import okio.Buffer as MemoryBuffer
import runtime.MixDecoderState
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as OperationParser
import com.apollographql.apollo.api.Response as OperationResponse
import com.apollographql.apollo.api.Input as OptionalInput
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryTextMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as ResponseValueReader
import com.apollographql.apollo.api.ScalarTypeAdapters as ScalarAdapters
import runtime.XorDecoderState

/**
 * amount defaults to absent, so callers that omit it send no amount variable; addCashFlow and
 * apiVersion are required, matching the String! types in the query text.
 */
data class DepositAddCashPageQuery(
  val amount: OptionalInput<Double> = OptionalInput.absent(),
  val addCashFlow: String,
  val apiVersion: String
) : Query<DepositAddCashPageQuery.Data, DepositAddCashPageQuery.Data, GraphqlOperation.Variables> {

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * trimMargin strips the leading pipes and the minifier collapses whitespace, so this is the
     * exact text sent; the escaped dollar signs become GraphQL variable markers, and the four
     * selected fields must stay in step with AddCashPage.RESPONSE_FIELDS.
     */
    public val QUERY_DOCUMENT: String = QueryTextMinifier.minify(
        """
        |query DepositAddCashPage(${'$'}amount: Float, ${'$'}addCashFlow: String!, ${'$'}apiVersion: String!) {
        |  addCashPage(amount: ${'$'}amount, addCashFlow: ${'$'}addCashFlow, apiVersion: ${'$'}apiVersion) {
        |    __typename
        |    prefilledAmount
        |    suggestedAmounts
        |    isDefaultLayout
        |  }
        |}
        """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "DepositAddCashPage"
      }
    }

    private val VARIABLES_KEY = intArrayOf()

    /**
     * These three constants are XORed into every output character of decodeWriterKey, together
     * with the evolving mix state.
     */
    private const val WRITER_KEY_MASK = 0L
    private const val WRITER_KEY_OFFSET = 0
    private const val WRITER_KEY_CHAR = '\ue42b'

    // Decodes a variable name packed as pairs of ints through a 16-round block cipher.
    private fun decodeVariableName(data: IntArray, length: Int): String {
      // FeistelDecoderState keeps index, left and right in shared fields, so the lock stops
      // concurrent callers from overwriting each other's progress mid-block.
      return synchronized(FeistelDecoderState.LOCK) {
        val block = CharArray(4)
        // Each input int yields two chars and ints are consumed in pairs, so four ints fill eight
        // chars in two blocks; the length argument later trims the result.
        val out = CharArray(data.size shl 1)
        // Working on a clone leaves VARIABLES_KEY as it was, whatever prepareKeys does with the
        // array it receives.
        val subkeys = VARIABLES_KEY.clone()
        FeistelDecoderState.index = 0
        while (FeistelDecoderState.index < data.size) {
          // Each int is split into its high and low 16-bit halves and then rejoined, so left comes
          // from the first int of the pair and right from the second.
          block[0] = (data[FeistelDecoderState.index] shr 16).toChar()
          block[1] = data[FeistelDecoderState.index].toChar()
          block[2] = (data[FeistelDecoderState.index + 1] shr 16).toChar()
          block[3] = data[FeistelDecoderState.index + 1].toChar()
          FeistelDecoderState.left = (block[0].code shl 16) + block[1].code
          FeistelDecoderState.right = (block[2].code shl 16) + block[3].code
          FeistelDecoderState.prepareKeys(subkeys)
          // Each round XORs a subkey into left, mixes left through roundFunction into right, then
          // swaps the halves; indexes 0 to 17 of subkeys are read in all.
          for (round in 0 until 16) {
            FeistelDecoderState.left = FeistelDecoderState.left xor subkeys[round]
            FeistelDecoderState.right = FeistelDecoderState.roundFunction(FeistelDecoderState.left) xor FeistelDecoderState.right
            val previous = FeistelDecoderState.left
            FeistelDecoderState.left = FeistelDecoderState.right
            FeistelDecoderState.right = previous
          }
          // The swap undoes the last round's exchange before the two final subkeys are XORed in as
          // output whitening.
          val previous = FeistelDecoderState.left
          FeistelDecoderState.left = FeistelDecoderState.right
          FeistelDecoderState.right = previous
          FeistelDecoderState.right = previous xor subkeys[16]
          FeistelDecoderState.left = FeistelDecoderState.left xor subkeys[17]
          block[0] = (FeistelDecoderState.left ushr 16).toChar()
          block[1] = FeistelDecoderState.left.toChar()
          block[2] = (FeistelDecoderState.right ushr 16).toChar()
          block[3] = FeistelDecoderState.right.toChar()
          FeistelDecoderState.prepareKeys(subkeys)
          // index advances by two ints per block, so index shl 1 is the first of the four chars
          // this block fills.
          out[FeistelDecoderState.index shl 1] = block[0]
          out[(FeistelDecoderState.index shl 1) + 1] = block[1]
          out[(FeistelDecoderState.index shl 1) + 2] = block[2]
          out[(FeistelDecoderState.index shl 1) + 3] = block[3]
          FeistelDecoderState.index += 2
        }
        String(out, 0, length)
      }
    }

    // Decodes a writer key from its encoded chars and two seed arrays.
    private fun decodeWriterKey(data: CharArray, seed: CharArray, carrySeed: CharArray, offset: Int, mask: Char): String {
      // MixDecoderState holds index and current in shared fields, hence the lock for the whole
      // loop.
      return synchronized(MixDecoderState.LOCK) {
        // Both seed arrays are cloned so every call starts from the same seeds; mask and offset
        // then perturb them, so the same data decodes differently under a different mask or
        // offset.
        val state = seed.clone()
        val carry = carrySeed.clone()
        state[0] = (mask.code xor state[0].code).toChar()
        carry[2] = (carry[2].code + offset).toChar()
        val length = data.size
        val out = CharArray(length)
        MixDecoderState.index = 0
        while (MixDecoderState.index < length) {
          val next = (MixDecoderState.index + 2) % 4
          val last = (MixDecoderState.index + 3) % 4
          // A multiply-with-carry step: with a state char of 3 and a carry of 10, 3 * 32718 + 10 =
          // 98164, and 98164 % 65535 gives 32629 as the new value.
          MixDecoderState.current = ((state[MixDecoderState.index % 4].code * 32718 + carry[next].code) % 65535).toChar()
          carry[last] = ((state[last].code * 32718 + carry[next].code) / 65535).toChar()
          state[last] = MixDecoderState.current
          val position = MixDecoderState.index
          val encoded = data[MixDecoderState.index]
          // toChar keeps only the low 16 bits of the combined XOR.
          out[position] = (state[last].code.toLong() xor encoded.code.toLong() xor WRITER_KEY_MASK xor WRITER_KEY_OFFSET.toLong() xor WRITER_KEY_CHAR.code.toLong()).toInt().toChar()
          MixDecoderState.index++
        }
        String(out)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Marked transient so the JVM field is skipped by Java serialization; it captures the outer
   * properties.
   */
  @Transient
  private val variables: GraphqlOperation.Variables =
    object : GraphqlOperation.Variables() {
      // A fresh map is built on each call; the amount entry appears only when amount is defined,
      // while the other two are always present.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        if (amount.defined) {
          // intern makes repeated calls share one string instance for the decoded key.
          result[decodeVariableName(intArrayOf(), 6 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()] = amount.value
        }
        result[decodeVariableName(intArrayOf(), 10 - android.os.Process.getGidForName("")).intern()] = addCashFlow
        result["apiVersion"] = apiVersion
        return result
      }

      // Writes the same variables as valueMap in the same order, again skipping an undefined
      // amount.
      override fun marshaller(): InputMarshaller {
        return InputMarshaller { writer ->
          if (amount.defined) {
            writer.writeDouble(decodeWriterKey(charArrayOf(), charArrayOf(), charArrayOf(), ViewConfiguration.getKeyRepeatTimeout() shr 16, (38207 - KeyEvent.keyCodeFromString("")).toChar()).intern(), amount.value)
          }
          // compareTo returns a negative, zero or positive value, and adding one turns the usual
          // -1, 0 or 1 into a mask char of 0, 1 or 2.
          val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
          writer.writeString(decodeWriterKey(charArrayOf(), charArrayOf(), charArrayOf(), TextUtils.indexOf("", "") - 1418875274, (packedPositionForChild.compareTo(0L) + 1).toChar()).intern(), addCashFlow)
          writer.writeString("apiVersion", apiVersion)
        }
      }
    }

  override fun variables(): GraphqlOperation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to Data.invoke, which reads the root object field.
   */
  override fun responseFieldMapper(): ResponseMapper<Data> {
    return object : ResponseMapper<Data> {
      override fun map(responseReader: ResponseValueReader): Data {
        return Data(responseReader)
      }
    }
  }

  /**
   * The first two overloads pass fixed false and true flags; only the three-argument overload lets
   * callers choose them.
   */
  override fun composeRequestBody(): ByteString {
    return RequestBodyComposer.compose(this, false, true, ScalarAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarAdapters): ByteString {
    return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(
    useVariablesAsKeys: Boolean,
    autoPersistQuery: Boolean,
    scalarTypeAdapters: ScalarAdapters
  ): ByteString = RequestBodyComposer.compose(this, useVariablesAsKeys, autoPersistQuery, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Every parse overload ends up in the buffered-source version, with default adapters when none
   * are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedByteSource): OperationResponse<Data> {
    return parse(source, ScalarAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: ByteString): OperationResponse<Data> {
    return parse(source, ScalarAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedByteSource, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> {
    return OperationParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: ByteString, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> {
    // Copies the ByteString into an okio Buffer so it can be read as a BufferedSource.
    return parse(MemoryBuffer().write(source), scalarTypeAdapters)
  }

  data class Data(
    val addCashPage: AddCashPage
  ) : GraphqlOperation.Data {

    override fun marshaller(): ResponseMarshaller {
      return ResponseMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], addCashPage.marshaller())
      }
    }

    companion object {
      private const val STRING_KEY = -4602853008837241243L

      /**
       * Each argument maps to a Variable reference naming a query variable, so Apollo fills in the
       * value from the variables map; two of the argument names and variable names come from
       * decodeFieldName.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("addCashPage", "addCashPage", mapOf(
              decodeFieldName(charArrayOf(), 5227 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern() to mapOf(
                  "kind" to "Variable",
                  "variableName" to decodeFieldName(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 5227).intern()),
              decodeFieldName(charArrayOf(), View.getDefaultSize(0, 0) + 43189).intern() to mapOf(
                  "kind" to "Variable",
                  "variableName" to decodeFieldName(charArrayOf(), Color.argb(0, 0, 0, 0) + 43189).intern()),
              "apiVersion" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "apiVersion")
            ), false, null
          )
          )

      /**
       * The !! throws NullPointerException when addCashPage is missing or null, matching its
       * non-optional declaration.
       */
      operator fun invoke(reader: ResponseValueReader): Data {
        return Data(
            reader.readObject<AddCashPage>(Data.RESPONSE_FIELDS[0]) { AddCashPage(it) }!!
            )
      }

      fun Mapper(): ResponseMapper<Data> {
        return ResponseMapper<Data> { responseReader -> Data(responseReader) }
      }

      // Decodes a field argument name by XOR with its position, a multiplier and a fixed key.
      private fun decodeFieldName(data: CharArray, multiplier: Int): String {
        // Each char is XORed with index times multiplier and then with the low bits of STRING_KEY;
        // with a multiplier of 3, the char at index 2 is first XORed with 6.
        return synchronized(XorDecoderState.LOCK) {
          XorDecoderState.multiplier = multiplier
          val out = CharArray(data.size)
          XorDecoderState.index = 0
          while (XorDecoderState.index < data.size) {
            out[XorDecoderState.index] = ((data[XorDecoderState.index].code xor XorDecoderState.index * XorDecoderState.multiplier).toLong() xor STRING_KEY).toInt().toChar()
            XorDecoderState.index++
          }
          String(out)
        }
      }
    }
  }

  /**
   * isDefaultLayout is the only nullable field, matching the one optional entry in
   * RESPONSE_FIELDS.
   */
  data class AddCashPage(
    val __typename: String = "addCashConfig",
    val prefilledAmount: Double,
    val suggestedAmounts: List<Int>,
    val isDefaultLayout: Boolean?
  ) {

    /**
     * Writes fields in RESPONSE_FIELDS order; suggestedAmounts is written item by item as ints.
     */
    fun marshaller(): ResponseMarshaller {
      return ResponseMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], prefilledAmount)
        writer.writeList(RESPONSE_FIELDS[2], suggestedAmounts) { list, listItemWriter ->
          list?.forEach { value -> listItemWriter.writeInt(value.toInt()) }
        }
        writer.writeBoolean(RESPONSE_FIELDS[3], isDefaultLayout)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("prefilledAmount", "prefilledAmount", null, false, null),
          ResponseField.forList("suggestedAmounts", "suggestedAmounts", null, false, null),
          ResponseField.forBoolean("isDefaultLayout", "isDefaultLayout", null, true, null)
          )

      /**
       * The !! on the required fields throws when the server sends null. Each list element is also
       * forced non-null, so one null in suggestedAmounts fails the whole parse, while
       * isDefaultLayout may stay null.
       */
      operator fun invoke(reader: ResponseValueReader): AddCashPage {
        return AddCashPage(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readDouble(RESPONSE_FIELDS[1])!!,
            reader.readList(RESPONSE_FIELDS[2]) { it.readInt() }!!.map { it!! },
            reader.readBoolean(RESPONSE_FIELDS[3])
            )
      }

      fun Mapper(): ResponseMapper<AddCashPage> {
        return ResponseMapper<AddCashPage> { responseReader -> AddCashPage(responseReader) }
      }
    }
  }
}
