/*
 * Defines a GraphQL query that fetches one channel's band card data by channel URL, plus the typed
 * classes its response is read into. The client writes `channelUrl` through `serializeVariables`
 * and identifies the operation by `id()`, `document()` and `name()`. It then decodes the reply
 * with the adapter from `adapter()` into `Data`. The nested classes follow the selection set:
 * `Data` holds `GlBandForChannel`, which holds `GlPotAmountInfo`, which holds `CurrentPot` and
 * `AmountWon`.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.app.dream11.core.service.graphql.api.adapter.ChannelCardDataQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.ChannelCardDataQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.ChannelCardDataQuerySelections
import com.app.dream11.core.service.graphql.api.type.GlRsStatus
import com.app.dream11.core.service.graphql.api.type.RankChange
import o.InstrumentAction
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

/**
 * `channelUrl` is the only variable, declared as non-null `String!` in the query text.
 */
data class ChannelCardDataQuery(
  val channelUrl: String
) : Query<ChannelCardDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: fromQueueItem,
    customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
    withDefaultValues: Boolean,
  ) {
    // Writing the variable is left to the generated variables adapter, with `withDefaultValues`
    // passed through unchanged.
    ChannelCardDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): setSessionActivity<Data> =
      ChannelCardDataQuery_ResponseAdapter.Data.InstrumentAction()

  /**
   * The root is the `data` field on the schema's `Query` type, and its selections come from
   * `ChannelCardDataQuerySelections.__root`.
   */
  override fun rootField(): onRewind = onRewind.getEntries("data",
      com.app.dream11.core.service.graphql.api.type.Query.type)
      .InstrumentAction(ChannelCardDataQuerySelections.__root).Instrument()

  data class Data(
    val glBandForChannel: GlBandForChannel?
  ) : Query.Instrument

  data class GlBandForChannel(
    val rank: Int?,
    val rankChange: RankChange?,
    val tourName: String?,
    val tourId: Int?,
    val rsId: Int?,
    val incentivisationEnabled: Boolean?,
    val rsStatus: GlRsStatus?,
    val glPotAmountInfo: GlPotAmountInfo?
  )

  data class GlPotAmountInfo(
    val currentPot: CurrentPot?,
    val amountWon: AmountWon?
  )

  /**
   * A missing pot is a null `currentPot`; when present, both `amount` and `symbol` must be set.
   */
  data class CurrentPot(
    val amount: Double,
    val symbol: String
  )

  data class AmountWon(
    val amount: Double,
    val symbol: String
  )

  companion object {
    /**
     * `id()` returns this fixed identifier for the operation, so it must stay in step with
     * `OPERATION_DOCUMENT`.
     */
    const val OPERATION_ID: String =
        "d1bf60b4508130c953ec26e3604e876a5c07d1606d178e5a7b293b1c24413382"

    val OPERATION_DOCUMENT: String
      get() = "query ChannelCardDataQuery(${'$'}channelUrl: String!) { glBandForChannel(channelUrl: ${'$'}channelUrl) { rank rankChange tourName tourId rsId incentivisationEnabled rsStatus glPotAmountInfo { currentPot { amount symbol } amountWon { amount symbol } } } }"

    const val OPERATION_NAME: String = "ChannelCardDataQuery"
  }
}
