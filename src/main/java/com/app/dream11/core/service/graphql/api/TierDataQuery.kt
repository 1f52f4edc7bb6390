/*
 * Defines a GraphQL query that fetches tiers, optionally narrowed by tier id, along with each
 * tier's benefits. Apollo's generated adapters do the work: the variables adapter writes the
 * query's variables as JSON, and the response adapter parses the reply into Data, Tier and
 * TierBenefit.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.TierDataQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.TierDataQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.TierDataQuerySelections

/**
 * tierId defaults to Optional.Absent, which leaves it out of the variables; isCbFlowEnabled has no
 * default because the document declares it Boolean!.
 */
data class TierDataQuery(
  val tierId: Optional<Int> = Optional.Absent,
  val isCbFlowEnabled: Boolean
) : Query<TierDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    TierDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TierDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.app.dream11.core.service.graphql.api.type.Query.type)
      .selections(TierDataQuerySelections.__root)
      .build()

  data class Data(
    val tiers: List<Tier>
  ) : Query.Data

  data class Tier(
    val name: String,
    val id: Int,
    val rank: Int,
    val tierBenefits: List<TierBenefit>
  )

  /**
   * bucketBenefitId and isClaimed are nullable because the document requests them only when
   * isCbFlowEnabled is true.
   */
  data class TierBenefit(
    val title: String,
    val subTitle: String?,
    val isHighlighted: Boolean,
    val iconUrl: String,
    val bucketBenefitId: Int?,
    val isClaimed: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "29afb065baa2b8d44a5c8db557e34990c8639ce49fee6c8546486d74e7339502"

    /**
     * The escaped dollar signs keep GraphQL variable names literal inside the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TierData(\$tierId: Int, \$isCbFlowEnabled: Boolean!) { tiers(tierId: \$tierId) { name id rank tierBenefits { title subTitle isHighlighted iconUrl bucketBenefitId @include(if: \$isCbFlowEnabled) isClaimed @include(if: \$isCbFlowEnabled) } } }"

    const val OPERATION_NAME: String = "TierData"
  }
}
