/*
 * Wraps one GraphQL mutation that sends a mobile number, with an optional site and app info, so
 * that Apollo can build the request body and parse the reply. The constructor values feed a
 * private Variables object, and both its value map and its marshaller read them, writing site and
 * appInfo only when their Input is defined. Replies go through SimpleOperationResponseParser,
 * which uses responseFieldMapper to build Data, and Data in turn reads the nested
 * VerifyMobileSendOTP object with its typename and successful string. The marshallers on Data and
 * the nested type write the same fields back in RESPONSE_FIELDS order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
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
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class VerifyMobileSendOTPMutation(
  val mobileNumber: String,
  val site: Input<String> = Input.absent(),
  val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<VerifyMobileSendOTPMutation.Data, VerifyMobileSendOTPMutation.Data,
    Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  override fun wrapData(data: Data?): Data? = data
  /**
   * The field is JVM-transient, so Java serialization of this data class skips it, and the
   * anonymous object reads the constructor properties each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["mobileNumber"] = mobileNumber
      // An absent Input leaves the key out entirely, while a defined Input whose value is null
      // still adds the key with a null value.
      if (site.defined) {
        result["site"] = site.value
      }
      if (appInfo.defined) {
        result["appInfo"] = appInfo.value
      }
      return result
    }

    // This mirrors valueMap, so mobileNumber is always written and the optional two are written
    // only when defined; any new variable has to be added in both places.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("mobileNumber", mobileNumber)
      if (site.defined) {
        writer.writeString("site", site.value)
      }
      if (appInfo.defined) {
        // appInfo is written through its own marshaller, and a defined but null value passes null
        // to writeObject.
        writer.writeObject("appInfo", appInfo.value?.marshaller())
      }
    }
  }

  /**
   * The parser reads the JSON reply from the source and builds Data through responseFieldMapper.
   */
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh Buffer and passed to the BufferedSource overload, and the
   * two overloads without adapters below use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Going by the three-argument overload's parameter names, false turns off automatic persisted
   * queries and true includes the query document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
          scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val verifyMobileSendOTP: VerifyMobileSendOTP?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], verifyMobileSendOTP?.marshaller())
    }

    companion object {
      /**
       * The arguments map names variables, not fixed values, so the field's arguments come from
       * the operation's variables, and the true flag marks the field as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("verifyMobileSendOTP",
          "verifyMobileSendOTP", mapOf<String, Any>(
          "mobileNumber" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "mobileNumber"
          ), "site" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "site"
      ), "appInfo" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "appInfo"
      )
      ), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // readObject gives null when the field is null in the reply, so Data.verifyMobileSendOTP
        // may be null.
        val verifyMobileSendOTP = reader.readObject<VerifyMobileSendOTP>(RESPONSE_FIELDS[0]) { reader ->
          VerifyMobileSendOTP(reader)
        }
        return Data(verifyMobileSendOTP)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  /**
   * The default __typename applies only when the object is built directly, because parsing always
   * takes the value from the reply.
   */
  data class VerifyMobileSendOTP(
    val __typename: String = "LoginVerifyMobileResponse",
    val successful: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], successful)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("successful", "successful",
          null, false, null))

      operator fun invoke(reader: ResponseReader): VerifyMobileSendOTP {
        // Both fields are declared non-optional, so a missing or null value throws a
        // NullPointerException here instead of building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val successful = reader.readString(RESPONSE_FIELDS[1])!!
        return VerifyMobileSendOTP(__typename, successful)
      }

      fun Mapper(): ResponseFieldMapper<VerifyMobileSendOTP> = ResponseFieldMapper { responseReader ->
        VerifyMobileSendOTP.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "ce155a144b8765af74ef8803307a1ca3fdf95ab70a0d2392922e524b42b78a60"

    /**
     * The document is minified once, when the companion is initialized, and the ${'$'} templates
     * yield literal dollar signs for the GraphQL variable syntax inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation verifyMobileSendOTP(${'$'}mobileNumber: String!, ${'$'}site: String, ${'$'}appInfo: AppInfoRequest) {
        |  verifyMobileSendOTP(mobileNumber: ${'$'}mobileNumber, site: ${'$'}site, appInfo: ${'$'}appInfo) {
        |    __typename
        |    successful
        |  }
        |}
        """.trimMargin())

    /**
     * This returns the same name that the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "verifyMobileSendOTP"
    }
  }
}
