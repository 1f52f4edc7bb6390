/*
 * Defines the GraphQL mutation that sends a mobile number and an OTP, and reads back a message
 * plus refresh and access tokens. The caller builds an instance, and the Apollo runtime pulls the
 * query text, name and variables from it to compose the request body. The same instance then
 * parses the response bytes through SimpleOperationResponseParser, which uses
 * responseFieldMapper() to build Data and its nested LoginVerifyOTP. The keys in valueMap, the
 * writer calls in marshaller and the $ variables in QUERY_DOCUMENT must use the same names, or the
 * server will not bind the values.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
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
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * mobile and otp are always sent, while site, utmParams and appInfo default to absent and are
 * dropped from the request unless the caller sets them.
 */
data class LoginVerifyOTPMutation(
    val mobile: String,
    val otp: String,
    val site: Input<String> = Input.absent(),
    val utmParams: Input<UTMParamsRequest> = Input.absent(),
    val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<LoginVerifyOTPMutation.Data, LoginVerifyOTPMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A LinkedHashMap keeps key order as mobile, otp, then any defined optionals. An Input that is
    // defined but holds null still adds its key with a null value, so setting only site to a
    // defined null gives three keys: mobile, otp and site.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["mobile"] = mobile
      this["otp"] = otp
      // Optional inputs are only sent when they were explicitly set
      if (site.defined) {
        this["site"] = site.value
      }
      if (utmParams.defined) {
        this["utmParams"] = utmParams.value
      }
      if (appInfo.defined) {
        this["appInfo"] = appInfo.value
      }
    }

    // Writes the same fields as valueMap() in the same order. The two object inputs delegate to
    // their own marshallers, and a defined null value reaches writeObject as null through the ?.
    // call.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer->
        writer.writeString("mobile", mobile)
        writer.writeString("otp", otp)
        if (site.defined) {
          writer.writeString("site", site.value)
        }
        if (utmParams.defined) {
          writer.writeObject("utmParams", utmParams.value?.marshaller())
        }
        if (appInfo.defined) {
          writer.writeObject("appInfo", appInfo.value?.marshaller())
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to Data.invoke, the same path as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data.invoke(responseReader)
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Every parse overload ends in the first one: a ByteString is wrapped in a Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and true composes a body that carries the full query text and does not ask for
   * automatic persistence.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  /**
   * loginVerifyOTP is nullable, so a null field in the response still yields a Data, and the
   * marshaller writes a null object back.
   */
  data class Data(val loginVerifyOTP: LoginVerifyOTP?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
      writer.writeObject(RESPONSE_FIELDS[0], loginVerifyOTP?.marshaller())
    }

    companion object {
      /**
       * Binds each argument of the loginVerifyOTP field to a query variable; the mobileNumber
       * argument takes the mobile variable. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("loginVerifyOTP", "loginVerifyOTP", mapOf<String, Any>("mobileNumber" to mapOf("kind" to "Variable", "variableName" to "mobile"), "otp"
            to mapOf("kind" to "Variable", "variableName" to "otp"), "site" to mapOf("kind" to "Variable", "variableName" to "site"),
            "utmParams" to mapOf("kind" to "Variable", "variableName" to "utmParams"), "appInfo" to mapOf("kind" to "Variable", "variableName" to
            "appInfo")), true, null)
      )

      /**
       * readObject calls the lambda only when the field holds an object and otherwise returns
       * null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          Data(readObject<LoginVerifyOTP>(RESPONSE_FIELDS[0]) { reader ->
            LoginVerifyOTP.invoke(reader)
          }
          )
        }
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
          return Data.invoke(responseReader)
        }
      }
    }
  }

  /**
   * All four fields are non-null. __typename has a default only for instances built by hand; the
   * reader always passes the server's value.
   */
  data class LoginVerifyOTP(
    val __typename: String = "LoginVerifyOTPResponse",
    val msg: String,
    val refreshToken: String,
    val accessToken: String
  ) {
    /**
     * Each write uses the RESPONSE_FIELDS entry at the same index as the one the reader uses, so
     * the two arrays must stay aligned with the constructor order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], msg)
      writer.writeString(RESPONSE_FIELDS[2], refreshToken)
      writer.writeString(RESPONSE_FIELDS[3], accessToken)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("msg", "msg", null, false, null),
        ResponseField.forString("refreshToken", "refreshToken", null, false, null),
        ResponseField.forString("accessToken", "accessToken", null, false, null)
      )

      /**
       * Each !! throws a NullPointerException if the response omits any of the four strings, so a
       * partial object fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): LoginVerifyOTP {
        return reader.run {
          LoginVerifyOTP(readString(RESPONSE_FIELDS[0])!!,
          readString(RESPONSE_FIELDS[1])!!,
          readString(RESPONSE_FIELDS[2])!!,
          readString(RESPONSE_FIELDS[3])!!
          )
        }
      }

      fun Mapper(): ResponseFieldMapper<LoginVerifyOTP> = object : ResponseFieldMapper<LoginVerifyOTP> {
        override fun map(responseReader: ResponseReader): LoginVerifyOTP {
          return LoginVerifyOTP.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "32484a4c5a9634fa1537fa3258bd7be9503dcaec4327615753bbc2189da540e4"

    /**
     * ${'$'} puts a literal $ into the raw string, trimMargin strips the leading | markers, and
     * minify compacts the whitespace before the text is stored once for every instance.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation loginVerifyOTP(${'$'}mobile: String!, ${'$'}otp: String!, ${'$'}site: String, ${'$'}utmParams: UTMParamsRequest, ${'$'}appInfo: AppInfoRequest) {
        |  loginVerifyOTP(mobileNumber: ${'$'}mobile, otp: ${'$'}otp, site: ${'$'}site, utmParams: ${'$'}utmParams, appInfo: ${'$'}appInfo) {
        |    __typename
        |    msg
        |    refreshToken
        |    accessToken
        |  }
        |}
        """.trimMargin())

    /**
     * Must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "loginVerifyOTP"
    }
  }
}
