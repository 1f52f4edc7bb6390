/*
 * Defines the walletAutoDebit GraphQL mutation: it sends the constructor values as request
 * variables and turns the server's reply into typed objects. On the way out, the variables object
 * exposes these values in two forms. valueMap lists them, and its marshaller writes them.
 * composeRequestBody hands the whole operation to OperationRequestBodyComposer.Instrument. On the
 * way back, parse hands the reply to SimpleOperationResponseParser, and Data's companion invoke
 * builds WalletAutoDebit and an optional PaymentResult from the reader. Each response class keeps
 * a private RESPONSE_FIELDS array whose positions are shared by its invoke and its marshaller, so
 * the two must always be edited together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter as Instrument

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * Three optional inputs default to Input.values.Instrument(). Callers set them only when the
 * value should be sent.
 */
data class WalletAutoDebitMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val walletName: Wallet,
  val orderNumber: String,
  val amount: Double,
  val postPaymentUrl: PaymentCallbackInput,
  val deviceId: Input<String> = Input.values.Instrument(),
  val offerTags: Input<List<String>> = Input.values.Instrument(),
  val walletVersionCode: Input<Int> = Input.values.Instrument()
) : Mutation<WalletAutoDebitMutation.Data, WalletAutoDebitMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant, so every instance reports the same identifier
   * whatever its variables hold.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the one variables object built when the instance was created, not a new one per call;
   * its methods read the constructor properties each time they run.
   */
  override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type parameter, so parsed data, null included, is passed
   * back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Data(it) receives a ResponseReader, so it resolves to the companion's operator invoke rather
   * than the constructor, which takes a WalletAutoDebit.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Passes this operation and the given adapters to SimpleOperationResponseParser.`$values`; the
   * other three parse overloads all end up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.`$values`(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource by the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to the shared ScalarTypeAdapters.InstrumentAction_3 adapters when the caller passes none.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.InstrumentAction_3)

  /**
   * Uses the same default adapters as the source overload, then reaches the ByteString overload,
   * which wraps the bytes in a Buffer.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.InstrumentAction_3)

  /**
   * Passes the caller's flags straight through; the two shorter overloads below call the same
   * composer with autoPersistQueries false and withQueryDocument true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.Instrument(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.Instrument(this, false, true, scalarTypeAdapters)

  /**
   * Equivalent to composeRequestBody(ScalarTypeAdapters.InstrumentAction_3), with no
   * persisted-query flag and the full document text included.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.Instrument(this, false, true,
      ScalarTypeAdapters.InstrumentAction_3)

  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
    // Builds a new mutable map on each call with the nine required values, then adds each optional
    // value only when its valueOf is true. For example, with only deviceId set the map has ten
    // entries and no offerTags or walletVersionCode keys at all, which is not the same as those
    // keys mapped to null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
        "merchantKey" to merchantKey,
        "accountKey" to accountKey,
        "customer" to customer,
        "base64Request" to base64Request,
        "checksum" to checksum,
        "walletName" to walletName,
        "orderNumber" to orderNumber,
        "amount" to amount,
        "postPaymentUrl" to postPaymentUrl
      ).apply {
        if (deviceId.valueOf) {
          this["deviceId"] = deviceId.values_4
        }
        if (offerTags.valueOf) {
          this["offerTags"] = offerTags.values_4
        }
        if (walletVersionCode.valueOf) {
          this["walletVersionCode"] = walletVersionCode.values_4
        }
      }

    // Writes the same fields as valueMap. Plain strings go through writer.`$values`, and nested
    // input objects go through writer.InstrumentAction with their own marshaller. Every field name
    // here must match a variable declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.`$values`("merchantKey", merchantKey)
      writer.`$values`("accountKey", accountKey)
      writer.InstrumentAction("customer", customer.marshaller())
      writer.`$values`("base64Request", base64Request)
      writer.`$values`("checksum", checksum)
      // The Wallet value is written as its rawValue string.
      writer.`$values`("walletName", walletName.rawValue)
      writer.`$values`("orderNumber", orderNumber)
      // amount is the only Double variable and is written with writer.valueOf; QUERY_DOCUMENT
      // declares it as Float!, the GraphQL floating-point type.
      writer.valueOf("amount", amount)
      writer.InstrumentAction("postPaymentUrl", postPaymentUrl.marshaller())
      if (deviceId.valueOf) {
        writer.`$values`("deviceId", deviceId.values_4)
      }
      // When offerTags.valueOf is true but values_4 is null, ?.let yields null and the field is
      // written with no list writer. A non-null list gets a ListWriter, so ["a", "b"] produces two
      // listItemWriter.valueOf calls and an empty list produces none.
      if (offerTags.valueOf) {
        writer.Instrument("offerTags", offerTags.values_4?.let {
          object : com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter {
            override fun write(listItemWriter: com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter) {
              it.forEach { item ->
                listItemWriter.valueOf(item)
              }
            }
          }
        })
      }
      // The Int walletVersionCode goes through writer.InstrumentAction, and only when its valueOf
      // is true, the same gate used for the other two optional inputs.
      if (walletVersionCode.valueOf) {
        writer.InstrumentAction("walletVersionCode", walletVersionCode.values_4)
      }
    }
  }

  /**
   * Compares the twelve constructor values in declaration order and returns at the first
   * difference; the derived variables field is not compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is WalletAutoDebitMutation) {
      return false
    }
    if (merchantKey != other.merchantKey) {
      return false
    }
    if (accountKey != other.accountKey) {
      return false
    }
    if (customer != other.customer) {
      return false
    }
    if (base64Request != other.base64Request) {
      return false
    }
    if (checksum != other.checksum) {
      return false
    }
    if (walletName != other.walletName) {
      return false
    }
    if (orderNumber != other.orderNumber) {
      return false
    }
    // compareTo uses Double's total order instead of ==, so two NaN amounts count as equal and 0.0
    // differs from -0.0, which agrees with amount.hashCode() in hashCode below.
    if (amount.compareTo(other.amount) != 0) {
      return false
    }
    if (postPaymentUrl != other.postPaymentUrl) {
      return false
    }
    if (deviceId != other.deviceId) {
      return false
    }
    if (offerTags != other.offerTags) {
      return false
    }
    if (walletVersionCode != other.walletVersionCode) {
      return false
    }
    return true
  }

  /**
   * Folds the same twelve values as equals with the multiply-by-31 step; Int overflow wraps
   * silently, so the result can be negative.
   */
  override fun hashCode(): Int {
    var result = merchantKey.hashCode()
    result = 31 * result + accountKey.hashCode()
    result = 31 * result + customer.hashCode()
    result = 31 * result + base64Request.hashCode()
    result = 31 * result + checksum.hashCode()
    result = 31 * result + walletName.hashCode()
    result = 31 * result + orderNumber.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + postPaymentUrl.hashCode()
    result = 31 * result + deviceId.hashCode()
    result = 31 * result + offerTags.hashCode()
    result = 31 * result + walletVersionCode.hashCode()
    return result
  }

  /**
   * Lists the twelve constructor values in declaration order; the variables field is not printed.
   */
  override fun toString(): String = "WalletAutoDebitMutation(merchantKey=$merchantKey, accountKey=$accountKey, customer=$customer, base64Request=$base64Request, checksum=$checksum, walletName=$walletName, orderNumber=$orderNumber, amount=$amount, postPaymentUrl=$postPaymentUrl, deviceId=$deviceId, offerTags=$offerTags, walletVersionCode=$walletVersionCode)"

  /**
   * Top-level result of the mutation, holding the single required walletAutoDebit object.
   */
  class Data(
    val walletAutoDebit: WalletAutoDebit
  ) : com.apollographql.apollo.api.Operation.Data {
    /**
     * Writes walletAutoDebit under RESPONSE_FIELDS[0] with the nested object's own marshaller,
     * mirroring how invoke reads it.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.InstrumentAction(RESPONSE_FIELDS[0], walletAutoDebit.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (walletAutoDebit != other.walletAutoDebit) {
        return false
      }
      return true
    }

    /**
     * Only walletAutoDebit feeds the hash, matching the single comparison in equals.
     */
    override fun hashCode(): Int = walletAutoDebit.hashCode()

    override fun toString(): String = "Data(walletAutoDebit=$walletAutoDebit)"

    companion object {
      /**
       * Describes the walletAutoDebit field and its arguments. Each Variable entry points at the
       * operation variable of the same name, while version is the literal V2, matching version: V2
       * in QUERY_DOCUMENT. The boolean is false here, as for other required fields, and true for
       * nullable ones such as chargeUrl.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`ah$a`("walletAutoDebit", "walletAutoDebit", mapOf(
            "merchantKey" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "merchantKey"
                ),
            "accountKey" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "accountKey"
                ),
            "customer" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "customer"
                ),
            "checksum" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "checksum"
                ),
            "base64Request" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "base64Request"
                ),
            "walletName" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "walletName"
                ),
            "orderNumber" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "orderNumber"
                ),
            "amount" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "amount"
                ),
            "deviceId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "deviceId"
                ),
            "postPaymentUrl" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "postPaymentUrl"
                ),
            "offerTags" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "offerTags"
                ),
            "walletVersionCode" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "walletVersionCode"
                ),
            "version" to "V2"
            ), false, null)
      )

      /**
       * Reads the nested object with WalletAutoDebit.invoke; the !! throws NullPointerException
       * when the reader returns null, so a reply without walletAutoDebit fails here instead of
       * yielding Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          walletAutoDebit = reader.`$values`<WalletAutoDebit>(RESPONSE_FIELDS[0]) { reader ->
            WalletAutoDebit.invoke(reader)
          }!!
      )
    }
  }

  /**
   * The mutation's reply object: five required strings, an optional chargeUrl and an optional
   * nested PaymentResult.
   */
  class WalletAutoDebit(
    val __typename: String,
    val status: String,
    val message: String,
    val redirect: String,
    val txnRefNo: String,
    val chargeUrl: String?,
    val paymentResult: PaymentResult?
  ) {
    /**
     * Writes the seven fields by their RESPONSE_FIELDS index; when paymentResult is null, a null
     * marshaller is passed for it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.Instrument(RESPONSE_FIELDS[0], __typename)
      writer.Instrument(RESPONSE_FIELDS[1], status)
      writer.Instrument(RESPONSE_FIELDS[2], message)
      writer.Instrument(RESPONSE_FIELDS[3], redirect)
      writer.Instrument(RESPONSE_FIELDS[4], txnRefNo)
      writer.Instrument(RESPONSE_FIELDS[5], chargeUrl)
      writer.InstrumentAction(RESPONSE_FIELDS[6], paymentResult?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is WalletAutoDebit) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (status != other.status) {
        return false
      }
      if (message != other.message) {
        return false
      }
      if (redirect != other.redirect) {
        return false
      }
      if (txnRefNo != other.txnRefNo) {
        return false
      }
      if (chargeUrl != other.chargeUrl) {
        return false
      }
      if (paymentResult != other.paymentResult) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + message.hashCode()
      result = 31 * result + redirect.hashCode()
      result = 31 * result + txnRefNo.hashCode()
      // A null optional field adds 0, so with chargeUrl and paymentResult both null the last two
      // steps just multiply the running result by 31 twice, that is by 961.
      result = 31 * result + (chargeUrl?.hashCode() ?: 0)
      result = 31 * result + (paymentResult?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "WalletAutoDebit(__typename=$__typename, status=$status, message=$message, redirect=$redirect, txnRefNo=$txnRefNo, chargeUrl=$chargeUrl, paymentResult=$paymentResult)"

    companion object {
      /**
       * Indexes 0 to 6 are shared by invoke and marshaller. The true flag on chargeUrl and
       * paymentResult lines up with the two nullable properties, while the first five use false
       * and are read with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("status", "status", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("message", "message", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("redirect", "redirect", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("txnRefNo", "txnRefNo", null, false, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("chargeUrl", "chargeUrl", null, true, null),
        ResponseField.values.`ah$a`("paymentResult", "paymentResult", null, true, null)
      )

      /**
       * The first five reads use !!, so a null or missing value for any of them throws
       * NullPointerException. chargeUrl and paymentResult stay null when absent, and paymentResult
       * is built by PaymentResult.invoke from its nested reader.
       */
      operator fun invoke(reader: ResponseReader): WalletAutoDebit = WalletAutoDebit(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          status = reader.`$values`(RESPONSE_FIELDS[1])!!,
          message = reader.`$values`(RESPONSE_FIELDS[2])!!,
          redirect = reader.`$values`(RESPONSE_FIELDS[3])!!,
          txnRefNo = reader.`$values`(RESPONSE_FIELDS[4])!!,
          chargeUrl = reader.`$values`(RESPONSE_FIELDS[5]),
          paymentResult = reader.`$values`<PaymentResult>(RESPONSE_FIELDS[6]) { reader ->
            PaymentResult.invoke(reader)
          }
      )
    }
  }

  /**
   * Nested payment details in the reply; only __typename is required, and every other field may be
   * null.
   */
  class PaymentResult(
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
     * The Int fields status and subStatus use writer.valueOf, the Double amount uses writer.values
     * and the strings use writer.Instrument, each at the RESPONSE_FIELDS index that invoke reads
     * from.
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
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PaymentResult) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (status != other.status) {
        return false
      }
      if (statusName != other.statusName) {
        return false
      }
      if (orderId != other.orderId) {
        return false
      }
      if (amount != other.amount) {
        return false
      }
      if (transactionId != other.transactionId) {
        return false
      }
      if (subStatus != other.subStatus) {
        return false
      }
      if (subStatusName != other.subStatusName) {
        return false
      }
      if (paymentMode != other.paymentMode) {
        return false
      }
      if (currency != other.currency) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (statusName?.hashCode() ?: 0)
      result = 31 * result + (orderId?.hashCode() ?: 0)
      result = 31 * result + (amount?.hashCode() ?: 0)
      result = 31 * result + (transactionId?.hashCode() ?: 0)
      result = 31 * result + (subStatus?.hashCode() ?: 0)
      result = 31 * result + (subStatusName?.hashCode() ?: 0)
      result = 31 * result + (paymentMode?.hashCode() ?: 0)
      result = 31 * result + (currency?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PaymentResult(__typename=$__typename, status=$status, statusName=$statusName, orderId=$orderId, amount=$amount, transactionId=$transactionId, subStatus=$subStatus, subStatusName=$subStatusName, paymentMode=$paymentMode, currency=$currency)"

    companion object {
      /**
       * Ten entries whose indexes 0 to 9 are shared by invoke and marshaller. Only __typename has
       * the false flag, and the rest are true, matching the nullable properties. status and
       * subStatus use ResponseField.values.Instrument and amount uses
       * ResponseField.values.`$values`, paired with the matching reader calls in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
        ResponseField.values.Instrument("status", "status", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("statusName", "statusName", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("orderId", "orderId", null, true, null),
        ResponseField.values.`$values`("amount", "amount", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("transactionId", "transactionId", null, true, null),
        ResponseField.values.Instrument("subStatus", "subStatus", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("subStatusName", "subStatusName", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("paymentMode", "paymentMode", null, true, null),
        ResponseField.values.`TemplateStorageManager$storage$2`("currency", "currency", null, true, null)
      )

      /**
       * Only __typename is forced with !!, so a missing status, amount or other optional field
       * simply becomes null, and a reply holding just __typename still yields a PaymentResult.
       */
      operator fun invoke(reader: ResponseReader): PaymentResult = PaymentResult(
          __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
          status = reader.valueOf(RESPONSE_FIELDS[1]),
          statusName = reader.`$values`(RESPONSE_FIELDS[2]),
          orderId = reader.`$values`(RESPONSE_FIELDS[3]),
          amount = reader.Instrument(RESPONSE_FIELDS[4]),
          transactionId = reader.`$values`(RESPONSE_FIELDS[5]),
          subStatus = reader.valueOf(RESPONSE_FIELDS[6]),
          subStatusName = reader.`$values`(RESPONSE_FIELDS[7]),
          paymentMode = reader.`$values`(RESPONSE_FIELDS[8]),
          currency = reader.`$values`(RESPONSE_FIELDS[9])
      )
    }
  }

  /**
   * Constants shared by every instance, set up once when the companion is initialized.
   */
  companion object {
    /**
     * A const, returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "dd078484b1c5c69f4d1c636bd5cd23a56e46a7468655fb3a53cfcaa5e0a317cf"

    /**
     * The raw text declares deviceId, offerTags and walletVersionCode without !, so they are
     * nullable in GraphQL, matching their Input wrappers. Its variable names must match the keys
     * in valueMap, the marshaller and the argument map in Data.RESPONSE_FIELDS. The text passes
     * once through QueryDocumentMinifier.InstrumentAction, and queryDocument() returns the result.
     */
    private val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.InstrumentAction("mutation WalletAutoDebitMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!, \$walletName: Wallet!, \$orderNumber: String!, \$amount: Float!, \$postPaymentUrl: PaymentCallbackInput!, \$deviceId: String, \$offerTags: [String!], \$walletVersionCode: Int) {\n  walletAutoDebit(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, orderNumber: \$orderNumber, amount: \$amount, deviceId: \$deviceId, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags, walletVersionCode: \$walletVersionCode, version: V2) {\n    __typename\n    status\n    message\n    redirect\n    txnRefNo\n    chargeUrl\n    paymentResult {\n      __typename\n      status\n      statusName\n      orderId\n      amount\n      transactionId\n      subStatus\n      subStatusName\n      paymentMode\n      currency\n    }\n  }\n}")

    /**
     * Gives name() a fixed value, the same text as the mutation name in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletAutoDebitMutation"
    }
  }
}
