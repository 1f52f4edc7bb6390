/*
 * Builds a GraphQL query that calls upiPluginAction with action GET_SESSION_TOKEN, passing the
 * customer, account and merchant keys and the optional udfParameters, checksum and base64Request.
 * Variables go out through the generated variables adapter. The reply is read by the response
 * adapter into Data, then UpiPluginAction, then a Payload that holds the typename and the
 * session-token fragment. id, document and name all return companion constants.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.GetUpiPluginGetSessionTokenPayloadQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetUpiPluginGetSessionTokenPayloadQuery_VariablesAdapter
import com.alralin.graphql.fragment.FragmentUpiPluginGetSessionToken
import com.alralin.graphql.selections.GetUpiPluginGetSessionTokenPayloadQuerySelections
import com.alralin.graphql.type.Customer

import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.MediaSessionCompatMediaSessionImplApi28
import o.fromQueueItem
import o.onRewind
import o.onSkipToPrevious
import o.setSessionActivity

/**
 * The three required fields match the non-null variables in the document. Each nullable variable
 * defaults to MediaSessionCompatMediaSessionImplApi28.valueOf.InstrumentAction.
 */
public data class GetUpiPluginGetSessionTokenPayloadQuery(
  public val udfParameters: MediaSessionCompatMediaSessionImplApi28<Any> =
      MediaSessionCompatMediaSessionImplApi28.valueOf.InstrumentAction,
  public val customer: Customer,
  public val accountKey: String,
  public val merchantKey: String,
  public val checksum: MediaSessionCompatMediaSessionImplApi28<String> =
      MediaSessionCompatMediaSessionImplApi28.valueOf.InstrumentAction,
  public val base64Request: MediaSessionCompatMediaSessionImplApi28<String> =
      MediaSessionCompatMediaSessionImplApi28.valueOf.InstrumentAction,
) : Query<GetUpiPluginGetSessionTokenPayloadQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: fromQueueItem,
    customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance to the generated adapter, which reads the constructor fields from it.
    // withDefaultValues is forwarded unchanged.
    GetUpiPluginGetSessionTokenPayloadQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): setSessionActivity<Data> =
      MediaSessionCompat1.InstrumentAction(GetUpiPluginGetSessionTokenPayloadQuery_ResponseAdapter.Data)

  public override fun rootField(): onRewind {
    val __rootType = com.alralin.graphql.type.Query.type
    // Creates the root field "data" on the schema Query type and attaches the generated root
    // selections before building it.
    return onRewind.getEntries("data", __rootType).InstrumentAction(GetUpiPluginGetSessionTokenPayloadQuerySelections.__root).Instrument()
  }

  public data class Data(
    public val upiPluginAction: UpiPluginAction,
  ) : Query.Instrument

  public data class UpiPluginAction(
    public val requestId: String,
    public val service: String,
    public val payload: Payload,
  )

  /**
   * The fragment field is nullable because the fragment applies only on
   * UPIPluginGetSessionTokenPayload. __typename names the concrete type the server returned.
   */
  public data class Payload(
    public val __typename: String,
    public val fragmentUpiPluginGetSessionToken: FragmentUpiPluginGetSessionToken?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "00f28cf69b8e2adb9707089758699fc48239205eb290ca6407cf8a0d613bd976"

    /**
     * The text holds both the query and the fragment definition it spreads, so it can be sent as a
     * complete document.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetUpiPluginGetSessionTokenPayload(\$udfParameters: JsonObject, \$customer: Customer!, \$accountKey: String!, \$merchantKey: String!, \$checksum: String, \$base64Request: String) { upiPluginAction(action: GET_SESSION_TOKEN, udfParameters: \$udfParameters, customer: \$customer, accountKey: \$accountKey, merchantKey: \$merchantKey, checksum: \$checksum, base64Request: \$base64Request) { requestId service payload { __typename ...FragmentUpiPluginGetSessionToken } } }  fragment FragmentUpiPluginGetSessionToken on UPIPluginGetSessionTokenPayload { signaturePayload protected signature action }"

    public const val OPERATION_NAME: String = "GetUpiPluginGetSessionTokenPayload"
  }
}
