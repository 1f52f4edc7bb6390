/*
 * Describes a GraphQL query that fetches the reasons a user can pick when reporting abuse on a
 * given entity type, for the Apollo runtime to send and parse. The variables adapter writes the
 * required entityType, and adapter() reads the reply into Data, a nullable list of
 * ReportAbuseReason rows.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.GetReportAbuseReasonsQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.GetReportAbuseReasonsQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.GetReportAbuseReasonsQuerySelections
import com.app.dream11.core.service.graphql.api.type.EntityType

data class GetReportAbuseReasonsQuery(
  val entityType: EntityType
) : Query<GetReportAbuseReasonsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    GetReportAbuseReasonsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> = GetReportAbuseReasonsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.app.dream11.core.service.graphql.api.type.Query.type)
      .selections(GetReportAbuseReasonsQuerySelections.__root).build()

  data class Data(
    val reportAbuseReasons: List<ReportAbuseReason>?
  ) : Query.Data

  data class ReportAbuseReason(
    val reason: String?,
    val id: Int?,
    val entityType: EntityType?,
    val shortDescription: String?,
    val descriptionHeader: String?,
    val descriptionContent: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "36333c8c02ddc1b4743dc4ae2def6762167293e69d5697fe5e4c388b7750d4ec"

    val OPERATION_DOCUMENT: String =
        "query GetReportAbuseReasons(\$entityType: EntityType!) { reportAbuseReasons(entityType: \$entityType) { reason id entityType shortDescription descriptionHeader descriptionContent } }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT, which differs from the class name
     * by lacking the Query suffix.
     */
    const val OPERATION_NAME: String = "GetReportAbuseReasons"
  }
}
