/*
 * Defines the GraphQL mutation that calls loginTwoFactorSendOTP with a required userIdentifier and
 * an optional mobileNumber, and reads back an OTP status record. The variables object turns the
 * constructor values into both a plain map and a writer callback, which
 * OperationRequestBodyComposer uses with QUERY_DOCUMENT and OPERATION_ID to build the request
 * body. Every parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper() and so runs Data, then LoginTwoFactorSendOTP, then OtpResponse, each
 * reading its fields from a ResponseReader. Each nested class keeps a RESPONSE_FIELDS array whose
 * index order is shared by its marshaller and its invoke reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import kotlin.jvm.Transient
import com.apollographql.apollo.api.Input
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

/**
 * mobileNumber defaults to Input.absent(), so leaving it out drops the variable from the request
 * entirely rather than sending null.
 */
data class LoginTwoFactorSendOTPMutation(
  val mobileNumber: Input<String> = Input.absent(),
  val userIdentifier: String
) : Mutation<LoginTwoFactorSendOTPMutation.Data, LoginTwoFactorSendOTPMutation.Data,
    Operation.Variables> {
  /**
   * The variables object is built from the constructor properties, so it is marked transient and
   * left out of serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // An absent Input is skipped. An Input that is present with a null value is still written,
      // as an explicit null.
      if (mobileNumber.defined) {
        result["mobileNumber"] = mobileNumber.value
      }
      result["userIdentifier"] = userIdentifier
      return result
    }

    // Writes the same keys under the same conditions as valueMap(), so both views of the variables
    // must be changed together.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        if (mobileNumber.defined) {
          it.writeString("mobileNumber", mobileNumber.value)
        }
        it.writeString("userIdentifier", userIdentifier)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The operation's raw data type and its wrapped type are the same Data class, so the parsed
   * value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return Data.Mapper()
  }

  /**
   * Accepts source {@link BufferedSource} and returns parsed {@link Response}
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // The parser builds the Data tree through responseFieldMapper() and wraps it, along with any
    // errors, in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Accepts source {@link ByteString} and returns parsed {@link Response}
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      {
    // Copies the ByteString into a fresh okio Buffer so the BufferedSource overload can do the
    // parsing.
    return this.parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Accepts source {@link BufferedSource} and returns parsed {@link Response}
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> {
    return this.parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Accepts source {@link ByteString} and returns parsed {@link Response}
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> {
    return this.parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Accepts {@link ScalarTypeAdapters} and returns {@link ByteString} with serialized GraphQL
   * operation.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // By default automatic persisted queries are off (false) and the full query document is
    // included (true).
    return OperationRequestBodyComposer.compose(this,
        false, true, scalarTypeAdapters)
  }

  /**
   * Returns {@link ByteString} with serialized GraphQL operation, using the default
   * {@link ScalarTypeAdapters}.
   */
  override fun composeRequestBody(): ByteString {
    return this.composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets the caller choose whether to use persisted queries and whether to send the document text,
   * for example true and false to send only the operation id.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this,
        autoPersistQueries,
        withQueryDocument, scalarTypeAdapters)
  }

  data class Data(
    val loginTwoFactorSendOTP: LoginTwoFactorSendOTP
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        // Index 0 is the single loginTwoFactorSendOTP field. Its object is written by the nested
        // marshaller.
        it.writeObject(RESPONSE_FIELDS[0], loginTwoFactorSendOTP.marshaller())
      }
    }

    companion object {
      /**
       * The argument map passes both arguments as references to the operation variables of the
       * same names. The false flag marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("loginTwoFactorSendOTP",
              "loginTwoFactorSendOTP", mapOf(Pair("mobileNumber",
                mapOf(Pair("kind", "Variable"), Pair("variableName",
                "mobileNumber"))), Pair("userIdentifier",
                mapOf(Pair("kind", "Variable"),
                Pair("variableName", "userIdentifier")))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          loginTwoFactorSendOTP =
            reader.readObject<LoginTwoFactorSendOTP>(RESPONSE_FIELDS[0]) {

              LoginTwoFactorSendOTP.Mapper().map(it)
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

  data class LoginTwoFactorSendOTP(
    val __typename: String = "LoginTwoFactorSendOTPResponseData",
    val otpResponse: OtpResponse?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // A null otpResponse is written as a null field, which matches its optional (true)
        // declaration below.
        it.writeObject(RESPONSE_FIELDS[1], otpResponse?.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is otpResponse. The marshaller and invoke both rely on
       * this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("otpResponse",
              "otpResponse", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): LoginTwoFactorSendOTP {
        return LoginTwoFactorSendOTP(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          otpResponse =
            reader.readObject<OtpResponse>(RESPONSE_FIELDS[1]) {

              // Unlike the parent field, this read has no non-null assertion, so a null
              // otpResponse stays null.
              OtpResponse.Mapper().map(it)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<LoginTwoFactorSendOTP> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * userIdentifier and the four Int counters are required. message and successful may be null.
   */
  data class OtpResponse(
    val __typename: String = "OtpResponse",
    val userIdentifier: String,
    val remainingResendCount: Int,
    val retryAfter: Int,
    val message: String?,
    val successful: Boolean?,
    val otpAttemptCount: Int,
    val resendButtonActive: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        // Writes the fields in the same index order that RESPONSE_FIELDS declares and that invoke
        // reads.
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], userIdentifier)
        it.writeInt(RESPONSE_FIELDS[2], remainingResendCount)
        it.writeInt(RESPONSE_FIELDS[3], retryAfter)
        it.writeString(RESPONSE_FIELDS[4], message)
        it.writeBoolean(RESPONSE_FIELDS[5], successful)
        it.writeInt(RESPONSE_FIELDS[6], otpAttemptCount)
        it.writeInt(RESPONSE_FIELDS[7], resendButtonActive)
      }
    }

    companion object {
      /**
       * The nullable flags here must agree with the Kotlin types: only message (index 4) and
       * successful (index 5) are marked true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename",
              null, false, null),
        ResponseField.forString("userIdentifier", "userIdentifier", null, false, null),
        ResponseField.forInt("remainingResendCount",
              "remainingResendCount", null, false, null),
        ResponseField.forInt("retryAfter", "retryAfter", null, false, null),
        ResponseField.forString("message", "message",
              null, true, null),
        ResponseField.forBoolean("successful",
              "successful", null, true, null),
        ResponseField.forInt("otpAttemptCount", "otpAttemptCount", null, false, null),
        ResponseField.forInt("resendButtonActive",
              "resendButtonActive", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OtpResponse {
        // Each non-null field is asserted with !!, so a response missing any of the required
        // fields, such as retryAfter, throws instead of defaulting to 0.
        return OtpResponse(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          userIdentifier = reader.readString(RESPONSE_FIELDS[1])!!,
          remainingResendCount = reader.readInt(RESPONSE_FIELDS[2])!!,
          retryAfter = reader.readInt(RESPONSE_FIELDS[3])!!,
          message = reader.readString(RESPONSE_FIELDS[4]),
          successful = reader.readBoolean(RESPONSE_FIELDS[5]),
          otpAttemptCount = reader.readInt(RESPONSE_FIELDS[6])!!,
          resendButtonActive = reader.readInt(RESPONSE_FIELDS[7])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<OtpResponse> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "cd589e61bc918de6bd94eb215e1eb7cb46d7e56710d3603377bcab7fee81ed53"

    /**
     * The minifier collapses the whitespace in the document. The selection set must list the same
     * fields as the RESPONSE_FIELDS arrays, or the readers will find values missing.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
         "mutation LoginTwoFactorSendOTPMutation(\$mobileNumber: String, \$userIdentifier: String!) {\n"
         +
         "  loginTwoFactorSendOTP(mobileNumber: \$mobileNumber, userIdentifier: \$userIdentifier) {\n"
         +
         "    __typename\n" +
         "    otpResponse {\n" +
         "      __typename\n" +
         "      userIdentifier\n" +
         "      remainingResendCount\n" +
         "      retryAfter\n" +
         "      message\n" +
         "      successful\n" +
         "      otpAttemptCount\n" + "      resendButtonActive\n" + "    }\n" + "  }\n" + "}")

    /**
     * The name matches the operation name inside QUERY_DOCUMENT and is returned by name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginTwoFactorSendOTPMutation"
    }
  }
}
