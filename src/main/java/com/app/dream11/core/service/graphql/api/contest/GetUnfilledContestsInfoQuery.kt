/*
 * Defines a GraphQL query for the Apollo runtime that fetches one match's unfilled-contests
 * summary, given a site and a match id. The constructor values feed the variables object, which
 * exposes them as a map and also writes them into the request. The composeRequestBody overloads
 * pass the whole operation to OperationRequestBodyComposer. Responses go through the parse
 * overloads to SimpleOperationResponseParser, which calls responseFieldMapper. From there Data,
 * Match and UnfilledContestsInfo each read their fields in the order of their own RESPONSE_FIELDS
 * array, and their marshallers write the same fields back in that order, so the reader, the writer
 * and the field list must stay aligned.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException
import java.util.LinkedHashMap

import kotlin.jvm.Throws


import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both constructor values are non-null because the query document declares both variables as
 * required (String! and Int!).
 */
data class GetUnfilledContestsInfoQuery(
    val site: String,
    val matchId: Int
) : Query<GetUnfilledContestsInfoQuery.Data, GetUnfilledContestsInfoQuery.Data, Operation.Variables> {
    /**
     * Marked transient so that Java serialization of the query skips this anonymous object. The
     * object reads site and matchId from the enclosing instance each time it is called, so nothing
     * else holds the values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): MutableMap<String, Any> {
            // A LinkedHashMap keeps insertion order, so site is listed before matchId, the same
            // order the marshaller writes them.
            val result = LinkedHashMap<String, Any>()
            result["site"] = site
            result["matchId"] = matchId
            return result
        }

        // The names written here must match the $site and $matchId variables in QUERY_DOCUMENT.
        // Renaming one side alone breaks variable binding on the server.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller { writer ->
                writer.writeString("site", site)
                writer.writeInt("matchId", matchId)
            }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and the wrapped type are the same class here, so the data is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this mapper for the root object; Data's invoke then walks down
     * into Match and UnfilledContestsInfo.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader ->
            Data(responseReader)
        }

    /**
     * Hands this operation to the parser so that it uses responseFieldMapper. Read or format
     * failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload, so both
     * input kinds share one parsing path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, which suits this query because it uses only built-in
     * scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags are autoPersistQueries false and withQueryDocument true, so the body carries the
     * full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose persisted-query and document-inclusion behaviour; the other two
     * overloads fix these flags.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Root of the response. match is nullable because its field entry is declared optional.
     */
    data class Data(
        val match: Match?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // If match is null, null is passed as the object marshaller, so a null match is
                // written out as null.
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.match?.marshaller())
            }
        }

        companion object Companion {
            /**
             * decode reads these four settings on every call. With useBytes set, the byte-array
             * branch is the one that returns.
             */
            private val decodeTable: CharArray = charArrayOf('z', 'u')
            private val decodeOffset: Int = 17
            private val useBytes: Boolean = true
            private val useChars: Boolean = true

            /**
             * The single entry describes the match field, whose two arguments come from the site
             * and matchId variables. The second argument's key is built by decode when the
             * companion initializes, then interned.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "match", "match", mapOf(
                        "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                        decode(null, 127, null, byteArrayOf()).intern() to mapOf(
                            "kind" to "Variable",
                            "variableName" to "matchId"
                        )
                    ), true, null
                )
            )

            // Rebuilds an encoded string by reading the lookup table backwards through the given indices.
            private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
                // Each branch produces one output char per input element. An index outside
                // decodeTable throws ArrayIndexOutOfBoundsException, and the !! in the chosen
                // branch throws if its array is null.
                val table = decodeTable
                val shift = decodeOffset
                if (useBytes) {
                    val source = bytes!!
                    val result = CharArray(source.size)
                    for (k in result.indices) {
                        // Output position k reads the input from the end, so the result comes out
                        // in reverse order. The byte value plus offset selects the table entry,
                        // and shift is then subtracted from that char.
                        result[k] = table[source[source.size - 1 - k] + offset] - shift
                    }
                    return String(result)
                }
                if (useChars) {
                    val source = chars!!
                    val result = CharArray(source.size)
                    for (k in result.indices) {
                        // The char and int branches subtract offset to form the index, unlike the
                        // byte branch, which adds it.
                        result[k] = table[source[source.size - 1 - k].code - offset] - shift
                    }
                    return String(result)
                }
                val source = ints!!
                val result = CharArray(source.size)
                for (k in result.indices) {
                    result[k] = table[source[source.size - 1 - k] - offset] - shift
                }
                return String(result)
            }

            operator fun invoke(reader: ResponseReader): Data {
                // readObject gives the lambda a nested reader positioned on the match object. The
                // lambda is not called when the field is null.
                val match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { reader ->
                    Match(reader)
                }
                return Data(match)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * __typename defaults to the schema type name, but parsing always passes the value read from
     * the response.
     */
    data class Match(
        val __typename: String = "Match",
        val unfilledContestsInfo: UnfilledContestsInfo?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Match.__typename)
                    writer.writeObject(RESPONSE_FIELDS[1], this@Match.unfilledContestsInfo?.marshaller())
                }
            }
        }

        companion object {
            /**
             * __typename is declared non-null (false) and unfilledContestsInfo nullable (true).
             * Readers and marshallers index this array as 0 and 1.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("unfilledContestsInfo", "unfilledContestsInfo", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Match {
                // The !! throws a NullPointerException if the response lacks __typename, which the
                // non-null field declaration forbids.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val unfilledContestsInfo = reader.readObject<UnfilledContestsInfo>(RESPONSE_FIELDS[1]) { reader ->
                    UnfilledContestsInfo(reader)
                }
                return Match(__typename, unfilledContestsInfo)
            }

            fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * The three payload fields are nullable, matching the true optional flag on their field
     * entries.
     */
    data class UnfilledContestsInfo(
        val __typename: String = "UnfilledContestsInfo",
        val title: String?,
        val subtitle: String?,
        val contestsCount: Int?
    ) {
        companion object {
            private val decodeTable: CharArray = charArrayOf()

            /**
             * The entry at index 1 backs title in invoke and in the marshaller. Its name and alias
             * are both produced by decode.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString(
                    decode(byteArrayOf(), false, intArrayOf()).intern(),
                    decode(byteArrayOf(), false, intArrayOf()).intern(),
                    null, true, null
                ),
                ResponseField.forString("subtitle", "subtitle", null, true, null),
                ResponseField.forInt("contestsCount", "contestsCount", null, true, null)
            )

            // Rebuilds an encoded string from a slice of the lookup table: unmixes it with the given bits,
            // rotates it, optionally reverses it and finally subtracts a fixed shift.
            private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
                // params holds, in order, the start and length of a slice of decodeTable, then a
                // shift and a rotation. The slice must fit inside the table or arraycopy throws.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(decodeTable, start, chars, 0, length)
                // When bytes is given, each output char is twice the input char plus its bit minus
                // the previous output char. For example, inputs 50 and 60 with bits 1 and 0 give
                // 100+1-0=101 and then 120-101=19. bytes must have at least length entries.
                if (bytes != null) {
                    val mixed = CharArray(length)
                    var previous = '\u0000'
                    for (k in 0 until length) {
                        if (bytes[k].toInt() == 1) {
                            mixed[k] = ((chars[k].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            mixed[k] = ((chars[k].code shl 1) - previous.code).toChar()
                        }
                        previous = mixed[k]
                    }
                    chars = mixed
                }
                // This is a left rotation. With length 5 and rotation 2, split is 3, so "abcde"
                // becomes "cdeab". Rotation must not exceed length, or split goes negative and
                // arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal runs after rotation, so the order of these steps changes the result.
                if (reverse) {
                    val reversed = CharArray(length)
                    for (k in 0 until length) {
                        reversed[k] = chars[length - k - 1]
                    }
                    chars = reversed
                }
                // A shift of zero or less leaves the chars unchanged.
                if (shift > 0) {
                    for (k in 0 until length) {
                        chars[k] = chars[k] - shift
                    }
                }
                return String(chars)
            }

            /**
             * Fields are read in RESPONSE_FIELDS order. Only __typename is forced non-null; the
             * other three stay null when absent.
             */
            operator fun invoke(reader: ResponseReader): UnfilledContestsInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val title = reader.readString(RESPONSE_FIELDS[1])
                val subtitle = reader.readString(RESPONSE_FIELDS[2])
                val contestsCount = reader.readInt(RESPONSE_FIELDS[3])
                return UnfilledContestsInfo(__typename, title, subtitle, contestsCount)
            }

            fun Mapper(): ResponseFieldMapper<UnfilledContestsInfo> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }
        }

        /**
         * Writes the fields in the same order as invoke reads them, so a written object parses
         * back into an equal value.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@UnfilledContestsInfo.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@UnfilledContestsInfo.title)
                    writer.writeString(RESPONSE_FIELDS[2], this@UnfilledContestsInfo.subtitle)
                    writer.writeInt(RESPONSE_FIELDS[3], this@UnfilledContestsInfo.contestsCount)
                }
            }
        }
    }

    companion object Companion {
        const val OPERATION_ID: String = ""

        /**
         * Minified once when the companion initializes. The selection set must list the same
         * fields that the three RESPONSE_FIELDS arrays read, and matchId is passed as the match
         * field's id argument.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetUnfilledContestsInfo(\$site: String!, \$matchId: Int!) {\n  match(site: \$site, id: \$matchId) {\n    __typename\n    unfilledContestsInfo {\n      __typename\n      title\n      subtitle\n      contestsCount\n    }\n  }\n}")

        /**
         * The returned name must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetUnfilledContestsInfo"
        }
    }
}
