/*
 * Defines a GraphQL query for the Apollo runtime that asks for an alraLinConfig object, passing
 * versionId as the AlraLinVersion argument when it is set. The optional input becomes the request
 * variables through valueMap and marshaller, and composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data, and Data in turn reads AlraLinConfig. The marshallers on
 * Data and AlraLinConfig write the same fields back in RESPONSE_FIELDS order.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import okio.ByteString

/**
 * versionId defaults to Input.absent(), so NewdreampayConfigQuery() sends no variable at all. As a
 * data class, two queries with equal versionId compare equal.
 */
data class NewdreampayConfigQuery(
  val versionId: Input<Int> = Input.absent()
) : Query<NewdreampayConfigQuery.Data, NewdreampayConfigQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val map: MutableMap<String, Any?> = LinkedHashMap()
      // Inputs that were never set are left out of the request.
      if (versionId.defined) {
        map["versionId"] = versionId.value
      }
      return map
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        if (versionId.defined) {
          // The cast matches writeInt's nullable parameter, because Input.value is nullable.
          writer.writeInt("versionId", versionId.value as Int?)
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * SimpleOperationResponseParser calls this mapper to turn the response's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader -> Data(reader) }

  /**
   * The bytes are written into a Buffer so this overload reuses the BufferedSource path. The
   * overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments false and true turn off automatic persisted queries and include the full
   * QUERY_DOCUMENT in the body.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean,
      withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val alraLinConfig: NewdreampayConfigQuery.AlraLinConfig
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.alraLinConfig.marshaller())
      }
    }

    companion object {
      /**
       * The argument map tells Apollo to fill AlraLinVersion from the versionId variable, not from
       * a literal. The false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("alraLinConfig", "alraLinConfig",
          mapOf<String, Any>("AlraLinVersion" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "versionId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject yields null when the field is null or missing. The !! then throws a
        // NullPointerException instead of building a Data without config.
        val alraLinConfig: AlraLinConfig = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          AlraLinConfig(reader)
        }!!
        return Data(alraLinConfig)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data(reader) }
    }
  }

  data class AlraLinConfig(
    val __typename: String = "AlraLinConfig",
    val base64Request: String,
    val checksum: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each index must point at the matching entry in RESPONSE_FIELDS. Reordering the array
        // without changing these indices would write values under the wrong names.
        writer.writeString(RESPONSE_FIELDS[1], base64Request)
        writer.writeString(RESPONSE_FIELDS[2], checksum)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("base64Request",
          "base64Request", null, false, null),
          ResponseField.forString("checksum",
          "checksum", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AlraLinConfig {
        // Each !! throws if the server omits the string or sends null for it, since all three
        // fields are declared non-null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val base64Request = reader.readString(RESPONSE_FIELDS[1])!!
        val checksum = reader.readString(RESPONSE_FIELDS[2])!!
        return AlraLinConfig(__typename = __typename,
            base64Request = base64Request, checksum =
            checksum)
      }

      /**
       * Gives a reader the same construction as invoke, in the form of a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<AlraLinConfig> =
          ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * ${'$'} puts a literal dollar sign in the text so Kotlin does not read $versionId as a string
     * template. minify shrinks the whitespace once, when the companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query NewdreampayConfig(${'$'}versionId: Int) {\n"
        + """  alraLinConfig(AlraLinVersion: ${'$'}versionId) {"""
        + "\n"
        + "    __typename\n"
        + "    base64Request\n"
        + "    checksum\n"
        + "  }\n"
        + "}"
    )

    /**
     * The name returned here matches the name after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "NewdreampayConfig"
    }
  }
}
