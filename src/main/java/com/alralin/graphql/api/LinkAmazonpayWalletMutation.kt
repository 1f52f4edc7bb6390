/*
 * Describes one GraphQL mutation that links a wallet for a customer and returns its balance,
 * packaged as an Apollo operation. The eight constructor values become the operation's variables.
 * The variables object exposes them as a map and writes them through an input marshaller when the
 * request body is composed. Responses flow the other way: a parse overload hands the source to
 * SimpleOperationResponseParser, which reads through responseFieldMapper into Data and then into
 * the nested LinkAmazonpayWallet. The version argument is fixed at V2 in both the query text and
 * the response field arguments, so those two places must be changed together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.Customer
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * mutation LinkAmazonpayWallet($merchantKey: String!, $accountKey: String!, $customer: Customer!, $base64Request: String!, $checksum: String!, $authCode: String!, $codeVerifier: String!, $redirectUri: String!) {
 *   linkAmazonpayWallet(merchantKey: $merchantKey, accountKey: $accountKey, customer: $customer, base64Request: $base64Request, checksum: $checksum, authCode: $authCode, codeVerifier: $codeVerifier, redirectUri: $redirectUri, version: V2) {
 *     __typename
 *     balance
 *   }
 * }
 */
data class LinkAmazonpayWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val authCode: String,
  val codeVerifier: String,
  val redirectUri: String
) : Mutation<LinkAmazonpayWalletMutation.Data, LinkAmazonpayWalletMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is returned unchanged because the operation's data type and view type are the same class
   * here.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Builds a new mapper on each call; mapping delegates to Data.invoke, so a response missing the
   * linkAmazonpayWallet object fails there rather than here.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data =
        LinkAmazonpayWalletMutation.Data.invoke(responseReader)
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys here must match the $-variable names in QUERY_DOCUMENT and the variableName entries in
    // Data's RESPONSE_FIELDS; customer is put in as the Customer object itself, not as a nested
    // map.
    override fun valueMap(): Map<String, Any> = mapOf<String, Any>(
        "merchantKey" to merchantKey,
        "accountKey" to accountKey,
        "customer" to customer,
        "base64Request" to base64Request,
        "checksum" to checksum,
        "authCode" to authCode,
        "codeVerifier" to codeVerifier,
        "redirectUri" to redirectUri
    )

    // Writes each variable in declaration order; all are plain strings apart from customer, which
    // is nested as an object through its own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("base64Request", base64Request)
      writer.writeString("checksum", checksum)
      writer.writeString("authCode", authCode)
      writer.writeString("codeVerifier", codeVerifier)
      writer.writeString("redirectUri", redirectUri)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The overloads without adapters, for both BufferedSource and ByteString, fall back to
   * ScalarTypeAdapters.DEFAULT, so custom scalar adapters apply only when passed explicitly.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so the ByteString path reuses the BufferedSource
   * parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the body carries the full
   * minified query text together with the variables.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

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
   * Root of the response; linkAmazonpayWallet is non-null, matching the false nullability flag on
   * its response field.
   */
  data class Data(
    val linkAmazonpayWallet: LinkAmazonpayWallet
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], linkAmazonpayWallet.marshaller())
    }

    companion object {
      /**
       * These arguments mirror the mutation's call site: each of the eight variables is referenced
       * by name with kind Variable, while version is stored as the literal V2 rather than a
       * variable reference.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("linkAmazonpayWallet",
              "linkAmazonpayWallet",
              mapOf(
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
                  "base64Request" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "base64Request"
                  ),
                  "checksum" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "checksum"
                  ),
                  "authCode" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "authCode"
                  ),
                  "codeVerifier" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "codeVerifier"
                  ),
                  "redirectUri" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "redirectUri"
                  ),
                  "version" to "V2"
              ), false, null)
      )

      /**
       * Reads the single object field and builds the nested value with LinkAmazonpayWallet.invoke;
       * the !! throws a NullPointerException if the reader yields null for that field.
       */
      operator fun invoke(reader: ResponseReader): LinkAmazonpayWalletMutation.Data {
        return Data(
            linkAmazonpayWallet = reader.readObject<LinkAmazonpayWallet>(RESPONSE_FIELDS[0]) { reader
                ->
              LinkAmazonpayWalletMutation.LinkAmazonpayWallet.invoke(reader)
            }!!
        )
      }
    }
  }

  /**
   * Payload of the mutation; __typename is required while balance may be null, so a response whose
   * balance is null still parses without error and gives balance = null.
   */
  data class LinkAmazonpayWallet(
    val __typename: String,
    val balance: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeDouble takes the nullable balance directly, so a null balance is written out as a
      // null field value.
      writer.writeDouble(RESPONSE_FIELDS[1], balance)
    }

    companion object {
      /**
       * The indexes used by marshaller and invoke depend on this order: index 0 is __typename and
       * index 1 is balance.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("balance", "balance", null, true, null)
      )

      /**
       * __typename is asserted non-null with !!, so its absence throws; balance is passed through
       * exactly as read.
       */
      operator fun invoke(reader: ResponseReader): LinkAmazonpayWalletMutation.LinkAmazonpayWallet =
          LinkAmazonpayWalletMutation.LinkAmazonpayWallet(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              balance = reader.readDouble(RESPONSE_FIELDS[1])
          )
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is kept as a literal independent of QUERY_DOCUMENT, so editing
     * the query text does not change this value.
     */
    const val OPERATION_ID: String =
        "47ea7a001bc5b7612153284d1d45e044b0f0edf4e9faba506b9cad93ac33d0a3"

    /**
     * The ${'$'} escapes yield literal dollar signs for the GraphQL variables, trimMargin strips
     * everything up to each leading |, and the minifier then compacts the whitespace once when the
     * companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation LinkAmazonpayWallet(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}authCode: String!, ${'$'}codeVerifier: String!, ${'$'}redirectUri: String!) {
      |  linkAmazonpayWallet(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, authCode: ${'$'}authCode, codeVerifier: ${'$'}codeVerifier, redirectUri: ${'$'}redirectUri, version: V2) {
      |    __typename
      |    balance
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Name reported by name(); it matches the operation name written inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LinkAmazonpayWallet"
    }
  }
}
