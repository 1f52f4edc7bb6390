/*
 * Describes a GraphQL query that fetches, for one merchant key and account key, a list of
 * instrument details, each with a logo, a provider name and a health message and status, filtered
 * by the given bank and PSP lists. serializeVariables passes the four constructor values to the
 * generated variables adapter. adapter() returns the reader that turns a response into Data, whose
 * nested classes mirror the fields selected in OPERATION_DOCUMENT. rootField() ties the same
 * selections to a root field named "data", so the document text and these classes must change
 * together.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.GetUpiPluginHealthDetailsQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetUpiPluginHealthDetailsQuery_VariablesAdapter
import com.alralin.graphql.selections.GetUpiPluginHealthDetailsQuerySelections
import com.alralin.graphql.type.HealthStatus
import com.alralin.graphql.type.Provider
import java.io.IOException
import o.InstrumentAction
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

/**
 * Being a data class, two queries with the same keys and lists are equal. Both lists are declared
 * [String]! in the document, so they must always be sent, though an empty list still fits that
 * type.
 */
data class GetUpiPluginHealthDetailsQuery(
  val merchantKey: String,
  val accountKey: String,
  val bankList: List<String>,
  val pspList: List<String>
) : Query<GetUpiPluginHealthDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: fromQueueItem,
    customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
    withDefaultValues: Boolean
  ) {
    GetUpiPluginHealthDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): setSessionActivity<Data> =
      GetUpiPluginHealthDetailsQuery_ResponseAdapter.Data.InstrumentAction()

  /**
   * Builds the root field "data" of the Query type and attaches the generated root selections
   * before finishing with Instrument(); these selections are what the response adapter follows.
   */
  override fun rootField(): onRewind = onRewind.getEntries(
      "data",
      com.alralin.graphql.type.Query.type
  ).
      InstrumentAction(GetUpiPluginHealthDetailsQuerySelections.__root).
      Instrument()

  companion object {
    const val OPERATION_ID: String =
        "333c3cb093ba081fdbcbf8ea12855e565030c7ef81c3a1ee33474e7029377b9f"

    const val OPERATION_NAME: String = "GetUpiPluginHealthDetails"

    // The backslashes keep each $ literal, so $merchantKey and the others reach the server as
    // GraphQL variables rather than being expanded as Kotlin string templates.
    val OPERATION_DOCUMENT: String
      get() = "query GetUpiPluginHealthDetails(\$merchantKey: String!, " +
            "\$accountKey: String!, \$bankList: [String]!, \$pspList: [String]!) { " +
            "upiPluginInstrumentDetails(merchantKey: \$merchantKey, accountKey: \$accountKey," +
            " bankList: \$bankList, pspList: \$pspList) { " +
            "instrument " +
            "logo " +
            "providerName " +
            "health { " +
            "message " +
            "status " +
            "} " +
            "} " +
            "}"
  }

  /**
   * The list is nullable, so a null field in the response yields null here rather than an empty
   * list.
   */
  data class Data(
    val upiPluginInstrumentDetails: List<UpiPluginInstrumentDetail>?
  ) : Query.Instrument

  /**
   * Every property is nullable, so callers must handle a missing logo, provider or health on any
   * item.
   */
  data class UpiPluginInstrumentDetail(
    val instrument: String?,
    val logo: String?,
    val providerName: Provider?,
    val health: Health?
  )

  data class Health(
    val message: String?,
    val status: HealthStatus?
  )
}
