/*
 * Describes a GraphQL query, run through Apollo, that asks the server for a customer's saved cards
 * in a given payment flow and models the reply as nested immutable data classes. The constructor
 * values are the query variables: serializeVariables hands this instance to the generated
 * variables adapter, which writes them as JSON for the request. The reply is read back through
 * adapter() into Data, a list of SavedCardsV2 with nested expiry, card type, health and
 * tokenisation details. rootField describes the same selection tree against the schema's Query
 * type.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.FetchSavedCardsV2Query_ResponseAdapter
import com.alralin.graphql.adapter.FetchSavedCardsV2Query_VariablesAdapter
import com.alralin.graphql.selections.FetchSavedCardsV2QuerySelections
import com.alralin.graphql.type.CardCategory
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.PaymentFlow
import com.alralin.graphql.type.ValidationVersion
import java.io.IOException

/**
 * Each property maps to one non-null variable in OPERATION_DOCUMENT; amount is a Double because
 * the document types it Float!. Renaming or adding one means changing the document and the
 * variables adapter too.
 */
data class FetchSavedCardsV2Query(
  val customerId: String,
  val paymentFlow: PaymentFlow,
  val amount: Double,
  val checksum: String,
  val accountKey: String,
  val merchantKey: String,
  val base64Request: String,
  val version: ValidationVersion
) : Query<FetchSavedCardsV2Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Field names and order live in the generated adapter, and an IOException from the writer
    // reaches the caller.
    FetchSavedCardsV2Query_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = FetchSavedCardsV2Query_ResponseAdapter.Data.obj()

  /**
   * The children come from the generated selections object, not from parsing OPERATION_DOCUMENT,
   * so both must describe the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.alralin.graphql.type.Query.type
        )
        .selections(selections = FetchSavedCardsV2QuerySelections.__root)
        .build()

  /**
   * An empty list means the customer has no saved cards.
   */
  data class Data(
    val savedCardsV2: List<SavedCardsV2>
  ) : Query.Data

  /**
   * expiry and type are always present, while health, consentType and the tokenisation objects are
   * nullable.
   */
  data class SavedCardsV2(
    val cardNumber: String,
    val category: CardCategory,
    val token: String,
    val expiry: Expiry,
    val issuer: String?,
    val type: Type,
    val isCvvLess: Boolean?,
    val nameOnCard: String?,
    val isAvailable: Boolean?,
    val errorMessage: String?,
    val promotionText: String?,
    val health: Health?,
    val tokenisationMessages: TokenisationMessages?,
    val consentType: ConsentType?,
    val tokenisationKnowMoreDetails: TokenisationKnowMoreDetails?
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

  data class Health(
    val message: String,
    val disablePayment: Boolean?,
    val textColor: String,
    val icon: Icon?
  )

  data class TokenisationMessages(
    val consentMessage: String?,
    val consentInfoText: String?,
    val disableMessage: String?,
    val pennyDropInfoText: String?
  )

  data class TokenisationKnowMoreDetails(
    val headerText: String,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val artwork: Artwork1?
  )

  data class Artwork(
    val src: String
  )

  /**
   * It has the same shape as Artwork but is a separate type for
   * tokenisationKnowMoreDetails.artwork, a single nullable object, whereas type.artwork is a list.
   */
  data class Artwork1(
    val src: String
  )

  data class Icon(
    val src: String
  )

  companion object {
    const val OPERATION_ID: String =
        "6d86ec5fbf77874e33959290fced0bdcaa191f2246458ca1b6405d2f654fc6a5"

    /**
     * Each $ is escaped so Kotlin keeps it as a GraphQL variable marker rather than treating it as
     * a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query fetchSavedCardsV2(\$customerId: String!, \$paymentFlow: PaymentFlow!, \$amount: Float!, \$checksum: String!, \$accountKey: String!, \$merchantKey: String!, \$base64Request: String!, \$version: ValidationVersion!) { savedCardsV2(amount: \$amount, checksum: \$checksum, accountKey: \$accountKey, merchantKey: \$merchantKey, base64Request: \$base64Request, customerId: \$customerId, paymentFlow: \$paymentFlow, version: \$version) { cardNumber category token expiry { year month isExpired } issuer type { name artwork { src } } isCvvLess nameOnCard isAvailable errorMessage promotionText health { message disablePayment textColor icon { src } } tokenisationMessages { consentMessage consentInfoText disableMessage pennyDropInfoText } consentType tokenisationKnowMoreDetails { headerText longMessages bulletPointers artwork { src } } } }"

    /**
     * Matches the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "fetchSavedCardsV2"
  }
}
