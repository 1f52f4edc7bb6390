/*
 * Describes a single GraphQL query that asks whether the user given by userId is banned from chat,
 * for the Apollo runtime. The request is built by composeRequestBody from QUERY_DOCUMENT plus the
 * variables object, which carries userId. A response is parsed through
 * SimpleOperationResponseParser, which calls responseFieldMapper; that builds Data, and Data in
 * turn builds IsUserBannedFromChat from a nested reader. Each nested type's RESPONSE_FIELDS array
 * is shared by its reader and its marshaller, so field indices must stay in step.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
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
import java.io.IOException
import java.util.LinkedHashMap

data class IsUserBannedFromChatQuery(
  val userId: Int
) : Query<IsUserBannedFromChatQuery.Data, IsUserBannedFromChatQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $userId name declared in QUERY_DOCUMENT, or the server receives an
    // unbound variable.
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      put("userId", userId)
    }

    // Written as a plain Int because the query declares the variable as Int!, so it can never be
    // null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("userId", userId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this once with the root reader; the result is the whole Data tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
      Data(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer so both parse paths share the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Sends the full query text and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)


  override fun operationId(): String = OPERATION_ID

  /**
   * Data is also the wrapper type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val isUserBannedFromChat: IsUserBannedFromChat
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], isUserBannedFromChat.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's userId argument to the operation variable; false marks
       * the object as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("isUserBannedFromChat", "isUserBannedFromChat", mapOf(
            "userId" to mapOf(
                "kind" to "Variable",
              "variableName" to "userId")
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws NullPointerException if the server returns null for this field, matching
        // its non-null declaration.
        val isUserBannedFromChat = reader.readObject<IsUserBannedFromChat>(RESPONSE_FIELDS[0]) { reader ->
            IsUserBannedFromChat(reader)
        }!!

        return Data(
          isUserBannedFromChat = isUserBannedFromChat
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
          invoke(reader)
      }
    }
  }
  data class IsUserBannedFromChat(
    val __typename: String = "Response",
    val status: Boolean,
    val muteEndDate: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Write order and indices mirror RESPONSE_FIELDS so a written response reads back the same
      // way.
      writer.writeBoolean(RESPONSE_FIELDS[1], status)
      writer.writeString(RESPONSE_FIELDS[2], muteEndDate)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("status", "status", null, false, null),
          ResponseField.forString("muteEndDate", "muteEndDate", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): IsUserBannedFromChat {
        // __typename and status are declared non-null, so a missing value fails here; muteEndDate
        // stays nullable.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val muteEndDate = reader.readString(RESPONSE_FIELDS[2])

        return IsUserBannedFromChat(
          __typename = __typename,
          status = status,
          muteEndDate = muteEndDate
        )
      }

      fun Mapper(): ResponseFieldMapper<IsUserBannedFromChat> = ResponseFieldMapper { reader ->
          invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
      "4eb760967ebe31a56029c8bf296d51488e560c7990da2e800cb86481eabf9626"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat $userId as a string template;
     * minify then collapses the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query IsUserBannedFromChat(${'$'}userId: Int!) {\n" +
        "  isUserBannedFromChat(userId: ${'$'}userId) {\n" +
        "    __typename\n" +
        "    status\n" +
        "    muteEndDate\n" +
        "  }\n" +
        "}"
    )

    /**
     * Must equal the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "IsUserBannedFromChat"
    }
  }
}
