/*
 * Defines one GraphQL mutation for the Apollo runtime: it holds the mutation's arguments, sends
 * them as variables, and turns the JSON reply into typed Kotlin objects. To send,
 * OperationRequestBodyComposer reads the query document, operation name and variables from this
 * class. To receive, SimpleOperationResponseParser calls responseFieldMapper, which builds Data,
 * then VerifyAndUpdateTxn, then an optional PaymentResult. Each nested type has a private
 * RESPONSE_FIELDS array. Its invoke reader and its marshaller writer both use fields from that
 * array by index, so the indexes must stay matched to the field order.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three string arguments are required. pspResponse defaults to Input.absent(), which leaves
 * the variable out entirely instead of sending an explicit null.
 */
data class VerifyAndUpdateTxnMutation(
    val accountKey: String,
    val merchantKey: String,
    val transactionRefNumber: String,
    val pspResponse: Input<String> = Input.absent()
) :
        Mutation<VerifyAndUpdateTxnMutation.Data, VerifyAndUpdateTxnMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call builds a new map. Its keys must match the $-variable names declared in
    // QUERY_DOCUMENT, or the server will not bind them.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      result["transactionRefNumber"] = transactionRefNumber
      // With Input.absent() the map holds three entries. An Input that is defined with a null
      // value adds "pspResponse" mapped to null, so the server can tell an omitted value from a
      // cleared one.
      if (pspResponse.defined) {
        result["pspResponse"] = pspResponse.value
      }
      return result
    }

    // This writer must follow the same rules as valueMap, including skipping pspResponse when it
    // is undefined. A new variable has to be added in both places.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("transactionRefNumber", transactionRefNumber)
        if (pspResponse.defined) {
          writer.writeString("pspResponse", pspResponse.value)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser uses this as the entry point for reading the top level of the "data" object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
          ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
          SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so both byte and stream input go through the same parser
   * path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
          parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and true means automatic persisted queries are off and the full query text is
   * included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
          OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to use automatic persisted queries and whether to send the
   * query document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returns the fixed OPERATION_ID string defined in the companion object below.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data already serves as the result type, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val verifyAndUpdateTxn: VerifyAndUpdateTxn
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Index 0 is the only field, and its nested writer comes from VerifyAndUpdateTxn.
        writer.writeObject(RESPONSE_FIELDS[0], verifyAndUpdateTxn.marshaller())
      }
    }

    companion object {
      /**
       * Every argument is bound to the operation variable of the same name. The false marks the
       * field as non-nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("verifyAndUpdateTxn", "verifyAndUpdateTxn",
          mapOf("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
              "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
              "transactionRefNumber" to mapOf("kind" to "Variable", "variableName" to "transactionRefNumber"),
              "pspResponse" to mapOf("kind" to "Variable", "variableName" to "pspResponse")),
            false, null)
        )

      /**
       * The !! throws a NullPointerException when the server returns a null or missing
       * verifyAndUpdateTxn object, because the field is declared non-null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        verifyAndUpdateTxn =
        reader.readObject(RESPONSE_FIELDS[0]) { reader -> VerifyAndUpdateTxn.invoke(reader) }!!
      )
    }
  }

  /**
   * Every field except __typename is nullable and maps to a nullable entry in RESPONSE_FIELDS.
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
     * The writes go by index. For example, index 4 is amount, a double, so reordering
     * RESPONSE_FIELDS without changing these lines would write values under the wrong keys.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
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
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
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
       * Only __typename is asserted. A null in any other field simply becomes a null property.
       */
      operator fun invoke(reader: ResponseReader): PaymentResult = PaymentResult(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = reader.readInt(RESPONSE_FIELDS[1]),
        statusName = reader.readString(RESPONSE_FIELDS[2]),
        orderId = reader.readString(RESPONSE_FIELDS[3]),
        amount = reader.readDouble(RESPONSE_FIELDS[4]),
        transactionId = reader.readString(RESPONSE_FIELDS[5]),
        subStatus = reader.readInt(RESPONSE_FIELDS[6]),
        subStatusName = reader.readString(RESPONSE_FIELDS[7]),
        paymentMode = reader.readString(RESPONSE_FIELDS[8]),
        currency = reader.readString(RESPONSE_FIELDS[9])
      )
    }
  }

  /**
   * The first four fields are required by the schema, while paymentResult may be absent.
   */
  data class VerifyAndUpdateTxn(
    val __typename: String,
    val status: Boolean,
    val amount: Double,
    val merchantOrderNumber: String,
    val paymentResult: PaymentResult?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], status)
        writer.writeDouble(RESPONSE_FIELDS[2], amount)
        writer.writeString(RESPONSE_FIELDS[3], merchantOrderNumber)
        // When paymentResult is null, a null object is written instead of calling a nested
        // marshaller.
        writer.writeObject(RESPONSE_FIELDS[4], paymentResult?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("status", "status", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("merchantOrderNumber", "merchantOrderNumber", null, false, null),
        ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
        )

      /**
       * The four non-null fields throw if the reply leaves them out. paymentResult stays null when
       * the server sends null for it.
       */
      operator fun invoke(reader: ResponseReader): VerifyAndUpdateTxn = VerifyAndUpdateTxn(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = reader.readBoolean(RESPONSE_FIELDS[1])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[2])!!,
        merchantOrderNumber = reader.readString(RESPONSE_FIELDS[3])!!,
        paymentResult = reader.readObject<PaymentResult>(RESPONSE_FIELDS[4]) { reader ->
          PaymentResult.invoke(reader)
        }
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
            "6ec6fb3ccd872d12359de1102dfc24a826f685248c2db7ec3e53945b2d09ed6c"

    /**
     * Kotlin would read a bare $ as the start of a string template, so ${'$'} inserts a literal $.
     * trimMargin strips the | margins, then minify compresses the whitespace before the text is
     * sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation verifyAndUpdateTxn(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}transactionRefNumber: String!, ${'$'}pspResponse: String) {
      |  verifyAndUpdateTxn(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, transactionRefNumber: ${'$'}transactionRefNumber, pspResponse: ${'$'}pspResponse) {
      |    __typename
      |    status
      |    amount
      |    merchantOrderNumber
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
     * This name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "verifyAndUpdateTxn"
    }
  }
}
