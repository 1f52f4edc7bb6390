/*
 * Defines an Apollo GraphQL query that fetches a user's status in a chat channel, given a channel
 * URL and a user id. The caller builds it with those two values. The variables object exposes them
 * as a map and through a marshaller, which writes them into the body that composeRequestBody
 * produces. Parsing goes through SimpleOperationResponseParser, which uses Data.Mapper to read the
 * top-level getUserStatus object; GetUserStatus then reads that object's five fields. Each
 * RESPONSE_FIELDS array drives both reading and writing, so its order and indices must stay in
 * step with the query text.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters

import java.io.IOException

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetUserStatusQuery(
        val channelUrl: String,
        val userId: Int
) : Query<GetUserStatusQuery.Data, GetUserStatusQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Keys must match the $channelUrl and $userId variable names declared in
            // QUERY_DOCUMENT, or the server will not bind them.
            val result = mutableMapOf<String, Any?>()
            result["channelUrl"] = channelUrl
            result["userId"] = userId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same two values with typed writers; userId goes out as an int to match
            // the Int! declared in the query.
            return InputFieldMarshaller {
                it.writeString("channelUrl", channelUrl)
                it.writeInt("userId", userId)
            }
        }
    }

    /**
     * Uses the same settings as the no-argument overload: no auto-persisted queries, and the full
     * query document is included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // ScalarTypeAdapters.DEFAULT is used because this query passes no custom scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload does the work; all four
        // parse overloads end in SimpleOperationResponseParser.parse.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is its own wrapped type, so it is returned unchanged, including when it is null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class Data(
            val getUserStatus: GetUserStatus?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], getUserStatus?.marshaller())
            }
        }

        companion object {
            /**
             * Declares one object field whose arguments are taken from the variables of the same
             * names at request time; the true flag marks it nullable, so a null server value
             * leaves getUserStatus null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("getUserStatus", "getUserStatus", mapOf<String, Any>(
                    "channelUrl" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "channelUrl"
                    ),
                    "userId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "userId"
                    )
            ), true, null)
) 

            /**
             * readObject calls the nested lambda only when the object is present in the response;
             * otherwise getUserStatus is null.
             */
            operator fun invoke(reader: ResponseReader): GetUserStatusQuery.Data {
                return Data(
                        getUserStatus = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                            GetUserStatus(reader)
                        }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    Data(responseReader)
                }
            }
        }
    }

    /**
     * The default __typename matters only when the class is built directly; invoke always reads
     * the value from the response.
     */
    data class GetUserStatus(
            val __typename: String = "getUserResponse",
            val success: Boolean,
            val status: Boolean,
            val inviterId: Int?,
            val teamName: String?
    ) {
        /**
         * Writes the fields in the order and at the indices of RESPONSE_FIELDS; inviterId and
         * teamName are written as null when they are absent.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], success)
                writer.writeBoolean(RESPONSE_FIELDS[2], status)
                writer.writeInt(RESPONSE_FIELDS[3], inviterId)
                writer.writeString(RESPONSE_FIELDS[4], teamName)
            }
        }

        companion object {
            /**
             * The first three fields are declared non-null (false) and the last two nullable
             * (true), which matches where invoke uses !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("success", "success", null, false, null),
                    ResponseField.forBoolean("status", "status", null, false, null),
                    ResponseField.forInt("inviterId", "inviterId", null, true, null),
                    ResponseField.forString("teamName", "teamName", null, true, null)
            )

            /**
             * The !! on __typename, success and status throws a NullPointerException if the
             * response omits any of them or sends null; inviterId and teamName may be null.
             */
            operator fun invoke(reader: ResponseReader): GetUserStatusQuery.GetUserStatus {
                return GetUserStatus(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        success = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                        status = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                        inviterId = reader.readInt(RESPONSE_FIELDS[3]),
                        teamName = reader.readString(RESPONSE_FIELDS[4])
                )
            }

            fun Mapper(): ResponseFieldMapper<GetUserStatus> {
                return ResponseFieldMapper { responseReader ->
                    GetUserStatus(responseReader)
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
                "5c301efcce3c73b7e781b0392ebfe3048f7c297dea9f9c297f4095bee5d2b3b6"

        /**
         * minify collapses the whitespace in the query text; the \$ escapes stop Kotlin from
         * treating $channelUrl and $userId as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query GetUserStatusQuery(\$channelUrl: String!, \$userId: Int!) {\n" +
                        "  getUserStatus(channelUrl: \$channelUrl, userId: \$userId) {\n" +
                        "    __typename\n" +
                        "    success\n" +
                        "    status\n" +
                        "    inviterId\n" +
                        "    teamName\n" +
                        "  }\n" +
                        "}"
        )

        /**
         * Returned by name(); the string matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetUserStatusQuery"
            }
        }
    }
}
