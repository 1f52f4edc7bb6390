/*
 * Writes the report-comment mutation's input variables in a fixed order: publisherId, then
 * mutation.id under a field name decode builds at run time, then reasonId, and last the two
 * optional inputs, written only when defined. decode reads the companion's byte table at keyOffset
 * + offset. Because keyOffset is cancelled by the offset marshal passes, the argument expressions
 * and the companion constants must change together.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ReportCommentMutationMarshaller(private val mutation: ReportCommentMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("publisherId", mutation.publisherId)

        // PointF.length(0, 0) is 0, so the sign expression below gives 0 and lengthCode is -30;
        // adding lengthBias 29 in decode yields the -1 sentinel.
        val length = PointF.length(0F, 0F)
        writer.writeString(
            decode(
                -1940011172 - Color.green(0),
                -30 - (if (length > 0F) 1 else if (length == 0F) 0 else -1),
                608866280 - Drawable.resolveOpacity(0, 0),
                TextUtils.getOffsetBefore("", 0).toByte(),
                Color.blue(0).toShort()
            ).intern(),
            mutation.id
        )

        writer.writeInt("reasonId", mutation.reasonId)

        // An undefined optional input is left out entirely, while a defined input whose value is
        // null is still written, as null.
        if (mutation.postPublisherRefCode.defined) {
            writer.writeString("postPublisherRefCode", mutation.postPublisherRefCode.value as String?)
        }
        if (mutation.postCreatedDate.defined) {
            writer.writeString("postCreatedDate", mutation.postCreatedDate.value as String?)
        }
    }

    // Decodes an obfuscated string literal: each character is the previous one plus a
    // key value read backwards from the key table.
    private fun decode(offset: Int, lengthCode: Int, firstChar: Int, mask: Byte, shift: Short): String {
        val builder = StringBuilder()
        val bytes = keyBytes
        val shorts = keyShorts
        // A sum of -1 is a sentinel: the real length is then stored in the key table at keyOffset
        // + offset and is rebiased by lengthBias.
        var length = lengthCode + lengthBias
        val lengthFromKey = length == -1
        if (lengthFromKey) {
            // The byte table takes precedence whenever it is non-null; the short table is read
            // only when keyBytes is null, which here it never is.
            length = if (bytes != null) {
                (bytes[keyOffset + offset] + lengthBias).toByte().toInt()
            } else {
                (shorts!![keyOffset + offset] + lengthBias).toShort().toInt()
            }
        }
        // A zero or negative length returns an empty string without reading the key table.
        if (length > 0) {
            // Reading starts at the last key entry needed and walks downwards; when the length
            // came from the table, the extra 1 keeps the walk off the length entry, so for length
            // n read from entry 0 the walk runs from n - 1 down to 1.
            var index = offset + length - 2 + keyOffset + (if (lengthFromKey) 1 else 0)
            // The first character comes only from firstChar plus charBias, and each later
            // character builds on the one before it.
            var current = (firstChar + charBias).toChar()
            builder.append(current)
            var previous = current
            var count = 1
            while (count < length) {
                // Each step adds (key + shift), narrowed to the table's type, then XOR mask, to
                // the previous code; for example, previous 100, key 3, shift 0 and mask 0 give
                // 103.
                current = if (bytes != null) {
                    val value = bytes[index--]
                    (previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = shorts!![index--]
                    (previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(current)
                previous = current
                count++
            }
        }
        return builder.toString()
    }

    companion object {
        private val keyBytes: ByteArray? = byteArrayOf(-27, -5)
        private val keyShorts: ShortArray? = null
        /**
         * Cancels against the offset argument, so keyOffset + offset is 0 and the table is read
         * from its start.
         */
        private val keyOffset = 1940011172
        /**
         * Added to lengthCode to form the length or the -1 sentinel, and added again to a length
         * read from the table.
         */
        private val lengthBias = 29
        /**
         * Added to firstChar to form the first character's code.
         */
        private val charBias = -608866175
    }
}
