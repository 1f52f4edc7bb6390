package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.EntityType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ReportAbuseReasonMutation(
    val entityType: EntityType,
    val publisherId: Int,
    val reasonId: Int
) : Mutation<ReportAbuseReasonMutation.Data, ReportAbuseReasonMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT 

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data = Data(responseReader)
        }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a Buffer so that both overloads share one parse path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document and does not use automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    /**
     * Java serialization of this data class skips this field.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // This map keeps the EntityType value itself, while the marshaller below sends only its
        // rawValue string.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any>().apply {
            put("entityType", entityType)
            put("publisherId", publisherId)
            put("reasonId", reasonId)
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("entityType", entityType.rawValue)
            writer.writeInt("publisherId", publisherId)
            writer.writeInt("reasonId", reasonId)
        }
    }

    companion object {
        /**
         * Lets the server match this request to a stored document when persisted queries are used,
         * so it has to change whenever QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID: String =
                "0e7b0e016beba28808b87c6cff25588dd14c70a8061384756663a4fbd5deb46a"

        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation ReportAbuseReason(${'$'}entityType:EntityType!, ${'$'}publisherId:Int!, ${'$'}reasonId:Int!) {\n"
                        + "  reportUser(entityType: ${'$'}entityType, publisherId: ${'$'}publisherId, reasonId: ${'$'}reasonId) {\n"
                        + "    __typename\n"
                        + "    message\n"
                        + "  }\n"
                        + "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ReportAbuseReason"
        }
    }

    data class Data(
        val reportUser: ReportUser
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], reportUser.marshaller())
            }

        companion object {
            /**
             * The argument map refers to variables by name, so these names have to match the keys
             * in valueMap and the $-variables in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("reportUser", "reportUser",
                            mapOf<String, Any>(
                                    "entityType" to mapOf<String, Any>("kind" to "Variable",
                                            "variableName" to "entityType"),
                                    "publisherId" to mapOf<String, Any>("kind" to "Variable",
                                            "variableName" to "publisherId"),
                                    "reasonId" to mapOf<String, Any>("kind" to "Variable",
                                            "variableName" to "reasonId")), false, null)
            )

            /**
             * The field is declared non-null, so a null reportUser from the reader makes !! throw
             * instead of building Data.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        ReportUser(reader)
                    }!!
            )

            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = Data(responseReader)
            }
        }
    }

    /**
     * The default "Result" is used only when the constructor is called directly, because invoke
     * always passes the value it reads.
     */
    data class ReportUser(
        val __typename: String = "Result",
        val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
            }

        companion object {
            /**
             * Index 0 is __typename and index 1 is message, and marshaller and invoke both read
             * them by these positions, so reordering this array breaks both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("message", "message", null, true, null)
            )

            /**
             * __typename is declared non-null, so !! throws if it is absent, while message may
             * come back null.
             */
            operator fun invoke(reader: ResponseReader): ReportUser {
                return ReportUser(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<ReportUser> = ResponseFieldMapper { reader ->
                ReportUser(reader)
            }
        }
    }
}
