/*
 * Declares a GraphQL mutation that sends one user GUID and reads back a status and message for
 * unblocking and following that user. The outer class supplies the query text, operation name, id
 * and variables to the Apollo runtime. Response bytes go through parse, then the Data mapper, then
 * Data's reader, which delegates to UnblockAndFollow's reader. The marshallers run the reverse
 * path and write the same fields in the same index order.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two instances are equal when their userGuid is equal, and the variables object
 * is built from that value.
 */
data class UnblockAndFollowMutation(
    val userGuid: String
) : Mutation<UnblockAndFollowMutation.Data, UnblockAndFollowMutation.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization skips the anonymous variables object, which captures
     * this instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A fresh map is built on each call, so callers cannot change the mutation's stored
        // variables.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["userGuid"] = userGuid
            return result
        }

        // The key "userGuid" must match the $userGuid variable name in QUERY_DOCUMENT, or the
        // server will not bind the argument.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("userGuid", userGuid)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The __typename default matches the only type this selection expects, so hand-built instances
     * need not pass it.
     */
    data class UnblockAndFollow(
        val __typename: String = "ActionResponse",
        val status: MyConnectionStatus,
        val responseMessage: String
    ) {
        /**
         * Writes each field at the same index that invoke reads it from, so a written object can
         * be read back.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0]!!,
                    __typename
                )
                // The enum is written as its raw string because RESPONSE_FIELDS declares it as an
                // enum field, which the reader reads as a plain string.
                writer.writeString(RESPONSE_FIELDS[1]!!, status.rawValue)
                writer.writeString(
                    RESPONSE_FIELDS[2]!!,
                    responseMessage
                )
            }
        }

        companion object {
            /**
             * The indices here are shared by marshaller and invoke, and each field is declared
             * non-optional with no conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forString("responseMessage", "responseMessage", null, false, null)
            )

            /**
             * Each read is forced with !!, so a null or missing field throws a
             * NullPointerException instead of returning a partial object.
             */
            operator fun invoke(reader: ResponseReader): UnblockAndFollow {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The status is read as text and converted afterwards by
                // MyConnectionStatus.safeValueOf.
                val status = reader.readString(RESPONSE_FIELDS[1])!!
                val responseMessage = reader.readString(RESPONSE_FIELDS[2])!!
                return UnblockAndFollow(
                    __typename = __typename,
                    status = MyConnectionStatus.safeValueOf(status),
                    responseMessage = responseMessage
                )
            }

            fun Mapper(): ResponseFieldMapper<UnblockAndFollow> {
                return ResponseFieldMapper { responseReader ->
                    UnblockAndFollow(responseReader)
                }
            }
        }
    }

    data class Data(
        val unblockAndFollow: UnblockAndFollow
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0]!!,
                    unblockAndFollow.marshaller()
                )
            }
        }

        companion object {
            /**
             * The argument map marks userGuid as a reference to the operation variable, not as a
             * literal, so it resolves per request from the variables.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "unblockAndFollow",
                    "unblockAndFollow",
                    mapOf(
                        "userGuid"
                                to
                                mapOf(
                                    "kind" to "Variable", "variableName" to
                                            "userGuid"
                                )
                    ),
                    false,
                    null
                )
            )

            /**
             * The nested reader passed to the lambda parses the unblockAndFollow object, and !!
             * makes a null result from the server fail fast.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    unblockAndFollow = reader.readObject(
                        RESPONSE_FIELDS[0]
                    ) { reader ->
                        UnblockAndFollow(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    Data(responseReader)
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "e838933bd7c482d9cfeeb324e3d205053a4c7e558113318d9dad6c0433603e89"
        /**
         * Minified once, when the class loads, so each request reuses the compact text.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation UnblockAndFollowMutation(\$userGuid: String!) {\n" +
                    "  unblockAndFollow(userGuid: \$userGuid) {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "    responseMessage\n" +
                    "  }\n" +
                    "}"
        )
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "UnblockAndFollowMutation"
        }
    }

    /**
     * Data is both the parsed type and the wrapped type, so the value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * SimpleOperationResponseParser reaches Data through responseFieldMapper, and the adapters
     * decide how custom scalars are decoded.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        return SimpleOperationResponseParser.parse(
            source = source,
            operation = this,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload can do the work.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        return parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(Buffer().write(byteString), ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Persisted-query mode is off and the full query text is always included in the request body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * This is the only overload that lets the caller choose persisted-query mode or omit the query
     * text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }
}
