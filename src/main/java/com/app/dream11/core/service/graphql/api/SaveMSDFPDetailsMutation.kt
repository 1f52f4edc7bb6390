/*
 * Sends a GraphQL mutation that passes two required strings, deviceAttributes and dfpSessionId, to
 * saveMsDfpDetails and reads back only the result's __typename. A variables object built from the
 * constructor values goes with the minified document in composeRequestBody. parse runs
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper, and Data.invoke in
 * turn reads the nested SaveMsDfpDetails. A null result is allowed and leaves saveMsDfpDetails
 * null, so a caller can tell only whether an object came back.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Saves the device's attributes for a device-fingerprint session. Its variables (SaveMSDFPDetailsVariables and
 * their marshaller), reader and mappers are the pieces beside it; nothing in the tree names the answer's own
 * fields, so it selects its __typename.
 */
data class SaveMSDFPDetailsMutation(
  val deviceAttributes: String,
  val dfpSessionId: String
) : Mutation<SaveMSDFPDetailsMutation.Data, SaveMSDFPDetailsMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = SaveMSDFPDetailsVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldDataMapper()

  /**
   * Every parse overload ends here. The ByteString forms wrap the bytes in an okio Buffer, and the
   * forms without adapters use ScalarTypeAdapters.DEFAULT.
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
   * false and true mean no automatic persisted queries and the full document text in the body.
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

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val saveMsDfpDetails: SaveMsDfpDetails?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], saveMsDfpDetails?.marshaller())
    }

    companion object {
      /**
       * The field is optional, and both arguments are variable references named the same as the
       * mutation's variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("saveMsDfpDetails", "saveMsDfpDetails", mapOf<String, Any>(
                    "deviceAttributes" to mapOf("kind" to "Variable", "variableName" to "deviceAttributes"),
                    "dfpSessionId" to mapOf("kind" to "Variable", "variableName" to "dfpSessionId")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = SaveMSDFPDetailsMutationDataMapper()

      /**
       * There is no !! here, so a null or missing saveMsDfpDetails parses to Data with a null
       * field instead of throwing.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          saveMsDfpDetails = reader.readObject(RESPONSE_FIELDS[0], SaveMsDfpDetailsReader)
      )
    }
  }

  data class SaveMsDfpDetails(
    val __typename: String = "SaveMsDfpDetails"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SaveMsDfpDetails> = SaveMsDfpDetailsCompanionMapper()

      /**
       * __typename is the only field and is required, so a result object without it throws
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): SaveMsDfpDetails = SaveMsDfpDetails(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    /**
     * Returned by operationId() and used in place of the document text when requests go as
     * persisted queries.
     */
    const val OPERATION_ID: String = "cae84d881bfea6bbfbb32e1bfd628b64719520254e036ec691b08c4a790650ef"

    /**
     * Its field name and arguments must match the RESPONSE_FIELDS entry, since the reader finds
     * the result under the key saveMsDfpDetails.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation SaveMSDFPDetails(\$deviceAttributes: String!, \$dfpSessionId: String!) {\n" +
        "  saveMsDfpDetails(deviceAttributes: \$deviceAttributes, dfpSessionId: \$dfpSessionId) {\n" +
        "    __typename\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SaveMSDFPDetails"
    }
  }
}
