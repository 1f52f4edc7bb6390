/*
 * Builds a GraphQL mutation that creates a payment order from account, merchant, order, amount,
 * checksum, encoded-request, customer and callback inputs, and parses the server's reply into
 * typed objects. Constructor values feed the variables object, which exposes them both as a map
 * and through Apollo's input marshaller. composeRequestBody pairs those variables with the
 * minified query document. On the way back, parse hands the bytes to Apollo's response parser,
 * which uses responseFieldMapper. Data then reads the single top-level object, and the nested
 * result class reads its six scalar fields by index from its RESPONSE_FIELDS array.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.ScalarTypeAdapters.Companion.DEFAULT
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import kotlin.jvm.Throws
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class PaytmOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>> = Input.absent()
) : Mutation<PaytmOrderMutation.Data, PaytmOrderMutation.Data, Operation.Variables> {
  @Transient

  private val variables: Operation.Variables = object : Operation.Variables() {
    // Non-null inputs are always present, but offerTags appears only when defined. The default
    // Input.absent() leaves the key out entirely, while a defined null value is stored as null.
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
      if (offerTags.defined) {
        result["offerTags"] = offerTags.value
      }
      return result
    }

    // Mirrors valueMap in writer form, following the constructor order. Nested input objects are
    // written through their own marshallers.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("orderNumber", orderNumber)
        writer.writeDouble("amount", amount)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        writer.writeObject("customer", customer.marshaller())
        writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
        if (offerTags.defined) {
          // A defined but null list reaches writeList as null; otherwise each tag is written as a
          // string item, so two tags give a two-item list.
          writer.writeList("offerTags", offerTags.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach {
                listItemWriter.writeString(it)
              }
            }
          })
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the same object on every call, since it is built once per instance.
     */
    override fun variables(): Operation.Variables = variables

  /**
   * Apollo's response parser calls this with a reader on the data object, and Data's invoke
   * operator does the actual reading.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * Data is both the raw and the wrapped type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so both input forms share the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument overloads fall back to Apollo's DEFAULT scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, DEFAULT)

  /**
   * The arguments are autoPersistQueries=false and withQueryDocument=true, as the three-argument
   * overload names them. The body therefore carries the full query text with persisted-query mode
   * off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Holds the mutation's single result field. marshaller writes it back with the same field
   * definition that invoke reads.
   */
  data class Data(
    val createPaytmOrder: CreatePaytmOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], createPaytmOrder.marshaller())
      }
    }

    companion object {
      /**
       * Each argument points at the mutation variable of the same name, and version is the literal
       * V2, matching the query document. The false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createPaytmOrder", "createPaytmOrder", mapOf(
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
       * The !! turns a null top-level object into a NullPointerException, in line with the field's
       * non-null declaration.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val createPaytmOrder = reader.readObject<CreatePaytmOrder>(RESPONSE_FIELDS[0]) { reader ->
          CreatePaytmOrder(reader)
        }!!

        return Data(createPaytmOrder)
      }
    }
  }

  data class CreatePaytmOrder(
    val __typename: String,
    val transactionRefNumber: String,
    val merchantId: String,
    val txnToken: String,
    val amount: Double,
    val callbackUrl: String
  ) {
    /**
     * Indexes 0 to 5 must line up with RESPONSE_FIELDS. Reordering that array without updating
     * these writes and the reads in invoke would pair values with the wrong field names.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CreatePaytmOrder.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CreatePaytmOrder.transactionRefNumber)
        writer.writeString(RESPONSE_FIELDS[2], this@CreatePaytmOrder.merchantId)
        writer.writeString(RESPONSE_FIELDS[3], this@CreatePaytmOrder.txnToken)
        writer.writeDouble(RESPONSE_FIELDS[4], this@CreatePaytmOrder.amount)
        writer.writeString(RESPONSE_FIELDS[5], this@CreatePaytmOrder.callbackUrl)
      }
    }

    companion object {
      /**
       * The order here defines the indexes used by marshaller and invoke, and all six fields are
       * declared non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false,
            null),
        ResponseField.forString("merchantId", "merchantId", null, false, null),
        ResponseField.forString("txnToken", "txnToken", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("callbackUrl", "callbackUrl", null, false, null)
      )

      /**
       * Reads each field by its index. Any missing or null value throws at its !!, so a partial
       * reply never yields an object.
       */
      operator fun invoke(reader: ResponseReader): CreatePaytmOrder {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val transactionRefNumber = reader.readString(RESPONSE_FIELDS[1])!!
        val merchantId = reader.readString(RESPONSE_FIELDS[2])!!
        val txnToken = reader.readString(RESPONSE_FIELDS[3])!!
        val amount = reader.readDouble(RESPONSE_FIELDS[4])!!
        val callbackUrl = reader.readString(RESPONSE_FIELDS[5])!!

        return CreatePaytmOrder(__typename, transactionRefNumber, merchantId, txnToken, amount,
            callbackUrl)
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "a47a60f682e2c08588cde4177e34124a87a3c7e8beddd78698f92b216531d057"

    /**
     * Each ${"$"} template puts a literal dollar sign into the raw string, which has no escape for
     * it. trimIndent and then minify compact the text once, when the companion is initialised.
     * Only offerTags has a nullable type, matching its Input wrapper in the constructor.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    """
    mutation PaytmOrder(${"$"}accountKey: String!, ${"$"}merchantKey: String!, ${"$"}orderNumber: String!, ${"$"}amount: Float!, ${"$"}checksum: String!, ${"$"}base64Request: String!, ${"$"}customer: Customer!, ${"$"}postPaymentUrl: PaymentCallbackInput!, ${"$"}offerTags: [String!]) {
      createPaytmOrder(orderNumber: ${"$"}orderNumber, amount: ${"$"}amount, checksum: ${"$"}checksum, base64Request: ${"$"}base64Request, accountKey: ${"$"}accountKey, merchantKey: ${"$"}merchantKey, customer: ${"$"}customer, postPaymentUrl: ${"$"}postPaymentUrl, offerTags: ${"$"}offerTags, version: V2) {
        __typename
        transactionRefNumber
        merchantId
        txnToken
        amount
        callbackUrl
      }
    }
    """.trimIndent()
    )

    /**
     * This name must agree with the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PaytmOrder"
    }
  }
}
