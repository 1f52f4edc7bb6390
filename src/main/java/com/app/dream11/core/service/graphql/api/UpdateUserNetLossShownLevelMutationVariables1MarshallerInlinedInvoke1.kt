/*
 * Writes the mutation's id as a string input field whose name comes from the companion's decode.
 * decode reverses a table substitution over pairs of characters, then XORs every character with a
 * fixed mask. marshal also advances stepCounter, and the parity of the result picks the branch on
 * each call.
 */
package com.app.dream11.core.service.graphql.api

import android.graphics.PointF
import android.os.Process
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import common.DigraphDecoderState

internal class UpdateUserNetLossShownLevelMutationVariables1MarshallerInlinedInvoke1(
  private val mutation: UpdateUserNetLossShownLevelMutation,
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // Counter-based branching; the null dereference below is never reached.
    val step = stepCounter + 37
    lastStep = step % 128
    val parity = step % 2
    // Thread priorities run from -20 to 19, so the sum is 0 to 39, shr 6 gives 0, and keyLength is
    // 2.
    val keyLength = 2 - ((Process.getThreadPriority(0) + 20) shr 6)
    val length = PointF.length(0.0f, 0.0f)
    // PointF.length(0, 0) is 0, so the sign term is 0 and shift is 113.
    writer.writeString(decode(keyLength, ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 113).toByte(),
        charArrayOf()).intern(), mutation.id)
    val nextStep = lastStep + 29
    // An odd stepCounter gives an even step, % 128 keeps that parity, and adding 29 makes nextStep
    // odd, so stepCounter stays odd. Starting from 1, step is 38 and stepCounter becomes 67.
    stepCounter = nextStep % 128
    if ((if (nextStep % 2 != 0) 1 else 0) != 1) {
      (null as UpdateUserNetLossShownLevelMutationVariables1MarshallerInlinedInvoke1?)!!.superHashCode()
      return
    }
  }

  private fun superHashCode(): Int = super.hashCode()

  private companion object {
    private var stepCounter: Int = 1
    // decode uses this char's code as the table's row length; with code 2, the character code 5
    // sits at row 2, column 1.
    private var tableWidth: Char = '\u0002'
    private var lastStep: Int = 0
    private var table: CharArray = charArrayOf()

    // Decodes an obfuscated string with a digraph substitution table, then an XOR mask.
    private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
      // DigraphDecoderState holds the loop index and the pair coordinates in shared fields, so the
      // lock stops concurrent decodes from mixing them.
      return synchronized(DigraphDecoderState.lock) {
        val substitutionTable = table
        val width = tableWidth.code
        val decoded = CharArray(length)
        val pairLength: Int
        // With an odd length the last character has no partner and is only shifted back. For
        // example, length 5 gives pairLength 4 and shifts index 4.
        if (length % 2 != 0) {
          pairLength = length - 1
          decoded[pairLength] = (encoded[pairLength].code - shift).toChar()
        } else {
          pairLength = length
        }
        if (pairLength > 1) {
          DigraphDecoderState.index = 0
          while (DigraphDecoderState.index < pairLength) {
            DigraphDecoderState.first = encoded[DigraphDecoderState.index].code
            DigraphDecoderState.second = encoded[DigraphDecoderState.index + 1].code
            // Identical characters in a pair skip the table and are shifted back by shift alone.
            if (DigraphDecoderState.first == DigraphDecoderState.second) {
              decoded[DigraphDecoderState.index] = (DigraphDecoderState.first - shift).toChar()
              decoded[DigraphDecoderState.index + 1] = (DigraphDecoderState.second - shift).toChar()
            } else {
              DigraphDecoderState.firstRow = DigraphDecoderState.first / width
              DigraphDecoderState.firstColumn = DigraphDecoderState.first % width
              DigraphDecoderState.secondRow = DigraphDecoderState.second / width
              DigraphDecoderState.secondColumn = DigraphDecoderState.second % width
              // Same column: each row moves back one, wrapping by width. With width 2, codes 1 and
              // 3 sit in rows 0 and 1, move to rows 1 and 0, and read table indices 3 and 1.
              if (DigraphDecoderState.firstColumn == DigraphDecoderState.secondColumn) {
                DigraphDecoderState.firstRow = (DigraphDecoderState.firstRow + width - 1) % width
                DigraphDecoderState.secondRow = (DigraphDecoderState.secondRow + width - 1) % width
                val firstIndex = DigraphDecoderState.firstRow * width + DigraphDecoderState.firstColumn
                val secondIndex = DigraphDecoderState.secondRow * width + DigraphDecoderState.secondColumn
                decoded[DigraphDecoderState.index] = substitutionTable[firstIndex]
                decoded[DigraphDecoderState.index + 1] = substitutionTable[secondIndex]
              } else if (DigraphDecoderState.firstRow == DigraphDecoderState.secondRow) {
                DigraphDecoderState.firstColumn = (DigraphDecoderState.firstColumn + width - 1) % width
                DigraphDecoderState.secondColumn = (DigraphDecoderState.secondColumn + width - 1) % width
                val firstIndex = DigraphDecoderState.firstRow * width + DigraphDecoderState.firstColumn
                val secondIndex = DigraphDecoderState.secondRow * width + DigraphDecoderState.secondColumn
                decoded[DigraphDecoderState.index] = substitutionTable[firstIndex]
                decoded[DigraphDecoderState.index + 1] = substitutionTable[secondIndex]
              } else {
                val firstIndex = DigraphDecoderState.firstRow * width + DigraphDecoderState.secondColumn
                val secondIndex = DigraphDecoderState.secondRow * width + DigraphDecoderState.firstColumn
                decoded[DigraphDecoderState.index] = substitutionTable[firstIndex]
                decoded[DigraphDecoderState.index + 1] = substitutionTable[secondIndex]
              }
            }
            DigraphDecoderState.index += 2
          }
        }
        // The mask is applied only after all pairs are resolved, and it covers every position,
        // including shifted characters.
        for (i in 0 until length) {
          decoded[i] = (decoded[i].code xor 0x359a).toChar()
        }
        String(decoded)
      }
    }
  }
}
