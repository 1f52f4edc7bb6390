/*
 * Defines a GraphQL query that takes no variables and fetches one user net-loss details object,
 * and converts between the JSON response and typed Kotlin objects. Data wraps the single nested
 * GetUserNetLossDetails. Each of the two classes has a RESPONSE_FIELDS array whose indices are
 * shared by its reader-side invoke and its writer-side marshaller, so adding or reordering a field
 * means changing all three together. Incoming responses go through the parse overloads, which all
 * funnel into the BufferedSource variant and hand this operation to the Apollo parser. Request
 * bodies go out through the composeRequestBody overloads, which funnel into RequestBodyComposer.
 * Two field-name strings are built when the class loads by a private decode routine that
 * serializes its callers on a lock shared through DecodeState.
 */
package com.app.dream11.core.service.graphql.api

import android.graphics.Color
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import lib.DecodeState
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as DocumentMinifier
import com.apollographql.apollo.api.Operation as Operation
import com.apollographql.apollo.api.OperationName as OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters as ScalarTypeAdapters
import okio.BufferedSource as BufferedSource
import okio.Buffer as Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.Response as Response
import okio.ByteString
import java.io.IOException

/**
 * Uses Data as both the raw and the wrapped result type and has no variables, so apart from
 * companion constants every method here is stateless.
 */
