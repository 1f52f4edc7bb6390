/*
 * Builds a GraphQL mutation that sends card-payment details (merchant and account keys, customer,
 * order number, card token, amount, CVV, checksum, encoded request, callback input and an optional
 * consent type) and reads back a payWithCardToken result. The constructor values reach the request
 * through the variables object: valueMap exposes them as a map, and marshaller writes them when
 * OperationRequestBodyComposer builds the body. On the way back, SimpleOperationResponseParser
 * uses responseFieldMapper, which calls Data.invoke, which calls PayWithCardToken.invoke; each
 * reads its fields by RESPONSE_FIELDS index. consentType defaults to Input.absent(), so it is left
 * out of both the map and the request body unless the caller sets it.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two instances with the same constructor values are equal; only consentType
 * has a default, so every other argument is required.
 */
data class PayWithCardMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val orderNumber: String,
    val cardToken: String,
    val amount: Double,
    val cvv: String,
    val checksum: String,
    val base64Request: String,
    val postPaymentUrl: PaymentCallbackInput,
    val consentType: Input<ConsentType?> = Input.absent()
) : Mutation<PayWithCardMutation.Data, PayWithCardMutation.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID constant, which the request composer can send in place of the
     * document text when persisted queries are enabled.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Hands each response reader to Data.invoke, so parsing starts at the single payWithCardToken
     * field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
    }

    /**
     * Every other parse overload ends here; the parser calls back into responseFieldMapper for
     * this operation.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource path can do the actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, so the full QUERY_DOCUMENT
     * text is sent; the no-argument overload below does the same with default adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Created once per instance; it reads the outer properties each time it is called rather than
     * holding its own copies.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must match the $-variable names declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["merchantKey"] = this@PayWithCardMutation.merchantKey
            result["accountKey"] = this@PayWithCardMutation.accountKey
            result["customer"] = this@PayWithCardMutation.customer
            result["orderNumber"] = this@PayWithCardMutation.orderNumber
            result["cardToken"] = this@PayWithCardMutation.cardToken
            result["amount"] = this@PayWithCardMutation.amount
            result["cvv"] = this@PayWithCardMutation.cvv
            result["checksum"] = this@PayWithCardMutation.checksum
            result["base64Request"] = this@PayWithCardMutation.base64Request
            result["postPaymentUrl"] = this@PayWithCardMutation.postPaymentUrl
            // Input.absent() leaves the key out entirely, while a defined input holding null
            // stores an explicit null entry, so the two cases stay distinct.
            if (consentType.defined) {
                result["consentType"] = this@PayWithCardMutation.consentType.value
            }
            return result
        }

        // Nested inputs (customer, postPaymentUrl) are written through their own marshallers;
        // scalars are written directly.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("merchantKey", this@PayWithCardMutation.merchantKey)
            writer.writeString("accountKey", this@PayWithCardMutation.accountKey)
            writer.writeObject("customer", this@PayWithCardMutation.customer.marshaller())
            writer.writeString("orderNumber", this@PayWithCardMutation.orderNumber)
            writer.writeString("cardToken", this@PayWithCardMutation.cardToken)
            writer.writeDouble("amount", this@PayWithCardMutation.amount)
            writer.writeString("cvv", this@PayWithCardMutation.cvv)
            writer.writeString("checksum", this@PayWithCardMutation.checksum)
            writer.writeString("base64Request", this@PayWithCardMutation.base64Request)
            writer.writeObject("postPaymentUrl", this@PayWithCardMutation.postPaymentUrl.marshaller())
            if (consentType.defined) {
                // Sends the enum's rawValue string, or null when consentType was defined with a
                // null value.
                writer.writeString("consentType", this@PayWithCardMutation.consentType.value?.rawValue)
            }
        }
    }

    /**
     * Data is both the raw and the wrapped result type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Holds the mutation's only top-level field, which is non-null.
     */
    data class Data(
        val payWithCardToken: PayWithCardToken
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], payWithCardToken.marshaller())
        }

        companion object {
            /**
             * The argument map binds each GraphQL argument to a variable of the same name, except
             * token, which reads $cardToken, and version, which is the literal V2 and not a
             * variable; false marks the field as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("payWithCardToken", "payWithCardToken", mapOf("customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"), "token" to mapOf("kind" to "Variable", "variableName" to "cardToken"), "amount" to mapOf("kind" to "Variable", "variableName" to "amount"), "cvv" to mapOf("kind" to "Variable", "variableName" to "cvv"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "consentType" to mapOf("kind" to "Variable", "variableName" to "consentType"), "version" to "V2"), false, null)
            )

            /**
             * The !! makes a missing or null payWithCardToken throw a NullPointerException instead
             * of yielding a Data with a null field.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(
                    payWithCardToken = readObject<PayWithCardToken>(RESPONSE_FIELDS[0]) { reader ->
                        PayWithCardToken.invoke(reader)
                    }!!
                )
            }
        }
    }

    /**
     * dPOrderNumber is read from the response key DPOrderNumber; all five fields are non-null.
     */
    data class PayWithCardToken(
        val __typename: String,
        val url: String,
        val message: String,
        val dPOrderNumber: String,
        val amount: Double
    ) {
        /**
         * Writes the fields in the same index order as RESPONSE_FIELDS below.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PayWithCardToken.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@PayWithCardToken.url)
            writer.writeString(RESPONSE_FIELDS[2], this@PayWithCardToken.message)
            writer.writeString(RESPONSE_FIELDS[3], this@PayWithCardToken.dPOrderNumber)
            writer.writeDouble(RESPONSE_FIELDS[4], this@PayWithCardToken.amount)
        }

        companion object {
            /**
             * The marshaller and invoke both address these entries by index, so reordering them
             * changes which value each field receives.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forString("DPOrderNumber", "DPOrderNumber", null, false, null),
                ResponseField.forDouble("amount", "amount", null, false, null)
            )

            /**
             * Each !! throws if the server omits or nulls a field; amount comes through
             * readNumber, so a JSON value of 10 becomes 10.0.
             */
            operator fun invoke(reader: ResponseReader): PayWithCardToken = reader.run {
                PayWithCardToken(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    url = readString(RESPONSE_FIELDS[1])!!,
                    message = readString(RESPONSE_FIELDS[2])!!,
                    dPOrderNumber = readString(RESPONSE_FIELDS[3])!!,
                    amount = readNumber(RESPONSE_FIELDS[4])!!.toDouble()
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "64a58c3dfc039bfbebeffed766fe7da78c384cfa9df2690e7f74a5c2ebe0b8c8"

        /**
         * Minified once when the companion object is initialised; $consentType is the only
         * variable declared without !, which matches it being optional in valueMap, and the
         * literal version: V2 matches the argument map in Data.RESPONSE_FIELDS.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation PayWithCardMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$orderNumber: String!, " +
                "\$cardToken: String!, \$amount: Float!, \$cvv: String!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, " +
                "\$consentType:ConsentType) {\n  " +
                "payWithCardToken(customer: \$customer, orderNumber: \$orderNumber, token: \$cardToken, amount: \$amount, cvv: \$cvv, checksum: \$checksum, base64Request: \$base64Request, " +
                "postPaymentUrl: \$postPaymentUrl, accountKey: \$accountKey, merchantKey: \$merchantKey, consentType:\$consentType, version: V2) {\n    __typename\n    url\n    message\n    " +
                "DPOrderNumber\n    amount\n  }\n}"
        )

        /**
         * The returned name must match the operation name written in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "PayWithCardMutation"
        }
    }
}
