/*
 * Describes a GraphQL query with no variables that fetches one seller type per sport. Apollo reads
 * id(), document() and name() to send it. adapter() decodes the reply into Data, and rootField()
 * links the root Query type to its selection tree. Because the class holds no state, equality
 * rests only on its type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.FetchCreatorTypeQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.selections.FetchCreatorTypeQuerySelections
import com.app.dream11.core.service.graphql.api.type.SellerType

class FetchCreatorTypeQuery : Query<FetchCreatorTypeQuery.Data> {
  /**
   * With no fields to compare, any two instances are equal; FetchCreatorTypeQuery() ==
   * FetchCreatorTypeQuery() is true, and hashCode uses the class hash to stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      FetchCreatorTypeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.app.dream11.core.service.graphql.api.type.Query.type)
      .selections(FetchCreatorTypeQuerySelections.__root)
      .build()

  // The query takes no variables, so nothing is written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * The list itself is nullable, so a null reply and an empty list are separate cases for callers.
   */
  data class Data(
    val getSellerType: List<GetSellerType>?
  ) : Query.Data

  data class GetSellerType(
    val sellerType: SellerType,
    val sportId: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "370de83e9bc17c2d7c91ee3fdf04e93a564968f5bb1f2b583b9d09bb87a713e9"

    val OPERATION_DOCUMENT: String
      get() =
          "query FetchCreatorTypeQuery { getSellerType { sellerType sportId } }"

    const val OPERATION_NAME: String = "FetchCreatorTypeQuery"
  }
}
