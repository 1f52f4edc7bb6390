/*
 * Sends a GraphQL mutation that asks the server to unblock another user, identified by
 * secondUserId, and turns the reply into typed objects. The class gives the Apollo runtime the
 * minified query text, the variables and the request-body composition. Replies go through the
 * parse overloads into SimpleOperationResponseParser. That parser calls responseFieldMapper to
 * build Data, and Data builds Unblock from the nested object. Data and Unblock each keep a
 * RESPONSE_FIELDS array whose positions must match the order in which their marshaller and invoke
 * write and read fields.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing come only from secondUserId, because variables is declared in the body
 * rather than in the constructor.
 */
data class UnblockMutation(
  val secondUserId: Int
) : Mutation<UnblockMutation.Data, UnblockMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the data unchanged, since the wrapped type and the data type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so both input forms share the BufferedSource parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The one-argument overloads fall back to ScalarTypeAdapters.DEFAULT, which is enough here
   * because the only variable is an Int.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
  operation = this,
  autoPersistQueries = false,
  withQueryDocument = true,
  scalarTypeAdapters = scalarTypeAdapters
)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
  operation = this,
  autoPersistQueries = false,
  withQueryDocument = true,
  scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
)

  /**
   * Lets the caller choose both flags instead of the fixed defaults above.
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Both valueMap and marshaller must use the key "secondUserId" so it matches the $secondUserId
    // declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["secondUserId"] = secondUserId
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller() { 
      writer->
      writer.writeInt("secondUserId", secondUserId)
    }
  }

  data class Data(
    val unblock: Unblock?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() {
      writer->
      writer.writeObject(RESPONSE_FIELDS[0], unblock?.marshaller())
    }

    companion object {
      /**
       * The argument map binds unblock's secondUserId argument to the variable of the same name,
       * and the true flag marks the field as nullable, which is why unblock is typed Unblock?.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("unblock", "unblock", mapOf<String, Any>(
            "secondUserId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "secondUserId"
          )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The lambda builds Unblock from the reader scoped to the nested object.
        val unblock = reader.readObject<Unblock> (RESPONSE_FIELDS[0]) { 
          reader->Unblock(reader)
        
        }

        return Data(
          unblock
        )}

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Unblock(
    val __typename: String = "GeneralResponse",
    val message: String,
    val status: MyConnectionStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() {
      writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      // status is written as its rawValue string, which mirrors invoke reading it back with
      // readString.
      writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Unblock {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val message = reader.readString(RESPONSE_FIELDS[1])
        val status = reader.readString(RESPONSE_FIELDS[2])

        // Each !! throws NullPointerException if the response lacks one of these non-nullable
        // fields, and safeValueOf maps the raw status string to MyConnectionStatus.
        return Unblock(
          __typename = __typename!!,
          message = message!!,
          status = MyConnectionStatus.safeValueOf(status!!)
        )
      }

      fun Mapper(): ResponseFieldMapper<Unblock> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "ba6e0b452ea52a18997593cb20756da97d8032cec01de9d43b368b1c6c42e1cd"

    /**
     * The query is minified once, when the companion is initialised, and ${'$'} inserts a literal
     * dollar sign so that Kotlin does not read $secondUserId as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation UnblockMutation(${'$'}secondUserId: Int!) {
          |  unblock(secondUserId: ${'$'}secondUserId) {
          |    __typename
          |    message
          |    status
          |  }
          |}
          """.trimMargin()
        )

    /**
     * This name must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnblockMutation"
    }
  }
}
