/*
 * Sends the reportUser mutation with an entity type, a publisher id and a reason id, and reads
 * back an optional message. The data class holds the three arguments, and its variables object
 * exposes them both as a map and through a marshaller that writes them into the request. Request
 * bodies come from OperationRequestBodyComposer using the query document and variables. Responses
 * go through SimpleOperationResponseParser, which calls responseFieldMapper to build Data and then
 * ReportUser from the reader. Each parse and compose overload that takes no adapters falls back to
 * ScalarTypeAdapters.DEFAULT.
 */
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Reports a user for a reason (the profile's report sheet), in the Apollo 2 generated form of the document that the
 * tree's Apollo 3 ReportAbuseReasonMutation holds.
 */
data class ReportAbuseReasonMutation(val entityType: EntityType, val publisherId: Int, val reasonId: Int) :
    Mutation<ReportAbuseReasonMutation.Data, ReportAbuseReasonMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> =
            mapOf("entityType" to entityType, "publisherId" to publisherId, "reasonId" to reasonId)

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("entityType", entityType.rawValue)
            writer.writeInt("publisherId", publisherId)
            writer.writeInt("reasonId", reasonId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val reportUser: ReportUser) : Operation.Data {
        // The field is declared non-null below, so a response whose reportUser is null throws a
        // NullPointerException here instead of yielding Data.
        constructor(reader: ResponseReader) : this(reader.readObject(RESPONSE_FIELDS[0]) { ReportUser(it) }!!)

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], reportUser.marshaller())
        }

        companion object {
            /**
             * Each argument entry of kind Variable links the field argument to the operation
             * variable with the same name, and false marks reportUser as non-nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("reportUser", "reportUser", mapOf(
                "entityType" to mapOf("kind" to "Variable", "variableName" to "entityType"),
                "publisherId" to mapOf("kind" to "Variable", "variableName" to "publisherId"),
                "reasonId" to mapOf("kind" to "Variable", "variableName" to "reasonId")), false, null))
        }
    }

    data class ReportUser(val message: String?) {
        /**
         * The message field is declared nullable, so a null message passes through as null rather
         * than failing.
         */
        constructor(reader: ResponseReader) : this(reader.readString(FIELDS[0]))

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], message)
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("message", "message", null, true, null))
        }
    }

    companion object {
        const val OPERATION_ID: String = "8a589a9adabe6347bd9c42f52ab801ff13db5d37b8d9be9afaea7794650a2c1e"

        /**
         * The dollar signs are escaped so Kotlin does not interpolate them, and the text is
         * minified once when the companion object is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation ReportAbuseReason(\$entityType: EntityType!, \$publisherId: Int!, \$reasonId: Int!) { reportUser(entityType: \$entityType, publisherId: \$publisherId, reasonId: \$reasonId) { message } }")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ReportAbuseReason"
        }
    }
}
