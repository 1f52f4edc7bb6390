/*
 * Sends a GraphQL mutation that sets whether the phone number can be discovered, and turns the
 * reply into typed objects. The constructor flag is the only variable; the variables object
 * exposes it both as a map and through an input marshaller, while the companion supplies the
 * minified document and operation name. Parsing runs through SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data and then the nested UpdatePhoneDiscoverability from the
 * reader. The marshallers write fields back in the same order as each RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException

/**
 * Each instance carries one flag value, and as a data class two mutations with the same flag
 * compare equal.
 */
data class PhonebookSyncPrivacySettingMutation(
    val isDiscoverable: Boolean
) : Mutation<PhonebookSyncPrivacySettingMutation.Data, PhonebookSyncPrivacySettingMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Top-level parsing starts at Data.invoke, which reads the single updatePhoneDiscoverability
     * field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader ->
        Data.invoke(responseReader)
    }

    /**
     * Data and the wrapped type are the same class, so the parsed value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString path writes the bytes into a new okio Buffer and reuses the BufferedSource
     * overload; both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Going by the parameter names of the three-argument overload, these defaults send withErrors
     * as false and prettifyQuery as true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        withErrors: Boolean,
        prettifyQuery: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, withErrors, prettifyQuery, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            override fun valueMap(): Map<String, Any> {
                // LinkedHashMap keeps insertion order, which matters only if more variables are
                // added.
                val result: MutableMap<String, Any> = LinkedHashMap()
                result["isDiscoverable"] = isDiscoverable
                return result
            }

            // The key must match both the valueMap key and the $isDiscoverable name in the query
            // document.
            override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
                writer.writeBoolean("isDiscoverable", isDiscoverable)
            }
        }

    /**
     * The field is nullable, which matches the true optional flag in its ResponseField.
     */
    data class Data(val updatePhoneDiscoverability: UpdatePhoneDiscoverability?) : Operation.Data {

        /**
         * When the field is null, writeObject receives a null marshaller rather than a nested
         * object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], updatePhoneDiscoverability?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the discoverabilityStatus argument to the isDiscoverable
             * variable, so its value comes from variables() rather than a literal.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "updatePhoneDiscoverability",
                    "updatePhoneDiscoverability",
                    mapOf(
                        "discoverabilityStatus" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "isDiscoverable"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * The nested object is read with its own objectReader and built by
             * UpdatePhoneDiscoverability.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject<UpdatePhoneDiscoverability>(RESPONSE_FIELDS[0]) { objectReader ->
                    UpdatePhoneDiscoverability.invoke(objectReader)
                }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * The __typename default applies only to code-built instances; parsing always passes the
     * server's value.
     */
    data class UpdatePhoneDiscoverability(
        val __typename: String = "DiscoverableStatus",
        val status: String
    ) {

        /**
         * Indexes 0 and 1 must follow the RESPONSE_FIELDS order, so __typename is written first
         * and status second.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], status)
        }

        /**
         * Equality compares both fields, so two results with the same status but different
         * typenames differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdatePhoneDiscoverability) return false

            return __typename == other.__typename &&
                status == other.status
        }

        /**
         * Combines the two hashes as 31 * hash(__typename) + hash(status), consistent with equals.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + status.hashCode()
            return result
        }

        override fun toString(): String =
            "UpdatePhoneDiscoverability(__typename=$__typename, status=$status)"

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("status", "status", null, false, null)
            )

            /**
             * The !! operators throw NullPointerException if either string is missing, because
             * both fields are declared non-nullable.
             */
            operator fun invoke(reader: ResponseReader): UpdatePhoneDiscoverability =
                UpdatePhoneDiscoverability(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
                )

            fun Mapper(): ResponseFieldMapper<UpdatePhoneDiscoverability> = ResponseFieldMapper<UpdatePhoneDiscoverability> { responseReader ->
                invoke(responseReader)
            }
        }
    }

    companion object {

        const val OPERATION_ID: String = ""

        /**
         * Minified once when the companion loads, so every request reuses the same compact text.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                "mutation PhonebookSyncPrivacySetting(\$isDiscoverable:Boolean!) {\n" +
                    "  updatePhoneDiscoverability(discoverabilityStatus: \$isDiscoverable) {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "  }\n" +
                    "}"
            )

        /**
         * name() returns the same operation name that appears in the mutation header of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "PhonebookSyncPrivacySetting"
            }
    }
}
