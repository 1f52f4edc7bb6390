/*
 * Wraps the GraphQL mutation sendTxnStatement for the Apollo runtime. It carries one integer,
 * optionId, exposes it as request variables, supplies the minified query text and turns a response
 * back into typed objects. Outgoing requests go through the composeRequestBody overloads to
 * OperationRequestBodyComposer. Incoming bytes go through the parse overloads to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data then
 * builds the nested SendTxnStatement. Each nested class keeps its own RESPONSE_FIELDS array, and
 * both its reader and its marshaller index that array by position.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SendTxnStatementMutation(
    val optionId: Int,
) : Mutation<SendTxnStatementMutation.Data, SendTxnStatementMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
        // Builds a new map on every call, keyed by the same name the query declares as $optionId.
        override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["optionId"] = optionId
          return result
        }

        // Writes the same value as an Int under "optionId" when the request body is composed.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller.invoke { writer ->
              writer.writeInt("optionId", optionId)
            }
      }

  /**
   * The raw and wrapped data types are the same class, so the input, null included, comes back
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT
  @Throws(IOException::class)
  override fun parse(
      source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables
  /**
   * The ByteString overloads copy the bytes into a new okio Buffer so that the BufferedSource
   * parser can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(Buffer().write(byteString) as BufferedSource, this, scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT, which is enough because the
   * query uses only Int and String.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = SimpleOperationResponseParser.parse(Buffer().write(byteString) as BufferedSource, this, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for streamerImplementationsFirst and true for autoPersistQueries, in the argument
   * order of the three-argument overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
      streamerImplementationsFirst: Boolean,
      autoPersistQueries: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, streamerImplementationsFirst, autoPersistQueries, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  data class Data(
      val sendTxnStatement: SendTxnStatement,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0],
              sendTxnStatement.marshaller())
        }

    companion object {
      /**
       * The one field is the non-nullable object sendTxnStatement. Its argument optionId is bound
       * to the variable of that name rather than to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("sendTxnStatement", "sendTxnStatement", mapOf("optionId" to
              mapOf("kind" to
              "Variable", "variableName" to "optionId")), false, null)
      )

      /**
       * The !! means that a response whose sendTxnStatement is null throws NullPointerException
       * instead of producing Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          sendTxnStatement = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            SendTxnStatement(reader)
          }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }
    }
  }

  /**
   * The "SendTxnStatementResult" default applies only to direct construction, because the reader
   * path always passes the value from the response.
   */
  data class SendTxnStatement(
      val __typename: String = "SendTxnStatementResult",
      val msg: String,
      val emailId: String,
  ) {
    /**
     * Writes the fields in the same order and at the same indexes that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0],
              __typename)
          writer.writeString(RESPONSE_FIELDS[1], msg)
          writer.writeString(RESPONSE_FIELDS[2], emailId)
        }

    companion object {
      /**
       * Index 0 is __typename, 1 is msg and 2 is emailId, all non-nullable strings. Reordering
       * this array would also change what invoke and marshaller read and write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("msg", "msg", null, false, null),
          ResponseField.forString("emailId", "emailId", null, false, null)
      )

      /**
       * Each !! turns a missing or null string in the response into a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): SendTxnStatement = SendTxnStatement(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          msg = reader.readString(RESPONSE_FIELDS[1])!!,
          emailId = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<SendTxnStatement> = ResponseFieldMapper { reader -> SendTxnStatement(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""
    /**
     * ${'$'} puts a literal $ into the raw string, so GraphQL receives $optionId. The text is
     * minified once, when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation sendTxnStatement(${'$'}optionId: Int!) {
        |  sendTxnStatement(optionId: ${'$'}optionId) {
        |    __typename
        |    msg
        |    emailId
        |  }
        |}
        """.trimMargin())

    /**
     * Returns the same name as the mutation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sendTxnStatement"
    }
  }
}
