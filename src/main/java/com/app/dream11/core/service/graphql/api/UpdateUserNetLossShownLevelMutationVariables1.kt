/*
 * Supplies the mutation's id to Apollo as variables. valueMap stores it under a field name built
 * by the companion's decode, and marshaller hands the mutation to a separate marshaller. Both
 * methods derive a step from the companion's stepCounter and write it to lastStep, and the step's
 * parity picks the branch taken.
 */
package com.app.dream11.core.service.graphql.api

import android.text.TextUtils
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import support.CharCipher as KeyedStringDecoder

public class UpdateUserNetLossShownLevelMutationVariables1(
  private val mutation: UpdateUserNetLossShownLevelMutation,
) : Operation.Variables() {
  public override fun valueMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    map[decode(charArrayOf(), TextUtils.indexOf("", "", 0) + 1).intern()] = mutation.id
    // Counter-based branching; the null dereference below is never reached.
    val step = stepCounter + 87
    lastStep = step % 128
    // stepCounter is never written in this class and stays 1, so step is 88, which is even, and
    // the ternary yields 78.
    if ((if (step % 2 != 0) 95 else 78) != 78) {
      (null as UpdateUserNetLossShownLevelMutationVariables1?)!!.superHashCode()
      return map
    }
    return map
  }

  public override fun marshaller(): InputFieldMarshaller {
    val fields: InputFieldMarshaller =
        UpdateUserNetLossShownLevelMutationVariables1MarshallerInlinedInvoke1(
      mutation
    )
    val step = stepCounter + 53
    lastStep = step % 128
    val odd = if (step % 2 != 0) 1 else 0
    // With stepCounter at 1, step is 54 and odd is 0, so fields is returned here.
    if (odd != 1) {
      return fields
    }
    val length = (null as Array<Any?>?)!!.size
    return fields
  }

  private fun superHashCode(): Int = super.hashCode()

  private companion object {
    private var stepCounter: Int = 1
    private var key: Long = 2884295340146878051L
    private var lastStep: Int = 0

    // Decodes an obfuscated string with a keyed XOR over the characters after a 4-char header.
    private fun decode(encoded: CharArray, offset: Int): String {
      // KeyedStringDecoder's index and position are shared fields, so the lock keeps concurrent
      // decodes from overwriting each other's loop state.
      return synchronized(KeyedStringDecoder.lock) {
        val decoded = KeyedStringDecoder.unpack(key, encoded, offset)
        KeyedStringDecoder.index = 4
        while (KeyedStringDecoder.index < decoded.size) {
          KeyedStringDecoder.position = KeyedStringDecoder.index - 4
          // At index 4 the position is 0, so the key term drops out and only decoded[0] is mixed
          // in. At index 5, decoded[1] and key itself are mixed in.
          decoded[KeyedStringDecoder.index] = (decoded[KeyedStringDecoder.index].code.toLong()
              xor decoded[KeyedStringDecoder.index % 4].code.toLong()
              xor (KeyedStringDecoder.position * key)).toInt().toChar()
          KeyedStringDecoder.index++
        }
        String(decoded, 4, decoded.size - 4)
      }
    }
  }
}
