/*
 * Maps a GraphQL BankAccount fragment to and from Kotlin objects: BankData holds the account with
 * a required Branch and an optional Bank, and each Bank carries a list of Artwork. Each type
 * follows the same pattern. A companion invoke(reader) reads fields in the order of that type's
 * private RESPONSE_FIELDS array, marshaller() writes them back in the same order, and Mapper()
 * wraps invoke for the Apollo runtime. Nested objects are read by handing the child reader to the
 * nested type's invoke and written by delegating to its marshaller. The top-level companion builds
 * one field descriptor at class initialization with decodeString, which depends on state that
 * initDecodeState sets first.
 */
package com.app.dream11.core.service.graphql.api.fragment

import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import decoding.DecoderState

@Suppress("EnumEntryName", "RemoveRedundantCallsOfConversionMethods", "unused")
data class BankData(
  val __typename: String = "BankAccount",
  val id: String,
  val accountNumber: String,
  val branch: Branch,
  val bank: Bank?
) {
  /**
   * Writes each property against the descriptor at the same index used by invoke, so the two must
   * stay aligned if a field is added or reordered.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], accountNumber)
    writer.writeObject(RESPONSE_FIELDS[3], branch.marshaller())
    // A missing bank yields a null marshaller, which matches the nullable flag on descriptor 4.
    writer.writeObject(RESPONSE_FIELDS[4], bank?.marshaller())
  }

  override fun toString(): String =
    "BankData(__typename=" + __typename + "" + id + ", accountNumber=" + accountNumber + ", branch=" +
        branch + ", bank=" + bank + ")"

  data class Branch(
    val __typename: String = "BankBranch",
    val name: String,
    val ifsc: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], ifsc)
    }

    override fun toString(): String = "Branch(__typename=" + __typename + ", name=" + name + "" + ifsc + ")"

    companion object {
      /**
       * All three descriptors are marked non-nullable, which invoke enforces with the not-null
       * assertions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("ifsc", "ifsc", null, false, null)
          )

      /**
       * Throws NullPointerException if the response lacks any of the three strings, instead of
       * producing a Branch with empty values.
       */
      operator fun invoke(reader: ResponseReader): Branch {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val ifsc = reader.readString(RESPONSE_FIELDS[2])!!
        return Branch(__typename, name, ifsc)
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface so Apollo can build a Branch from a
       * reader without calling the companion directly.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper { _reader ->
        this@Companion(_reader)
      }
    }
  }

  data class Bank(
    val __typename: String = "Bank",
    val name: String,
    val promotionText: String?,
    val artwork: List<Artwork>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], promotionText)
      // The list item writer emits each Artwork through its own marshaller, keeping the order of
      // the artwork list.
      writer.writeList(RESPONSE_FIELDS[3], artwork) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("promotionText", "promotionText", null, true, null),
            ResponseField.forList("artwork", "artwork", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Bank {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val promotionText = reader.readString(RESPONSE_FIELDS[2])
        // Each list element is read as an object and built by Artwork.invoke. The trailing
        // assertions reject both a null list and any null entry.
        val artwork = reader.readList<Artwork>(RESPONSE_FIELDS[3]) { listReader ->
            listReader.readObject<Artwork> { Artwork(it) }
        }!!.map { it!! }
        return Bank(__typename, name, promotionText, artwork)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Bank> = ResponseFieldMapper { _reader ->
        this@Companion(_reader)
      }
    }
  }

  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("src", "src", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(__typename, src)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper { _reader ->
        this@Companion(_reader)
      }
    }
  }

  companion object {
    /**
     * GraphQL text that selects exactly the fields the nested RESPONSE_FIELDS arrays describe, so
     * a change to one must be mirrored in the other.
     */
    val FRAGMENT_DEFINITION: String = "fragment BankData on BankAccount {\n" +
        "  __typename\n" +
        "  id\n" +
        "  accountNumber\n" +
        "  branch {\n" +
        "    __typename\n" +
        "    name\n" +
        "    ifsc\n" +
        "  }\n" +
        "  bank {\n" +
        "    __typename\n" +
        "    name\n" +
        "    promotionText\n" +
        "    artwork {\n" +
        "      __typename\n" +
        "      src\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * These three values are folded into every character decodeString produces, so they must hold
     * their initDecodeState values before RESPONSE_FIELDS is built.
     */
    private var decodeKey: Long = 0
    private var decodeIndex: Int = 0
    private var decodeChar: Char = '\u0000'

    // The decoder state has to be set before the field names below are decoded.
    init {
        initDecodeState()
    }

    /**
     * Initializers and init blocks in a companion run in source order. This array must therefore
     * stay below the init block, or decodeString would run before initDecodeState sets its inputs.
     * Index 1 is read into id by invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString(decodeString(charArrayOf(), charArrayOf(), charArrayOf(), TextUtils.indexOf("", ""), (10635 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()).intern(), decodeString(charArrayOf(), charArrayOf(), charArrayOf(), -1 - Process.getGidForName(""), ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10635).toChar()).intern(), null, false, null),
          ResponseField.forString("accountNumber", "accountNumber", null, false, null),
          ResponseField.forObject("branch", "branch", null, false, null),
          ResponseField.forObject("bank", "bank", null, true, null)
         )
    private fun initDecodeState() {
        decodeIndex = 0
        decodeKey = -9169302312150737382
        decodeChar = '\u0000'
    }
    // Decodes an obfuscated string; the running index and scratch char live in the shared DecoderState.
    private fun decodeString(key: CharArray, header: CharArray, trailer: CharArray, headerKey: Int, trailerKey: Char): String {
        // The lock guards DecoderState.index and DecoderState.result, which are shared across
        // callers and rewritten on each pass of the loop.
        synchronized (DecoderState.lock) {
            // header and trailer are copied so the caller's arrays are not changed while the
            // working copies are mutated below.
            val headerArr = header.copyOf()
            headerArr[0] = (trailerKey.code xor headerArr[0].code).toChar()
            val trailerArr = trailer.copyOf()
            trailerArr[2] = trailerArr[2] + headerKey
            val length = key.size
            val resultArr = CharArray(length)
            DecoderState.index = 0
            // The output has one character per key character, and the working arrays are indexed
            // modulo 4. For example, at index 5, nextIndex is 7 % 4 = 3 and lastIndex is 8 % 4 =
            // 0.
            while (DecoderState.index < length) {
                val nextIndex = (DecoderState.index + 2) % 4
                val lastIndex = (DecoderState.index + 3) % 4
                DecoderState.result = ((headerArr[DecoderState.index % 4].code * 32718 + trailerArr[nextIndex].code) % 65535).toChar()
                // The quotient carried into trailerArr feeds the next step, so each output
                // character depends on all the steps before it.
                trailerArr[lastIndex] = ((headerArr[lastIndex].code * 32718 + trailerArr[nextIndex].code) / 65535).toChar()
                headerArr[lastIndex] = DecoderState.result
                // The XOR is done in Long so decodeKey is used in full. Converting through Int to
                // Char then keeps only the low 16 bits.
                resultArr[DecoderState.index] = (headerArr[lastIndex].code.toLong() xor key[DecoderState.index].code.toLong() xor decodeKey xor decodeIndex.toLong() xor decodeChar.code.toLong()).toInt().toChar()
                DecoderState.index++
            }
            return String(resultArr)
        }
    }

    /**
     * Reads the five fields in descriptor order. branch is asserted non-null, while bank may be
     * null when the response omits it.
     */
    operator fun invoke(reader: ResponseReader): BankData {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readString(RESPONSE_FIELDS[1])!!
      val accountNumber = reader.readString(RESPONSE_FIELDS[2])!!
      val branch = reader.readObject<Branch>(RESPONSE_FIELDS[3]) { Branch(it) }!!
      val bank = reader.readObject<Bank>(RESPONSE_FIELDS[4]) { Bank(it) }
      return BankData(__typename, id, accountNumber, branch, bank)
    }

    /**
     * Entry point Apollo uses to turn a fragment reader into BankData by delegating to invoke.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<BankData> = ResponseFieldMapper { _reader ->
      this@Companion(_reader)
    }
  }
}
