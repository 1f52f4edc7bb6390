/*
 * Describes the GraphQL query that fetches payment sections for the given merchant, account and
 * customer, along with the typed result model it is parsed into. The five constructor values are
 * sent as the query's variables through the variables adapter. id(), document() and name() give
 * the operation's identity and text. adapter() and rootField() tell the client how to turn the
 * response into a tree that runs Data, then PaymentSection, then PaymentType, then options,
 * actions and health. Every class declares only val properties, and the file holds no mutable
 * state.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Query.Instrument as QueryData
import com.alralin.graphql.adapter.PaymentSectionsQuery_ResponseAdapter
import com.alralin.graphql.adapter.PaymentSectionsQuery_VariablesAdapter
import com.alralin.graphql.selections.PaymentSectionsQuerySelections
import com.alralin.graphql.type.BankType
import com.alralin.graphql.type.CardCategory
import com.alralin.graphql.type.PaymentInstrumentTypes
import com.alralin.graphql.type.ViewType
import o.MediaSessionCompat1 as AdapterUtils
import o.onRewind as Field
import o.fromQueueItem as InputFieldWriter
import o.setSessionActivity as ResponseAdapter
import o.MediaSessionCompatCallbackCallbackHandler as ScalarTypeAdapters

/**
 * Each constructor property maps one to one onto a non-null String variable of the same name in
 * OPERATION_DOCUMENT, so renaming one without updating the document and the variables adapter
 * breaks serialization.
 */
