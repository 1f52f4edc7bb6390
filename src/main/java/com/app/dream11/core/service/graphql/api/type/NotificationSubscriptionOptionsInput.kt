/*
 * Defines one subscription option (id, type, name and a selected flag) whose marshaller writes
 * each field to an Apollo input writer, with the id key produced at call time by a local decoder.
 * The decoder holds a lock on a shared object and keeps its loop index in a shared static, so
 * concurrent callers run one at a time. It reads its input in two-char blocks and returns only the
 * first length chars.
 */
package com.app.dream11.core.service.graphql.api.type

import android.graphics.Color
import common.DecoderState as DecodeStateA
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

private const val KEY_1 = 0x9de4
private const val KEY_2 = 0x362c
private const val KEY_3 = 0x6c08
private const val KEY_4 = 0xb4ba

// Decodes an obfuscated field name two chars at a time; the index is shared state guarded by the lock holder.
private fun decryptName(encrypted: CharArray, length: Int): String {
    synchronized(DecodeStateA.`ag$a`) {
        val decrypted = CharArray(encrypted.size)
        // The shared index is reset under the lock before each run, because an earlier caller
        // leaves it past the end of its own array.
        DecodeStateA.`ah$a` = 0
        val block = CharArray(2)
        // Each pass handles the pair at i and i+1, so i goes 0, 2, 4 and so on.
        while (DecodeStateA.`ah$a` < encrypted.size) {
            block[0] = encrypted[DecodeStateA.`ah$a`]
            block[1] = encrypted[DecodeStateA.`ah$a` + 1]
            var sum = 58224
            // Each of the sixteen rounds undoes the second char and then the first, each step
            // using the other char's current value and a running sum that drops every round.
            for (round in 0 until 16) {
                val first = block[0].code
                block[1] = (block[1].code - ((first + sum) xor ((first shl 4) + KEY_1) xor ((first ushr 5) + KEY_2))).toChar()
                val second = block[1].code
                block[0] = (block[0].code - ((second + sum) xor ((second shl 4) + KEY_3) xor ((second ushr 5) + KEY_4))).toChar()
                sum -= 40503
            }
            decrypted[DecodeStateA.`ah$a`] = block[0]
            decrypted[DecodeStateA.`ah$a` + 1] = block[1]
            DecodeStateA.`ah$a` += 2
        }
        // Only the first length chars are kept, and the rest of the decoded array is dropped.
        return String(decrypted, 0, length)
    }
}

data class NotificationSubscriptionOptionsInput(
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeInt(decryptName(charArrayOf(), Color.alpha(0) + 2).intern(), id)
            writer.writeString("type", type)
            writer.writeString("name", name)
            writer.writeBoolean("isSelected", isSelected)
        }
    }
}
