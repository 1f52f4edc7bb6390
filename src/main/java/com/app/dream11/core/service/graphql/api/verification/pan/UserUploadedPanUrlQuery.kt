/*
 * Describes a parameterless GraphQL query that fetches one pre-signed URL object, holding its type
 * name and url, and decodes the JSON reply into Kotlin values. Parsing runs from a ByteString or
 * BufferedSource into SimpleOperationResponseParser, which reads fields through
 * responseFieldMapper into Data and then into GetUserUploadedPanUrl. Each nested type reads and
 * writes fields by index into its own RESPONSE_FIELDS array. The request body is built from the
 * minified QUERY_DOCUMENT, and the same Data type serves as both raw and wrapped result.
 */
package com.app.dream11.core.service.graphql.api.verification.pan

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Declares Operation.Variables as its variables type, yet it always sends the shared empty
 * variables object.
 */
class UserUploadedPanUrlQuery : Query<UserUploadedPanUrlQuery.Data, UserUploadedPanUrlQuery.Data, Operation.Variables> {
  @SuppressWarnings("NestedLambdaShadowedImplicitParameter")
  data class Data(
    val getUserUploadedPanUrl: GetUserUploadedPanUrl?
  ) : Operation.Data {
    /**
     * Passes null to writeObject when the field is absent, so a missing result is written out as
     * JSON null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getUserUploadedPanUrl?.marshaller())
    }

    companion object {
      @SuppressWarnings("NestedLambdaShadowedImplicitParameter")
      operator fun invoke(reader: ResponseReader): Data = Data(
        getUserUploadedPanUrl = reader.readObject<GetUserUploadedPanUrl>(RESPONSE_FIELDS[0]) { reader ->
            GetUserUploadedPanUrl(reader)
        }
      )

      @SuppressWarnings("NestedLambdaShadowedImplicitParameter")
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data =
            invoke(responseReader)
      }

      /**
       * Indices into this array are positional, and index 0 must stay in step with both invoke and
       * marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "getUserUploadedPanUrl", "getUserUploadedPanUrl", null, true,
              null
          )
      )
    }
  }

  /**
   * The default __typename only applies when built in code, since invoke always reads it from the
   * response.
   */
  data class GetUserUploadedPanUrl(
    val __typename: String = "PreSignedUrl",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      @SuppressWarnings("NestedLambdaShadowedImplicitParameter")
      operator fun invoke(reader: ResponseReader): GetUserUploadedPanUrl = GetUserUploadedPanUrl(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])!!
      )

      @SuppressWarnings("NestedLambdaShadowedImplicitParameter")
      fun Mapper(): ResponseFieldMapper<GetUserUploadedPanUrl> = object :
          ResponseFieldMapper<GetUserUploadedPanUrl>
      {
        override fun map(responseReader: ResponseReader): GetUserUploadedPanUrl =
            invoke(responseReader)
      }

      /**
       * Index 0 is __typename and index 1 is url; reordering these would swap the values read and
       * written.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forString("url", "url", null, false, null)
      )
    }
  }

  /**
   * Copies the bytes into an okio Buffer so that every parse overload ends in the BufferedSource
   * version.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters, which is enough here because the query selects only built-in String
   * fields.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and does not try automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose( operation = this, autoPersistQueries = false, withQueryDocument
      = true, scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose( operation = this, autoPersistQueries = false, withQueryDocument
      = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query and document inclusion, for example sending the
   * document on a retry.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  @SuppressWarnings("NestedLambdaShadowedImplicitParameter")
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data>
  {
    // Works the same as Data.Mapper(), since both delegate to Data.invoke.
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Identity, because Data is also the wrapped result type.
   */
  override fun wrapData(data: Data?): Data? = data

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once, when the companion object is first loaded, so repeated requests reuse the
     * same string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query UserUploadedPanUrlQuery {
        |  getUserUploadedPanUrl {
        |    __typename
        |    url
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UserUploadedPanUrlQuery"
    }
  }
}
