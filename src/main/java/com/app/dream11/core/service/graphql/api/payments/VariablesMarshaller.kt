/*
 * Writes the GetPaymentOffersQuery variables to an InputFieldWriter. It writes the amount as a
 * double only when its input is defined, and writes apiVersion as a string every time. The
 * amount's field name comes from decode, which maps indices through a character table while
 * holding a lock on ArrayDecodeState. The two companion flags decide which input array decode
 * reads, so a caller must pass a non-null array of that kind.
 */
package com.app.dream11.core.service.graphql.api.payments

import android.view.ViewConfiguration

import o.ArrayDecodeState
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
  private val query: GetPaymentOffersQuery,
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    if (query.amount.defined) {
      // With decodeFromBytes set, only the byte array and the shift are read, so the ints and
      // chars arguments may be null.
      writer.writeDouble(decode(null, (ViewConfiguration.getScrollBarSize() shr 8) + 127, null,
          byteArrayOf()).intern(), query.amount.value)
    }
    writer.writeString("apiVersion", query.apiVersion)
  }

  companion object {
    private var decodeTable: CharArray = charArrayOf()
    private var decodeOffset: Int = 105
    private var decodeFromBytes: Boolean = true
    private var decodeFromChars: Boolean = true

    // Decodes an obfuscated string constant: each index, read back to front and shifted,
    // picks a character from the table, which is then offset.
    private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
      synchronized(ArrayDecodeState.lock) {
        val table = decodeTable
        val offset = decodeOffset
        // The checks run in a fixed order: decodeFromBytes is tested before decodeFromChars, and
        // the ints path runs only when both flags are false. The !! on the chosen array throws
        // NullPointerException when that argument is null.
        if (decodeFromBytes) {
          ArrayDecodeState.length = bytes!!.size
          val result = CharArray(ArrayDecodeState.length)
          ArrayDecodeState.index = 0
          while (ArrayDecodeState.index < ArrayDecodeState.length) {
            // Output position i takes input position length-1-i, so with three inputs the last one
            // becomes the first character. Each input plus shift must be a valid index into
            // decodeTable.
            result[ArrayDecodeState.index] =
                table[bytes[ArrayDecodeState.length - 1 - ArrayDecodeState.index] + shift] - offset
            ArrayDecodeState.index++
          }
          return String(result)
        }
        if (decodeFromChars) {
          ArrayDecodeState.length = chars!!.size
          val result = CharArray(ArrayDecodeState.length)
          ArrayDecodeState.index = 0
          while (ArrayDecodeState.index < ArrayDecodeState.length) {
            // Same reversed walk as the byte path, except that here the shift is subtracted from
            // each character's code.
            result[ArrayDecodeState.index] =
                table[chars[ArrayDecodeState.length - 1 - ArrayDecodeState.index].code - shift] - offset
            ArrayDecodeState.index++
          }
          return String(result)
        }
        ArrayDecodeState.length = ints!!.size
        val result = CharArray(ArrayDecodeState.length)
        ArrayDecodeState.index = 0
        while (ArrayDecodeState.index < ArrayDecodeState.length) {
          // In the int path the shift is also subtracted, and the result must still index inside
          // decodeTable.
          result[ArrayDecodeState.index] =
              table[ints[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - shift] - offset
          ArrayDecodeState.index++
        }
        return String(result)
      }
    }
  }
}
