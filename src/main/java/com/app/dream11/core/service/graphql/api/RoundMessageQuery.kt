/*
 * Builds a GraphQL query that fetches the user message of one match, chosen by site and matchId,
 * on Apollo's runtime API. The two variables are written out both as a plain map and through a
 * typed marshaller, and the composeRequestBody overloads put them, with the query text, into a
 * request body. Responses go through the parse overloads into Data, which reads an optional Match.
 * Data and Match each keep an array of field descriptors in their companion, and reading and
 * writing walk those arrays in the same index order.
 */
package com.app.dream11.core.service.graphql.api

import android.media.AudioTrack
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as ImmLeaksCleaner
import com.apollographql.apollo.api.internal.InputFieldWriter as OnBackPressedCallback
import o.`QueryInterceptorDatabase$$ExternalSyntheticLambda9`
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.BufferedSource as cancelAlarm
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller as initializeReflectiveFields
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as isEnabled
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onContextAvailable
import com.apollographql.apollo.api.Response as onLaunch
import com.apollographql.apollo.api.Operation as onStateChanged
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters as saveState
import okio.Buffer as setAlarm
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as setEnabled
import okio.ByteString
import java.io.IOException

data class RoundMessageQuery(
    val site: String,
    val matchId: Int
) : Query<RoundMessageQuery.Data, RoundMessageQuery.Data, onStateChanged.Variables> {

    @Transient
    private val variables: onStateChanged.Variables = object : onStateChanged.Variables() {
        // Builds a new map on each call; the keys must match the $site and $matchId names declared
        // in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
                result["site"] = site
                result["matchId"] = matchId

            return result
        }

        override fun marshaller(): initializeReflectiveFields {
            return object : initializeReflectiveFields {
                @Throws(IOException::class)
                override fun marshal(writer: OnBackPressedCallback) {
                    // Writes the same two values with typed writers in the order the query
                    // declares them; matchId uses writeInt because the query declares it as Int!.
                    writer.writeString("site", site)
                    writer.writeInt("matchId", matchId)
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the data unchanged because the query's data type and its wrapped type are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): onStateChanged.Variables = variables

    /**
     * Each call gives a new mapper that delegates to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data =
                Data.invoke(responseReader)
        }

    /**
     * Every other parse overload ends here, and the parser uses this query's responseFieldMapper
     * to build Data.
     */
    @Throws(IOException::class)
    override fun parse(source: cancelAlarm, scalarTypeAdapters: saveState): onLaunch<Data> =
        setEnabled.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new setAlarm buffer, which serves as the BufferedSource for the
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: saveState): onLaunch<Data> =
        parse(setAlarm().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: cancelAlarm): onLaunch<Data> = parse(source, saveState.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): onLaunch<Data> = parse(byteString, saveState.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the full query text goes into
     * the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: saveState): ByteString =
        ImmLeaksCleaner.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        ImmLeaksCleaner.compose(this, false, true, saveState.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: saveState
    ): ByteString = ImmLeaksCleaner.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    companion object {
        const val OPERATION_ID: String =
            ""
        // Minified once, when the class is initialised; ${'$'} puts a literal dollar sign into the
        // text so Kotlin does not treat $site and $matchId as string templates.
        val QUERY_DOCUMENT: String = onContextAvailable.minify(
            "query RoundMessageQuery(${'$'}site: String!, ${'$'}matchId: Int!) {\n" +
                "  match(id: ${'$'}matchId, site: ${'$'}site) {\n" +
                "    __typename\n" +
                "    userMessage\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RoundMessageQuery"
        }
    }

    public override fun name(): OperationName = OPERATION_NAME

    data class Data(
        val match: Match?
    ) : onStateChanged.Data {
        public override fun marshaller(): isEnabled =
            object : isEnabled {
                override fun marshal(writer: ResponseWriter) {
                    // When match is null, a null marshaller is passed for the nullable match
                    // field.
                    writer.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
                }
            }

        companion object {
            private val decodeKey: Long = 5286206826093693270L
            private val encodedChars: CharArray = charArrayOf('\u6460', '\u2d3b')

            /**
             * The match field takes two arguments bound to the query variables, and decode
             * computes the first argument's key while the companion initialises. The key char is
             * 25609 minus longPressTimeout shifted right by 16, which stays 25609 for any timeout
             * below 65536. The length is the window touch slop shifted right by 8, plus 2, which
             * gives 2 for a slop below 256. The offset is 1 minus the result of comparing the
             * maximum volume with zero.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "match", "match", mapOf<String, Any>(
                        decode(
                            (25609 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 2,
                            1 - AudioTrack.getMaxVolume().compareTo(0.0f)
                        ).intern() to mapOf(
                            "kind" to "Variable",
                            "variableName" to "matchId"
                        ),
                        "site" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "site"
                        )
                    ), true, null
                )
            )

            // Rebuilds an encoded string from the character table using the given key and range.
            private fun decode(key: Char, length: Int, offset: Int): String =
                synchronized(`QueryInterceptorDatabase$$ExternalSyntheticLambda9`.values) {
                    // The loop counter is a static field on another class, so holding the lock on
                    // its values keeps two decode calls from moving the same counter at once.
                    val chars = CharArray(length)
                    `QueryInterceptorDatabase$$ExternalSyntheticLambda9`.`ah$a` = 0
                    while (`QueryInterceptorDatabase$$ExternalSyntheticLambda9`.`ah$a` < length) {
                        val index = `QueryInterceptorDatabase$$ExternalSyntheticLambda9`.`ah$a`
                        // Each output char is the table char XOR index times decodeKey XOR the
                        // key; at index 0 the middle term is 0. Only the low 16 bits survive the
                        // Int-to-Char conversion.
                        chars[index] = (encodedChars[index + offset].code.toLong() xor
                            (index * decodeKey) xor key.code.toLong()).toInt().toChar()
                        `QueryInterceptorDatabase$$ExternalSyntheticLambda9`.`ah$a`++
                    }
                    String(chars)
                }

            operator fun invoke(reader: ResponseReader): Data {
                // The result is nullable because the match field is declared optional, so Data can
                // hold a null match.
                val match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { matchReader: ResponseReader ->
                    Match.invoke(matchReader)
                }
                return Data(match)
            }

            /**
             * Builds the same mapping as the query's responseFieldMapper, as a standalone factory.
             */
            fun Mapper(): ResponseFieldMapper<Data> =
                object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data =
                        invoke(responseReader)
                }
        }
    }

    data class Match(
        val __typename: String = "Match",
        val userMessage: String?
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: ResponseWriter) {
                // The write order follows the RESPONSE_FIELDS indices that invoke reads with.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], userMessage)
            }
        }

        companion object {
            /**
             * __typename is declared required (false) and userMessage optional (true).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField
                    .forString("__typename", "__typename", null, false, null),
                ResponseField.forString("userMessage", "userMessage", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Match = Match(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Match> =
                object : ResponseFieldMapper<Match> {
                    override fun map(responseReader: ResponseReader): Match =
                        invoke(responseReader)
                }
        }
    }
}
