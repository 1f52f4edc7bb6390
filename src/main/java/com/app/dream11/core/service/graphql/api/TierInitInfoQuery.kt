/*
 * Defines an Apollo GraphQL query that fetches the signed-in user's tier state: the state-change
 * value, the current tier with its image assets, and the next tier. Its one variable,
 * isCbFlowEnabled, is written by the variables adapter and decides through @include whether two
 * current-tier fields are requested. The response adapter parses the reply into the nested Data,
 * Me, MyTier tree.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.adapter.TierInitInfoQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.TierInitInfoQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.TierInitInfoQuerySelections
import com.app.dream11.core.service.graphql.api.type.TierStateChangeEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Setting isCbFlowEnabled to false leaves isAllBenefitsClaimed and numOfBenefitsInCurrentLevel out
 * of the request, so they parse as null.
 */
data class TierInitInfoQuery(
  val isCbFlowEnabled: Boolean
) : Query<TierInitInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes withDefaultValues through unchanged to the variables adapter.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = TierInitInfoQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = TierInitInfoQuery_ResponseAdapter.Data.obj()

  /**
   * The root field uses the same selection set as the document text, so the two must describe the
   * same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.app.dream11.core.service.graphql.api.type.Query.type
  )
  .selections(selections = TierInitInfoQuerySelections.__root)
  .build()

  data class Me(
    val myTier: MyTier
  )

  data class Data(
    val me: Me
  ) : Query.Data

  data class Assets(
    val upgradeImgUrl: String?,
    val downgradeImgUrl: String?,
    val unlockBenefitsImgUrl: String?
  )

  data class CurrentTier(
    val name: String,
    val id: Int,
    val rank: Int,
    val paletteCode: String?,
    val assets: Assets,
    /**
     *  Only requested when the CB flow is enabled
     * */
    val isAllBenefitsClaimed: Boolean?,
    val numOfBenefitsInCurrentLevel: Int?
  )

  data class NextTier(
    val name: String,
    val id: Int
  )

  /**
   * All three fields are nullable, so callers must handle a reply with no state change or no tier.
   */
  data class MyTier(
    val tierStateChange: TierStateChangeEnum?,
    val currentTier: CurrentTier?,
    val nextTier: NextTier?
  )

  companion object {
    const val OPERATION_ID: String =
        "996e01df2e5ae46a873f01411c4f7857ecfb72e21df94a051a50be44fe61bd22"

    /**
     * ${'$'} puts a literal dollar sign into the string, so Kotlin does not treat $isCbFlowEnabled
     * as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query TierInitInfoQuery(${'$'}isCbFlowEnabled: Boolean!) { me { myTier(isProgressRequired: false, isStateChangeRequired: true) { tierStateChange currentTier { name id rank paletteCode assets { upgradeImgUrl downgradeImgUrl unlockBenefitsImgUrl } isAllBenefitsClaimed @include(if: ${'$'}isCbFlowEnabled) numOfBenefitsInCurrentLevel @include(if: ${'$'}isCbFlowEnabled) } nextTier { name id } } } }"

    const val OPERATION_NAME: String = "TierInitInfoQuery"
  }
}
