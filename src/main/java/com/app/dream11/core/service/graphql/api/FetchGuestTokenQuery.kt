/*
 * Builds a guest-token query from a required imei and five optional string inputs, composes it
 * into a request body and reads the reply back into Data and GuestToken. The constructor values
 * become variables through FetchGuestTokenQueryVariables. The field arguments in Data's
 * RESPONSE_FIELDS refer to those variables by name, so a renamed variable must be renamed in
 * QUERY_DOCUMENT, the argument map and the variables class together. parse hands bytes to
 * SimpleOperationResponseParser, and the short composeRequestBody forms pass false for
 * autoPersistQueries and true for withQueryDocument.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A guest token for a device that has not signed in. Its variables (FetchGuestTokenQueryVariables and their
 * marshaller), readers and mappers are the pieces beside it; nothing in the tree names the token's own fields,
 * so it selects its __typename.
 */
data class FetchGuestTokenQuery(
  val imei: String,
  val siteId: Input<String> = Input.absent(),
  val appsFlyerId: Input<String> = Input.absent(),
  val segmentAnonymousId: Input<String> = Input.absent(),
  val device: Input<String> = Input.absent(),
  val version: Input<String> = Input.absent()
) : Query<FetchGuestTokenQuery.Data, FetchGuestTokenQuery.Data, Operation.Variables> {
  /**
   * Built once during construction, after every constructor property is set, so it sees their
   * values. As a body property it takes no part in the data class's equals, hashCode or toString,
   * and copy builds a fresh one from the new values.
   */
  @Transient
  private val variables: Operation.Variables = FetchGuestTokenQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new FetchGuestTokenQueryResponseFieldMapper on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = FetchGuestTokenQueryResponseFieldMapper()

  /**
   * ByteString overloads write into a fresh Buffer and come here, and the calls without adapters
   * use ScalarTypeAdapters.DEFAULT.
   */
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

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * This is the only overload where the caller chooses whether to use persisted queries and
   * whether to send the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both type parameters, so the value is returned as given, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val guestToken: GuestToken?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], guestToken?.marshaller())
    }

    companion object {
      /**
       * Each entry maps a server argument name to a Variable reference by name. All six are listed
       * whatever the Inputs hold, and every name must equal a $ name in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("guestToken", "guestToken", mapOf<String, Any>(
                    "imei" to mapOf("kind" to "Variable", "variableName" to "imei"),
                    "siteId" to mapOf("kind" to "Variable", "variableName" to "siteId"),
                    "appsFlyerId" to mapOf("kind" to "Variable", "variableName" to "appsFlyerId"),
                    "segmentAnonymousId" to mapOf("kind" to "Variable", "variableName" to "segmentAnonymousId"),
                    "device" to mapOf("kind" to "Variable", "variableName" to "device"),
                    "version" to mapOf("kind" to "Variable", "variableName" to "version")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = FetchGuestTokenQueryDataMapper()

      /**
       * A null guestToken gives Data(guestToken = null); a present one is read by
       * FetchGuestTokenQueryDataGuestTokenReader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          guestToken = reader.readObject(RESPONSE_FIELDS[0], FetchGuestTokenQueryDataGuestTokenReader)
      )
    }
  }

  /**
   * Holds only __typename, so a parsed token carries the type name from the response and nothing
   * else.
   */
  data class GuestToken(
    val __typename: String = "GuestToken"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<GuestToken> = FetchGuestTokenQueryGuestTokenMapper()

      /**
       * __typename is declared non-optional, and a null value throws NullPointerException through
       * !!.
       */
      operator fun invoke(reader: ResponseReader): GuestToken = GuestToken(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "b7e34cceebb536ef7707eb97684b3a0942d794547b52f90f557ae675a2913f66"

    /**
     * $imei is String! and the other five are nullable String, matching the plain imei parameter
     * and the Input parameters of the constructor; each \$ keeps a literal dollar sign in the
     * Kotlin string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query FetchGuestToken(\$imei: String!, \$siteId: String, \$appsFlyerId: String, \$segmentAnonymousId: String, \$device: String, \$version: String) {\n" +
        "  guestToken(imei: \$imei, siteId: \$siteId, appsFlyerId: \$appsFlyerId, segmentAnonymousId: \$segmentAnonymousId, device: \$device, version: \$version) {\n" +
        "    __typename\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchGuestToken"
    }
  }
}
