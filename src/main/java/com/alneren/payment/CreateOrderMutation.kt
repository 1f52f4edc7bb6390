/*
 * Sends the three inputs as the variables of the CreateOrder mutation and reads the server's
 * answer into Data and CreateOrder. The request body is composed from this operation,
 * QUERY_DOCUMENT and the variables. SimpleOperationResponseParser reads the response through
 * responseFieldMapper, and each type reads its fields by index from its RESPONSE_FIELDS. The
 * marshallers write the same tree back in the same order. Every parse overload ends in the
 * BufferedSource one, with ScalarTypeAdapters.DEFAULT when none is given.
 */
package com.alneren.payment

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
 * Orders a pass for the amount its payment token gives: the server answers the order and the payment request it
 * signed for the payments SDK (its base64 request and checksum).
 */
data class CreateOrderMutation(
  val productId: String,
  val purchaseType: String,
  val paymentToken: String
) : Mutation<CreateOrderMutation.Data, CreateOrderMutation.Data, Operation.Variables> {
  /**
   * Left out of Java serialization of the mutation; the anonymous object reads the three
   * properties when it is asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match $productId, $purchaseType and $paymentToken in QUERY_DOCUMENT, or the
    // server gets the variable unbound.
    override fun valueMap(): Map<String, Any?> =
        mapOf("productId" to productId, "purchaseType" to purchaseType, "paymentToken" to paymentToken)

    // All three are String! in the document, so all three are always written into the request's
    // variables.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("productId", productId)
      writer.writeString("purchaseType", purchaseType)
      writer.writeString("paymentToken", paymentToken)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The root object of each response is read by Data's invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The parser reads the JSON's data through responseFieldMapper, and its errors, into one
   * Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer, which serves as the BufferedSource the overload
   * above reads.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries false and withQueryDocument true: the body carries the whole document, not
   * only OPERATION_ID.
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
   * Identifies the operation when a body is composed with autoPersistQueries.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the data and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val createOrder: CreateOrder?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createOrder?.marshaller())
    }

    companion object {
      /**
       * Each argument of createOrder is bound to the variable of the same name; true marks the
       * field nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("createOrder", "createOrder", mapOf<String, Any>(
              "productId" to mapOf("kind" to "Variable", "variableName" to "productId"),
              "purchaseType" to mapOf("kind" to "Variable", "variableName" to "purchaseType"),
              "paymentToken" to mapOf("kind" to "Variable", "variableName" to "paymentToken")), true, null)
      )

      /**
       * readObject gives null when the response has no createOrder object, so Data.createOrder can
       * be null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          createOrder = reader.readObject<CreateOrder>(RESPONSE_FIELDS[0]) { CreateOrder(it) }
      )
    }
  }

  /** The order, and the payment request that the server signed for it. */
  data class CreateOrder(
    val __typename: String = "PassOrder",
    val orderId: String,
    val base64Request: String,
    val checksum: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], orderId)
      writer.writeString(RESPONSE_FIELDS[2], base64Request)
      writer.writeString(RESPONSE_FIELDS[3], checksum)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("orderId", "orderId", null, false, null),
          ResponseField.forString("base64Request", "base64Request", null, false, null),
          ResponseField.forString("checksum", "checksum", null, false, null)
      )

      /**
       * A missing field makes its !! throw NullPointerException; the default __typename applies
       * only when the class is built directly.
       */
      operator fun invoke(reader: ResponseReader): CreateOrder = CreateOrder(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          orderId = reader.readString(RESPONSE_FIELDS[1])!!,
          base64Request = reader.readString(RESPONSE_FIELDS[2])!!,
          checksum = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "7dc67bf1ac25c0bf834b5afcc554ec5331c86527fad278b4173f80d7a646b7e5"

    /**
     * Minified once, when the companion is first used; the fields it selects must match the
     * RESPONSE_FIELDS read by name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation CreateOrder(\$productId: String!, \$purchaseType: String!, \$paymentToken: String!) {\n" +
        "  createOrder(productId: \$productId, purchaseType: \$purchaseType, paymentToken: \$paymentToken) {\n" +
        "    __typename\n" +
        "    orderId\n" +
        "    base64Request\n" +
        "    checksum\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateOrder"
    }
  }
}
