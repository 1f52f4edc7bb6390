/*
 * Defines the applyCoupon GraphQL query for Apollo's Query contract: it carries one
 * ApplyCouponInput as its only variable and exposes a fixed operation id, a minified query
 * document and an operation name. Parsing runs from the parse overloads into
 * SimpleOperationResponseParser, which calls responseFieldMapper; from there Data.map reads
 * applyCoupon and each nested class's map reads its own fields, building an immutable tree.
 * Marshalling runs the other way, with each class's marshaller writing the same FIELDS entries by
 * the same indexes, so a parsed tree can be written back in the same shape. Required fields are
 * unwrapped with !!, while nullable ones stay null. A private decode helper in the companion
 * rebuilds strings from int arrays under a shared lock, and its result is used as the label in the
 * parse null checks.
 */
package com.alneren.payment

import com.apollographql.apollo.api.Operation as GraphOperation
import com.apollographql.apollo.api.OperationName as OperationLabel
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response as OperationResponse
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters as TypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller as InputMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter as InputWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryText
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.internal.ResponseWriter as FieldWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import common.ApplyCouponInput
import util.StringCipher
import o.NullChecks
import okio.Buffer as ResponseBuffer
import okio.BufferedSource as ResponseSource
import okio.ByteString
import java.io.IOException

/**
 * The query's identity is its input alone: equals, hashCode, toString, copy and component1 all
 * work only from input, so it behaves like a single-property value class. The first type argument
 * is the parsed Data and the second is what wrapData returns, which here is the same Data type.
 */
class ApplyCouponQuery(val input: ApplyCouponInput) : Query<ApplyCouponQuery.Data, ApplyCouponQuery.Data, GraphOperation.Variables> {
    companion object {
        /**
         * Returned by operationId(). Apollo sends it to the server to identify the operation, most
         * notably when a request is composed with autoPersistQueries set. The server must know it
         * by this exact value.
         */
        const val OPERATION_ID: String = "98f083ff46c8f9da2df6c8698cbbf91b772f1f2f73c6ebe00911f13dc9fc9a66"
        /**
         * Minified once, when the companion is initialised, and then shared by every instance.
         * Every field selected here must line up with a FIELDS entry in the matching nested class.
         * For example, MsgTitle and MsgText are capitalised here and in ErrorDetails.FIELDS, while
         * the Kotlin properties are msgTitle and msgText.
         */
        val QUERY_DOCUMENT: String = QueryText.minify("query applyCoupon(\$input: ApplyCouponInput!) {\n  applyCoupon(input: \$input) {\n    __typename\n    discountDetails {\n      __typename\n      productId\n      isDiscountApplied\n      errorDetails {\n        __typename\n        code\n        MsgTitle\n        MsgText\n      }\n      discountDetails {\n        __typename\n        actualAmount {\n          __typename\n          value\n          currency {\n            __typename\n            name\n            symbol\n          }\n        }\n        initialDiscount {\n          __typename\n          price {\n            __typename\n            value\n            currency {\n              __typename\n              name\n              symbol\n            }\n          }\n          info\n          percentageDiscount\n          priceDiscount\n        }\n        couponDiscount {\n          __typename\n          price {\n            __typename\n            value\n            currency {\n              __typename\n              name\n              symbol\n            }\n          }\n          info\n          percentageDiscount\n          priceDiscount\n        }\n        totalAmount {\n          __typename\n          price {\n            __typename\n            value\n            currency {\n              __typename\n              name\n              symbol\n            }\n          }\n          info\n          percentageDiscount\n          priceDiscount\n        }\n      }\n    }\n  }\n}")
        /**
         * Anonymous OperationName whose name() is the fixed label applyCoupon, shared by every
         * instance through name().
         */
        val OPERATION_NAME: OperationLabel = object : OperationLabel {
            override fun name(): String {
                return "applyCoupon"
            }
        }

        /**
         * There are 18 entries because decode uses indexes 0 through 15 as per-round keys and
         * indexes 16 and 17 in the two steps after the rounds. decode works on a clone, so
         * whatever mixKey does to its argument never reaches this array.
         */
        private val stringKey: IntArray = intArrayOf(1565114245, -957151058, 1749101614, -2015641293, 1302862666, -1945951433, 548111054,
            903061278, -1895058010, 1538180306, 747752289, -1973700831, -1835903111, -1364238559, 118910041,
            1321116879, -1662895791, -1256477065)

        // Decodes an obfuscated string; the block cipher works on shared state in StringCipher, hence the lock.
        private fun decode(encoded: IntArray, length: Int): String {
            return synchronized(StringCipher.lock) {
                val block = CharArray(4)
                // Each Int carries two 16-bit chars, so the buffer holds twice as many chars as
                // there are encoded ints. For example, 4 ints give an 8-char buffer, and a length
                // of 6 later keeps only the first 6 chars.
                val chars = CharArray(encoded.size shl 1)
                // A fresh copy on every call means each decode starts from the same key state,
                // whatever earlier calls did to their own copies.
                val keys = stringKey.clone()
                // index is shared static state that the previous call left at its end value, so it
                // has to be reset before the loop reads encoded[index].
                StringCipher.index = 0
                // Each pass consumes two ints, index and index + 1, as one 64-bit block, so
                // encoded must have an even size.
                while (StringCipher.index < encoded.size) {
                    // Splits the two ints into four chars: the high 16 bits through shr 16 and the
                    // low 16 bits through the plain toChar truncation.
                    block[0] = (encoded[StringCipher.index] shr 16).toChar()
                    block[1] = encoded[StringCipher.index].toChar()
                    block[2] = (encoded[StringCipher.index + 1] shr 16).toChar()
                    block[3] = encoded[StringCipher.index + 1].toChar()
                    // Rejoining the chars restores the original ints. For example, 0x00010002
                    // splits into chars 1 and 2, and (1 shl 16) + 2 gives 0x00010002 again.
                    // Because the char codes are never negative, the addition cannot borrow into
                    // the high half.
                    StringCipher.left = (block[0].code shl 16) + block[1].code
                    StringCipher.right = (block[2].code shl 16) + block[3].code
                    // mixKey is applied to the key copy before each block and again after it, so
                    // the key state carries from one block to the next. The blocks therefore have
                    // to be processed in order starting at index 0, and skipping or reordering
                    // them would change the output.
                    StringCipher.mixKey(keys)
                    // There are 16 rounds, each of the same shape: left is mixed with round key
                    // keys[step], roundFunction of the new left is xored into right, and then the
                    // halves swap.
                    for (step in 0 until 16) {
                        StringCipher.left = StringCipher.left xor keys[step]
                        StringCipher.right = StringCipher.roundFunction(StringCipher.left) xor StringCipher.right
                        val swap = StringCipher.left
                        StringCipher.left = StringCipher.right
                        StringCipher.right = swap
                    }
                    // Undoes the swap left by the final round, then mixes in keys[16] and keys[17]
                    // as the closing step on the two halves.
                    val swap = StringCipher.left
                    StringCipher.left = StringCipher.right
                    StringCipher.right = swap xor keys[16]
                    StringCipher.left = StringCipher.left xor keys[17]
                    // Splits the 32-bit halves back into four chars in the same high-then-low
                    // order used when the block was read.
                    block[0] = (StringCipher.left ushr 16).toChar()
                    block[1] = StringCipher.left.toChar()
                    block[2] = (StringCipher.right ushr 16).toChar()
                    block[3] = StringCipher.right.toChar()
                    StringCipher.mixKey(keys)
                    // Since index advances by 2, block k sits at index 2k and fills chars 4k
                    // through 4k + 3. For example, the second block (index 2) writes positions 4
                    // to 7.
                    chars[StringCipher.index shl 1] = block[0]
                    chars[(StringCipher.index shl 1) + 1] = block[1]
                    chars[(StringCipher.index shl 1) + 2] = block[2]
                    chars[(StringCipher.index shl 1) + 3] = block[3]
                    StringCipher.index += 2
                }
                // Chars past length are trailing padding from the last block and are dropped. For
                // example, 4 ints decode to 8 chars, and a length of 6 returns the first 6.
                String(chars, 0, length)
            }
        }

    }

