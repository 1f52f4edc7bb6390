/*
 * Describes a GraphQL query that fetches one page of a block list, chosen by pageNo, for an Apollo
 * client to send. The client takes the id, text and name from the companion. It writes pageNo
 * through the variables adapter and parses the reply with the response adapter into Data. Data
 * holds a BlockList made of Edge rows and a PageInfo.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.BlockListQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.BlockListQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.BlockListQuerySelections
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException

public data class BlockListQuery(
  public val pageNo: Int,
) : Query<BlockListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    BlockListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaults)
  }

  override fun adapter(): Adapter<Data> = BlockListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.app.dream11.core.service.graphql.api.type.Query.type).selections(BlockListQuerySelections.__root).build()

  /**
   * blockList may be null as a whole, but when it is present its edges list is non-null and may be
   * empty.
   */
  public data class Data(
    public val blockList: BlockList?,
  ) : Query.Data

  public data class BlockList(
    public val edges: List<Edge>,
    public val pageInfo: PageInfo?,
  )

  /**
   * Only id and teamName are required in each row. The picture URL, userGuid and connection status
   * may each be null.
   */
  public data class Edge(
    public val id: Int,
    public val teamName: String,
    public val profilePicUrl: String?,
    public val userGuid: String?,
    public val connectionStatus: MyConnectionStatus?,
  )

  /**
   * Both neighbours are nullable Int page numbers, the same type as the pageNo variable, so a
   * caller can pass nextPage back in as pageNo to request the following page.
   */
  public data class PageInfo(
    public val previousPage: Int?,
    public val nextPage: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "64c810b73b04bf6c6d448a6e50be8b7c83c51bf28b551a00126dc82ca8b66aee"

    public const val OPERATION_NAME: String = "BlockListQuery"

    /**
     * This text is assembled from string pieces on each read. Its edges and pageInfo selections
     * list exactly the properties of Edge and PageInfo, in the same order.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query BlockListQuery(" +
        "\$pageNo: Int!" +
        ") { blockList(pageNo: \$pageNo) { edges { id teamName profilePicUrl userGuid connectionStatus } pageInfo { previousPage nextPage } } }"
  }
}
