/*
 * Builds and runs one GraphQL mutation that sends wallet top-up inputs and reads back a typename,
 * a redirect URL and a params string. The constructor values are the only variables. The private
 * variables object exposes them as a map and also marshals them into the request body, which
 * OperationRequestBodyComposer builds. Responses go through SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data, and Data builds the nested WalletAddMoney. In each
 * RESPONSE_FIELDS array, positions are read by fixed index in both invoke and marshaller, so the
 * array order and those indices must stay in step.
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
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The two Input parameters default to Input.absent(), so a caller that omits them sends neither
 * key, rather than an explicit null.
 */
data class WalletAddMoneyMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val checksum: String,
  val base64Request: String,
  val walletName: Wallet,
  val amount: Double,
  val redirectUrl: String,
  val walletVersionCode: Input<Int> = Input.absent(),
  val orderNumber: Input<String> = Input.absent()
) : Mutation<WalletAddMoneyMutation.Data, WalletAddMoneyMutation.Data, Operation.Variables> {
  /**
   * The anonymous Variables object reads the constructor properties of this instance each time it
   * is called, and the field is marked transient for JVM serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = buildMap {
          put("merchantKey", merchantKey)
          put("accountKey", accountKey)
          put("customer", customer)
          put("checksum", checksum)
          put("base64Request", base64Request)
          put("walletName", walletName)
          put("amount", amount)
          put("redirectUrl", redirectUrl)
          // Absent inputs are skipped entirely. A defined Input whose value is null still adds its
          // key with a null value.
          if (walletVersionCode.defined) put("walletVersionCode", walletVersionCode.value)
          if (orderNumber.defined) put("orderNumber", orderNumber.value)
        }

    // The writes mirror valueMap key for key, but they encode types for the wire, so a new
    // variable must be added in both places.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("merchantKey", merchantKey)
          writer.writeString("accountKey", accountKey)
          // The customer is written as a nested input object through its own marshaller, not as a
          // scalar.
          writer.writeObject("customer", customer.marshaller())
          writer.writeString("checksum", checksum)
          writer.writeString("base64Request", base64Request)
          // The wallet is sent as its rawValue string, while valueMap holds the enum constant
          // itself.
          writer.writeString("walletName", walletName.rawValue)
          // The document declares amount as Float!, which is carried here as a Kotlin Double.
          writer.writeDouble("amount", amount)
          writer.writeString("redirectUrl", redirectUrl)
          // The optional fields are guarded the same way as in valueMap, so the body and the map
          // agree on which keys exist.
          if (walletVersionCode.defined) {
            writer.writeInt("walletVersionCode", walletVersionCode.value)
          }
          if (orderNumber.defined) {
            writer.writeString("orderNumber", orderNumber.value)
          }
        }
      }
  }

  /**
   * Returns the fixed OPERATION_ID constant, identical for every instance whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands the whole request to the library composer, and the two flags decide whether the query
   * document and persisted-query data are included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The defaults (autoPersistQueries false, withQueryDocument true) send the full document text
   * with every request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The library supplies a ResponseReader over the response data object, and Data.invoke turns it
   * into the typed result.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> {
      Data(it) }

  /**
   * Data and the declared result type are the same class, so the parsed data is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Parses the given [BufferedSource] to a [Response].
   *
   * @param [source] The `BufferedSource` to parse.
   *
   * @param [scalarTypeAdapters] The custom scalar adapters to use to decode custom scalars.
   *
   * @return A `Response` for this operation.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Parses the given [ByteString] to a [Response].
   *
   * @param [byteString] The `ByteString` to parse.
   *
   * @param [scalarTypeAdapters] The custom scalar adapters to use to decode custom scalars.
   *
   * @return A `Response` for this operation.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Parses the given [BufferedSource] to a [Response].
   *
   * @param [source] The raw [BufferedSource] to parse.
   *
   * @return A [Response] for this operation.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Parses the given [ByteString] to a [Response].
   *
   * @param [byteString] The [ByteString] to parse.
   *
   * @return A [Response] for this operation.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Returns the same variables instance on every call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The payload of the walletAddMoney field. All three strings are non-null, as the response
   * fields declare them.
   */
  data class WalletAddMoney(
    val __typename: String,
    val redirectUrl: String,
    val params: String
  ) {
    /**
     * Writes the fields in the same index order that invoke reads them, so serializing a parsed
     * value gives back the same shape.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this.redirectUrl)
        writer.writeString(RESPONSE_FIELDS[2], this.params)
    }

    companion object {
      /**
       * The indices 0 to 2 are shared by invoke and marshaller, and each field is declared
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("redirectUrl", "redirectUrl", null, false, null),
        ResponseField.forString("params", "params", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): WalletAddMoney {
          // The !! makes parsing throw if the server returns null for any field, rather than
          // building a partial object.
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val redirectUrl = reader.readString(RESPONSE_FIELDS[1])!!
          val params = reader.readString(RESPONSE_FIELDS[2])!!
          return WalletAddMoney(
            __typename = __typename,
            redirectUrl = redirectUrl,
            params = params
          )
        }
    }
  }

  /**
   * A plain class with hand-written equals, hashCode and toString, all based on the single
   * walletAddMoney value.
   */
  class Data(
    val walletAddMoney: WalletAddMoney
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], walletAddMoney.marshaller())
        }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Uses an exact class check rather than an is check, so only another Data instance can be
      // equal.
      if (other == null || this::class != other::class) return false

      other as Data

      if (walletAddMoney != other.walletAddMoney) return false

      return true
    }

    override fun hashCode(): Int = walletAddMoney.hashCode()

    override fun toString(): String = "Data(walletAddMoney=$walletAddMoney)"

    companion object {
      /**
       * Each argument points to the variable of the same name. The arguments are listed in the
       * document's order, not the constructor's, and version is the literal V2 rather than a
       * variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            responseName = "walletAddMoney",
            fieldName = "walletAddMoney",
            arguments = mapOf(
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
              "checksum" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "checksum"
                ),
              "amount" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "amount"
                ),
              "base64Request" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "base64Request"
                ),
              "walletName" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "walletName"
                ),
              "walletVersionCode" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "walletVersionCode"
                ),
              "redirectUrl" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "redirectUrl"
                ),
              "orderNumber" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "orderNumber"
                ),
              "version" to "V2"
            ),
            optional = false,
            conditions = null
          )
      )

      /**
       * readObject passes a nested reader to the lambda, and the trailing !! fails the parse when
       * walletAddMoney is null.
       */
      operator fun invoke(reader: ResponseReader): Data {
          val walletAddMoney = reader.readObject<WalletAddMoney>(RESPONSE_FIELDS[0]) { reader ->
              WalletAddMoney(reader)
          }!!
          return Data(
            walletAddMoney = walletAddMoney
          )
        }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "3db4489e3c41c23d0e68ca64c598b0bff9ef1bf820cd13441388f280124930dd"

    /**
     * Minified once, when the class is initialized. trimMargin strips the leading bars, and the
     * dollar-sign template emits the literal $ that GraphQL variables need.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
       |mutation WalletAddMoney(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}walletName: Wallet!, ${'$'}amount: Float!, ${'$'}redirectUrl: String!, ${'$'}walletVersionCode: Int, ${'$'}orderNumber: String) {
       |  walletAddMoney(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, checksum: ${'$'}checksum, amount: ${'$'}amount, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, walletVersionCode: ${'$'}walletVersionCode, redirectUrl: ${'$'}redirectUrl, orderNumber: ${'$'}orderNumber, version: V2) {
       |    __typename
       |    redirectUrl
       |    params
       |  }
       |}
       """.trimMargin())

    /**
     * Supplies the name returned by name(), which matches the operation name declared in the
     * document.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "WalletAddMoney"
      }
  }
}
