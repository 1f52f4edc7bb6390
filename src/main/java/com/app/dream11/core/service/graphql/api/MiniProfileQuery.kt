/*
 * Defines a GraphQL query through Apollo that fetches one user's mini profile by integer id.
 * Apollo calls serializeVariables to write the id variable and sends the document text or the
 * operation id. It then decodes the JSON response with the adapter into Data, which holds a User
 * and its nested data classes. rootField describes the same selection set from the generated
 * selections, rooted at the schema's Query type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.MiniProfileQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.MiniProfileQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.MiniProfileQuerySelections
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatType
import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * As a data class, two queries with equal id compare equal; id is the only variable, sent as the
 * non-null Int $id.
 */
data class MiniProfileQuery(
  val id: Int
) : Query<MiniProfileQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is delegated to the generated variables adapter, and withNulls is passed through
   * unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    scalarTypeAdapters: CustomScalarAdapters,
    withNulls: Boolean
  ): Unit = MiniProfileQuery_VariablesAdapter.serializeVariables(writer, this, scalarTypeAdapters,
      withNulls)

  /**
   * obj() wraps the generated Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MiniProfileQuery_ResponseAdapter.Data.obj()

  // Root type is the schema's generated Query type, not the Apollo Query interface
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.app.dream11.core.service.graphql.api.type.Query.type
  ).selections(MiniProfileQuerySelections.__root).build()

  /**
   * The single root field user is declared non-null here, unlike most fields of User.
   */
  data class Data(
    val user: User
  ) : Query.Data

  /**
   * Fetch a user by Id
   */
  data class User(
    val id: Int,
    val userGuid: String?,
    val userType: UserType?,
    val userFullName: String?,
    /**
     * Get the location of user
     */
    val userLocation: String?,
    val teamName: String?,
    val name: String?,
    val profilePic: List<ProfilePic?>?,
    val officialTick: List<OfficialTick?>?,
    val skillScoreTotal: SkillScoreTotal?,
    val isMobileVerified: Boolean,
    /**
     * Relationship status between users
     */
    val relationStatus: MyConnectionStatus?,
    val careerStats: List<CareerStat?>?,
    val channelInfo: ChannelInfo?
  )

  data class ProfilePic(
    val src: String
  )

  data class OfficialTick(
    val src: String
  )

  data class SkillScoreTotal(
    val totalScore: Int?
  )

  /**
   * Each field is non-null, although the careerStats list and its entries may be null.
   */
  data class CareerStat(
    val statName: String,
    val statType: StatType,
    val opp: String
  )

  data class ChannelInfo(
    val channelUrl: String,
    val customType: ChannelCustomType
  )

  companion object {
    /**
     * Returned by id() as a fixed identifier for the operation.
     */
    const val OPERATION_ID: String =
        "6cf47665ee1c134583bdb07b8584aea112675b4e8acabad5b531d99025d11837"

    /**
     * Field names here must match the data classes and selections, since the adapters parse the
     * response by them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MiniProfileQuery(\$id: Int!) { user(id: \$id) { id userGuid userType userFullName userLocation teamName name profilePic { src } officialTick { src } skillScoreTotal { totalScore } isMobileVerified relationStatus careerStats { statName statType opp } channelInfo { channelUrl customType } } }"

    /**
     * Returned by name(); it matches the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MiniProfileQuery"
  }
}
