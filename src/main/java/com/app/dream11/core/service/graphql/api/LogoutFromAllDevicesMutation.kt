/*
 * Defines the GraphQL mutation logoutFromAllDevices for the Apollo client, with an optional
 * appInfo variable. Apollo reads the query text, id and name from the companion object, and the
 * variables object writes appInfo into the request only when it was set. composeRequestBody builds
 * the JSON request body with OperationRequestBodyComposer. parse sends the response through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data, and Data in turn
 * reads the nested LogoutFromAllDevices object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * With the Input.absent() default, appInfo is left out of the variables entirely. An input that is
 * defined but holds a null value is still written, as an explicit null.
 */
data class LogoutFromAllDevicesMutation(
  val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<LogoutFromAllDevicesMutation.Data, LogoutFromAllDevicesMutation.Data,
    Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Testing defined rather than null keeps an absent variable apart from one that was
      // explicitly set to null.
      if (appInfo.defined) {
        result["appInfo"] = appInfo.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (appInfo.defined) {
        // When the value is null, writeObject gets a null marshaller and writes the field as null.
        writer.writeObject("appInfo", appInfo.value?.marshaller())
      }}
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Data serves as both the raw and the wrapped result type, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into an okio Buffer and delegates, so every parse overload ends in
   * SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one below always send the full query text and never request
   * automatic persisted queries.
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

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueries: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueries,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val logoutFromAllDevices: LogoutFromAllDevices?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], logoutFromAllDevices?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's appInfo argument to the $appInfo variable. The true
       * flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("logoutFromAllDevices", "logoutFromAllDevices", mapOf<String,
            Any>("appInfo" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "appInfo"
        )), true, null)
      )

      /**
       * readObject yields null when the server returns null for the field, which gives Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          reader.readObject<LogoutFromAllDevices>(RESPONSE_FIELDS[0]) { reader ->
            LogoutFromAllDevices(reader)
          })
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * The __typename default applies only to direct construction; invoke always passes the value the
   * server sent.
   */
  data class LogoutFromAllDevices(
    val __typename: String = "LogoutFromAllDevicesResponse",
    val msg: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], msg)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("msg", "msg", null, false, null)
      )

      /**
       * Both fields are declared non-null, so the !! operators throw NullPointerException if the
       * response lacks either one.
       */
      operator fun invoke(reader: ResponseReader): LogoutFromAllDevices {
        return LogoutFromAllDevices(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          msg = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<LogoutFromAllDevices> = ResponseFieldMapper { LogoutFromAllDevices(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and available to the composer when autoPersistQueries is
     * requested.
     */
    const val OPERATION_ID: String =
        "a5ff9588afc3726e8180f8c6cfc721e200c5ccda933219feb8c46815f549cea8"

    /**
     * The backslash before each $ stops Kotlin from treating $appInfo as a string template.
     * Minifying collapses the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation logoutFromAllDevices(\$appInfo: AppInfoRequest) {\n" +
        "  logoutFromAllDevices(appInfo:\$appInfo) {\n" +
        "    __typename\n" +
        "    msg\n" +
        "  }\n" +
        "}")

    /**
     * Returned by name(). It matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "logoutFromAllDevices"
    }
  }
}
