/*
 * Writes the mutation's request variables: marshal puts mutation.id into the InputFieldWriter as a
 * string, under a key produced by a private stream decoder. The decoder keeps its loop index in a
 * static field guarded by a synchronized lock. It mixes its input with the companion key fields
 * and with two values derived from device readings.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import android.view.ViewConfiguration
import com.apollographql.apollo.api.internal.InputFieldWriter as OnBackPressedCallback
import o.`QueryInterceptorDatabase$$ExternalSyntheticLambda7`
import com.apollographql.apollo.api.internal.InputFieldMarshaller as initializeReflectiveFields

class DeleteCommentVariablesMarshaller(
  private val mutation: DeleteCommentMutation
) : initializeReflectiveFields {
  override fun marshal(writer: OnBackPressedCallback) {
    // Only the signs of the scroll friction and CPU time matter. shift is 1 minus the friction's
    // sign and salt is 42835 minus the CPU time's sign, for example shift 0 and salt 42834 when
    // both are positive.
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
      writer.writeString(decodeString(charArrayOf('\ucf64', '\u9fef'), CharArray(0), CharArray(0),
          1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
          (42835 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()).intern(),
          mutation.id)
  }

    // Stream decoder: a rolling four-char state is advanced per char and xored with the input and the fixed keys.
    private fun decodeString(encoded: CharArray, seed: CharArray, state: CharArray, shift: Int, salt: Char): String {
        synchronized(`QueryInterceptorDatabase$$ExternalSyntheticLambda7`.`ag$a`) {
            val keys = seed.clone()
            val carry = state.clone()
            // salt changes only the first key char and shift only the third carry char; both
            // arrays are clones, so the caller's arrays stay unchanged.
            keys[0] = (salt.code xor keys[0].code).toChar()
            carry[2] = (carry[2].code + shift).toChar()
            val length = encoded.size

            val res = CharArray(length)
            `QueryInterceptorDatabase$$ExternalSyntheticLambda7`.`ah$a` = 0

            while (`QueryInterceptorDatabase$$ExternalSyntheticLambda7`.`ah$a` < length) {
                // For position i, the new key is (keys[i % 4] * 32718 + carry[(i + 2) % 4]) mod
                // 65535, stored at slot (i + 3) % 4. The carry at that slot gets the quotient
                // computed from the slot's old key. At i = 0 this reads key 0 and carry 2 and
                // writes slot 3.
                val mixIndex = (`QueryInterceptorDatabase$$ExternalSyntheticLambda7`.`ah$a` + 2) % 4
                val slotIndex = (`QueryInterceptorDatabase$$ExternalSyntheticLambda7`.`ah$a` + 3) % 4
                `QueryInterceptorDatabase$$ExternalSyntheticLambda7`.toString = ((keys[`QueryInterceptorDatabase$$ExternalSyntheticLambda7`.`ah$a`
                        % 4].code * 32718 + carry[mixIndex].code) % 65535).toChar()
                carry[slotIndex] = ((keys[slotIndex].code * 32718 + carry[mixIndex].code) / 65535).toChar()
                keys[slotIndex] = `QueryInterceptorDatabase$$ExternalSyntheticLambda7`.toString
                val position = `QueryInterceptorDatabase$$ExternalSyntheticLambda7`.`ah$a`
                val encodedChar = encoded[`QueryInterceptorDatabase$$ExternalSyntheticLambda7`.`ah$a`]
                // Each output char is the new key xored with the input char and with the three
                // companion key fields.
                res[position] = (keys[slotIndex].code.toLong() xor encodedChar.code.toLong() xor decodeKeyM
                        xor decodeKeyI.toLong() xor decodeKeyValue.code.toLong()).toInt().toChar()
                `QueryInterceptorDatabase$$ExternalSyntheticLambda7`.`ah$a`++
            }

            return String(res)
        }
    }

    companion object {
        /**
         * Companion fields folded into every decoded char by the xor in decodeString.
         */
        private var decodeKeyI: Int = -206350680
        private var decodeKeyM: Long = 0L
        private var decodeKeyValue: Char = '\u0000'
    }
}
