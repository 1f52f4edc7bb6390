/*
 * Builds and decodes one GraphQL mutation that sends card, order and customer details in a single
 * payAndSaveCard call and reads back a url, a message, an order number and an amount. The
 * constructor values become request variables in two ways: as a plain map through valueMap and as
 * typed writes through the marshaller. Both skip saveCard and consentType when their Input is
 * absent. composeRequestBody sends the query text together with those variables. parse passes the
 * reply to SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data
 * builds PayAndSaveCard from the field tables in the companion objects.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Equality and hashCode of this data class come only from the constructor values, so the variables
 * object declared in the body takes no part in them.
 */
data class PayAndSaveCardMutation(
    val customer: Customer,
    val nameOnCard: String,
    val orderNumber: String,
    val amount: Double,
    val cvv: String,
    val checksum: String,
    val base64Request: String,
    val postPaymentUrl: PaymentCallbackInput,
    val saveCard: Input<Boolean> = Input.absent(),
    val accountKey: String,
    val merchantKey: String,
    val cardNumber: String,
    val nickname: String,
    val expiry: CardExpiryInput,
    val consentType: Input<ConsentType> = Input.absent()
) : Mutation<PayAndSaveCardMutation.Data, PayAndSaveCardMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a fresh map on each call. Keys are inserted in declaration order, and required
    // values are always present.
    override fun valueMap() = mutableMapOf<String, Any?>().apply {
        put("customer", customer)
        put("nameOnCard", nameOnCard)
        put("orderNumber", orderNumber)
        put("amount", amount)
        put("cvv", cvv)
        put("checksum", checksum)
        put("base64Request", base64Request)
        put("postPaymentUrl", postPaymentUrl)
        // An absent Input leaves the key out entirely, so the server sees the variable as not
        // provided. A defined Input that holds null puts an explicit null instead.
        if (saveCard.defined) {
            put("saveCard", saveCard.value)
        }
        put("accountKey", accountKey)
        put("merchantKey", merchantKey)
        put("cardNumber", cardNumber)
        put("nickname", nickname)
        put("expiry", expiry)
        if (consentType.defined) {
            put("consentType", consentType.value)
        }
    }

    // Writes the same keys in the same order as valueMap. Object-typed inputs (customer,
    // postPaymentUrl, expiry) hand off to their own marshallers.
    override fun marshaller() = InputFieldMarshaller { writer ->
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("nameOnCard", nameOnCard)
        writer.writeString("orderNumber", orderNumber)
        writer.writeDouble("amount", amount)
        writer.writeString("cvv", cvv)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
        if (saveCard.defined) {
            writer.writeBoolean("saveCard", saveCard.value)
        }
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("cardNumber", cardNumber)
        writer.writeString("nickname", nickname)
        writer.writeObject("expiry", expiry.marshaller())
        if (consentType.defined) {
            // The enum is sent as its rawValue string. A defined Input that holds null writes null
            // through the safe call.
            writer.writeString("consentType", consentType.value?.rawValue)
        }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each invocation turns the reader for the top-level data into a Data through the companion
   * invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer, so both ByteString overloads end up in the BufferedSource
   * parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, both single-argument parse overloads use
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the query text and never uses automatic persisted queries. The overload below
   * lets the caller choose both settings.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the operation data type and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val payAndSaveCard: PayAndSaveCard
  ) : Operation.Data {
    /**
     * Writes the nested object back under the same field descriptor that invoke reads it from.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], payAndSaveCard.marshaller())
    }

    companion object {
        /**
         * Holds a single field. Each argument entry names a variable, so its value is taken from
         * the variables at run time. The literal "version" to "V2" matches the version: V2 in the
         * query text. The false marks the field non-optional, and null gives it no conditions.
         */
        private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                "payAndSaveCard",
                "payAndSaveCard",
                mapOf<String, Any>(
                  "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
                  "nameOnCard" to mapOf("kind" to "Variable", "variableName" to "nameOnCard"),
                  "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"),
                  "amount" to mapOf("kind" to "Variable", "variableName" to "amount"),
                  "cvv" to mapOf("kind" to "Variable", "variableName" to "cvv"),
                  "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
                  "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
                  "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"),
                  "saveCard" to mapOf("kind" to "Variable", "variableName" to "saveCard"),
                  "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
                  "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
                  "cardNumber" to mapOf("kind" to "Variable", "variableName" to "cardNumber"),
                  "nickname" to mapOf("kind" to "Variable", "variableName" to "nickname"),
                  "expiry" to mapOf("kind" to "Variable", "variableName" to "expiry"),
                  "consentType" to mapOf("kind" to "Variable", "variableName" to "consentType"),
                  "version" to "V2"
                ),
                false,
                null
              )
              )

        operator fun invoke(reader: ResponseReader): Data {
            // The !! throws NullPointerException if payAndSaveCard is missing or null in the
            // reply.
            return Data(
                    payAndSaveCard = reader.readObject<PayAndSaveCard>(RESPONSE_FIELDS[0]) { reader ->
                    PayAndSaveCard.invoke(reader) }!!
            )
        }
    }
  }

  /**
   * The mutation result. The Kotlin property dPOrderNumber holds the response field DPOrderNumber.
   */
  data class PayAndSaveCard(
    val __typename: String,
    val url: String,
    val message: String,
    val dPOrderNumber: String,
    val amount: Double
  ) {

    /**
     * Indices follow the RESPONSE_FIELDS order: 0 __typename, 1 url, 2 message, 3 DPOrderNumber, 4
     * amount. Reordering that array without changing these indices would write values under the
     * wrong names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
        writer.writeString(RESPONSE_FIELDS[2], message)
        writer.writeString(RESPONSE_FIELDS[3], dPOrderNumber)
        writer.writeDouble(RESPONSE_FIELDS[4], amount)
    }

    companion object {
        /**
         * Every entry is declared non-optional with no arguments and no conditions.
         */
        private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
              ),
                ResponseField.forString(
                "url",
                "url",
                null,
                false,
                null
              ),
                ResponseField.forString(
                "message",
                "message",
                null,
                false,
                null
              ),
                ResponseField.forString(
                "DPOrderNumber",
                "DPOrderNumber",
                null,
                false,
                null
              ),
                ResponseField.forDouble(
                "amount",
                "amount",
                null,
                false,
                null
              )
              )

        operator fun invoke(reader: ResponseReader): PayAndSaveCard {
            return PayAndSaveCard(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])!!,
                    message = reader.readString(RESPONSE_FIELDS[2])!!,
                    dPOrderNumber = reader.readString(RESPONSE_FIELDS[3])!!,
                    amount = reader.readNumber(RESPONSE_FIELDS[4])!!.toDouble()
            )
        }
    }
  }

  companion object {
    /**
     * Returned as-is by operationId().
     */
    const val OPERATION_ID: String =
        "d2f050635ddf2fcd7b03dd7f2565b9829077b6b87d28380de0fb4b0dc27f4173"

    /**
     * trimMargin removes everything up to and including the leading | on each line before
     * DocumentFormatter.format receives the text. Each ${'$'} places a literal dollar sign, so
     * that $customer and the other variable references are not treated as Kotlin string templates.
     */
    private val QUERY_DOCUMENT: String = DocumentFormatter.format(
          """
          |mutation payAndSaveCardMutation(${'$'}customer: Customer!, ${'$'}nameOnCard: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}cvv: String!, ${'$'}checksum: String!, ${'$'}base64Request : String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}saveCard: Boolean, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}cardNumber: String!, ${'$'}nickname: String!, ${'$'}expiry: CardExpiryInput!, ${'$'}consentType:ConsentType) {
          |  payAndSaveCard(customer: ${'$'}customer, nameOnCard: ${'$'}nameOnCard, orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, cvv: ${'$'}cvv, checksum: ${'$'}checksum, base64Request : ${'$'}base64Request, postPaymentUrl: ${'$'}postPaymentUrl, saveCard: ${'$'}saveCard, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, cardNumber: ${'$'}cardNumber, nickname: ${'$'}nickname, expiry: ${'$'}expiry, consentType:${'$'}consentType, version: V2) {
          |    __typename
          |    url
          |    message
          |    DPOrderNumber
          |    amount
          |  }
          |}
        """.trimMargin()
        )

    private val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the name declared after the mutation keyword in QUERY_DOCUMENT.
      override fun name() = "payAndSaveCardMutation"
    }
  }
}
