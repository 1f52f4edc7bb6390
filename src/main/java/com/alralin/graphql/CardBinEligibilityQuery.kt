/*
 * Describes a single GraphQL query for card details and the Kotlin types its response is parsed
 * into. The six constructor properties are the query variables, and serializeVariables hands the
 * whole object to CardBinEligibilityQuery_VariablesAdapter to write them as JSON. adapter() parses
 * a response into Data with the matching response adapter. The nested data classes follow the
 * nesting of the selection set in OPERATION_DOCUMENT, one class per selected object. id(),
 * document() and name() return the companion's constants.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.CardBinEligibilityQuery_ResponseAdapter
import com.alralin.graphql.adapter.CardBinEligibilityQuery_VariablesAdapter
import com.alralin.graphql.selections.CardBinEligibilityQuerySelections
import com.alralin.graphql.type.BinDetailsPaymentFlow
import com.alralin.graphql.type.ConsentType
import java.io.IOException

/**
 * paymentFlow is the only optional variable. It defaults to Optional.Absent, which in Apollo is
 * kept apart from Optional.Present(null), an explicit null. The other five variables are non-null
 * Strings, matching the `String!` declarations in the document.
 */
data class CardBinEligibilityQuery(
  val merchantKey: String,
  val accountKey: String,
  val cardBin: String,
  val checksum: String,
  val base64Request: String,
  val paymentFlow: Optional<BinDetailsPaymentFlow> = Optional.Absent
) : Query<CardBinEligibilityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This passes the query itself as the value, so the adapter reads the variables from these
    // properties. withDefaultValues is forwarded as received.
    CardBinEligibilityQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object around the fields.
   */
  override fun adapter(): Adapter<Data> = CardBinEligibilityQuery_ResponseAdapter.Data.obj()

  /**
   * This builds the root field descriptor on the schema's Query type, using the prebuilt selection
   * tree CardBinEligibilityQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.alralin.graphql.type.Query.type
  )
      .selections(CardBinEligibilityQuerySelections.__root)
      .build()

  /**
   * This is null when the response has null for cardBinDetails, which the document's field type
   * allows.
   */
  data class Data(
    val cardBinDetails: CardBinDetails?
  ) : Query.Data

  /**
   * Only bin, type and issuer are non-null. Each other property is nullable and may be absent from
   * a given card's response.
   */
  data class CardBinDetails(
    val bin: String,
    val type: Type,
    val issuer: String,
    val health: Health?,
    val downHealthPolicy: DownHealthPolicy?,
    val supportsSubscription: Boolean?,
    val consentType: ConsentType?,
    val tokenisationMessages: TokenisationMessages?,
    val tokenisationKnowMoreDetails: TokenisationKnowMoreDetails?,
    val tokenisationEnforcedConsentDetails: TokenisationEnforcedConsentDetails?,
    val preSelectConsent: Boolean?
  )

  data class Type(
    val name: String,
    val cvvLength: List<Int>,
    val validLength: List<Int>,
    val artwork: List<Artwork>
  )

  data class Artwork(
    val src: String
  )

  data class Health(
    val message: String,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String,
    val backgroundColor: String
  )

  data class Icon(
    val src: String
  )

  data class DownHealthPolicy(
    val shouldBlock: Boolean?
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

  /**
   * Artwork1 and Artwork2 have the same fields but stay separate types, one per selection path:
   * know-more details and enforced-consent details.
   */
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

  data class FinalAppealDetails(
    val title: String,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "729c309ff5e5af486c1d256935c754ed1fbed07690ece25341e99559fff8174e"

    // This getter rebuilds the string on every access. `${'$'}` puts a literal dollar sign into
    // the raw string, so the text reads `$merchantKey` as GraphQL requires. Note that the cardBin
    // variable is sent as the field's `bin` argument.
    val OPERATION_DOCUMENT: String
      get() = """
        query CardBinEligibility(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}cardBin: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}paymentFlow: BinDetailsPaymentFlow) { cardBinDetails(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, bin: ${'$'}cardBin, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, paymentFlow: ${'$'}paymentFlow) { bin type { name cvvLength validLength artwork { src } } issuer health { message disablePayment icon { src } textColor backgroundColor } downHealthPolicy { shouldBlock } supportsSubscription consentType tokenisationMessages { consentMessage consentInfoText disableMessage pennyDropInfoText backgroundColor textColor } tokenisationKnowMoreDetails { headerText longMessages bulletPointers artwork { src height width type } } tokenisationEnforcedConsentDetails { headerText longMessages bulletPointers artwork { src height width type } finalAppealDetails { title message } } preSelectConsent } }
        """.trimIndent()

    // This must equal the operation name after `query` in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "CardBinEligibility"
  }
}
