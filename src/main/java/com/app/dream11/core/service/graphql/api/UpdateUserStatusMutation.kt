/*
 * Runs one GraphQL mutation that sends a channel URL, a status enum value and an optional user id,
 * and reads back a success flag with a message. The flow matches the other operations:
 * serializeVariables writes the arguments, document() and name() give the request text and name,
 * and adapter() parses the reply into Data. rootField() supplies the selection tree rooted at the
 * mutation type. secondUserId defaults to Optional.Absent, so callers may build the mutation with
 * only the two required arguments.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.UpdateUserStatusMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.UpdateUserStatusMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.UpdateUserStatusMutationSelections
import com.app.dream11.core.service.graphql.api.type.StatusType
import com.app.dream11.core.service.graphql.api.type.Mutation as MutationType

/**
 * ```
 * UpdateUserStatusMutation(
 *   channelUrl = channelUrl,
 *   statusType = statusType,
 *   secondUserId = secondUserId
 * )
 * ```
 */
data class UpdateUserStatusMutation(
  val channelUrl: String,
  val statusType: StatusType,
  val secondUserId: Optional<Int> = Optional.Absent
) : Mutation<UpdateUserStatusMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // In Apollo, an Absent secondUserId is left out of the variables JSON. The document allows
    // this because $secondUserId is declared as a nullable Int, while channelUrl and statusType
    // are always written.
    UpdateUserStatusMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = UpdateUserStatusMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationType.type
  ).selections(UpdateUserStatusMutationSelections.__root).build()

  /**
   * updateUserStatus is nullable, so a null field in the response reaches callers as
   * Data(updateUserStatus = null).
   */
  public data class Data(
    public val updateUserStatus: UpdateUserStatus?
  ) : Mutation.Data

  /**
   * success and message are non-null here even though the object that wraps them may be absent.
   */
  public data class UpdateUserStatus(
    public val success: Boolean,
    public val message: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "a1c3eb75331d01e000ab5960d3834d76edc4b3c8d1aebc3a86e4c486b66a2a9b"

    /**
     * The Kotlin types match this declaration: String! and StatusType! are plain properties, and
     * the nullable Int is the Optional property. ${'$'} produces the literal dollar signs of the
     * GraphQL variables.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserStatusMutation(${'$'}channelUrl: String!, ${'$'}statusType: StatusType!, ${'$'}secondUserId: Int) { updateUserStatus(channelUrl: ${'$'}channelUrl, statusType: ${'$'}statusType, secondUserId: ${'$'}secondUserId) { success message } }"

    public const val OPERATION_NAME: String = "UpdateUserStatusMutation"
  }
}
