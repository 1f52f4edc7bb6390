/*
 * Defines an Apollo GraphQL query that takes a match id, a tour id and a site string, and fetches
 * one nullable mini scorecard object whose only payload is an optional detailed scorecard link.
 * Apollo gets the operation id, the minified document, the operation name and the variables from
 * the query, and composes the request body from them. On a response, every parse overload ends in
 * the simple response parser, which calls back into the mapper to build Data. Data reads the
 * nested object through FetchMiniScoreCard's reader-based factory, and the marshallers walk the
 * same field arrays in reverse to write a model back out.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import java.util.LinkedHashMap
import okio.BufferedSource as BufferedInput
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as DocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.internal.ResponseWriter as FieldWriter
import com.apollographql.apollo.api.Operation as GraphqlOperation
import okio.Buffer as InputBuffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller as InputMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter as InputWriter
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response as OperationResponse
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters as ScalarAdapters
import common.StringDecoder
import okio.ByteString

/**
 * As a data class, equality and hashCode come from matchId, tourId and site only, so two queries
 * for the same match, tour and site compare equal; the variables property is declared in the body
 * and is left out.
 */
data class GetAlnerenDeeplinkQuery(
    val matchId: Int,
    val tourId: Int,
    val site: String
) : Query<GetAlnerenDeeplinkQuery.Data, GetAlnerenDeeplinkQuery.Data, GraphqlOperation.Variables> {
    /**
     * The "MiniScoreCard" default applies only when the class is built directly; the reader path
     * always passes the __typename read from the response.
     */
    data class FetchMiniScoreCard(val __typename:String = "MiniScoreCard",
                                  val detailedScorecardLink:kotlin.String?) {
        companion object {
            /**
             * Fields are read by position in RESPONSE_FIELDS. Index 0 is __typename, declared
             * non-optional, so the !! throws NullPointerException if the response lacks it. Index
             * 1 is optional and simply stays null when absent.
             */
            operator fun invoke(reader:FieldReader): FetchMiniScoreCard = reader.run {
                val __typename = this.readString(RESPONSE_FIELDS[0])!!
                val detailedScorecardLink = this.readString(RESPONSE_FIELDS[1])
                FetchMiniScoreCard(
                    __typename = __typename,
                    detailedScorecardLink = detailedScorecardLink
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for Apollo APIs that expect one; the result is
             * the same as calling invoke with the reader.
             */
            fun Mapper(): FieldMapper<FetchMiniScoreCard> = FieldMapper { reader : FieldReader -> FetchMiniScoreCard(reader) }

            /**
             * The order of this array is the contract shared by invoke and marshaller, so
             * reordering it would swap which value each index reads and writes. The fourth
             * argument is the optional flag: false for __typename and true for
             * detailedScorecardLink.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                        "__typename",
                    null,
                    false,
                    null),
                        ResponseField.forString("detailedScorecardLink",
                        "detailedScorecardLink",
                    null,
                    true,
                    null))
        }

        /**
         * Writes the same two fields in the same index order that invoke reads them, so a written
         * object reads back into an equal instance.
         */
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer: FieldWriter ->
                            writer.writeString(RESPONSE_FIELDS[0], this@FetchMiniScoreCard.__typename)
                            writer.writeString(RESPONSE_FIELDS[1], this@FetchMiniScoreCard.detailedScorecardLink)
                        }
    }

    /**
     * Root of the response model. fetchMiniScoreCard is nullable because its response field is
     * declared optional, so a null field in the response yields Data(null).
     */
    data class Data(val fetchMiniScoreCard: FetchMiniScoreCard?) : GraphqlOperation.Data {
        companion object {
            operator fun invoke(reader:FieldReader): Data = reader.run {
                // The lambda hands the nested reader to FetchMiniScoreCard's reader-based factory
                // to build the child object.
                val fetchMiniScoreCard = this.readObject(RESPONSE_FIELDS[0]) { reader: FieldReader -> FetchMiniScoreCard.invoke(reader = reader) }
                Data(fetchMiniScoreCard = fetchMiniScoreCard)
            }

            /**
             * Each argument entry has kind "Variable" and names an operation variable, so the
             * field's arguments are bound to matchId, tourId and site from variables() rather than
             * to literal values.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("fetchMiniScoreCard",
                        "fetchMiniScoreCard",
                    mapOf(
                        Pair("matchId",
                                    mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "matchId"))),
                        Pair("tourId",
                                    mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "tourId"))),
                        Pair("site",
                                    mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "site")))),
                    true,
                    null))

            fun Mapper(): FieldMapper<Data> = FieldMapper { reader : FieldReader -> Data(reader) }
        }

        /**
         * The safe call passes a null marshaller when fetchMiniScoreCard is null, so the field is
         * written as null instead of failing.
         */
        override fun marshaller(): FieldMarshaller = FieldMarshaller { writer: FieldWriter ->
                            writer.writeObject(RESPONSE_FIELDS[0], this@Data.fetchMiniScoreCard?.marshaller())
                        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds Data the same way Data.Mapper() does; this is the mapper Apollo's response parser
     * uses for the root object.
     */
    override fun responseFieldMapper(): FieldMapper<Data> = FieldMapper { reader : FieldReader -> Data(reader) }

    /**
     * Both short overloads send autoPersist false and includeDocument true, so the full query text
     * always goes in the body; they differ only in whether default or caller-supplied scalar
     * adapters are used.
     */
    override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true, ScalarAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarAdapters): ByteString = RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersist: Boolean, includeDocument: Boolean, scalarTypeAdapters: ScalarAdapters): ByteString = RequestBodyComposer.compose(this, autoPersist, includeDocument, scalarTypeAdapters)

    /**
     * Data is both the raw and the wrapped data type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * All four parse overloads funnel into the last one: a ByteString is first written into an
     * okio Buffer, and missing scalar adapters default to ScalarAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: ByteString): OperationResponse<Data> = parse(source, ScalarAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: ByteString, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> = parse(InputBuffer().write(source), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedInput): OperationResponse<Data> = parse(source, ScalarAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedInput, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

    @Transient
    private val variables: GraphqlOperation.Variables = object : GraphqlOperation.Variables() {
        // LinkedHashMap keeps insertion order, so the map always lists matchId, tourId and site in
        // that order.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this.put("matchId", this@GetAlnerenDeeplinkQuery.matchId)
            this.put("tourId", this@GetAlnerenDeeplinkQuery.tourId)
            this.put("site", this@GetAlnerenDeeplinkQuery.site)
        }

        override fun marshaller(): InputMarshaller = object : InputMarshaller {

            @Throws(IOException::class)
            override fun marshal(writer: InputWriter) {
                // These names must match the $matchId, $tourId and $site declarations in
                // QUERY_DOCUMENT; the values come from the enclosing query's properties.
                writer.writeInt("matchId", matchId)
                writer.writeInt("tourId", tourId)
                writer.writeString("site", site)
            }
        }
    }

    override fun variables(): GraphqlOperation.Variables = variables

    companion object {
        const val OPERATION_ID: String = "1903217561246f812bc15e55ae90b3bf48504959ec25ce9fa53d10d0a2f6245e"

        /**
         * The document is minified once, when the companion is initialised. Int! and String!
         * declare the variables non-null, matching the non-nullable constructor parameters, and
         * the escaped \$ stops Kotlin from treating the variable names as string templates.
         */
        val QUERY_DOCUMENT: String = DocumentMinifier.minify("query GetAlnerenDeeplinkQuery(\$matchId: Int!, \$tourId: Int!, \$site: String!) {\n"
                            + "  fetchMiniScoreCard(matchId: \$matchId, tourId: \$tourId, site: \$site) {\n"
                            + "    __typename\n"
                            + "    detailedScorecardLink\n"
                            + "  }\n"
                            + "}")

        /**
         * Returns the same name as the query declared in QUERY_DOCUMENT, and name() hands this
         * single shared instance to every query.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetAlnerenDeeplinkQuery"
        }

        private var keyTable = intArrayOf()
        init {
            initKeyTable()
        }
        private fun initKeyTable(){
            // key placeholder
            keyTable = IntArray(18)}
        private fun decodeString(`in`: IntArray,len: Int): String {
            return synchronized(StringDecoder.lock){
                val tmp = CharArray(4)
                val out = CharArray(`in`.size shl 1)
                val key = keyTable.clone()
                StringDecoder.index = 0
                while (StringDecoder.index < `in`.size) {
                    tmp[0] = (`in`[StringDecoder.index] shr 16).toChar()
                    tmp[1] = `in`[StringDecoder.index].toChar()
                    tmp[2] = (`in`[StringDecoder.index + 1] shr 16).toChar()
                    tmp[3] = `in`[StringDecoder.index + 1].toChar()
                    StringDecoder.left = (tmp[0].code shl 16) + tmp[1].code
                    StringDecoder.right = (tmp[2].code shl 16) + tmp[3].code
                    StringDecoder.permuteKeys(key)
                    for (j in 0 until 16) {
                        StringDecoder.left = StringDecoder.left xor key[j]
                        StringDecoder.right = StringDecoder.roundFunction(StringDecoder.left) xor StringDecoder.right
                        val swap = StringDecoder.left
                        StringDecoder.left = StringDecoder.right
                        StringDecoder.right = swap
                    }
                    // undo the last swap, then apply the final two key words
                    val swap = StringDecoder.left
                    StringDecoder.left = StringDecoder.right
                    StringDecoder.right = swap xor key[16]
                    StringDecoder.left = StringDecoder.left xor key[17]
                    tmp[0] = (StringDecoder.left ushr 16).toChar()
                    tmp[1] = StringDecoder.left.toChar()
                    tmp[2] = (StringDecoder.right ushr 16).toChar()
                    tmp[3] = StringDecoder.right.toChar()
                    StringDecoder.permuteKeys(key)
                    out[StringDecoder.index shl 1] = tmp[0]
                    out[(StringDecoder.index shl 1) + 1] = tmp[1]
                    out[(StringDecoder.index shl 1) + 2] = tmp[2]
                    out[(StringDecoder.index shl 1) + 3] = tmp[3]
                    StringDecoder.index += 2}
                String(out, 0, len)
                }
        }
    }
}
