/*
 * Describes one GraphQL query that sends an action enum and an optional JSON object, and reads
 * back a request id, a service name and a nested payload of signature strings. The query class
 * gives the Apollo runtime its minified document, name and variables, and the runtime builds the
 * request body from them. On a reply, parse passes the bytes to a response parser. The parser
 * calls responseFieldMapper to build Data, which builds UpiPluginAction, which builds Payload,
 * each through its companion invoke reading a ResponseReader. Each nested type also has a
 * marshaller that writes its fields back by index into that type's RESPONSE_FIELDS array.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.CustomType
import com.alralin.graphql.type.UPIPluginAction
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
/**
 * udfParameters defaults to Input.absent(), so a caller who omits it sends no udfParameters key at
 * all rather than an explicit null.
 */
data class UpiPluginActionQuery(
  val action: UPIPluginAction,
  val udfParameters: Input<Any?> = Input.absent()
) : Query<UpiPluginActionQuery.Data, UpiPluginActionQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the data type and the view type of this query, so wrapData returns its argument
   * unchanged.
   */
  override fun wrapData(data: UpiPluginActionQuery.Data?): UpiPluginActionQuery.Data? = data

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("action", action)
      // Only a defined Input is added; a defined Input whose value is null puts an explicit null,
      // while Input.absent() leaves the key out.
      if (udfParameters.defined) {
        put("udfParameters", udfParameters.value)
      }
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The enum is sent as its rawValue string, so the server sees the schema spelling rather
        // than the Kotlin constant name.
        writer.writeString("action", action.rawValue)
        if (udfParameters.defined) {
          // The JSON object is written with whatever adapter the ScalarTypeAdapters in use map to
          // CustomType.JSONOBJECT.
          writer.writeCustom("udfParameters", CustomType.JSONOBJECT,
              udfParameters.value)
        }
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<UpiPluginActionQuery.Data> { Data(it) }

  /**
   * The Apollo parser reads the JSON envelope and uses responseFieldMapper to build Data; the
   * other three overloads all funnel here, either wrapping a ByteString in a Buffer or supplying
   * ScalarTypeAdapters.DEFAULT.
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

  /**
   * Both short overloads pass autoPersistQueries = false and withQueryDocument = true, so the body
   * carries the full query text; only the three-argument overload lets a caller leave the document
   * out.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val upiPluginAction: UpiPluginAction
  ) : Operation.Data {
    // Index 0 must stay in step with the single entry in RESPONSE_FIELDS below.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], upiPluginAction.marshaller()) }

    companion object {
      /**
       * The arguments map binds the field's action and udfParameters arguments to the query
       * variables of those names; the false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("upiPluginAction", "upiPluginAction",
            mapOf<String, Any>(
            "action" to
                mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "action"
            )
            ,
            "udfParameters" to
                mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "udfParameters"
            )

        ), false, null)
      )

      /**
       * The !! throws a NullPointerException when the reply has no upiPluginAction object, so a
       * null result fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): UpiPluginActionQuery.Data = Data(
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
    val payload: Payload
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@UpiPluginAction.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@UpiPluginAction.requestId)
          writer.writeString(RESPONSE_FIELDS[2], this@UpiPluginAction.service)
          writer.writeObject(RESPONSE_FIELDS[3], this@UpiPluginAction.payload.marshaller())
        }

    companion object {
      /**
       * The marshaller and invoke both index into this array by position, so adding or reordering
       * a field means changing all three together.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("requestId", "requestId", null, false, null),
        ResponseField.forString("service", "service", null, false, null),
        ResponseField.forObject("payload", "payload", null, false, null)
      )

      /**
       * Each required value is asserted with !!, so a missing or null field in the reply aborts
       * parsing instead of yielding a partial object.
       */
      operator fun invoke(reader: ResponseReader): UpiPluginActionQuery.UpiPluginAction =
          UpiPluginAction(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        requestId = reader.readString(RESPONSE_FIELDS[1])!!,
        service = reader.readString(RESPONSE_FIELDS[2])!!,
        payload = reader.readObject<Payload>(RESPONSE_FIELDS[3]) { reader ->
            Payload(reader)
        }!!
      )
    }
  }

  /**
   * protected_ holds the response field named protected, which cannot be used as a property name
   * because protected is a Kotlin keyword.
   */
  data class Payload(
    val __typename: String,
    val signaturePayload: String,
    val protected_: String,
    val signature: String,
    val action: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Payload.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Payload.signaturePayload)
          writer.writeString(RESPONSE_FIELDS[2], this@Payload.protected_)
          writer.writeString(RESPONSE_FIELDS[3], this@Payload.signature)
          writer.writeString(RESPONSE_FIELDS[4], this@Payload.action)
        }

    companion object {
      /**
       * Entry 2 uses the schema name protected for both the response name and the field name,
       * while the Kotlin property it fills is protected_.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("signaturePayload", "signaturePayload", null, false, null),
        ResponseField.forString("protected", "protected", null, false, null),
        ResponseField.forString("signature", "signature", null, false, null),
        ResponseField.forString("action", "action", null, false, null)
      )

      /**
       * Reads the five strings by their positions 0 to 4 in RESPONSE_FIELDS; any null one throws.
       */
      operator fun invoke(reader: ResponseReader): UpiPluginActionQuery.Payload = Payload(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        signaturePayload = reader.readString(RESPONSE_FIELDS[1])!!,
        protected_ = reader.readString(RESPONSE_FIELDS[2])!!,
        signature = reader.readString(RESPONSE_FIELDS[3])!!,
        action = reader.readString(RESPONSE_FIELDS[4])!!
      )
    }
  }

  companion object {
    /**
     * Returned by operationId() and passed along with the request when the request body is
     * composed.
     */
    const val OPERATION_ID: String = "159159c9af2e80558dd8ac88dc9a2042e6d89192fce0d93a53fe469b6025def8"

    /**
     * The text is built and minified once, collapsing its whitespace, and queryDocument() then
     * returns it. Each ${'$'} inserts a literal dollar sign, so Kotlin does not read $action as a
     * string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query UpiPluginAction(${'$'}action: UPIPluginAction!, ${'$'}udfParameters: JsonObject) {
          |  upiPluginAction(action: ${'$'}action, udfParameters: ${'$'}udfParameters) {
          |    __typename
          |    requestId
          |    service
          |    payload {
          |      __typename
          |      signaturePayload
          |      protected
          |      signature
          |      action
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name UpiPluginAction matches the query name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpiPluginAction"
    }
  }
}
