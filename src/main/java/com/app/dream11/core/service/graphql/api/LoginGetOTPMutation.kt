/*
 * Describes one GraphQL mutation that sends a mobile number, a site and, optionally, app info, and
 * turns the reply into typed objects. The variables object gives the same inputs two ways: as a
 * plain map and through a marshaller that writes them into the request. composeRequestBody hands
 * this operation to OperationRequestBodyComposer, and every parse overload ends in
 * SimpleOperationResponseParser. That parser reads the reply through Data.Mapper, then
 * Data.invoke, then LoginGetOTP.invoke, which read fields in the order of each RESPONSE_FIELDS
 * array. The marshaller methods write the same arrays back out in the same order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * mobile and site are required; appInfo defaults to Input.absent(), so both valueMap and the
 * marshaller leave it out unless the caller passes a defined Input.
 */
data class LoginGetOTPMutation(
  val mobile: String,
  val site: String,
  val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<LoginGetOTPMutation.Data, LoginGetOTPMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips the field; the object reads the constructor
   * properties directly rather than copies of them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["mobile"] = mobile
      result["site"] = site
      // appInfo is only sent when it was explicitly set
      if (appInfo.defined) {
        result["appInfo"] = appInfo.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("mobile", mobile)
          writer.writeString("site", site)
          // An Input that is defined but holds null still writes the appInfo key, passing a null
          // marshaller via the safe call.
          if (appInfo.defined) {
            writer.writeObject("appInfo", appInfo.value?.marshaller())
          }
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The ByteString overload wraps its bytes in a Buffer and calls this one; the one-argument
   * overloads supply ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so by default the full
   * query text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns its input unchanged, since the wrapped and raw data types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val loginGetOTP: LoginGetOTP
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], loginGetOTP.marshaller())
    }

    companion object {
      /**
       * The argument map binds the server argument mobileNumber to the variable mobile, and binds
       * site and appInfo to variables of the same name. The false flag marks the field as
       * required, which matches the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("loginGetOTP", "loginGetOTP", mapOf<String,
            Any>("mobileNumber" to mapOf<String, Any>("kind" to "Variable", "variableName" to "mobile"),
            "site" to mapOf<String, Any>("kind" to "Variable", "variableName" to "site"),
            "appInfo" to mapOf<String, Any>("kind" to "Variable", "variableName" to "appInfo")), false, null)
      )

      /**
       * The !! throws NullPointerException if the reply has loginGetOTP as null or missing.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          loginGetOTP = reader.readObject<LoginGetOTP>(RESPONSE_FIELDS[0]) { reader ->
            LoginGetOTP(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * Each property's index in RESPONSE_FIELDS must match between marshaller and invoke. For
   * example, index 3 is otpAttemptCount, written with writeInt and read with readInt.
   */
  data class LoginGetOTP(
    val __typename: String = "LoginGetOTPResponse",
    val message: String,
    val successful: String,
    val otpAttemptCount: Int,
    val retryAfter: Int,
    val resendButtonActive: Int,
    val remainingResendCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], message)
      it.writeString(RESPONSE_FIELDS[2], successful)
      it.writeInt(RESPONSE_FIELDS[3], otpAttemptCount)
      it.writeInt(RESPONSE_FIELDS[4], retryAfter)
      it.writeInt(RESPONSE_FIELDS[5], resendButtonActive)
      it.writeInt(RESPONSE_FIELDS[6], remainingResendCount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forString("successful", "successful", null, false, null),
        ResponseField.forInt("otpAttemptCount", "otpAttemptCount", null, false, null),
        ResponseField.forInt("retryAfter", "retryAfter", null, false, null),
        ResponseField.forInt("resendButtonActive", "resendButtonActive", null, false, null),
        ResponseField.forInt("remainingResendCount", "remainingResendCount", null, false, null)
      )

      /**
       * Every read is forced with !!, so the first absent or null field throws and no partial
       * object is built.
       */
      operator fun invoke(reader: ResponseReader): LoginGetOTP {
        return LoginGetOTP(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          message = reader.readString(RESPONSE_FIELDS[1])!!,
          successful = reader.readString(RESPONSE_FIELDS[2])!!,
          otpAttemptCount = reader.readInt(RESPONSE_FIELDS[3])!!,
          retryAfter = reader.readInt(RESPONSE_FIELDS[4])!!,
          resendButtonActive = reader.readInt(RESPONSE_FIELDS[5])!!,
          remainingResendCount = reader.readInt(RESPONSE_FIELDS[6])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<LoginGetOTP> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value; the request composer uses it when persisted queries are
     * turned on.
     */
    const val OPERATION_ID: String =
        "c3654dd7644ec5cb63dd08fd6829c2f4f51590e376dc8359a012e18e14c83359"

    /**
     * ${'$'} writes a literal dollar sign inside the Kotlin string, trimMargin strips the leading
     * | margins, and minify shrinks the whitespace. The fields selected here must stay in step
     * with LoginGetOTP.RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation loginGetOTP(${'$'}mobile: String!, ${'$'}site: String!, ${'$'}appInfo: AppInfoRequest) {
      |  loginGetOTP(mobileNumber: ${'$'}mobile, site: ${'$'}site, appInfo: ${'$'}appInfo) {
      |    __typename
      |    message
      |    successful
      |    otpAttemptCount
      |    retryAfter
      |    resendButtonActive
      |    remainingResendCount
      |  }
      |}
      """.trimMargin())

    /**
     * This name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "loginGetOTP"
    }
  }
}
