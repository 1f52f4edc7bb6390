/*
 * Describes a GraphQL operation that asks for recommended user profiles, optionally limited in
 * count and scoped to a screen, for the Apollo runtime to send and parse. The runtime reads id,
 * document and name to build the request and calls serializeVariables to write limit and screen.
 * It then parses the reply with adapter() into Data, whose RecommendedUsers carries the
 * GRecommendedProfile fragment fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.GetRecommendedProfileQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.GetRecommendedProfileQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.app.dream11.core.service.graphql.api.selections.GetRecommendedProfileQuerySelections
import com.app.dream11.core.service.graphql.api.type.ScreenEnum

data class GetRecommendedProfileQuery(
  val limit: Optional<Int?> = Optional.Absent,
  val screen: Optional<ScreenEnum?> = Optional.Absent
) : Query<GetRecommendedProfileQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    GetRecommendedProfileQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> = GetRecommendedProfileQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection tree at the schema Query type, using the generated selections for
   * this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.app.dream11.core.service.graphql.api.type.Query.type)
      .selections(GetRecommendedProfileQuerySelections.__root).build()

  data class Data(
    val recommendedUsers: RecommendedUsers?
  ) : Query.Data

  /**
   * Holds __typename beside the fragment because the document selects both on recommendedUsers and
   * spreads GRecommendedProfile into it.
   */
  data class RecommendedUsers(
    val __typename: String,
    val gRecommendedProfile: GRecommendedProfile
  )

  companion object {
    val OPERATION_DOCUMENT: String =
        "query GetRecommendedProfileQuery(\$limit: Int, \$screen: screenEnum) { recommendedUsers(limit: \$limit, screen: \$screen) { __typename ...GRecommendedProfile } }  fragment GRecommendedProfile on RecommendedUsers { __typename edges { __typename id userGuid teamName profilePic { __typename src } officialTick { src } userType connectionStatus reason skillScoreTotal { totalScore } channelInfo { channelUrl customType } } index totalCount }"

    /**
     * Identifier that id() returns, kept beside the document it names.
     */
    const val OPERATION_ID: String =
        "a17f95f6bed9b28dbb65ebdbaf541f667f594d6cac1d3a190bdc9ff2b7f7ca96"

    const val OPERATION_NAME: String = "GetRecommendedProfileQuery"
  }
}
