/*
 * Supplies the variables of a GetPaymentOffersQuery in two forms: valueMap returns them as a map,
 * and marshaller returns a VariablesMarshaller that writes the same values through an
 * InputFieldWriter. The optional amount goes in only when its input is defined, while apiVersion
 * is always present. The amount entry's key is built at run time by decodeName, which shifts,
 * rotates and reverses characters under a shared lock.
 */
package com.app.dream11.core.service.graphql.api.payments

import android.graphics.Color
import android.view.ViewConfiguration

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.StringDecodeState

class GetPaymentOffersVariables internal constructor(
  private val query: GetPaymentOffersQuery,
) : Operation.Variables() {
  public override fun valueMap(): Map<String, Any?> {
    val __result = mutableMapOf<String, Any?>()
    // An undefined amount is left out of the map entirely rather than stored as null.
    if (query.amount.defined) {
      __result[decodeName(chars = charArrayOf(),
          shift = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 138, reverse = true,
          rotate = 6 - Color.argb(0, 0, 0, 0),
          length = (ViewConfiguration.getTapTimeout() shr 16) + 6).intern()] = query.amount.value
    }
    __result["apiVersion"] = query.apiVersion
    return __result
  }

  public override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(query)

  companion object {
    // Subtracted from every character after the shift, so changing this var changes every key
    // decodeName builds.
    private var nameOffset: Int = 28

    // Decodes an obfuscated string constant: shifts each character, then optionally
    // rotates and reverses the result.
    private fun decodeName(chars: CharArray, shift: Int, reverse: Boolean, rotate: Int, length: Int): String {
      // StringDecodeState's index, current and rotation fields are shared scratch state, so
      // concurrent callers would corrupt each other's counters without this lock.
      synchronized(StringDecodeState.lock) {
        var result = CharArray(length)
        StringDecodeState.index = 0
        // Reads chars up to length, so chars must hold at least length entries.
        while (StringDecodeState.index < length) {
          StringDecodeState.current = chars[StringDecodeState.index]
          result[StringDecodeState.index] = StringDecodeState.current + shift
          result[StringDecodeState.index] = result[StringDecodeState.index] - nameOffset
          StringDecodeState.index++
        }
        // This is a left rotation: for length 5 and rotate 2, "abcde" becomes "cdeab". Rotate must
        // not exceed length.
        if (rotate > 0) {
          StringDecodeState.rotation = rotate
          val copy = CharArray(length)
          System.arraycopy(result, 0, copy, 0, length)
          System.arraycopy(copy, 0, result, length - StringDecodeState.rotation,
              StringDecodeState.rotation)
          System.arraycopy(copy, StringDecodeState.rotation, result, 0,
              length - StringDecodeState.rotation)
        }
        // Reversal runs after the rotation, so the two steps are not interchangeable.
        if (reverse) {
          val reversed = CharArray(length)
          StringDecodeState.index = 0
          while (StringDecodeState.index < length) {
            reversed[StringDecodeState.index] = result[length - StringDecodeState.index - 1]
            StringDecodeState.index++
          }
          result = reversed
        }
        return String(result)
      }
    }
  }
}
