/*
 * Describes a player by id plus an optional role and marshals them for Apollo. The id is written
 * under a key decoded at call time, and the role is written only when it was set. The decoder
 * holds a lock on a shared object and stores its multiplier and loop index in shared statics, so
 * callers run one at a time.
 */
package com.app.dream11.core.service.graphql.api.type

import android.view.ViewConfiguration
import o.`QueryInterceptorDatabase$$ExternalSyntheticLambda4` as DecodeStateB
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

private const val PLAYER_KEY = 5450010466414412938L

// Decodes an obfuscated field name; the index and multiplier are shared state guarded by the lock holder.
private fun decryptPlayerField(encrypted: CharArray, multiplier: Int): String {
    synchronized(DecodeStateB.`ah$a`) {
        DecodeStateB.`ag$a` = multiplier
        val decrypted = CharArray(encrypted.size)
        DecodeStateB.toString = 0
        while (DecodeStateB.toString < encrypted.size) {
            // Each char is XORed with its index times the multiplier and with the fixed key, then
            // cut back to a char, so position 0 is XORed with the key alone.
            decrypted[DecodeStateB.toString] = (encrypted[DecodeStateB.toString].code.toLong()
                    xor (DecodeStateB.toString * DecodeStateB.`ag$a`).toLong()
                    xor PLAYER_KEY).toInt().toChar()
            DecodeStateB.toString++
        }
        return String(decrypted)
    }
}

data class PlayerInput(
    val id: Int,
    val role: Input<PlayerRoleInput> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeInt(decryptPlayerField(charArrayOf(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 47087).intern(), id)
            // An absent role writes nothing, while a role that is defined but null passes a null
            // marshaller for the role field.
            if (role.defined) {
                writer.writeObject("role", role.value?.marshaller())
            }
        }
    }
}
