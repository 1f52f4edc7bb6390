/*
 * Defines a GraphQL mutation that sends five bank-detail values as variables and reads back a
 * success flag and a message. On the request side, the constructor properties feed the variables
 * object, whose marshaller writes them into the body built by OperationRequestBodyComposer. On the
 * response side, parse hands the JSON to SimpleOperationResponseParser, which calls
 * responseFieldMapper, then Data.invoke, then SaveBankDetails.invoke. Each nested class keeps a
 * RESPONSE_FIELDS array, and its reader and marshaller index that array by position, so field
 * order must stay in step across the three places.
 */
package com.app.dream11.core.service.graphql.api.verification.bank

import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Because this is a data class, two instances with the same five argument values are equal and
 * hash alike.
 */
data class SaveBankDetailsMutation(val accountNo: String, val ifscCode: String, val isIfscPresent: Boolean, val device: String, val wlsId: String) : Mutation<SaveBankDetailsMutation.Data, SaveBankDetailsMutation.Data, Operation.Variables> {

    /**
     * Built once per instance; both valueMap and marshaller read the enclosing properties each
     * time they run rather than caching them.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so iterating the map gives the variables in the
            // same order as the query's variable list.
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["accountNo"] = this@SaveBankDetailsMutation.accountNo
            result["ifscCode"] = this@SaveBankDetailsMutation.ifscCode
            result["isIfscPresent"] = this@SaveBankDetailsMutation.isIfscPresent
            result["device"] = this@SaveBankDetailsMutation.device
            result["wlsId"] = this@SaveBankDetailsMutation.wlsId
            return result
        }

        // Each key written here must match a $-variable name in QUERY_DOCUMENT, and the writer
        // method must match its declared type, for example writeBoolean for isIfscPresent:
        // Boolean!.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("accountNo", this@SaveBankDetailsMutation.accountNo)
                    writer.writeString("ifscCode", this@SaveBankDetailsMutation.ifscCode)
                    writer.writeBoolean("isIfscPresent", this@SaveBankDetailsMutation.isIfscPresent)
                    writer.writeString("device", this@SaveBankDetailsMutation.device)
                    writer.writeString("wlsId", this@SaveBankDetailsMutation.wlsId)
                }
            }
        }
    }

    /**
     * Returns the fixed operation identifier, which a request body can carry in place of the full
     * query text.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.Companion.invoke(responseReader)
            }
        }
    }

    /**
     * Data serves as both the operation data type and the wrapped type, so no conversion is
     * needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Every other parse overload ends here; the parser uses this operation's responseFieldMapper
     * to build Data.
     */
    @Throws(IOException::class)
    override fun parse(input: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(input, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(input: BufferedSource): Response<Data> {
        return parse(input, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passes autoPersist false and withDocument true, so the full query text is always included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Leaves it to the caller whether to mark the request for persisted queries and whether to
     * send the document text.
     */
    override fun composeRequestBody(autoPersist: Boolean, withDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters)
    }

    /**
     * The default __typename applies only when the class is built directly; invoke always passes
     * the value read from the response.
     */
    data class SaveBankDetails(val __typename: String = "SaveDataResponse",
                               val success: Boolean,
                               val message: String) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Indices 0, 1 and 2 refer to __typename, success and message in
                    // RESPONSE_FIELDS below.
                    writer.writeString(RESPONSE_FIELDS[0], this@SaveBankDetails.__typename)
                    writer.writeBoolean(RESPONSE_FIELDS[1], this@SaveBankDetails.success)
                    writer.writeString(RESPONSE_FIELDS[2], this@SaveBankDetails.message)
                }
            }
        }

        companion object {
            /**
             * Each field is declared with the optional flag false, which is why invoke asserts
             * non-null on every read.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("success", "success", null, false, null), ResponseField.forString("message", "message", null, false, null))

            operator fun invoke(reader: ResponseReader): SaveBankDetails {
                // If the reader returns null for any of the three fields, the !! throws a
                // NullPointerException instead of building a partial object.
                return SaveBankDetails(reader.readString(RESPONSE_FIELDS[0])!!, reader.readBoolean(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!)
            }

            /**
             * Wraps invoke in a ResponseFieldMapper for callers that expect a mapper object.
             */
            fun Mapper(): ResponseFieldMapper<SaveBankDetails> {
                return object : ResponseFieldMapper<SaveBankDetails> {
                    override fun map(responseReader: ResponseReader): SaveBankDetails {
                        return SaveBankDetails.Companion.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Root of the response: holds the single saveBankDetails object selected by the mutation.
     */
    data class Data(val saveBankDetails: SaveBankDetails) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the nested object by delegating to SaveBankDetails' own marshaller,
                    // mirroring how invoke reads it.
                    writer.writeObject(RESPONSE_FIELDS[0], this@Data.saveBankDetails.marshaller())
                }
            }
        }

        companion object {
            // Each mutation argument is bound to the operation variable of the same name
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("saveBankDetails", "saveBankDetails", mapOf("accountNo" to mapOf("kind" to "Variable", "variableName" to "accountNo"), "ifscCode" to mapOf("kind" to "Variable", "variableName" to "ifscCode"), "isIfscPresent" to mapOf("kind" to "Variable", "variableName" to "isIfscPresent"), "device" to mapOf("kind" to "Variable", "variableName" to "device"), "wlsId" to mapOf("kind" to "Variable", "variableName" to "wlsId")), false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // readObject passes a sub-reader scoped to the nested object to the lambda; a null
                // result is turned into an exception by !!.
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { objectReader -> SaveBankDetails.Companion.invoke(objectReader) }!!)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.Companion.invoke(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Fixed constant returned by operationId.
         */
        const val OPERATION_ID: String = "b2fb76eb908b72fead30d5c5865decd0c2ba1e302c2c998b5953284c89aaa5dd"
        /**
         * The $ signs are escaped so Kotlin does not treat them as string templates; minify strips
         * the layout whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation SaveBankDetailsMutation(\$accountNo: String!, \$ifscCode: String!, \$isIfscPresent: Boolean!, \$device: String!, \$wlsId: String!) {\n" +
                "  saveBankDetails(accountNo: \$accountNo, ifscCode: \$ifscCode, isIfscPresent: \$isIfscPresent, device: \$device, wlsId: \$wlsId) {\n" +
                "    __typename\n" +
                "    success\n" +
                "    message\n" +
                "  }\n" +
                "}")
        /**
         * Returns the same name that follows the mutation keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "SaveBankDetailsMutation"
            }
        }
    }
}
