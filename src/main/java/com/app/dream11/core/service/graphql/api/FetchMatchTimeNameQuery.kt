/*
 * Defines a GraphQL query that fetches one match's name, start time and status by round id and
 * site, for the Apollo client. The query class supplies its variables, document, operation id and
 * name. Each parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper
 * and so Data.invoke, which builds Match from a nested reader. Data's companion init must run
 * initDecoding before decode, because decode reads the lateinit alphabet and the flags
 * initDecoding sets. Match and Data each keep a RESPONSE_FIELDS array whose indices their reader
 * and marshaller code share.
 */
package com.app.dream11.core.service.graphql.api

import android.util.TypedValue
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
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.io.IOException
import java.util.Date
import okio.ByteString
import okio.BufferedSource as BufferSource
import okio.Buffer as ByteStringSource
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as Documents
import o.QueryInterceptorOpenHelperFactory
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodies
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

/**
 * Both constructor values are sent as query variables, and as a data class two queries with equal
 * roundId and site compare equal.
 */
data class FetchMatchTimeNameQuery(
    val roundId: Int,
    val site: String
) : Query<FetchMatchTimeNameQuery.Data, FetchMatchTimeNameQuery.Data,
        Operation.Variables> {
    /**
     * Marked transient so this anonymous object is left out of JVM field serialization; it reads
     * the outer properties on each call rather than holding its own copies.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on every call, keyed by the same names the document declares as
        // $roundId and $site.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["roundId"] = this@FetchMatchTimeNameQuery.roundId
            result["site"] = this@FetchMatchTimeNameQuery.site
            return result
        }
        // Writes roundId as an Int and site as a String, matching the Int! and String! types in
        // QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("roundId", this@FetchMatchTimeNameQuery.roundId)
            writer.writeString("site", this@FetchMatchTimeNameQuery.site)
        }
    }

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> FetchMatchTimeNameQuery.Data.invoke(responseReader) }
    /**
     * Copies the ByteString into a new okio Buffer and hands it to the BufferedSource overload, so
     * every parse path reaches the same parser call.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = this.parse(ByteStringSource().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(bufferedSource: BufferSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters)
    }
    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which is then what
     * readCustomType consults for startTime.
     */
    @Throws(IOException::class)
    override fun parse(bufferedSource: BufferSource): Response<Data> {
        return this.parse(bufferedSource, ScalarTypeAdapters.DEFAULT)
    }
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = this.parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Passes both flags straight to the composer; the two shorter overloads fix them to false and
     * true.
     */
    override fun composeRequestBody(flag: Boolean, flag2: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestBodies.compose(this, flag, flag2, scalarTypeAdapters)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestBodies.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = RequestBodies.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    companion object {
        const val OPERATION_ID: String = "7578c5f4c6887010e14df634c3c698a00cd87d9163d9853b2329288b79e20e4f"
        // Minified once when the companion loads; its selection set lists the same four fields
        // Match.RESPONSE_FIELDS reads, so adding a field means editing both.
        val QUERY_DOCUMENT: String = Documents.minify("query FetchMatchTimeNameQuery(\$roundId:Int!, \$site:String!) {\n  match(id: \$roundId, site: \$site) {\n    __typename\n    name\n    startTime\n    status\n  }\n}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "FetchMatchTimeNameQuery"
        }
    }
    /**
     * Every property is non-null, so a response lacking any of them fails in invoke instead of
     * yielding a partial Match; __typename defaults to "Match" only when built directly.
     */
    data class Match(
        val __typename: String = "Match",
        val name: String,
        val startTime: Date,
        val status: MatchStatus
    ) {
        /**
         * Writes fields in the same index order invoke reads them, storing status as its rawValue
         * string and startTime through the custom-type writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Match.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Match.name)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Match.startTime)
            writer.writeString(RESPONSE_FIELDS[3], this@Match.status.rawValue)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
                ResponseField.forEnum("status", "status", null, false, null)
            )

            /**
             * Each !! turns a missing field into a NullPointerException; status is read as a plain
             * string and converted by MatchStatus.safeValueOf.
             */
            operator fun invoke(responseReader: ResponseReader): Match {
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                val name = responseReader.readString(RESPONSE_FIELDS[1])!!
                val startTime = responseReader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                val status = MatchStatus.safeValueOf(responseReader.readString(RESPONSE_FIELDS[3])!!)
                return Match(__typename = __typename, name = name, startTime = startTime, status = status)
            }

            fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }
    }
    /**
     * match is nullable to match the optional object field declared below, so a null match in the
     * response gives Data(match = null).
     */
    data class Data(
        val match: Match?
    ) : Operation.Data {
        /**
         * When match is null the marshaller passed is also null, so writeObject gets no nested
         * writer.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], this@Data.match?.marshaller())
        }

        companion object {
            /**
             * These four fields are decode's settings; they are set only by initDecoding, called
             * from the init block.
             */
            private var useChars: Boolean = false
            private var useBytes: Boolean = false
            private var charOffset: Int = 0
            private lateinit var alphabet: CharArray
            private val RESPONSE_FIELDS: Array<ResponseField>

            /**
             * Runs once when the companion is first used; order matters because decode reads
             * alphabet, which is lateinit and would throw UninitializedPropertyAccessException if
             * initDecoding had not run first.
             */
            init {
                initDecoding()
                // A complex value of 0 has a zero mantissa, so complexToFloat yields 0.0f and the
                // sign expression below adds 0 to 127; a positive result would give 128, a
                // negative one 126.
                val complexToFloat = TypedValue.complexToFloat(0)
                // A single optional object field named match, whose argument map has two keys
                // referring to variables: one key is built by decode with the shift computed
                // above, the other is the literal site.
                RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject(
                        "match",
                        "match",
                        mapOf(
                            decode(
                                null,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127,
                                null,
                                byteArrayOf(-126, -127)
                            ).intern() to mapOf(
                                "kind" to "Variable",
                                "variableName" to "roundId"
                            ),
                            "site" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "site"
                            )
                        ),
                        true,
                        null
                    )
                )
            }

            /**
             * Match(objectReader) resolves to Match.invoke on the nested reader; the result is
             * typed Match? and is stored as is.
             */
            operator fun invoke(responseReader: ResponseReader): Data {
                val match = responseReader.readObject<Match>(RESPONSE_FIELDS[0]) { objectReader ->
                    Match(objectReader)
                }
                return Data(match = match)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> invoke(responseReader) }

            // Builds an obfuscated string by reading the lookup table backwards through the given codes.
            private fun decode(codes: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
                // The lock guards the length and index counters on
                // QueryInterceptorOpenHelperFactory, which every branch uses as loop state;
                // without it, concurrent decodes could overwrite each other's position.
                synchronized(QueryInterceptorOpenHelperFactory.lock) {
                    val table = alphabet
                    val offset = charOffset
                    // useBytes is checked first, so with both flags true as initDecoding sets
                    // them, this branch runs and the chars and codes arguments are not read.
                    if (useBytes) {
                        QueryInterceptorOpenHelperFactory.length = bytes!!.size
                        val result = CharArray(QueryInterceptorOpenHelperFactory.length)
                        QueryInterceptorOpenHelperFactory.index = 0
                        while (QueryInterceptorOpenHelperFactory.index < QueryInterceptorOpenHelperFactory.length) {
                            // Walks the input from last element to first, so output position i
                            // comes from element length-1-i; that element plus shift picks a table
                            // entry, whose code minus offset becomes the output char.
                            result[QueryInterceptorOpenHelperFactory.index] = (table[bytes[QueryInterceptorOpenHelperFactory.length
                                    - 1 - QueryInterceptorOpenHelperFactory.index] + shift].code - offset).toChar()
                            QueryInterceptorOpenHelperFactory.index++
                        }
                        return String(result)
                    }
                    // Same reversed walk, but each char's code minus shift is the table index.
                    if (useChars) {
                        QueryInterceptorOpenHelperFactory.length = chars!!.size
                        val result = CharArray(QueryInterceptorOpenHelperFactory.length)
                        QueryInterceptorOpenHelperFactory.index = 0
                        while (QueryInterceptorOpenHelperFactory.index < QueryInterceptorOpenHelperFactory.length) {
                            result[QueryInterceptorOpenHelperFactory.index] = (table[chars[QueryInterceptorOpenHelperFactory.length
                                    - 1 - QueryInterceptorOpenHelperFactory.index].code - shift].code - offset).toChar()
                            QueryInterceptorOpenHelperFactory.index++
                        }
                        return String(result)
                    }
                    // Reached only when neither flag is set; codes must then be non-null, and each
                    // code minus shift indexes the table.
                    QueryInterceptorOpenHelperFactory.length = codes!!.size
                    val result = CharArray(QueryInterceptorOpenHelperFactory.length)
                    QueryInterceptorOpenHelperFactory.index = 0
                    while (QueryInterceptorOpenHelperFactory.index < QueryInterceptorOpenHelperFactory.length) {
                        result[QueryInterceptorOpenHelperFactory.index] = (table[codes[QueryInterceptorOpenHelperFactory.length
                                - 1 - QueryInterceptorOpenHelperFactory.index] - shift].code - offset).toChar()
                        QueryInterceptorOpenHelperFactory.index++
                    }
                    return String(result)
                }
            }

            /**
             * Sets both flags, the offset subtracted from each table char and the two-entry table,
             * so any index decode computes must be 0 or 1 or the access throws.
             */
            private fun initDecoding() {
                useChars = true
                useBytes = true
                charOffset = 155
                alphabet = charArrayOf('\u0104', '\u00ff')
            }
        }
    }
}
