/*
 * Defines an Apollo GraphQL query that asks whether automated verification is enabled, optionally
 * for one verification type, and maps the reply into typed Kotlin objects. The query object gives
 * Apollo its variables, minified query document and operation name, which
 * OperationRequestBodyComposer turns into a request body. On the way back,
 * SimpleOperationResponseParser calls responseFieldMapper to build Data. Data then reads the
 * nested GetAutomatedVerificationEnabled object. The marshallers run the reverse path, writing
 * each object's fields at the same RESPONSE_FIELDS indices that the readers use.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.VerificationType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * verificationType defaults to Input.absent(), so a query built with no argument sends no
 * verificationType variable at all rather than a null one.
 */
data class GetAutomatedVerificationEnabledQuery(
    val verificationType: Input<VerificationType> = Input.absent()
) : Query<GetAutomatedVerificationEnabledQuery.Data, GetAutomatedVerificationEnabledQuery.Data, Operation.Variables> {
    /**
     * The anonymous object reads verificationType each time it is called, so valueMap and
     * marshaller always reflect the constructor argument. The JVM transient flag keeps it out of
     * Java serialization.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // Only a defined Input adds the key. Input.absent() leaves it out, while
            // Input.fromNullable(null) is defined and adds "verificationType" mapped to null.
            if (verificationType.defined) {
                result["verificationType"] = verificationType.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            if (verificationType.defined) {
                // The enum is sent as its rawValue string, and a defined-but-null value is written
                // as null.
                it.writeString("verificationType", (verificationType.value)?.rawValue)
            }
        }
    }

    /**
     * Both short overloads disable automatic persisted queries and include the full query document
     * text.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wrapping the bytes in an okio Buffer lets both overloads share the BufferedSource parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun variables(): Operation.Variables = variables

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
    }

    /**
     * Both the response data type and the wrapped type are Data, so no conversion is needed here.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Data class that helps to store the data returned from [GetAutomatedVerificationEnabledQuery].
     *
     * @property getAutomatedVerificationEnabled The automated verification status result.
     */
    data class Data(
        val getAutomatedVerificationEnabled: GetAutomatedVerificationEnabled
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], getAutomatedVerificationEnabled.marshaller())
        }

        companion object {
            /**
             * The argument map tells Apollo to fill the field's verificationType argument from the
             * operation variable of the same name. The false flag marks the field as non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("getAutomatedVerificationEnabled", "getAutomatedVerificationEnabled", mapOf(
                    "verificationType" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "verificationType"
                    )
                ), false, null)
            )

            /**
             * The !! makes parsing throw when the server returns null or omits
             * getAutomatedVerificationEnabled, matching the non-null property.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject<GetAutomatedVerificationEnabled>(RESPONSE_FIELDS[0]) {
                    GetAutomatedVerificationEnabled(it)
                }!!
            )

            /**
             * Builds the same mapper as responseFieldMapper, for callers that parse Data directly.
             */
            fun Mapper() = ResponseFieldMapper {
                Data(it)
            }
        }
    }

    /**
     * Data class that helps to store the data returned from [getAutomatedVerificationEnabled].
     *
     * @property __typename The actual response object name.
     * @property status The [status] whether automated verification is enabled.
     */
    data class GetAutomatedVerificationEnabled(
        val __typename: String = "EnabledVerificationTypes",
        /**
         * The [status] whether automated verification is enabled.
         */
        val status: Boolean
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order, index 0 being __typename and index 1 being
         * status, matching the reader below.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeBoolean(RESPONSE_FIELDS[1], status)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("status", "status", null, false, null)
            )

            /**
             * Both reads use !!, so a missing __typename or status fails parsing instead of
             * producing a default.
             */
            operator fun invoke(reader: ResponseReader): GetAutomatedVerificationEnabled = GetAutomatedVerificationEnabled(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readBoolean(RESPONSE_FIELDS[1])!!
            )

            fun Mapper() = ResponseFieldMapper {
                GetAutomatedVerificationEnabled(it)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        /**
         * Inside the raw string, ${'$'} yields a literal dollar sign for the GraphQL variable.
         * trimMargin strips everything up to each '|', and minify then compacts the whitespace
         * before the document is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """query GetAutomatedVerificationEnabled(${'$'}verificationType: VerificationType) {
  |  getAutomatedVerificationEnabled(verificationType: ${'$'}verificationType) {
            |    __typename
            |    status
            |  }
            |}""".trimMargin()
        )

        /**
         * The name returned here must match the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetAutomatedVerificationEnabled"
        }
    }
}
