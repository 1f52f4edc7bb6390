/*
 * Describes one GraphQL mutation that creates a UPI intent order for the Apollo client. The
 * constructor values become the operation's variables. Variables writes them into the request body
 * next to the minified query text. The JSON reply is read back into Data and its nested
 * CreateUPIIntentOrder. Every parse overload funnels into SimpleOperationResponseParser with this
 * operation, which uses responseFieldMapper to build Data from a ResponseReader. The
 * RESPONSE_FIELDS arrays drive both reading and writing a response, so their order and nullability
 * must agree with the selection set in QUERY_DOCUMENT.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * pspName defaults to Input.absent(), so unless the caller passes a defined Input the pspName key
 * is left out of both valueMap and the marshalled variables, and the query's nullable $pspName
 * goes unset.
 */
data class CreateUPIIntentOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val pspName: Input<String?> = Input.absent()
) : Mutation<CreateUPIIntentOrderMutation.Data, CreateUPIIntentOrderMutation.Data, Operation.Variables>
{
  /**
   * Marked transient so Java serialization skips this inner Variables instance, which refers back
   * to this mutation; it is built once and reads the constructor properties whenever asked.
   */
  @Transient
  private val variables: Operation.Variables = Variables()

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data(it) calls the companion invoke, not the constructor, reading the data object through the
   * given reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Data is already the result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): CreateUPIIntentOrderMutation.Data? = data

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into an okio Buffer so both byte forms share the BufferedSource
   * path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These one-argument overloads use the default scalar adapters; callers with custom scalar
   * mappings must use the two-argument forms.
   */
  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so this body carries the
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        this@CreateUPIIntentOrderMutation,
        false,
        true,
        scalarTypeAdapters)

  /**
   * Falls back to default adapters and, through the overload above, always includes the query
   * text.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * This fixed id is what OperationRequestBodyComposer sends in place of the query text when
   * autoPersistQueries is true.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Named arguments keep the two Booleans from being swapped; with withQueryDocument false the
   * body omits the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    withQueryDocument = withQueryDocument,
    autoPersistQueries = autoPersistQueries,
    scalarTypeAdapters = scalarTypeAdapters
  )

  inner class Variables : Operation.Variables() {
    // Each key must match a $-variable in QUERY_DOCUMENT; amount stays a Double to fit Float!
    // there.
    override fun valueMap() = mapOf<String, Any>("accountKey" to accountKey,
        "merchantKey" to merchantKey,
        "orderNumber" to orderNumber,
        "amount" to amount,
        "checksum" to checksum,
        "base64Request" to base64Request,
        "customer" to customer,
        "postPaymentUrl" to postPaymentUrl).let {
      // An absent Input leaves the key out, while a defined Input holding null still adds pspName
      // mapped to null.
      if (pspName.defined) it + mapOf("pspName" to pspName.value) else it
    }

    // Writes the same fields as valueMap. Nested input objects delegate to their own marshallers,
    // and pspName again follows the defined check so absent and explicit null stay distinct.
    override fun marshaller() = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("orderNumber", orderNumber)
        writer.writeDouble("amount", amount)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        writer.writeObject("customer", customer.marshaller())
        writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
        if (pspName.defined) {
          writer.writeString("pspName", pspName.value)
        }
      }
    }
  }

  /**
   * Mirrors the selection set: __typename and transactionRefNumber are non-null, intentURL may be
   * null.
   */
  data class CreateUPIIntentOrder(
    val __typename: String,
    val transactionRefNumber: String,
    val intentURL: String?
  ) {
    /**
     * The inverse of invoke below, writing each field through the same RESPONSE_FIELDS entry it is
     * read with.
     */
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], transactionRefNumber)
      it.writeString(RESPONSE_FIELDS[2], intentURL)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false,
              null),
          ResponseField.forString("intentURL", "intentURL", null, true, null)
      )

      /**
       * The !! on the first two reads throws NullPointerException when the server omits or nulls a
       * non-null field, so parsing fails instead of yielding a partial object.
       */
      operator fun invoke(reader: ResponseReader): CreateUPIIntentOrder {
        return CreateUPIIntentOrder(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          transactionRefNumber = reader.readString(RESPONSE_FIELDS[1])!!,
          intentURL = reader.readString(RESPONSE_FIELDS[2])
        )
      }
    }
  }

  data class Data(
    val createUPIIntentOrder: CreateUPIIntentOrder
  ) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], createUPIIntentOrder.marshaller())
    }

    companion object {
      /**
       * Each argument is recorded as a reference to an operation variable of the same name;
       * version is the only literal, the enum V2, matching the query text.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("createUPIIntentOrder", "createUPIIntentOrder",
              mapOf<String, Any>("orderNumber" to mapOf<String, Any>("kind" to "Variable",
                  "variableName" to "orderNumber"),
                  "amount" to mapOf<String, Any>("kind" to "Variable",
                      "variableName" to "amount"),
                  "checksum" to mapOf<String, Any>("kind" to "Variable",
                      "variableName" to "checksum"),
                  "base64Request" to mapOf<String, Any>("kind" to "Variable",
                      "variableName" to "base64Request"),
                  "accountKey" to mapOf<String, Any>("kind" to "Variable",
                      "variableName" to "accountKey"),
                  "merchantKey" to mapOf<String, Any>("kind" to "Variable",
                      "variableName" to "merchantKey"),
                  "customer" to mapOf<String, Any>("kind" to "Variable",
                      "variableName" to "customer"),
                  "postPaymentUrl" to mapOf<String, Any>("kind" to "Variable",
                      "variableName" to "postPaymentUrl"),
                  "pspName" to mapOf<String, Any>("kind" to "Variable",
                      "variableName" to "pspName"),
                  "version" to "V2"), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          createUPIIntentOrder = reader.readObject<CreateUPIIntentOrder>(RESPONSE_FIELDS[0]) {
            CreateUPIIntentOrder(it)
          }!!
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "c396a932b9239b8868c068d63014c0cf624d26814eb78be8183107981bbfb464"

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "createUPIIntentOrder"
    }

    /**
     * ${'$'} writes a literal dollar sign so $accountKey is not taken as Kotlin string
     * interpolation, trimMargin strips the leading | markers, and minify collapses the whitespace
     * before the text is sent.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation createUPIIntentOrder(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}customer: Customer!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}pspName: String) {
      |  createUPIIntentOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, postPaymentUrl: ${'$'}postPaymentUrl, pspName: ${'$'}pspName, version: V2) {
      |    __typename
      |    transactionRefNumber
      |    intentURL
      |  }
      |}
      """.trimMargin()
    )
  }
}
