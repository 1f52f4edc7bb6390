/*
 * Sends a GraphQL mutation that passes one user GUID to the `exitChannel` field and reads back a
 * single nullable boolean. The `variables` object supplies `userGuid` both as a plain map and
 * through a field writer, and `composeRequestBody` packs it into a request together with the
 * minified query text. The `parse` overloads turn byte input into an okio buffer and hand it to
 * `SimpleOperationResponseParser`. That parser builds `Data` through `responseFieldMapper`,
 * reading the one field that `RESPONSE_FIELDS` declares.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ExitChannelMutation(
        val userGuid: String
    ) : Mutation<ExitChannelMutation.Data, ExitChannelMutation.Data, Operation.Variables> {

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        result["userGuid"] = userGuid
        return result
      }

      // Writes under the same key as `valueMap`, so the serialized variables and the map stay in
      // step.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("userGuid", userGuid)
      }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it)
    }

    data class Data(
        val exitChannel: Boolean?
    ) : Operation.Data {
      /**
       * Writes to the same `RESPONSE_FIELDS` entry that `invoke` reads, so marshalling and reading
       * use one field definition.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeBoolean(RESPONSE_FIELDS[0], exitChannel)
      }

      companion object {
        /**
         * The arguments map binds the field's `userGuid` argument to the operation variable of
         * that name. The `true` marks the field optional, which matches the nullable
         * `exitChannel`.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forBoolean("exitChannel", "exitChannel", mapOf<String, Any>(
          "userGuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "userGuid")),
          true, null)
        )

        /**
         * A null or missing field in the response yields `exitChannel = null`.
         */
        operator fun invoke(reader: ResponseReader): Data = Data(
            reader.readBoolean(RESPONSE_FIELDS[0])
        )

        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          Data(it)
        }
    }
  }

    override fun operationId(): String =
    	"8d288d60294320dfe749285756c60bc5abd69ed607734b1b52aba6deaff2d2e3"

    /**
     * Passing false and true sends the full query text instead of relying on persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    	OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = this.composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
    	OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun parse(response: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
    	Response<Data> = SimpleOperationResponseParser.parse(response, this, scalarTypeAdapters)

    override fun parse(response: BufferedSource):
    	Response<Data> = this.parse(response, ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes in a `Buffer`, so every `parse` overload ends in the `BufferedSource`
     * version.
     */
    override fun parse(response: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
    	Response<Data> = this.parse(Buffer().write(response), scalarTypeAdapters)

    override fun parse(response: ByteString): Response<Data> =
    	this.parse(response, ScalarTypeAdapters.DEFAULT)

    /**
     * `Data` is both the parsed type and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
      /**
       * Must hold the same value as the string that `operationId()` returns.
       */
      const val OPERATION_ID: String =
          "8d288d60294320dfe749285756c60bc5abd69ed607734b1b52aba6deaff2d2e3"

      /**
       * `${'$'}` puts a literal dollar sign into the raw string, so the query declares
       * `$userGuid`. Minifying strips the indentation whitespace before the text is sent.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        mutation ExitChannel(${'$'}userGuid: String!) {
          exitChannel(userGuid: ${'$'}userGuid)
        }
        """.trimIndent()
      )

      val OPERATION_NAME: OperationName = object : OperationName {
      	@Suppress("RedundantOverride") override fun name(): String =
      	"ExitChannel"
      }
    }
}
