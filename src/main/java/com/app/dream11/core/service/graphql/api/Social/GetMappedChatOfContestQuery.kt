/*
 * Builds a GraphQL query that sends one contest id and reads back a list of chat channel records,
 * turning the JSON reply into typed Kotlin objects. Apollo's request composer pulls the document
 * text, name, id and variables from the query object. The parser calls responseFieldMapper to
 * build Data, and Data builds each ContestChannelInfo through its companion invoke. Each class
 * reads and writes through the same RESPONSE_FIELDS array, so its reader and marshaller must use
 * matching indices.
 */
package com.app.dream11.core.service.graphql.api.Social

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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.CustomChannelType
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetMappedChatOfContestQuery(val contestId: String) :
    Query<GetMappedChatOfContestQuery.Data, GetMappedChatOfContestQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // This key must match the $contestId variable in QUERY_DOCUMENT and the variableName
            // in Data's field arguments.
            result["contestId"] = contestId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The variable is written as CustomType.ID, matching the ID! type declared in the
            // query, so the plain string goes out as an ID scalar.
            return InputFieldMarshaller { writer ->
                writer.writeCustom("contestId", CustomType.ID, contestId)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper with a reader positioned at the response's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader -> Data(responseReader) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are wrapped in a new Buffer and passed to the source overload, so both inputs
        // go through the same parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return this.parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        // Going by the composer's parameters, false turns off automatic persisted queries and true
        // includes the full query document in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        z: Boolean,
        z2: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        // z and z2 take the same two positions that the other overloads fix at false and true.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters)
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * The value is returned unchanged because this query's data type and wrapped type are the
     * same.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The "ContestChatInfo" default applies only when an instance is built directly; when parsing,
     * the server's __typename replaces it.
     */
    data class ContestChannelInfo(
        val __typename: String = "ContestChatInfo",
        val channelName: String,
        val coverUrl: String?,
        val channelUrl: String,
        val customType: CustomChannelType,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], channelName)
                writer.writeString(RESPONSE_FIELDS[2], coverUrl)
                writer.writeString(RESPONSE_FIELDS[3], channelUrl)
                // The enum goes out as its rawValue string, the reverse of safeValueOf on read.
                writer.writeString(RESPONSE_FIELDS[4], customType.rawValue)
            }
        }

        companion object {
            /**
             * Every field except coverUrl uses !!, so a missing or null value throws during
             * parsing instead of producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): ContestChannelInfo {
                return ContestChannelInfo(
                    __typename = (reader.readString(RESPONSE_FIELDS[0]))!!,
                    channelName = (reader.readString(RESPONSE_FIELDS[1]))!!,
                    coverUrl = reader.readString(RESPONSE_FIELDS[2]),
                    channelUrl = (reader.readString(RESPONSE_FIELDS[3]))!!,
                    customType = CustomChannelType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
                )
            }

            fun Mapper(): ResponseFieldMapper<ContestChannelInfo> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }

            /**
             * invoke and marshaller both address fields by these indices, so reordering the array
             * changes what every index means. The fourth argument marks nullability and is true
             * only for coverUrl.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("channelName", "channelName", null, false, null),
                ResponseField.forString("coverUrl", "coverUrl", null, true, null),
                ResponseField.forString("channelUrl", "channelUrl", null, false, null),
                ResponseField.forEnum("customType", "customType", null, false, null)
            )
        }
    }

    data class Data(
        val contestChannelInfo: List<ContestChannelInfo?>?,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(
                    RESPONSE_FIELDS[0],
                    contestChannelInfo
                ) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Data {
                // Each list entry is read as an object. Null entries stay null, so callers must
                // handle both a null list and null items.
                return Data(contestChannelInfo = reader.readList(RESPONSE_FIELDS[0]) {
                    it.readObject<ContestChannelInfo> { ContestChannelInfo(it) }
                })
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }

            /**
             * The arguments map binds the field's contestId argument to the operation variable of
             * that name, not to a literal value.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "contestChannelInfo",
                    "contestChannelInfo",
                    mapOf(
                        "contestId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "contestId"
                        )
                    ),
                    true,
                    null
                )
            )
        }
    }

    companion object {
        /**
         * operationId() returns this value unchanged.
         */
        const val OPERATION_ID = "45493561499a7790105b912bf149ce85793d783c415b954fe610736cc006b5b9"
        /**
         * Inside the raw string, ${'$'} produces a literal dollar sign. minify compacts the
         * whitespace before the text is used.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query GetMappedChatOfContest(${'$'}contestId: ID!) {
  contestChannelInfo(contestId:${'$'}contestId) {
    __typename
    channelName
    coverUrl
    channelUrl
    customType
  }
}""")
        /**
         * This must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetMappedChatOfContest"
        }
    }
}
