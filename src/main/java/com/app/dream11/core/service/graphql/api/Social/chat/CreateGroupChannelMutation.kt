/*
 * Sends one mutation that creates a group channel from a name, an optional description, a list of
 * user ids, a contest id and a match id, and reads back the new channel's type name and URL. The
 * five constructor values travel through the anonymous variables object into the request body. The
 * same five names are bound as arguments of the createGroupChannel response field. On the way
 * back, parse runs SimpleOperationResponseParser with the mapper from responseFieldMapper, which
 * calls Data.invoke and in turn CreateGroupChannel.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Makes a contest's group on the backend (the group form's convert-to-group): its name and description, the members,
 * and the contest and match it is for; the answer names the group's channel.
 */
data class CreateGroupChannelMutation(
    val name: String,
    val description: String?,
    val userIds: List<Int>,
    val contestId: String,
    val matchId: String,
) : Mutation<CreateGroupChannelMutation.Data, CreateGroupChannelMutation.Data, Operation.Variables> {

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys and order match the variables declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = linkedMapOf(
            "name" to name, "description" to description, "userIds" to userIds, "contestId" to contestId, "matchId" to matchId,
        )

        // description may be null and is handed to writeString as is. userIds is written one Int
        // at a time as a list, so an empty list goes out as an empty array.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("name", name)
            writer.writeString("description", description)
            writer.writeList("userIds") { items -> userIds.forEach { items.writeInt(it) } }
            writer.writeString("contestId", contestId)
            writer.writeString("matchId", matchId)
        }
    }

    /**
     * Hands the reader to Data.invoke for the response's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    data class Data(val createGroupChannel: CreateGroupChannel?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], createGroupChannel?.marshaller())
        }

        companion object {
            /**
             * associateWith builds one argument entry per variable name, each pointing at the
             * variable of the same name, e.g. "contestId" to {kind=Variable,
             * variableName=contestId}. The five names must match the $-variables in QUERY_DOCUMENT
             * and the valueMap keys.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("createGroupChannel", "createGroupChannel",
                    listOf("name", "description", "userIds", "contestId", "matchId").associateWith {
                        mapOf("kind" to "Variable", "variableName" to it)
                    }, true, null)
            )

            /**
             * A null createGroupChannel gives Data(null) rather than an error.
             */
            operator fun invoke(reader: ResponseReader): Data =
                Data(reader.readObject<CreateGroupChannel>(RESPONSE_FIELDS[0]) { CreateGroupChannel(it) })
        }
    }

    data class CreateGroupChannel(val __typename: String, val channelUrl: String?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], channelUrl)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("channelUrl", "channelUrl", null, true, null),
            )

            /**
             * __typename is required (!!, NullPointerException when missing); channelUrl may be
             * null.
             */
            operator fun invoke(reader: ResponseReader): CreateGroupChannel =
                CreateGroupChannel(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
        }
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * Puts the full document in the body, with no automatic persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Parses a whole response with this operation's mapper; the ByteString overloads wrap their
     * bytes in an okio Buffer and land here.
     */
    override fun parse(response: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(response, this, scalarTypeAdapters)

    override fun parse(response: BufferedSource): Response<Data> = parse(response, ScalarTypeAdapters.DEFAULT)

    override fun parse(response: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(response), scalarTypeAdapters)

    override fun parse(response: ByteString): Response<Data> = parse(response, ScalarTypeAdapters.DEFAULT)

    override fun wrapData(data: Data?): Data? = data

    companion object {
        const val OPERATION_ID: String = ""

        /**
         * ${'$'} yields a literal dollar sign in the raw string, and trimIndent drops the common
         * indentation before the minifier compacts whitespace.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            mutation CreateGroupChannel(${'$'}name: String!, ${'$'}description: String, ${'$'}userIds: [Int]!, ${'$'}contestId: String!, ${'$'}matchId: String!) {
              createGroupChannel(name: ${'$'}name, description: ${'$'}description, userIds: ${'$'}userIds, contestId: ${'$'}contestId, matchId: ${'$'}matchId) {
                __typename
                channelUrl
              }
            }
            """.trimIndent()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CreateGroupChannel"
        }
    }
}
