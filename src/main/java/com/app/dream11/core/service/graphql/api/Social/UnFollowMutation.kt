/*
 * Sends a GraphQL mutation that unfollows the user whose id is given as guuid, and turns the
 * server's reply into typed Kotlin objects. The constructor value is captured by the variables
 * object, which exposes it both as a map and through a marshaller used when a request body is
 * composed. Replies go from parse through SimpleOperationResponseParser into Data.Mapper, which
 * reads the unFollow object and passes it to UnFollow's invoke to build the status and message.
 * Each parse or composeRequestBody overload without adapters delegates to the full one with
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
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class UnFollowMutation(
    val guuid: String
) : Mutation<UnFollowMutation.Data, UnFollowMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is used for both the raw and the wrapped result type, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so that the BufferedSource overload does all the
     * parsing.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersistQueries is false and withQueryDocument is true, so this default body carries the
     * full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    this,
                    false,
                    true, scalarTypeAdapters
            )

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument, scalarTypeAdapters
    )

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // The key "guuid" has to match the $guuid variable declared in QUERY_DOCUMENT.
            result["guuid"] = guuid
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("guuid", guuid)
            }
        }
    }


    data class Data(
        val unFollow: UnFollow
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], unFollow.marshaller())
        }

        companion object {
            /**
             * The argument map binds unFollow's userGuid argument to the guuid variable, the same
             * binding the query text uses. The false marks the field as non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("unFollow", "unFollow", mapOf(
                    "userGuid" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "guuid"
                            )
                    ), false, null)
            )
            /**
             * If the response holds a null unFollow, the !! throws a NullPointerException instead
             * of building a Data with a missing field.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        reader.readObject(RESPONSE_FIELDS[0])
                        { UnFollow.invoke(it) }!!
                )
            }
            /**
             * Each call creates a new anonymous mapper that only forwards to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data{
                        return invoke(responseReader)
                    }
                }
            }
        }
    }
    /**
     * The "ActionResponse" default applies only when the class is built in code. invoke always
     * passes the __typename read from the response.
     */
    data class UnFollow(
        val __typename: String = "ActionResponse",
        val status: MyConnectionStatus,
        val responseMessage: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum is written as its raw string, the same form that safeValueOf reads back in
            // invoke.
            writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
            writer.writeString(RESPONSE_FIELDS[2], responseMessage)
        }
        companion object {
            /**
             * marshaller and invoke both index this array by position, so its order (typename,
             * status, message) must stay in step with them.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.forEnum("status", "status", null, false, null),
                    ResponseField.forString("responseMessage", "responseMessage", null,
                            false, null)
            )
            operator fun invoke(reader: ResponseReader): UnFollow {
                // All three fields are required, so a null string for any of them makes !! throw.
                // status is mapped through safeValueOf rather than a direct enum lookup.
                return UnFollow(reader.readString(RESPONSE_FIELDS[0])!!,
                        com.app.dream11.core.service.graphql.api.type.MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                        reader.readString(RESPONSE_FIELDS[2])!!)
            }
            fun Mapper(): ResponseFieldMapper<UnFollow> {
                return object : ResponseFieldMapper<UnFollow> {
                    override fun map(responseReader: ResponseReader): UnFollow{
                        return invoke(responseReader)
                    }
                }
            }
        }
    }
    companion object {
        /**
         * This value is returned by operationId() and identifies the operation in requests.
         */
        const val OPERATION_ID: String =
                "816f90541982fdee5dbd408e1437964fc4f1ea22ccf565919238fa7b0b038d4a"
        /**
         * minify runs once, when the companion object is initialised. ${'$'} inserts a literal
         * dollar sign so that $guuid stays GraphQL syntax and is not read as a Kotlin template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        mutation unFollowMutation(${'$'}guuid: String!) {
          unFollow(userGuid: ${'$'}guuid) {
            __typename
            status
            responseMessage
          }
        }
        """
        )
        /**
         * The returned name matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "unFollowMutation"
        }
    }
}
