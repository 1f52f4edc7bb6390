/*
 * Writes the query's amount as the single input variable of WalletValidationQuery. The variable
 * name is built at run time by the companion's decode routine rather than written as a literal.
 * marshal picks one of two decode calls from a counter's parity, then writes the value. decode
 * keeps its loop index in the shared ScrambleState fields, so it holds ScrambleState.lock for the
 * whole pass.
 */
package com.app.dream11.core.service.graphql.api

import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import o.ScrambleState

class WalletValidationQueryVariablesMarshaller(
  private val `query`: WalletValidationQuery,
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // With branchCounter at 0, next is 117 and branchState becomes 117 % 128 = 117.
    val next = branchCounter + 117
    branchState = next % 128
    val name: String
    // This picks a branch from the parity of next. An odd value yields 19, the test fails, and the
    // second branch runs. For example, 117 takes the else path.
    if ((if (next % 2 == 0) 46 else 19) != 19) {
      val cipher = charArrayOf('\udb4e', '\u3ed5', '\u5b1a', '\u8a35', '\uc654', '\ufa69')
      val state = charArrayOf('\u7a46', '\uec6a', '\u3d50', '\u125f')
      val carry = charArrayOf('\u6cc7', '\ubdaf', '\u7738', '\u2013')
      val offset = View.resolveSize(1, 0)
      val scrollFriction = ViewConfiguration.getScrollFriction()
      name = decode(cipher, state, carry, offset,
        (24006 shl (if (scrollFriction > 1.0f) 1 else if (scrollFriction == 1.0f) 0 else -1)).toChar())
    } else {
      val cipher = charArrayOf('\udb4e', '\u3ed5', '\u5b1a', '\u8a35', '\uc654', '\ufa69')
      val state = charArrayOf('\u7a46', '\uec6a', '\u3d50', '\u125f')
      val carry = charArrayOf('\u6cc7', '\ubdaf', '\u7738', '\u2013')
      // With measureSpec 0, resolveSize returns the requested size, so offset is 0 here and 1 in
      // the other branch.
      val offset = View.resolveSize(0, 0)
      val scrollFriction = ViewConfiguration.getScrollFriction()
      // The seed is 24380 plus the sign of the scroll friction, so a positive friction gives char
      // 24381.
      name = decode(cipher, state, carry, offset,
        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 24380).toChar())
    }
    // Under the decoded name, amount is written as a double. intern() returns the canonical
    // instance of that string.
    writer.writeDouble(name.intern(), `query`.amount)
  }

  companion object {
    /**
     * Only marshal reads this. Its sum with 117 sets both branchState and the branch choice.
     */
    private var branchCounter = 0
    private var branchState = 1
    /**
     * decode XORs this key, together with keyInt and keyChar, into each output char. Only the low
     * 16 bits survive the final toInt().toChar().
     */
    private var keyMask = 2311322119355460807L
    private var keyInt = 0
    private var keyChar = '\u0000'

    // Decodes an obfuscated string from its cipher text and key arrays.
    private fun decode(cipher: CharArray, key: CharArray, carryKey: CharArray, offset: Int, seed: Char): String {
      // The lock serialises callers, because ScrambleState.index and ScrambleState.mixed are
      // shared across every decode pass.
      synchronized(ScrambleState.lock) {
        // decode clones both key arrays so the caller's arrays stay unchanged while the loop
        // overwrites state and carry slots.
        val state = key.clone()
        val carry = carryKey.clone()
        state[0] = (seed.code xor state[0].code).toChar()
        carry[2] = (carry[2].code + offset).toChar()
        val length = cipher.size
        val out = CharArray(length)
        ScrambleState.index = 0
        // Each step i mixes state[i % 4] with carry[(i + 2) % 4] modulo 65535 and stores the
        // result in slot (i + 3) % 4. The quotient of the same product goes to carry, so each char
        // depends on all earlier ones.
        while (ScrambleState.index < length) {
          val source = (ScrambleState.index + 2) % 4
          val slot = (ScrambleState.index + 3) % 4
          ScrambleState.mixed = ((state[ScrambleState.index % 4].code * 32718 + carry[source].code) % 65535).toChar()
          carry[slot] = ((state[slot].code * 32718 + carry[source].code) / 65535).toChar()
          state[slot] = ScrambleState.mixed
          val position = ScrambleState.index
          val encoded = cipher[ScrambleState.index]
          // Each output char is the updated state XOR the cipher char XOR the three companion
          // keys. The output always has as many chars as the cipher.
          out[position] = (state[slot].code.toLong() xor encoded.code.toLong() xor keyMask xor
            keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
          ScrambleState.index++
        }
        return String(out)
      }
    }
  }
}
