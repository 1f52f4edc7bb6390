/*
 * Defines a GraphQL mutation that sends a channel URL and a user guid and reads back a single
 * nullable Boolean. Apollo's runtime calls variables() to serialize the two inputs and
 * composeRequestBody to build the HTTP body from QUERY_DOCUMENT and those variables. It then calls
 * parse to turn the server's JSON into Data through responseFieldMapper. The Data companion's
 * RESPONSE_FIELDS is the one description of the response field used by both reading and writing,
 * so it must stay in line with the query text.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw response data and the wrapped result type, which is why wrapData
 * returns its argument unchanged.
 */
data class DeclineMessageRequestMutation(val channelUrl: String, val guid: String) : Mutation<DeclineMessageRequestMutation.Data,
        DeclineMessageRequestMutation.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map lists channelUrl before guid, the
            // same order the marshaller writes them.
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["channelUrl"] = channelUrl
            result["guid"] = guid
            return result
        }

        // Writes both values as strings, matching the non-null String! types declared for them in
        // QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("channelUrl", channelUrl)
            writer.writeString("guid", guid)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data.invoke(
        reader) }

    override fun wrapData(data: Data?): Data? = data

    /**
     * By default automatic persisted queries are off and the full query text is included, so the
     * server receives the document itself.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
            ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
            false, true,
            scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into an okio Buffer so that both overloads share the BufferedSource path
     * through SimpleOperationResponseParser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
            scalarTypeAdapters)

    data class Data(
        val declineMessageRequestV2: Boolean?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeBoolean(RESPONSE_FIELDS[0], declineMessageRequestV2)
        }

        companion object {
            /**
             * The single entry reads declineMessageRequestV2 as optional (the true flag), so a
             * null in the response yields a null Boolean. Its argument map binds the server
             * argument userGuid to the local variable guid.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean("declineMessageRequestV2", "declineMessageRequestV2", mapOf(
                        "channelUrl" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "channelUrl"
                        ),
                        "userGuid" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "guid"
                        )
                ), true,
                        null)
            )

            /**
             * Reads the field by its index in RESPONSE_FIELDS, so reordering that array would also
             * require changing this index and the one in the marshaller.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val declineMessageRequestV2 = reader.readBoolean(RESPONSE_FIELDS[0])
                return Data(
                        declineMessageRequestV2 = declineMessageRequestV2
                )
            }

            /**
             * Builds the same kind of mapper as responseFieldMapper, reaching invoke through
             * Data(reader).
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data(reader) }
        }
    }

    companion object {
        const val OPERATION_ID: String =
                "b9a56c0d42f7ee2974a35a3c49daa135c166841f884d40efaedfd4c9159d2e36"

        /**
         * Minified once when the companion is initialized; each ${'$'} puts a literal dollar sign
         * before a variable name inside the Kotlin raw string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        mutation DeclineMessageRequestMutation(${'$'}channelUrl:String!, ${'$'}guid:String!) {
          declineMessageRequestV2(channelUrl:${'$'}channelUrl, userGuid: ${'$'}guid)
        }
        """.trimIndent())

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DeclineMessageRequestMutation"
        }
    }
}