class GetResponsiblePlayMessageQuery : Query<
        GetResponsiblePlayMessageQuery.Data, GetResponsiblePlayMessageQuery.Data,
        Operation.Variables> {

    /**
     * Keeps a data object that was parsed from response
     */
    data class Data(
        val getUserNetLossDetails: GetUserNetLossDetails
    ): Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the single object field and leaves the nested serialization to the child's
            // own marshaller.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], getUserNetLossDetails.marshaller())
            }
        }

        companion object {
            /**
             * The fourth argument, false, marks the field as non-optional, and the null arguments
             * and conditions mean the field is requested with no arguments or directives.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "getUserNetLossDetails",
                    "getUserNetLossDetails",
                    null,
                    false,
                    null
                )
            )

            /**
             * Reads the nested object through the child's invoke, and the !! turns a missing
             * object into a NullPointerException, which matches the non-optional declaration
             * above.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    getUserNetLossDetails = reader.readObject<GetUserNetLossDetails>(
                        RESPONSE_FIELDS[0]
                    ) { reader ->
                        GetUserNetLossDetails.invoke(reader)
                    }!!
                )
            }

            /**
             * Wraps invoke in the functional mapper form for callers that expect a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * Holds the eight scalar properties in the same order as RESPONSE_FIELDS, and __typename has a
     * default so that objects built by hand need not supply it.
     */
    data class GetUserNetLossDetails(
        val __typename: String = "UserNetLossDetailsResponse",
        val id: String,
        val message: String,
        val year: String,
        val time: String,
        val netLoss: String,
        val currentNetLossLevel: String,
        val strategicTimeOut: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Each property is written at the index it is read from in invoke, so the positions
            // here, in RESPONSE_FIELDS and in invoke must stay aligned, and index 1 carries id.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.id)
                writer.writeString(RESPONSE_FIELDS[2], this.message)
                writer.writeString(RESPONSE_FIELDS[3], this.year)
                writer.writeString(RESPONSE_FIELDS[4], this.time)
                writer.writeString(RESPONSE_FIELDS[5], this.netLoss)
                writer.writeString(RESPONSE_FIELDS[6], this.currentNetLossLevel)
                writer.writeBoolean(RESPONSE_FIELDS[7], this.strategicTimeOut)
            }
        }

        /**
         * Compares field by field in constructor order and returns false at the first mismatch,
         * after a fast path for the same reference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetUserNetLossDetails) return false
            if (this.__typename != other.__typename) return false
            if (this.id != other.id) return false
            if (this.message != other.message) return false
            if (this.year != other.year) return false
            if (this.time != other.time) return false
            if (this.netLoss != other.netLoss) return false
            if (this.currentNetLossLevel != other.currentNetLossLevel) return false
            if (this.strategicTimeOut != other.strategicTimeOut) return false
            return true
        }

        override fun hashCode(): Int {
            // Accumulates with the usual multiplier of 31, and the boolean adds 1 for true and 0
            // for false, so two instances that differ only in strategicTimeOut get hashes that
            // differ by exactly 1.
            var result = this.__typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + year.hashCode()
            result = 31 * result + time.hashCode()
            result = 31 * result + netLoss.hashCode()
            result = 31 * result + currentNetLossLevel.hashCode()
            result = 31 * result + (if (strategicTimeOut) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "GetUserNetLossDetails" +
                    "(__typename=${this.__typename}" +
                    "${this.id}, " +
                    "message=${this.message}, " +
                    "year=${this.year}, " +
                    "time=${this.time}, " +
                    "netLoss=${this.netLoss}, " +
                    "currentNetLossLevel=${this.currentNetLossLevel}, " +
                    "strategicTimeOut=${this.strategicTimeOut})"
        }

        companion object {
            private const val DECODE_INT_KEY = 0
            private const val DECODE_LONG_KEY = 0L
            private const val DECODE_CHAR_KEY = '\ua056'

            /**
             * Indices 0 to 7 follow the constructor order. The response and field names at index 1
             * come from decode, and intern makes equal strings share one instance.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString(
                    decode(
                        charArrayOf(), charArrayOf(), charArrayOf(),
                        ViewConfiguration.getWindowTouchSlop() shr 8,
                        (View.MeasureSpec.getMode(0) + 63726).toChar()
                    ).intern(),
                    decode(
                        charArrayOf(), charArrayOf(), charArrayOf(),
                        (Process.getThreadPriority(0) + 20) shr 6,
                        (63726 - Color.argb(0, 0, 0, 0)).toChar()
                    ).intern(),
                    null,
                    false,
                    null
                ),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forString("year", "year", null, false, null),
                ResponseField.forString("time", "time", null, false, null),
                ResponseField.forString("netLoss", "netLoss", null, false, null),
                ResponseField.forString(
                    "currentNetLossLevel",
                    "currentNetLossLevel",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean("strategicTimeOut", "strategicTimeOut", null, false, null)
            )

            /**
             * Reads in index order, and each !! means that a null in any of the eight fields
             * throws a NullPointerException instead of producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): GetUserNetLossDetails {
                return GetUserNetLossDetails(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readString(RESPONSE_FIELDS[1])!!,
                    message = reader.readString(RESPONSE_FIELDS[2])!!,
                    year = reader.readString(RESPONSE_FIELDS[3])!!,
                    time = reader.readString(RESPONSE_FIELDS[4])!!,
                    netLoss = reader.readString(RESPONSE_FIELDS[5])!!,
                    currentNetLossLevel = reader.readString(RESPONSE_FIELDS[6])!!,
                    strategicTimeOut = reader.readBoolean(RESPONSE_FIELDS[7])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<GetUserNetLossDetails> =
                ResponseFieldMapper { reader -> invoke(reader) }

            /**
             * Decodes an encoded string; the shared decoding state is guarded by [DecodeState.lock].
             */
            private fun decode(data: CharArray, seed: CharArray, carry: CharArray, offset: Int, key: Char): String {
                // The lock serializes callers because the loop counter and the current value live
                // in the shared DecodeState object, and concurrent calls would otherwise overwrite
                // each other's index.
                synchronized(DecodeState.lock) {
                    // Cloning leaves the caller's arrays unchanged despite the in-place updates
                    // below.
                    val state = seed.clone()
                    val carries = carry.clone()
                    // Mixes the key into the first state slot before the loop starts.
                    state[0] = (key.code xor state[0].code).toChar()
                    // Adds the offset to the third carry slot, which the first iteration reads as
                    // carries[next].
                    carries[2] = (carries[2].code + offset.toChar().code).toChar()
                    val length = data.size
                    val out = CharArray(length)
                    // The shared counter keeps its value between calls, so it must be reset here.
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // The slots rotate modulo 4: at index 0, next is 2 and last is 3, and at
                        // index 1, next is 3 and last is 0.
                        val next = (DecodeState.index + 2) % 4
                        val last = (DecodeState.index + 3) % 4
                        // The new value is (state[index % 4] * 32718 + carries[next]) mod 65535,
                        // which always fits in a Char.
                        DecodeState.current =
                            ((state[DecodeState.index % 4].code * 32718 + carries[next].code) % 65535).toChar()
                        // The carry is the quotient of the same kind of product, using state[last]
                        // before the next line overwrites it, so swapping these two lines would
                        // change every later output.
                        carries[last] = ((state[last].code * 32718 + carries[next].code) / 65535).toChar()
                        state[last] = DecodeState.current
                        // Each output char is the data char XORed with the fresh state value and
                        // the three constant keys. The final conversion to Char keeps only the low
                        // 16 bits.
                        out[DecodeState.index] = (state[last].code.toLong() xor
                                data[DecodeState.index].code.toLong() xor
                                DECODE_LONG_KEY xor
                                DECODE_INT_KEY.toLong() xor
                                DECODE_CHAR_KEY.code.toLong()).toInt().toChar()
                        DecodeState.index++
                    }
                    // The result always has the same length as data.
                    return String(out)
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""
        /**
         * Minified query text that is sent whenever withQueryDocument is true.
         */
        val QUERY_DOCUMENT: String = DocumentMinifier.minify(
            "query GetResponsiblePlayMessageQuery {\n" +
                "  getUserNetLossDetails {\n" +
                "    __typename\n" +
                "    id\n" +
                "    message\n" +
                "    year\n" +
                "    time\n" +
                "    netLoss\n" +
                "    currentNetLossLevel\n" +
                "    strategicTimeOut\n" +
                "  }\n" +
                "}"
        )
        /**
         * The operation name that Apollo reports for this query, returned by name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetResponsiblePlayMessageQuery"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * No conversion is done, because the wrapped type is Data itself.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The query declares no arguments, so it returns the library's empty variables.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Builds a new mapper on each call, and that mapper reads the top-level Data through
        // Data.invoke.
        return ResponseFieldMapper { reader ->
            Data.invoke(reader)
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Parses the response read from the given [source].
     *
     * @param [source] The source to be parsed.
     * @param [scalarTypeAdapters] The [ScalarTypeAdapters] to be used on this parsing.
     * @return [Response<Data>] The parsed response.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Hands this operation and the given adapters to Apollo's simple response parser. Every
        // other parse overload ends here.
        return ResponseParser.parse(
            source = source,
            operation = this,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Parses the response held in the given [byteString].
     *
     * @param [byteString] The bytes to be parsed.
     * @param [scalarTypeAdapters] The [ScalarTypeAdapters] to be used on this parsing.
     * @return [Response<Data>] The parsed response.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a fresh okio Buffer, so byte input reuses the BufferedSource path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Parses the response read from the given [source] using [ScalarTypeAdapters.DEFAULT].
     *
     * @param [source] The source to be parsed.
     * @return [Response<Data>] The parsed response.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Fills in the library's default scalar adapters, because this query uses no custom
        // scalars.
        return parse(
            source = source,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Parses the response held in the given [byteString] using [ScalarTypeAdapters.DEFAULT].
     *
     * @param [byteString] The bytes to be parsed.
     * @return [Response<Data>] The parsed response.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Passes the default adapters on, which then routes through the ByteString overload and
        // into the Buffer copy.
        return parse(byteString,
            ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Composes the request body with the given [scalarTypeAdapters].
     *
     * @param [scalarTypeAdapters] The type adapters to be used on this composition.
     * @return [ByteString] The composed request body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Setting autoPersistQueries to false and withQueryDocument to true makes the body carry
        // the full query text rather than rely on a persisted identifier.
        return composeRequestBody(
            false,
            true,
            scalarTypeAdapters
        )
    }

    /**
     * Composes the request body using [ScalarTypeAdapters.DEFAULT].
     *
     * @return [ByteString] The composed request body.
     */
    override fun composeRequestBody(): ByteString {
        // Uses the same flags as the overload above, with the default adapters.
        return composeRequestBody(
            false,
            true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Composes the request body using [RequestBodyComposer].
     *
     * @return [ByteString] The composed request body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Every composeRequestBody overload ends here, and the composer reads the document, name
        // and variables from this operation.
        return RequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

}
