/*
 * Defines a GraphQL query for the Apollo client that takes no variables and fetches
 * fabIconDetails, an optional object holding a list of icon artworks and an optional display
 * string. Requests are built by handing the operation to OperationRequestBodyComposer. Responses
 * go through SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data
 * builds FabIconDetails and each Icon from nested readers. Each model class pairs a
 * RESPONSE_FIELDS array with a reader (invoke) and a marshaller that walk those fields by the same
 * index, so the arrays, readers, marshallers and QUERY_DOCUMENT must change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException

public class MatchCenterFabQuery(
) : Query<MatchCenterFabQuery.Data, MatchCenterFabQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The query document declares no variables, so the empty variable set is what gets serialized
     * with the request.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * The operation's raw data type and its exposed data type are the same class, so the parsed
     * value is passed through unchanged, null included.
     */
    override fun wrapData(data: Data?): MatchCenterFabQuery.Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that parsing is done by the BufferedSource
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, which is enough here because every leaf field is a plain
     * String.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * By the parameter order of the three-argument overload, false and true mean no
     * persisted-query hash and the full minified document is sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        persistQueries: Boolean,
        sendQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, persistQueries, sendQueryDocument, scalarTypeAdapters)

    /**
     * The nullability of each property matches the flags in RESPONSE_FIELDS: icon is a required
     * list of required items, while displayString may be null.
     */
    data class FabIconDetails(
        public val __typename: String = "FabIconDetailsResponse",
        public val icon: List<Icon>,
        public val displayString: String?
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // Each Icon is written through its own marshaller; if the list value is null, forEach
            // is skipped and nothing is written.
            it.writeList(RESPONSE_FIELDS[1], icon) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
            it.writeString(RESPONSE_FIELDS[2], displayString)
        }


        public companion object {
            /**
             * The fourth ResponseField argument marks the field optional, and invoke and
             * marshaller reach these entries by position, so reordering them breaks both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null
              ), 
              ResponseField.forList("icon", "icon", null, false, null
              ), 
              ResponseField.forString("displayString", "displayString", null, true, null
              ))

            public operator fun invoke(reader: ResponseReader): FabIconDetails {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The outer !! and the per-item it!! make a missing list or a null entry throw a
                // NullPointerException during parsing rather than produce partial data; for
                // example, icon: [null] fails the whole response.
                val icon = reader.readList<Icon>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Icon> { iconReader ->
                        Icon(iconReader)
                    }
                }!!.map { it!! }
                val displayString = reader.readString(RESPONSE_FIELDS[2])
                return FabIconDetails(
                    __typename = __typename,
                    icon = icon,
                    displayString = displayString
                )
            }

            public fun Mapper(): ResponseFieldMapper<FabIconDetails> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    data class Icon(
        public val __typename: String = "Artwork",
        public val src: String
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], src)
        }


        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null
              ), 
              ResponseField.forString("src", "src", null, false, null
              ))

            public operator fun invoke(reader: ResponseReader): Icon {
                // A null __typename or src fails here with a NullPointerException, because both
                // fields are marked non-optional.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                return Icon(
                    __typename = __typename,
                    src = src
                )
            }

            public fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    public data class Data(
        public val fabIconDetails: FabIconDetails?
    ) : Operation.Data {
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // When fabIconDetails is null, null is passed in place of a marshaller, so the field
            // is written as null.
            it.writeObject(RESPONSE_FIELDS[0], fabIconDetails?.marshaller()
            )
        }


        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("fabIconDetails", "fabIconDetails", null, true, null
              ))

            public operator fun invoke(reader: ResponseReader): Data {
                // The lambda runs only when the object is present; a null field leaves
                // fabIconDetails null, as the optional flag allows.
                val fabIconDetails = reader.readObject<FabIconDetails>(RESPONSE_FIELDS[0]) {
                    FabIconDetails(it)
                }
                return Data(
                    fabIconDetails = fabIconDetails
                )
            }

            public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    public companion object {
        public const val OPERATION_ID: String = ""

        /**
         * Minified once when the companion object is initialized, and its field selection must
         * stay aligned with the RESPONSE_FIELDS arrays.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query MatchCenterFab {
          fabIconDetails {
            __typename
            icon {
              __typename
              src
            }
            displayString
          }
        }
        """.trimIndent()
        )

        public val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "MatchCenterFab"
        }
    }
}
