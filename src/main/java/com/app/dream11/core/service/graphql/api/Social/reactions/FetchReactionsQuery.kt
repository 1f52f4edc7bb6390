/*
 * Defines a variable-free GraphQL query that fetches a list of reactions, each with an integer id,
 * a display name and a list of artwork sources. Request side: composeRequestBody hands this
 * operation to OperationRequestBodyComposer, which takes the minified QUERY_DOCUMENT,
 * OPERATION_ID, OPERATION_NAME and EMPTY_VARIABLES from the overrides. Response side: every parse
 * overload ends in SimpleOperationResponseParser, which reads via responseFieldMapper into Data,
 * then FetchReaction, then Artwork. Each nested type's marshaller writes the same fields back in
 * the same index order its invoke reads them, so RESPONSE_FIELDS, constructor order and the
 * query's selection set must stay in step.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("PropertyWrapping")
class FetchReactionsQuery : Query<FetchReactionsQuery.Data, FetchReactionsQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query's data type is Data itself, so the parsed value is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Gives the response parser the entry point for building Data from the top-level reader; it
     * calls the same Data(reader) invoke that Data.Mapper uses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data(responseReader)
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in an okio Buffer so this overload reuses the BufferedSource parse
        // instead of duplicating parser logic.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Without custom adapters this falls back to ScalarTypeAdapters.DEFAULT; the query
        // declares only built-in String and Int scalars.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes shouldAutoPersist false and shouldIncludeDeferred true, the same flags as the
        // no-argument overload below.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(shouldAutoPersist: Boolean, shouldIncludeDeferred: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, shouldAutoPersist, shouldIncludeDeferred, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    data class Data(val fetchReactions: List<FetchReaction>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null list writes nothing inside the callback, and a null element is
                    // written as a null object via the safe call.
                    writer.writeList(RESPONSE_FIELDS[0], fetchReactions) { listItem, listItemWriter ->
                        if (listItem != null) {
                            for (item in listItem)
                                listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * Index 0 is the only field; both marshal and invoke look it up by this index, so
             * adding fields means updating both.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("fetchReactions", "fetchReactions", null, false, null)
            )

            /**
             * Both the list and each element are forced non-null, so a null fetchReactions or a
             * null entry in it throws NullPointerException instead of producing partial data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                        listItemReader.readObject { reader -> FetchReaction(reader) }
                    }!!.map { it!! }
                )
            }

            /**
             * Returns a mapper that delegates to invoke, for callers that need a
             * ResponseFieldMapper rather than calling the companion operator directly.
             */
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
     * The __typename default applies only when constructing by hand; invoke always passes the
     * value read from the response.
     */
    data class FetchReaction(
        val __typename: String = "Reactions",
        val id: Int,
        val displayName: String,
        val artwork: List<Artwork>
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeInt(RESPONSE_FIELDS[1], id)
                    writer.writeString(RESPONSE_FIELDS[2], displayName)
                    writer.writeList(RESPONSE_FIELDS[3], artwork) { listItem, listItemWriter ->
                        listItem?.let {
                            listItem.forEach {
                                listItemWriter.writeObject(it?.marshaller())
                            }
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * Order here is the index contract for both marshal and invoke: 0 __typename, 1 id, 2
             * displayName, 3 artwork.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("displayName", "displayName", null, false, null),
                ResponseField.forList("artwork", "artwork", null, false, null)
            )

            /**
             * Arguments are positional and match the constructor order __typename, id,
             * displayName, artwork; any missing scalar or null artwork entry fails on its non-null
             * assertion.
             */
            operator fun invoke(reader: ResponseReader): FetchReaction {
                return FetchReaction(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readList(RESPONSE_FIELDS[3]) { listItemReader -> listItemReader.readObject { reader -> Artwork(reader) } }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<FetchReaction> {
                return object : ResponseFieldMapper<FetchReaction> {
                    override fun map(responseReader: ResponseReader): FetchReaction {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Holds one image source string per artwork entry; the __typename default is likewise
     * overridden when read from a response.
     */
    data class Artwork(val __typename: String = "Artwork", val src: String) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], src)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Artwork {
                // Index 0 fills __typename and index 1 fills src; either being null throws on the
                // non-null assertion.
                return Artwork(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<Artwork> {
                return object : ResponseFieldMapper<Artwork> {
                    override fun map(responseReader: ResponseReader): Artwork {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Minified once when the companion is initialised; the field names and nesting must match
         * the RESPONSE_FIELDS arrays of Data, FetchReaction and Artwork.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
            query FetchReactions {
              fetchReactions {
                __typename
                id
                displayName
                artwork {
                  __typename
                  src
                }
              }
            }
        """
                .trimIndent()
        )

        /**
         * Returned by operationId() and so carried into the composed request body alongside the
         * query text.
         */
        const val OPERATION_ID = "1e3e798af2c7f1a93a1f49f74bfe2b173af89f143b141a28abb6974611488f84"
        /**
         * Single shared OperationName instance whose name matches the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "FetchReactions"
            }
        }
    }
}
