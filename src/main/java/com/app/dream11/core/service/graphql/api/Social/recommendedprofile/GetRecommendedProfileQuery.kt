/*
 * Defines a GraphQL query that fetches recommended user profiles, with an optional result limit
 * and screen. A caller builds the query from two optional inputs, and the client gets the request
 * variables through variables(). The request body comes from composeRequestBody, which sends the
 * minified QUERY_DOCUMENT. The response is parsed by passing a ResponseReader down a chain of
 * invoke functions: Data reads RecommendedUsers, RecommendedUsers reads its __typename and
 * Fragments, and Fragments reads the GRecommendedProfile fragment. Each level also has a
 * marshaller that writes the same shape back out.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.app.dream11.core.service.graphql.api.type.ScreenEnum

import java.io.IOException

import kotlin.jvm.Transient

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both inputs default to absent, and an absent input is left out of the variables entirely. An
 * Input that is defined but holds null is still sent, as an explicit null.
 */
data class GetRecommendedProfileQuery (
        val limit: Input<Int> = Input.absent(),
        val screen: Input<ScreenEnum> = Input.absent()
) : Query<GetRecommendedProfileQuery.Data, GetRecommendedProfileQuery.Data, Operation.Variables> {
    /**
     * The field is left out of Java serialization. It is not a constructor property, so the data
     * class's equals and hashCode ignore it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // The defined checks here must match the ones in marshaller, so the variable map and
            // the written variables stay in step.
            if (limit.defined) {
                result["limit"] = limit.value
            }
            if (screen.defined) {
                result["screen"] = screen.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (limit.defined) {
                    writer.writeInt("limit", limit.value)
                }
                if (screen.defined) {
                    // The enum goes over the wire as its rawValue string. A defined input with a
                    // null value writes null.
                    writer.writeString("screen", screen.value?.rawValue)
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query's Data and its wrapped result are the same type, so the data is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the JSON through this operation's responseFieldMapper, which builds
        // Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into an okio Buffer so the BufferedSource overload can parse them.
        return parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The query is sent as the full document, not as an automatically persisted query. Only the
     * third overload lets a caller change these flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
            )

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * recommendedUsers is null when the response has no value for that field.
     */
    data class Data(
            val recommendedUsers: RecommendedUsers?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], recommendedUsers?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments name the variables instead of holding values, so limit and screen are
             * filled in from variables() when the request is made. The true marks the field as
             * nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("recommendedUsers", "recommendedUsers", mapOf<String,
                            Any>("limit" to mapOf<String, Any>("kind" to "Variable",
                            "variableName" to "limit"),
                            "screen" to mapOf<String, Any>("kind" to "Variable",
                                    "variableName" to "screen")), true, null)
            )

            /**
             * readObject gives null when the field is null, and then recommendedUsers stays null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        recommendedUsers = reader.readObject<RecommendedUsers>(RESPONSE_FIELDS[0]) { reader ->
                            RecommendedUsers(reader)
                        }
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
     * __typename defaults to "RecommendedUsers", but invoke always replaces it with the value read
     * from the response.
     */
    data class RecommendedUsers(
            val __typename: String = "RecommendedUsers",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into the same writer, at the same level as
                // __typename, not as a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader):
                    RecommendedUsers {
                return RecommendedUsers(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<RecommendedUsers> {
                return ResponseFieldMapper { reader ->
                    RecommendedUsers(reader)
                }
            }
        }

        data class Fragments(
                val gRecommendedProfile: GRecommendedProfile
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(gRecommendedProfile.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment's condition is tied to __typename, so readFragment can return null
                 * when the condition does not match. The !! then throws.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            gRecommendedProfile = reader.readFragment<GRecommendedProfile>(RESPONSE_FIELDS[0]) { reader ->
                                GRecommendedProfile(reader)
                            }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader ->
                        Fragments(reader)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * operationId() returns this constant.
         */
        const val OPERATION_ID: String =
                "2278cb75045e305d21023da57dc5cc7faf849dece6ef0ceb8c99db71c3addf59"

        /**
         * In the raw string, ${'$'} gives a literal dollar sign for the GraphQL variables.
         * trimMargin removes the leading bars, and minify then reduces whitespace before the text
         * is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |query GetRecommendedProfileQuery(${'$'}limit: Int, ${'$'}screen: screenEnum) {
                |  recommendedUsers(limit: ${'$'}limit, screen: ${'$'}screen) {
                |    __typename
                |    ...GRecommendedProfile
                |  }
                |}
                |fragment GRecommendedProfile on RecommendedUsers {
                |  __typename
                |  edges {
                |    __typename
                |    id
                |    userGuid
                |    teamName
                |    profilePic {
                |      __typename
                |      src
                |    }
                |    officialTick {
                |      __typename
                |      src
                |    }
                |    userType
                |    connectionStatus
                |    reason
                |    skillScoreTotal {
                |      __typename
                |      totalScore
                |    }
                |    channelInfo {
                |      __typename
                |      channelUrl
                |      customType
                |    }
                |  }
                |  index
                |  totalCount
                |}
                """.trimMargin().trimIndent()
        )

        /**
         * name() returns this object, and its name matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetRecommendedProfileQuery"
        }
    }
}
