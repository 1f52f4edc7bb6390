/*
 * Describes a GraphQL mutation that sends a whole phone book as one string variable and gets back
 * a single string field. Apollo calls serializeVariables to write phoneBook through the generated
 * variables adapter. It sends either the document or its ID, then parses the JSON reply with
 * adapter() into Data, using the selections rooted at rootField().
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.PhoneBookSyncV2Mutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.PhoneBookSyncV2Mutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.PhoneBookSyncV2MutationSelections

@Suppress("PropertyName", "unused", "RedundantVisibilityModifier")
public data class PhoneBookSyncV2Mutation(
  public val phoneBook: String,
) : Mutation<PhoneBookSyncV2Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This instance is passed so the adapter can read phoneBook, and withDefaultValues is
    // forwarded unchanged.
    PhoneBookSyncV2Mutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      PhoneBookSyncV2Mutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type. Its selections must
   * match Data, which holds only phoneBookSyncV2.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.app.dream11.core.service.graphql.api.type.Mutation.type).selections(PhoneBookSyncV2MutationSelections.__root).build()

  /**
   * Declared as a non-null String, the one scalar the document selects, with no sub-fields.
   */
  data class Data(public val phoneBookSyncV2: String) : Mutation.Data

  /**
   * These constants back id(), document() and name(). OPERATION_DOCUMENT is exposed through a
   * getter rather than declared const.
   */
  public companion object {
    /**
     * The GraphQL operation ID.
     */
    public const val OPERATION_ID: String =
        "cdcb8d6b47b1db191a0bcd9d96c6271d0b9f89797f3ca8b019b1d86ad48c53bb"

    /**
     * The GraphQL operation document, minified.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PhoneBookSyncV2(\$phoneBook: String!) { phoneBookSyncV2(phoneBook: \$phoneBook) }"

    /**
     * The name used to identify this GraphQL operation.
     */
    public const val OPERATION_NAME: String = "PhoneBookSyncV2"
  }
}
