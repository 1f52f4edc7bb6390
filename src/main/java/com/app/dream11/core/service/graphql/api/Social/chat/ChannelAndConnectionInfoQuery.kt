package com.app.dream11.core.service.graphql.api.Social.chat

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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ChannelAndConnectionInfoQuery(
    val userGuid: String
) : Query<ChannelAndConnectionInfoQuery.Data, ChannelAndConnectionInfoQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The data and wrapped types are the same, so no conversion takes place.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
        scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into a fresh Buffer so that one BufferedSource parse path serves
        // both overloads.
        return parse(Buffer().write(byteString), scalarTypeAdapters)}

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The default body sends the full document text with automatic persisted queries off. The
     * three-argument overload below lets callers choose.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(operation = this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)}

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data(responseReader)
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // The key must equal the $userGuid name in QUERY_DOCUMENT, or the server sees an
            // unbound variable.
            return mutableMapOf<String, Any>(
            "userGuid" to userGuid
            )}

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("userGuid", userGuid)}
        }
    }

    data class Data(
        val startChat: StartChat
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], startChat.marshaller()) }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("startChat", "startChat", mapOf(
            "userGuid" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "userGuid"
            )
            ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // startChat is declared non-null in RESPONSE_FIELDS, so a null from the server
                // fails here with a NullPointerException while parsing.
                Data(readObject<StartChat>(RESPONSE_FIELDS[0]) { reader -> StartChat(reader)
        }!!)
        }

            fun Mapper(): ResponseFieldMapper<Data> {
            return ResponseFieldMapper { responseReader ->
            Data(responseReader)
        }
    }
        }
    }

    data class StartChat(
        val __typename: String = "ChannelAndConnectionInfo",
        val channelInfo: ChannelInfo?,
        val connectionInfo: MyConnectionStatus
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null channelInfo writes a null object, which the optional flag in RESPONSE_FIELDS
            // allows.
            writer.writeObject(RESPONSE_FIELDS[1], channelInfo?.marshaller())
            // Enums are written as their rawValue string, which mirrors how they are read back.
            writer.writeString(RESPONSE_FIELDS[2], connectionInfo.rawValue)}
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf (
            ResponseField.forString("__typename", "__typename", null, false, null),

            ResponseField.forObject("channelInfo", "channelInfo", null, true, null),

            ResponseField.forEnum("connectionInfo", "connectionInfo", null, false, null)

            )

            /**
             * Arguments are read in RESPONSE_FIELDS index order. Only channelInfo may be null; a
             * null __typename or connectionInfo fails the parse.
             */
            operator fun invoke(reader: ResponseReader): StartChat = reader.run {
            StartChat (
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<ChannelInfo>(RESPONSE_FIELDS[1]) { reader ->
            ChannelInfo(reader)
            },
            MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!
            )
            )}

            fun Mapper(): ResponseFieldMapper<StartChat> {
            return ResponseFieldMapper { responseReader ->
            StartChat(responseReader)
        }
        }
            }
        }

    data class ChannelInfo(
        val __typename: String = "ChannelInfo",
        val channelUrl: String,
        val customType: ChannelCustomType
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], channelUrl)
                writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf (
                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forString("channelUrl", "channelUrl", null, false, null),

                ResponseField.forEnum("customType", "customType", null, false, null)

            )

            /**
             * Every field here is required, so any null read fails the parse. customType goes
             * through ChannelCustomType.safeValueOf, just as connectionInfo does.
             */
            operator fun invoke(reader: ResponseReader): ChannelInfo = reader.run {
                ChannelInfo (
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    ChannelCustomType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
                    )}

            fun Mapper(): ResponseFieldMapper<ChannelInfo> {
                return ResponseFieldMapper { responseReader ->
                    ChannelInfo(responseReader)
                }
            }}
    }

    companion object {
        const val OPERATION_ID: String = "4a4071ab965a12f471c3ce01a325dcc8758d3a7863caac09c4f882f97d4aecd3"

        /**
         * The \$ escapes keep the GraphQL variable out of Kotlin string templating. Minify only
         * shrinks whitespace in the text that is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ChannelAndConnectionInfoQuery(\$userGuid: String!) {\n" +
            "  startChat(userGuid:\$userGuid) {\n" +
            "    __typename\n" +
            "    channelInfo {\n" +
            "      __typename\n" +
            "      channelUrl\n" +
            "      customType\n" +
            "    }\n" +
            "    connectionInfo\n" +
            "  }\n" +
            "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String =
                "ChannelAndConnectionInfoQuery"
        }
    }
}