    @Transient
    private val variables: GraphOperation.Variables = object : GraphOperation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A LinkedHashMap keeps insertion order. With only the input key here, the map always
            // has exactly one entry.
            val tmpMap: MutableMap< String, Any> = LinkedHashMap<String, Any>();
            tmpMap["input"] = input
            return tmpMap;
        }

        // Builds a new marshaller on each call. Writing input is delegated to ApplyCouponInput's
        // own marshaller, so how the fields inside the input are written is decided there.
        override fun marshaller(): InputMarshaller {
            return object : InputMarshaller {
                override fun marshal(writer: InputWriter) {
                    // The qualified this@ApplyCouponQuery refers to the outer query's input, not
                    // to anything on the anonymous Variables object.
                    writer.writeObject("input", this@ApplyCouponQuery.input.marshaller())
                }
            }
        }

    }

    /**
     * operationId, queryDocument, variables and name just hand back the companion constants or the
     * per-instance variables object, so they return the same values on every call.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): GraphOperation.Variables {
        return variables
    }

    override fun name(): OperationLabel {
        return OPERATION_NAME
    }

    /**
     * The parser calls this to turn the root reader into Data. Each call returns a new stateless
     * mapper that delegates to Data.map.
     */
    override fun responseFieldMapper(): FieldMapper<ApplyCouponQuery.Data> {
        return object : FieldMapper<ApplyCouponQuery.Data> {
            override fun map(reader: FieldReader): ApplyCouponQuery.Data {
                return ApplyCouponQuery.Data.map(reader)
            }
        }
    }

    /**
     * The main parse path: the other three overloads all end here. SimpleOperationResponseParser
     * reads the response envelope and calls back into this query's responseFieldMapper to build
     * Data.
     */
    @Throws(IOException::class)
    override fun parse(responseSource: ResponseSource, scalarTypeAdapters: TypeAdapters): OperationResponse<ApplyCouponQuery.Data> {
        // Passes the source and a decoded, interned label to NullChecks.checkParameter before any
        // reading starts. The label comes from decode on every call; it is not cached.
        NullChecks.checkParameter(responseSource, decode(intArrayOf(2001409019, -111471378, 1611536234, 938063168), 6).intern())
        return ResponseParser.parse(responseSource, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: TypeAdapters): OperationResponse<ApplyCouponQuery.Data> {
        // Copies the ByteString into a new in-memory Buffer, which is itself a BufferedSource, and
        // then takes the checked overload above.
        return parse(ResponseBuffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(responseSource: ResponseSource): OperationResponse<ApplyCouponQuery.Data> {
        // Runs the same parameter check as the two-argument overload, which is then run a second
        // time when the call delegates to it.
        NullChecks.checkParameter(responseSource, decode(intArrayOf(2001409019, -111471378, 1611536234, 938063168), 6).intern())
        // Uses Apollo's default scalar adapters. Callers that need custom adapters have to use the
        // two-argument overload.
        return parse(responseSource, TypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): OperationResponse<ApplyCouponQuery.Data> {
        // Goes through the ByteString overload with default adapters, so the result comes from the
        // same Buffer-and-parse path.
        return parse(byteString, TypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: TypeAdapters): ByteString {
        // false means automatic persisted queries are off and true means the query document is
        // included, so the body carries the full document text along with the operation id and
        // variables.
        return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Behaves the same as the overload above, but with Apollo's default scalar adapters.
        return RequestBodyComposer.compose(this, false, true, TypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: TypeAdapters): ByteString {
        // Passes the caller's flags through unchanged. For example, autoPersistQueries true with
        // withQueryDocument false sends the operation id without the document text.
        return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Allows destructuring, as in val (input) = query.
     */
    fun component1(): ApplyCouponInput {
        return this.input
    }

    /**
     * With no argument, this builds a new query around the same input object, so the copy equals
     * the original.
     */
    fun copy(input: ApplyCouponInput = this.input): ApplyCouponQuery {
        return ApplyCouponQuery(input)
    }


    /**
     * Identity, since the type returned after wrapping is the same Data type that was parsed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Two queries are equal exactly when their inputs are equal by ApplyCouponInput.equals. This
     * agrees with hashCode, which hashes only input.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is ApplyCouponQuery) {
                if (this.input == other.input) {
                    return true
                }
            }

            return false
        }
    }

    override fun hashCode(): Int {
        return this.input.hashCode()
    }

    /**
     * Builds text such as ApplyCouponQuery(input=...), using the input's own toString.
     */
    override fun toString(): String {
        return "ApplyCouponQuery" + "(input=" + this.input + ")"
    }

    /**
     * The root of the response. applyCoupon is null when the server returns null for it, which its
     * FIELDS entry allows by marking it optional.
     */
    class Data(val applyCoupon: ApplyCoupon?) : GraphOperation.Data {
        override fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    // When applyCoupon is null, a null marshaller is passed and the field is
                    // written as null rather than left out.
                    writer.writeObject(FIELDS[0], applyCoupon?.toMarshaller())
                }
            }
        }

        /**
         * Equality is decided by applyCoupon alone; two Data objects whose applyCoupon values are
         * both null compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is Data) {
                    if (this@Data.applyCoupon == other.applyCoupon) {
                        return true
                    }
                }

                return false
            }
        }

        override fun hashCode(): Int {
            // A null applyCoupon hashes to 0, which stays consistent with equals treating two null
            // values as equal.
            return this@Data.applyCoupon?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(applyCoupon=${applyCoupon})"
        }

        companion object {
            /**
             * The single root field. The argument map ties the field's input argument to the query
             * variable named input, through kind Variable and variableName input. The true flag
             * marks the field as optional, so it may be null.
             */
            private val FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forObject(
                        "applyCoupon",
                        "applyCoupon",
                        mapOf<String, Map<String, String>>(
                            Pair(
                                "input",
                                mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "input")
                                )
                            )
                        ),
                        true,
                        null
                    )
                )

            /**
             * Reads the root field through FIELDS[0]. The nested lambda runs for a present object
             * and hands a scoped reader to ApplyCoupon.map, while a null field yields a null
             * applyCoupon.
             */
            fun map(reader: FieldReader): Data {
                val applyCoupon = reader.readObject(FIELDS[0]) { objectReader ->
                    ApplyCoupon.map(objectReader)
                }

                return Data(applyCoupon)
            }
        }

    }

    /**
     * Wraps the list of per-product discount results. __typename and the list are both required,
     * so a parsed instance never has either one null.
     */
    class ApplyCoupon(
        val __typename: String,
        val discountDetails: List<DiscountDetail>
    ) {
        fun toMarshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    // Writes the list item by item. Each element is cast to DiscountDetail?, and a
                    // null element is written as a null object through the same listItemWriter.
                    writer.writeList(FIELDS[1], discountDetails) { listItems, listItemWriter ->
                        listItems?.forEach { next ->
                            val discountDetail = next as DiscountDetail?
                            listItemWriter.writeObject(
                                if (discountDetail != null) discountDetail.toMarshaller() else null
                            )
                        }
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is ApplyCoupon) {
                    if (this@ApplyCoupon.__typename == other.__typename && this@ApplyCoupon.discountDetails == other.discountDetails) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // Standard 31-based combination. For example, if __typename hashes to 1 and the list
            // hashes to 2, the result is 1 * 31 + 2 = 33. List hashing depends on element order,
            // matching list equality.
            return (this@ApplyCoupon.__typename.hashCode()) * 31 + (this@ApplyCoupon.discountDetails.hashCode())
        }

        override fun toString(): String {
            return "ApplyCoupon(__typename=${__typename}, discountDetails=${discountDetails})"
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is discountDetails, and both map and toMarshaller
             * rely on this order. Both entries are marked non-optional with false.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("discountDetails", "discountDetails", null, false, null)
            )

            /**
             * Fails with a NullPointerException when __typename is missing. The list is read item
             * by item through DiscountDetail.map.
             */
            fun map(reader: FieldReader): ApplyCoupon {
                val __typename = reader.readString(FIELDS[0])!!
                // The outer !! rejects a null list and the map with it!! rejects any null element,
                // so the result holds only non-null entries. An empty JSON array gives an empty
                // list.
                val discountDetails = reader.readList(FIELDS[1]) { listItemReader ->
                    listItemReader.readObject { objectReader ->
                        DiscountDetail.map(objectReader)
                    }
                }!!.map { it!! }
                return ApplyCoupon(__typename, discountDetails)
            }

        }
    }

    /**
     * One entry per product. errorDetails and discountDetails are both nullable, so a result may
     * carry either, both or neither. isDiscountApplied is a plain Boolean and cannot be null.
     */
    class DiscountDetail(

        val __typename: String,
        val productId: String,
        val isDiscountApplied: Boolean,
        val errorDetails: ErrorDetails?,
        val discountDetails: DiscountDetails?
    ) {
        fun toMarshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], productId)
                    writer.writeBoolean(FIELDS[2], isDiscountApplied)
                    // Nullable child objects are written as null rather than skipped, so the
                    // written object always has all five keys.
                    writer.writeObject(FIELDS[3], if (errorDetails != null) errorDetails.marshaller() else null)
                    writer.writeObject(FIELDS[4], if (discountDetails != null) discountDetails.marshaller() else null)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is DiscountDetail) {
                    // All five properties must match. The two nullable children are compared with
                    // ==, so null equals only null.
                    if (this@DiscountDetail.__typename == (other.__typename) && this@DiscountDetail.productId == (other.productId) && this@DiscountDetail.isDiscountApplied == (other.isDiscountApplied) && this@DiscountDetail.errorDetails == (other.errorDetails) && this@DiscountDetail.discountDetails == (other.discountDetails)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // Folds the five properties in declaration order with factor 31, with the Boolean
            // contributing 1 or 0 and each null child 0. For example, hashes of 1 and 2 with true
            // and two nulls give (((1 * 31 + 2) * 31 + 1) * 31 + 0) * 31 + 0 = 984,226.
            return (((this@DiscountDetail.__typename.hashCode() * 31 + this@DiscountDetail.productId.hashCode()) * 31 + (if (this@DiscountDetail.isDiscountApplied) 1 else 0)) * 31 + (this@DiscountDetail.errorDetails?.hashCode()
                ?: 0)) * 31 + (this@DiscountDetail.discountDetails?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "DiscountDetail(__typename=${__typename}, productId=${productId}, isDiscountApplied=${isDiscountApplied}, errorDetails=${errorDetails}, discountDetails=${discountDetails})"
        }

        companion object {
            /**
             * The indexes fix the order shared by map and toMarshaller. Only errorDetails (3) and
             * discountDetails (4) are optional, with true.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("productId", "productId", null, false, null),
                ResponseField.forBoolean("isDiscountApplied", "isDiscountApplied", null, false, null),
                ResponseField.forObject("errorDetails", "errorDetails", null, true, null),
                ResponseField.forObject("discountDetails", "discountDetails", null, true, null)
            )

            /**
             * Reads the fields in FIELDS order. The three scalars are unwrapped with !!, so a
             * missing productId or isDiscountApplied ends the parse with a NullPointerException.
             */
            fun map(reader: FieldReader): DiscountDetail {
                val __typename = reader.readString(FIELDS[0])!!
                val productId = reader.readString(FIELDS[1])!!
                // readBoolean returns Boolean?, and !! turns a null into a NullPointerException
                // instead of defaulting to false.
                val isDiscountApplied = reader.readBoolean(FIELDS[2])!!
                // Yields null when the response has no errorDetails object. Otherwise it delegates
                // to ErrorDetails.map with a reader scoped to that object.
                val errorDetails = reader.readObject(FIELDS[3]) { objectReader ->
                    ErrorDetails.map(objectReader)
                }
                val discountDetails = reader.readObject(FIELDS[4]) { objectReader ->
                    DiscountDetails.map(objectReader)
                }
                return DiscountDetail(__typename, productId, isDiscountApplied, errorDetails, discountDetails)
            }

        }
    }

    /**
     * Error information for one product. All four strings are required. msgTitle and msgText are
     * read from the response keys MsgTitle and MsgText given in FIELDS.
     */
    class ErrorDetails(
        val __typename: String,
        val code: String,
        val msgTitle: String,
        val msgText: String
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    // Writes through the FIELDS entries, so the output uses the capitalised
                    // response names MsgTitle and MsgText, not the property names.
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], code)
                    writer.writeString(FIELDS[2], msgTitle)
                    writer.writeString(FIELDS[3], msgText)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is ErrorDetails) {
                    if (this@ErrorDetails.__typename == (other.__typename) && this@ErrorDetails.code == (other.code) && this@ErrorDetails.msgTitle == (other.msgTitle) && this@ErrorDetails.msgText == (other.msgText)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // Combines the four strings with factor 31. For example, hashes 1, 2, 3 and 4 give ((1
            // * 31 + 2) * 31 + 3) * 31 + 4 = 31,810.
            return ((this@ErrorDetails.__typename.hashCode() * 31 + this@ErrorDetails.code.hashCode()) * 31 + this@ErrorDetails.msgTitle.hashCode()) * 31 + this@ErrorDetails.msgText.hashCode()
        }

        override fun toString(): String {
            return "ErrorDetails(__typename=${__typename}, code=${code}, msgTitle=${msgTitle}, msgText=${msgText})"
        }

        companion object {
            /**
             * The response names MsgTitle and MsgText are capitalised and must match
             * QUERY_DOCUMENT exactly, or the reader will not find them and the !! in map will
             * throw.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, false, null),
                ResponseField.forString("MsgTitle", "MsgTitle", null, false, null),
                ResponseField.forString("MsgText", "MsgText", null, false, null),
            )

            /**
             * Each of the four reads is unwrapped with !!, so a missing code or message fails the
             * whole parse rather than producing a partial ErrorDetails.
             */
            fun map(reader: FieldReader): ErrorDetails {
                val __typename = reader.readString(FIELDS[0])!!
                val code = reader.readString(FIELDS[1])!!
                val msgTitle = reader.readString(FIELDS[2])!!
                // The value read from MsgText is held as errorText and passed as the msgText
                // constructor argument.
                val errorText = reader.readString(FIELDS[3])!!

                return ErrorDetails(__typename, code, msgTitle, errorText)
            }

        }
    }

    /**
     * Holds the amounts for one product. actualAmount and totalAmount are required, while
     * initialDiscount and couponDiscount may be null when that kind of discount is absent.
     */
    class DiscountDetails(
        val __typename: String,
        val actualAmount: ActualAmount,
        val initialDiscount: InitialDiscount?,
        val couponDiscount: CouponDiscount?,
        val totalAmount: TotalAmount
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    // Required children are marshalled directly, while the optional
                    // initialDiscount and couponDiscount are written as null when absent.
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], actualAmount.marshaller())
                    writer.writeObject(FIELDS[2], if (initialDiscount != null) initialDiscount.marshaller() else null)
                    writer.writeObject(FIELDS[3], if (couponDiscount != null) couponDiscount.marshaller() else null)
                    writer.writeObject(FIELDS[4], totalAmount.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is DiscountDetails) {
                    if (this@DiscountDetails.__typename == (other.__typename) && this@DiscountDetails.actualAmount == (other.actualAmount) && this@DiscountDetails.initialDiscount == (other.initialDiscount) && this@DiscountDetails.couponDiscount == (other.couponDiscount) && this@DiscountDetails.totalAmount == (other.totalAmount)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // Folds the five properties with factor 31, with each null discount contributing 0.
            // For example, hashes 1 and 2, two nulls and 3 give (((1 * 31 + 2) * 31 + 0) * 31 + 0)
            // * 31 + 3 = 983,086.
            return (((this@DiscountDetails.__typename.hashCode() * 31 + this@DiscountDetails.actualAmount.hashCode()) * 31 + (this@DiscountDetails.initialDiscount?.hashCode()
                ?: 0)) * 31 + (this@DiscountDetails.couponDiscount?.hashCode()
                ?: 0)) * 31 + this@DiscountDetails.totalAmount.hashCode()
        }

        override fun toString(): String {
            return "DiscountDetails(__typename=${__typename}, actualAmount=${actualAmount}, initialDiscount=${initialDiscount}, couponDiscount=${couponDiscount}, totalAmount=${totalAmount})"
        }

        companion object {
            /**
             * The indexes fix the order shared by map and marshaller. Only indexes 2 and 3, the
             * two discounts, are marked optional.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("actualAmount", "actualAmount", null, false, null),
                ResponseField.forObject("initialDiscount", "initialDiscount", null, true, null),
                ResponseField.forObject("couponDiscount", "couponDiscount", null, true, null),
                ResponseField.forObject("totalAmount", "totalAmount", null, false, null)
            )

            /**
             * The two required objects are unwrapped with !!, while the two optional discount
             * objects stay null when the response has none.
             */
            fun map(reader: FieldReader): DiscountDetails {
                val __typename = reader.readString(FIELDS[0])!!
                val actualAmount = reader.readObject(FIELDS[1]) { objectReader ->
                    ActualAmount.map(objectReader)
                }!!
                val initialDiscount = reader.readObject(FIELDS[2]) { objectReader ->
                    InitialDiscount.map(objectReader)
                }
                val couponDiscount = reader.readObject(FIELDS[3]) { objectReader ->
                    CouponDiscount.map(objectReader)
                }
                val totalAmount = reader.readObject(FIELDS[4]) { objectReader ->
                    TotalAmount.map(objectReader)
                }!!

                return DiscountDetails(__typename, actualAmount, initialDiscount, couponDiscount, totalAmount)
            }

        }
    }

    /**
     * A plain amount. value is kept as the server's string and is never parsed into a number here,
     * so formatting and precision are whatever the server sends.
     */
    class ActualAmount(val __typename: String, val value: String, val currency: CurrencyLabel) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], value)
                    // currency is required, so its marshaller is called directly with no null
                    // branch.
                    writer.writeObject(FIELDS[2], currency.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is ActualAmount) {
                    if (this@ActualAmount.__typename == (other.__typename) && this@ActualAmount.value == (other.value) && this@ActualAmount.currency == (other.currency)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // For example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1,026.
            return (this@ActualAmount.__typename.hashCode() * 31 + this@ActualAmount.value.hashCode()) * 31 + this@ActualAmount.currency.hashCode()

        }

        override fun toString(): String {
            return "ActualAmount(__typename=${__typename}, value=${value}, currency=${currency})"
        }

        companion object {

            /**
             * All three fields are required, with false, and currency is read as a nested object
             * at index 2.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null),
                ResponseField.forObject("currency", "currency", null, false, null)
            )

            /**
             * A missing currency object makes the !! on the readObject result throw.
             */
            fun map(reader: FieldReader): ActualAmount {
                val __typename = reader.readString(FIELDS[0])!!
                val value = reader.readString(FIELDS[1])!!
                val currency = reader.readObject(FIELDS[2]) { objectReader ->
                    CurrencyLabel.map(objectReader)
                }!!

                return ActualAmount(__typename, value, currency)
            }

        }
    }

    /**
     * A discount line made of a price, an info text and up to two optional numeric discounts.
     * Either or both doubles may be null when the server omits them.
     */
    class InitialDiscount(
        val __typename: String,
        val price: Price,
        val info: String,
        val percentageDiscount: Double?,
        val priceDiscount: Double?
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], price.marshaller())
                    writer.writeString(FIELDS[2], info)
                    // writeDouble receives a Double? and so writes null for a missing percentage
                    // or price discount.
                    writer.writeDouble(FIELDS[3], percentageDiscount)
                    writer.writeDouble(FIELDS[4], priceDiscount)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is InitialDiscount) {
                    // The nullable doubles compare with ==, which for Double? is equality of the
                    // boxed values, so null equals only null.
                    if (this@InitialDiscount.__typename == (other.__typename) && this@InitialDiscount.price == (other.price) && this@InitialDiscount.info == (other.info) && this@InitialDiscount.percentageDiscount == (other.percentageDiscount) && this@InitialDiscount.priceDiscount == (other.priceDiscount)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // Null doubles contribute 0. For example, hashes 1, 2 and 3 with both doubles null
            // give (((1 * 31 + 2) * 31 + 3) * 31 + 0) * 31 + 0 = 986,031.
            return (((this@InitialDiscount.__typename.hashCode() * 31 + this@InitialDiscount.price.hashCode()) * 31 + this@InitialDiscount.info.hashCode()) * 31 + (this@InitialDiscount.percentageDiscount?.hashCode()
                ?: 0)) * 31 + (this@InitialDiscount.priceDiscount?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "InitialDiscount(__typename=${__typename}, price=${price}, info=${info}, percentageDiscount=${percentageDiscount}, priceDiscount=${priceDiscount})"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("price", "price", null, false, null),
                ResponseField.forString("info", "info", null, false, null),
                ResponseField.forDouble("percentageDiscount", "percentageDiscount", null, true, null),
                ResponseField.forDouble("priceDiscount", "priceDiscount", null, true, null)
            )

            /**
             * price and info are required, with !!, while readDouble returns Double? and the two
             * discounts are kept as they are, null included.
             */
            fun map(reader: FieldReader): InitialDiscount {
                val __typename = reader.readString(FIELDS[0])!!
                val price = reader.readObject(FIELDS[1]) { objectReader ->
                    Price.map(objectReader)
                }!!
                val info = reader.readString(FIELDS[2])!!
                val percentageDiscount = reader.readDouble(FIELDS[3])
                val priceDiscount = reader.readDouble(FIELDS[4])

                return InitialDiscount(__typename, price, info, percentageDiscount, priceDiscount)
            }

        }
    }

    /**
     * The price object used only by InitialDiscount. Its currency is the InitialDiscountCurrency
     * type, which stays a separate type from the other currency classes.
     */
    class Price(
        val __typename: String,
        val value: String,
        val currency: InitialDiscountCurrency
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], this@Price.__typename)
                    writer.writeString(FIELDS[1], this@Price.value)
                    // currency is required, so its marshaller is called directly.
                    writer.writeObject(FIELDS[2], this@Price.currency.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is Price) {
                    if (this@Price.__typename == (other.__typename) && this@Price.value == (other.value) && this@Price.currency == (other.currency)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // For example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1,026.
            return (this@Price.__typename.hashCode() * 31 + this@Price.value.hashCode()) * 31 + this@Price.currency.hashCode()
        }

        override fun toString(): String {
            return "Price(__typename=${__typename}, value=${value}, currency=${currency})"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null),
                ResponseField.forObject("currency", "currency", null, false, null)
            )

            /**
             * All three reads are unwrapped with !!, so a price without a currency object fails
             * the parse.
             */
            fun map(reader: FieldReader): Price {
                val __typename = reader.readString(FIELDS[0])!!
                val value = reader.readString(FIELDS[1])!!

                val currency = reader.readObject(FIELDS[2]) { objectReader ->
                    InitialDiscountCurrency.map(objectReader)
                }!!

                return Price(__typename, value, currency)
            }

        }
    }

    /**
     * The currency of ActualAmount. Its toString prints the label Currency rather than the class
     * name, so log text will not show CurrencyLabel.
     */
    class CurrencyLabel(
        val __typename: String,
        val name: String,
        val symbol: String
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], name)
                    writer.writeString(FIELDS[2], symbol)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is CurrencyLabel) {
                    // Requires the other object to be a CurrencyLabel too, so an
                    // InitialDiscountCurrency or Currency holding the same three strings is not
                    // equal to it.
                    if (__typename == (other.__typename) && name == (other.name) && symbol == (other.symbol)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // For example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1,026.
            return (__typename.hashCode() * 31 + name.hashCode()) * 31 + symbol.hashCode()
        }

        override fun toString(): String {
            return "Currency(__typename=${__typename}, name=${name}, symbol=${symbol})"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * name and symbol are both required, with !!, so a currency lacking a symbol fails the
             * whole parse.
             */
            fun map(reader: FieldReader): CurrencyLabel {
                val __typename = reader.readString(FIELDS[0])!!
                val name = reader.readString(FIELDS[1])!!
                val symbol = reader.readString(FIELDS[2])!!

                return CurrencyLabel(__typename, name, symbol)
            }

        }
    }

    /**
     * The same shape as CurrencyLabel but a distinct type, used only under Price. Its toString
     * prints the label Currency1.
     */
    class InitialDiscountCurrency(
        val __typename: String,
        val name: String,
        val symbol: String
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], name)
                    writer.writeString(FIELDS[2], symbol)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is InitialDiscountCurrency) {
                    // The is-check restricts equality to this type, so two currency objects of
                    // different nested classes with identical fields still compare unequal.
                    if (__typename == (other.__typename) && name == (other.name) && symbol == (other.symbol)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31 + name.hashCode()) * 31 + symbol.hashCode()
        }

        override fun toString(): String {
            return "Currency1(__typename=${__typename}, name=${name}, symbol=${symbol})"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * Reads __typename, name and symbol in FIELDS order, each unwrapped with !!.
             */
            fun map(reader: FieldReader): InitialDiscountCurrency {
                val __typename = reader.readString(FIELDS[0])!!
                val name = reader.readString(FIELDS[1])!!
                val symbol = reader.readString(FIELDS[2])!!

                return InitialDiscountCurrency(__typename, name, symbol)
            }

        }
    }

    /**
     * A discount line of the same shape as InitialDiscount, but its price uses PriceCurrency, so
     * the two types cannot be swapped or compared as equal.
     */
    class CouponDiscount(
        val __typename: String,
        val price: PriceCurrency,
        val info: String,
        val percentageDiscount: Double?,
        val priceDiscount: Double?
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], price.marshaller())
                    writer.writeString(FIELDS[2], info)
                    // Null doubles are written as null values rather than left out.
                    writer.writeDouble(FIELDS[3], percentageDiscount)
                    writer.writeDouble(FIELDS[4], priceDiscount)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is CouponDiscount) {
                    // The Double? properties compare by boxed equality, so null equals only null
                    // and two equal non-null values are equal.
                    if (__typename == (other.__typename) && price == (other.price) && info == (other.info) && percentageDiscount == (other.percentageDiscount) && priceDiscount == (other.priceDiscount)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // For example, hashes 1, 2 and 3 with both doubles null give (((1 * 31 + 2) * 31 + 3)
            // * 31 + 0) * 31 + 0 = 986,031.
            return (((__typename.hashCode() * 31 + price.hashCode()) * 31 + info.hashCode()) * 31 + (percentageDiscount?.hashCode()
                ?: 0)) * 31 + (priceDiscount?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "CouponDiscount(__typename=${__typename}, price=${price}, info=${info}, percentageDiscount=${percentageDiscount}, priceDiscount=${priceDiscount})"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("price", "price", null, false, null),
                ResponseField.forString("info", "info", null, false, null),
                ResponseField.forDouble("percentageDiscount", "percentageDiscount", null, true, null),
                ResponseField.forDouble("priceDiscount", "priceDiscount", null, true, null)
            )

            /**
             * price and info are unwrapped with !!, while the two discounts come back from
             * readDouble as nullable values.
             */
            fun map(reader: FieldReader): CouponDiscount {
                val __typename = reader.readString(FIELDS[0])!!

                val price = reader.readObject(FIELDS[1]) { objectReader ->
                    PriceCurrency.map(objectReader)
                }!!
                val info = reader.readString(FIELDS[2])!!
                val percentageDiscount = reader.readDouble(FIELDS[3])
                val priceDiscount = reader.readDouble(FIELDS[4])

                return CouponDiscount(__typename, price, info, percentageDiscount, priceDiscount)
            }

        }
    }

    /**
     * The price object of CouponDiscount. Its toString prints the label Price1.
     */
    class PriceCurrency(
        val __typename: String,
        val value: String,
        val currency: Currency
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], this@PriceCurrency.__typename)
                    writer.writeString(FIELDS[1], this@PriceCurrency.value)
                    writer.writeObject(FIELDS[2], this@PriceCurrency.currency.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                // Equality needs the same type and equal __typename, value and currency, with
                // currency compared through Currency.equals.
                if (other is PriceCurrency) {
                    if (this@PriceCurrency.__typename == (other.__typename) && this@PriceCurrency.value == (other.value) && this@PriceCurrency.currency == (other.currency)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            return (this@PriceCurrency.__typename.hashCode() * 31 + this@PriceCurrency.value.hashCode()) * 31 + this@PriceCurrency.currency.hashCode()
        }

        override fun toString(): String {
            return "Price1(__typename=${__typename}, value=${value}, currency=${currency})"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null),
                ResponseField.forObject("currency", "currency", null, false, null)
            )

            /**
             * currency is required, so the !! after readObject throws if the object is absent.
             */
            fun map(reader: FieldReader): PriceCurrency {
                val __typename = reader.readString(FIELDS[0])!!
                val value = reader.readString(FIELDS[1])!!

                val currency = reader.readObject(FIELDS[2]) { objectReader ->
                    Currency.map(objectReader)
                }!!

                return PriceCurrency(__typename, value, currency)
            }

        }
    }

    /**
     * The currency under PriceCurrency. Inside ApplyCouponQuery the name Currency resolves to this
     * nested class, and its toString prints the label Currency2.
     */
    class Currency(
        val __typename: String,
        val name: String,
        val symbol: String
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], name)
                    writer.writeString(FIELDS[2], symbol)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is Currency) {
                    if (this@Currency.__typename == (other.__typename) && this@Currency.name == (other.name) && this@Currency.symbol == (other.symbol)) {
                        return true
                    }
                }
                return false
            }
        }


        override fun hashCode(): Int {
            // For example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1,026.
            return (__typename.hashCode() * 31 + name.hashCode()) * 31 + symbol.hashCode()
        }

        override fun toString(): String {
            return "Currency2(__typename=${__typename}, name=${name}, symbol=${symbol})"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * Each of the three strings is unwrapped with !!, in FIELDS order.
             */
            fun map(reader: FieldReader): Currency {
                val __typename = reader.readString(FIELDS[0])!!
                val name = reader.readString(FIELDS[1])!!
                val symbol = reader.readString(FIELDS[2])!!

                return Currency(__typename, name, symbol)
            }

        }
    }

    /**
     * The final total line for a product, required in DiscountDetails. It has the same shape as
     * the two discount lines, but its price is the TotalAmountPrice type.
     */
    class TotalAmount(
        val __typename: String,
        val price: TotalAmountPrice,
        val info: String,
        val percentageDiscount: Double?,
        val priceDiscount: Double?
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], price.marshaller())
                    writer.writeString(FIELDS[2], info)
                    // Null doubles are written as null values, so all five keys are always present
                    // in the output.
                    writer.writeDouble(FIELDS[3], percentageDiscount)
                    writer.writeDouble(FIELDS[4], priceDiscount)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is TotalAmount) {
                    // Compares info before price. && over equality checks gives the same result in
                    // any order, so this stays consistent with hashCode, which folds price before
                    // info.
                    if (this@TotalAmount.__typename == (other.__typename) && this@TotalAmount.info == (other.info) && this@TotalAmount.price == (other.price) && this@TotalAmount.percentageDiscount == (other.percentageDiscount) && this@TotalAmount.priceDiscount == (other.priceDiscount)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // For example, hashes 1, 2 and 3 with both doubles null give (((1 * 31 + 2) * 31 + 3)
            // * 31 + 0) * 31 + 0 = 986,031.
            return (((__typename.hashCode() * 31 + price.hashCode()) * 31 + info.hashCode()) * 31 + (percentageDiscount?.hashCode()
                ?: 0)) * 31 + (priceDiscount?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "TotalAmount(__typename=${__typename}, price=${price}, info=${info}, percentageDiscount=${percentageDiscount}, priceDiscount=${priceDiscount})"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("price", "price", null, false, null),
                ResponseField.forString("info", "info", null, false, null),
                ResponseField.forDouble("percentageDiscount", "percentageDiscount", null, true, null),
                ResponseField.forDouble("priceDiscount", "priceDiscount", null, true, null)
            )

            /**
             * price and info are required, with !!, and the two discounts stay nullable.
             */
            fun map(reader: FieldReader): TotalAmount {
                val __typename = reader.readString(FIELDS[0])!!

                val price = reader.readObject(FIELDS[1]) { objectReader ->
                    TotalAmountPrice.map(objectReader)
                }!!
                val info = reader.readString(FIELDS[2])!!
                val percentageDiscount = reader.readDouble(FIELDS[3])
                val priceDiscount = reader.readDouble(FIELDS[4])

                return TotalAmount(__typename, price, info, percentageDiscount, priceDiscount)
            }

        }
    }

    /**
     * The price object of TotalAmount. Its toString prints the label Price2.
     */
    class TotalAmountPrice(
        val __typename: String,
        val value: String,
        val currency: TotalAmountCurrency
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], this@TotalAmountPrice.__typename)
                    writer.writeString(FIELDS[1], this@TotalAmountPrice.value)
                    writer.writeObject(FIELDS[2], this@TotalAmountPrice.currency.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is TotalAmountPrice) {
                    if (this@TotalAmountPrice.__typename == (other.__typename) && this@TotalAmountPrice.value == (other.value) && this@TotalAmountPrice.currency == (other.currency)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // For example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1,026.
            return (this@TotalAmountPrice.__typename.hashCode() * 31 + this@TotalAmountPrice.value.hashCode()) * 31 + this@TotalAmountPrice.currency.hashCode()
        }

        override fun toString(): String {
            return "Price2(__typename=${__typename}, value=${value}, currency=${currency})"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null),
                ResponseField.forObject("currency", "currency", null, false, null)
            )

            /**
             * The nested currency is required, and the !! throws if it is missing.
             */
            fun map(reader: FieldReader): TotalAmountPrice {
                val __typename = reader.readString(FIELDS[0])!!
                val value = reader.readString(FIELDS[1])!!

                val currency = reader.readObject(FIELDS[2]) { objectReader ->
                    TotalAmountCurrency.map(objectReader)
                }!!

                return TotalAmountPrice(__typename, value, currency)
            }

        }
    }

    /**
     * The currency under TotalAmountPrice. Its toString prints the label Currency3, and the
     * is-check in equals keeps it from matching the other currency classes.
     */
    class TotalAmountCurrency(
        val __typename: String,
        val name: String,
        val symbol: String
    ) {
        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], name)
                    writer.writeString(FIELDS[2], symbol)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is TotalAmountCurrency) {
                    if (__typename == (other.__typename) && name == (other.name) && symbol == (other.symbol)) {
                        return true
                    }
                }
                return false
            }
        }

        override fun hashCode(): Int {
            // For example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1,026.
            return (__typename.hashCode() * 31 + name.hashCode()) * 31 + symbol.hashCode()
        }

        override fun toString(): String {
            return "Currency3(__typename=${__typename}, name=${name}, symbol=${symbol})"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * Reads the three required strings in FIELDS order. A null for any of them ends the
             * parse with a NullPointerException.
             */
            fun map(reader: FieldReader): TotalAmountCurrency {
                val __typename = reader.readString(FIELDS[0])!!
                val name = reader.readString(FIELDS[1])!!
                val symbol = reader.readString(FIELDS[2])!!

                return TotalAmountCurrency(__typename, name, symbol)
            }

        }
    }

}
