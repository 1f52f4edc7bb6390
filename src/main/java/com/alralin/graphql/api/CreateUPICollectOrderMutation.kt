/*
 * Defines a GraphQL mutation that creates a UPI collect order from eight caller-supplied inputs
 * and reads back the created order's reference and optional redirect URL. The constructor values
 * feed a Variables object, which offers them both as a plain map and through a typed marshaller.
 * OperationRequestBodyComposer combines those variables with the minified query document, or with
 * OPERATION_ID, to build the request body. A server reply goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.invoke, then
 * CreateUPICollectOrder.invoke to build the typed result.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CustomerInfo
import com.alralin.graphql.type.PaymentCallbackInput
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
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Uses Data for both the raw and the wrapped result type, so wrapData passes results through
 * unchanged.
 */
data class CreateUPICollectOrderMutation(
    val accountKey: String,
    val merchantKey: String,
    val orderNumber: String,
    val amount: Double,
    val checksum: String,
    val base64Request: String,
    val customer: CustomerInfo,
    val postPaymentUrl: PaymentCallbackInput
) : Mutation<CreateUPICollectOrderMutation.Data, CreateUPICollectOrderMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call, keyed by the same names as the $-variables in
        // QUERY_DOCUMENT. The customer and postPaymentUrl entries stay input objects here and are
        // not flattened.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result.put("accountKey", accountKey)
            result.put("merchantKey", merchantKey)
            result.put("orderNumber", orderNumber)
            result.put("amount", amount)
            result.put("checksum", checksum)
            result.put("base64Request", base64Request)
            result.put("customer", customer)
            result.put("postPaymentUrl", postPaymentUrl)
            return result
        }

        // Writes the same eight keys as valueMap, in typed form. amount goes out as a double to
        // match Float! in the document, and each nested input delegates to its own marshaller.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("accountKey", accountKey)
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("orderNumber", orderNumber)
                writer.writeDouble("amount", amount)
                writer.writeString("checksum", checksum)
                writer.writeString("base64Request", base64Request)
                writer.writeObject("customer", customer.marshaller())
                writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
            }
        }
    }

    /**
     * With autoPersistQueries enabled, the body composer can send this hash in place of the full
     * document.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds a new mapper on each call; all field reading is left to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * The parser reads the JSON reply and maps its data section through responseFieldMapper of
     * this operation.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so byte input follows the same path as a stream.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses the same flags as the no-argument overload but lets the caller supply scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
     * document.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags, for example sending only OPERATION_ID and leaving out the
     * document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun wrapData(data: Data?): Data? = data

    data class CreateUPICollectOrder(
        val __typename: String,
        val transactionRefNumber: String,
        val redirectURL: String?
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order. A null redirectURL is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], transactionRefNumber)
            writer.writeString(RESPONSE_FIELDS[2], redirectURL)
        }

        companion object {
            /**
             * The fourth argument marks optional fields: false for __typename and
             * transactionRefNumber, true for redirectURL, matching which reads in invoke use !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                "__typename", null, false, null), ResponseField.forString("transactionRefNumber", "transactionRefNumber",
                null, false, null), ResponseField.forString("redirectURL", "redirectURL", null, true, null))

            /**
             * The !! reads throw NullPointerException if the reply omits or nulls __typename or
             * transactionRefNumber. A missing redirectURL just yields null.
             */
            fun invoke(reader: ResponseReader): CreateUPICollectOrder {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val transactionRefNumber = reader.readString(RESPONSE_FIELDS[1])!!
                val redirectURL = reader.readString(RESPONSE_FIELDS[2])
                return CreateUPICollectOrder(
                    __typename = __typename,
                    transactionRefNumber = transactionRefNumber,
                    redirectURL = redirectURL
                )
            }
        }
    }

    data class Data(val createUPICollectOrder: CreateUPICollectOrder) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], createUPICollectOrder.marshaller())
        }

        companion object {
            /**
             * Each argument marked kind Variable is resolved by name against the operation
             * variables. version is the literal V2 and does not depend on any constructor value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("createUPICollectOrder",
                "createUPICollectOrder", mapOf("orderNumber" to mapOf("kind" to "Variable", "variableName" to
                "orderNumber"), "amount" to mapOf("kind" to "Variable", "variableName" to "amount"), "checksum" to mapOf(
                "kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable",
                "variableName" to "base64Request"), "accountKey" to mapOf("kind" to "Variable", "variableName" to
                "accountKey"), "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "customer"
                to mapOf("kind" to "Variable", "variableName" to "customer"), "postPaymentUrl" to mapOf("kind" to
                "Variable", "variableName" to "postPaymentUrl"), "version" to "V2"), false, null))

            /**
             * readObject passes a reader scoped to the nested object to the lambda. If the
             * createUPICollectOrder field comes back null, the trailing !! throws.
             */
            fun invoke(reader: ResponseReader): Data {
                val createUPICollectOrder = reader.readObject<CreateUPICollectOrder>(RESPONSE_FIELDS[0]) { reader ->
                    CreateUPICollectOrder.invoke(reader)
                }!!
                return Data(
                    createUPICollectOrder = createUPICollectOrder
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "b857b09a01e5741c1b1342e0aa91327c2d5891ccb772ae47a40d84cc127194f8"

        /**
         * Each ${'$'} produces a literal $ inside the Kotlin string. The minifier collapses the
         * newlines and indentation before the document is sent.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation createUPICollectOrder(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}customer: CustomerInfo!, ${'$'}postPaymentUrl: PaymentCallbackInput!) {\n"
                        + "  createUPICollectOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, postPaymentUrl: ${'$'}postPaymentUrl, version: V2) {\n"
                        + "    __typename\n"
                        + "    transactionRefNumber\n"
                        + "    redirectURL\n"
                        + "  }\n"
                        + "}")

        /**
         * The returned name matches the operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "createUPICollectOrder"
        }
    }
}
