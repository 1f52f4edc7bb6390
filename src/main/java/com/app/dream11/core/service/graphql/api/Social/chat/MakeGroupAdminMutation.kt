/*
 * Defines a GraphQL mutation for the Apollo client. It sends a channel URL and a list of user IDs
 * to the server's addAdminInGroup field and reads back a success flag. Outgoing variables are
 * written by the Variables marshaller, and composeRequestBody turns them and the query document
 * into the request body. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to go from Data.invoke to
 * AddAdminInGroup.invoke. The marshaller() methods write parsed objects back out field by field in
 * the same order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.app.dream11.core.service.graphql.api.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class MakeGroupAdminMutation(
  val channelUrl: String,
  val users: List<String>,
) : Mutation<MakeGroupAdminMutation.Data, MakeGroupAdminMutation.Data, Operation.Variables> {
  // Built once per instance and kept out of equals/hashCode/toString.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the variable names used in QUERY_DOCUMENT and in the Data field
    // arguments, or the server receives unbound variables.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("channelUrl", channelUrl)
      put("users", users)
    }

    // Each user is written as the ID custom scalar to match the [ID]! type in the document, so the
    // scalar adapters passed at compose time decide its encoding; an empty list is written as an
    // empty array.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("channelUrl", channelUrl)
      it.writeList("users") { listItemWriter ->
        for (item in users) listItemWriter.writeCustom(CustomType.ID, item)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the parsed and the exposed type, so the parsed value is passed through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so that this overload and the default-adapter
   * overloads below all reach the BufferedSource parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query text and never uses automatic persisted queries; the overload
   * below lets the caller choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

  data class AddAdminInGroup(
    val __typename: String = "SuccessResponse",
    val success: Boolean,
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )


      /**
       * Both fields are declared non-null, so a missing or null value in the response throws
       * NullPointerException here instead of producing a partial object. Indexes 0 and 1 follow
       * the order of RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): AddAdminInGroup {
        return AddAdminInGroup(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AddAdminInGroup> = object : ResponseFieldMapper<AddAdminInGroup> {
          override fun map(responseReader: ResponseReader): AddAdminInGroup = AddAdminInGroup.invoke(responseReader)}
    }

    // Writes back the same two fields that invoke reads, in the same order.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
    }
  }

  data class Data(
    val addAdminInGroup: AddAdminInGroup?,
  ) : Operation.Data {
    companion object {
      /**
       * The field is nullable, and its arguments refer to the operation variables by name rather
       * than holding values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("addAdminInGroup", "addAdminInGroup",
            mapOf(
              "channelUrl" to mapOf(
                "kind" to "Variable",
                "variableName" to "channelUrl"
              ),
              "users" to mapOf(
                "kind" to "Variable",
                "variableName" to "users"
              )
            ), true, null)
      )


      /**
       * If the response has null for addAdminInGroup, readObject does not call the nested reader,
       * and the result is Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          reader.readObject<AddAdminInGroup>(RESPONSE_FIELDS[0]) { AddAdminInGroup.invoke(it) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)}
    }

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // A null addAdminInGroup yields a null marshaller, so the field is written as null.
        writer -> writer.writeObject(RESPONSE_FIELDS[0], addAdminInGroup?.marshaller())
    }
  }

  companion object {
    /**
     * Returned by operationId(); with persisted queries on, the composer can send this identifier
     * in place of the document text.
     */
    const val OPERATION_ID: String =
        "ea65b5dc99c31f4b7497cecd30cc8b4da3cafc31be9c8ef150c66e6da24722a9"

    /**
     * Minified once when the companion is initialised; ${'$'} puts a literal dollar sign into the
     * raw string for each GraphQL variable.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          mutation MakeGroupAdminMutation(${'$'}channelUrl: String!, ${'$'}users: [ID]!) {
            addAdminInGroup(channelUrl: ${'$'}channelUrl, users: ${'$'}users) {
              __typename
              success
            }
          }
          """.trimIndent()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "MakeGroupAdminMutation"
    }
  }
}
