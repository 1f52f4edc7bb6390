/*
 * Defines a GraphQL query that requests an ONBOARDING upiPluginAction for a customer, account key
 * and merchant key, and describes its typed response. Callers read the operation text and
 * identifiers through document(), id() and name(), all served from the companion.
 * serializeVariables passes this instance to the generated variables adapter. adapter() wraps the
 * generated response adapter, which fills Data, then UpiPluginAction, then Payload.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.GetUpiPluginOnboardingPayloadQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetUpiPluginOnboardingPayloadQuery_VariablesAdapter
import com.alralin.graphql.fragment.FragmentUpiPluginOnboardingPayload
import com.alralin.graphql.selections.GetUpiPluginOnboardingPayloadQuerySelections
import com.alralin.graphql.type.Customer
import java.io.IOException
import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.MediaSessionCompatMediaSessionImplApi28
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

/**
 * The three parameters that default to
 * MediaSessionCompatMediaSessionImplApi28.valueOf.InstrumentAction match the nullable variables in
 * OPERATION_DOCUMENT, so callers may omit them. customer, accountKey and merchantKey match the
 * non-null (!) variables and have no default, so they must be given.
 */
data class GetUpiPluginOnboardingPayloadQuery(
    val udfParameters: MediaSessionCompatMediaSessionImplApi28<Any?> = MediaSessionCompatMediaSessionImplApi28.valueOf.InstrumentAction,
    val customer: Customer,
    val accountKey: String,
    val merchantKey: String,
    val checksum: MediaSessionCompatMediaSessionImplApi28<String> = MediaSessionCompatMediaSessionImplApi28.valueOf.InstrumentAction,
    val base64Request: MediaSessionCompatMediaSessionImplApi28<String> = MediaSessionCompatMediaSessionImplApi28.valueOf.InstrumentAction
) : Query<GetUpiPluginOnboardingPayloadQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: fromQueueItem,
      customScalarAdapters: MediaSessionCompatCallbackCallbackHandler, withBigDecimal: Boolean) {
    // Passes this so the adapter reads the constructor fields; any IOException from the writer
    // reaches the caller, as @Throws declares.
    GetUpiPluginOnboardingPayloadQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBigDecimal)
  }

  /**
   * The result is cast without a check, hence the suppression; its generic type is not verified at
   * runtime.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun adapter(): setSessionActivity<Data> =
      MediaSessionCompat1.InstrumentAction(GetUpiPluginOnboardingPayloadQuery_ResponseAdapter.Data,
          false, 1) as setSessionActivity<Data>

  /**
   * Builds the root field "data" on the schema's Query type with the generated root selections;
   * the type is fully qualified because Query here already names the imported Apollo interface.
   */
  public override fun rootField(): onRewind = onRewind.getEntries(
      "data",
      com.alralin.graphql.type.Query.type
  ).InstrumentAction(GetUpiPluginOnboardingPayloadQuerySelections.__root).Instrument()


  data class Data(
    val upiPluginAction: UpiPluginAction
  ) : Query.Instrument

  data class UpiPluginAction(
    val requestId: String,
    val service: String,
    val payload: Payload
  )

  /**
   * __typename carries the concrete type name; the fragment field is nullable and, when present,
   * carries the fields the fragment selects on UPIPluginOnboardingPayload.
   */
  data class Payload(
    val __typename: String,
    val fragmentUpiPluginOnboardingPayload: FragmentUpiPluginOnboardingPayload?
  )

  /**
   * OPERATION_DOCUMENT is a getter, so its string is rebuilt on each access, while the other two
   * values are constants; ${'$'} writes a literal dollar so Kotlin does not interpolate names such
   * as $customer.
   */
  companion object {
    /**
     * The GraphQL query document template
     *
     * query GetUpiPluginOnboardingPayload($udfParameters: JsonObject, $customer: Customer!, $accountKey: String!, $merchantKey: String!, $checksum: String, $base64Request: String) {
     *   upiPluginAction(action: ONBOARDING, udfParameters: $udfParameters, customer: $customer, accountKey: $accountKey, merchantKey: $merchantKey, checksum: $checksum, base64Request: $base64Request) {
     *     requestId
     *     service
     *     payload {
     *       __typename
     *       ...FragmentUpiPluginOnboardingPayload
     *     }
     *   }
     * }
     * fragment FragmentUpiPluginOnboardingPayload on UPIPluginOnboardingPayload {
     *   signaturePayload
     *   protected
     *   signature
     *   action
     *   showStatusScreen
     *   udfParameters
     * }
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetUpiPluginOnboardingPayload(${'$'}udfParameters: JsonObject, ${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}checksum: String, ${'$'}base64Request: String) { upiPluginAction(action: ONBOARDING, udfParameters: ${'$'}udfParameters, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) { requestId service payload { __typename ...FragmentUpiPluginOnboardingPayload } } }  fragment FragmentUpiPluginOnboardingPayload on UPIPluginOnboardingPayload { signaturePayload protected signature action showStatusScreen udfParameters }"

    const val OPERATION_ID: String =
        "27289e0be43ee24eee230d1b3f616a0a81385f1823dbe51f289432b0b80a6279"

    /**
     * Equals the operation name declared in OPERATION_DOCUMENT and is what name() returns.
     */
    const val OPERATION_NAME: String = "GetUpiPluginOnboardingPayload"
  }
}
