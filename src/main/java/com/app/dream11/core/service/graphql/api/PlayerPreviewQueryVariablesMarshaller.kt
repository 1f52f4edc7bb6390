/*
 * Writes a PlayerPreviewQuery's variables into an InputFieldWriter: site as a string, tourId and
 * matchId as ints, the query id under a field name built by decode, and shouldFetchPlayingTypes
 * only when it is set. decode runs under DecodeState.lock because it uses the shared
 * DecodeState.index as its loop counter.
 */
package com.app.dream11.core.service.graphql.api

import android.view.View
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import common.DecodeState

class PlayerPreviewQueryVariablesMarshaller(
  private val query: PlayerPreviewQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("tourId", query.tourId)
    writer.writeInt("matchId", query.matchId)
    writer.writeInt(decode(charArrayOf(), 2 - View.MeasureSpec.getSize(0)).intern(), query.id)
    // The flag is optional, so when it is not defined it is left out of the variables.
    if (query.shouldFetchPlayingTypes.defined) {
      writer.writeBoolean("shouldFetchPlayingTypes", query.shouldFetchPlayingTypes.value)
    }
  }

  // Decrypts an obfuscated string: 16 TEA-style rounds per pair of chars, keeping the first `length` chars.
  private fun decode(encodedText: CharArray, length: Int): String {
    // The lock stops concurrent calls from resetting and advancing each other's index. The chars
    // are processed in pairs, so encodedText needs an even length.
    synchronized(DecodeState.lock){
        val decodedArr = CharArray(encodedText.size)
        val newArr = CharArray(2)
        DecodeState.index = 0
        while (DecodeState.index < encodedText.size){
            newArr[0] = encodedText[DecodeState.index]
            newArr[1] = encodedText[DecodeState.index + 1]
            // sum starts at 58224 and drops by 40503 each round, so it is 17721 after the first
            // round; Char subtraction wraps modulo 65536.
            var sum = 58224
            repeat(16){
                newArr[1] -= (newArr[0].code + sum) xor ((newArr[0].code shl 4) + keyThree.code) xor ((newArr[0].code ushr 5) + keyFour.code)
                newArr[0] -= (newArr[1].code + sum) xor ((newArr[1].code shl 4) + keyOne.code) xor ((newArr[1].code ushr 5) + keyTwo.code)
                sum -= 40503
            }
            decodedArr[DecodeState.index] = newArr[0]
            decodedArr[DecodeState.index + 1] = newArr[1]
            DecodeState.index += 2
        }
        // length must not exceed encodedText.size.
        return String(decodedArr, 0, length)
    }
  }

  companion object {
      private const val keyOne = '\u173d'
      private const val keyTwo = '\u41df'
      private const val keyThree = '\u3fa3'
      private const val keyFour = '\u9062'
  }
}
