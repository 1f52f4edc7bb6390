/*
 * Holds the GraphQL mutation that sends a mobile number and OTP, plus optional app info, and reads
 * back a typed result with a type name and a `successful` string. The request side runs through
 * the `variables` object: `valueMap` and its marshaller supply the arguments that
 * `composeRequestBody` places beside the minified query document. The response side runs the other
 * way: every `parse` overload ends in `SimpleOperationResponseParser`, which calls
 * `responseFieldMapper`, then `Data.invoke`, then `VerifyMobileValidateOTP.invoke` on the response
 * reader. The marshallers write those same fields back out in the same order as the readers.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import com.apollographql.apollo.api.Input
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

/**
 * `appInfo` defaults to `Input.absent()`, so a caller who passes only the number and OTP sends no
 * `appInfo` key at all.
 */
data class VerifyMobileValidateOTPMutation(
  val mobileNumber: String,
  val otp: String,
  val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<VerifyMobileValidateOTPMutation.Data, VerifyMobileValidateOTPMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * A new mapper is built on each call; it holds no state and only forwards to `Data.invoke`.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

  /**
   * The raw and wrapped data types are both `Data`, so wrapping returns its argument unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * `false, true` means the body has no automatic persisted-query extension and does include the
   * full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The root field is declared optional, so a response whose `verifyMobileValidateOTP` is null
   * still parses, with a null property.
   */
  data class Data(
    val verifyMobileValidateOTP: VerifyMobileValidateOTP?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // When the nested result is null, a null object is written, which matches how the reader
        // treats the optional field.
        writer.writeObject(RESPONSE_FIELDS[0], verifyMobileValidateOTP?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map ties each field argument to the operation variable of the same name,
       * rather than to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("verifyMobileValidateOTP", "verifyMobileValidateOTP", mapOf<String,
            Any?>("mobileNumber" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "mobileNumber"),
            "otp" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "otp"),
            "appInfo" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "appInfo")), true, null)
      )

      /**
       * The nested reader runs only when the object is present; otherwise the property is null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            VerifyMobileValidateOTP.Companion.invoke(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.Companion.invoke(responseReader)
      }
    }
  }

  data class VerifyMobileValidateOTP(
    val __typename: String = "MobileVerifyOTPResponse",
    val successful: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], successful)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("successful", "successful", null, false, null)
      )

      /**
       * Both fields are declared non-optional, and `!!` makes a missing or null value throw
       * `NullPointerException` rather than build a partial object.
       */
      operator fun invoke(reader: ResponseReader): VerifyMobileValidateOTP = VerifyMobileValidateOTP(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<VerifyMobileValidateOTP> = object : ResponseFieldMapper<VerifyMobileValidateOTP> {
        override fun map(responseReader: ResponseReader): VerifyMobileValidateOTP =
            VerifyMobileValidateOTP.Companion.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "ae8f6f00be41b07d707d7cddbd7e2c27114da91e84dbeb041fb2f00abd3939db"

    /**
     * Minification runs once, when the companion is initialised. `${'$'}` places a literal dollar
     * sign inside the raw string, and `trimMargin` removes everything up to and including each
     * `|`.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation verifyMobileValidateOTP(${'$'}mobileNumber: String!, ${'$'}otp: String!, ${'$'}appInfo: AppInfoRequest) {
          |  verifyMobileValidateOTP(mobileNumber: ${'$'}mobileNumber, otp: ${'$'}otp, appInfo: ${'$'}appInfo) {
          |    __typename
          |    successful
          |  }
          |}
          """.trimMargin()
        )

    /**
     * This name is the same as the operation name declared in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "verifyMobileValidateOTP"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["mobileNumber"] = mobileNumber
      result["otp"] = otp
      // Only a defined input is sent. With the default `Input.absent()` the map has no `appInfo`
      // key, while `Input.fromNullable(null)` puts the key in with a null value.
      if (appInfo.defined) {
        result["appInfo"] = appInfo.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("mobileNumber", mobileNumber)
        writer.writeString("otp", otp)
        if (appInfo.defined) {
          // The nested input object is written through the `AppInfoRequest` marshaller. A defined
          // but null value writes an explicit null.
          writer.writeObject("appInfo", appInfo.value?.marshaller())
        }
      }
    }
  }
}
