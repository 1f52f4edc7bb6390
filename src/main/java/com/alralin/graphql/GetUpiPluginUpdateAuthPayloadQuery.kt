/*
 * Defines a GraphQL query that calls the server's upiPluginAction field with the fixed action
 * UPDATE_SESSION_TOKEN, passing the constructor properties as variables. The Apollo runtime
 * identifies the operation through document(), name() and id(), writes the variables through
 * serializeVariables, and parses the response with adapter() into Data, then UpiPluginAction, then
 * Payload. rootField() describes the same selection tree starting at the root Query type.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.GetUpiPluginUpdateAuthPayloadQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetUpiPluginUpdateAuthPayloadQuery_VariablesAdapter
import com.alralin.graphql.fragment.FragmentUpiPluginUpdateAuthPayload
import com.alralin.graphql.selections.GetUpiPluginUpdateAuthPayloadQuerySelections
import com.alralin.graphql.type.Customer
import java.io.IOException

/**
 * Optional.Absent means a variable was not supplied, which is different from
 * Optional.Present(null); customer, accountKey and merchantKey are required because the query
 * declares them non-null.
 */
data class GetUpiPluginUpdateAuthPayloadQuery(
  val udfParameters: Optional<kotlin.Any?> = Optional.Absent, 
  val customer: Customer, 
  val accountKey: kotlin.String, 
  val merchantKey: String, 
  val checksum: Optional<kotlin.String?> = Optional.Absent, 
  val base64Request: Optional<kotlin.String?> = Optional.Absent
) : Query<GetUpiPluginUpdateAuthPayloadQuery.Data> {
  companion object {
    /**
     *
     * The query or mutation executed by the server.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query GetUpiPluginUpdateAuthPayload(${'$'}udfParameters: JsonObject, ${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}checksum: String, ${'$'}base64Request: String) { upiPluginAction(action: UPDATE_SESSION_TOKEN, udfParameters: ${'$'}udfParameters, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) { requestId service payload { __typename ...FragmentUpiPluginUpdateAuthPayload } } }  fragment FragmentUpiPluginUpdateAuthPayload on UPIPluginUpdateAuthPayload { signaturePayload protected signature action }"""

    /**
     * A unique identifier for this operation.
     */
    const val OPERATION_ID: String =
        "57ec026485c0e55980c3b1b3fe3d562c5bc4fc99cd1e8eb2930bdaeb26a97bcf"

    /**
     * The name of this operation.
     */
    const val OPERATION_NAME: String = "GetUpiPluginUpdateAuthPayload"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing is delegated to the variables adapter, which receives this instance so it can read
    // each property.
    GetUpiPluginUpdateAuthPayloadQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetUpiPluginUpdateAuthPayloadQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.alralin.graphql.type.Query.type
  )
  .selections(selections = GetUpiPluginUpdateAuthPayloadQuerySelections.__root)
  .build()

  data class Data(
    val upiPluginAction: UpiPluginAction
  ) : Query.Data

  data class UpiPluginAction(
    val requestId: kotlin.String, 
    val service: kotlin.String, 
    val payload: Payload
  )

  /**
   * The fragment field is nullable because it is filled only when __typename matches
   * UPIPluginUpdateAuthPayload, the type the fragment is declared on.
   */
  data class Payload(
    val __typename: kotlin.String, 
    val fragmentUpiPluginUpdateAuthPayload: FragmentUpiPluginUpdateAuthPayload?
  )
}
