/*
 * Builds the GraphQL query that asks the server's upiPluginAction field to perform the ONBOARDING
 * action, and parses the reply. The six constructor values become the operation's variables:
 * required ones are always sent, and optional Input ones are sent only when defined. A response is
 * parsed through SimpleOperationResponseParser. It calls responseFieldMapper, which builds Data,
 * then UpiPluginAction, then Payload and Fragments, each reading its fields in the order of its
 * RESPONSE_FIELDS array. Each type's marshaller writes the same fields back in that order, so the
 * reading and writing sides must stay in step with QUERY_DOCUMENT.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.fragment.FragmentUpiPluginOnboardingPayload
import com.alralin.graphql.type.CustomType
import com.alralin.graphql.type.Customer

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
import com.apollographql.apollo.api.ScalarTypeAdapters

data class GetUpiPluginOnboardingPayloadQuery(
    val udfParameters: Input<Any> = Input.absent(),
    val customer: Customer,
    val accountKey: String,
    val merchantKey: String,
    val checksum: Input<String> = Input.absent(),
    val base64Request: Input<String> = Input.absent()
) : Query<GetUpiPluginOnboardingPayloadQuery.Data, GetUpiPluginOnboardingPayloadQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this field; the anonymous object reads the
   * query's properties each time it is called, so it holds no values of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // An absent Input leaves its key out of the map entirely rather than mapping it to null;
      // with checksum absent, the map has no "checksum" key, so the variable is undefined rather
      // than null.
      if (udfParameters.defined) {
        result["udfParameters"] = udfParameters.value
      }
      result["customer"] = customer
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      if (checksum.defined) {
        result["checksum"] = checksum.value
      }
      if (base64Request.defined) {
        result["base64Request"] = base64Request.value
      }
      return result
    }

    // Writes the same fields as valueMap, in the order they are declared in the query text, with
    // the same rule of skipping undefined optional inputs.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          if (this@GetUpiPluginOnboardingPayloadQuery.udfParameters.defined) {
            // Written as the JsonObject custom scalar, so the value goes through whatever adapter
            // the ScalarTypeAdapters passed to composeRequestBody has for CustomType.JSONOBJECT.
            writer.writeCustom("udfParameters", CustomType.JSONOBJECT, udfParameters.value)
          }
          // Customer is an input object, so it is nested through its own marshaller instead of
          // being written as a scalar.
          writer.writeObject("customer", customer.marshaller())
          writer.writeString("accountKey", accountKey)
          writer.writeString("merchantKey", merchantKey)
          if (this@GetUpiPluginOnboardingPayloadQuery.checksum.defined) {
            writer.writeString("checksum", checksum.value)
          }
          if (this@GetUpiPluginOnboardingPayloadQuery.base64Request.defined) {
            writer.writeString("base64Request", base64Request.value)
          }
        }
      }
    }
  }

  /**
   * Fixed identifier paired with QUERY_DOCUMENT; changing the query text without changing this
   * leaves the two out of step.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query's result type and the wrapped type are both Data, so nothing needs converting.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this with a reader positioned on the response's data object; Data.invoke does
   * the actual field reading.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so byte input follows the same streaming parse path as
   * source input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes a body without automatic persisted queries and with the full document text.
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

  data class Data(
    val upiPluginAction: UpiPluginAction
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], upiPluginAction.marshaller())
    }

    companion object {
      /**
       * Arguments given as Variable references are resolved by name against variables(), while
       * action is the literal ONBOARDING. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("upiPluginAction",
          "upiPluginAction",
          mapOf<String, Any>("action" to "ONBOARDING", "udfParameters" to mapOf<String, Any>("kind" to
          "Variable", "variableName" to "udfParameters"), "customer" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "customer"), "accountKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "accountKey"), "merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"),
          "checksum" to mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"), "base64Request" to
          mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request")), false, null))

      /**
       * The !! throws if upiPluginAction comes back null, matching the non-optional field declared
       * above.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val p0 = reader.readObject<UpiPluginAction>(RESPONSE_FIELDS[0]) { reader ->
          UpiPluginAction(reader)
        }!!
        return Data(p0)
      }
    }
  }

  data class UpiPluginAction(
    val __typename: String,
    val requestId: String,
    val service: String,
    val payload: Payload
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], requestId)
      writer.writeString(RESPONSE_FIELDS[2], service)
      writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("requestId", "requestId", null, false, null),
          ResponseField.forString("service", "service", null, false, null), ResponseField.forObject("payload",
          "payload", null, false, null))

      /**
       * Reads all four fields in array order; any of them arriving null makes its !! throw, so a
       * partial response cannot build an UpiPluginAction.
       */
      operator fun invoke(reader: ResponseReader): UpiPluginAction {
        val p0 = reader.readString(RESPONSE_FIELDS[0])!!
        val p1 = reader.readString(RESPONSE_FIELDS[1])!!
        val p2 = reader.readString(RESPONSE_FIELDS[2])!!
        val p3 = reader.readObject<Payload>(RESPONSE_FIELDS[3]) { reader ->
          Payload(reader)
        }!!
        return UpiPluginAction(p0, p1, p2, p3)
      }
    }
  }

  data class Payload(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written at the payload's own level, after __typename, not as a nested
      // object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Payload {
        // Only the first entry is read here; the fragment's own fields come from Fragments.
        val p0 = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader at the same object level, so the fragment's fields
        // are taken from the payload object itself.
        val p1 = Fragments(reader)
        return Payload(p0, p1)
      }
    }

    /**
     * The fragment is nullable because it is present only when the payload's concrete type matches
     * the fragment's type condition.
     */
    data class Fragments(
      val fragmentUpiPluginOnboardingPayload: FragmentUpiPluginOnboardingPayload?
    ) {
      /**
       * When no fragment was read, null is passed on and no fragment fields are written.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(fragmentUpiPluginOnboardingPayload?.marshaller())
      }

      companion object {
        // The fragment is only read when the payload's type is UPIPluginOnboardingPayload.
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UPIPluginOnboardingPayload")))))

        /**
         * A payload whose __typename is UPIPluginOnboardingPayload yields a built fragment; with
         * any other type name, p0 stays null and no exception is raised.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val p0 =
              reader.readFragment<FragmentUpiPluginOnboardingPayload>(RESPONSE_FIELDS[0]) { reader ->
            FragmentUpiPluginOnboardingPayload(reader)
          }
          return Fragments(p0)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "b2c13addacb931885ee73adc8537c161d075b62f562347dedd9097d2bdd34271"

    /**
     * ${'$'} puts a literal dollar sign in front of each GraphQL variable name, because a bare $
     * would start a Kotlin string template. trimMargin strips the leading bars, and the minifier
     * then collapses the whitespace. The fragment must be defined in the same document because the
     * payload selection spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query GetUpiPluginOnboardingPayload(${'$'}udfParameters: JsonObject, ${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}checksum: String, ${'$'}base64Request: String) {
        |  upiPluginAction(action: ONBOARDING, udfParameters: ${'$'}udfParameters, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) {
        |    __typename
        |    requestId
        |    service
        |    payload {
        |      __typename
        |      ...FragmentUpiPluginOnboardingPayload
        |    }
        |  }
        |}
        |fragment FragmentUpiPluginOnboardingPayload on UPIPluginOnboardingPayload {
        |  __typename
        |  signaturePayload
        |  protected
        |  signature
        |  action
        |  showStatusScreen
        |  udfParameters
        |}
      """.trimMargin()
    )

    /**
     * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUpiPluginOnboardingPayload"
    }
  }
}
