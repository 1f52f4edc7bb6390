/*
 * Builds the Apollo GraphQL mutation that sends customer, order, payment and callback data to
 * createNetbankingOrder and reads back the returned __typename and url. The constructor values
 * feed both a variables map and a marshaller, which write them into the request.
 * composeRequestBody combines that request with the minified QUERY_DOCUMENT. On the response side,
 * parse passes this operation to SimpleOperationResponseParser, which builds Data through
 * responseFieldMapper. Data then reads the nested CreateNetbankingOrder through the
 * RESPONSE_FIELDS arrays by index. Both result types also have marshallers that write the same
 * fields back in the same order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.ScalarTypeAdapters.Companion.DEFAULT
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two instances are equal only when all nine inputs match. The Kotlin Double
 * amount is sent as the GraphQL Float! variable.
 */
data class CreateNetbankingOrderMutation(
  val customer: Customer,
  val orderNumber: String,
  val token: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val postPaymentUrl: PaymentCallbackInput,
  val accountKey: String,
  val merchantKey: String
) : Mutation<CreateNetbankingOrderMutation.Data, CreateNetbankingOrderMutation.Data,
    Operation.Variables> {
  /**
   * Kept out of Java serialization. It holds no state of its own and only reads the constructor
   * properties when it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Every key must equal a $-variable name declared in QUERY_DOCUMENT. The two input objects,
    // customer and postPaymentUrl, stay whole as objects here and are not flattened.
    override fun valueMap(): Map<String, Any> = mapOf(
            "customer" to customer,
            "orderNumber" to orderNumber,
            "token" to token,
            "amount" to amount,
            "checksum" to checksum,
            "base64Request" to base64Request,
            "postPaymentUrl" to postPaymentUrl,
            "accountKey" to accountKey,
            "merchantKey" to merchantKey
    )

    // Writes each variable with the writer that matches its GraphQL type. The two input objects
    // delegate to their own marshallers, so their inner field layout is decided by those types.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeObject("customer", customer.marshaller())
      it.writeString("orderNumber", orderNumber)
      it.writeString("token", token)
      // For example, an amount of 1500.5 is written as the double 1500.5 for the Float! variable.
      it.writeDouble("amount", amount)
      it.writeString("checksum", checksum)
      it.writeString("base64Request", base64Request)
      it.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      it.writeString("accountKey", accountKey)
      it.writeString("merchantKey", merchantKey)
    }
  }

  /**
   * A fixed hash of the operation. The overloads below that fix their arguments pass
   * autoPersistQueries = false, so they send the full document instead of relying on this id.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * The parse overloads chain into this one: ByteString goes to a Buffer, which is a
   * BufferedSource. The overloads without adapters pass DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a stream.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, DEFAULT)

  /**
   * Always embeds the query text and never uses persisted queries. Only the scalar adapters can be
   * chosen here.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same as the overload above, with DEFAULT scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = DEFAULT
  )

  /**
   * The only overload that lets the caller turn on persisted queries or leave out the document
   * text.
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

  companion object {
    const val OPERATION_ID: String =
        "2cfc0ac30edc13d2db83a0a4b84d4128ab5a75abb0fad8261376e5dd0dd32531"

    // Built once when the companion object loads. The ${'$'} escapes produce literal $ signs in
    // the raw string, and trimMargin strips everything up to each |. The version argument is fixed
    // to V2 in the document itself rather than sent as a variable.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
 |mutation CreateNetbankingOrder(${'$'}customer: Customer!, ${'$'}orderNumber: String!, ${'$'}token: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}accountKey:String!, ${'$'}merchantKey: String!) {
  |  createNetbankingOrder(customer: ${'$'}customer, orderNumber: ${'$'}orderNumber, token: ${'$'}token, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, postPaymentUrl: ${'$'}postPaymentUrl, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, version: V2) {
  |    __typename
  |    url
  |  }
  |}
 """.trimMargin()
    )

    // Private, and exposed only through name().
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateNetbankingOrder"
    }
  }

  data class Data(
    val createNetbankingOrder: CreateNetbankingOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createNetbankingOrder.marshaller())
    }

    companion object {
      /**
       * Has a single entry. Each argument maps to a Variable reference with the same name, except
       * version, which is the literal V2 to match QUERY_DOCUMENT. The false marks the field as
       * non-nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createNetbankingOrder", "createNetbankingOrder",
              mapOf<String, Any>(
                  "customer" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "customer"
                  ),
                  "orderNumber" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "orderNumber"
                  ),
                  "token" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "token"
                  ),
                  "amount" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "amount"
                  ),
                  "checksum" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "checksum"
                  ),
                  "base64Request" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "base64Request"
                  ),
                  "postPaymentUrl" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "postPaymentUrl"
                  ),
                  "accountKey" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "accountKey"
                  ),
                  "merchantKey" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "merchantKey"
                  ),
                  "version" to "V2"
              ), false, null)
      )

      /**
       * The !! throws a NullPointerException when the response has no createNetbankingOrder
       * object, so a null result never reaches Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val createNetbankingOrder = readObject<CreateNetbankingOrder>(RESPONSE_FIELDS[0]) { reader ->
          CreateNetbankingOrder(reader)
        }!!
        Data(createNetbankingOrder = createNetbankingOrder)
      }
    }
  }

  data class CreateNetbankingOrder(
    val __typename: String,
    val url: String
  ) {
    /**
     * Writes the fields in the same index order that RESPONSE_FIELDS declares and invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Reads the fields by index, so the order of RESPONSE_FIELDS must match these reads.
       */
      operator fun invoke(reader: ResponseReader): CreateNetbankingOrder = reader.run {
        // Both fields are declared non-nullable, and !! turns a missing value into a
        // NullPointerException instead of an empty string.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        CreateNetbankingOrder(__typename = __typename, url = url)
      }
    }
  }
}
