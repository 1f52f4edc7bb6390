/*
 * Defines the ReactOnPost GraphQL mutation for Apollo: it holds four input values, exposes them as
 * ordered variables, composes request bodies and parses replies into a typed tree. On the way out,
 * the constructor values feed the variables object, whose valueMap and marshaller are used by
 * ImmLeaksCleaner.compose together with QUERY_DOCUMENT. On the way back, every parse overload ends
 * in setEnabled.parse, which builds Data from a ResponseReader; Data then reads React, React reads
 * Fragments, and Fragments reads the shared ReactionData fragment. Each nested marshaller writes
 * the same tree back in the same order. Equality, hashing, copy and componentN follow the four
 * inputs, as a data class would.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.ReactionData
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as ImmLeaksCleaner
import o.QueryInterceptorOpenHelper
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
import com.apollographql.apollo.api.internal.InputFieldWriter as OnBackPressedCallback
import okio.ByteString
import java.io.IOException

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "PackageDirectoryMismatch", "RedundantExplicitType", "ConstantConditionIf")
/**
 * Equality, copy and destructuring are written out by hand, so a new input must be added to the
 * constructor, the variables, the query text, equals, hashCode, toString and copy together.
 */
class ReactOnPostMutation(
    postId: String,
    reactionId: Int,
    publisherId: Int,
    createdDate: String
) : Mutation<ReactOnPostMutation.Data, ReactOnPostMutation.Data, onStateChanged.Variables> {
    val postId: String

    val reactionId: Int

    /**
     * Sent to the server as the publisherUserId argument of react, not under its own name.
     */
    val publisherId: Int

    /**
     * Sent as the postCreatedDate argument of react; the query declares it String!, so the value
     * is passed through as text with no parsing here.
     */
    val createdDate: String

    /**
     * The object is built during construction, before the init block assigns the fields, but it
     * reads them only when valueMap or marshaller is called, so by then it always sees the
     * assigned values.
     */
    @Transient
    private val variables: onStateChanged.Variables = object : onStateChanged.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map lists postId, reactionId,
            // publisherId, createdDate in the same order as the query's variable declarations.
            val map = LinkedHashMap<String, Any?>()
            val mutation = this@ReactOnPostMutation
            map["postId"] = mutation.postId
            map["reactionId"] = mutation.reactionId
            map["publisherId"] = mutation.publisherId
            map["createdDate"] = mutation.createdDate
            return map
        }

        // Each call returns a new marshaller bound to this mutation; it writes the same four
        // values as valueMap, each with the writer method that matches the type declared in the
        // query.
        override fun marshaller(): initializeReflectiveFields {
            val mutation = this@ReactOnPostMutation
            return object : initializeReflectiveFields {
                @Throws(IOException::class)
                override fun marshal(writer: OnBackPressedCallback) {
                    // String for postId and createdDate and Int for the two ids match the String!
                    // and Int! declarations in QUERY_DOCUMENT; a changed type must be changed in
                    // both places.
                    writer.writeString("postId", mutation.postId)
                    writer.writeInt("reactionId", mutation.reactionId)
                    writer.writeInt("publisherId", mutation.publisherId)
                    writer.writeString("createdDate", mutation.createdDate)
                }
            }
        }
    }

    init {
        this.postId = postId
        this.reactionId = reactionId
        this.publisherId = publisherId
        this.createdDate = createdDate
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns the same literal as the companion's OPERATION_ID; changing one without the other
     * makes them disagree.
     */
    override fun operationId(): String {
        return "394bd193fd64c09b12638c507b2b7bd11851a955af0571f0425671d45b90d4f1"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped type, so parsed data is handed back unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): onStateChanged.Variables {
        return variables
    }

    /**
     * Same mapping as Data.Mapper(): each reader becomes Data through Data.invoke, which pulls in
     * the whole nested tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data(responseReader)
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(input: cancelAlarm, scalarTypeAdapters: saveState): onLaunch<Data> {
        return setEnabled.parse(input, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: saveState): onLaunch<Data> {
        // Copies the bytes into a fresh in-memory buffer, which is a BufferedSource, and reuses
        // the overload above.
        return parse(setAlarm().write(byteString), scalarTypeAdapters)
    }

    /**
     * Overloads without an adapters argument fall back to saveState.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(input: cancelAlarm): onLaunch<Data> {
        return parse(input, saveState.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): onLaunch<Data> {
        return parse(byteString, saveState.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: saveState): ByteString {
        // Passes autoPersist false and withQuery true, so this default body carries the full
        // minified query text.
        return ImmLeaksCleaner.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return ImmLeaksCleaner.compose(this, false, true, saveState.DEFAULT)
    }

    /**
     * Lets callers choose autoPersist and withQuery, for example leaving out the query text and
     * relying on the operation id.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQuery: Boolean,
        scalarTypeAdapters: saveState
    ): ByteString {
        return ImmLeaksCleaner.compose(this, autoPersist, withQuery, scalarTypeAdapters)
    }

    /**
     * componentN order is postId, reactionId, publisherId, createdDate, so destructuring with val
     * (a, b, c, d) gets them in that order.
     */
    operator fun component1(): String {
        return this.postId
    }

    operator fun component2(): Int {
        return this.reactionId
    }

    operator fun component3(): Int {
        return this.publisherId
    }

    operator fun component4(): String {
        return this.createdDate
    }

    /**
     * Builds a new mutation with new variables; any argument left out keeps this instance's value.
     */
    fun copy(
        postId: String = this.postId,
        reactionId: Int = this.reactionId,
        publisherId: Int = this.publisherId,
        createdDate: String = this.createdDate
    ): ReactOnPostMutation {
        return ReactOnPostMutation(postId, reactionId, publisherId, createdDate)
    }

    /**
     * Two mutations are equal only when all four inputs are equal; reference identity is a
     * shortcut, and any other type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReactOnPostMutation) {
            return false
        }
        if (this.postId != other.postId) {
            return false
        } else if (this.reactionId != other.reactionId) {
            return false
        } else if (this.publisherId != other.publisherId) {
            return false
        } else if (this.createdDate != other.createdDate) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Mixes the four inputs in constructor order with factor 31, so equal mutations hash
        // equally. Example: postId "a" (97), reactionId 1, publisherId 2, createdDate "b" (98)
        // gives ((97*31+1)*31+2)*31+98 = 2890848; large values wrap in Int arithmetic.
        return ((this.postId.hashCode() * 31 + this.reactionId) * 31 + this.publisherId) * 31 + this.createdDate.hashCode()
    }

    /**
     * Prints all four inputs in constructor order, e.g. ReactOnPostMutation(postId=p1,
     * reactionId=3, publisherId=7, createdDate=d).
     */
    override fun toString(): String {
        return "ReactOnPostMutation(postId=" + postId + ", reactionId=" + reactionId + ", publisherId=" +
            publisherId + ", createdDate=" + createdDate + ")"
    }

    companion object {
        private var decodeBase: Int = 0
        private var decodeBytes: ByteArray? = null
        private var decodeKey: Int = 0
        private var decodeSeed: Int = 0
        private var decodeShorts: ShortArray? = null

        init {
            initDecodeTables()
        }

        const val OPERATION_ID: String = "394bd193fd64c09b12638c507b2b7bd11851a955af0571f0425671d45b90d4f1"

        /**
         * The readable text, with its two fragments, is minified once when the class loads, and
         * that result is what queryDocument returns.
         */
        val QUERY_DOCUMENT: String = onContextAvailable.minify(
            "mutation ReactOnPost(\$postId:String!, \$reactionId:Int!, \$publisherId:Int!, \$createdDate:String!) {\n  react(postId:\$postId, reactionId: \$reactionId, postCreatedDate: \$createdDate, publisherUserId: \$publisherId) {\n    __typename\n    ... on TopReactions {\n      ...ReactionData\n    }\n  }\n}\nfragment ReactionData on TopReactions {\n  __typename\n  topReaction {\n    __typename\n    ... on Reactions {\n      ...UserReaction\n    }\n  }\n  count\n  userReaction {\n    __typename\n    ... on Reactions {\n      ...UserReaction\n    }\n  }\n}\nfragment UserReaction on Reactions {\n  __typename\n  id\n  displayName\n  artwork {\n    __typename\n    src\n  }\n}"
        )

        /**
         * A single shared name object; name() returns ReactOnPost, the operation name in the query
         * text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ReactOnPost"
            }
        }

        private fun initDecodeTables() {
            decodeKey = 118
            decodeSeed = -1743625548
            decodeBase = -744860871
            decodeBytes = byteArrayOf(2, -15, -3, 6, -4, 0)
        }

        // Rebuilds a string from the lookup table; every char after the first is derived from the previous one
        private fun decodeString(start: Int, lengthOffset: Int, firstChar: Int, mask: Byte, shift: Short): String {
            synchronized(QueryInterceptorOpenHelper.lock) {
                val builder = StringBuilder()
                var length: Int = lengthOffset + decodeKey
                val fromTable = length == -1
                if (fromTable) {
                    val bytes = decodeBytes
                    length = if (bytes != null) {
                        (bytes[decodeBase + start] + decodeKey).toByte().toInt()
                    } else {
                        (decodeShorts!![decodeBase + start] + decodeKey).toShort().toInt()
                    }
                }
                if (length > 0) {
                    QueryInterceptorOpenHelper.index = start + length - 2 + decodeBase + (if (fromTable) 1 else 0)
                    QueryInterceptorOpenHelper.current = (firstChar + decodeSeed).toChar()
                    builder.append(QueryInterceptorOpenHelper.current)
                    QueryInterceptorOpenHelper.previous = QueryInterceptorOpenHelper.current
                    QueryInterceptorOpenHelper.count = 1
                    while (QueryInterceptorOpenHelper.count < length) {
                        val bytes = decodeBytes
                        if (bytes != null) {
                            val value = bytes[QueryInterceptorOpenHelper.index--]
                            QueryInterceptorOpenHelper.current = (QueryInterceptorOpenHelper.previous.code +
                                ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = decodeShorts!![QueryInterceptorOpenHelper.index--]
                            QueryInterceptorOpenHelper.current = (QueryInterceptorOpenHelper.previous.code +
                                ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(QueryInterceptorOpenHelper.current)
                        QueryInterceptorOpenHelper.previous = QueryInterceptorOpenHelper.current
                        QueryInterceptorOpenHelper.count++
                    }
                }
                return builder.toString()
            }
        }
    }

    /**
     * Root of a parsed reply; its one field holds the result of the react mutation field.
     */
    data class Data (
        val react: React
    ) : onStateChanged.Data {
        override fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: ResponseWriter) {
                    // Writes react as a nested object under the same field that invoke reads, so
                    // marshalling reverses parsing.
                    writer.writeObject(RESPONSE_FIELDS[0], this@Data.react.marshaller())
                }
            }
        }

        companion object {
            /**
             * One non-null object field whose arguments point to variables by name; createdDate
             * and publisherId are mapped to postCreatedDate and publisherUserId, matching the
             * query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("react", "react", mapOf(
                    Pair("postId", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "postId"))),
                    Pair("reactionId", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "reactionId"))),
                    Pair("postCreatedDate", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "createdDate"))),
                    Pair("publisherUserId", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "publisherId")))), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // A null react field makes the !! throw NullPointerException instead of returning
                // a partial Data.
                val react: React = reader.readObject<React>(RESPONSE_FIELDS[0]) { React(it) }!!
                return Data(react)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data(responseReader)
                    }
                }
            }
        }
    }

    /**
     * __typename defaults to TopReactions, the only type condition the query puts on react.
     */
    data class React(
        val __typename: String = "TopReactions",
        val fragments: Fragments
    ) {
        fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@React.__typename)
                    // Fragment fields are written into the same writer rather than as a nested
                    // object, because in the reply they sit beside __typename.
                    this@React.fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): React {
                // Reads __typename first, then builds Fragments from the same reader, since the
                // fragment's fields are in the same JSON object.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments: Fragments = Fragments(reader)
                return React(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<React> {
                return object : ResponseFieldMapper<React> {
                    override fun map(responseReader: ResponseReader): React {
                        return React(responseReader)
                    }
                }
            }
        }

        /**
         * Holds the ReactionData fragment taken from the react object; ReactionData parses and
         * writes its own fields.
         */
        data class Fragments(
            val reactionData: ReactionData
        ) {
            fun marshaller(): isEnabled {
                return object : isEnabled {
                    override fun marshal(writer: ResponseWriter) {
                        // writeFragment writes the fragment's fields straight into the enclosing
                        // react object.
                        writer.writeFragment(this@Fragments.reactionData.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // Reads the fragment through ReactionData.invoke; if the reader yields null,
                    // the !! throws NullPointerException.
                    val reactionData: ReactionData = reader.readFragment<ReactionData>(RESPONSE_FIELDS[0]) { ReactionData.invoke(it) }!!
                    return Fragments(reactionData)
                }

                /**
                 * Same mapping as invoke, wrapped as a ResponseFieldMapper for callers that need
                 * the mapper type.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments {
                            return Fragments(responseReader)
                        }
                    }
                }
            }
        }
    }
}
