/*
 * Supplies the GraphQL variables of a DoPaymentMutation in two forms: valueMap builds a
 * key-to-value map, and marshaller passes the same mutation to
 * DoPaymentMutationVariablesMarshaller for writing. The names of the two required keys come from
 * decodeStringAccess, which rebuilds a string from a slice of the private char table while holding
 * DecodeScratch.lock. That method uses DecodeScratch.index as the counter for every one of its
 * loops. The three optional values are added only when their defined flag is set.
 */
package com.app.dream11.core.service.graphql.api

import o.DecodeScratch
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

class DoPaymentMutationVariables internal constructor(
    private val mutation: DoPaymentMutation,
) : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
        val value = mutableMapOf<String, Any?>()
        // This value is always stored, even when it is null. The key is read from 2 chars starting
        // at offset 0 with no per-char flags, so only rotation by 1, reversal and subtraction of
        // 58 apply.
        value[decodeStringAccess(null,
            true,
            intArrayOf(0, 2, 58, 1)).intern()] = mutation.id
        // This key is read from 6 chars starting at offset 2 with one flag per char. The unfold
        // step therefore runs first, followed by rotation by 2 and then reversal; subtraction is
        // skipped because info[2] is 0.
        value[decodeStringAccess(byteArrayOf(1, 0, 1, 0, 1, 0),
            true,
            intArrayOf(2, 6, 0, 2)).intern()] = mutation.amount
        // When an optional input's defined flag is false, its key is left out of the map entirely
        // rather than mapped to null, so an unset input and an explicit null stay distinct.
        if (mutation.vpa.defined) {
            value["vpa"] = mutation.vpa.value
        }
        if (mutation.s2sSubmit.defined) {
            value["s2sSubmit"] = mutation.s2sSubmit.value
        }
        if (mutation.depositOfferId.defined) {
            value["depositOfferId"] = mutation.depositOfferId.value
        }
        return value
    }

    override fun marshaller(): InputFieldMarshaller {
        return DoPaymentMutationVariablesMarshaller(mutation)
    }

    companion object {
        /**
         * Source table for decodeStringAccess. Any info start offset plus length must stay within
         * these eight entries, or System.arraycopy in charArrayCopy throws
         * IndexOutOfBoundsException.
         */
        private val chars = charArrayOf(
            '£',
            '\u009e',
            '6',
            'g',
            'j',
            'q',
            'q',
            'r'
        )

        /**
         * Decodes an obfuscated string from the char table.
         *
         * @param byteArray flags that select how each character is unfolded
         * @param shouldReverse should reverse the array
         * @param info start offset, length, value to subtract and rotation count
         * @return decoded string
         */
        private fun decodeStringAccess(
            byteArray: ByteArray?,
            shouldReverse: Boolean,
            info: IntArray,
        ): String {
            // DecodeScratch.index is a shared counter that every loop below reads and writes.
            // Holding the lock keeps concurrent calls from moving each other's positions.
            synchronized(DecodeScratch.lock) { // this could be invoked in multiple threads
                val startOffset = info[0]
                val length = info[1]
                val rotateBytes = info[3]
                var dataChar = charArrayCopy(startOffset, length)

                // Unfold step. Each output char is twice the input code, plus 1 when its flag is
                // 1, minus the previous output char, so each char depends on the one before it.
                // For example, input code 50 with flag 1 and a previous char of 0 gives 101.
                // byteArray must hold at least length entries.
                if (byteArray != null) {
                    val b = CharArray(length)
                    var prevChar = 0.toChar()

                    DecodeScratch.index = 0
                    while (DecodeScratch.index < length) {
                        if (byteArray[DecodeScratch.index].toInt() == 1) {
                            b[DecodeScratch.index] = dataChar[DecodeScratch.index].code.shl(1)
                                .plus(1).minus(prevChar.code).toChar()
                        } else {
                            b[DecodeScratch.index] = dataChar[DecodeScratch.index].code.shl(1)
                                .minus(prevChar.code).toChar()
                        }
                        prevChar = b[DecodeScratch.index]
                        DecodeScratch.index++
                    }
                    dataChar = b
                }

                // Rotates left by rotateBytes, moving the first rotateBytes chars to the end. With
                // length 6 and rotateBytes 2, abcdef becomes cdefab. rotateBytes must not exceed
                // length.
                if (rotateBytes > 0) {
                    val b = CharArray(length)
                    System.arraycopy(dataChar, 0, b, 0, length)
                    val max = length.minus(rotateBytes)
                    System.arraycopy(b, 0, dataChar, max, rotateBytes)
                    System.arraycopy(b, rotateBytes, dataChar, 0, max)
                }

                // Reversal runs after rotation, so swapping the order of these two steps would
                // change the result.
                if (shouldReverse) {
                    val b = CharArray(length)
                    DecodeScratch.index = 0
                    while (DecodeScratch.index < length) {
                        b[DecodeScratch.index] = dataChar[length - DecodeScratch.index - 1]
                        DecodeScratch.index++
                    }
                    dataChar = b
                }
                // Subtracts info[2] from each char code; a value of 0 or less skips this step.
                if (info[2] > 0) {
                    DecodeScratch.index = 0
                    while (DecodeScratch.index < length) {
                        dataChar[DecodeScratch.index] =
                            dataChar[DecodeScratch.index].code.minus(info[2]).toChar()
                        DecodeScratch.index++
                    }
                }
                return String(dataChar)
            }
        }

        /**
         * Copies a slice of the char table.
         *
         * @return charArray
         */
        private fun charArrayCopy(
            startOffset: Int,
            length: Int,
        ): CharArray {
            // The slice is copied rather than shared, so the later in-place rotation and
            // subtraction never alter the chars table.
            val b = CharArray(length)
            System.arraycopy(chars, startOffset, b, 0, length)
            return b
        }
    }
}
