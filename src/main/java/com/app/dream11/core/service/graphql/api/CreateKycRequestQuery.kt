/*
 * Defines a GraphQL query that sends one required string variable, kycType, and reads back a
 * nullable createKycRequest object holding __typename and kycUrl. To send it, the client calls
 * variables() and one of the composeRequestBody overloads, which combine the minified document
 * with those variables. To read the reply, parse hands the bytes to SimpleOperationResponseParser,
 * which calls responseFieldMapper, then Data.invoke and then CreateKycRequest.invoke to build the
 * result tree. The marshallers write the same fields back out through the same RESPONSE_FIELDS
 * arrays, so reading and writing stay aligned by array index.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

class CreateKycRequestQuery(val kycType: String) : Query<CreateKycRequestQuery.Data, CreateKycRequestQuery.Data,
    Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * With no arguments it uses autoPersistQueries false and withQueryDocument true, so the full
     * document text goes into the body along with the variables.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            this, false, true, ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this, false, true, scalarTypeAdapters
        )
    }

    /**
     * Passes the caller's flags straight to the composer, for callers that need a body without the
     * default settings.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
        )
    }

    /**
     * Root of the response; createKycRequest is null when the server returns null for that field,
     * which the nullable flag in RESPONSE_FIELDS allows.
     */
    class Data(val createKycRequest: CreateKycRequest?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(
                        RESPONSE_FIELDS[0],
                        createKycRequest?.marshaller()
                    )
                }
            }
        }

        fun component1(): CreateKycRequest? {
            return createKycRequest
        }

        /**
         * The parameter is named request, not createKycRequest, so callers using named arguments
         * must write copy(request = ...).
         */
        fun copy(request: CreateKycRequest? = this.createKycRequest): Data {
            return Data(request)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return if (other !is Data) {
                false
            } else createKycRequest == other.createKycRequest
        }

        override fun hashCode(): Int {
            // A null child hashes to 0, so two Data objects that both hold null get the same hash
            // and are also equal.
            return if (createKycRequest == null) 0 else createKycRequest.hashCode()
        }

        override fun toString(): String {
            return "Data(createKycRequest=$createKycRequest)"
        }

        companion object {
            /**
             * The argument map ties the kycType argument to the operation variable named kycType
             * instead of a literal, so its value comes from the variables object. The true flag
             * marks the field as nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "createKycRequest",
                    "createKycRequest",
                    mapOf(
                        "kycType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "kycType"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * The nested reader for the object is passed to CreateKycRequest.invoke, which builds
             * the child from its two string fields.
             */
            fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(
                        RESPONSE_FIELDS[0]
                    ) { reader1 ->
                        CreateKycRequest.invoke(
                            reader1
                        )
                    } as CreateKycRequest?
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Data is both the raw and the wrapped type here, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Both fields are non-null. __typename defaults to "KycRequest" only when the object is built
     * by hand, because parsing always passes the value read from the response.
     */
    class CreateKycRequest(val __typename: String = "KycRequest", val kycUrl: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(
                        RESPONSE_FIELDS[0],
                        __typename
                    )
                    // The writes go in the same order as RESPONSE_FIELDS, index 0 then index 1,
                    // matching the order in which invoke reads them.
                    writer.writeString(
                        RESPONSE_FIELDS[1],
                        kycUrl
                    )
                }
            }
        }

        fun component1(): String {
            return __typename
        }

        fun component2(): String {
            return kycUrl
        }

        fun copy(__typename: String = this.__typename, kycUrl: String = this.kycUrl): CreateKycRequest {
            return CreateKycRequest(__typename, kycUrl)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return if (other !is CreateKycRequest) {
                false
            } else if (__typename != other.__typename) {
                false
            } else kycUrl == other.kycUrl
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier combination: a typename hash of 2 and a url hash of 5 give
            // 2*31+5 = 67.
            return __typename.hashCode() * 31 + kycUrl.hashCode()
        }

        override fun toString(): String {
            return "CreateKycRequest(__typename=$__typename$kycUrl)"
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("kycUrl", "kycUrl", null, false, null)
            )

            /**
             * The !! operators throw NullPointerException when either string is read back as null,
             * so a response that lacks either field fails while parsing instead of producing a
             * partly filled object.
             */
            fun invoke(reader: ResponseReader): CreateKycRequest {
                return CreateKycRequest(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<CreateKycRequest> {
                return object : ResponseFieldMapper<CreateKycRequest> {
                    override fun map(responseReader: ResponseReader): CreateKycRequest {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Returns the single variables instance created with this query, so every call sees the same
     * object.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Does the same job as Data.Mapper() and hands each reader to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(bufferedSource: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(string: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so they can be read through the BufferedSource
        // overload.
        return parse(Buffer().write(string) as BufferedSource, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(bufferedSource: BufferedSource): Response<Data> {
        // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no custom adapters.
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(string: ByteString): Response<Data> {
        return parse(string, ScalarTypeAdapters.DEFAULT)
    }

    fun copy(kycType: String = this.kycType): CreateKycRequestQuery {
        return CreateKycRequestQuery(kycType)
    }

    fun component1(): String {
        return kycType
    }

    /**
     * Equality depends on kycType alone, and hashCode uses only that value, so two queries with
     * the same type are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is CreateKycRequestQuery) {
            false
        } else kycType == other.kycType
    }

    override fun hashCode(): Int {
        return kycType.hashCode()
    }

    override fun toString(): String {
        return "CreateKycRequestQuery(kycType=$kycType)"
    }

    /**
     * The valueMap and marshaller methods read kycType from the enclosing query each time they
     * run. The LinkedHashMap keeps the variables in insertion order.
     */
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val linkedHashMap = LinkedHashMap<String, Any?>()
            linkedHashMap["kycType"] = kycType
            return linkedHashMap
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The key must match the $kycType name declared in QUERY_DOCUMENT, or the
                    // server will not bind the value.
                    writer.writeString("kycType", kycType)
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID = ""

        /**
         * The document is minified once, when the companion object is initialised. It declares
         * kycType as String!, a required non-null value, which matches the non-null Kotlin
         * property.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CreateKycRequest(\$kycType: String!) {\n  createKycRequest(kycType: \$kycType) {\n    __typename\n    kycUrl\n  }\n}")
        /**
         * The name returned here matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CreateKycRequest"
            }
        }
    }
}
