/*
 * Wraps one GraphQL mutation, createAmazonpayOrder, as an Apollo Mutation. The constructor values
 * become the operation's variables, and composeRequestBody serializes them together with the
 * minified QUERY_DOCUMENT. The parse overloads turn a JSON response into nested Data,
 * CreateAmazonpayOrder and PaymentResult objects. Each nested class pairs a RESPONSE_FIELDS array
 * with an invoke reader and a marshaller, and all three walk that array in the same index order,
 * so adding or moving a field means changing the array, both functions and the query text
 * together. The variables object reads the enclosing instance's properties on every call and holds
 * no state of its own.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor properties map one to one onto the $-variables of QUERY_DOCUMENT. Only offerTags
 * is optional: it defaults to Input.absent(), so it is left out of the request rather than sent as
 * null.
 */
data class AmazonpayOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>?> = Input.absent()
) : Mutation<AmazonpayOrderMutation.Data, AmazonpayOrderMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped type and Data are the same class here, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The other parse overloads all end up here. ByteString input is first copied into an okio
   * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT, so custom scalar
   * handling applies only when the caller supplies adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the one after it fix autoPersistQueries to false and withQueryDocument to
   * true, so the full query text is sent rather than only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("accountKey", accountKey)
      put("merchantKey", merchantKey)
      put("orderNumber", orderNumber)
      put("amount", amount)
      put("checksum", checksum)
      put("base64Request", base64Request)
      put("customer", customer)
      put("postPaymentUrl", postPaymentUrl)
      // Input.defined separates absent from explicit null. Input.optional(null) adds an offerTags
      // entry with a null value, while the default absent() adds no key at all.
      if (offerTags.defined) {
        put("offerTags", offerTags.value)
      }
    }

    // Writes the same values as valueMap, in request form. customer and postPaymentUrl write
    // themselves through their own marshallers, and amount is written as a Double to match the
    // Float! type in the query.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("accountKey", accountKey)
      it.writeString("merchantKey", merchantKey)
      it.writeString("orderNumber", orderNumber)
      it.writeDouble("amount", amount)
      it.writeString("checksum", checksum)
      it.writeString("base64Request", base64Request)
      it.writeObject("customer", customer.marshaller())
      it.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      if (offerTags.defined) {
        // If offerTags is defined but holds null, the let yields null and writeList records an
        // explicit null. Otherwise each string is written in list order, for example ["a","b"]
        // gives two items.
        it.writeList("offerTags", offerTags.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { listItemWriter.writeString(it) }
          }
        })
      }
    }
  }

  data class Data(
    val createAmazonpayOrder: CreateAmazonpayOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], createAmazonpayOrder.marshaller())
    }

    companion object {
      /**
       * The arguments map tells the reader which variable feeds each field argument. "version" is
       * the literal V2 that also appears in the query text, not a variable. The false marks the
       * field as non-nullable.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject("createAmazonpayOrder", "createAmazonpayOrder", mapOf<String, Any>(
          "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"),
          "amount" to mapOf("kind" to "Variable", "variableName" to "amount"),
          "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
          "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
          "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
          "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
          "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
          "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"),
          "offerTags" to mapOf("kind" to "Variable", "variableName" to "offerTags"),
          "version" to "V2"
        ), false, null)
      )

      /**
       * The !! throws a NullPointerException when the response has no createAmazonpayOrder value,
       * so a null there makes parsing fail instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject<CreateAmazonpayOrder>(RESPONSE_FIELDS[0]) { reader ->
          CreateAmazonpayOrder.invoke(reader)
        }!!
      )
    }
  }

  /**
   * __typename, transactionId and success are declared non-nullable in RESPONSE_FIELDS. message,
   * chargeUrl and paymentResult may be null, and paymentResult is filled only when the response
   * includes it.
   */
  data class CreateAmazonpayOrder(
    val __typename: String,
    val transactionId: String,
    val success: Boolean,
    val message: String?,
    val chargeUrl: String?,
    val paymentResult: PaymentResult?
  ) {
    /**
     * Indexes must match RESPONSE_FIELDS, from 0 for __typename to 5 for paymentResult. A null
     * paymentResult writes a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], transactionId)
      it.writeBoolean(RESPONSE_FIELDS[2], success)
      it.writeString(RESPONSE_FIELDS[3], message)
      it.writeString(RESPONSE_FIELDS[4], chargeUrl)
      it.writeObject(RESPONSE_FIELDS[5], paymentResult?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("transactionId", "transactionId", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forString("message", "message", null, true, null),
        ResponseField.forString("chargeUrl", "chargeUrl", null, true, null),
        ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
      )

      /**
       * Reads the fields by position. The three non-nullable fields are forced with !!, so a
       * missing one throws, while the nullable ones are passed through as read.
       */
      operator fun invoke(reader: ResponseReader): CreateAmazonpayOrder = CreateAmazonpayOrder(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!,
        reader.readBoolean(RESPONSE_FIELDS[2])!!,
        reader.readString(RESPONSE_FIELDS[3]),
        reader.readString(RESPONSE_FIELDS[4]),
        reader.readObject<PaymentResult>(RESPONSE_FIELDS[5]) { reader ->
          PaymentResult.invoke(reader)
        }
      )
    }
  }

  /**
   * Every property except __typename is nullable, so a partly filled payment result still parses.
   * status and subStatus are read as Ints, next to their name strings.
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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], status)
      it.writeString(RESPONSE_FIELDS[2], statusName)
      it.writeString(RESPONSE_FIELDS[3], orderId)
      it.writeDouble(RESPONSE_FIELDS[4], amount)
      it.writeString(RESPONSE_FIELDS[5], transactionId)
      it.writeInt(RESPONSE_FIELDS[6], subStatus)
      it.writeString(RESPONSE_FIELDS[7], subStatusName)
      it.writeString(RESPONSE_FIELDS[8], paymentMode)
      it.writeString(RESPONSE_FIELDS[9], currency)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("status", "status", null, true, null),
        ResponseField.forString("statusName", "statusName", null, true, null),
        ResponseField.forString("orderId", "orderId", null, true, null),
        ResponseField.forDouble("amount", "amount", null, true, null),
        ResponseField.forString("transactionId", "transactionId", null, true, null),
        ResponseField.forInt("subStatus", "subStatus", null, true, null),
        ResponseField.forString("subStatusName", "subStatusName", null, true, null),
        ResponseField.forString("paymentMode", "paymentMode", null, true, null),
        ResponseField.forString("currency", "currency", null, true, null)
      )

      /**
       * Reads indexes 0 to 9 in the same order as the constructor parameters. Only __typename is
       * forced non-null.
       */
      operator fun invoke(reader: ResponseReader): PaymentResult = PaymentResult(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1]),
        reader.readString(RESPONSE_FIELDS[2]),
        reader.readString(RESPONSE_FIELDS[3]),
        reader.readDouble(RESPONSE_FIELDS[4]),
        reader.readString(RESPONSE_FIELDS[5]),
        reader.readInt(RESPONSE_FIELDS[6]),
        reader.readString(RESPONSE_FIELDS[7]),
        reader.readString(RESPONSE_FIELDS[8]),
        reader.readString(RESPONSE_FIELDS[9])
      )
    }
  }

  companion object {
    /**
     * operationId() returns this fixed string. The request composer uses it to identify the
     * operation when autoPersistQueries is true.
     */
    const val OPERATION_ID: String =
        "77721dc04128aa4167c39c359184f0289ea81cbceb01df55236bfa4017b330e4"

    /**
     * The $ signs are escaped so Kotlin keeps them as literal GraphQL variable markers. minify
     * runs once, when the companion is initialized. The selection sets here must list the same
     * fields as the RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation AmazonpayOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String!]) {\n  createAmazonpayOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags, version: V2) {\n    __typename\n    transactionId\n    success\n    message\n    chargeUrl\n    paymentResult {\n      __typename\n      status\n      statusName\n      orderId\n      amount\n      transactionId\n      subStatus\n      subStatusName\n      paymentMode\n      currency\n    }\n  }\n}")

    /**
     * name() returns "AmazonpayOrder", the name that follows the mutation keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AmazonpayOrder"
    }
  }
}
