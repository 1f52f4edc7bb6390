/*
 * Builds and decodes one Apollo GraphQL mutation that submits a list of messages for a user under
 * a request action and gets back the resulting channel's URL and custom type. The constructor
 * values feed the variables object, whose marshaller writes them into the request body next to the
 * minified QUERY_DOCUMENT when composeRequestBody runs. On the way back, parse hands the JSON to
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.invoke, then
 * SendMessageRequestV2.invoke. Each of those readers, and each matching marshaller, reads or
 * writes fields by index in its RESPONSE_FIELDS array, so the index order and the array order must
 * stay in step.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MessageRequest
import com.app.dream11.core.service.graphql.api.type.RequestActionType

import java.io.IOException

import com.apollographql.apollo.api.internal.InputFieldMarshaller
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

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SendMessageRequestMutation(
    val userGuid: String,
    val messages: List<MessageRequest>,
    val requestActionType: RequestActionType
) : Mutation<SendMessageRequestMutation.Data, SendMessageRequestMutation.Data, Operation.Variables> {
  /**
   * Transient so Java serialization skips this anonymous object; it reads the outer constructor
   * properties on every call instead of copying them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Keys here must match the $-variable names declared in QUERY_DOCUMENT, or the server sees
      // unbound variables.
      val result = mutableMapOf<String, Any?>()
      result["userGuid"] = userGuid
      result["messages"] = messages
      result["requestActionType"] = requestActionType
      return result
    }

    // The enum goes on the wire as its rawValue string, and each MessageRequest is written by its
    // own marshaller as one list item.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("userGuid", userGuid)
        writer.writeList("messages", { listItemWriter ->
          messages.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        })
        writer.writeString("requestActionType", requestActionType.rawValue)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this to turn the top-level "data" object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * SimpleOperationResponseParser reads the JSON, builds Data through responseFieldMapper and
   * gathers any GraphQL errors into the Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source,
          this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload can do the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both no-adapter overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never tries automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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
   * With autoPersistQueries set, Apollo sends OPERATION_ID as the query hash, and
   * withQueryDocument decides whether the query text goes too.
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
   * Data is already the public result type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val sendMessageRequestV2: SendMessageRequestV2?
  ) : Operation.Data {
    /**
     * A null sendMessageRequestV2 is written as a null object, which the optional flag on its
     * field allows.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], sendMessageRequestV2?.marshaller())
    }

    companion object {
      /**
       * Each argument entry ties a field argument to the operation variable of the same name, so
       * the server fills them from valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "sendMessageRequestV2",
          "sendMessageRequestV2",
          arguments = mapOf<String, Any>(
              "userGuid" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "userGuid"),
              "messages" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "messages"),
              "requestActionType" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "requestActionType")),
          optional = true,
          conditions = null
      )
        )

      /**
       * readObject yields null when the field is null, leaving sendMessageRequestV2 null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            sendMessageRequestV2 = reader.readObject<SendMessageRequestV2>(RESPONSE_FIELDS[0]) { reader ->
              SendMessageRequestV2.invoke(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * @param customType customType of Channel
   */
  data class SendMessageRequestV2(
    val __typename: String = "SocialChannelInfo",
    val channelUrl: String,
    val customType: ChannelCustomType
  ) {
    /**
     * Indices 0 to 2 follow the RESPONSE_FIELDS order below, and __typename is written explicitly
     * so cached data keeps its type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SendMessageRequestV2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], channelUrl)
      writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
          "__typename",
          "__typename",
          arguments = null,
          optional = false,
          conditions = null
      ),
          ResponseField.forString(
          "channelUrl",
          "channelUrl",
          arguments = null,
          optional = false,
          conditions = null
      ),
          ResponseField.forEnum(
          "customType",
          "customType",
          arguments = null,
          optional = false,
          conditions = null
      )
        )

      /**
       * All three fields are non-optional, so a missing or null value fails at !! with a
       * NullPointerException instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): SendMessageRequestV2 {
        return SendMessageRequestV2(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            channelUrl = reader.readString(RESPONSE_FIELDS[1])!!,
            customType = ChannelCustomType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        )
      }

      fun Mapper(): ResponseFieldMapper<SendMessageRequestV2> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "b74b5674d4868d2edff8d30543da806a6c5faa1a08fd9a73069346792a0a4f7c"

    /**
     * The \$ escapes keep Kotlin from treating the variables as string templates, and minify
     * strips whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation SendMessageRequestMutation(\$userGuid:String!, \$messages:[MessageRequest!]!, \$requestActionType:RequestActionType!) {\n" +
        "  sendMessageRequestV2(userGuid:\$userGuid, messages:\$messages, requestActionType:\$requestActionType) {\n" +
        "    __typename\n" +
        "    channelUrl\n" +
        "    customType\n" +
        "  }\n" +
        "}")

    /**
     * Sent as the operationName in the request body, so it has to match the mutation name in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SendMessageRequestMutation"
    }
  }
}
