/*
 * Models a GraphQL Currency selection of type name, amount and symbol, and converts it to and from
 * Apollo response readers and writers. Both directions share the companion's RESPONSE_FIELDS array
 * by position: marshaller writes indexes 0 to 2, invoke reads them in the same order, and Mapper
 * wraps invoke as a ResponseFieldMapper. The names of the second descriptor are built at class
 * load by decryptString. That call depends on the companion state set by initDecryptTables and on
 * the lock and counters in DecryptState.
 */
package com.app.dream11.core.service.graphql.api.fragment

import android.view.View
import android.widget.ExpandableListView
import com.apollographql.apollo.api.ResponseField
import o.DecryptState
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class AmountWithCurrency(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
) {
    /**
     * Writes the three properties against RESPONSE_FIELDS by index, so reordering that array
     * changes which descriptor each value is written under.
     */
    fun marshaller(): ResponseFieldMarshaller =
        object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@AmountWithCurrency.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@AmountWithCurrency.amount)
                writer.writeString(RESPONSE_FIELDS[2], this@AmountWithCurrency.symbol)
            }
        }

    companion object {
        /**
         * Lookup table that decryptString indexes. The code of each looked-up char, less
         * decryptIndex, gives one output char.
         */
        private var decryptTable: CharArray = charArrayOf()
        private var decryptIndex: Int = 0
        /**
         * These flags pick the source array for decryptString. The byte flag is tested first, so
         * when both are true the byte path wins.
         */
        private var useByteMode = false
        private var useCharsMode = false

        // The decoding tables must be ready before RESPONSE_FIELDS is built.
        init {
            initDecryptTables()
        }

        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble(
                    decryptString(null, View.resolveSize(0, 0) + 127, null, byteArrayOf()).intern(),
                    decryptString(null, 126 - ExpandableListView.getPackedPositionChild(0L), null, byteArrayOf()).intern(),
                    null, false, null
                ),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

        val FRAGMENT_DEFINITION: String =
            "fragment AmountWithCurrency on Currency {\n  __typename\n  amount\n  symbol\n}"

        /**
         * Reads the fields in RESPONSE_FIELDS order. Each !! throws NullPointerException when the
         * response lacks that value, in line with all three descriptors being non-optional.
         */
        fun invoke(reader: ResponseReader): AmountWithCurrency {
            val __typename = reader.readString(AmountWithCurrency.RESPONSE_FIELDS[0])!!
            return AmountWithCurrency(
                __typename, reader.readDouble(AmountWithCurrency.RESPONSE_FIELDS[1])!!.toDouble(), reader.readString(AmountWithCurrency.RESPONSE_FIELDS[2])!!
            )
        }

        /**
         * Builds a new anonymous mapper on each call that only forwards to invoke.
         */
        fun Mapper(): ResponseFieldMapper<AmountWithCurrency> =
            object : ResponseFieldMapper<AmountWithCurrency> {
                override fun map(responseReader: ResponseReader): AmountWithCurrency =
                    AmountWithCurrency.invoke(responseReader)
            }

        // Decodes an obfuscated string by reading its source array backwards and mapping each value through decryptTable.
        private fun decryptString(ints: IntArray?, i: Int, chars: CharArray?, bytes: ByteArray?): String {
            // The whole decode holds DecryptState.lock because the loop index and length live in
            // the shared DecryptState object. Concurrent decodes would otherwise overwrite each
            // other's counters.
            synchronized(DecryptState.lock) {
                val table = decryptTable
                val offset = decryptIndex
                return if (useByteMode) {
                    DecryptState.length = bytes!!.size
                    val outChars = CharArray(DecryptState.length)
                    DecryptState.index = 0
                    while (DecryptState.index < DecryptState.length) {
                        // Walks the source from its last element to its first: with three bytes,
                        // output 0 uses bytes[2] and output 2 uses bytes[0]. The byte value plus i
                        // picks the table slot.
                        outChars[DecryptState.index] = ((table[bytes[DecryptState.length - 1 - DecryptState.index].toInt() + i]).code - offset).toChar()
                        DecryptState.index++
                    }
                    String(outChars)
                } else if (useCharsMode) {
                    DecryptState.length = chars!!.size
                    val outChars = CharArray(DecryptState.length)
                    DecryptState.index = 0
                    while (DecryptState.index < DecryptState.length) {
                        // Same reversed walk, but the slot is the char's code minus i rather than
                        // plus i.
                        outChars[DecryptState.index] = ((table[(chars[DecryptState.length - 1 - DecryptState.index]).code - i]).code - offset).toChar()
                        DecryptState.index++
                    }
                    String(outChars)
                } else {
                    DecryptState.length = ints!!.size
                    val outChars = CharArray(DecryptState.length)
                    DecryptState.index = 0
                    while (DecryptState.index < DecryptState.length) {
                        outChars[DecryptState.index] = ((table[ints[DecryptState.length - 1 - DecryptState.index] - i]).code - offset).toChar()
                        DecryptState.index++
                    }
                    String(outChars)
                }
            }
        }

        /**
         * Sets both mode flags, so decryptString takes the byte path, sets the subtracted offset
         * to 230 and resets the table.
         */
        internal fun initDecryptTables() {
            useCharsMode = true
            useByteMode = true
            decryptIndex = 230
            decryptTable = charArrayOf()
        }
    }
}
