/*
 * Wraps one GraphQL mutation, bnplInitiatePayment, for the Apollo runtime. It sends the
 * constructor values as variables and turns the JSON reply into typed objects. On the way out,
 * Apollo reads queryDocument() and variables(), and OperationRequestBodyComposer writes the
 * variables through the nested marshaller. On the way back, the parse overloads hand the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper(), then Data.invoke and then
 * BnplInitiatePayment.invoke. Every value is fixed at construction, and no call order is needed
 * beyond building the object before composing or parsing.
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
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * offerTags defaults to Input.absent(), so the variable is left out of the request entirely.
 * Input.optional(null) would instead send an explicit JSON null. Every other parameter is required
 * and is always sent.
 */
data class BnplInitiatePaymentMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val amount: Double,
  val orderNumber: String,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>> = Input.absent(),
  val base64Request: String,
  val checksum: String
) : Mutation<BnplInitiatePaymentMutation.Data, BnplInitiatePaymentMutation.Data, Operation.Variables> {
  /**
   * This field is built from the constructor values, so it is excluded from JVM serialization. It
   * is also outside the data-class equals and hashCode, which compare only the constructor
   * parameters.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map holds the raw Kotlin objects, such as the Customer and the BNPL value themselves.
    // The wire form is produced separately by marshaller() below.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["bnplName"] = bnplName
      result["amount"] = amount
      result["orderNumber"] = orderNumber
      result["postPaymentUrl"] = postPaymentUrl
      // If offerTags is absent, the key is missing from the map. If it is defined with a null
      // value, the key is present and maps to null.
      if (offerTags.defined) {
        result["offerTags"] = offerTags.value
      }
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      return result
    }

    // Each entry here must use the same variable name as its $ placeholder in QUERY_DOCUMENT, or
    // the server will not bind it.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeObject("customer", customer.marshaller())
        // The enum is sent as its rawValue string, which is the spelling the schema's BNPL enum
        // uses.
        writer.writeString("bnplName", bnplName.rawValue)
        writer.writeDouble("amount", amount)
        writer.writeString("orderNumber", orderNumber)
        writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
        // There are three outcomes. Absent writes nothing. Defined but null writes "offerTags":
        // null. A list such as listOf("a", "b") writes ["a","b"], one string per element in list
        // order.
        if (offerTags.defined) {
          writer.writeList("offerTags", if (offerTags.value !=
                  null) InputFieldWriter.ListWriter { listItemWriter ->
            for (item0 in offerTags.value!!) {
                      listItemWriter.writeString(item0)
                  }
          } else null)
        }
        writer.writeString("base64Request", base64Request)
        writer.writeString("checksum", checksum)
      }
    }
  }

  /**
   * The id is the one sent when a body is composed with autoPersistQueries = true. The overloads
   * below that take no flag always pass false.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * The ByteString overloads copy the bytes into an okio Buffer and land here. The overloads
   * without adapters pass ScalarTypeAdapters.DEFAULT. Malformed or truncated input surfaces as an
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<BnplInitiatePaymentMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<BnplInitiatePaymentMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<BnplInitiatePaymentMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<BnplInitiatePaymentMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text with no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(
      operation = this ,autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(
      operation = this ,autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passing withQueryDocument = false only works if the server already knows OPERATION_ID.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(
      operation = this ,autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The operation's data type and its wrapped type are both Data, so nothing is unwrapped.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val bnplInitiatePayment: BnplInitiatePayment
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], bnplInitiatePayment.marshaller())
      }
    }

    companion object {
      /**
       * The argument map mirrors the arguments in QUERY_DOCUMENT, each bound to the variable of
       * the same name. The runtime uses it to resolve field arguments, for example when building
       * cache keys. The trailing false marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("bnplInitiatePayment", "bnplInitiatePayment", mapOf<String, Any>(
                  "merchantKey" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "merchantKey"),
                  "accountKey" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "accountKey"),
                  "customer" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "customer"),
                  "bnplName" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "bnplName"),
                  "checksum" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "checksum"),
                  "base64Request" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "base64Request"),
                  "amount" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "amount"),
                  "orderNumber" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "orderNumber"),
                  "postPaymentUrl" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "postPaymentUrl"),
                  "offerTags" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "offerTags")
            ), false, null)
      )

      /**
       * readObject yields null when the server returns null for the field. The !! then throws,
       * because the schema declares the field non-null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val bnplInitiatePayment = reader.readObject<BnplInitiatePayment>(RESPONSE_FIELDS[0]) {
          BnplInitiatePayment.invoke(it)
        }!!
        return Data(
          bnplInitiatePayment = bnplInitiatePayment
        )
      }
    }
  }

  /**
   * dueDate and txnRefNo are kept as the raw strings the server returned, with no date parsing or
   * format check.
   */
  data class BnplInitiatePayment(
    val __typename: String,
    val dueDate: String,
    val txnRefNo: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], dueDate)
        writer.writeString(RESPONSE_FIELDS[2], txnRefNo)
      }
    }

    companion object {
      /**
       * marshaller() and invoke both address these entries by position (0, 1, 2). Reordering the
       * array means updating both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("dueDate", "dueDate", null, false, null),
            ResponseField.forString("txnRefNo", "txnRefNo", null, false, null)
      )

      /**
       * Each !! throws a NullPointerException if the server omits a field or sends null for it.
       */
      operator fun invoke(reader: ResponseReader): BnplInitiatePayment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val dueDate = reader.readString(RESPONSE_FIELDS[1])!!
        val txnRefNo = reader.readString(RESPONSE_FIELDS[2])!!
        return BnplInitiatePayment(
          __typename = __typename,
          dueDate = dueDate,
          txnRefNo = txnRefNo
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "c5a5398c8b2df798e710c255379544af55356b2396f175a0bb88be207422fe49"

    /**
     * The minifier runs once, when the companion object is initialized. The \$ escapes stop Kotlin
     * from treating the variable names as string templates. offerTags is the only variable without
     * "!", which is why it alone can be left absent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation bnplInitiatePayment(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$amount: Float!, \$orderNumber: String!, \$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String!], \$base64Request: String!, \$checksum: String!) {\n  bnplInitiatePayment(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request, amount: \$amount, orderNumber: \$orderNumber, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags) {\n    __typename\n    dueDate\n    txnRefNo\n  }\n}")

    /**
     * This name matches the one after "mutation" in QUERY_DOCUMENT and is the operationName Apollo
     * sends.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplInitiatePayment"
    }
  }
}
