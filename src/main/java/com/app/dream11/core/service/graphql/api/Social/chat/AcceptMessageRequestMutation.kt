/*
 * Defines a GraphQL mutation that accepts a chat message request, given a channel URL and a user
 * guid, and returns a nullable boolean. The two constructor strings feed the variables object,
 * which exposes them both as a map and through a marshaller. Request bodies come from
 * OperationRequestBodyComposer, and responses go through SimpleOperationResponseParser, which
 * builds Data with its mapper. Every parse and compose overload ends in one of these two library
 * calls, using ScalarTypeAdapters.DEFAULT when no adapters are passed.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class AcceptMessageRequestMutation(
    val channelUrl: String,
    val guid: String
) : Mutation<AcceptMessageRequestMutation.Data, AcceptMessageRequestMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $channelUrl and $guid declarations in QUERY_DOCUMENT, or the
        // server will not bind them.
        override fun valueMap(): Map<String, Any?> = run {
            val result: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
            result["channelUrl"] = channelUrl
            result["guid"] = guid
            result
        }

        // Both values are written as plain strings, matching the non-null String! types declared
        // in the query.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("channelUrl", channelUrl)
            writer.writeString("guid", guid)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(
        source, this,
        scalarTypeAdapters
    )

    /**
     * Wraps the bytes in an okio Buffer and hands them to the BufferedSource overload, so all
     * parsing shares one path.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(
        Buffer().write(byteString), scalarTypeAdapters
    )

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Turns off persisted queries and sends the full query text along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun operationId(): String = OPERATION_ID

    /**
     * Returns data unchanged, because the raw and wrapped data types are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val acceptMessageRequestV2: Boolean?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeBoolean(RESPONSE_FIELDS[0], acceptMessageRequestV2)
        }

        companion object {
            /**
             * The field argument userGuid is bound to the variable named guid, so the argument and
             * variable names differ on purpose. optional = true allows a null or missing value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean(
                    responseName = "acceptMessageRequestV2",
                    fieldName = "acceptMessageRequestV2",
                    arguments = mapOf(
                        "channelUrl" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "channelUrl"
                    ),
                        "userGuid" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "guid"
                    )
                    ),
                    optional = true,
                    conditions = null
                )
            )

            /**
             * Reads the single boolean field by its descriptor. It yields null when the server
             * sends null, and Data then holds null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val first = reader.readBoolean(RESPONSE_FIELDS[0])
                return Data(
                    acceptMessageRequestV2 = first
                )
            }

            /**
             * Named like a constructor, hence the suppression. Each call returns a new mapper that
             * delegates to invoke.
             */
            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "3b9b6893592d5553ef87d34c0f0960dbfe178e084570a2f789675518198f8638"

        /**
         * trimMargin strips the "|" margins, and ${'$'} puts a literal dollar sign in the raw
         * string. The result is minified once when the companion object initialises.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |mutation AcceptMessageRequest(${'$'}channelUrl:String!, ${'$'}guid:String!) {
        |  acceptMessageRequestV2(channelUrl: ${'$'}channelUrl, userGuid: ${'$'}guid)
        |}
        """.trimMargin()
        )

        /**
         * Supplies the operation name "AcceptMessageRequest" that name() returns, matching the
         * name in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AcceptMessageRequest"
        }
    }
}
