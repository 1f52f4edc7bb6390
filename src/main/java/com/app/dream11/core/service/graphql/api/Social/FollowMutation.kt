/*
 * Builds a GraphQL mutation that follows the user named by guuid and decodes the server's reply.
 * The guuid travels in the variables object, and the query's follow field refers to it by variable
 * name. SimpleOperationResponseParser calls responseFieldMapper to build Data, which reads the
 * follow object into Follow. The marshallers on Data and Follow write fields back in the order of
 * each RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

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

/**
 * Equality and hashing depend on guuid alone, because variables is declared in the body rather
 * than in the constructor.
 */
data class FollowMutation(val guuid: String) : Mutation<FollowMutation.Data, FollowMutation.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Transient keeps this anonymous object out of Java serialization of the mutation; it captures
     * guuid when the instance is built.
     */
    @Transient
    private val variables: Operation.Variables = object :
            Operation.Variables() {
        // A new map is built on each call, so changes to the returned map do not reach the
        // mutation.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also {
            it["guuid"] = guuid
        }

        // Writes guuid as a string input, matching the String! type declared in the query.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("guuid", guuid)
            }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> {
        Data(it)
    }

    /**
     * The overloads without adapters fall through to this one with ScalarTypeAdapters.DEFAULT, and
     * the ByteString forms first copy their bytes into an okio Buffer.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With withQueryDocument false and autoPersistQueries true, the default body carries the
     * operation id instead of the query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(withQueryDocument: Boolean, autoPersistQueries: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the raw and the wrapped type, so wrapping returns its input.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(val follow: Follow) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], follow.marshaller())
            }
        }

        companion object {
            /**
             * Binds the userGuid argument of follow to the guuid variable; index 0 is shared by
             * invoke and the marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("follow", "follow",
                            mapOf("userGuid" to mapOf("kind" to "Variable", "variableName" to "guuid")),
                            false, null))

            @Suppress("NestedLambdaShadowedImplicitParameter")
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        follow = reader.readObject<Follow>(RESPONSE_FIELDS[0]) { reader ->
                            Follow(reader)
                        }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    Data(reader)
                }
            }
        }
    }

    /**
     * The ActionResponse default applies only when Follow is built in code; parsed instances take
     * the server's value.
     */
    data class Follow(
            val __typename: String = "ActionResponse",

            val status: MyConnectionStatus,

            val responseMessage: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writing the enum's raw string lets a marshalled Follow be read again through
                // safeValueOf.
                writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
                writer.writeString(RESPONSE_FIELDS[2], responseMessage)
            }
        }

        companion object {
            /**
             * Positions 0 to 2 must stay in step with invoke and marshaller, which address fields
             * by index.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("status", "status", null, false, null),
                    ResponseField.forString("responseMessage", "responseMessage", null, false, null))

            @Suppress("NestedLambdaShadowedImplicitParameter")
            operator fun invoke(reader: ResponseReader): Follow {
                return Follow(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        MyConnectionStatus.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                        reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Follow> {
                return ResponseFieldMapper { reader ->
                    Follow(reader)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId and sent in place of the query text when persisted queries are
         * on.
         */
        const val OPERATION_ID = "b8d63a3f79d7915c391e85d0d1314c19e541525cbefb9835b4962be6f2f0af25"

        /**
         * Minified once when the companion loads; the escaped dollar signs stop Kotlin from
         * interpolating guuid.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation followMutation(\$guuid: String!) {\n" +
            "  follow(userGuid: \$guuid) {\n" +
            "    __typename\n" +
            "    status\n" +
            "    responseMessage\n" +
            "  }\n" +
            "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "followMutation"
            }
        }
    }
}
