/*
 * Fetches a list of recent transaction options through an Apollo GraphQL query that takes no
 * variables. The outer class supplies the query text, name, id and request body, and its parse
 * overloads hand the response to Apollo's parser, which calls responseFieldMapper to build Data.
 * Data reads the recentTxnOptions list and builds each RecentTxnOption from its own reader, and
 * the marshallers write the same fields back in the same order. One field name of RecentTxnOption
 * is built at class load by decryptString, which runs under a shared lock because it keeps its
 * working values in BlockCipherState.
 */
package com.app.dream11.core.service.graphql.api

import android.text.TextUtils
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import common.BlockCipherState
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetTransactionOptionsQuery :
    Query<GetTransactionOptionsQuery.Data, GetTransactionOptionsQuery.Data, Operation.Variables> {
  /**
   * Root of the response; the list and every item in it are declared non-optional, so reading
   * fails rather than yielding nulls.
   */
  data class Data(
    val recentTxnOptions: List<RecentTxnOption>
  ) : Operation.Data {
    /**
     * Writes the list under its response name, and each item writes itself through its own
     * marshaller; a null list writes no items.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], this@Data.recentTxnOptions) { value,
            listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("recentTxnOptions", "recentTxnOptions", null, false, null)
      )

      /**
       * The !! calls throw NullPointerException if the list or any item in it reads as null, so a
       * partial list never reaches callers.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readList<RecentTxnOption>(Data.RESPONSE_FIELDS[0]) {
          it.readObject<RecentTxnOption> { reader -> RecentTxnOption.invoke(reader) }
        }!!.map { it!! })

      /**
       * This ResponseFieldMapper maps this {@link ResponseReader} to Data
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }
    }
  }
  /**
   * One option from the list; __typename has a default, but invoke always passes the value it
   * reads.
   */
  data class RecentTxnOption(
    val __typename: String = "RecentTxnOption",
    val id: Int,
    val text: String
  ) {
     fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@RecentTxnOption.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], text)
      }
    }

    companion object {
      // Round keys used by decryptString
      private val cipherKey = intArrayOf(1639273722, 508401776, 16838474, -152989630, 534411729,
          861940191, 470895476, -16197052, 573124614, 1809436002, 2126105111, 962200889, 176732821,
          -1968299505, -952443398, -1200475157, -1529330365, 957254909)

      /**
       * Entry order must match the writer calls in marshaller and the reader calls in invoke,
       * since both index this array by position. The second entry's response name and field name
       * come from decryptString, each with its own length argument computed at load time.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt(
          decryptString(intArrayOf(234605611, 1342487844),
              2 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern(),
          decryptString(intArrayOf(234605611, 1342487844), TextUtils.getTrimmedLength("") + 2).intern(),
          null, false, null),
        ResponseField.forString("text", "text", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RecentTxnOption = RecentTxnOption(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!
      )

      /**
       * This ResponseFieldMapper maps this {@link ResponseReader} to RecentTxnOption
       */
      fun Mapper(): ResponseFieldMapper<RecentTxnOption> = ResponseFieldMapper {
        RecentTxnOption.invoke(it)
      }

      // Decodes a string stored as packed 32-bit blocks, two blocks per round
      private fun decryptString(data: IntArray, length: Int): String {
        // BlockCipherState holds index, left and right as shared fields, so concurrent calls
        // without this lock would overwrite each other's progress.
        synchronized(BlockCipherState.lock) {
          val block = CharArray(4)
          // Each int yields two chars, so two ints give four output chars; data must have an even
          // size, or reading index + 1 runs past its end.
          val output = CharArray(data.size shl 1)
          // Cloned because updateKey changes the key in place; working on cipherKey directly would
          // make each later call start from altered keys.
          val key = cipherKey.clone()
          BlockCipherState.index = 0
          while (BlockCipherState.index < data.size) {
            // Each int is split into its high and low 16 bits; toChar keeps only the low 16 bits,
            // so shr here gives the same char as ushr.
            block[0] = (data[BlockCipherState.index] shr 16).toChar()
            block[1] = data[BlockCipherState.index].toChar()
            block[2] = (data[BlockCipherState.index + 1] shr 16).toChar()
            block[3] = data[BlockCipherState.index + 1].toChar()
            BlockCipherState.left = (block[0].code shl 16) + block[1].code
            BlockCipherState.right = (block[2].code shl 16) + block[3].code
            BlockCipherState.updateKey(key)
            // Sixteen Feistel rounds: XOR the left half with that round's key, mix it through
            // roundFunction into the right half, then swap the halves.
            for (round in 0 until 16) {
              BlockCipherState.left = BlockCipherState.left xor key[round]
              BlockCipherState.right =
                  BlockCipherState.roundFunction(BlockCipherState.left) xor BlockCipherState.right
              val swap = BlockCipherState.left
              BlockCipherState.left = BlockCipherState.right
              BlockCipherState.right = swap
            }
            // Undoes the last round's swap and applies the two remaining keys, key[16] and
            // key[17], to the halves.
            val swap = BlockCipherState.left
            BlockCipherState.left = BlockCipherState.right
            BlockCipherState.right = swap xor key[16]
            BlockCipherState.left = BlockCipherState.left xor key[17]
            block[0] = (BlockCipherState.left ushr 16).toChar()
            block[1] = BlockCipherState.left.toChar()
            block[2] = (BlockCipherState.right ushr 16).toChar()
            block[3] = BlockCipherState.right.toChar()
            // Called again after each block, so the next pair of ints is processed with a changed
            // key.
            BlockCipherState.updateKey(key)
            output[BlockCipherState.index shl 1] = block[0]
            output[(BlockCipherState.index shl 1) + 1] = block[1]
            output[(BlockCipherState.index shl 1) + 2] = block[2]
            output[(BlockCipherState.index shl 1) + 3] = block[3]
            BlockCipherState.index += 2
          }
          // Keeps only the first length chars; a length above data.size * 2 or below zero makes
          // the String constructor throw.
          return String(output, 0, length)
        }
      }
    }
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  /**
   * Same mapping as Data.Mapper; Apollo's parser calls this to turn the root reader into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
}

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Wraps the bytes in an okio Buffer, so both ByteString overloads end up in the BufferedSource
    // parser.
    return parse(Buffer().write(byteString),
        scalarTypeAdapters)
}

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
}

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
}

  /**
   * Sends the full query text and turns automatic persisted queries off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true,
  scalarTypeAdapters)
    }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true,
  ScalarTypeAdapters.DEFAULT)
    }

  /**
   * Passes the caller's flags straight through; the two shorter overloads fix them to false and
   * true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)
    }

  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Returned unchanged, since this query's wrapped data type is Data itself.
   */
  override fun wrapData(data: Data?): Data? = data

  companion object {
    const val OPERATION_ID: String =
        "3e14ec8ca40977c470b7ead68ad0cd6292419327439d814d8c88d41dfc7f9d49"

    /**
     * Minified once at class load; the selected fields here must line up with the RESPONSE_FIELDS
     * arrays, or parsing misses them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetTransactionOptions {\n" +
        "  recentTxnOptions {\n" +
        "    __typename\n" +
        "    id\n" +
        "    text\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetTransactionOptions"
      }
    }

  }
}
