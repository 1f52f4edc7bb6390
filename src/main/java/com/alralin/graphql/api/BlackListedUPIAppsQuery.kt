/*
 * Defines a GraphQL query that sends five string arguments to the blackListedUPIApps field and
 * reads back a nullable list of strings. A caller builds it from the five values, gets the request
 * body from composeRequestBody, and passes the server's bytes to parse. Parsing goes through
 * responseFieldMapper to the invoke function on Data's companion. The argument names appear in
 * three places: the query text, RESPONSE_FIELDS and the variables object, so renaming one means
 * changing all three.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BlackListedUPIAppsQuery(val merchantKey: String, val accountKey: String, val
                                    customerId: String, val checksum: String, val base64Request: String) :
  Query<BlackListedUPIAppsQuery.Data, BlackListedUPIAppsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customerId"] = customerId
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      return result
    }

    // Each value is written as a string with no null check, which matches the non-null String
    // parameters and the String! types in the query text.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeString("customerId", customerId)
      writer.writeString("checksum", checksum)
      writer.writeString("base64Request", base64Request)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
    ResponseFieldMapper { responseReader ->
      Data(responseReader)
    }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer, so this overload and the source-based overload share one
   * parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
    Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
    ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
    ScalarTypeAdapters.DEFAULT)

  /**
   * The two flags go to autoPersistQueries=false and withQueryDocument=true, as named in the
   * three-argument overload below, so the full query text is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
    ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(val blackListedUPIApps: List<String>?) : Operation.Data {
    // When blackListedUPIApps is null, the forEach is skipped and a null list is written.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], blackListedUPIApps) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }

    companion object {
      /**
       * This single field's arguments name each variable and fix version to the literal V2,
       * mirroring QUERY_DOCUMENT. Both reading and writing find the field at index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("blackListedUPIApps",
        "blackListedUPIApps", mapOf("merchantKey" to mapOf("kind" to "Variable", "variableName" to
          "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to
        "accountKey"), "customerId" to mapOf("kind" to "Variable", "variableName" to
        "customerId"), "checksum" to mapOf("kind" to "Variable", "variableName" to
        "checksum"), "base64Request" to mapOf("kind" to "Variable", "variableName" to
        "base64Request"), "version" to "V2"), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // A null field gives a null list, so Data(null). The !! on each element makes a list with
        // a null item fail, so ["a", null] throws a NullPointerException instead of returning
        // Data.
        val blackListedUPIApps = reader.readList<String>(RESPONSE_FIELDS[0]) { reader ->
          reader.readString()
        }?.map { it!! }
        return Data(blackListedUPIApps)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed value for every instance, whatever arguments were passed.
     */
    const val OPERATION_ID: String =
        "17c70f8d213593b12b2e4cec0a917df2624542f02fd9d6d2b61c617dd4dcd5e5"

    /**
     * Minified once, when the companion is initialized. The \$ escapes stop Kotlin from treating
     * the GraphQL variable names as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query blackListedUPIApps(\$merchantKey: String!, \$accountKey: " +
        "String!, \$customerId: String!, \$checksum: String!, \$base64Request: String!) {\n  " +
        "blackListedUPIApps(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: " +
        "\$customerId, checksum: \$checksum, base64Request: \$base64Request, version: V2)\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "blackListedUPIApps"
    }
  }
}
