/*
 * Defines one Apollo GraphQL query that takes a channel URL and returns a band of per-tour ranks
 * plus a count. The query object supplies its id, text and name from companion constants. It
 * writes channelUrl through the variables adapter and reads the response through the response
 * adapter into the nested Data, GlBand, GlRank and pot classes.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.GlRanksQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.GlRanksQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.GlRanksQuerySelections
import com.app.dream11.core.service.graphql.api.type.GlRsStatus
import com.app.dream11.core.service.graphql.api.type.RankChange

data class GlRanksQuery(
  val channelUrl: String,
) : Query<GlRanksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // channelUrl is the only variable, and the document declares it as a non-null String!.
    GlRanksQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GlRanksQuery_ResponseAdapter.Data.obj()

  /**
   * Binds the top-level "data" field, typed as the schema's Query, to the generated selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.app.dream11.core.service.graphql.api.type.Query.type)
      .selections(GlRanksQuerySelections.__root)
      .build()

  /**
   * glBand is nullable, so a response without a band parses as Data(null).
   */
  data class Data(
    val glBand: GlBand?,
  ) : Query.Data

  data class GlBand(
    val glRanks: List<GlRank>?,
    val glCount: Int?,
  )

  /**
   * Only tourId, tourName and incentivisationEnabled are non-null, so every other field can be
   * absent per tour.
   */
  data class GlRank(
    val tourId: Int,
    val tourName: String,
    val rank: Int?,
    val rankChange: RankChange?,
    val wlsId: Int?,
    val incentivisationEnabled: Boolean,
    val rsId: Int?,
    val rsStatus: GlRsStatus?,
    val glPotAmountInfo: GlPotAmountInfo?,
  )

  data class GlPotAmountInfo(
    val currentPot: CurrentPot?,
    val amountWon: AmountWon?,
  )

  data class CurrentPot(
    val amount: Double,
    val symbol: String,
  )

  data class AmountWon(
    val amount: Double,
    val symbol: String,
  )

  companion object {
    /**
     * Returned by id(), the identifier Apollo can send in place of the document text for persisted
     * queries.
     */
    const val OPERATION_ID: String =
        "bb0774e53c12531015ea0d842be029eeb6088564e6bdefedc115a1aeae6dbd89"

    const val OPERATION_NAME: String = "GlRanks"

    /**
     * ${'$'} emits a literal dollar sign, so $channelUrl reaches the server as a GraphQL variable
     * instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GlRanks(${'$'}channelUrl: String!) { glBand(channelUrl: ${'$'}channelUrl) { glRanks { tourId tourName rank rankChange wlsId incentivisationEnabled rsId rsStatus glPotAmountInfo { currentPot { amount symbol } amountWon { amount symbol } } } glCount } }"
  }
}
