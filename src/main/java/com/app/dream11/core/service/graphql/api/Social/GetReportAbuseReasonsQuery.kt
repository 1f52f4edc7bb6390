/*
 * Builds and decodes the GraphQL query that asks for report-abuse reasons for one entity type. The
 * constructor's entityType becomes the only request variable, sent as its rawValue, and is also
 * bound as the argument of the reportAbuseReasons field. composeRequestBody produces a request
 * body that carries the minified query document and these variables. parse reads a response body
 * through responseFieldMapper, building Data and then one ReportAbuseReason per list item. Each
 * marshaller writes fields back in the same order that the matching reader constructor reads them.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
 * The reasons a user can report an entity for (the profile's report sheet), in the Apollo 2 generated form of the
 * document that the tree's Apollo 3 GetReportAbuseReasonsQuery holds.
 */
data class GetReportAbuseReasonsQuery(val entityType: EntityType) :
    Query<GetReportAbuseReasonsQuery.Data, GetReportAbuseReasonsQuery.Data, Operation.Variables> {
    /**
     * Java serialization skips this field. Data-class equals and hashCode ignore it because it is
     * declared outside the primary constructor.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mapOf("entityType" to entityType)

        // On the wire the enum is written as its rawValue string, while valueMap keeps the enum
        // object itself.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("entityType", entityType.rawValue)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is also the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer and reuses the BufferedSource overload; the two
     * overloads below do the same with ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the body carries the full query
     * text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val reportAbuseReasons: List<ReportAbuseReason>?) : Operation.Data {
        // A null list stays null, but a null element inside a present list makes the !! throw a
        // NullPointerException.
        constructor(reader: ResponseReader) : this(
            reader.readList(RESPONSE_FIELDS[0]) { item -> item.readObject { ReportAbuseReason(it) } }?.map { it!! })

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], reportAbuseReasons) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * The arguments map binds the field's entityType argument to the operation variable of
             * the same name. The true flag marks the field as nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forList("reportAbuseReasons", "reportAbuseReasons",
                mapOf("entityType" to mapOf("kind" to "Variable", "variableName" to "entityType")), true, null))
        }
    }

    data class ReportAbuseReason(
        val reason: String?,
        val id: Int?,
        val entityType: EntityType?,
        val shortDescription: String?,
        val descriptionHeader: String?,
        val descriptionContent: String?,
    ) {
        /**
         * Reads FIELDS by index, so this order must match FIELDS and the marshaller. The
         * entityType string goes through EntityType.safeValueOf only when it is present; an absent
         * value stays null.
         */
        constructor(reader: ResponseReader) : this(
            reader.readString(FIELDS[0]), reader.readInt(FIELDS[1]),
            reader.readString(FIELDS[2])?.let { EntityType.safeValueOf(it) }, reader.readString(FIELDS[3]),
            reader.readString(FIELDS[4]), reader.readString(FIELDS[5]))

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], reason)
            writer.writeInt(FIELDS[1], id)
            // Writes the enum as its rawValue, the same string form the constructor reads.
            writer.writeString(FIELDS[2], entityType?.rawValue)
            writer.writeString(FIELDS[3], shortDescription)
            writer.writeString(FIELDS[4], descriptionHeader)
            writer.writeString(FIELDS[5], descriptionContent)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("reason", "reason", null, true, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forEnum("entityType", "entityType", null, true, null),
                ResponseField.forString("shortDescription", "shortDescription", null, true, null),
                ResponseField.forString("descriptionHeader", "descriptionHeader", null, true, null),
                ResponseField.forString("descriptionContent", "descriptionContent", null, true, null),
            )
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId, kept separate from the query text.
         */
        const val OPERATION_ID: String = "36333c8c02ddc1b4743dc4ae2def6762167293e69d5697fe5e4c388b7750d4ec"

        /**
         * The dollar signs are escaped so the Kotlin string holds literal GraphQL variable
         * references; minify tidies the whitespace before the text is used.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetReportAbuseReasons(\$entityType: EntityType!) { reportAbuseReasons(entityType: \$entityType) { reason id entityType shortDescription descriptionHeader descriptionContent } }")

        /**
         * The name returned here matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetReportAbuseReasons"
        }
    }
}
