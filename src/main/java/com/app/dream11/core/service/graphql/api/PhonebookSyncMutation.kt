/*
 * Describes a GraphQL mutation that uploads an optional list of phone numbers and receives
 * matching users as a list of edges. The variables adapter writes phoneNumber when
 * serializeVariables is called, and adapter() parses the reply into Data. The nested
 * PhoneBookSyncV1, Edge and Artwork classes mirror the selection set in OPERATION_DOCUMENT. The
 * Kotlin property phoneNumber is bound there to the server argument phoneBook, and the result
 * field is phoneBookSyncV1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.PhonebookSyncMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.PhonebookSyncMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.PhonebookSyncMutationSelections
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

@Suppress("PropertyName", "unused", "RedundantVisibilityModifier")
public data class PhonebookSyncMutation(
  public val phoneNumber: Optional<List<String>> = Optional.Absent,
) : Mutation<PhonebookSyncMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    PhonebookSyncMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      PhonebookSyncMutation_ResponseAdapter.Data.obj()

  /**
   * The root selections come from PhonebookSyncMutationSelections and must stay in step with the
   * nested data classes below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.app.dream11.core.service.graphql.api.type.Mutation.type).selections(PhonebookSyncMutationSelections.__root).build()

  /**
   * Nullable, so callers must handle a reply that carries no sync result at all.
   */
  data class Data(public val phoneBookSyncV1: PhoneBookSyncV1?) : Mutation.Data

  data class PhoneBookSyncV1(public val edges: List<Edge>)

  /**
   * Only id, myConnectionStatus and artwork are non-null. Every other user field may be null in
   * any single edge.
   */
  data class Edge(
    public val id: Int,
    public val isCurrentUser: Boolean?,
    public val mobileNumber: String?,
    public val teamName: String?,
    public val userGuid: String?,
    public val myConnectionStatus: MyConnectionStatus,
    public val userFullName: String?,
    public val artwork: List<Artwork>,
  )

  /**
   * Each artwork entry carries only a non-null src string, the one field selected inside artwork.
   */
  data class Artwork(public val src: String)

  public companion object {
    /**
     * The GraphQL operation ID.
     */
    public const val OPERATION_ID: String =
        "47f8e632bba4cac8c9c769dc8a1f2fb39b43484880f9b5efed668a804e74b503"

    /**
     * The GraphQL operation document, minified.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PhonebookSyncMutation(\$phoneNumber: [String!]) { phoneBookSyncV1(phoneBook: \$phoneNumber) { edges { id isCurrentUser mobileNumber teamName userGuid myConnectionStatus userFullName artwork { src } } } }"

    /**
     * The name used to identify this GraphQL operation.
     */
    public const val OPERATION_NAME: String = "PhonebookSyncMutation"
  }
}
