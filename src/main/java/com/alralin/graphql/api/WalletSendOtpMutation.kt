/*
 * Builds and parses one GraphQL mutation that calls the server's walletOtpSend field and reads
 * back a status and a validateToken through the Apollo runtime. The seven constructor values
 * become request variables in two forms: a plain map, and a marshaller that writes them into the
 * request body. Request bodies are composed by OperationRequestBodyComposer from this operation,
 * its query text and its variables. Responses go through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data, and Data in turn reads WalletOtpSend. Each of those two
 * classes reads its fields by position in its own RESPONSE_FIELDS array.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and hashing use only these seven inputs; the variables property
 * declared in the body is not part of them.
 */
data class WalletSendOtpMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val base64Request: String,
    val checksum: String,
    val deviceId: String,
    val walletName: Wallet
) : Mutation<WalletSendOtpMutation.Data, WalletSendOtpMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, keyed by the same names the query declares; customer and
    // walletName go in as objects, not strings.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      result["deviceId"] = deviceId
      result["walletName"] = walletName
      return result
    }

    // Unlike valueMap, this converts the two non-string inputs: customer goes through its own
    // marshaller as a nested object, and walletName is written as rawValue.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        it.writeString("merchantKey", merchantKey)
        it.writeString("accountKey", accountKey)
        it.writeObject("customer", customer.marshaller())
        it.writeString("base64Request", base64Request)
        it.writeString("checksum", checksum)
        it.writeString("deviceId", deviceId)
        it.writeString("walletName", walletName.rawValue)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped type are the same, so the parsed value passes through unchanged,
   * null included.
   */
  override fun wrapData(data: Data?) = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper hands each ResponseReader to Data's invoke operator, which starts the read field by
   * field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper<Data> { Data(it) }
  }

  /**
   * Every parse overload ends here; the ByteString overloads wrap the bytes in a Buffer, and the
   * one-argument overloads supply ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads send the full query document with automatic persisted queries off; only
   * the three-argument form lets a caller change those flags.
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
   * Root of the response; walletOtpSend is non-null, so a response without it fails in invoke
   * instead of producing null.
   */
  data class Data(
    val walletOtpSend: WalletOtpSend
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], walletOtpSend.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the query's walletOtpSend arguments: each "Variable" entry names
       * the variable that fills it, and version is the literal V2. The false marks the field as
       * not optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
          "walletOtpSend", 
          "walletOtpSend", 
          mapOf<String, Any>(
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
            "deviceId" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "deviceId"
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
            "version" to "V2"), 
          false, 
          null)
          )

      /**
       * readObject calls WalletOtpSend.invoke with a nested reader; the !! throws
       * NullPointerException if the field comes back null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          walletOtpSend = reader.readObject<WalletOtpSend>(RESPONSE_FIELDS[0]) {
            WalletOtpSend.invoke(it)
          }!!
      )
    }
  }

  data class WalletOtpSend(
    val __typename: String,
    val status: String,
    val validateToken: String
  ) {
    /**
     * Writes the fields in the same index order that invoke reads them, so the RESPONSE_FIELDS
     * order must stay in step with both methods.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], status)
      it.writeString(RESPONSE_FIELDS[2], validateToken)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("status", "status", null, false, null),
          ResponseField.forString("validateToken", "validateToken", null, false, null)
      )

      /**
       * All three strings are required; a null from the reader throws here, so a response with a
       * status but no validateToken fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): WalletOtpSend = WalletOtpSend(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readString(RESPONSE_FIELDS[1])!!,
          validateToken = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "72154770eb9a067da3a18b3629f109d7fdd34c0da9d6e0edd29f4a10003b9b18"

    /**
     * Minified once when the companion object is initialized, so every request reuses the same
     * compact text; each ${'$'} puts a literal dollar sign into the raw string, where a bare $
     * would start a template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation WalletSendOtpMutation(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}deviceId: String!, ${'$'}walletName: Wallet!) {
      |  walletOtpSend(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, deviceId: ${'$'}deviceId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, version: V2) {
      |    __typename
      |    status
      |    validateToken
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns the same operation name that QUERY_DOCUMENT declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletSendOtpMutation"
    }
  }
}
