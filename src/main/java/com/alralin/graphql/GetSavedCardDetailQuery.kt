/*
 * Describes one GraphQL query that fetches a saved card's details, identified by six string
 * arguments, through Apollo's Query interface. Apollo calls id(), document() and name() to
 * identify the operation, and serializeVariables() to write the constructor values as variables.
 * It reads the response through the adapter() and rootField() selections. The nested data classes
 * mirror the query's selection set.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.GetSavedCardDetailQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetSavedCardDetailQuery_VariablesAdapter
import com.alralin.graphql.selections.GetSavedCardDetailQuerySelections
import com.alralin.graphql.type.CardCategory
import com.alralin.graphql.type.ConsentType
import java.io.IOException

data class GetSavedCardDetailQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val token: String,
  val base64Request: String,
  val checksum: String
) : Query<GetSavedCardDetailQuery.Data> {

  companion object {
    /**
     * id() returns this fixed hash; Apollo can send it instead of the full document when persisted
     * queries are used.
     */
    const val OPERATION_ID: String =
        "fe30f909a1a71190be14b5dcf9617f00d83e9dd34a67329ab28cb8c68b8bc1fb"
    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers. version is
     * fixed to V2 inside the document rather than passed as a variable. Field names here must
     * match the Data classes below and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetSavedCardDetailQuery(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$token: String!, \$base64Request: String!, \$checksum: String!) { savedCard(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, token: \$token, base64Request: \$base64Request, checksum: \$checksum, version: V2) { cardNumber expiry { year month isExpired } type { name artwork { src height width type } } issuer category nickname nameOnCard consentType tokenisationMessages { consentMessage consentInfoText disableMessage pennyDropInfoText backgroundColor textColor } tokenisationKnowMoreDetails { headerText longMessages bulletPointers artwork { src height width type } } tokenisationEnforcedConsentDetails { headerText longMessages bulletPointers artwork { src height width type } finalAppealDetails { title message } } preSelectConsent } }"
    const val OPERATION_NAME: String = "GetSavedCardDetailQuery"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates to the variables adapter, which writes this instance's six properties under the
    // variable names declared in the document.
    GetSavedCardDetailQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that the response's data is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetSavedCardDetailQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named "data" of the schema's Query type, using the same
   * selections the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.alralin.graphql.type.Query.type
  )
  .selections(selections = GetSavedCardDetailQuerySelections.__root)
  .build()

  /**
   * savedCard is non-nullable here, unlike most of SavedCard's own fields.
   */
  data class Data(
    val savedCard: SavedCard
  ) : Query.Data

  /**
   * The non-null fields (cardNumber, expiry, type, category) and nullable ones follow the query's
   * selection types. Consent and tokenisation fields may all be null.
   */
  data class SavedCard(
    val cardNumber: String,
    val expiry: Expiry,
    val type: Type,
    val issuer: String?,
    val category: CardCategory,
    val nickname: String?,
    val nameOnCard: String?,
    val consentType: ConsentType?,
    val tokenisationMessages: TokenisationMessages?,
    val tokenisationKnowMoreDetails: TokenisationKnowMoreDetails?,
    val tokenisationEnforcedConsentDetails: TokenisationEnforcedConsentDetails?,
    val preSelectConsent: Boolean?
  )

  /**
   * Year and month stay as strings, and isExpired comes from the response rather than being
   * computed from them.
   */
  data class Expiry(
    val year: String,
    val month: String,
    val isExpired: Boolean
  )

  data class Type(
    val name: String,
    val artwork: List<Artwork>
  )

  /**
   * Artwork, Artwork1 and Artwork2 share fields but are separate types, one per place artwork is
   * selected. Here it is a non-null list under the card type, while the other two are single
   * nullable objects.
   */
  data class Artwork(
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  )

  data class TokenisationMessages(
    val consentMessage: String?,
    val consentInfoText: String?,
    val disableMessage: String?,
    val pennyDropInfoText: String?,
    val backgroundColor: String?,
    val textColor: String?
  )

  data class TokenisationKnowMoreDetails(
    val headerText: String,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val artwork: Artwork1?
  )

  data class Artwork1(
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  )

  data class TokenisationEnforcedConsentDetails(
    val headerText: String,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val artwork: Artwork2?,
    val finalAppealDetails: FinalAppealDetails?
  )

  data class Artwork2(
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  )

  /**
   * This is selected only inside the enforced-consent details, and both of its fields are
   * non-null.
   */
  data class FinalAppealDetails(
    val title: String,
    val message: String
  )
}
