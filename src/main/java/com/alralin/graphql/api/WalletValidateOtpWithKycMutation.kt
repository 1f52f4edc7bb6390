/*
 * Defines one GraphQL mutation for the Apollo client that sends an OTP with KYC details and wallet
 * identifiers, then turns the server's reply into typed objects. The constructor properties become
 * the operation's variables, which the private variables object exposes both as a map and as a
 * marshaller for the request body. Parsing goes through SimpleOperationResponseParser, which
 * passes a ResponseReader to Data, then down to WalletValidateOtpWithKyc, PaymentPartnerMeta and
 * its two type-specific fragments. Each nested class keeps a RESPONSE_FIELDS array that its reader
 * and marshaller index into, and whose names must match the selection set in QUERY_DOCUMENT.
 */
package com.alralin.graphql.api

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
import com.alralin.graphql.type.CustomType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.Wallet
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Required inputs are plain properties and are always sent. The three Input-wrapped ones default
 * to Input.absent(), so unless the caller supplies them they are left out of the variables
 * entirely. As a data class, its equals and hashCode cover only these constructor values, not the
 * variables object declared in the body.
 */
data class WalletValidateOtpWithKycMutation(
  val accountKey: String,
  val merchantKey: String,
  val customer: Customer,
  val otp: String,
  val validateToken: String,
  val deviceId: String,
  val checksum: String,
  val base64Request: String,
  val walletName: Wallet,
  val transactionAmount: Input<Double> = Input.absent(),
  val walletVersionCode: Input<Int> = Input.absent(),
  val kycInfo: KYCInfo,
  val meta: Input<Any?> = Input.absent()
) : Mutation<WalletValidateOtpWithKycMutation.Data, WalletValidateOtpWithKycMutation.Data,
    Operation.Variables> {
  /**
   * Returns the fixed identifier from the companion object, which does not depend on any variable
   * value.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so the parsed value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper with a reader at the root of the data, and it delegates to Data's
   * invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it)
  }

  /**
   * The other parse overloads all lead here, where the shared parser reads the JSON using this
   * operation's mapper and the given scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT for custom
   * scalars, such as the JSONOBJECT meta fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Because autoPersistQueries is false and withQueryDocument is true, the body carries the full
   * minified query text together with the variables.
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
   * Only this overload lets the caller drop the query text or turn on persisted-query mode; the
   * other two fix those flags.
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

  /**
   * Root of the response; its single field is required, so a reply whose walletValidateOtpWithKyc
   * is null cannot be mapped.
   */
  data class Data(
    val walletValidateOtpWithKyc: WalletValidateOtpWithKyc
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], walletValidateOtpWithKyc.marshaller())
    }

    companion object {
      /**
       * Argument map for the root field. Each entry points to a variable by name, except version,
       * which is the literal V2 also written into QUERY_DOCUMENT. The argument key KYCInfo refers
       * to the variable kycInfo, so renaming either side means changing the query text and
       * valueMap with it.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("walletValidateOtpWithKyc",
          "walletValidateOtpWithKyc", mapOf<String, Any>(
          "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
          "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
          "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
          "otp" to mapOf("kind" to "Variable", "variableName" to "otp"),
          "validateToken" to mapOf("kind" to "Variable", "variableName" to "validateToken"),
          "deviceId" to mapOf("kind" to "Variable", "variableName" to "deviceId"),
          "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
          "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
          "walletName" to mapOf("kind" to "Variable", "variableName" to "walletName"),
          "transactionAmount" to mapOf("kind" to "Variable", "variableName" to "transactionAmount"),
          "walletVersionCode" to mapOf("kind" to "Variable", "variableName" to "walletVersionCode"),
          "version" to "V2", "KYCInfo" to mapOf("kind" to "Variable", "variableName" to "kycInfo"),
          "meta" to mapOf("kind" to "Variable", "variableName" to "meta")), false, null))

      /**
       * The !! turns a null root object into a NullPointerException instead of a Data with a
       * missing field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          walletValidateOtpWithKyc = reader.readObject<WalletValidateOtpWithKyc>(RESPONSE_FIELDS[0]) {
              WalletValidateOtpWithKyc(it)
          }!!
      )
    }
  }

  /**
   * Every field except __typename is nullable, matching the optional flag of true given for each
   * one in RESPONSE_FIELDS.
   */
  data class WalletValidateOtpWithKyc(
    val __typename: String,
    val isLinked: Boolean?,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?,
    val balance: Double?,
    val paymentPartnerMeta: PaymentPartnerMeta?
  ) {
    /**
     * Writes the fields back in the same index order as RESPONSE_FIELDS; each index must keep
     * pointing at a field of the matching type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeBoolean(RESPONSE_FIELDS[1], isLinked)
        it.writeBoolean(RESPONSE_FIELDS[2], debitPossible)
        it.writeBoolean(RESPONSE_FIELDS[3], topupPossible)
        it.writeString(RESPONSE_FIELDS[4], displayMessage)
        it.writeDouble(RESPONSE_FIELDS[5], balance)
        // When paymentPartnerMeta is null, a null marshaller is passed rather than the field being
        // skipped.
        it.writeObject(RESPONSE_FIELDS[6], paymentPartnerMeta?.marshaller())
    }

    companion object {
      /**
       * Index 0 is __typename and indices 1 to 6 follow the property order. The reader and
       * marshaller find fields only by these indices, so inserting an entry shifts every later
       * one.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forBoolean("isLinked", "isLinked", null, true, null),
          ResponseField.forBoolean("debitPossible", "debitPossible", null, true, null),
          ResponseField.forBoolean("topupPossible", "topupPossible", null, true, null),
          ResponseField.forString("displayMessage", "displayMessage", null, true, null),
          ResponseField.forDouble("balance", "balance", null, true, null),
          ResponseField.forObject("paymentPartnerMeta", "paymentPartnerMeta", null, true, null))

      /**
       * Only __typename is forced non-null. For example, a response with balance missing gives
       * balance = null rather than an error.
       */
      operator fun invoke(reader: ResponseReader): WalletValidateOtpWithKyc =
          WalletValidateOtpWithKyc(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          isLinked = reader.readBoolean(RESPONSE_FIELDS[1]),
          debitPossible = reader.readBoolean(RESPONSE_FIELDS[2]),
          topupPossible = reader.readBoolean(RESPONSE_FIELDS[3]),
          displayMessage = reader.readString(RESPONSE_FIELDS[4]),
          balance = reader.readDouble(RESPONSE_FIELDS[5]),
          paymentPartnerMeta = reader.readObject<PaymentPartnerMeta>(RESPONSE_FIELDS[6]) {
              PaymentPartnerMeta(it)
          }
      )
    }
  }

  /**
   * Holds the polymorphic paymentPartnerMeta: the shared __typename plus the fragments, which are
   * chosen by the type conditions in RESPONSE_FIELDS.
   */
  data class PaymentPartnerMeta(
    val __typename: String,
    val asAlraLinWalletMeta: AsAlraLinWalletMeta?,
    val asPhonePeMeta: AsPhonePeMeta?
  ) {
    /**
     * Fragments are written without a response field of their own, and a null fragment is passed
     * as a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeFragment(asAlraLinWalletMeta?.marshaller())
        it.writeFragment(asPhonePeMeta?.marshaller())
    }

    companion object {
      /**
       * Indices 1 and 2 are fragment entries keyed on __typename that differ only in their type
       * condition: AlraLinWalletMeta for index 1 and PhonePeMeta for index 2.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("AlraLinWalletMeta")))),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("PhonePeMeta")))))

      /**
       * For a partner type other than AlraLinWalletMeta or PhonePeMeta, both fragment properties
       * are null and only __typename is set.
       */
      operator fun invoke(reader: ResponseReader): PaymentPartnerMeta = PaymentPartnerMeta(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asAlraLinWalletMeta = reader.readFragment<AsAlraLinWalletMeta>(RESPONSE_FIELDS[1]) {
              AsAlraLinWalletMeta(it)
          },
          asPhonePeMeta = reader.readFragment<AsPhonePeMeta>(RESPONSE_FIELDS[2]) {
              AsPhonePeMeta(it)
          }
      )
    }
  }

  /**
   * Fields of the AlraLinWalletMeta fragment: __typename, accountStatus and startSignupFlow are
   * required, and the rest may be null.
   */
  data class AsAlraLinWalletMeta(
    val __typename: String,
    val accountStatus: AlraLinAccountStatus,
    val startSignupFlow: Boolean,
    val creditLimitAvailable: Double?,
    val debitLimitAvailable: Double?,
    val displayMessage: String?,
    val meta: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written out as its rawValue string, the same form the reader converts from.
        it.writeString(RESPONSE_FIELDS[1], accountStatus.rawValue)
        it.writeBoolean(RESPONSE_FIELDS[2], startSignupFlow)
        it.writeDouble(RESPONSE_FIELDS[3], creditLimitAvailable)
        it.writeDouble(RESPONSE_FIELDS[4], debitLimitAvailable)
        it.writeString(RESPONSE_FIELDS[5], displayMessage)
        // The cast holds because index 6 was built with forCustomType, and meta is written through
        // the JSONOBJECT custom type.
        it.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, meta)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forEnum("accountStatus", "accountStatus", null,
          false, null), ResponseField.forBoolean("startSignupFlow", "startSignupFlow", null,
          false, null), ResponseField.forDouble("creditLimitAvailable", "creditLimitAvailable",
          null, true, null), ResponseField.forDouble("debitLimitAvailable", "debitLimitAvailable",
          null, true, null), ResponseField.forString("displayMessage", "displayMessage", null,
          true, null), ResponseField.forCustomType("meta", "meta", null, true,
          CustomType.JSONOBJECT, null))

      /**
       * accountStatus is read as a string and mapped through AlraLinAccountStatus.safeValueOf; if
       * the value is missing, the !! throws before that mapping runs. startSignupFlow also throws
       * when it is null.
       */
      operator fun invoke(reader: ResponseReader): AsAlraLinWalletMeta = AsAlraLinWalletMeta(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          accountStatus = reader.readString(RESPONSE_FIELDS[1])!!.let { AlraLinAccountStatus.safeValueOf(it) },
          startSignupFlow = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          creditLimitAvailable = reader.readDouble(RESPONSE_FIELDS[3]),
          debitLimitAvailable = reader.readDouble(RESPONSE_FIELDS[4]),
          displayMessage = reader.readString(RESPONSE_FIELDS[5]),
          meta = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
      )
    }
  }

  /**
   * Fields of the PhonePeMeta fragment. Apart from __typename all of them are nullable, so a
   * fragment with only its type name still parses.
   */
  data class AsPhonePeMeta(
    val __typename: String,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeBoolean(RESPONSE_FIELDS[1], debitPossible)
        it.writeBoolean(RESPONSE_FIELDS[2], topupPossible)
        it.writeString(RESPONSE_FIELDS[3], displayMessage)
    }

    companion object {
      /**
       * Uses the same index layout as the reader and marshaller below: 0 is __typename, 1 is
       * debitPossible, 2 is topupPossible and 3 is displayMessage.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forBoolean("debitPossible", "debitPossible", null, true,
          null), ResponseField.forBoolean("topupPossible", "topupPossible", null, true, null),
          ResponseField.forString("displayMessage", "displayMessage", null, true, null))

      operator fun invoke(reader: ResponseReader): AsPhonePeMeta = AsPhonePeMeta(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          debitPossible = reader.readBoolean(RESPONSE_FIELDS[1]),
          topupPossible = reader.readBoolean(RESPONSE_FIELDS[2]),
          displayMessage = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d0808d09c4119ae7c078818c43cfc06c1d4ced5e4dab15a555d8797e670254d3"
    /**
     * The variable list and selection set here must match the argument map in Data and every
     * nested RESPONSE_FIELDS array. The text is minified once, when the companion object is
     * initialised. The nullable variable types Float, Int and JsonObject correspond to the three
     * Input properties.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation WalletValidateOtpWithKyc(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}customer: Customer!, ${'$'}otp: String!, ${'$'}validateToken: String!, ${'$'}deviceId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}walletName: Wallet!, ${'$'}transactionAmount: Float, ${'$'}walletVersionCode: Int, ${'$'}kycInfo: KYCInfo!, ${'$'}meta: JsonObject) {${'\n'}  walletValidateOtpWithKyc(accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, otp: ${'$'}otp, validateToken: ${'$'}validateToken, deviceId: ${'$'}deviceId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, transactionAmount: ${'$'}transactionAmount, walletVersionCode: ${'$'}walletVersionCode, version: V2, KYCInfo: ${'$'}kycInfo, meta: ${'$'}meta) {${'\n'}    __typename${'\n'}    isLinked${'\n'}    debitPossible${'\n'}    topupPossible${'\n'}    displayMessage${'\n'}    balance${'\n'}    paymentPartnerMeta {${'\n'}      __typename${'\n'}      ... on AlraLinWalletMeta {${'\n'}        accountStatus${'\n'}        startSignupFlow${'\n'}        creditLimitAvailable${'\n'}        debitLimitAvailable${'\n'}        displayMessage${'\n'}        meta${'\n'}      }${'\n'}      ... on PhonePeMeta {${'\n'}        debitPossible${'\n'}        topupPossible${'\n'}        displayMessage${'\n'}      }${'\n'}    }${'\n'}  }${'\n'}}"
    )
    /**
     * The operation's name() returns this shared object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletValidateOtpWithKyc"
    }
  }

  /**
   * Marked transient so JVM serialization skips it. It reads the outer properties on each call, so
   * it reflects the constructor values.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // Builds a new map on each call. An optional input appears only when it is defined:
    // Input.absent() leaves the key out, while an Input built from a null value adds the key with
    // null, so the server can tell "not sent" apart from "sent as null".
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      result["customer"] = customer
      result["otp"] = otp
      result["validateToken"] = validateToken
      result["deviceId"] = deviceId
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      result["walletName"] = walletName
      if (transactionAmount.defined) {
        result["transactionAmount"] = transactionAmount.value
      }
      if (walletVersionCode.defined) {
        result["walletVersionCode"] = walletVersionCode.value
      }
      // kycInfo is required and is stored under its variable name, not under the KYCInfo argument
      // name used in the query.
      result["kycInfo"] = kycInfo
      if (meta.defined) {
        result["meta"] = meta.value
      }
      return result
    }

    // Writes the same variables as valueMap in the same order, but in wire form: input objects
    // through their own marshallers, the walletName enum as its rawValue and meta through the
    // JSONOBJECT custom type.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        it.writeString("accountKey", accountKey)
        it.writeString("merchantKey", merchantKey)
        it.writeObject("customer", customer.marshaller())
        it.writeString("otp", otp)
        it.writeString("validateToken", validateToken)
        it.writeString("deviceId", deviceId)
        it.writeString("checksum", checksum)
        it.writeString("base64Request", base64Request)
        it.writeString("walletName", walletName.rawValue)
        // Uses the same defined checks as valueMap, so an absent input writes nothing here either.
        if (transactionAmount.defined) {
          it.writeDouble("transactionAmount", transactionAmount.value)
        }
        if (walletVersionCode.defined) {
          it.writeInt("walletVersionCode", walletVersionCode.value)
        }
        it.writeObject("kycInfo", kycInfo.marshaller())
        if (meta.defined) {
          it.writeCustom("meta", CustomType.JSONOBJECT, meta.value)
        }
    }
  }
}
