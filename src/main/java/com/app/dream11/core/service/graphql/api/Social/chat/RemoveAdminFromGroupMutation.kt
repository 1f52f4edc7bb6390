/*
 * Sends a GraphQL mutation that asks the server to remove the given users as admins of the chat
 * group found by a channel URL, and parses the reply into typed objects. The constructor arguments
 * feed the variables object. That object exposes them as a map and also writes them into the
 * request body, which OperationRequestBodyComposer builds around the minified query document.
 * Replies go through SimpleOperationResponseParser, which uses responseFieldMapper to build Data,
 * and Data in turn reads the nested RemoveAdminFromGroup result. The marshallers run the same path
 * in reverse, writing objects back through the same RESPONSE_FIELDS definitions.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

data class RemoveAdminFromGroupMutation(
  val channelUrl: String,
  val users: List<String?>
) : Mutation<RemoveAdminFromGroupMutation.Data, RemoveAdminFromGroupMutation.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The wrapped and raw data types are both Data, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Suppress("UNCHECKED_CAST")
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The byte string is copied into a fresh okio Buffer so that it goes through the BufferedSource
   * overload above.
   */
  @Suppress("UNCHECKED_CAST")
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Suppress("UNCHECKED_CAST")
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Suppress("UNCHECKED_CAST")
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The full query text is sent and persisted-query hashing is off; callers who need other
   * settings use the three-argument overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
  scalarTypeAdapters = scalarTypeAdapters)

  data class Data(
    val removeAdminFromGroup: RemoveAdminFromGroup?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], removeAdminFromGroup?.marshaller())
    }

    companion object {
      /**
       * The arguments are references to the operation variables, not literal values, so the server
       * substitutes the values from valueMap. The true flag marks the field nullable, so a null
       * result gives a Data whose removeAdminFromGroup is null.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("removeAdminFromGroup", "removeAdminFromGroup",
          mapOf<String, Any>(
            "channelUrl" to mapOf("kind" to "Variable", "variableName" to "channelUrl"),
            "users" to mapOf("kind" to "Variable", "variableName" to "users")
          ), true, null))

      operator fun invoke(reader: ResponseReader): Data = Data(
        removeAdminFromGroup =
            reader.readObject<RemoveAdminFromGroup>(RESPONSE_FIELDS[0]) { RemoveAdminFromGroup(it) }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class RemoveAdminFromGroup(
    val __typename: String = "SuccessResponse",
    val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null))

      operator fun invoke(reader: ResponseReader): RemoveAdminFromGroup = RemoveAdminFromGroup(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        success = reader.readBoolean(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<RemoveAdminFromGroup> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1f38d535db5e2f8d8981d89134e7d56bff896b4f54b7e8ea1900ecbd706080d1"

    /**
     * ${'$'} inserts a literal dollar sign so Kotlin does not interpolate $channelUrl. users is
     * typed [ID]!, meaning the list itself is required but its items may be null, which matches
     * List<String?>.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation RemoveAdminFromGroupMutation(${'$'}channelUrl: String!, ${'$'}users: [ID]!) {\n  removeAdminFromGroup(channelUrl: ${'$'}channelUrl, users: ${'$'}users) {\n    __typename\n    success\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveAdminFromGroupMutation"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // A new map is built on each call from the current constructor values.
      override fun valueMap(): kotlin.collections.Map<kotlin.String, kotlin.Any?> {
          val result = mutableMapOf<kotlin.String, kotlin.Any?>()
          result["channelUrl"] = channelUrl
          result["users"] = users
          return result
      }



      // Each entry of users is written in list order as the ID custom type, with null entries
      // passed through as they are. An empty list is still written as an empty list.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
              writer ->          writer.writeString("channelUrl", channelUrl)
                  writer.writeList("users")
          {
                      listItemWriter ->
                          users.forEach(action = {
                            listItemWriter.writeCustom(CustomType.ID, it)
                          })}    }
  }
}
