/*
 * Builds the GraphQL mutation that asks the server to generate an invoice for one transaction id
 * and reads back an optional invoice URL. The constructor's transactionId feeds both the variables
 * map and the variables marshaller, and both use the same key as $transactionId in QUERY_DOCUMENT.
 * OperationRequestBodyComposer composes requests from this object. SimpleOperationResponseParser
 * handles responses: it calls responseFieldMapper to build Data, and Data in turn reads the
 * required GenerateInvoice object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class TransactioninvoicepdfMutation(
  val transactionId: String
) : Mutation<TransactioninvoicepdfMutation.Data, TransactioninvoicepdfMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. The object only reads transactionId off the enclosing
   * instance, so it holds no state of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order; with its single entry the map is just transactionId
    // mapped to the constructor's id.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        this["transactionId"] = this@TransactioninvoicepdfMutation.transactionId
    }

    // Writes the same value as a String, matching the String! type the document declares. Its key
    // must equal the one in valueMap, or the two views of the variables disagree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("transactionId", this@TransactioninvoicepdfMutation.transactionId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * Every parse overload ends here. The ByteString ones wrap their bytes in an okio Buffer, and
   * the adapter-less ones pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false, true means no persisted-query hash and the full document text in the body. The
   * three-argument overload lets a caller choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val generateInvoice: GenerateInvoice
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.generateInvoice.marshaller())
    }

    companion object {
      /**
       * The argument map tells Apollo to fill generateInvoice's transactionId argument from the
       * operation variable of that name. optional false marks the field non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("generateInvoice", "generateInvoice", mapOf<String, Any>("transactionId" to mapOf("kind" to "Variable", "variableName" to "transactionId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The lambda's reader shadows the outer one and reads inside the generateInvoice object.
        // The !! throws NullPointerException if the server returns null for it.
        val generateInvoice = readObject<GenerateInvoice>(RESPONSE_FIELDS[0]) { reader ->
          GenerateInvoice(reader)
        }!!
        Data(generateInvoice = generateInvoice)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * The __typename default applies only to objects built by hand; invoke always passes the value
   * read from the response.
   */
  data class GenerateInvoice(
    val __typename: String = "GenerateInvoiceResponse",
    val invoiceUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.invoiceUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("invoiceUrl", "invoiceUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): GenerateInvoice = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // invoiceUrl may be null, matching optional true in its ResponseField, so it gets no !!
        // unlike __typename.
        val invoiceUrl = readString(RESPONSE_FIELDS[1])
        GenerateInvoice(__typename = __typename, invoiceUrl = invoiceUrl)
      }

      fun Mapper(): ResponseFieldMapper<GenerateInvoice> = ResponseFieldMapper.invoke { GenerateInvoice(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(). The composer sends it when autoPersistQueries is requested, so it
     * is paired with this exact QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "4a2abe19d2e4747801e413423d6bead6f452a9c9937d604c71c31e9a91e45789"

    /**
     * trimMargin strips the leading | markers and minify collapses the whitespace. The ${'$'} form
     * writes a literal dollar sign inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation transactioninvoicepdf(${'$'}transactionId: String!) {
        |  generateInvoice(transactionId: ${'$'}transactionId) {
        |    __typename
        |    invoiceUrl
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must match the operation name written in QUERY_DOCUMENT, transactioninvoicepdf.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "transactioninvoicepdf"
    }
  }
}
