package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.PaymentInstrument

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UPIMutation(val accountKey: String, val merchantKey: String, val orderNumber: String, val amount: Double, val checksum: String, val base64Request: String, val customer: Customer, val postPaymentUrl: PaymentCallbackInput, val paymentInstrument: PaymentInstrument) : Mutation<UPIMutation.Data, UPIMutation.Data, Operation.Variables> {
    
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // LinkedHashMap keeps the insertion order, so the map lists variables in the same order as
        // the marshaller writes them.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            put("accountKey", accountKey)
            put("merchantKey", merchantKey)
            put("orderNumber", orderNumber)
            put("amount", amount)
            put("checksum", checksum)
            put("base64Request", base64Request)
            put("customer", customer)
            put("postPaymentUrl", postPaymentUrl)
            put("paymentInstrument", paymentInstrument)
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("accountKey", accountKey)
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("orderNumber", orderNumber)
                // Written as a double to match the Float! type of the amount variable in the
                // query.
                writer.writeDouble("amount", amount)
                writer.writeString("checksum", checksum)
                writer.writeString("base64Request", base64Request)
                writer.writeObject("customer", customer.marshaller())
                writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
                // The enum is sent as its raw string value, not as a nested object like customer
                // and postPaymentUrl.
                writer.writeString("paymentInstrument", paymentInstrument.rawValue)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun operationId(): String = OPERATION_ID
    
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data(it) }
    /**
     * Identity, because the wrapped type and the data type are the same class here.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into a fresh Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> {
            return parse(source, ScalarTypeAdapters.DEFAULT)
        }

        override fun parse(byteString: ByteString): Response<Data> {
            return parse(byteString, ScalarTypeAdapters.DEFAULT)
        }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, 
                false,
                true,
                scalarTypeAdapters);
    }

    /**
     * Same defaults as the overload above: persisted queries off and the full query document
     * included in the body.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, 
                false,
                true,
                ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller choose between sending the full document and relying on automatic persisted
     * queries.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):ByteString = 
        OperationRequestBodyComposer.compose(this, 
            autoPersistQueries, 
            withQueryDocument, 
            scalarTypeAdapters)

    class Data(val createUPIOrder: CreateUPIOrder) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes under the same field definition used for reading, so a marshalled
                    // result reads back into an equal Data.
                    writer.writeObject(RESPONSE_FIELDS[0], createUPIOrder.marshaller())
                }
            }
        }

        override fun toString(): String {
            return "Data(createUPIOrder=$createUPIOrder)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }

            val data : Data = other

            // Equality rests on createUPIOrder alone, matching hashCode below.
            return createUPIOrder == data.createUPIOrder
        }

        override fun hashCode(): Int {
            return createUPIOrder.hashCode()
        }

        companion object {
            /**
             * The argument map mirrors the createUPIOrder call in QUERY_DOCUMENT, including the
             * literal version V2, which is a fixed enum value, not a variable. Changing an
             * argument in one place means changing it in the other.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("createUPIOrder", "createUPIOrder",
                            mapOf(
                                "orderNumber" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "orderNumber"), 
                                 "amount" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "amount"), 
                                 "checksum" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "checksum"), 
                                 "base64Request" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "base64Request"), 
                                 "accountKey" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "accountKey"), 
                                 "merchantKey" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "merchantKey"), 
                                 "customer" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "customer"), 
                                 "postPaymentUrl" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "postPaymentUrl"), 
                                 "paymentInstrument" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "paymentInstrument"), 
                                "version" to "V2"
                            ),false, null))

            operator fun invoke(reader: ResponseReader): Data {

                // The `!!` turns a null or missing createUPIOrder into a NullPointerException, so
                // a Data instance always holds an order.
                val createUPIOrder = reader.readObject<CreateUPIOrder>(RESPONSE_FIELDS[0]) { reader ->
                    CreateUPIOrder.invoke(reader)
                }!!

                return Data(createUPIOrder)
            }
        }
    }

    class CreateUPIOrder(val __typename: String, val transactionRefNumber: String, val requestJsonString: String?) {

        override fun toString(): String {
            return StringBuilder("CreateUPIOrder(__typename=").append(__typename).append(", transactionRefNumber=").append(transactionRefNumber).append(", requestJsonString=").append(requestJsonString).append(")").toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is CreateUPIOrder) {
                return false
            }

            val createUPIOrder : CreateUPIOrder = other

            return this.__typename == createUPIOrder.__typename && this.transactionRefNumber == createUPIOrder.transactionRefNumber && this.requestJsonString == createUPIOrder.requestJsonString
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier combination; a null requestJsonString contributes 0, keeping
            // hashCode consistent with equals.
            return ((__typename.hashCode() * 31 + transactionRefNumber.hashCode()) * 31 + (requestJsonString?.hashCode() ?: 0))
        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], transactionRefNumber)
                    writer.writeString(RESPONSE_FIELDS[2], requestJsonString)
                }
            }
        }

        companion object {
            /**
             * Order here is the contract: marshaller() and invoke() address fields by index, so
             * reordering entries silently swaps values. Only requestJsonString is declared
             * optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null),
                    ResponseField.forString("requestJsonString", "requestJsonString", null, true, null)
            )

            /**
             * Builds the order result from a reader positioned on the createUPIOrder object.
             */
            operator fun invoke(reader: ResponseReader): CreateUPIOrder {
                // Both `!!` reads throw a NullPointerException if the response omits __typename or
                // transactionRefNumber, rather than building a partial result.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val transactionRefNumber = reader.readString(RESPONSE_FIELDS[1])!!
                // May stay null; equals, hashCode and toString all accept a null here.
                val requestJsonString = reader.readString(RESPONSE_FIELDS[2])

                return CreateUPIOrder(__typename, transactionRefNumber, requestJsonString)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "1a2ccf55c4cf302ffcac8b0fed2c13c9573968b6f0c97e279b8a3fba9d4133af"

        /**
         * version: V2 is written inline, so callers cannot choose the version through variables.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UPI(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$paymentInstrument: PaymentInstrument!) {\n  createUPIOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, paymentInstrument: \$paymentInstrument, version: V2) {\n    __typename\n    transactionRefNumber\n    requestJsonString\n  }\n}")

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UPI"
            }
        }
    }



}
