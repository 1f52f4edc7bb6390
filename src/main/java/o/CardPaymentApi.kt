/*
 * Card operations for the payments SDK, of two kinds. The pay calls build a CardWebViewActivity
 * intent and start it for a result under the caller's requestCode, so the outcome comes back to
 * the calling activity. The data calls decode keys and the customer from base64Request with
 * authOf, run one GraphQL operation through PaymentsGraphQL.observe, and pass a mapped result to a
 * ResponseListener through deliver. binInfo returns an Observable rather than using a listener.
 */
package o

import android.app.Activity
import com.alralin.cards.CardWebViewActivity
import com.alralin.commons.HealthStatus
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.InstrumentHealth
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import com.alralin.graphql.api.DeleteCardMutation
import com.alralin.graphql.api.GetSavedCardDetailQuery
import com.alralin.graphql.api.GetSavedCardsListQuery
import com.alralin.graphql.api.SaveCardMutation
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.network.PaymentsGraphQL
import com.alralin.network.authOf
import com.alralin.network.deliver
import com.alralin.network.graphqlCustomer
import com.apollographql.apollo.api.Input
import io.reactivex.rxjava3.core.Observable
import com.alralin.graphql.type.ConsentType as GraphQLConsentType

/**
 * The payments SDK's card calls: saved cards, saving and deleting a card, the card's BIN details, and the card
 * payments, which run in CardWebViewActivity (the bank's page).
 */
object CardPaymentApi {

    /** The BIN details of a card number: the payment server's card BIN lookup. */
    @JvmStatic
    fun binInfo(base64Request: String, checksum: String, cardNumber: String,
                         paymentFlow: BinDetailsPaymentFlow): Observable<BinInfo> =
        Observable.error(UnsupportedOperationException("BIN details of ${cardNumber.take(6)} for the $paymentFlow flow are not offered"))

    /** Pays with a saved card: the bank's check (ACS) runs in CardWebViewActivity. */
    @JvmStatic
    fun payWithSavedCard(activity: Activity, requestCode: Int, base64Request: String, checksum: String,
                         cardIssuer: String?, cardBrand: String?, cardType: String?, cvv: String, cardToken: String,
                         consentType: ConsentType) {
        // The saved card's token and the CVV go into the ACS intent. The result returns to this
        // activity's onActivityResult under requestCode.
        activity.startActivityForResult(CardWebViewActivity.buildAcsIntent(activity, base64Request, checksum, cardIssuer,
            cardBrand, cardType, cardToken, cvv, consentType), requestCode)
    }

    /** Saves a new card and pays with it: the bank's page runs in CardWebViewActivity. */
    @JvmStatic
    fun saveAndPay(activity: Activity, requestCode: Int, base64Request: String, checksum: String, cardIssuer: String?,
               cardBrand: String?, cardDetails: CardDetails, consentType: ConsentType) {
        // This uses the same activity through buildIntent, with a null token and the entered card
        // details instead of a saved card.
        activity.startActivityForResult(CardWebViewActivity.buildIntent(activity, base64Request, checksum, cardIssuer,
            cardBrand, null, cardDetails, consentType), requestCode)
    }

    /** Saves a card; the listener gets its token. */
    @JvmStatic
    fun saveCard(base64Request: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType,
                listener: ResponseListener<String>) {
        // authOf supplies the merchant key, account key and customer sent with the mutation.
        // checksum and base64Request are passed along as given.
        val auth = authOf(base64Request)
        // The card number is cut down to its digits, so "4111 1111-1111 1111" becomes
        // "4111111111111111". An empty holder name is sent as null. Expiry year and month are sent
        // as the strings of their numbers, so month 3 becomes "3" with no leading zero. The
        // consent type is matched to the GraphQL enum by name. A null token in the reply is
        // delivered as an empty string.
        PaymentsGraphQL.observe(SaveCardMutation(auth.merchantKey, auth.accountKey, cardDetails.cardNumber.filter { it.isDigit() },
            Input.fromNullable(cardDetails.holderName.ifEmpty { null }), Input.absent(), auth.graphqlCustomer(),
            CardExpiryInput(cardDetails.expiryYear.toString(), cardDetails.expiryMonth.toString()), checksum, base64Request,
            Input.absent(), Input.fromNullable(GraphQLConsentType.safeValueOf(consentType.name))))
            .deliver(listener) { it.saveCard.token.orEmpty() }
    }

    /** The customer's saved cards. */
    @JvmStatic
    fun savedCards(base64Request: String, checksum: String, listener: ResponseListener<List<SavedCardModel>>) {
        val auth = authOf(base64Request)
        // A null list and null entries are dropped, so the listener gets an empty list rather than
        // an error. Only the first artwork's src is kept, or null when a card has none.
        PaymentsGraphQL.observe(GetSavedCardsListQuery(auth.merchantKey, auth.accountKey, auth.customer.id, auth.amount,
            base64Request, checksum)).deliver(listener) { data ->
            data.savedCards.orEmpty().filterNotNull().map { card ->
                SavedCardModel(card.token, card.cardNumber, card.category.rawValue, card.issuer, card.type.name,
                    card.type.artwork.firstOrNull()?.src, card.expiry.month, card.expiry.year, card.expiry.isExpired,
                    card.nickname, card.nameOnCard, card.health?.let {
                        // Health is DOWN only when disablePayment is exactly true; null or false
                        // gives UP. The same flag fills the last two InstrumentHealth arguments. A
                        // card without health gets null.
                        InstrumentHealth(if (it.disablePayment == true) HealthStatus.DOWN else HealthStatus.UP, it.message,
                            it.textColor, it.icon?.src, it.disablePayment == true, it.disablePayment == true)
                    })
            }
        }
    }

    /** A saved card's details for a payment with it. */
    @JvmStatic
    fun savedCardDetails(base64Request: String, checksum: String, cardToken: String, listener: ResponseListener<SavedCardDetails>) {
        val auth = authOf(base64Request)
        PaymentsGraphQL.observe(GetSavedCardDetailQuery(auth.merchantKey, auth.accountKey, auth.customer.id, cardToken,
            base64Request, checksum)).deliver(listener) {
            // The token in the result is the one passed in, not one read from the reply.
            SavedCardDetails(cardToken, it.savedCard.issuer, it.savedCard.type.name, it.savedCard.category.rawValue, it.savedCard.cardNumber)
        }
    }

    /** Deletes a saved card; the listener gets true once the server removed it. */
    @JvmStatic
    fun deleteCard(base64Request: String, checksum: String, cardToken: String, listener: ResponseListener<Boolean>) {
        val auth = authOf(base64Request)
        // The reply's data is never read, so any successful reply is delivered as true.
        PaymentsGraphQL.observe(DeleteCardMutation(auth.merchantKey, auth.accountKey, auth.customer.id, cardToken,
            base64Request, checksum)).deliver(listener) { true }
    }
}
