/*
 * Exposes a VscPayMutation's fields as Apollo operation variables in two forms. valueMap returns
 * them as a name-to-value map, and marshaller writes them to an input-field writer. Both forms
 * emit the same eleven fields in the same order. The token and amount keys are not literals: they
 * are produced at run time by the companion's two decoders. Those decoders keep their loop
 * position in shared state objects and lock on each object's lock while they run.
 */
package com.alralin.graphql.api

import android.graphics.PointF
import android.os.SystemClock
import android.view.ViewConfiguration
import com.apollographql.apollo.api.internal.InputFieldMarshaller as Marshaller
import o.OffsetDecoderState
import com.apollographql.apollo.api.Operation
import o.PairDecoderState
import kotlin.math.sign

class VscPayMutationVariables(private val mutation: VscPayMutation) : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
        // LinkedHashMap keeps insertion order, so callers see the fields in the order they are put
        // here.
        val map = LinkedHashMap<String, Any?>().apply {
            put("merchantKey", mutation.merchantKey)
            put("accountKey", mutation.accountKey)
            put("customer", mutation.customer)
            put("orderNumber", mutation.orderNumber)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The length passed to decryptString comes from the sign of the scroll friction.
            // Positive friction gives 1 + 4 = 5, zero gives 4 and negative gives 3.
            put(decryptString(charArrayOf(), (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 4).intern(), mutation.token)
            val length = PointF.length(0f, 0f)
            // PointF.length(0f, 0f) is 0, so the length passed here is 6 - 0 = 6.
            put(decryptString(charArrayOf(), 6 - (if (length > 0f) 1 else if (length == 0f) 0 else -1)).intern(), mutation.amount)
            put("checksum", mutation.checksum)
            put("base64Request", mutation.base64Request)
            put("postPaymentUrl", mutation.postPaymentUrl)
            put("", mutation.vscDeviceId)
            put("encryptedData", mutation.encryptedData)
        }
        // With stateSlot fixed at 1, i is 112, so stateCounter becomes 112 and the branch below is
        // not entered.
        val i = stateSlot + 111
        stateCounter = i % 128
        if (i % 2 != 0) {
            // Only reached on an odd counter; dereferences null and throws
            (null as VscPayMutationVariables?)!!.hashCode()
        }
        return map
    }

    override fun marshaller(): Marshaller {
        // The result is 68, and the parity test on the next lines does nothing with it.
        val i = stateSlot + 67
        stateCounter = i % 128
        i % 2
        // The lambda runs only when Apollo serializes the variables, not when marshaller is
        // called.
        return Marshaller { writer ->
            val start = writerStateSlot + 73
            writerStateCounter = start % 128
            start % 2
            writer.writeString("merchantKey", mutation.merchantKey)
            writer.writeString("accountKey", mutation.accountKey)
            // Here customer is written as a nested object through its own marshaller, while
            // valueMap stores the object itself.
            writer.writeObject("customer", mutation.customer.marshaller())
            writer.writeString("orderNumber", mutation.orderNumber)
            // elapsedRealtime is positive once the device has booted, so its sign is 1 and the
            // shift is 127.
            writer.writeString(decodeString(null, 128 - SystemClock.elapsedRealtime().sign, null, byteArrayOf()).intern(), mutation.token)
            // A touch slop below 256 shifts to 0, so the shift is again 127. The amount is written
            // as a double under the decoded key.
            writer.writeDouble(decodeString(null, (ViewConfiguration.getTouchSlop() shr 8) + 127, null, byteArrayOf()).intern(), mutation.amount)
            writer.writeString("checksum", mutation.checksum)
            writer.writeString("base64Request", mutation.base64Request)
            // Like customer, postPaymentUrl is serialized through its own marshaller rather than
            // as a string.
            writer.writeObject("postPaymentUrl", mutation.postPaymentUrl.marshaller())
            writer.writeString("", mutation.vscDeviceId)
            writer.writeString("encryptedData", mutation.encryptedData)
            val end = writerStateSlot + 115
            writerStateCounter = end % 128
            end % 2
        }
    }

    /**
     * Holds the shared counters, the cipher key chars and the lookup settings used by both
     * decoders.
     */
    companion object {
        private val stateSlot: Int = 1
        private var stateCounter: Int = 0
        private val writerStateSlot: Int = 0
        private var writerStateCounter: Int = 1
        private val teaKeyA: Char = 53398.toChar()
        private val teaKeyB: Char = 14818.toChar()
        private val teaKeyC: Char = 41239.toChar()
        private val teaKeyD: Char = 23280.toChar()
        /**
         * Subtracted from every looked-up table char in decodeString.
         */
        private val decodeOffset: Int = 269
        /**
         * Because this is a constant true, decodeString always takes the byte branch and never
         * reaches the char or int branches.
         */
        private val useByteSource: Boolean = true
        private val useCharSource: Boolean = true
        private val decodeTable: CharArray = charArrayOf()

        // Decrypts char pairs with 16 TEA-style rounds and keeps the first [length] chars
        private fun decryptString(encrypted: CharArray, length: Int): String {
            // The lock is needed because the loop index lives in the shared PairDecoderState, not
            // in a local.
            synchronized(PairDecoderState.lock) {
                val result = CharArray(encrypted.size)
                PairDecoderState.index = 0
                val pair = CharArray(2)
                // Chars are consumed two at a time, so the input length must be even or the read
                // at index + 1 goes out of bounds.
                while (PairDecoderState.index < encrypted.size) {
                    pair[0] = encrypted[PairDecoderState.index]
                    pair[1] = encrypted[PairDecoderState.index + 1]
                    // Each round subtracts 40503 from sum, so the 16 rounds walk it down from
                    // 58224. The Int arithmetic is cut back to 16 bits by toChar.
                    var sum = 58224
                    for (round in 0 until 16) {
                        pair[1] = (pair[1].code - ((pair[0].code + sum) xor ((pair[0].code shl 4) + teaKeyD.code) xor ((pair[0].code ushr 5) + teaKeyB.code))).toChar()
                        pair[0] = (pair[0].code - ((pair[1].code + sum) xor ((pair[1].code shl 4) + teaKeyC.code) xor ((pair[1].code ushr 5) + teaKeyA.code))).toChar()
                        sum -= 40503
                    }
                    result[PairDecoderState.index] = pair[0]
                    result[PairDecoderState.index + 1] = pair[1]
                    PairDecoderState.index += 2
                }
                // The length must not exceed the input size, because chars beyond it are dropped
                // from the result.
                return String(result, 0, length)
            }
        }

        // Decodes a reversed index sequence through the lookup table, shifted and offset
        private fun decodeString(intSource: IntArray?, shift: Int, charSource: CharArray?, byteSource: ByteArray?): String {
            synchronized(OffsetDecoderState.lock) {
                val table = decodeTable
                val offset = decodeOffset
                // byteSource must be non-null here because the !! throws otherwise.
                if (useByteSource) {
                    OffsetDecoderState.length = byteSource!!.size
                    val result = CharArray(OffsetDecoderState.length)
                    OffsetDecoderState.index = 0
                    while (OffsetDecoderState.index < OffsetDecoderState.length) {
                        // The source is read back to front: for a 3-byte source, result[0] comes
                        // from byte 2. A signed byte from -128 to 127 plus a shift of 127 or 128
                        // indexes the table from -1 to 255.
                        result[OffsetDecoderState.index] = (table[byteSource[OffsetDecoderState.length - 1 - OffsetDecoderState.index] + shift].code - offset).toChar()
                        OffsetDecoderState.index++
                    }
                    return String(result)
                }
                if (useCharSource) {
                    OffsetDecoderState.length = charSource!!.size
                    val result = CharArray(OffsetDecoderState.length)
                    OffsetDecoderState.index = 0
                    while (OffsetDecoderState.index < OffsetDecoderState.length) {
                        result[OffsetDecoderState.index] = (table[charSource[OffsetDecoderState.length - 1 - OffsetDecoderState.index].code - shift].code - offset).toChar()
                        OffsetDecoderState.index++
                    }
                    return String(result)
                }
                OffsetDecoderState.length = intSource!!.size
                val result = CharArray(OffsetDecoderState.length)
                OffsetDecoderState.index = 0
                while (OffsetDecoderState.index < OffsetDecoderState.length) {
                    result[OffsetDecoderState.index] = (table[intSource[OffsetDecoderState.length - 1 - OffsetDecoderState.index] - shift].code - offset).toChar()
                    OffsetDecoderState.index++
                }
                return String(result)
            }
        }
    }
}
