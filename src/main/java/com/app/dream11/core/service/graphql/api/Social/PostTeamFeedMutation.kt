/*
 * Defines an Apollo GraphQL mutation that sends a team, tour, match and site, plus an optional
 * title and description, to the shareTeamToFeed field and reads back its type name and message.
 * The Variables object writes these inputs both to the request marshaller and to a value map.
 * composeRequestBody serialises the operation together with its query document. Every parse
 * overload ends in SimpleOperationResponseParser, which builds Data through its companion invoke
 * and then ShareTeamToFeed. Some field and argument names are not literals but come from the
 * companion decoders, which share lock-guarded index state, so Data's companion must set its keys
 * before it builds its response fields.
 */
package com.app.dream11.core.service.graphql.api.Social

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField

import java.io.IOException

import o.BlockDecodeState
import okio.Buffer
import okio.BufferedSource
import o.ByteDecodeState
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import o.TableDecodeState

import okio.ByteString

/**
 * The four required inputs are plain values. title and description default to Input.absent(),
 * which the marshaller and valueMap skip, so the key is not sent at all; a defined Input is sent
 * even when its value is null.
 */
data class PostTeamFeedMutation constructor(
    val teamId: Int,
    val tourId: Int,
    val matchId: Int,
    val site: String,
    val title: Input<String> = Input.absent(),
    val description: Input<String> = Input.absent()
) : Mutation<PostTeamFeedMutation.Data, PostTeamFeedMutation.Data, Operation.Variables>
{

    @Transient
    private val variables: Operation.Variables = object: Operation.Variables() {
            override fun marshaller(): InputFieldMarshaller {
                // The three ints and site are written unconditionally, in the same order valueMap
                // uses.
                return InputFieldMarshaller() { writer -> writer.writeInt("teamId", this@PostTeamFeedMutation.teamId)
                    writer.writeInt("tourId", this@PostTeamFeedMutation.tourId)
                    writer.writeInt("matchId", this@PostTeamFeedMutation.matchId)
                    writer.writeString("site", this@PostTeamFeedMutation.site)
                    if (this@PostTeamFeedMutation.title.defined) {
                        // The title value is written under a name returned by decodeBytes. A
                        // packed position of 0L has group type 0, so the offset i is 127.
                        writer.writeString(decodeBytes(null, 127 - ExpandableListView.getPackedPositionType(0L), null, byteArrayOf()).intern(), this@PostTeamFeedMutation.title.value)
                    }
                    if (this@PostTeamFeedMutation.description.defined) {
                        writer.writeString("description", this@PostTeamFeedMutation.description.value)
                    } }
            }

            override fun valueMap(): Map<String, Any?> {
                // LinkedHashMap keeps insertion order, so the entries come out in the same order
                // the marshaller writes them.
                val result: LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>()
                val mutation = this@PostTeamFeedMutation
                result["teamId"] = mutation.teamId
                result["tourId"] = mutation.tourId
                result["matchId"] = mutation.matchId
                result["site"] = mutation.site
                if (mutation.title.defined) {
                    // The title key comes from decodeTableString. resolveSizeAndState(0, 0, 0)
                    // with an unspecified spec returns size 0, giving char 25234;
                    // complexToFraction gives 0.0, so the sign term is 0 and the length is 5;
                    // getTrimmedLength("") is 0, which becomes the offset.
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    result[decodeTableString((View.resolveSizeAndState(0, 0, 0) + 25234).toChar(), (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5, TextUtils.getTrimmedLength("")).intern()] = mutation.title.value }
                if (mutation.description.defined) {
                    result["description"] = mutation.description.value }
                return result
            }

        }

    /**
     * Returns the parsed data unchanged, because the data type and the wrapped type are both Data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Each call builds a new mapper that delegates to Data's companion invoke, the same path
     * Data.Mapper() takes.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): PostTeamFeedMutation.Data {
                return PostTeamFeedMutation.Data.Companion.invoke(responseReader)
            }

        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the
        // parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(): ByteString {
        // false turns off auto-persisted queries, and true puts the query document in the request
        // body.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * z and z2 are passed straight through as those same two flags.
     */
    override fun composeRequestBody(z: Boolean, z2: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun toString(): String {
        return ("PostTeamFeedMutation(teamId=" + teamId) + ", tourId=" + tourId + ", matchId=" + matchId + ", site=" + site + ", title=" + title + ", description=" + description + ")"
    }

    override fun hashCode(): Int {
        // Combines the six fields that equals compares with the usual multiplier of 31, so equal
        // mutations hash alike.
        return ((((((teamId.hashCode() * 31 + tourId.hashCode()) * 31 + matchId.hashCode()) * 31 + site.hashCode()) * 31 + title.hashCode()) * 31) + description.hashCode())
    }

    override fun equals(that: Any?): Boolean {
        // The same reference falls through to true. Another PostTeamFeedMutation is equal only if
        // all six fields match, and any other type is unequal.
        if (this !== that) {
            if (that is PostTeamFeedMutation) {
                if (teamId != that.teamId || tourId != that.tourId || matchId != that.matchId || site != that.site || title != that.title || description != that.description) {
                    return false }
            } else return false
        }
        return true
    }

    /**
     * __typename defaults to shareTeamToFeedResult only when the object is built directly; when it
     * is mapped from a response, it takes whatever the server returns.
     */
    data class ShareTeamToFeed(val __typename: String = "shareTeamToFeedResult", val message: String?)
    {

        fun marshaller(): ResponseFieldMarshaller {
            // Fields are written by index into RESPONSE_FIELDS, so the array order (typename,
            // message) must stay aligned with these writes and with the reads in invoke.
            return ResponseFieldMarshaller() { writer -> writer.writeString(RESPONSE_FIELDS[0], this@ShareTeamToFeed.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@ShareTeamToFeed.message) }
        }

        override fun hashCode(): Int {
            val message: String? = this.message
            // A null message contributes 0 to the hash.
            return this.__typename.hashCode() * 31 + (message?.hashCode() ?: 0)
        }

        override fun equals(that: Any?): Boolean {
            if (this === that) {
                return true
            }
            if (that !is PostTeamFeedMutation.ShareTeamToFeed) {
                return false
            }
            if (this.__typename != that.__typename) {
                return false
            }
            if (this.message != that.message) {
                return false
            }
            return true
        }

        override fun toString(): String {
            return ("ShareTeamToFeed(__typename=" + this.__typename + ", message=" + this.message) + ")"
        }

        companion object {

            /**
             * The fourth argument marks a field as optional: __typename is required, while message
             * may be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("message", "message", null, true, null))

            fun Mapper(): ResponseFieldMapper<ShareTeamToFeed> {
                return object : ResponseFieldMapper<ShareTeamToFeed> {
                    override fun map(responseReader: ResponseReader): PostTeamFeedMutation.ShareTeamToFeed {
                        return PostTeamFeedMutation.ShareTeamToFeed.Companion.invoke(responseReader)
                    }

                }
            }

            operator fun invoke(reader: ResponseReader): PostTeamFeedMutation.ShareTeamToFeed {
                // The !! throws NullPointerException when the response lacks __typename; a missing
                // message simply gives null.
                return ShareTeamToFeed(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }
        }
    }

    data class Data(val shareTeamToFeed: PostTeamFeedMutation.ShareTeamToFeed) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // Nests the ShareTeamToFeed marshaller under the single shareTeamToFeed object field.
            return ResponseFieldMarshaller() { writer -> writer.writeObject(RESPONSE_FIELDS[0], this@Data.shareTeamToFeed.marshaller()) }
        }

        override fun toString(): String {
            return ("Data(shareTeamToFeed=" + this.shareTeamToFeed) + ")"
        }

        override fun hashCode(): Int {
            return this.shareTeamToFeed.hashCode()
        }

        override fun equals(that: Any?): Boolean {
            return if (this === that) {
                true
            } else if (that !is PostTeamFeedMutation.Data) {
                false
            } else if (!(this.shareTeamToFeed == that.shareTeamToFeed)) {
                false
            } else {
                true
            }
        }

        companion object {

            /**
             * These are the four 16-bit keys used by decodeBlock. They start at zero, and only
             * initDecodeKeys gives them working values.
             */
            private var blockKey0: Char = '\u0000'
            private var blockKey1: Char = '\u0000'
            private var blockKey2: Char = '\u0000'
            private var blockKey3: Char = '\u0000'

            /**
             * Companion properties and init blocks run in source order. The key declarations above
             * first set zero, this block then sets the keys, and only after that does
             * RESPONSE_FIELDS call decodeBlock. Moving RESPONSE_FIELDS above this block, or this
             * block above the keys, would make decodeBlock run with zero keys.
             */
            init {
                initDecodeKeys()
            }

            /**
             * The argument map ties each shareTeamToFeed argument to a query variable, and
             * decodeBlock supplies two argument names and one variable name. For the lengths:
             * getLongPressTimeout() shr 16 is 0 for any timeout under 65536 ms, giving 2;
             * getPackedPositionForChild(0, 0) sets the sign bit, so signum is -1 and 4 - (-1) is
             * 5; Color.red(0) is 0, giving 5.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("shareTeamToFeed", "shareTeamToFeed", mapOf(
                decodeBlock(charArrayOf(), 2 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern() to mapOf("kind" to "Variable", "variableName" to "teamId"),
                "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
                "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
                "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                decodeBlock(charArrayOf(), 4 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).intern() to mapOf("kind" to "Variable", "variableName" to decodeBlock(charArrayOf(), Color.red(0) + 5).intern()),
                "description" to mapOf("kind" to "Variable", "variableName" to "description")), false, null))

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): PostTeamFeedMutation.Data {
                        return PostTeamFeedMutation.Data.Companion.invoke(responseReader)
                    }

                }
            }

            operator fun invoke(reader: ResponseReader): Data {
                // readObject yields null when the field is missing, and the !! then throws; this
                // field is declared as not optional.
                return Data(reader.readObject<ShareTeamToFeed>(RESPONSE_FIELDS[0]) { reader ->
                    PostTeamFeedMutation.ShareTeamToFeed.Companion.invoke(reader)
                }!!)
            }

            // Block-cipher string decoder: each pair of chars is decrypted in 16 rounds with the keys below.
            private fun decodeBlock(cs: CharArray, i: Int): String {
                // The lock serialises callers because BlockDecodeState.index is shared static
                // state. Input is taken two chars at a time, so its length must be even and at
                // least i, and only the first i decoded chars are kept.
                return synchronized(BlockDecodeState.lock) {
                    val length = cs.size
                    val cs3 = CharArray(length)
                    BlockDecodeState.index = 0
                    val cs4 = CharArray(2)
                    while (BlockDecodeState.index < length) {
                        cs4[0] = cs[BlockDecodeState.index]
                        cs4[1] = cs[BlockDecodeState.index + 1]
                        // Each pair goes through 16 rounds. delta starts at 58224 and drops by
                        // 40503 per round, in Int arithmetic. Each round updates the second char
                        // from the first using keys 0 and 1, then updates the first from the new
                        // second using keys 2 and 3.
                        var delta = 58224
                        for (round in 0 until 16) {
                            // toChar() keeps only the low 16 bits, so each subtraction wraps
                            // within a char.
                            cs4[1] = (cs4[1].code - ((cs4[0].code + delta) xor ((cs4[0].code shl 4) + blockKey0.code) xor ((cs4[0].code ushr 5) + blockKey1.code))).toChar()
                            cs4[0] = (cs4[0].code - ((cs4[1].code + delta) xor ((cs4[1].code shl 4) + blockKey2.code) xor ((cs4[1].code ushr 5) + blockKey3.code))).toChar()
                            delta -= 40503
                        }
                        cs3[BlockDecodeState.index] = cs4[0]
                        cs3[BlockDecodeState.index + 1] = cs4[1]
                        BlockDecodeState.index += 2
                    }
                    String(cs3, 0, i)
                }
            }

            private fun initDecodeKeys() {
                // This is called only from the companion init block, which runs before any call to
                // decodeBlock.
                blockKey3 = '\ubcfd'
                blockKey0 = '\u7cc6'
                blockKey1 = '\u0673'
                blockKey2 = '\u4ad0'
            }
        }
    }

    companion object {

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "PostTeamFeedMutation"
            }

        }

        /**
         * QueryDocumentMinifier collapses the whitespace in this text. The $teamId variable feeds
         * the id argument.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation PostTeamFeedMutation(\$teamId:Int!, \$tourId:Int!, \$matchId:Int!, \$site:String!, \$title:String, \$description:String) {\n  shareTeamToFeed(id: \$teamId, tourId: \$tourId, matchId: \$matchId, site: \$site, title: \$title, description: \$description) {\n    __typename\n    message\n  }\n}")

        const val OPERATION_ID: String = ""

        private val tableCipherKey: Long = 8979750760857704898L
        private val cipherTable: CharArray = charArrayOf()

        private var decodeFromBytes = true
        private var decodeFromChars = true
        /**
         * decodeBytes subtracts this shift, 146, from every table char it looks up.
         */
        private var byteTableShift = 146
        private var byteTable: CharArray = charArrayOf()

        // Decodes a string by XOR-ing entries of the cipher table with a position-dependent key.
        private fun decodeTableString(c: Char, length: Int, offset: Int): String {
            // Each output char at index n is cipherTable[n + offset] XOR (n * tableCipherKey) XOR
            // c, computed in Long and cut to 16 bits. At n = 0 the key term is 0, so the first
            // char is just cipherTable[offset] XOR c. The table must hold at least offset + length
            // entries.
            return synchronized(TableDecodeState.lock) {
                val cs = CharArray(length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < length) {
                    cs[TableDecodeState.index] = (cipherTable[TableDecodeState.index + offset].code.toLong() xor (TableDecodeState.index * tableCipherKey) xor c.code.toLong()).toInt().toChar()
                    TableDecodeState.index++
                }
                String(cs)
            }
        }

        // Decodes a string by looking up the reversed input indices in the byte table.
        private fun decodeBytes(ints: IntArray?, i: Int, chars: CharArray?, bytes: ByteArray?): String {
            // The flags pick which input array is read; with both true, the byte branch runs. The
            // chosen array must be non-null, or the !! throws.
            return synchronized(ByteDecodeState.lock) {
                val table = byteTable
                val shift = byteTableShift
                if (decodeFromBytes) {
                    ByteDecodeState.length = bytes!!.size
                    val cs1 = CharArray(ByteDecodeState.length)
                    ByteDecodeState.index = 0
                    while (ByteDecodeState.index < ByteDecodeState.length) {
                        // Inputs are read from last to first. With bytes [b0, b1], the result is
                        // table[b1 + i] - shift followed by table[b0 + i] - shift. This branch
                        // adds i to each signed byte, while the char and int branches subtract i.
                        cs1[ByteDecodeState.index] = (table[bytes[ByteDecodeState.length - 1 - ByteDecodeState.index] + i].code - shift).toChar()
                        ByteDecodeState.index++
                    }
                    return String(cs1)
                }
                if (decodeFromChars) {
                    ByteDecodeState.length = chars!!.size
                    val cs1 = CharArray(ByteDecodeState.length)
                    ByteDecodeState.index = 0
                    while (ByteDecodeState.index < ByteDecodeState.length) {
                        cs1[ByteDecodeState.index] = (table[chars[ByteDecodeState.length - 1 - ByteDecodeState.index].code - i].code - shift).toChar()
                        ByteDecodeState.index++
                    }
                    return String(cs1)
                }
                ByteDecodeState.length = ints!!.size
                val cs1 = CharArray(ByteDecodeState.length)
                ByteDecodeState.index = 0
                while (ByteDecodeState.index < ByteDecodeState.length) {
                    cs1[ByteDecodeState.index] = (table[ints[ByteDecodeState.length - 1 - ByteDecodeState.index] - i].code - shift).toChar()
                    ByteDecodeState.index++
                }
                String(cs1)
            }
        }

        /**
         * These are the public accessors for the companion's private query text and operation
         * name.
         */
        fun getQUERY_DOCUMENT(): String {
            return QUERY_DOCUMENT
        }

        fun getOPERATION_NAME(): OperationName {
            return OPERATION_NAME
        }
    }
}
