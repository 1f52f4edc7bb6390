/*
 * Defines an Apollo GraphQL mutation that sends one integer, stateId, and reads back a result
 * object holding a type name, a success flag and a message. The outer class supplies the query
 * text, the operation name and the variables. Request bodies are built by
 * OperationRequestBodyComposer. Responses go through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data, and Data in turn builds the nested UpdateUserProfileState.
 * The marshallers work in the other direction, writing values back with the same RESPONSE_FIELDS
 * descriptors, and every response field is non-null, so a missing value fails at read time.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import o.DecodeState
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as DocumentNormalizer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * As a data class, equals, hashCode and copy cover only stateId, because variables is declared in
 * the body rather than in the primary constructor.
 */
data class UpdateUserProfileStateMutation(
    val stateId: Int,
) : Mutation<UpdateUserProfileStateMutation.Data, UpdateUserProfileStateMutation.Data, Operation.Variables> {

    /**
     * The backing field is marked transient for Java serialization.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key must match the $stateId variable in QUERY_DOCUMENT and the variableName in
        // Data.RESPONSE_FIELDS; linkedMapOf keeps insertion order.
        override fun valueMap(): MutableMap<String, Any> = linkedMapOf("stateId" to stateId)
        // Writes the same value as valueMap, as a GraphQL Int, to match the non-null Int!
        // declaration in the query.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeInt("stateId", stateId)
        }
    }

    /**
     * Data and the wrapped type are the same here, so the value passes through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

    /**
     * Every parse overload ends here: the ByteString variants wrap their bytes in a Buffer, and
     * the single-argument variants supply ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The fixed arguments map to autoPersistQueries = false and withQueryDocument = true, as named
     * in the three-argument overload, so the default body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val updateUserProfileState: UpdateUserProfileState,
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeObject(RESPONSE_FIELDS[0], updateUserProfileState.marshaller())
        }

        companion object {
            /**
             * The argument map marks stateId as bound to the operation variable of that name
             * rather than a literal; false makes the field non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("updateUserProfileState", "updateUserProfileState", mapOf("stateId" to mapOf("kind" to "Variable", "variableName" to "stateId")), false, null),
            )

            /**
             * The lambda hands the nested reader to UpdateUserProfileState; the !! throws
             * NullPointerException if the server returns null for this non-optional field.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject<UpdateUserProfileState>(RESPONSE_FIELDS[0]) { UpdateUserProfileState.invoke(it) }!!,
            )

            /**
             * Builds the same mapper as the outer responseFieldMapper, for callers that need
             * Data's mapper directly.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
        }
    }

    /**
     * The __typename default applies only when this class is constructed in code; invoke always
     * passes the value read from the response.
     */
    data class UpdateUserProfileState(
        val __typename: String = "SaveUserDetailsResult",
        val success: Boolean,
        val msg: String,
    ) {

        /**
         * Each value is written with the descriptor at the matching index, so reordering
         * RESPONSE_FIELDS would pair values with the wrong field names.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], success)
            writer.writeString(RESPONSE_FIELDS[2], msg)
        }

        companion object {
            /**
             * Index order here (0 __typename, 1 success, 2 msg) is relied on by both marshaller
             * and invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null),
                ResponseField.forString("msg", "msg", null, false, null),
            )

            /**
             * Arguments are positional and follow the RESPONSE_FIELDS indices; any null field
             * throws through its !!.
             */
            operator fun invoke(reader: ResponseReader): UpdateUserProfileState = UpdateUserProfileState(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readBoolean(RESPONSE_FIELDS[1])!!,
                reader.readString(RESPONSE_FIELDS[2])!!,
            )

            fun Mapper(): ResponseFieldMapper<UpdateUserProfileState> = ResponseFieldMapper { responseReader -> UpdateUserProfileState.invoke(responseReader) }
        }
    }

    override fun operationId(): String = OPERATION_ID

    companion object {
        const val OPERATION_ID: String = ""
        /**
         * The escaped \$ keeps a literal dollar sign for the GraphQL variable instead of a Kotlin
         * string template; minify compacts the text once, when the companion object is
         * initialized.
         */
        val QUERY_DOCUMENT: String = DocumentNormalizer.minify("mutation updateUserProfileState(\$stateId: Int!) {\n" +
            "  updateUserProfileState(stateId: \$stateId) {\n" +
            "    __typename\n" +
            "    success\n" +
            "    msg\n" +
            "  }\n" +
            "}")
        /**
         * The returned name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "updateUserProfileState"
        }

        private val decodeTable: CharArray = charArrayOf()

        // Rebuilds a string from a slice of the shared character table.
        private fun decodeString(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String {
            synchronized(DecodeState.lock) {
                val offset: Int = ints[0]
                val length: Int = ints[1]
                val xor: Int = ints[2]
                val rot: Int = ints[3]
                var cs: CharArray = CharArray(length)
                System.arraycopy(decodeTable, offset, cs, 0, length)

                if (bytes != null) {
                    val decode = CharArray(length)
                    var lastChar: Char = 0.toChar()
                    DecodeState.i = 0

                    while (DecodeState.i < length) {
                        if (bytes[DecodeState.i] == 1.toByte()) {
                            decode[DecodeState.i] = (cs[DecodeState.i].code.shl(1) + 1 - lastChar.code).toChar()
                        } else {
                            decode[DecodeState.i] = (cs[DecodeState.i].code.shl(1) - lastChar.code).toChar()
                        }
                        lastChar = decode[DecodeState.i]
                        DecodeState.i++
                    }

                    cs = decode
                }

                if (rot > 0) {
                    val rotated = CharArray(length)
                    System.arraycopy(cs, 0, rotated, 0, length)
                    System.arraycopy(rotated, 0, cs, length - rot, rot)
                    System.arraycopy(rotated, rot, cs, 0, length - rot)
                }

                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.i = 0

                    while (DecodeState.i < length) {
                        reversed[DecodeState.i] = cs[length - DecodeState.i - 1]
                        DecodeState.i++
                    }

                    cs = reversed
                }

                if (xor > 0) {
                    DecodeState.i = 0

                    while (DecodeState.i < length) {
                        cs[DecodeState.i] = (cs[DecodeState.i].code - ints[2]).toChar()
                        DecodeState.i++

                    }
                }

                return String(cs)
            }
        }
    }
}
