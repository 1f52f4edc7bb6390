/*
 * Describes one GraphQL mutation that saves a card and returns a token, for the Apollo runtime.
 * The client writes the constructor's properties as variables through serializeVariables, sends
 * the id, name and document from the companion object, and parses the reply with adapter() into
 * Data holding one SaveCard. rootField supplies the same selection set against the Mutation root
 * type.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.SaveCardMutation_ResponseAdapter
import com.alralin.graphql.adapter.SaveCardMutation_VariablesAdapter
import com.alralin.graphql.selections.SaveCardMutationSelections
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer

data class SaveCardMutation(
  val merchantKey: String,
  val accountKey: String,
  val cardNumber: String,
  val nameOnCard: Optional<String?> = Optional.Absent,
  val nickname: Optional<String?> = Optional.Absent,
  val customer: Customer,
  val expiry: CardExpiryInput,
  val checksum: String,
  val base64Request: String,
  val landingSource: Optional<String?> = Optional.Absent,
  val consentType: Optional<ConsentType?> = Optional.Absent
) : Mutation<SaveCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    // The adapter receives this whole instance, so every constructor property is available to it,
    // and withDefaults passes through unchanged.
    SaveCardMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaults)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response's top-level object.
   */
  override fun adapter(): Adapter<Data> = SaveCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.alralin.graphql.type.Mutation.type
    )
        .selections(SaveCardMutationSelections.__root)
        .build()
  }

  data class Data(
    val saveCard: SaveCard
  ) : Mutation.Data

  data class SaveCard(
    val token: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "9ab26203184d95706769ace897fec5e3a3b0e65bb5c91bcf114e9fba2de73ef2"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation SaveCardMutation(\$merchantKey: String!, \$accountKey: String!, \$cardNumber: String!, \$nameOnCard: String, \$nickname: String, \$customer: Customer!, \$expiry: CardExpiryInput!, \$checksum: String!, \$base64Request: String!, \$landingSource: String, \$consentType: ConsentType) { saveCard(merchantKey: \$merchantKey, accountKey: \$accountKey, cardNumber: \$cardNumber, nameOnCard: \$nameOnCard, nickname: \$nickname, customer: \$customer, expiry: \$expiry, checksum: \$checksum, base64Request: \$base64Request, landingSource: \$landingSource, consentType: \$consentType, version: V2) { token } }"

    const val OPERATION_NAME: String = "SaveCardMutation"
  }
}
