/*
 * Runs one GraphQL mutation that sends a single required integer argument and reads back a
 * nullable result holding a message and a status. The Apollo runtime writes the variables through
 * serializeVariables, sends the text from document() under the name from name(), and parses the
 * reply with adapter() into Data. rootField() supplies the selection tree rooted at the mutation
 * type. The identifier, document and name are all companion constants, so an instance carries only
 * secondUserId.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.UnblockMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.UnblockMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.UnblockMutationSelections
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.Mutation as MutationType

/**
 * UnblockMutation(
 *   secondUserId = secondUserId
 * )
 */
data class UnblockMutation(
  val secondUserId: Int
) : Mutation<UnblockMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance so the generated adapter can read secondUserId, and forwards
    // withDefaultValues unchanged.
    UnblockMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so the response's data object is read into a Data
   * instance.
   */
  public override fun adapter(): Adapter<Data> = UnblockMutation_ResponseAdapter.Data.obj()

  /**
   * A new CompiledField is built on every call; the name data and the mutation root type anchor
   * the selections for the response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationType.type
  ).selections(UnblockMutationSelections.__root).build()

  /**
   * unblock is nullable, so callers must handle a response where the field comes back null.
   */
  public data class Data(
    public val unblock: Unblock?
  ) : Mutation.Data

  public data class Unblock(
    public val message: String,
    public val status: MyConnectionStatus
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ed2dadeca217d851c6566fa5b2a5e5834ba44910c5b553c2aaf05934fa0d6a37"

    /**
     * The getter rebuilds the string on each read, and ${'$'} emits a literal dollar sign so
     * $secondUserId stays a GraphQL variable instead of Kotlin interpolation; it is declared Int!,
     * matching the non-null Int property.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UnblockMutation(${'$'}secondUserId: Int!) { unblock(secondUserId: ${'$'}secondUserId) { message status } }"

    public const val OPERATION_NAME: String = "UnblockMutation"
  }
}
