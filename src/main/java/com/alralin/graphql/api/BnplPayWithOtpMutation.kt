/*
 * Defines one GraphQL mutation for the Apollo client: it carries eight input values, sends them as
 * operation variables alongside a minified query document, and turns the JSON reply into a typed
 * result tree. On the way out, the variables object both lists the inputs and writes them in wire
 * form, while composeRequestBody hands the whole operation to the library composer. On the way in,
 * every parse overload ends in SimpleOperationResponseParser, which calls responseFieldMapper to
 * build Data, then BnplPayWithOtp, then PaymentResult. Each nested class keeps a positional
 * RESPONSE_FIELDS array that its reader and its marshaller index identically.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Operation.Data as OperationData
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode cover all eight inputs. Every input is non-null, matching the non-null
 * types declared in the query document.
 */
data class BnplPayWithOtpMutation(
        val merchantKey: String,
        val accountKey: String,
        val customer: Customer,
        val bnplName: BNPL,
        val txnRefNo: String,
        val otp: String,
        val base64Request: String,
        val checksum: String
) : Mutation<BnplPayWithOtpMutation.Data, BnplPayWithOtpMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this field. The anonymous object reads the outer
   * properties each time it is called rather than copying them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // LinkedHashMap keeps insertion order, so keys come out in the same order the marshaller
      // writes them. Here customer and bnplName are stored as their Kotlin objects, not in their
      // wire form.
      val result = LinkedHashMap<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["bnplName"] = bnplName
      result["txnRefNo"] = txnRefNo
      result["otp"] = otp
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      return result
    }

    // The wire form differs from valueMap: customer is written as a nested input object through
    // its own marshaller, and the enum is written as its raw string.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("bnplName", bnplName.rawValue)
        writer.writeString("txnRefNo", txnRefNo)
        writer.writeString("otp", otp)
        writer.writeString("base64Request", base64Request)
        writer.writeString("checksum", checksum)
      }
    }
  }

  /**
   * The minified text is built once, when the companion is initialized, and is shared by every
   * instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables() = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This mapper is the parser's entry point into the typed model: the reader it receives is
   * positioned at the response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * The ByteString overloads wrap their bytes in an okio Buffer and delegate here. The overloads
   * without adapters use the library's default scalar adapters, so all four paths end in the same
   * parser call.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.defaultInstance)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.defaultInstance)

  /**
   * Passing false, true means no automatic persisted query and the full query document included,
   * as the parameter names of the three-argument overload show.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.defaultInstance)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped type, so wrapping returns the value unchanged.
   */
  override fun wrapData(data: Data?) = data

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String = "c9f86b07f997ebc6c2088eef01df181b0726fcc7f5db263495e846ef1b8200db"

    /**
     * The ${'$'} template yields a literal dollar sign, so variables appear as $merchantKey and so
     * on. Arguments are listed in a different order than the variable declarations, which GraphQL
     * permits because arguments are named.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation bnplPayWithOtp(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}txnRefNo: String!, ${'$'}otp: String!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {\n"
            + "  bnplPayWithOtp(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, txnRefNo: ${'$'}txnRefNo, otp: ${'$'}otp) {\n"
            + "    __typename\n"
            + "    paymentResult {\n"
            + "      __typename\n"
            + "      status\n"
            + "      statusName\n"
            + "      orderId\n"
            + "      amount\n"
            + "      transactionId\n"
            + "      subStatus\n"
            + "      subStatusName\n"
            + "      paymentMode\n"
            + "      currency\n"
            + "    }\n"
            + "  }\n"
            + "}"
    )

    /**
     * Must match the operation name inside the query document.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplPayWithOtp"
    }
  }

  /**
   * paymentResult may be null. In that case the marshaller passes null to writeObject instead of a
   * nested marshaller.
   */
  data class BnplPayWithOtp(
    val __typename: String,
    val paymentResult: PaymentResult?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], paymentResult?.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is the required __typename and index 1 is the optional paymentResult. The reader
       * and the marshaller both rely on these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
      )

      /**
       * A missing __typename makes the non-null assertion throw NullPointerException. The lambda
       * receives a reader scoped to the nested object and delegates to PaymentResult's own invoke.
       */
      operator fun invoke(reader: ResponseReader): BnplPayWithOtp = BnplPayWithOtp(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<PaymentResult>(RESPONSE_FIELDS[1]) { reader ->
            PaymentResult(reader)
          }
      )
    }
  }

  /**
   * Root of the parsed response. It holds the single mutation field, which must be present.
   */
  data class Data(
    val bnplPayWithOtp: BnplPayWithOtp
  ) : OperationData {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], bnplPayWithOtp.marshaller())
      }
    }

    companion object {
      /**
       * Each of the eight arguments is described as a Variable reference by name, so the field's
       * arguments can be resolved against the names that valueMap supplies. The false flag marks
       * the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplPayWithOtp", "bnplPayWithOtp", mapOf<String, Any>(
              "merchantKey" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "merchantKey"
              ),
              "accountKey" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "accountKey"
              ),
              "customer" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "customer"
              ),
              "bnplName" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "bnplName"
              ),
              "checksum" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "checksum"
              ),
              "base64Request" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "base64Request"
              ),
              "txnRefNo" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "txnRefNo"
              ),
              "otp" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "otp"
              )
          ), false, null)
      )

      /**
       * If the server returns null for the mutation field, for example alongside errors, this
       * assertion throws NullPointerException instead of yielding Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<BnplPayWithOtp>(RESPONSE_FIELDS[0]) { reader ->
            BnplPayWithOtp(reader)
          }!!
      )
    }
  }

  /**
   * Apart from __typename, every field is nullable, so a partial payment result still parses.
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
      /**
       * The ten entries follow constructor order. For example, index 4 is amount, read and written
       * as a Double, and index 6 is subStatus as an Int. Reordering the array without changing
       * invoke and the marshaller would silently swap values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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
       * Arguments are passed positionally. Only __typename is asserted non-null, and absent
       * optional fields become null.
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
}
