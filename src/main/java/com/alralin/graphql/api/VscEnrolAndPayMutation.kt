/*
 * Carries one mutation's variables, turns them into a GraphQL request body, and reads the server's
 * JSON answer back into Data. The body is composed from the minified QUERY_DOCUMENT and the
 * variables. parse runs SimpleOperationResponseParser, which builds the root through
 * responseFieldMapper. Data holds one SfaEnrolAndPay with a success flag, an optional idToken and
 * an optional PaymentResult. Each nested type has an invoke that reads it and a marshaller that
 * writes it back, and both index the same RESPONSE_FIELDS array, so their order must stay in step.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Enrols the device for Visa single-click (SFA) payments with a saved card and pays the order with the card's CVV. Its
 * variables go out through VscEnrolAndPayMutationVariablesMarshaller; its answer is read by SfaEnrolAndPayReader and
 * DataResponseFieldMapper.
 */
data class VscEnrolAndPayMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val orderNumber: String,
  val token: String,
  val amount: Double,
  val cvv: String,
  val checksum: String,
  val base64Request: String,
  val postPaymentUrl: PaymentCallbackInput,
  val vscDeviceId: String,
  val encryptedData: String,
  val correlationId: String,
  val saveCard: Input<Boolean> = Input.absent()
) : Mutation<VscEnrolAndPayMutation.Data, VscEnrolAndPayMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it. valueMap reads the constructor properties
   * each time it runs.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The card token's and the amount's names are the marshaller's, which hides them: they go out only through it.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("customer", customer)
      put("orderNumber", orderNumber)
      put("cvv", cvv)
      put("checksum", checksum)
      put("base64Request", base64Request)
      put("postPaymentUrl", postPaymentUrl)
      put("vscDeviceId", vscDeviceId)
      put("encryptedData", encryptedData)
      put("correlationId", correlationId)
      // saveCard is added only when defined. An absent input leaves the key out, while a defined
      // null puts saveCard with a null value.
      if (saveCard.defined) put("saveCard", saveCard.value)
    }

    // Gives the whole mutation to the marshaller, which writes the variables into the request
    // body.
    override fun marshaller(): InputFieldMarshaller = VscEnrolAndPayMutationVariablesMarshaller(this@VscEnrolAndPayMutation)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is already the type callers receive, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Builds the root Data through DataResponseFieldMapper and casts its result to Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { DataResponseFieldMapper().map(it) as Data }

  /**
   * Parses the JSON body against this operation's field mappers. The ByteString overload and the
   * default-adapter overloads below all end up here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Without flags, auto-persisted queries are off and the query document is included, so the
   * server receives the full minified text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags. With withQueryDocument set to false, the body carries no
   * query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * sfaEnrolAndPay is declared not optional, and invoke asserts it non-null, so an answer without
   * it throws NullPointerException.
   */
  data class Data(val sfaEnrolAndPay: SfaEnrolAndPay) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], sfaEnrolAndPay.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("sfaEnrolAndPay", "sfaEnrolAndPay", null, false, null))

      operator fun invoke(reader: ResponseReader): Data =
          Data(reader.readObject<SfaEnrolAndPay>(RESPONSE_FIELDS[0]) { SfaEnrolAndPayReader(it) }!!)
    }
  }

  data class SfaEnrolAndPay(
    val __typename: String,
    val success: Boolean,
    val idToken: String?,
    val paymentResult: PaymentResult?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. A null paymentResult is written as a null
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
      writer.writeString(RESPONSE_FIELDS[2], idToken)
      writer.writeObject(RESPONSE_FIELDS[3], paymentResult?.marshaller())
    }

    companion object {
      /**
       * marshaller and invoke share this index order: 0 is __typename, 1 is success, 2 is idToken
       * and 3 is paymentResult. Only the last two are optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null),
          ResponseField.forString("idToken", "idToken", null, true, null),
          ResponseField.forObject("paymentResult", "paymentResult", null, true, null))

      /**
       * __typename and success are asserted non-null, so a response missing either throws. idToken
       * and paymentResult may be null.
       */
      operator fun invoke(reader: ResponseReader): SfaEnrolAndPay = SfaEnrolAndPay(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readObject(RESPONSE_FIELDS[3]) { PaymentResult(it) })
    }
  }

  /**
   * Unlike the commons PaymentResult, this type has no sub-status fields, and only __typename is
   * required.
   */
  data class PaymentResult(
    val __typename: String,
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val paymentMode: String?,
    val currency: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], status)
      writer.writeString(RESPONSE_FIELDS[2], statusName)
      writer.writeString(RESPONSE_FIELDS[3], orderId)
      writer.writeDouble(RESPONSE_FIELDS[4], amount)
      writer.writeString(RESPONSE_FIELDS[5], transactionId)
      writer.writeString(RESPONSE_FIELDS[6], paymentMode)
      writer.writeString(RESPONSE_FIELDS[7], currency)
    }

    companion object {
      /**
       * Indexes 0 to 7 follow the constructor's order, which both marshaller and invoke rely on.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("status", "status", null, true, null),
          ResponseField.forString("statusName", "statusName", null, true, null),
          ResponseField.forString("orderId", "orderId", null, true, null),
          ResponseField.forDouble("amount", "amount", null, true, null),
          ResponseField.forString("transactionId", "transactionId", null, true, null),
          ResponseField.forString("paymentMode", "paymentMode", null, true, null),
          ResponseField.forString("currency", "currency", null, true, null))

      /**
       * Only __typename is asserted. The amount is read as a double and may be null.
       */
      operator fun invoke(reader: ResponseReader): PaymentResult = PaymentResult(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readDouble(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5]),
          reader.readString(RESPONSE_FIELDS[6]),
          reader.readString(RESPONSE_FIELDS[7]))
    }
  }

  companion object {
    /**
     * An empty id. The flagless composeRequestBody sends the query document instead of relying on
     * an id.
     */
    const val OPERATION_ID: String = ""

    /**
     * Minified once, when the companion loads. The server field receives vscDeviceId as
     * sfaDeviceId and encryptedData as sfaAuthCode, and $saveCard is the only nullable variable.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation VscEnrolAndPayMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$orderNumber: String!, \$token: String!, \$amount: Float!, \$cvv: String!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, \$vscDeviceId: String!, \$encryptedData: String!, \$correlationId: String!, \$saveCard: Boolean) {\n" +
        "  sfaEnrolAndPay(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, orderNumber: \$orderNumber, token: \$token, amount: \$amount, cvv: \$cvv, checksum: \$checksum, base64Request: \$base64Request, postPaymentUrl: \$postPaymentUrl, sfaDeviceId: \$vscDeviceId, sfaAuthCode: \$encryptedData, correlationId: \$correlationId, saveCard: \$saveCard) {\n" +
        "    __typename\n" +
        "    success\n" +
        "    idToken\n" +
        "    paymentResult {\n" +
        "      __typename\n" +
        "      status\n" +
        "      statusName\n" +
        "      orderId\n" +
        "      amount\n" +
        "      transactionId\n" +
        "      paymentMode\n" +
        "      currency\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "VscEnrolAndPayMutation"
    }
  }
}
