/*
 * Gives Apollo a RolewisePreviewQuery's variables in two forms, a name-to-value map and an input
 * marshaller, both read from the wrapped query. The key for id is not a literal. It comes from
 * decode, which rebuilds characters pair by pair from a grid table and then XORs each one, all
 * under a shared lock.
 */
package com.app.dream11.core.service.graphql.api

import android.text.AndroidCharacter
import android.view.View
import com.apollographql.apollo.api.Operation as GraphqlOperation
import com.apollographql.apollo.api.internal.InputFieldMarshaller as InputMarshaller
import shared.CipherState as PairDecoder

class RolewisePreviewQueryVariables1 internal constructor(
  private val `$query`: RolewisePreviewQuery,
) : GraphqlOperation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["site"] = `$query`.site
    result["tourId"] = `$query`.tourId
    result["matchId"] = `$query`.matchId
    // The key for id is built by decode and interned instead of being written as a literal.
    result[
      decode(AndroidCharacter.getMirror('0').code - 46,
          (78 - View.combineMeasuredStates(0, 0)).toByte(),
          charArrayOf()).intern()] = `$query`.id
    // shouldFetchPlayingTypes is added only when defined, so an unset input is left out of the map
    // entirely.
    if(`$query`.shouldFetchPlayingTypes.defined) {
      result["shouldFetchPlayingTypes"] = `$query`.shouldFetchPlayingTypes.value
    }

    return result
  }

  override fun marshaller(): InputMarshaller =
      RolewisePreviewQueryVariables1MarshallerInlinedInvoke1(`$query`)


private companion object  {
  // Column count of the square grid. A char code splits into code / alphabetSize for the row and
  // code % alphabetSize for the column.
  private var alphabetSize: Char = '\u0002'

  private var products: CharArray = charArrayOf()

  // Decodes an obfuscated string constant pair by pair over the lookup table.
  private fun decode(length: Int, key: Byte, chars: CharArray): String {
    // Holds a lock because the loop index, the pair chars and the row and column values are kept
    // in shared PairDecoder fields.
    synchronized(PairDecoder.lock) {
      val table = products
      val columns = alphabetSize
      val result = CharArray(length)
      val pairedLength: Int
      // With an odd length the last char has no partner, so it is only shifted down by key.
      if (length % 2 != 0) {
        pairedLength = length - 1
        result[pairedLength] = (chars[pairedLength].code - key).toChar()
      } else {
        pairedLength = length
      }
      if (pairedLength > 1) {
        PairDecoder.index = 0
        while (PairDecoder.index < pairedLength) {
          PairDecoder.first = chars[PairDecoder.index]
          PairDecoder.second = chars[PairDecoder.index + 1]
          // An equal pair skips the table, and both chars are shifted down by key.
          if (PairDecoder.first == PairDecoder.second) {
            result[PairDecoder.index] = (PairDecoder.first.code - key).toChar()
            result[PairDecoder.index + 1] = (PairDecoder.second.code - key).toChar()
          } else {
            // Finds the row and column of each code. For example, with 3 columns, code 7 gives row
            // 2, column 1.
            PairDecoder.firstRow = PairDecoder.first.code / columns.code
            PairDecoder.firstColumn = PairDecoder.first.code % columns.code
            PairDecoder.secondRow = PairDecoder.second.code / columns.code
            PairDecoder.secondColumn = PairDecoder.second.code % columns.code
            // Same column: each char moves up one row and wraps. Adding columns - 1 before the
            // modulo turns row 0 of 3 into row 2.
            if (PairDecoder.firstColumn == PairDecoder.secondColumn) {
              PairDecoder.firstRow = (PairDecoder.firstRow + columns.code - 1) % columns.code
              PairDecoder.secondRow = (PairDecoder.secondRow + columns.code - 1) % columns.code
              val firstPosition = PairDecoder.firstRow * columns.code + PairDecoder.firstColumn
              val secondPosition = PairDecoder.secondRow * columns.code + PairDecoder.secondColumn
              result[PairDecoder.index] = table[firstPosition]
              result[PairDecoder.index + 1] = table[secondPosition]
            } else if (PairDecoder.firstRow == PairDecoder.secondRow) {
              PairDecoder.firstColumn = (PairDecoder.firstColumn + columns.code - 1) % columns.code
              PairDecoder.secondColumn = (PairDecoder.secondColumn + columns.code - 1) % columns.code
              val firstPosition = PairDecoder.firstRow * columns.code + PairDecoder.firstColumn
              val secondPosition = PairDecoder.secondRow * columns.code + PairDecoder.secondColumn
              result[PairDecoder.index] = table[firstPosition]
              result[PairDecoder.index + 1] = table[secondPosition]
            } else {
              val firstPosition = PairDecoder.firstRow * columns.code + PairDecoder.secondColumn
              val secondPosition = PairDecoder.secondRow * columns.code + PairDecoder.firstColumn
              result[PairDecoder.index] = table[firstPosition]
              result[PairDecoder.index + 1] = table[secondPosition]
            }
          }
          PairDecoder.index += 2
        }
      }
      // As the last step, every output char is XORed with 0x359a, including the unpaired tail and
      // equal pairs.
      for (i in 0 until length) {
        result[i] = (result[i].code xor 0x359a).toChar()
      }
      return String(result)
    }
  }
}
}
