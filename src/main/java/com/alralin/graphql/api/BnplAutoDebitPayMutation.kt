/*
 * Builds the bnplAutoDebitPay GraphQL mutation for an Apollo client and turns its JSON reply back
 * into typed objects. The constructor arguments become the operation variables. The variables
 * object exposes them both as a plain map and through a marshaller, which writes them into the
 * request body that composeRequestBody builds alongside QUERY_DOCUMENT. Replies go through the
 * parse overloads to SimpleOperationResponseParser, which uses responseFieldMapper to build Data.
 * Data then reads BnplAutoDebitPay and its optional PaymentResult by index into each class's
 * RESPONSE_FIELDS. The marshallers that write these models back out use the same arrays, so
 * reading and writing follow one field order.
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
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * offerTags defaults to Input.absent(), so unless the caller sets it, the variable is left out of
 * both the value map and the written request instead of being sent as null.
 */
data class BnplAutoDebitPayMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val amount: Double,
  val orderNumber: String,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>> = Input.absent(),
  val base64Request: String,
  val checksum: String
) : Mutation<BnplAutoDebitPayMutation.Data, BnplAutoDebitPayMutation.Data, Operation.Variables> {
  /**
   * Keeps the anonymous variables object out of Java serialization of this data class.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, keyed by the variable names used in QUERY_DOCUMENT. Customer,
    // the BNPL value and PaymentCallbackInput are stored as the objects themselves, not converted.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", this@BnplAutoDebitPayMutation.merchantKey)
      put("accountKey", this@BnplAutoDebitPayMutation.accountKey)
      put("customer", this@BnplAutoDebitPayMutation.customer)
      put("bnplName", this@BnplAutoDebitPayMutation.bnplName)
      put("amount", this@BnplAutoDebitPayMutation.amount)
      put("orderNumber", this@BnplAutoDebitPayMutation.orderNumber)
      put("postPaymentUrl", this@BnplAutoDebitPayMutation.postPaymentUrl)
      // An absent offerTags gets no key at all. A defined one is stored even when its value is
      // null.
      if (this@BnplAutoDebitPayMutation.offerTags.defined) {
        put("offerTags", this@BnplAutoDebitPayMutation.offerTags.value)
      }
      put("base64Request", this@BnplAutoDebitPayMutation.base64Request)
      put("checksum", this@BnplAutoDebitPayMutation.checksum)
    }

    // Writes the same variables in the same order as valueMap but converts them as it goes.
    // Customer and postPaymentUrl are written through their own marshallers, bnplName as its
    // rawValue string, and amount as a double.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("merchantKey", this@BnplAutoDebitPayMutation.merchantKey)
      writer.writeString("accountKey", this@BnplAutoDebitPayMutation.accountKey)
      writer.writeObject("customer", this@BnplAutoDebitPayMutation.customer.marshaller())
      writer.writeString("bnplName", this@BnplAutoDebitPayMutation.bnplName.rawValue)
      writer.writeDouble("amount", this@BnplAutoDebitPayMutation.amount)
      writer.writeString("orderNumber", this@BnplAutoDebitPayMutation.orderNumber)
      writer.writeObject("postPaymentUrl", this@BnplAutoDebitPayMutation.postPaymentUrl.marshaller())
      if (this@BnplAutoDebitPayMutation.offerTags.defined) {
        // A defined but null list is written as null. Otherwise each tag is written as a string in
        // list order, so ["a", "b"] becomes two string items.
        writer.writeList("offerTags", this@BnplAutoDebitPayMutation.offerTags.value?.let { value -> InputFieldWriter.ListWriter { listItemWriter ->
          for (item in value) {
            listItemWriter.writeString(item)
          }
        } })
      }
      writer.writeString("base64Request", this@BnplAutoDebitPayMutation.base64Request)
      writer.writeString("checksum", this@BnplAutoDebitPayMutation.checksum)
    }
  }

  /**
   * Returns the normalized text built once in the companion object, not a new copy on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this with the reader for the top-level data object, and Data.invoke
   * reads the fields from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies none.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and does not use automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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
   * Passes all three options straight through, for callers that need a different request shape.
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
   * Returns a fixed identifier for this operation, which is the same for every instance.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The wrapped type and the data type are both Data here, so the data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val bnplAutoDebitPay: BnplAutoDebitPay
  ) : Operation.Data {
    /**
     * Writes the single root field through the nested model's own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], bnplAutoDebitPay.marshaller())
    }

    companion object {
      /**
       * The one root field maps each mutation argument to the variable of the same name. Its
       * optional flag is false, which matches the non-null read in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("bnplAutoDebitPay", "bnplAutoDebitPay", mapOf<String, Any?>("merchantKey" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "customer"), "bnplName" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "bnplName"), "checksum" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "base64Request"), "amount" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "amount"), "orderNumber" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "orderNumber"), "postPaymentUrl" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "postPaymentUrl"), "offerTags" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "offerTags")), false, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! throws if the response carries a null or missing bnplAutoDebitPay, so a reply
        // without this root object fails here instead of producing a partial Data.
        val bnplAutoDebitPay = readObject<BnplAutoDebitPay>(RESPONSE_FIELDS[0]) { reader ->
          BnplAutoDebitPay(reader)
        }!!
        Data(
          bnplAutoDebitPay = bnplAutoDebitPay
        )
      }
    }
  }

  /**
   * __typename is always required, while paymentResult may be null when the server returns none.
   */
  data class BnplAutoDebitPay(
    val __typename: String,
    val paymentResult: PaymentResult?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null paymentResult writes a null object rather than skipping the field.
      writer.writeObject(RESPONSE_FIELDS[1], paymentResult?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("paymentResult", "paymentResult", null, true, null))

      operator fun invoke(reader: ResponseReader): BnplAutoDebitPay = reader.run {
        // The !! makes a missing __typename an error, as the field is declared non-optional.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val paymentResult = readObject<PaymentResult>(RESPONSE_FIELDS[1]) { reader ->
          PaymentResult(reader)
        }
        BnplAutoDebitPay(
          __typename = __typename,
          paymentResult = paymentResult
        )
      }
    }
  }

  /**
   * Every field except __typename is nullable, matching the optional flag of true on indexes 1 to
   * 9 in RESPONSE_FIELDS.
   */
  data class PaymentResult(
    val __typename: String,
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val subStatus: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?
  ) {
    /**
     * Writes indexes 0 to 9 in the same order as RESPONSE_FIELDS and as the paymentResult
     * selection in QUERY_DOCUMENT. Adding a field means updating all three places at the same
     * position.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], status)
      writer.writeString(RESPONSE_FIELDS[2], statusName)
      writer.writeString(RESPONSE_FIELDS[3], orderId)
      writer.writeDouble(RESPONSE_FIELDS[4], amount)
      writer.writeString(RESPONSE_FIELDS[5], transactionId)
      writer.writeInt(RESPONSE_FIELDS[6], subStatus)
      writer.writeString(RESPONSE_FIELDS[7], subStatusName)
      writer.writeString(RESPONSE_FIELDS[8], paymentMode)
      writer.writeString(RESPONSE_FIELDS[9], currency)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("status", "status", null, true, null), ResponseField.forString("statusName", "statusName", null, true, null), ResponseField.forString("orderId", "orderId", null, true, null), ResponseField.forDouble("amount", "amount", null, true, null), ResponseField.forString("transactionId", "transactionId", null, true, null), ResponseField.forInt("subStatus", "subStatus", null, true, null), ResponseField.forString("subStatusName", "subStatusName", null, true, null), ResponseField.forString("paymentMode", "paymentMode", null, true, null), ResponseField.forString("currency", "currency", null, true, null))

      /**
       * Reads each field by its index, so a null or missing value simply becomes null in the
       * result. Only __typename is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): PaymentResult = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val status = readInt(RESPONSE_FIELDS[1])
        val statusName = readString(RESPONSE_FIELDS[2])
        val orderId = readString(RESPONSE_FIELDS[3])
        val amount = readDouble(RESPONSE_FIELDS[4])
        val transactionId = readString(RESPONSE_FIELDS[5])
        val subStatus = readInt(RESPONSE_FIELDS[6])
        val subStatusName = readString(RESPONSE_FIELDS[7])
        val paymentMode = readString(RESPONSE_FIELDS[8])
        val currency = readString(RESPONSE_FIELDS[9])
        PaymentResult(
          __typename = __typename,
          status = status,
          statusName = statusName,
          orderId = orderId,
          amount = amount,
          transactionId = transactionId,
          subStatus = subStatus,
          subStatusName = subStatusName,
          paymentMode = paymentMode,
          currency = currency
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "b1b5e7aa3f27264b2b44c45fc66d09a1763363c3c4a77bef228fbd71c6f37415"

    /**
     * ${'$'} puts a literal dollar sign in the raw string without starting a Kotlin template, and
     * trimMargin strips everything up to each leading bar before the text is passed to
     * QueryText.normalize. Only offerTags is declared nullable ([String!]); every other variable
     * is required, so valueMap and the marshaller always include them.
     */
    private val QUERY_DOCUMENT: String = QueryText.normalize(
          """
          |mutation bnplAutoDebitPay(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}amount: Float!, ${'$'}orderNumber: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}offerTags: [String!], ${'$'}base64Request: String!, ${'$'}checksum: String!) {
          |  bnplAutoDebitPay(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, amount: ${'$'}amount, orderNumber: ${'$'}orderNumber, postPaymentUrl: ${'$'}postPaymentUrl, offerTags: ${'$'}offerTags) {
          |    __typename
          |    paymentResult {
          |      __typename
          |      status
          |      statusName
          |      orderId
          |      amount
          |      transactionId
          |      subStatus
          |      subStatusName
          |      paymentMode
          |      currency
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name returned here must match the mutation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplAutoDebitPay"
    }
  }
}
