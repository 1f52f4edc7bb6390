/*
 * Starts a card payment over the payments GraphQL API, either with a saved card's token and CVV or
 * with new card details that the same mutation also saves. Both classes get their fields from the
 * base64 request through authOf and send one mutation through PaymentsGraphQL.observe. They then
 * pass deliver the listener plus a selector that picks the url out of the mutation's result.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.api.PayAndSaveCardMutation
import com.alralin.graphql.api.PayWithCardMutation
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.network.PaymentsGraphQL
import com.alralin.network.authOf
import com.alralin.network.deliver
import com.alralin.network.graphqlCustomer
import com.alralin.network.postPaymentUrl
import com.apollographql.apollo.api.Input
import com.alralin.graphql.type.ConsentType as GraphQLConsentType

/** A payment with a saved card (its token and CVV); the listener gets the bank page to load. */
class SavedCardPayment(private val base64Request: String, private val checksum: String, private val cvv: String,
                       private val cardToken: String, private val consentType: ConsentType) {
    /**
     * Each call decodes the request again and builds a new mutation; no state is kept between
     * calls.
     */
    fun pay(listener: ResponseListener<String>) {
        val auth = authOf(base64Request)
        // The arguments are positional, so their order must match PayWithCardMutation's
        // constructor. The app's consent enum is matched to the GraphQL enum by constant name
        // through safeValueOf, then wrapped with Input.fromNullable.
        PaymentsGraphQL.observe(PayWithCardMutation(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(), auth.orderNumber,
            cardToken, auth.amount, cvv, checksum, base64Request, postPaymentUrl(),
            Input.fromNullable(GraphQLConsentType.safeValueOf(consentType.name)))).deliver(listener) { it.payWithCardToken.url }
    }
}

/** A payment with a new card, saved with the payment server as it pays; the listener gets the bank page to load. */
class NewCardPayment(private val base64Request: String, private val checksum: String, private val card: CardDetails,
                     private val consentType: ConsentType) {
    fun pay(listener: ResponseListener<String>) {
        val auth = authOf(base64Request)
        // The positional arguments must stay in PayAndSaveCardMutation's order. The save flag is
        // true for every consent except NONE. The card number keeps only its digits, so "4111
        // 1111-1111 1111" becomes "4111111111111111". Expiry year and month are sent as plain
        // toString, so month 3 is "3", not "03".
        PaymentsGraphQL.observe(PayAndSaveCardMutation(auth.graphqlCustomer(), card.holderName, auth.orderNumber, auth.amount,
            card.cvc, checksum, base64Request, postPaymentUrl(), Input.fromNullable(consentType != ConsentType.NONE),
            auth.accountKey, auth.merchantKey, card.cardNumber.filter { it.isDigit() }, "",
            CardExpiryInput(card.expiryYear.toString(), card.expiryMonth.toString()),
            Input.fromNullable(GraphQLConsentType.safeValueOf(consentType.name)))).deliver(listener) { it.payAndSaveCard.url }
    }
}
