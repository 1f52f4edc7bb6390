/*
 * Defines a GraphQL query with no variables that asks for one nullable messageRequestCount
 * integer. Request bodies are built by OperationRequestBodyComposer from this object's minified
 * document, operation id and name. Every parse overload ends in SimpleOperationResponseParser,
 * which builds Data through responseFieldMapper. Data reads and writes its field through one
 * shared RESPONSE_FIELDS descriptor, so parsing and marshalling use the same key.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public class MessageRequestCountQuery : Query<MessageRequestCountQuery.Data,
        MessageRequestCountQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query document declares no variables, so the shared empty set is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
          ResponseFieldMapper.invoke { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * The other three parse overloads all end here; the parser calls responseFieldMapper to build
   * Data.
   */
  public override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
          scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> =
          parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new Buffer so the ByteString can be read as a BufferedSource.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
          Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(byteString: ByteString): Response<Data> =
          parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads send the full query text with persisted-query mode off.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
          OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose both flags; the overloads above fix them at false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is also the wrapped type, so the result passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    public val messageRequestCount: Int?,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeInt(RESPONSE_FIELDS[0], messageRequestCount)
    }

    companion object {
      /**
       * One descriptor: response key and field name are both messageRequestCount, with no
       * arguments, nullable (true), and no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forInt(
              "messageRequestCount", "messageRequestCount", null, true, null))

      /**
       * A null value in the response gives messageRequestCount null rather than a failure.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val messageRequestCount = reader.readInt(RESPONSE_FIELDS[0])

        return Data(
                messageRequestCount = messageRequestCount
        )
      }

      /**
       * Mapper is a factory function, so each call returns a new mapper that delegates to invoke.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader
              ->
        Data.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(), which the composer reads through the operation.
     */
    public const val OPERATION_ID: String =
            "d5abca21e42c7ec6e3b189b7b29e77632251c9bb3cdae39f5fab509bc3248e1e"

    /**
     * trimMargin strips the bars and indentation, then minify compacts the text before it is sent.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query MessageRequestCountQuery {
          |  messageRequestCount
          |}
          """.trimMargin()
        )

    /**
     * Anonymous OperationName returned by name().
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MessageRequestCountQuery"
    }
  }
}
