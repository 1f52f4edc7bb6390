/*
 * Builds a GraphQL mutation that sends one integer, secondUserId, and turns the server's reply
 * into typed Kotlin objects. Outgoing, the class hands its variables, operation id and query
 * document to Apollo's OperationRequestBodyComposer. Incoming, every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data, and Data in turn
 * builds the nested BlockV2. The marshallers on Data and BlockV2 write the same fields back out by
 * index into their RESPONSE_FIELDS arrays, so those indices must keep matching the order of the
 * array entries.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two instances with the same secondUserId are equal, because equality uses only
 * the constructor property.
 */
data class BlockMutation(val secondUserId : Int) : Mutation<BlockMutation.Data, BlockMutation.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data serves as both the raw and the wrapped type in the Mutation signature, so no conversion
     * is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): MutableMap<String, Any> {
            // LinkedHashMap keeps the variables in the order they are inserted.
            val result : MutableMap<String, Any> = LinkedHashMap()
            result["secondUserId"] = secondUserId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                writer ->writer.writeInt("secondUserId" , secondUserId)
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<BlockMutation.Data> {
        return object : ResponseFieldMapper<BlockMutation.Data>{
            /**
             * Does the same as Data.Mapper(): it goes through Data's companion invoke operator.
             */
            override fun map(responseReader: ResponseReader): Data {
                return Data(responseReader);
            }

        }
    }

    /**
     * The other three overloads all end here: a ByteString is wrapped in an okio Buffer, and a
     * call without adapters uses ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<BlockMutation.Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<BlockMutation.Data> {
        return this.parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<BlockMutation.Data> {
        return this.parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<BlockMutation.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(): ByteString {
        // Passes withQueryDocument false and withOperationId true, so the default body sends
        // OPERATION_ID in place of the document text.
        return this.composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return this.composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        withQueryDocument: Boolean,
        withOperationId: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            withQueryDocument,
            withOperationId,
            scalarTypeAdapters
        )
    }
    /**
     * blockV2 is nullable because its ResponseField is built with the optional flag true, so a
     * null reply still yields a Data.
     */
    data class Data(val blockV2 : BlockV2?) : Operation.Data {


        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter: ResponseWriter ->
                responseWriter.writeObject(RESPONSE_FIELDS[0], blockV2?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds blockV2's secondUserId argument to the operation variable of
             * the same name, not to a literal value.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("blockV2", "blockV2", mapOf(
                    "secondUserId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "secondUserId",
                    )
                ),
                    true, null
                ),
            )
            /**
             * readObject hands the lambda a reader scoped to the nested object. The result becomes
             * blockV2 and may be null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    blockV2 = reader.readObject(RESPONSE_FIELDS[0]){
                        reader -> BlockV2(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data(responseReader)
                    }

                }
            }
        }
    }
    data class BlockV2(
        val __typename: String = "GeneralResponse",
        val message: String,
        val status: MyConnectionStatus
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
                // status is written as its rawValue string, the reverse of reading it with
                // safeValueOf.
                writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
            }
        }

        companion object {
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null)
            )
            /**
             * Each !! throws NullPointerException if that field is missing from the response, even
             * though __typename has a default value in the constructor.
             */
            operator fun invoke(reader: ResponseReader): BlockV2 {
                return  BlockV2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    message = reader.readString(RESPONSE_FIELDS[1])!!,
                    status = MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
                )
            }

            fun Mapper(): ResponseFieldMapper<BlockV2> {
                return object : ResponseFieldMapper<BlockV2> {
                    override fun map(responseReader: ResponseReader): BlockV2 {
                        return BlockV2.invoke(responseReader)
                    }

                }
            }
        }
    }
    companion object {
         /**
          * The default composeRequestBody sends this id, so it must match the id the server holds
          * for QUERY_DOCUMENT.
          */
         val OPERATION_ID: String =
            "3870d59ac9ccb30a58c9cdb217b5d5a862206ce83768337bd9bdad349784a347"
            /**
             * Minified once, when the companion is first loaded. The escaped \$ keeps Kotlin from
             * reading $secondUserId as string interpolation.
             */
            val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation BlockMutation(\$secondUserId: Int!) {\n" +
                    "  blockV2(secondUserId:\$secondUserId) {\n" +
                    "    __typename\n" +
                    "    message\n" +
                    "    status\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * The name returned here matches the name declared in the mutation text of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {

            override fun name(): String {
                return "BlockMutation"
            }
        }
    }

}
