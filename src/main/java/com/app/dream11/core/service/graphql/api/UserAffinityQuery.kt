/*
 * Runs one GraphQL query that fetches two root fields in a single request: a list of sport and
 * site id pairs, and optionally a user type value. The Boolean shouldCallUserType is sent as a
 * variable that feeds an @include directive on the second field. The runtime writes the variables
 * with serializeVariables, sends document() under name(), and parses the reply into Data through
 * adapter(). rootField() roots the selections at the query type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.UserAffinityQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.UserAffinityQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.UserAffinityQuerySelections
import com.app.dream11.core.service.graphql.api.type.GHUserType
import com.app.dream11.core.service.graphql.api.type.Query as QueryType

/**
 * UserAffinityQuery(
 *   shouldCallUserType = shouldCallUserType
 * )
 */
data class UserAffinityQuery(
  val shouldCallUserType: Boolean
) : Query<UserAffinityQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance so the adapter can write shouldCallUserType, which is always required
    // by the Boolean! declaration.
    UserAffinityQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = UserAffinityQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  ).selections(UserAffinityQuerySelections.__root).build()

  public data class Data(
    public val getUserAffinity: List<GetUserAffinity>,
    public val getGHUserType: GetGHUserType?
  ) : Query.Data

  /**
   * Each list element carries two non-null Int ids.
   */
  public data class GetUserAffinity(
    public val sportId: Int,
    public val siteId: Int,
  )

  public data class GetGHUserType(
    public val ghUserType: GHUserType
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ca4b8874f2e4d621b42929fe67b2065ea52aea57e600b3e41e05d10955959009"

    public val OPERATION_DOCUMENT: String
      get() = "query UserAffinityQuery(${'$'}shouldCallUserType: Boolean!) { getUserAffinity { sportId siteId } getGHUserType @include(if: ${'$'}shouldCallUserType) { ghUserType } }"

    public const val OPERATION_NAME: String = "UserAffinityQuery"
  }
}
