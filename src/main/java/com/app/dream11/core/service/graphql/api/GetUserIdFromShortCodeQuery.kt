/*
 * Defines a GraphQL query that looks up a user by a short reference code and turns the reply into
 * typed Kotlin objects. Apollo takes the document, operation id, name and variables from an
 * instance. Replies pass through the parse overloads into SimpleOperationResponseParser, which
 * calls responseFieldMapper. That builds Data, which reads the nested User through its
 * RESPONSE_FIELDS table. The marshallers write the same fields back in the same order, and the
 * variables object reads shortCodeValue each time it is asked, so it always reflects the
 * constructor argument.
 */
package com.app.dream11.core.service.graphql.api

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.UserType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class GetUserIdFromShortCodeQuery(val shortCodeValue: Input<String>) : Query<GetUserIdFromShortCodeQuery.Data, GetUserIdFromShortCodeQuery.Data, Operation.Variables> {

    /**
     * With no argument the Input is absent, so valueMap and the input marshaller both leave
     * shortCodeValue out of the request.
     */
    constructor() : this(Input.absent<String>())

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data.invoke(it) }

    override fun wrapData(data: GetUserIdFromShortCodeQuery.Data?): GetUserIdFromShortCodeQuery.Data? = data

    /**
     * Wrapping the bytes in an okio Buffer lets the byte and stream overloads share one parsing
     * path; the overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserIdFromShortCodeQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<GetUserIdFromShortCodeQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserIdFromShortCodeQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<GetUserIdFromShortCodeQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false for autoPersistQueries and true for withQueryDocument sends the full minified
     * document along with the variables.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "GetUserIdFromShortCodeQuery(shortCodeValue=$shortCodeValue)"

    /**
     * The "Opponent" default only applies when a User is built directly; invoke always supplies
     * the __typename read from the response.
     */
    data class User(
        val __typename: String = "Opponent",
        val id: Int,
        val userType: UserType?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this.id)
                // A null userType is written as a null string, and otherwise as the enum's
                // rawValue.
                writer.writeString(RESPONSE_FIELDS[2], this.userType?.rawValue)
            }
        }
        companion object {
            private val keySeed: Long = 7402627307331687769L

            private val keyChars: CharArray = charArrayOf('i', '\u953d')

            /**
             * Entry order must match the indexes used in invoke and marshaller. The id entry's
             * response name and field name are both built by decodeChars when the class loads and
             * then interned. Only userType is marked optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt(decodeChars((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), Color.argb(0, 0, 0, 0) + 2, ViewConfiguration.getWindowTouchSlop() shr 8).intern(), decodeChars(TextUtils.getOffsetBefore("", 0).toChar(), TextUtils.indexOf("", '0', 0) + 3, android.os.Process.myPid() shr 22).intern(), null, false, null),
                ResponseField.forEnum("userType", "userType", null, true, null)
            )
            /**
             * The !! on __typename and id makes a missing value throw NullPointerException, while
             * a missing userType becomes null before safeValueOf is reached.
             */
            operator fun invoke(reader: ResponseReader): User {
                return User(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    userType = reader.readString(RESPONSE_FIELDS[2])?.let{UserType.safeValueOf(it)}
                )
            }

            // Rebuilds a field name from keyChars, starting at offset, masked with keySeed and mask.
            private fun decodeChars(mask: Char, length: Int, offset: Int): String {
                val chars = CharArray(length)
                for (i: Int in 0 until length) {
                    val keyChar = keyChars[i+offset]
                    val index = i.toLong()
                    // The index is multiplied by keySeed as a Long, truncated to Int and cut to
                    // its low 16 bits. At i = 0 the product is 0, so the first char is just
                    // keyChar XOR mask. offset + length must stay within the two entries of
                    // keyChars, or the read at keyChars[i+offset] throws.
                    val product = index*keySeed
                    val productInt = product.toInt()
                    val low16 = productInt and 0xFFFF
                    val maskCode = mask.code
                    val mixed = low16 xor maskCode
                    val mixedChar = mixed.toChar()
                    val decoded = keyChar.code xor mixedChar.code
                    chars[i] = decoded.toChar()
                }
                return String(chars)
            }

            /**
             * Returns a mapper that delegates to invoke, so it builds the same User as a direct
             * call.
             */
            fun Mapper(): ResponseFieldMapper<GetUserIdFromShortCodeQuery.User> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Data(val user: User) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], this.user.marshaller())
            }
        }
        companion object {
            /**
             * The argument map tells Apollo to fill shortRefCode from the shortCodeValue variable
             * when the request is sent, rather than from a literal.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("user", "user", mapOf<String, Any>("shortRefCode" to mapOf<String, Any>("kind" to "Variable", "variableName" to "shortCodeValue")), false, null))
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader -> User.invoke(reader) }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<GetUserIdFromShortCodeQuery.Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId, this identifies the operation to OperationRequestBodyComposer.
         */
        const val OPERATION_ID: String = "fd9839492178a95f69f53f068580e8192b188e03b33b6d295e7373cc458de969"

        /**
         * ${'$'} puts a literal dollar sign into the text so Kotlin does not read it as a
         * template, and minify compacts the document before it is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetUserIdFromShortCode(${'$'}shortCodeValue: String) {\n  user(shortRefCode: ${'$'}shortCodeValue) {\n    __typename\n    id\n    userType\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetUserIdFromShortCode"
        }
    }

    // Only a defined shortCodeValue is sent as a variable.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // LinkedHashMap keeps insertion order, and the map stays empty when shortCodeValue is
        // absent.
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            if (shortCodeValue.defined) {
                map["shortCodeValue"] = shortCodeValue.value
            }
            return map
        }

        // Mirrors valueMap with the same key and the same defined check, so a defined null value
        // is written as null rather than skipped.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (shortCodeValue.defined) {
                    writer.writeString("shortCodeValue", shortCodeValue.value)
                }
            }
        }
    }
}
