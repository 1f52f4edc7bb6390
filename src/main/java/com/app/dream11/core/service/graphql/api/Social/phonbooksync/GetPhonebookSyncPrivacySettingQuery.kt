/*
 * Defines a GraphQL query operation with no variables that asks for one nullable object holding a
 * typename and a boolean status, and maps the reply into Kotlin data classes. Request bodies are
 * built by passing the operation to the aliased request body composer. Responses go from a byte
 * string or buffered source through the aliased response parser, which calls responseFieldMapper
 * and so reaches Data.invoke, which builds the nested PhoneSyncPrivacySettings. Marshallers walk
 * the same field tables to write the objects back out. The companion also holds a key table and a
 * decode routine that builds one argument-name string at runtime while holding a shared lock.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as ImmLeaksCleaner
import kotlin.jvm.internal.Intrinsics as NonParcelField
import o.QueryInterceptorOpenHelper
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.BufferedSource as cancelAlarm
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

/**
 * Data is both the operation's data type and its wrapped result type, so wrapData can return its
 * argument unchanged. The variables type is the empty one because the query takes no arguments.
 */
class GetPhonebookSyncPrivacySettingQuery : Query<GetPhonebookSyncPrivacySettingQuery.Data, GetPhonebookSyncPrivacySettingQuery.Data, onStateChanged.Variables> {

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): onStateChanged.Variables {
        return onStateChanged.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // The response parser calls this mapper for the root of the reply. It reaches Data.invoke
        // by the same path as Data.Mapper.
        return ResponseFieldMapper { responseReader ->
            NonParcelField.checkNotNullParameter(responseReader, "responseReader")
            Data.invoke(responseReader)
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    @Throws(IOException::class)
    override fun parse(bufferedSource: cancelAlarm, saveState: saveState): onLaunch<Data> {
        // The parameter name given to the null check is built at runtime by decode instead of
        // being a literal. intern swaps the freshly built string for the pooled instance.
        NonParcelField.checkNotNullParameter(bufferedSource, decode(-77261248, -93, -639232585, 0, 94).intern())
        NonParcelField.checkNotNullParameter(saveState,"scalarTypeAdapters")
        // The parser reads the whole source through this operation's responseFieldMapper. An
        // IOException from the source reaches the caller.
        return setEnabled.parse(bufferedSource,this,saveState)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, saveState: saveState): onLaunch<Data> {
        NonParcelField.checkNotNullParameter(byteString, "byteString")
        NonParcelField.checkNotNullParameter(saveState, "scalarTypeAdapters")
        // The byte string is copied into a fresh buffer so it can be read as a BufferedSource,
        // which keeps a single parsing path.
        return parse(setAlarm().write(byteString), saveState)
    }

    @Throws(IOException::class)
    override fun parse(bufferedSource: cancelAlarm): onLaunch<Data> {
        NonParcelField.checkNotNullParameter(bufferedSource, decode(-77261248, -93, -639232585, 0, 94).intern())
        // Without explicit adapters, parsing uses the fixed saveState.DEFAULT instance.
        return parse(bufferedSource, saveState.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): onLaunch<Data> {
        NonParcelField.checkNotNullParameter(byteString,"byteString")
        // This goes through the ByteString overload above and ends in the two-argument source
        // parse.
        return parse(byteString, saveState.DEFAULT)
    }

    override fun composeRequestBody(saveState: saveState): ByteString {
        NonParcelField.checkNotNullParameter(saveState,"scalarTypeAdapters")
        // autoPersistQueries is false and withQueryDocument is true, so the composed body includes
        // the minified query text. The no-argument overload below uses the same flags with the
        // default adapters.
        return ImmLeaksCleaner.compose(this, false, true, saveState)
    }

    override fun composeRequestBody(): ByteString {
        return ImmLeaksCleaner.compose(this, false, true, saveState.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: saveState
    ): ByteString {
        NonParcelField.checkNotNullParameter(scalarTypeAdapters,"scalarTypeAdapters")
        // Both flags pass straight through, so callers decide whether the query text goes into the
        // body.
        return ImmLeaksCleaner.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class Data(
        val phoneSyncPrivacySettings: PhoneSyncPrivacySettings?
    ) : onStateChanged.Data {

        override fun marshaller(): isEnabled {
            return isEnabled { writer ->
                NonParcelField.checkNotNullParameter(writer, "writer")
                val field = RESPONSE_FIELDS[0]
                // When phoneSyncPrivacySettings is null, a null marshaller is passed and the
                // writer decides how to emit the field.
                writer.writeObject(
                    field,
                    phoneSyncPrivacySettings?.marshaller()
                )
            }
        }

        companion object {

            /**
             * The single entry is declared optional (fourth argument true) to match the nullable
             * property. Its response name and field name are the same, and it has no arguments or
             * conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "phoneSyncPrivacySettings",
                    "phoneSyncPrivacySettings",
                    null,
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                NonParcelField.checkNotNullParameter(reader,"reader")

                // readObject calls the lambda only when the field holds an object, so a null value
                // in the reply gives a null phoneSyncPrivacySettings.
                return Data(
                    phoneSyncPrivacySettings = reader.readObject<PhoneSyncPrivacySettings>(
                        RESPONSE_FIELDS[0],
                        {
                            NonParcelField.checkNotNullParameter(it,"reader")
                            PhoneSyncPrivacySettings.invoke(it)
                        })
                )
            }

            /**
             * Mapper builds the same result as invoke, for callers that need a ResponseFieldMapper
             * instead of a direct call.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    NonParcelField.checkNotNullParameter(responseReader, "responseReader")
                    invoke(responseReader)
                }
            }
        }
    }

    /**
     * __typename has a default so that code building the object directly only has to supply
     * status. Parsed instances take the value from the reply instead.
     */
    data class PhoneSyncPrivacySettings(
        val __typename: String = "PrivacySettings",
        val status: Boolean
    ) {

        fun marshaller(): isEnabled {
            return isEnabled { writer ->
                NonParcelField.checkNotNullParameter(writer, "writer")
                // Writing uses RESPONSE_FIELDS indexes 0 and 1, the same indexes invoke reads.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], status)
            }
        }

        companion object {

            /**
             * Both fields are declared non-optional (fourth argument false), and invoke enforces
             * this with non-null assertions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean("status", "status", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PhoneSyncPrivacySettings {
                NonParcelField.checkNotNullParameter(reader,"reader")
                // If __typename or status is missing or null, !! throws NullPointerException and
                // the whole parse stops instead of producing a partial object.
                val typename = reader.readString(
                    RESPONSE_FIELDS[0]
                )!!
                val status = reader.readBoolean(
                    RESPONSE_FIELDS[1]
                )!!

                return PhoneSyncPrivacySettings(
                    __typename = typename,
                    status = status
                )
            }

            fun Mapper(): ResponseFieldMapper<PhoneSyncPrivacySettings> {
                return ResponseFieldMapper { responseReader ->
                    NonParcelField.checkNotNullParameter(responseReader, "responseReader")
                    invoke(responseReader)
                }
            }
        }
    }

    companion object {

        /**
         * operationId returns this fixed identifier, and the request body composer uses it.
         */
        const val OPERATION_ID: String =
            "74b5c1f5fd41ead263e97613b1c5413dbc329e776c39f4a4891f9e8b7cad4f39"

        /**
         * The text is minified once, when the companion initializes, so queryDocument returns the
         * same compact string on every call.
         */
        final val QUERY_DOCUMENT: String = onContextAvailable.minify(
            "query GetPhonebookSyncPrivacySetting {\n  phoneSyncPrivacySettings {\n    __typename\n    status\n  }\n}"
        )

        /**
         * name() reports this value, and it matches the operation name written in QUERY_DOCUMENT.
         */
        final val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetPhonebookSyncPrivacySetting"
            }
        }

        /**
         * decode reads from byteKeys when it is set and from shortKeys otherwise. keyOffset is
         * added to every index into either array.
         */
        private var byteKeys: ByteArray? = null

        private var shortKeys: ShortArray? = null

        private var keyOffset: Int = 0

        private var charKey: Int = 0

        private fun setupKeys() {
            // setupKeys fills every key field that decode reads, so decode must not run before it.
            keyDelta = 92
            charKey = 639232700
            keyOffset = 77261248
            byteKeys = byteArrayOf(
                (-86).toByte(),
                (-92).toByte(),
                (-109).toByte(),
                (-97).toByte(),
                (-88).toByte(),
                (-98).toByte()
            )
        }

        private var keyDelta: Int = 0

        /**
         * This block comes after every key property, keyDelta included, because companion
         * initializers run in source order. If it came earlier, keyDelta's own initializer would
         * reset it to 0 after setupKeys had set it to 92.
         */
        init {
            setupKeys()
        }

        // Rebuilds an encoded string from the key table; each char is derived from the previous one.
        private fun decode(indexBase: Int, lengthSeed: Int, charSeed: Int, xorKey: Byte, addKey: Short): String {
            // decode keeps its position and previous character in static fields of
            // QueryInterceptorOpenHelper. The lock on that shared object stops concurrent callers
            // from overwriting each other's working state.
            synchronized(QueryInterceptorOpenHelper.toString) {
                val sb = StringBuilder()
                var fromTable = 0
                var length = lengthSeed + keyDelta

                // A computed length of -1 makes decode read the length from the key table. For the
                // call in parse, -93 plus keyDelta 92 gives -1, so the table entry at keyOffset +
                // indexBase, which is 0, is used.
                if (length == -1) {
                    fromTable = 1
                }
                if (fromTable == 1) {
                    // Adding keyDelta and narrowing to Byte or Short wraps the sum into that
                    // type's range before it is used as a count.
                    length =
                        if (byteKeys != null) (byteKeys!![keyOffset + indexBase] + keyDelta).toByte().toInt() else (shortKeys!![keyOffset + indexBase] + keyDelta).toShort().toInt()
                }
                // A length of zero or less gives an empty string.
                if (length > 0) {
                    // The read index starts at indexBase + length - 2 + keyOffset + fromTable and
                    // is decremented after each read, so the table is walked backwards.
                    QueryInterceptorOpenHelper.`ah$a` =
                        (indexBase + length) - 2 + keyOffset + fromTable
                    QueryInterceptorOpenHelper.`ag$a` = (charSeed + charKey).toChar();
                    sb.append(QueryInterceptorOpenHelper.`ag$a`)
                    QueryInterceptorOpenHelper.values = QueryInterceptorOpenHelper.`ag$a`
                    QueryInterceptorOpenHelper.valueOf = 1
                    while (QueryInterceptorOpenHelper.valueOf < length) {
                        // Each table entry is shifted by addKey, narrowed, xored with xorKey, and
                        // added to the previous character's code. A single changed entry therefore
                        // alters every character after it.
                        QueryInterceptorOpenHelper.`ag$a` =
                            (if (byteKeys != null) QueryInterceptorOpenHelper.values.code + ((byteKeys!![QueryInterceptorOpenHelper.`ah$a`--] + addKey).toByte().toInt() xor xorKey.toInt()) else QueryInterceptorOpenHelper.values.code + ((shortKeys!![QueryInterceptorOpenHelper.`ah$a`--] + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                        sb.append(QueryInterceptorOpenHelper.`ag$a`)
                        QueryInterceptorOpenHelper.values = QueryInterceptorOpenHelper.`ag$a`
                        QueryInterceptorOpenHelper.valueOf += 1
                    }
                }
                return sb.toString()
            }
        }
    }
}
