/*
 * Defines the FetchWalletBalance GraphQL query as an Apollo operation, with typed classes for its
 * response. The constructor values become request variables. Required ones are always sent, and
 * each optional Input is sent only when it was set. The composeRequestBody overloads pass the
 * operation and its variables to OperationRequestBodyComposer, and the default forms embed the
 * full query document. Every parse overload ends in SimpleOperationResponseParser, which builds
 * Data through responseFieldMapper. Data then reads WalletFetchBalance, PaymentPartnerMeta and one
 * type-conditioned fragment in turn, and each marshaller writes the same fields back using the
 * same RESPONSE_FIELDS entries.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.Wallet
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two queries are equal when all nine constructor values match. The three Input
 * parameters default to Input.absent(), which keeps them out of both the variable map and the
 * marshalled variables.
 */
data class FetchWalletBalanceQuery(
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val checksum: String,
    val base64Request: String,
    val deviceId: Input<String> = Input.absent(),
    val walletName: Wallet,
    val transactionAmount: Input<Double> = Input.absent(),
    val walletVersionCode: Input<Int> = Input.absent()
) : Query<FetchWalletBalanceQuery.Data, FetchWalletBalanceQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed and the wrapped type, so the parsed value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Parsing hands each response reader to this mapper, which builds Data through its companion
   * invoke and starts the nested read.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into an okio Buffer so it becomes a BufferedSource and can reuse the
   * source-based overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The two overloads without adapters fill in ScalarTypeAdapters.DEFAULT, so all four parse paths
   * end in the first one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Persisted queries are off and the query text is included, so the server receives the whole
   * document on each request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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
   * This is the only overload that lets the caller choose persisted-query and document-inclusion
   * behaviour.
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

  @Transient
  private val variables = object : Operation.Variables() {
    // Optional inputs are only included when they were explicitly defined
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The map stores walletName as the Wallet enum itself, while the marshaller below writes its
      // rawValue string.
      this["merchantKey"] = this@FetchWalletBalanceQuery.merchantKey
      this["accountKey"] = this@FetchWalletBalanceQuery.accountKey
      this["customerId"] = this@FetchWalletBalanceQuery.customerId
      this["checksum"] = this@FetchWalletBalanceQuery.checksum
      this["base64Request"] = this@FetchWalletBalanceQuery.base64Request
      if (this@FetchWalletBalanceQuery.deviceId.defined) {
        this["deviceId"] = this@FetchWalletBalanceQuery.deviceId.value
      }
      this["walletName"] = this@FetchWalletBalanceQuery.walletName
      if (this@FetchWalletBalanceQuery.transactionAmount.defined) {
        this["transactionAmount"] = this@FetchWalletBalanceQuery.transactionAmount.value
      }
      if (this@FetchWalletBalanceQuery.walletVersionCode.defined) {
        this["walletVersionCode"] = this@FetchWalletBalanceQuery.walletVersionCode.value
      }
    }

    // The marshaller writes the same keys as valueMap, and each write method matches the
    // variable's declared type. transactionAmount is written with writeDouble because it is
    // declared as GraphQL Float, and walletVersionCode with writeInt because it is declared as
    // Int.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeString("customerId", customerId)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        if (deviceId.defined) {
          writer.writeString("deviceId", deviceId.value)
        }
        // The enum is sent as its rawValue string, since the writer has no enum-specific method.
        writer.writeString("walletName", walletName.rawValue)
        if (transactionAmount.defined) {
          writer.writeDouble("transactionAmount", transactionAmount.value)
        }
        if (walletVersionCode.defined) {
          writer.writeInt("walletVersionCode", walletVersionCode.value)
        }
      }
  }

  /**
   * Root of the response, holding the single walletFetchBalance object that the query selects.
   */
  data class Data(
    val walletFetchBalance: WalletFetchBalance
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], walletFetchBalance.marshaller())
        }

    companion object {
      /**
       * Each argument entry refers to a variable by its name rather than holding a value.
       * "version" is the fixed literal V2, matching the query document. The false flag marks the
       * field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
            "walletFetchBalance", "walletFetchBalance",
            mapOf<String, Any>(
              "merchantKey" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "merchantKey"
              ),
              "accountKey" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "accountKey"
              ),
              "customerId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "customerId"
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
              "deviceId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "deviceId"
              ),
              "transactionAmount" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "transactionAmount"
              ),
              "walletVersionCode" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "walletVersionCode"
              ),
              "version" to "V2"
            ), false, null)
      )

      /**
       * The !! makes a null walletFetchBalance fail with a NullPointerException, which matches its
       * non-nullable declaration above.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          walletFetchBalance = reader.readObject<WalletFetchBalance>(RESPONSE_FIELDS[0]) { reader ->
           WalletFetchBalance(reader)
          }!!

      )
    }
  }

  /**
   * isLinked, balance and paymentPartnerMeta are all optional, so a response that leaves them out
   * still parses into nulls.
   */
  data class WalletFetchBalance(
    val __typename: String,
    val isLinked: Boolean?,
    val balance: Double?,
    val paymentPartnerMeta: PaymentPartnerMeta?
  ) {
    /**
     * The index of each field must match its position in RESPONSE_FIELDS. Reordering the array
     * without updating the marshaller and the reader would pair values with the wrong fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isLinked)
      writer.writeDouble(RESPONSE_FIELDS[2], balance)
      writer.writeObject(RESPONSE_FIELDS[3], paymentPartnerMeta?.marshaller())
    }

    companion object {
      /**
       * Only __typename is declared non-nullable (false). The other three pass true and may be
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isLinked", "isLinked", null, true, null),
          ResponseField.forDouble("balance", "balance", null, true, null),
          ResponseField.forObject("paymentPartnerMeta", "paymentPartnerMeta", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): WalletFetchBalance = WalletFetchBalance(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          isLinked = reader.readBoolean(RESPONSE_FIELDS[1]),
          balance = reader.readDouble(RESPONSE_FIELDS[2]),
          paymentPartnerMeta = reader.readObject<PaymentPartnerMeta>(RESPONSE_FIELDS[3]) { reader ->
           PaymentPartnerMeta(reader)
          }

      )
    }
  }

  /**
   * A union-style holder: at most one of the two fragment fields is expected to be filled,
   * depending on which type condition matches __typename.
   */
  data class PaymentPartnerMeta(
    val __typename: String,
    val asPhonePeMeta: AsPhonePeMeta?,
    val asAlraLinWalletMeta: AsAlraLinWalletMeta?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A fragment that did not match is null here, so the null-safe call passes a null marshaller
      // for it.
      writer.writeFragment(asPhonePeMeta?.marshaller())
      writer.writeFragment(asAlraLinWalletMeta?.marshaller())
    }

    companion object {
      /**
       * Both fragment entries key on __typename and differ only in their type condition. For
       * example, a __typename of "PhonePeMeta" fills asPhonePeMeta and leaves asAlraLinWalletMeta
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("PhonePeMeta"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AlraLinWalletMeta"))
          ))
      )

      /**
       * __typename is read first and forced non-null with !!. Each fragment is then read against
       * its own condition entry.
       */
      operator fun invoke(reader: ResponseReader): PaymentPartnerMeta = PaymentPartnerMeta(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asPhonePeMeta = reader.readFragment<AsPhonePeMeta>(RESPONSE_FIELDS[1]) { reader ->
           AsPhonePeMeta(reader)
          },
          asAlraLinWalletMeta = reader.readFragment<AsAlraLinWalletMeta>(RESPONSE_FIELDS[2]) {
           reader ->
           AsAlraLinWalletMeta(reader)
          }

      )
    }
  }

  /**
   * Apart from __typename, every PhonePeMeta field is optional and stays null when absent.
   */
  data class AsPhonePeMeta(
    val __typename: String,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], debitPossible)
      writer.writeBoolean(RESPONSE_FIELDS[2], topupPossible)
      writer.writeString(RESPONSE_FIELDS[3], displayMessage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("debitPossible", "debitPossible", null, true, null),
          ResponseField.forBoolean("topupPossible", "topupPossible", null, true, null),
          ResponseField.forString("displayMessage", "displayMessage", null, true, null)
      )

      /**
       * Only __typename uses !!, so a missing debitPossible, topupPossible or displayMessage
       * parses to null rather than failing.
       */
      operator fun invoke(reader: ResponseReader): AsPhonePeMeta = AsPhonePeMeta(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          debitPossible = reader.readBoolean(RESPONSE_FIELDS[1]),
          topupPossible = reader.readBoolean(RESPONSE_FIELDS[2]),
          displayMessage = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * accountStatus and startSignupFlow are non-nullable, so they must be present in an
   * AlraLinWalletMeta response.
   */
  data class AsAlraLinWalletMeta(
    val __typename: String,
    val accountStatus: AlraLinAccountStatus,
    val startSignupFlow: Boolean,
    val creditLimitAvailable: Double?,
    val debitLimitAvailable: Double?,
    val displayMessage: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum goes back out as its rawValue string, mirroring how the reader turns that string
      // into AlraLinAccountStatus.
      writer.writeString(RESPONSE_FIELDS[1], accountStatus.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2], startSignupFlow)
      writer.writeDouble(RESPONSE_FIELDS[3], creditLimitAvailable)
      writer.writeDouble(RESPONSE_FIELDS[4], debitLimitAvailable)
      writer.writeString(RESPONSE_FIELDS[5], displayMessage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("accountStatus", "accountStatus", null, false, null),
          ResponseField.forBoolean("startSignupFlow", "startSignupFlow", null, false, null),
          ResponseField.forDouble("creditLimitAvailable", "creditLimitAvailable", null, true, null),
          ResponseField.forDouble("debitLimitAvailable", "debitLimitAvailable", null, true, null),
          ResponseField.forString("displayMessage", "displayMessage", null, true, null)
      )

      /**
       * Three fields use !!. A missing __typename, accountStatus or startSignupFlow throws a
       * NullPointerException instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): AsAlraLinWalletMeta = AsAlraLinWalletMeta(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          accountStatus = AlraLinAccountStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
          startSignupFlow = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          creditLimitAvailable = reader.readDouble(RESPONSE_FIELDS[3]),
          debitLimitAvailable = reader.readDouble(RESPONSE_FIELDS[4]),
          displayMessage = reader.readString(RESPONSE_FIELDS[5])
      )
    }
  }

  companion object {
    /**
     * Returned as-is by operationId().
     */
    const val OPERATION_ID: String =
        "342b2423318c5c159a405134e35c375393c95be2c939886ddd8696f4dfc7a777"

    /**
     * Both ${'$'} and \$ produce a literal dollar sign in the Kotlin string. The pieces split
     * words such as base64Request mid-name, and the concatenation rejoins them before minify runs.
     * The argument order in the field differs from the declaration order, which GraphQL allows
     * because arguments are named.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query FetchWalletBalance(${'$'}merchantKey: String!, ${'$'}" +
        "accountKey: String!, ${'$'}customerId: String!, ${'$'}checksum: String!, \$base64Reques" +
        "t: String!, ${'$'}deviceId: String, ${'$'}walletName: Wallet!, ${'$'}transactionAmount: " +
        "Float, ${'$'}walletVersionCode: Int) {\n  walletFetchBalance(merchantKey: ${'$'}merchan" +
        "tKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}check" +
        "sum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, deviceId: ${'$'}" +
        "deviceId, transactionAmount: ${'$'}transactionAmount, walletVersionCode: ${'$'}walletVe" +
        "rsionCode, version: V2) {\n    __typename\n    isLinked\n    balance\n    paymentPartne" +
        "rMeta {\n      __typename\n      ... on PhonePeMeta {\n        debitPossible\n      " +
        "  topupPossible\n        displayMessage\n      }\n      ... on AlraLinWalletMeta {\n" +
        "        accountStatus\n        startSignupFlow\n        creditLimitAvailable\n        " +
        "debitLimitAvailable\n        displayMessage\n      }\n    }\n  }\n}"
    )

    /**
     * The name returned here must match the operation name in QUERY_DOCUMENT, FetchWalletBalance.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchWalletBalance"
    }
  }
}
