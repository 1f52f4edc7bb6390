/*
 * Holds a player role id and marshals it for Apollo under a key decoded at call time from a fixed
 * two-char input. The decoder copies two seed arrays, mixes the seed char into the first state
 * slot and the offset into the third carry slot. It then steps a generator over four rotating
 * state and carry slots, XORing each new state value with the input char and fixed keys. Its loop
 * index and latest generated value live in shared statics and are guarded by a lock on a shared
 * object.
 */
package com.app.dream11.core.service.graphql.api.type

import android.view.ViewConfiguration
import kotlin.math.sign
import o.`QueryInterceptorDatabase$$ExternalSyntheticLambda7` as DecodeStateC
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

private const val ROLE_CHAR_KEY = 0
private const val ROLE_INT_KEY = 0
private const val ROLE_LONG_KEY = 1341525491377142400L

// Decodes an obfuscated field name with a seeded generator; the index is shared state guarded by the lock holder.
private fun decryptRoleField(
    encrypted: CharArray,
    seedState: CharArray,
    seedCarry: CharArray,
    offset: Int,
    seed: Char
): String {
    synchronized(DecodeStateC.`ag$a`) {
        // The seed arrays are cloned so the generator's updates leave the caller's arrays
        // unchanged.
        val state = seedState.clone()
        val carry = seedCarry.clone()
        state[0] = (seed.code xor state[0].code).toChar()
        carry[2] = (carry[2].code + offset).toChar()
        val length = encrypted.size
        val decrypted = CharArray(length)
        DecodeStateC.`ah$a` = 0
        while (DecodeStateC.`ah$a` < length) {
            // The slots rotate with the index: at index 0 the carry slot is 2 and the updated slot
            // is 3, and at index 1 they are 3 and 0.
            val carryIndex = (DecodeStateC.`ah$a` + 2) % 4
            val stateIndex = (DecodeStateC.`ah$a` + 3) % 4
            DecodeStateC.toString =
                ((state[DecodeStateC.`ah$a` % 4].code * 32718 + carry[carryIndex].code) % 65535).toChar()
            // The carry keeps the integer quotient from the updated slot's old state, while that
            // slot then takes the remainder computed just above from the slot at index mod 4.
            carry[stateIndex] = ((state[stateIndex].code * 32718 + carry[carryIndex].code) / 65535).toChar()
            state[stateIndex] = DecodeStateC.toString
            val index = DecodeStateC.`ah$a`
            val encryptedChar = encrypted[DecodeStateC.`ah$a`]
            decrypted[index] = (state[stateIndex].code.toLong()
                    xor encryptedChar.code.toLong()
                    xor ROLE_LONG_KEY
                    xor ROLE_INT_KEY.toLong()
                    xor ROLE_CHAR_KEY.toLong()).toInt().toChar()
            DecodeStateC.`ah$a`++
        }
        return String(decrypted)
    }
}

data class PlayerRoleInput(
    val id: Int
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            writer.writeInt(decryptRoleField(charArrayOf('\u9f6d', '\u8924'), charArrayOf(), charArrayOf(),
                    ViewConfiguration.getTouchSlop() shr 8,
                    (59440 - zoomControlsTimeout.sign).toChar()).intern(), id)
        }
    }
}
