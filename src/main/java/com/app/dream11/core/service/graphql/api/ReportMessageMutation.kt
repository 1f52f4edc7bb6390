/*
 * Describes a GraphQL mutation that reports one chat message, identified by channelUrl and
 * messageId, under a publisher and a numeric reason. An Apollo client combines the instance's
 * methods: name, id and document identify the operation, and serializeVariables passes this object
 * to a generated variables adapter that writes the request's JSON. adapter parses the response's
 * data into Data, and rootField gives the selection tree rooted at the schema's Mutation type. The
 * instance holds only its immutable constructor values.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.ReportMessageMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.ReportMessageMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.ReportMessageMutationSelections

data class ReportMessageMutation(
  val publisherId: Int,
  val reasonId: Int,
  val reason: Optional<String?> = Optional.Absent,
  val userComments: Optional<String?> = Optional.Absent,
  val channelUrl: String,
  val messageId: String
) : Mutation<ReportMessageMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    ReportMessageMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> =
      ReportMessageMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.app.dream11.core.service.graphql.api.type.Mutation.type
      )
      .selections(selections = ReportMessageMutationSelections.__root)
      .build()
  /**
   * reportMessage is non-null, matching the document's selection, but its message field may still
   * be null.
   */
  public data class Data(
    public val reportMessage: ReportMessage
  ) : Mutation.Data

  public data class ReportMessage(
    public val message: String?
  )
  public companion object {
    public const val OPERATION_ID: String =
        "1a27892f06765c0d5a2d33badce64353ccb69a2272faa4b00ca28d61a4e724c9"

    /**
     * A getter, so the text is built on each access; the escaped dollar signs keep Kotlin from
     * treating the GraphQL variable names as string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ReportMessageMutation(\$publisherId: Int!, \$reasonId: Int!, \$reason: String, \$userComments: String, \$channelUrl: String!, \$messageId: String!) { reportMessage(publisherId: \$publisherId, reasonId: \$reasonId, reason: \$reason, userComments: \$userComments, channelUrl: \$channelUrl, messageId: \$messageId) { message } }"

    public const val OPERATION_NAME: String = "ReportMessageMutation"
  }
}
