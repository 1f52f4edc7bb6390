/*
 * Writes the edit-comment mutation's input variables: mutation.id goes under a field name that
 * decode builds at run time, then mutation.content goes under the literal name "content". decode
 * relies on the companion's keyChars and gridSize to rebuild that name. marshal must produce the
 * name before the id can be written, and the argument expressions passed to decode must stay in
 * step with the two-character array beside them.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import android.text.TextUtils
import android.view.View
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class EditCommentMutationMarshaller(private val mutation: EditCommentMutation) : InputFieldMarshaller {

    // Decodes an obfuscated string literal: pairs of characters are mapped through a
    // square key grid, then every character is XOR-ed with a fixed mask.
    private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
        // The grid side comes from gridSize's char code, which is 2, so the four keyChars form a
        // 2x2 grid read row by row.
        val key = keyChars
        val size = gridSize.code
        val result = CharArray(length)
        val pairedLength: Int
        // With an odd length, the last character has no partner, so it is only shifted down by
        // shift and pairing stops one position earlier.
        if (length % 2 != 0) {
            pairedLength = length - 1
            result[pairedLength] = (encoded[pairedLength].code - shift).toChar()
        } else {
            pairedLength = length
        }
        // pairedLength is always even here, so index + 1 stays inside encoded on every step of
        // two.
        if (pairedLength > 1) {
            var index = 0
            while (index < pairedLength) {
                val first = encoded[index].code
                val second = encoded[index + 1].code
                // A pair of identical codes skips the grid and is only shifted down by shift.
                if (first == second) {
                    result[index] = (first - shift).toChar()
                    result[index + 1] = (second - shift).toChar()
                } else {
                    // Each code is split into a grid position; with size 2, code 3 gives row 1 and
                    // column 1.
                    var firstRow = first / size
                    var firstColumn = first % size
                    var secondRow = second / size
                    var secondColumn = second % size
                    // For a shared column, both rows step back one with wrap-around; with size 2,
                    // row 0 becomes (0 + 2 - 1) % 2 = 1.
                    if (firstColumn == secondColumn) {
                        firstRow = (firstRow + size - 1) % size
                        secondRow = (secondRow + size - 1) % size
                        result[index] = key[firstRow * size + firstColumn]
                        result[index + 1] = key[secondRow * size + secondColumn]
                    } else if (firstRow == secondRow) {
                        firstColumn = (firstColumn + size - 1) % size
                        secondColumn = (secondColumn + size - 1) % size
                        result[index] = key[firstRow * size + firstColumn]
                        result[index + 1] = key[secondRow * size + secondColumn]
                    } else {
                        result[index] = key[firstRow * size + secondColumn]
                        result[index + 1] = key[secondRow * size + firstColumn]
                    }
                }
                index += 2
            }
        }
        // The mask is applied after pairing, to every position, including the lone last character
        // and the identical pairs.
        for (i in 0 until length) {
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        return String(result)
    }

    override fun marshal(writer: InputFieldWriter) {
        // The length argument must not exceed the two characters supplied, or decode reads past
        // the end of encoded; intern returns the canonical String instance for the name.
        writer.writeString(
            decode(
                TextUtils.getCapsMode("", 0, 0) + 2,
                (95 - View.MeasureSpec.getMode(0)).toByte(),
                charArrayOf('\u0001', '\u0002')
            ).intern(),
            mutation.id
        )
        writer.writeString("content", mutation.content)
    }

    companion object {
        /**
         * Four entries, exactly filling a grid of side 2; result codes from the grid are indexes
         * into this array.
         */
        private val keyChars = charArrayOf('\u35f3', '\u35f5', '\u35f4', '\u35fe')
        /**
         * Read only through .code, as the side length of the key grid.
         */
        private val gridSize = '\u0002'
    }
}
