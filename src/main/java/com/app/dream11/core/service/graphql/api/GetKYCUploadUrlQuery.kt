/*
 * Asks the server for an upload URL for one KYC document type. The single KYCType enum is the only
 * variable, the server's getKYCUploadUrl object is read into GetKYCUploadUrl, and Data wraps it.
 * Here the variables are an inline anonymous object, and responseFieldMapper builds Data straight
 * from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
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
import com.app.dream11.core.service.graphql.api.type.KYCType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetKYCUploadUrlQuery(
  val KYCType: KYCType
) : Query<GetKYCUploadUrlQuery.Data, GetKYCUploadUrlQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap holds the enum itself, whereas the marshaller below writes its rawValue string.
    // LinkedHashMap keeps keys in insertion order.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        this["KYCType"] = this@GetKYCUploadUrlQuery.KYCType
    }

    // The key "KYCType" must match the $KYCType variable in QUERY_DOCUMENT and the variableName in
    // Data's argument map.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("KYCType", this@GetKYCUploadUrlQuery.KYCType.rawValue)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Does the same as Data.Mapper(): both call Data(reader).
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * The ByteString forms wrap the bytes in a Buffer first, and the forms without adapters fall
   * back to ScalarTypeAdapters.DEFAULT.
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
   * Sends the full document with autoPersistQueries false; only the three-argument overload
   * changes that.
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
    val getKYCUploadUrl: GetKYCUploadUrl
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.getKYCUploadUrl.marshaller())
    }

    companion object {
      /**
       * Optional is false, and invoke enforces it with !!, so a null getKYCUploadUrl fails the
       * parse with NullPointerException instead of producing a Data.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getKYCUploadUrl", "getKYCUploadUrl", mapOf<String, Any>("KYCType" to mapOf("kind" to "Variable", "variableName" to "KYCType")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject hands the lambda a reader for the nested getKYCUploadUrl object; that
        // parameter shadows the outer reader.
        val getKYCUploadUrl = readObject<GetKYCUploadUrl>(RESPONSE_FIELDS[0]) { reader ->
          GetKYCUploadUrl(reader)
        }!!
        Data(getKYCUploadUrl = getKYCUploadUrl)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  data class GetKYCUploadUrl(
    val __typename: String = "KYCUploadUrl",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GetKYCUploadUrl = reader.run {
        // Both fields are required, so a missing url throws rather than yielding an empty value.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        GetKYCUploadUrl(__typename = __typename, url = url)
      }

      fun Mapper(): ResponseFieldMapper<GetKYCUploadUrl> = ResponseFieldMapper.invoke { GetKYCUploadUrl(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "1462aadcbc5ae014fdabc4182f09aa89e22438987f6b4d00878a125538da87f8"

    /**
     * The raw string uses ${'$'} to put a literal $ before KYCType, and trimMargin strips
     * everything up to each | so the Kotlin indentation is not part of the document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetKYCUploadUrl(${'$'}KYCType: KYCType!) {
        |  getKYCUploadUrl(KYCType: ${'$'}KYCType) {
        |    __typename
        |    url
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetKYCUploadUrl"
    }
  }
}
