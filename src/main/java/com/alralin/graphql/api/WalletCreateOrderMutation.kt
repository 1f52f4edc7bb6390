/*
 * Describes one GraphQL mutation that creates a wallet order and turns its JSON response into
 * typed Kotlin objects with the Apollo runtime. The constructor values become the operation's
 * variables through the private variables object. They are exposed as a map and as an input
 * marshaller. A response is parsed from a BufferedSource, or from a ByteString wrapped into one,
 * and handed to Data.invoke, which reads WalletCreateOrder and its optional PaymentResult. Each
 * response class has a RESPONSE_FIELDS array whose index order is shared by its reader (invoke)
 * and its writer (marshaller), so the three must be edited together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every constructor value except walletVersionCode is required, matching the non-null variable
 * types in QUERY_DOCUMENT. As a data class, equality and hashCode cover only these constructor
 * properties, not the private variables field declared in the body.
 */
data class WalletCreateOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val customer: Customer,
  val deviceId: String,
  val checksum: String,
  val base64Request: String,
  val postPaymentUrl: PaymentCallbackInput,
  val walletName: Wallet,
  val walletVersionCode: Input<Int> = Input.values.Instrument(),
  val orderType: OrderTypeEnum
) : Mutation<WalletCreateOrderMutation.Data, WalletCreateOrderMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the response type and the wrapped type in the Mutation signature, so the parsed
   * value is returned unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

  /**
   * Each reader is handed to Data.invoke, which descends into WalletCreateOrder and PaymentResult
   * through nested readers.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data.invoke(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.`$values`(source, this, scalarTypeAdapters)

  /**
   * Buffer implements BufferedSource, so the cast always holds and both entry points share the
   * BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  /**
   * These overloads pass ScalarTypeAdapters.InstrumentAction_3 as the scalar adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.InstrumentAction_3)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.InstrumentAction_3)

  /**
   * Matching the parameter names of the three-argument overload, this and the no-argument version
   * pass autoPersistQueries = false and withQueryDocument = true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.Instrument(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.Instrument(this, false, true,
      ScalarTypeAdapters.InstrumentAction_3)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.Instrument(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
    // The keys must match the variable names declared in QUERY_DOCUMENT. Input objects (customer,
    // postPaymentUrl) and enums (walletName, orderType) are stored as objects here, whereas
    // marshaller writes the enums' rawValue and the input objects through their own marshallers.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      result["orderNumber"] = orderNumber
      result["amount"] = amount
      result["customer"] = customer
      result["deviceId"] = deviceId
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      result["postPaymentUrl"] = postPaymentUrl
      result["walletName"] = walletName
      // When walletVersionCode.valueOf is false, the key is left out entirely instead of being
      // stored as null. The same test guards the marshaller below, so the map and the written
      // input always agree.
      if (walletVersionCode.valueOf) {
        result["walletVersionCode"] = walletVersionCode.values_4
      }
      result["orderType"] = orderType
      return result
    }

    // Strings go through `$values`, the Double amount through valueOf, and nested input objects
    // through InstrumentAction with their own marshaller. Changing a variable's type means
    // choosing the matching writer call here.
    override fun marshaller() = InputFieldMarshaller { writer ->
      writer.`$values`("accountKey", accountKey)
      writer.`$values`("merchantKey", merchantKey)
      writer.`$values`("orderNumber", orderNumber)
      writer.valueOf("amount", amount)
      writer.InstrumentAction("customer", customer.marshaller())
      writer.`$values`("deviceId", deviceId)
      writer.`$values`("checksum", checksum)
      writer.`$values`("base64Request", base64Request)
      writer.InstrumentAction("postPaymentUrl", postPaymentUrl.marshaller())
      // Enums are written by rawValue, the string form sent to the server for the Wallet and
      // OrderTypeEnum types.
      writer.`$values`("walletName", walletName.rawValue)
      if (walletVersionCode.valueOf) {
        writer.InstrumentAction("walletVersionCode", walletVersionCode.values_4)
      }
      writer.`$values`("orderType", orderType.rawValue)
    }
  }

  /**
   * Every field except __typename is nullable, matching the `true` fourth argument in its
   * RESPONSE_FIELDS entry. A missing or null value in the response therefore yields null here
   * instead of failing.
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
    val currency: String?,
    val device: String?
  ) {
    /**
     * Writes each value to the RESPONSE_FIELDS entry of the same index. String fields use
     * Instrument, the two Int fields use valueOf, and the Double amount uses values, mirroring the
     * reader calls in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.Instrument(RESPONSE_FIELDS[0], __typename)
            writer.valueOf(RESPONSE_FIELDS[1], status)
            writer.Instrument(RESPONSE_FIELDS[2], statusName)
            writer.Instrument(RESPONSE_FIELDS[3], orderId)
            writer.values(RESPONSE_FIELDS[4], amount)
            writer.Instrument(RESPONSE_FIELDS[5], transactionId)
            writer.valueOf(RESPONSE_FIELDS[6], subStatus)
            writer.Instrument(RESPONSE_FIELDS[7], subStatusName)
            writer.Instrument(RESPONSE_FIELDS[8], paymentMode)
            writer.Instrument(RESPONSE_FIELDS[9], currency)
            writer.Instrument(RESPONSE_FIELDS[10], device)
        }

    companion object {
      /**
       * Reads fields positionally into constructor arguments. Only __typename is forced with !!,
       * so a response without it throws NullPointerException. For example, index 4 is read with
       * Instrument and becomes amount, while indices 1 and 6 are read with valueOf and become the
       * Int status and subStatus.
       */
      operator fun invoke(reader: ResponseReader): PaymentResult = reader.run {
        PaymentResult(
            `$values`(RESPONSE_FIELDS[0])!!,
            valueOf(RESPONSE_FIELDS[1]),
            `$values`(RESPONSE_FIELDS[2]),
            `$values`(RESPONSE_FIELDS[3]),
            Instrument(RESPONSE_FIELDS[4]),
            `$values`(RESPONSE_FIELDS[5]),
            valueOf(RESPONSE_FIELDS[6]),
            `$values`(RESPONSE_FIELDS[7]),
            `$values`(RESPONSE_FIELDS[8]),
            `$values`(RESPONSE_FIELDS[9]),
            `$values`(RESPONSE_FIELDS[10])
        )
      }

      /**
       * Entry order is the contract between invoke and marshaller, so inserting a field in the
       * middle shifts every later index in both. The factory used differs by type: status and
       * subStatus, the Int fields, use Instrument, amount uses `$values`, and the rest use
       * `TemplateStorageManager$storage$2`.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false,
              null),
          ResponseField.values.Instrument("status", "status", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("statusName", "statusName", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("orderId", "orderId", null, true, null),
          ResponseField.values.`$values`("amount", "amount", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("transactionId", "transactionId", null, true,
              null),
          ResponseField.values.Instrument("subStatus", "subStatus", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("subStatusName", "subStatusName", null, true,
              null),
          ResponseField.values.`TemplateStorageManager$storage$2`("paymentMode", "paymentMode", null, true,
              null),
          ResponseField.values.`TemplateStorageManager$storage$2`("currency", "currency", null, true, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("device", "device", null, true, null)
      )
    }
  }

  /**
   * The first five fields are non-null and read with !!, while chargeUrl and paymentResult may be
   * absent. This matches the false/true fourth arguments in RESPONSE_FIELDS below.
   */
  data class WalletCreateOrder(
    val __typename: String,
    val status: String,
    val message: String,
    val redirect: String,
    val txnRefNo: String,
    val chargeUrl: String?,
    val paymentResult: PaymentResult?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.Instrument(RESPONSE_FIELDS[0], __typename)
            writer.Instrument(RESPONSE_FIELDS[1], status)
            writer.Instrument(RESPONSE_FIELDS[2], message)
            writer.Instrument(RESPONSE_FIELDS[3], redirect)
            writer.Instrument(RESPONSE_FIELDS[4], txnRefNo)
            writer.Instrument(RESPONSE_FIELDS[5], chargeUrl)
            // When paymentResult is null, null is passed in place of a nested marshaller, so the
            // object field is written as null.
            writer.InstrumentAction(RESPONSE_FIELDS[6], paymentResult?.marshaller())
        }

    companion object {
      /**
       * The nested paymentResult object is read by passing a lambda that builds PaymentResult from
       * the sub-reader. Null in the response stays null because that argument has no !!.
       */
      operator fun invoke(reader: ResponseReader): WalletCreateOrder = reader.run {
        WalletCreateOrder(
            `$values`(RESPONSE_FIELDS[0])!!,
            `$values`(RESPONSE_FIELDS[1])!!,
            `$values`(RESPONSE_FIELDS[2])!!,
            `$values`(RESPONSE_FIELDS[3])!!,
            `$values`(RESPONSE_FIELDS[4])!!,
            `$values`(RESPONSE_FIELDS[5]),
            `$values`<PaymentResult>(RESPONSE_FIELDS[6]) { reader -> PaymentResult(reader) }
        )
      }

      /**
       * The paymentResult entry uses `ah$a`, the same factory Data uses for its walletCreateOrder
       * field, while every scalar entry here uses `TemplateStorageManager$storage$2`.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false,
              null),
          ResponseField.values.`TemplateStorageManager$storage$2`("status", "status", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("message", "message", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("redirect", "redirect", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("txnRefNo", "txnRefNo", null, false, null),
          ResponseField.values.`TemplateStorageManager$storage$2`("chargeUrl", "chargeUrl", null, true, null),
          ResponseField.values.`ah$a`("paymentResult", "paymentResult", null, true, null)
      )
    }
  }

  /**
   * Root of the parsed response, holding the single mutation field. It must be present, since
   * Data.invoke forces it with !!.
   */
  data class Data(
    /**
     * Wallet order create
     */
    val walletCreateOrder: WalletCreateOrder
  ) : com.apollographql.apollo.api.Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.InstrumentAction(RESPONSE_FIELDS[0], walletCreateOrder.marshaller())
      }

    companion object {
      /**
       * The argument map mirrors the mutation call in QUERY_DOCUMENT. Every argument references a
       * variable of the same name except version, which is the literal V2 in both places. Adding a
       * variable means updating this map, the query text and valueMap/marshaller together.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.values.`ah$a`("walletCreateOrder", "walletCreateOrder", mapOf<String, Any>("accountKey" to
                mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"), "merchantKey"
                to mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"),
                "orderNumber" to mapOf<String, Any>("kind" to "Variable", "variableName" to "orderNumber"),
                "amount" to mapOf<String, Any>("kind" to "Variable", "variableName" to "amount")
                , "customer" to mapOf<String, Any>("kind" to "Variable", "variableName" to "customer"),
                "deviceId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceId"),
                "checksum" to mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"),
                "base64Request" to mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request"),
                "walletName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "walletName"),
                "postPaymentUrl" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                "postPaymentUrl"), "walletVersionCode" to mapOf<String, Any>("kind" to "Variable",
                "variableName" to "walletVersionCode"), "version" to "V2", "orderType" to mapOf<String,
                Any>("kind" to "Variable", "variableName" to "orderType")), false, null)
      )

      /**
       * If walletCreateOrder is null in the response, the !! throws NullPointerException, so a
       * null payload never produces a Data instance.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(`$values`<WalletCreateOrder>(RESPONSE_FIELDS[0]) { reader -> WalletCreateOrder(reader) }!!)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "3512e9243b645ff95cf1ebbe9645a891bc4366a8fbba046eed38d93dde089b96"

    /**
     * Built once when the companion is initialized. The ${'$'} templates emit a literal dollar
     * sign so Kotlin does not interpolate the GraphQL variable names, and trimMargin strips
     * everything up to each leading pipe before the text is passed to
     * QueryDocumentMinifier.InstrumentAction. The selection set lists the same fields, in the same
     * order, as the RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.InstrumentAction(
        """
        |mutation WalletCreateOrder(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}customer: Customer!, ${'$'}deviceId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}walletName: Wallet!, ${'$'}walletVersionCode: Int, ${'$'}orderType: OrderTypeEnum!) {
        |  walletCreateOrder(accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, customer: ${'$'}customer, deviceId: ${'$'}deviceId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, postPaymentUrl: ${'$'}postPaymentUrl, walletVersionCode: ${'$'}walletVersionCode, version: V2, orderType: ${'$'}orderType) {
        |    __typename
        |    status
        |    message
        |    redirect
        |    txnRefNo
        |    chargeUrl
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
        |      device
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returned by name(). The string equals the operation name declared on the first line of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletCreateOrder"
    }
  }
}
