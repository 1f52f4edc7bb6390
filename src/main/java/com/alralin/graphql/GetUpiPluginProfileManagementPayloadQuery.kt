/*
 * Defines a GraphQL query that asks the upiPluginAction field to run the UPI_PROFILE_MANAGEMENT
 * action for a customer, account key and merchant key, with optional udfParameters, checksum and
 * base64Request. The variables adapter writes this object's properties as the query variables, and
 * the response adapter reads the reply into Data, then UpiPluginAction, then Payload.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.GetUpiPluginProfileManagementPayloadQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetUpiPluginProfileManagementPayloadQuery_VariablesAdapter
import com.alralin.graphql.fragment.FragmentUpiPluginProfileManagementPayload
import com.alralin.graphql.selections.GetUpiPluginProfileManagementPayloadQuerySelections
import com.alralin.graphql.type.Customer

import java.io.IOException

import o.InstrumentAction
import o.MediaSessionCompatCallbackCallbackHandler
import o.MediaSessionCompatMediaSessionImplApi28
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

/**
 * Properties with defaults match the nullable variables in OPERATION_DOCUMENT, and the three
 * without defaults match its non-null ones.
 */
data class GetUpiPluginProfileManagementPayloadQuery(
  val udfParameters: MediaSessionCompatMediaSessionImplApi28<Any?> = MediaSessionCompatMediaSessionImplApi28.valueOf,
  val customer: Customer,
  val accountKey: String,
  val merchantKey: String,
  val checksum: MediaSessionCompatMediaSessionImplApi28<String> = MediaSessionCompatMediaSessionImplApi28.valueOf,
  val base64Request: MediaSessionCompatMediaSessionImplApi28<String> = MediaSessionCompatMediaSessionImplApi28.valueOf
) : Query<GetUpiPluginProfileManagementPayloadQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: fromQueueItem,
    scalarTypeAdapters: MediaSessionCompatCallbackCallbackHandler,
    withNullValues: Boolean
  ) {
    // Passes this object to the variables adapter, so renaming a property also means changing that
    // adapter.
    GetUpiPluginProfileManagementPayloadQuery_VariablesAdapter.serializeVariables(writer, this, scalarTypeAdapters, withNullValues)
  }

  override fun adapter(): setSessionActivity<Data> = GetUpiPluginProfileManagementPayloadQuery_ResponseAdapter.Data.InstrumentAction()

  /**
   * Roots parsing at "data" of the schema Query type, using the generated __root selections, which
   * must mirror the document's selection set.
   */
  override fun rootField(): onRewind = onRewind.getEntries("data", com.alralin.graphql.type.Query.Companion.type)
      .InstrumentAction(GetUpiPluginProfileManagementPayloadQuerySelections.__root)
      .Instrument()

  data class Data(
    val upiPluginAction: UpiPluginAction
  ) : Query.Instrument

  data class UpiPluginAction(
    val requestId: String,
    val service: String,
    val payload: Payload,
    val shouldExitOnDeregister: Boolean?
  )

  /**
   * __typename is kept because the fragment applies only to UPIPluginProfileManagementPayload. For
   * any other type, the fragment field is null.
   */
  data class Payload(
    val __typename: String,
    val fragmentUpiPluginProfileManagementPayload: FragmentUpiPluginProfileManagementPayload?
  )

  companion object {
    const val OPERATION_ID: String = "14b31daea39072b38712e5d696cd7b20e4733a9ea00eca6939a75e737d653238"

    /**
     * ${'$'} emits a literal dollar sign for the GraphQL variable names, because a bare $ would
     * start a Kotlin string template. The fragment's definition is appended after the query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUpiPluginProfileManagementPayload(${'$'}udfParameters: JsonObject, ${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}checksum: String, ${'$'}base64Request: String) { upiPluginAction(action: UPI_PROFILE_MANAGEMENT, udfParameters: ${'$'}udfParameters, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) { requestId service payload { __typename ...FragmentUpiPluginProfileManagementPayload } shouldExitOnDeregister } }  fragment FragmentUpiPluginProfileManagementPayload on UPIPluginProfileManagementPayload { signaturePayload protected signature action }"

    const val OPERATION_NAME: String = "GetUpiPluginProfileManagementPayload"
  }
}
