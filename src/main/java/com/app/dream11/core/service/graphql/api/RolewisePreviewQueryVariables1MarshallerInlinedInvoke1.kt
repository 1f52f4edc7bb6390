/*
 * Writes the RolewisePreviewQuery variables through an InputFieldWriter in the order site, tourId,
 * matchId, id, and then shouldFetchPlayingTypes only when it is defined. The id field name comes
 * from decode. decode reads the chosen input array from last to first and maps each value through
 * a small table minus base, under a shared lock.
 */
package com.app.dream11.core.service.graphql.api

import android.widget.ExpandableListView
import kotlin.math.sign
import common.DecoderState
import com.apollographql.apollo.api.internal.InputFieldMarshaller as InputMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter as ResponseWriter

class RolewisePreviewQueryVariables1MarshallerInlinedInvoke1(
  private val `$query`: RolewisePreviewQuery,
) : InputMarshaller {
  override fun marshal(writer: ResponseWriter): Unit {
    writer.writeString("site", `$query`.site)
    writer.writeInt("tourId", `$query`.tourId)
    writer.writeInt("matchId", `$query`.matchId)
    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    // The id field name is decode's result, interned. Its offset comes from the sign of a packed
    // list position.
    writer.writeInt(
      decode(null, packedPositionForChild.sign + 128, null, byteArrayOf()).intern(), `$query`.id)
    if(`$query`.shouldFetchPlayingTypes.defined) {
      writer.writeBoolean("shouldFetchPlayingTypes",
          `$query`.shouldFetchPlayingTypes.value)
    }
  }

private companion object  {
  /**
   * Subtracted from every table char that decode looks up.
   */
  private var base: Int = 201

  /**
   * decode reads chars when useBytes is false and useChars is true. If both flags are false, it
   * reads codes.
   */
  private var useChars: Boolean = true

  private var useBytes: Boolean = true

  private var table: CharArray = charArrayOf('\u0132', '\u012d')

  // Decodes an obfuscated string constant from whichever input array is in use.
  private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
    // Holds a lock because length and index are kept in shared DecoderState fields.
    synchronized(DecoderState.lock) {
      val alphabet = table
      val shift = base
      // Byte path: the table index is byte + offset, taken from the end of the array, so the
      // output order is reversed. bytes must be non-null.
      if (useBytes) {
        DecoderState.length = bytes!!.size
        val result = CharArray(DecoderState.length)
        DecoderState.index = 0
        while (DecoderState.index < DecoderState.length) {
          result[DecoderState.index] =
              (alphabet[bytes[DecoderState.length - 1 - DecoderState.index] + offset].code - shift).toChar()
          DecoderState.index++
        }
        return String(result)
      }
      // The char path subtracts offset from the char code instead. chars must be non-null.
      if (useChars) {
        DecoderState.length = chars!!.size
        val result = CharArray(DecoderState.length)
        DecoderState.index = 0
        while (DecoderState.index < DecoderState.length) {
          result[DecoderState.index] =
              (alphabet[chars[DecoderState.length - 1 - DecoderState.index].code - offset].code - shift).toChar()
          DecoderState.index++
        }
        return String(result)
      }
      // The fallback reads codes, which must be non-null.
      DecoderState.length = codes!!.size
      val result = CharArray(DecoderState.length)
      DecoderState.index = 0
      while (DecoderState.index < DecoderState.length) {
        result[DecoderState.index] =
            (alphabet[codes[DecoderState.length - 1 - DecoderState.index] - offset].code - shift).toChar()
        DecoderState.index++
      }
      return String(result)
    }
  }
}
}
