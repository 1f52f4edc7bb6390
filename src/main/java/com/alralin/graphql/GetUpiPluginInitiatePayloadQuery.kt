/*
 * Builds a GraphQL query that asks the server to run upiPluginAction with the action fixed to
 * INITIATE_SDK for a customer, an account key, a merchant key and optional UDF parameters. The
 * reply is a request id, a service name and a payload whose fields are defined in the fragment
 * FragmentUpiPluginInitiatePayload. That fragment's text is appended to the same document string.
 * The constructor values reach the wire through the generated variables adapter, and the response
 * is read into Data by the adapter from adapter(). rootField() binds the root selections to the
 * "data" field of the Query type.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.GetUpiPluginInitiatePayloadQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetUpiPluginInitiatePayloadQuery_VariablesAdapter
import com.alralin.graphql.fragment.FragmentUpiPluginInitiatePayload
import com.alralin.graphql.selections.GetUpiPluginInitiatePayloadQuerySelections
import com.alralin.graphql.type.Customer
import java.io.IOException
import o.InstrumentAction
import o.MediaSessionCompatCallbackCallbackHandler
import o.MediaSessionCompatMediaSessionImplApi28
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

data class GetUpiPluginInitiatePayloadQuery(
  val udfParameters: MediaSessionCompatMediaSessionImplApi28<Any?> = MediaSessionCompatMediaSessionImplApi28.valueOf,
  val customer: Customer,
  val accountKey: String,
  val merchantKey: String
) : Query<GetUpiPluginInitiatePayloadQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: fromQueueItem,
    customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
    withDefaultValues: Boolean
  ) {
    GetUpiPluginInitiatePayloadQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): setSessionActivity<Data> =
      GetUpiPluginInitiatePayloadQuery_ResponseAdapter.Data.InstrumentAction()

  override fun rootField(): onRewind = onRewind.getEntries(
      "data",
      com.alralin.graphql.type.Query.type
  ).
      InstrumentAction(GetUpiPluginInitiatePayloadQuerySelections.__root).
      Instrument()

  companion object {
    // id() returns this fixed string, so it must stay paired with this exact document text.
    const val OPERATION_ID: String = "5a7b57072c7c91c18aea75bd5efedb0a6d3c9312e0d98008349962d1ebc01668"

    const val OPERATION_NAME: String = "GetUpiPluginInitiatePayload"

    val OPERATION_DOCUMENT: String
      get() = "query GetUpiPluginInitiatePayload(\$udfParameters: JsonObject, " +
            "\$customer: Customer!, \$accountKey: String!, \$merchantKey: String!) { " +
            "upiPluginAction(action: INITIATE_SDK, udfParameters: \$udfParameters, " +
            "customer: \$customer, accountKey: \$accountKey, merchantKey: \$merchantKey) { " +
            "requestId " +
            "service " +
            "payload { " +
            "__typename " +
            "...FragmentUpiPluginInitiatePayload " +
            "} " +
            "} " +
            "}  fragment FragmentUpiPluginInitiatePayload on UPIPluginInitiatePayload { signaturePayload " +
            "protected " +
            "signature " +
            "action " +
            "clientId " +
            "environment " +
            "issuingPsp " +
            "enableJwsAuth " +
            "logLevel }"
  }

  /**
   * Unlike the health query, upiPluginAction and its requestId, service and payload are non-null,
   * so a response missing them cannot be read into this class.
   */
  data class Data(
    val upiPluginAction: UpiPluginAction
  ) : Query.Instrument

  data class UpiPluginAction(
    val requestId: String,
    val service: String,
    val payload: Payload
  )

  /**
   * __typename is always selected next to the fragment spread. The fragment property is nullable,
   * so callers must check it before reading signature, clientId or the other fragment fields.
   */
  data class Payload(
    val __typename: String,
    val fragmentUpiPluginInitiatePayload: FragmentUpiPluginInitiatePayload?
  )
}