data class PaymentSectionsQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val checksum: String,
  val base64Request: String
) : Query<PaymentSectionsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID from the companion object, so this value is the same for every
   * instance whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, which writes the five properties, and forwards
   * the withDefaultValues flag unchanged.
   */
  override fun serializeVariables(
    writer: InputFieldWriter,
    customScalarAdapters: ScalarTypeAdapters,
    withDefaultValues: Boolean
  ) = PaymentSectionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * Wraps the generated Data response adapter, so parsing fills Data and every nested class below
   * it.
   */
  override fun adapter(): ResponseAdapter<Data> =
      AdapterUtils.InstrumentAction(PaymentSectionsQuery_ResponseAdapter.Data, false, 1)

  /**
   * Builds the root field named "data" on the schema's Query type and attaches the selection set
   * from PaymentSectionsQuerySelections.__root, which should match the fields written in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): Field = Field.getEntries(
    "data",
    com.alralin.graphql.type.Query.type
  )
  .InstrumentAction(PaymentSectionsQuerySelections.__root)
  .Instrument()

  /**
   * A null paymentSections is distinct from an empty list, because the field is declared nullable.
   */
  data class Data(
    val paymentSections: List<PaymentSection>?
  ) : QueryData

  data class PaymentSection(
    val title: String,
    val paymentTypes: List<PaymentType>?
  )

  /**
   * Options and actions are nullable lists, so callers must handle null as well as empty. The
   * health field here holds the payment-type-level health block, which is separate from the
   * per-option health classes.
   */
  data class PaymentType(
    val type: PaymentInstrumentTypes,
    val displayName: String,
    val description: String?,
    val icon: Icon,
    val isAvailable: Boolean,
    val errorMessage: String?,
    val promotionText: String?,
    val options: List<Option>?,
    val actions: List<Action>?,
    val health: Health3?,
    val viewType: ViewType?,
    val numberOfOptionsToDisplay: Int?
  )

  /**
   * Holds the payment type's icon, which selects src, height, width and type. Icon4 and Icon5
   * select only src, because the document asks for less on actions and health.
   */
  data class Icon(
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  )

  /**
   * __typename is always present. The four branch fields mirror the inline fragments on
   * CardDetails, NetbankingBanks, WalletDetails and UPIDetails, and each is nullable.
   */
  data class Option(
    val __typename: String,
    /**
     * Card details
     */
    val onCardDetails: OnCardDetails?,
    /**
     * Bank details
     */
    val onNetbankingBanks: OnNetbankingBanks?,
    /**
     * Wallet details
     */
    val onWalletDetails: OnWalletDetails?,
    /**
     * UPI details
     */
    val onUPIDetails: OnUPIDetails?
  )

  /**
   * Every field except type is nullable, so a missing displayName or isAvailable arrives as null
   * rather than a default.
   */
  data class Action(
    val type: String,
    val displayName: String?,
    val icon: Icon4?,
    val isAvailable: Boolean?,
    val errorMessage: String?,
    val promotionText: String?
  )

  data class Icon4(
    val src: String
  )

  /**
   * Shares its shape with Health, Health1 and Health2, but stays a separate class because it
   * belongs to the payment-type selection and not to an option branch.
   */
  data class Health3(
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon5?,
    val textColor: String,
    val backgroundColor: String
  )

  data class Icon5(
    val src: String
  )

  /**
   * Card details
   */
  data class OnCardDetails(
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

  /**
   * validLength and cvvLength are lists of allowed lengths rather than single values, and artwork
   * is non-null here, unlike the artwork of the other branches.
   */
  data class Type(
    val name: String,
    val pattern: String,
    val validLength: List<Int>,
    val cvvLength: List<Int>,
    val artwork: List<Artwork>
  )

  data class Artwork(
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  )

  data class Health(
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon1?,
    val textColor: String,
    val backgroundColor: String
  )

  data class Icon1(
    val src: String
  )

  /**
   * Bank details
   */
  data class OnNetbankingBanks(
    val name: String,
    val code: String,
    val bankType: BankType,
    val artwork: Artwork1?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?
  )

  /**
   * Bank artwork selects the full src, height, width and type set, whereas wallet and UPI artwork
   * select only src.
   */
  data class Artwork1(
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  )

  /**
   * Wallet details
   */
  data class OnWalletDetails(
    val name: String,
    val code: String,
    val artwork: Artwork2?,
    val isLinkable: Boolean?,
    val isRechargeable: Boolean?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?,
    val health: Health1?
  )

  data class Artwork2(
    val src: String
  )

  data class Health1(
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon2?,
    val textColor: String,
    val backgroundColor: String
  )

  data class Icon2(
    val src: String
  )

  /**
   * UPI details
   */
  data class OnUPIDetails(
    val name: String,
    val code: String,
    val artwork: Artwork3?,
    val appName: String?,
    val vpa: String?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?,
    val health: Health2?
  )

  data class Artwork3(
    val src: String
  )

  data class Health2(
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon3?,
    val textColor: String,
    val backgroundColor: String
  )

  data class Icon3(
    val src: String
  )

  companion object {
    const val OPERATION_ID: String =
        "06c74d9912e906a7ba603452465bed5b1de9ebf6505517f9820233ab472549a2"

    // The query hard-codes paymentFlow: normal and version: V2 as literal arguments, so those
    // values never pass through the variables adapter. Every selection written here must agree
    // with the data classes above.
    val OPERATION_DOCUMENT: String
      get() = "query PaymentSections(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$checksum: String!, \$base64Request: String!) { paymentSections(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, checksum: \$checksum, base64Request: \$base64Request, paymentFlow: normal, version: V2) { title paymentTypes { type displayName description icon { src height width type } isAvailable errorMessage promotionText options { __typename ... on CardDetails { cardNumber category token expiry { year month isExpired } issuer type { name pattern validLength cvvLength artwork { src height width type } } nickname nameOnCard isAvailable errorMessage promotionText health { disablePayment message icon { src } textColor backgroundColor } } ... on NetbankingBanks { name code bankType artwork { src height width type } errorMessage isAvailable promotionText } ... on WalletDetails { name code artwork { src } isLinkable isRechargeable errorMessage isAvailable promotionText health { disablePayment message icon { src } textColor backgroundColor } } ... on UPIDetails { name code artwork { src } appName vpa errorMessage isAvailable promotionText health { disablePayment message icon { src } textColor backgroundColor } } } actions { type displayName icon { src } isAvailable errorMessage promotionText } health { disablePayment message icon { src } textColor backgroundColor } viewType numberOfOptionsToDisplay } } }"

    // Returned by name(), and it matches the operation name written in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "PaymentSections"
  }
}
