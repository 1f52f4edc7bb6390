package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.alralin.graphql.fragment.FragmentUpiPluginProfileManagementPayload
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.CustomType

import java.io.IOException

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetUpiPluginProfileManagementPayloadQuery(
    val udfParameters: Input<Any?> = Input.absent(),
    val customer: Customer,
    val accountKey: String,
    val merchantKey: String,
    val checksum: Input<String> = Input.absent(),
    val base64Request: Input<String> = Input.absent()
) : Query<GetUpiPluginProfileManagementPayloadQuery.Data, GetUpiPluginProfileManagementPayloadQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data and wrapped data are the same type here, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * This is declared in the class body, not the constructor. That keeps it out of equals, hashCode
   * and copy, and a copy builds its own variables from the new values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // An absent Input is left out of the map. A defined Input whose value is null is still put, so
    // the server receives an explicit null instead of no value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        if (udfParameters.defined) {
          put("udfParameters", udfParameters.value)
        }
        put("customer", customer)
        put("accountKey", accountKey)
        put("merchantKey", merchantKey)
        if (checksum.defined) {
          put("checksum", checksum.value)
        }
        if (base64Request.defined) {
          put("base64Request", base64Request.value)
        }
      }

    // This must apply the same defined checks as valueMap, so the written variables and the map
    // agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          if (udfParameters.defined) {
            // udfParameters goes through the JSONOBJECT custom scalar, so its encoding depends on
            // the ScalarTypeAdapters passed to composeRequestBody.
            writer.writeCustom("udfParameters", CustomType.JSONOBJECT, udfParameters.value)
          }
          writer.writeObject("customer", customer.marshaller())
          writer.writeString("accountKey", accountKey)
          writer.writeString("merchantKey", merchantKey)
          if (checksum.defined) {
            writer.writeString("checksum", checksum.value)
          }
          if (base64Request.defined) {
            writer.writeString("base64Request", base64Request.value)
          }
        }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in a Buffer so that every parse overload ends in the BufferedSource
   * version.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * The defaults send the full query document and do not use automatic persisted queries.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * This class encapsulates the data requested from the API
   */
  data class Data(
    val upiPluginAction: UpiPluginAction
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0],
          upiPluginAction.marshaller())
        }

    companion object {
      /**
       * These argument entries mirror the upiPluginAction arguments in QUERY_DOCUMENT. Each
       * variableName must match a key from valueMap, and "action" is the literal enum, not a
       * variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("upiPluginAction", "upiPluginAction", mapOf<String, Any>(
        "action" to "UPI_PROFILE_MANAGEMENT", 
        "udfParameters" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "udfParameters"), 
        "customer" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "customer"), 
        "accountKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "accountKey"), 
        "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "merchantKey"), 
        "checksum" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "checksum"), 
        "base64Request" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "base64Request")), false, null)
      )

      /**
       * The !! throws if upiPluginAction is missing or null, matching its non-optional
       * ResponseField.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          upiPluginAction = reader.readObject<UpiPluginAction>(RESPONSE_FIELDS[0]) { reader ->
                UpiPluginAction(reader)
              }!!
      )
    }
  }

  data class UpiPluginAction(
    val __typename: String,
    val requestId: String,
    val service: String,
    val payload: Payload,
    val shouldExitOnDeregister: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], requestId)
          writer.writeString(RESPONSE_FIELDS[2], service)
          writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
          writer.writeBoolean(RESPONSE_FIELDS[4], shouldExitOnDeregister)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("requestId", "requestId", null, false, null),
        ResponseField.forString("service", "service", null, false, null),
        ResponseField.forObject("payload", "payload", null, false, null),
        ResponseField.forBoolean("shouldExitOnDeregister", "shouldExitOnDeregister", null, true,
            null)
      )

      /**
       * Every field except shouldExitOnDeregister is non-optional, and its !! throws on null.
       * shouldExitOnDeregister alone may be null.
       */
      operator fun invoke(reader: ResponseReader): UpiPluginAction = UpiPluginAction(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          requestId = reader.readString(RESPONSE_FIELDS[1])!!,
          service = reader.readString(RESPONSE_FIELDS[2])!!,
          payload = reader.readObject<Payload>(RESPONSE_FIELDS[3]) { reader ->
    Payload(reader)
    }!!,
          shouldExitOnDeregister = reader.readBoolean(RESPONSE_FIELDS[4])
      )
    }
  }

  data class Payload(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment's fields go into the same writer as __typename, so they land flat in the
          // payload object, matching the response shape.
          fragments.marshaller().marshal(writer)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Payload = Payload(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    data class Fragments(
      val fragmentUpiPluginProfileManagementPayload: FragmentUpiPluginProfileManagementPayload?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(fragmentUpiPluginProfileManagementPayload?.marshaller())
          }

      companion object {
        /**
         * The type condition makes the fragment apply only when the payload's __typename is
         * UPIPluginProfileManagementPayload. For any other type,
         * fragmentUpiPluginProfileManagementPayload is null and the rest of the payload is still
         * read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("UPIPluginProfileManagementPayload"))
              ))
            )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            fragmentUpiPluginProfileManagementPayload =
                reader.readFragment<FragmentUpiPluginProfileManagementPayload>(RESPONSE_FIELDS[0]) { reader ->
                  FragmentUpiPluginProfileManagementPayload(reader)
                })
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "8f0d45143bfb0e5ee841d670338e17bd4cfe0de99b75cf2fb0654799545d5110"

    /**
     * The fragment definition must stay in this document, because the payload selection spreads
     * FragmentUpiPluginProfileManagementPayload and the request carries no other copy of it.
     */
    val QUERY_DOCUMENT: String = DocumentNormalizer.normalize(
        """
        |query GetUpiPluginProfileManagementPayload(${'$'}udfParameters: JsonObject, ${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}checksum: String, ${'$'}base64Request: String) {
        |  upiPluginAction(action: UPI_PROFILE_MANAGEMENT, udfParameters: ${'$'}udfParameters, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) {
        |    __typename
        |    requestId
        |    service
        |    payload {
        |      __typename
        |      ...FragmentUpiPluginProfileManagementPayload
        |    }
        |    shouldExitOnDeregister
        |  }
        |}
        |fragment FragmentUpiPluginProfileManagementPayload on UPIPluginProfileManagementPayload {
        |  __typename
        |  signaturePayload
        |  protected
        |  signature
        |  action
        |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUpiPluginProfileManagementPayload"
    }
  }
}
