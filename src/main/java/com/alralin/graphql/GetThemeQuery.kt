/*
 * Describes the getTheme GraphQL query for an Apollo client. The constructor values become the
 * query's variables, which the variables adapter writes out. The response adapter parses the reply
 * into Data, which holds an optional Theme with colors, a brand name and a Logo.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.GetThemeQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetThemeQuery_VariablesAdapter
import com.alralin.graphql.selections.GetThemeQuerySelections

data class GetThemeQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val base64Request: Optional<String?> = Optional.Absent,
  val checksum: String,
) : Query<GetThemeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetThemeQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetThemeQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema's Query type with the generated selections to give the field tree of this
   * operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.alralin.graphql.type.Query.type,
  )
    .selections(selections = GetThemeQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String = "f78120e01fddca8ac8b93bc403e3ed8ddd582e6ec862f58b61eae856bc94dcc5"

    // Version is fixed to V2 as a literal rather than a variable, and only the six theme fields
    // mirrored by Theme and Logo are requested.
    val OPERATION_DOCUMENT: String
      get() = "query getTheme(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$base64Request: String, \$checksum: String!) { theme(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, base64Request: \$base64Request, checksum: \$checksum, version: V2) { logo { src } headerColor headerTextColor brandName buttonPrimaryColor buttonPrimaryTextColor } }"

    const val OPERATION_NAME: String = "getTheme"
  }

  data class Data(
    val theme: Theme?,
  ) : Query.Data

  data class Theme(
    val logo: Logo?,
    val headerColor: String?,
    val headerTextColor: String?,
    val brandName: String?,
    val buttonPrimaryColor: String?,
    val buttonPrimaryTextColor: String?,
  )

  /**
   * src is non-null, yet the whole Logo may be null within Theme.
   */
  data class Logo(
    val src: String,
  )
}
