/*
 * Defines a GraphQL mutation for Apollo's Kotlin runtime that sends order details (keys, order
 * number, amount, checksum, encoded request, customer, callback input and optional offer tags) and
 * reads back one createPhonePeOrder object made of six non-null strings. The constructor values
 * feed both the variables map and the input marshaller, which write them under the variable names
 * declared in QUERY_DOCUMENT. On the response side, SimpleOperationResponseParser uses
 * responseFieldMapper, which builds Data, which in turn builds CreatePhonePeOrder, each reading by
 * the ResponseField arrays in their companions. Request bodies always include the query text, and
 * automatic persisted queries stay off unless the three-argument composeRequestBody is used.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Immutable operation value whose properties are the mutation's variables. equals and hashCode are
 * written out by hand, and they override the ones the data class would generate. offerTags
 * defaults to absent, so the variable is left out of the request unless the caller sets it.
 */
data class PhonePeOrderMutation(
    val accountKey: String,
    val merchantKey: String,
    val orderNumber: String,
    val amount: Double,
    val checksum: String,
    val base64Request: String,
    val customer: Customer,
    val postPaymentUrl: PaymentCallbackInput,
    val offerTags: Input<List<String>> = Input.absent()
) : Mutation<PhonePeOrderMutation.Data, PhonePeOrderMutation.Data, Operation.Variables> {
    /**
     * The JVM transient flag keeps Java serialization from writing this anonymous object. It
     * captures the enclosing instance's vals, so valueMap and marshaller both reflect the
     * constructor arguments.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
    	// Builds a new map on each call, keyed exactly like the query's variable names. The eight
    	// required values are always present.
    	override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["accountKey"] = accountKey
            result["merchantKey"] = merchantKey
            result["orderNumber"] = orderNumber
            result["amount"] = amount
            result["checksum"] = checksum
            result["base64Request"] = base64Request
            result["customer"] = customer
            result["postPaymentUrl"] = postPaymentUrl
            // absent offerTags leaves the key out entirely. A defined Input holding null still
            // adds the key, with a null value.
            if (offerTags.defined) {
              result["offerTags"] = offerTags.value
            }

            return result
          }

    	// Writes the same variables through Apollo's input writer. Customer and
    	// PaymentCallbackInput serialize themselves through their own marshallers, nested as
    	// objects.
    	override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer->
            writer.writeString("accountKey", accountKey)
            writer.writeString("merchantKey", merchantKey)
            writer.writeString("orderNumber", orderNumber)
            writer.writeDouble("amount", amount)
            writer.writeString("checksum", checksum)
            writer.writeString("base64Request", base64Request)
            writer.writeObject("customer", customer.marshaller())
            writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
            // There are three cases here. If absent, nothing is written. If defined as null, an
            // explicit null list is written. Otherwise each string is written in order, for
            // example listOf("a", "b") becomes ["a","b"].
            if (offerTags.defined) {
              writer.writeList("offerTags", if ((offerTags.value) != null) InputFieldWriter.ListWriter {
                  listItemWriter->
                  offerTags.value?.forEach { value ->
                    listItemWriter.writeString(value)
                  }
                } else null)
            }
          }
    }

    /**
     * Returns the fixed companion constant, which does not depend on the variable values.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the same cached variables object on every call, not a new one.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Each call returns a new mapper that only delegates to Data.invoke, so all field reading
     * rules live in the Data and CreatePhonePeOrder companions.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    /**
     * Main parsing path that the other overloads reach. The parser reads the JSON response and
     * uses this operation's responseFieldMapper to build Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which is enough here
     * because only built-in scalars (String and Float) are used.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Includes the full query document and turns off automatic persisted queries, so the server
     * gets the text rather than only the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Lets the caller choose persisted-query behaviour and whether the query text is sent, for
     * example sending the id only when withQueryDocument is false.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Data is both the raw and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(`data`: Data?): Data? = data

    override fun equals(other: Any?): Boolean {
    	if (this === other) return true
        if (other !is PhonePeOrderMutation) return false
        // amount is compared with compareTo rather than ==, so NaN equals NaN while 0.0 and -0.0
        // differ. offerTags equality depends on Input's own equals.
        return accountKey == other.accountKey &&
            merchantKey == other.merchantKey &&
            orderNumber == other.orderNumber &&
            amount.compareTo(other.amount) == 0 &&
            checksum == other.checksum &&
            base64Request == other.base64Request &&
            customer == other.customer &&
            postPaymentUrl == other.postPaymentUrl &&
            offerTags == other.offerTags
    }

    /**
     * Combines every property used in equals with the usual multiplier of 31. Double.hashCode
     * separates 0.0 from -0.0 and gives one value for NaN, which matches how equals compares
     * amount.
     */
    override fun hashCode(): Int {
    	var result = accountKey.hashCode()
        result = 31 * result + merchantKey.hashCode()
        result = 31 * result + orderNumber.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + checksum.hashCode()
        result = 31 * result + base64Request.hashCode()
        result = 31 * result + customer.hashCode()
        result = 31 * result + postPaymentUrl.hashCode()
        result = 31 * result + offerTags.hashCode()
        return result
    }

    /**
     * Response object for the createPhonePeOrder field. All six properties are non-null and map
     * one-to-one to the selected fields in the query document.
     */
    class CreatePhonePeOrder(
        val __typename: String,
        val checksum: String,
        val base64Body: String,
        val apiEndPoint: String,
        val transactionId: String,
        val headers: String
    ) {
        /**
         * Writes the fields back out through a response writer. Each index must match the position
         * of the same field in RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], checksum)
            writer.writeString(RESPONSE_FIELDS[2], base64Body)
            writer.writeString(RESPONSE_FIELDS[3], apiEndPoint)
            writer.writeString(RESPONSE_FIELDS[4], transactionId)
            writer.writeString(RESPONSE_FIELDS[5], headers)
          }

        override fun equals(other: Any?): Boolean {
        	if (this === other) return true
            if (other !is CreatePhonePeOrder) return false
            return __typename == other.__typename &&
                checksum == other.checksum &&
                base64Body == other.base64Body &&
                apiEndPoint == other.apiEndPoint &&
                transactionId == other.transactionId &&
                headers == other.headers
        }

        override fun hashCode(): Int {
        	var result = __typename.hashCode()
            result = 31 * result + checksum.hashCode()
            result = 31 * result + base64Body.hashCode()
            result = 31 * result + apiEndPoint.hashCode()
            result = 31 * result + transactionId.hashCode()
            result = 31 * result + headers.hashCode()
            return result
        }

        override fun toString(): String = "CreatePhonePeOrder(__typename=$__typename, checksum=$checksum, base64Body=$base64Body, apiEndPoint=$apiEndPoint, transactionId=$transactionId, headers=$headers)"

        companion object {
            /**
             * Fields in selection order. Each is a String with no arguments and no conditions, and
             * the false flag marks it as non-optional. invoke and marshaller refer to these by
             * index, so reordering this array breaks both.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename",
                null,
                false,
                null),
                ResponseField.forString("checksum", "checksum",
                null,
                false,
                null),
                ResponseField.forString("base64Body", "base64Body",
                null,
                false,
                null),
                ResponseField.forString("apiEndPoint", "apiEndPoint",
                null,
                false,
                null),
                ResponseField.forString("transactionId", "transactionId",
                null,
                false,
                null),
                ResponseField.forString("headers", "headers",
                null,
                false,
                null))

            /**
             * Reads the six fields by index. Each !! throws a NullPointerException if the reader
             * returns null, so a response missing any field fails here.
             */
            operator fun invoke(reader: ResponseReader): CreatePhonePeOrder {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        	    val checksum = reader.readString(RESPONSE_FIELDS[1])!!
        	    val base64Body = reader.readString(RESPONSE_FIELDS[2])!!
        	    val apiEndPoint = reader.readString(RESPONSE_FIELDS[3])!!
        	    val transactionId = reader.readString(RESPONSE_FIELDS[4])!!
        	    val headers = reader.readString(RESPONSE_FIELDS[5])!!
                return CreatePhonePeOrder(
        	      __typename = __typename,
        	      checksum = checksum,
        	      base64Body = base64Body,
        	      apiEndPoint = apiEndPoint,
        	      transactionId = transactionId,
        	      headers = headers
        	    )
        	  }
        }
    }

    /**
     * Root of the mutation result, holding only the createPhonePeOrder object.
     */
    class Data(
        val createPhonePeOrder: CreatePhonePeOrder
    ) : Operation.Data {
        /**
         * Writes the nested object under its field, delegating its contents to
         * CreatePhonePeOrder.marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer->
            writer.writeObject(RESPONSE_FIELDS[0], createPhonePeOrder.marshaller())
          }

        override fun equals(other: Any?): Boolean {
        	if (this === other) return true
            if (other !is Data) return false
            return createPhonePeOrder == other.createPhonePeOrder
        }

        override fun hashCode(): Int {
        	var result = createPhonePeOrder.hashCode()
            return result
        }

        override fun toString(): String = "Data(createPhonePeOrder=$createPhonePeOrder)"

        companion object {
            /**
             * Describes the field with its arguments. Each Variable entry refers by name to a key
             * that valueMap produces, so the variableName strings must match those keys. version
             * is a literal "V2", the same value the query document passes.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("createPhonePeOrder", "createPhonePeOrder",
                	mapOf<String, Any>(
                    "orderNumber" to mapOf<String, Any>(
                    	"kind" to "Variable",
                        "variableName" to "orderNumber"),
                    "amount" to mapOf<String, Any>("kind" to "Variable", "variableName" to "amount"),
                    "checksum" to mapOf<String, Any>(
                    	"kind" to "Variable",
                        "variableName" to "checksum"),
                    "base64Request" to mapOf<String, Any>(
                    	"kind" to "Variable",
                        "variableName" to "base64Request"),
                    "accountKey" to mapOf<String, Any>(
                    	"kind" to "Variable",
                        "variableName" to "accountKey"),
                    "merchantKey" to mapOf<String, Any>(
                    	"kind" to "Variable",
                        "variableName" to "merchantKey"),
                    "customer" to mapOf<String, Any>(
                    	"kind" to "Variable",
                        "variableName" to "customer"),
                    "postPaymentUrl" to mapOf<String, Any>(
                    	"kind" to "Variable",
                        "variableName" to "postPaymentUrl"),
                    "offerTags" to mapOf<String, Any>(
                    	"kind" to "Variable",
                        "variableName" to "offerTags"),
                    "version" to "V2"),
                false,
                null)
            )

            /**
             * readObject gives the lambda a reader scoped to the nested object. The trailing !!
             * turns a null createPhonePeOrder into a NullPointerException instead of a Data with
             * no order.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val createPhonePeOrder = reader.readObject<CreatePhonePeOrder>(RESPONSE_FIELDS[0]) {
                  reader->
                  CreatePhonePeOrder.invoke(reader)
                }!!
                return Data(
        	      createPhonePeOrder = createPhonePeOrder
        	    )
        	  }
        }
    }

    companion object {
        /**
         * Constant identifier returned by operationId and used along with the operation when
         * requests are composed.
         */
        const val OPERATION_ID: String =
                "f7fc6ab6afdad1e1367e883e9777895bda9a58eeb4c34e5764c6bd3aa4f02360"

        /**
         * The ${'$'} sequences put a literal dollar sign into the raw string for GraphQL
         * variables. trimMargin strips the leading pipes, and minify then compacts the text before
         * it is stored.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation phonePeOrder(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}customer: Customer!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}offerTags: [String!]) {
          |  createPhonePeOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, postPaymentUrl: ${'$'}postPaymentUrl, offerTags: ${'$'}offerTags, version: V2) {
          |    __typename
          |    checksum
          |    base64Body
          |    apiEndPoint
          |    transactionId
          |    headers
          |  }
          |}
          """.trimMargin()
        )

        /**
         * Operation name returned by name(), matching the name given to the mutation in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "phonePeOrder"
        }
    }
}
