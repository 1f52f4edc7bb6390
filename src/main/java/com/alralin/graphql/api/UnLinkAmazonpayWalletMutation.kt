/*
 * Describes one GraphQL mutation for the Apollo client that sends five input values and reads back
 * a single object with a type name and a message. The constructor values feed both the variable
 * map and the input marshaller, and both use the names declared in the query text. A response is
 * parsed through responseFieldMapper, which hands the reader to Data and then to
 * UnlinkAmazonpayWallet. Each type keeps a RESPONSE_FIELDS array whose positions are shared by its
 * reading and writing code.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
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
 * Data-class equality covers all five inputs, so two instances with the same values compare equal.
 */
data class UnLinkAmazonpayWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String
) : Mutation<UnLinkAmazonpayWalletMutation.Data, UnLinkAmazonpayWalletMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization leaves this field out.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Each key must match a dollar-prefixed variable declared in QUERY_DOCUMENT. Customer is
      // placed in the map as an object, not as a string.
      override fun valueMap() = mapOf<String, Any?>(
        "merchantKey" to merchantKey,
        "accountKey" to accountKey,
        "customer" to customer,
        "base64Request" to base64Request,
        "checksum" to checksum
      )

      // Writes the same five fields as valueMap. Customer is written as a nested object through
      // its own marshaller.
      override fun marshaller() = object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            writer.writeString("merchantKey", merchantKey)
            writer.writeString("accountKey", accountKey)
            writer.writeObject("customer", customer.marshaller())
            writer.writeString("base64Request", base64Request)
            writer.writeString("checksum", checksum)
          }
        }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Apollo calls this mapper with a reader positioned at the response data, and Data.invoke builds
   * the typed result from it.
   */
  override fun responseFieldMapper() = object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
    }

  /**
   * The other parse overloads all end here, where the response parser reads the body using this
   * operation's field mapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The body includes the full query text and does not use automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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
   * This overload lets the caller choose persisted-query behaviour and whether the query text is
   * sent.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  companion object {
    const val OPERATION_ID: String =
        "e52254c1fb252773aa35fb9582618dccf191f5ac648e06680d2921e5b46e106f"

    /**
     * The expression ${'$'} inserts a literal dollar sign into the raw string. trimMargin removes
     * everything up to each '|', and minify then compacts the text. The version argument is fixed
     * to V2 in the document and is not a variable.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation UnLinkAmazonpayWallet(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
      |  unlinkAmazonpayWallet(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, version: V2) {
      |    __typename
      |    message
      |  }
      |}
      """.trimMargin()
    )

    private val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "UnLinkAmazonpayWallet"
      }
  }

  data class Data(
    val unlinkAmazonpayWallet: UnlinkAmazonpayWallet
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeObject(RESPONSE_FIELDS[0],
              unlinkAmazonpayWallet.marshaller())
        }
      }

    companion object {
      /**
       * The argument map mirrors the query. Each input refers to its variable by name, and version
       * holds the literal V2. The false flag marks the object as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("unlinkAmazonpayWallet", "unlinkAmazonpayWallet",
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
                "version" to "V2"
            ), false, null)
      )

      /**
       * The !! throws a NullPointerException if the server returns no unlinkAmazonpayWallet
       * object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        unlinkAmazonpayWallet = reader.readObject<UnlinkAmazonpayWallet>(RESPONSE_FIELDS[0]) { reader0 ->
            UnlinkAmazonpayWallet(reader0)
          }!!
      )
    }
  }

  /**
   * Holds the mutation's result: the GraphQL type name and a message string.
   */
  data class UnlinkAmazonpayWallet(
    val __typename: String,
    val message: String
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], message)
        }
      }

    companion object {
      /**
       * The marshaller and invoke read this array by position, so __typename must stay at index 0
       * and message at index 1.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Both fields are required. A missing or null value makes !! throw instead of yielding a
       * partial object.
       */
      operator fun invoke(reader: ResponseReader): UnlinkAmazonpayWallet = UnlinkAmazonpayWallet(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        message = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }
}
