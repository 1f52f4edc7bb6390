/*
 * Describes a GraphQL mutation that blocks another user, identified by the numeric secondUserId,
 * for an Apollo client to send. The client takes the id, text and name from the companion. It
 * writes secondUserId through the variables adapter and parses the reply with the response adapter
 * into Data, which holds a BlockV2 result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.BlockMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.BlockMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.BlockMutationSelections
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException

public data class BlockMutation(
  public val secondUserId: Int,
) : Mutation<BlockMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    BlockMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaults)
  }

  override fun adapter(): Adapter<Data> = BlockMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.app.dream11.core.service.graphql.api.type.Mutation.type).selections(BlockMutationSelections.__root).build()

  /**
   * blockV2 itself is nullable, so a caller must handle a missing result even though both of its
   * fields are required.
   */
  public data class Data(
    public val blockV2: BlockV2?,
  ) : Mutation.Data

  /**
   * status uses the same MyConnectionStatus type as the connectionStatus field of block list
   * edges, so both can be compared directly.
   */
  public data class BlockV2(
    public val message: String,
    public val status: MyConnectionStatus,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7e42248925e9eb43d3847c81b6366ed5b20c61e60a06275b0ee70e855954bae8"

    public const val OPERATION_NAME: String = "BlockMutation"

    /**
     * This text is built on each read, and its selection asks for exactly message and status, the
     * two fields BlockV2 carries.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation BlockMutation(" +
        "\$secondUserId: Int!" +
        ") { blockV2(secondUserId: \$secondUserId) { message status } }"
  }
}
