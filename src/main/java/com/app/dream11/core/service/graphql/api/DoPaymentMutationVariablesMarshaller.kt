/*
 * Writes the DoPaymentMutation inputs into an InputFieldWriter. The two required fields come
 * first, with names produced by decodeString, and the three optional fields follow only when
 * defined. decodeString rebuilds each name from the companion byte table while holding
 * DecoderState.lock. It reads the table backwards from a computed index and adds each decoded step
 * to the previous char. The companion fields seed, indexBase and currentBase are mutable vars
 * shared by every call.
 */
package com.app.dream11.core.service.graphql.api

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import o.DecoderState
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DoPaymentMutationVariablesMarshaller(
    private val mutation: DoPaymentMutation,
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // the decoder arguments are built from framework calls that return fixed values
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // This field is written as an Int from mutation.id. Its name length is lengthBase plus
        // currentBase, so changing either value changes which bytes are read.
        writer.writeInt(decodeString(
            Color.argb(0, 0, 0, 0) + 970586763,
            (ViewConfiguration.getTouchSlop() shr 8) - 37,
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) - 702508617,
            (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
            (ViewConfiguration.getEdgeSlop() shr 16).toShort())
            .intern(), mutation.id)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val lengthBase = Drawable.resolveOpacity(0, 0) - 33
        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
        val packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0)
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // This field writes mutation.amount. Its salt and firstChar differ from the first call, so
        // decoding starts from a different index and first char.
        writer.values(decodeString(
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 970586764,
            lengthBase,
            (if (packedPositionForGroup1 < 0L) -1 else if (packedPositionForGroup1 == 0L) 0 else 1) - 702508625,
            (if (packedPositionForGroup2 < 0L) -1 else if (packedPositionForGroup2 == 0L) 0 else 1).toByte(),
            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toShort())
            .intern(), mutation.amount)
        // Undefined optional fields are skipped rather than written as null, using the same
        // defined checks as valueMap in DoPaymentMutationVariables.
        if (mutation.vpa.defined) {
            writer.writeString("vpa", mutation.vpa.value)
        }
        if (mutation.s2sSubmit.defined) {
            writer.writeBoolean("s2sSubmit", mutation.s2sSubmit.value)
        }
        if (mutation.depositOfferId.defined) {
            writer.writeInt("depositOfferId", mutation.depositOfferId.value)
        }
    }

    companion object {
        /**
         * This is nullable so decodeString can fall back to shorts. While bytes is non-null, the
         * shorts branch never runs, which is why shorts can be null.
         */
        private val bytes: ByteArray? = byteArrayOf(
            -5,
            6,
            -7,
            6,
            2,
            12,
            0,
            0
        )

        private val shorts: ShortArray? = null

        /**
         * seed is added to firstChar to form the first output char, indexBase is added to salt to
         * form table indices, and currentBase is added to lengthBase to form the length.
         */
        private var seed = 702508722

        private var indexBase = -970586763

        private var currentBase = 39

        // Decodes an obfuscated string from the byte table, walking it backwards.
        private fun decodeString(
            salt: Int,
            lengthBase: Int,
            firstChar: Int,
            steps: Byte,
            jumpStep: Short,
        ): String {
            // The lock guards the DecoderState fields, which every call overwrites while it
            // decodes.
            synchronized(DecoderState.lock) {
                val result = StringBuilder()
                var length = lengthBase + currentBase
                // A computed length of exactly -1 means the real length is read from the table
                // entry at indexBase + salt. The start index then moves up by one to step past
                // that entry.
                val lengthFromBytes: Boolean = length == -1
                if (lengthFromBytes) {
                    length = if (bytes != null) {
                        (bytes[indexBase + salt] + currentBase).toByte().toInt()
                    } else {
                        (shorts!![indexBase + salt] + currentBase).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding and returns an empty string.
                if (length > 0) {
                    val offset = (if (lengthFromBytes) 1 else 0)
                    // Reading walks downward. With length L and no length entry, the first char
                    // comes from firstChar and the remaining L-1 chars read entries from salt +
                    // indexBase + L - 2 down to salt + indexBase. For L = 3 that is indexBase +
                    // salt + 1, then indexBase + salt.
                    DecoderState.index = salt + length - 2 + indexBase + offset
                    DecoderState.encoded = (firstChar + seed).toChar()
                    result.append(DecoderState.encoded)
                    DecoderState.combination = DecoderState.encoded
                    DecoderState.kind = 1

                    // Each next char is the previous char's code plus ((table entry + jumpStep)
                    // narrowed to a byte, xor steps), so one changed entry shifts every char after
                    // it.
                    while (DecoderState.kind < length) {
                        if (bytes != null) {
                            DecoderState.encoded =
                                (DecoderState.combination.code + ((bytes[DecoderState.index--].plus(
                                    jumpStep
                                ).toByte().toInt()) xor steps.toInt())).toChar()
                        } else {
                            DecoderState.encoded = (DecoderState.combination.code + (shorts!![DecoderState.index--].plus(
                                jumpStep
                            ).toShort().toInt() xor steps.toInt())).toChar()
                        }
                        result.append(DecoderState.encoded)
                        DecoderState.combination = DecoderState.encoded
                        DecoderState.kind++
                    }
                }
                return result.toString()
            }
        }
    }
}
