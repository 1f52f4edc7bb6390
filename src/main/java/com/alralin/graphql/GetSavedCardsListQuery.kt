/*
 * Describes one GraphQL query that fetches a customer's saved cards for a merchant account and
 * amount. The query text, its id and its name come from companion constants. Variable writing is
 * handed to GetSavedCardsListQuery_VariablesAdapter and response reading to
 * GetSavedCardsListQuery_ResponseAdapter. The result is a tree of nested data classes: Data holds
 * SavedCard entries, each with Expiry, Type (with Artwork), and optional Health (with Icon).
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Query.Instrument as QueryData
import com.alralin.graphql.adapter.GetSavedCardsListQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetSavedCardsListQuery_VariablesAdapter
import com.alralin.graphql.selections.GetSavedCardsListQuerySelections
import com.alralin.graphql.type.CardCategory
import o.InstrumentAction as obj
import o.MediaSessionCompatCallbackCallbackHandler as CustomScalarAdapters
import o.fromQueueItem as JsonWriter
import o.onRewind as CompiledField
import o.onRewind.getEntries as CompiledFieldBuilder
import o.setSessionActivity as Adapter

/**
 * Each constructor property feeds one non-null variable of the document, and $amount is declared
 * Float! there, matching the Double.
 */
data class GetSavedCardsListQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val amount: Double,
  val base64Request: String,
  val checksum: String
) : Query<GetSavedCardsListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The adapter is given this instance, so it reads all six properties itself.
    GetSavedCardsListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetSavedCardsListQuery_ResponseAdapter.Data.obj()

  /**
   * The root "data" field of type Query takes its selections from
   * GetSavedCardsListQuerySelections.__root rather than from OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledFieldBuilder("data",
      com.alralin.graphql.type.Query.type)
      .InstrumentAction(GetSavedCardsListQuerySelections.__root)
      .Instrument()

  /**
   * savedCards is non-null, so an empty result still arrives as a list.
   */
  data class Data(val savedCards: List<SavedCard>) : QueryData

  data class SavedCard(
    val cardNumber: String,
    val category: CardCategory,
    val token: String,
    val expiry: Expiry,
    val issuer: String?,
    val type: Type,
    val nickname: String?,
    val nameOnCard: String?,
    val isAvailable: Boolean?,
    val errorMessage: String?,
    val promotionText: String?,
    val health: Health?
  )

  data class Expiry(
    val year: String,
    val month: String,
    val isExpired: Boolean
  )

  data class Type(
    val name: String,
    val artwork: List<Artwork>
  )

  data class Artwork(val src: String)

  data class Health(
    val message: String,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String,
    val backgroundColor: String
  )

  data class Icon(
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "2b255478a273b1bb4f5951e60b926fa42ac43784413eb166adb068da92395375"

    /**
     * paymentFlow: normal and version: V2 are literals in the text, so no constructor value can
     * change them. ${'$'} puts a literal dollar sign into the raw string without starting a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = """query GetSavedCardsList(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}amount: Float!, ${'$'}base64Request: String!, ${'$'}checksum: String!) { savedCards(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, amount: ${'$'}amount, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, paymentFlow: normal, version: V2) { cardNumber category token expiry { year month isExpired } issuer type { name artwork { src } } nickname nameOnCard isAvailable errorMessage promotionText health { message disablePayment icon { src height width type } textColor backgroundColor } } }"""

    /**
     * Matches the operation name GetSavedCardsList declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetSavedCardsList"
  }
}
