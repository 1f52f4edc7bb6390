package o

import com.alralin.commons.AuthModel
import com.alralin.commons.cards.SavedCardDetails

/** The saved card a payment of this process is being made with, per customer, until the payment ends. */
object CardDetailsCache {
    private val details = HashMap<String, SavedCardDetails>()
    private val tokens = HashMap<String, String>()

    @Synchronized
    fun storeCardDetails(authModel: AuthModel, cardDetails: SavedCardDetails) {
        details[authModel.customer.id] = cardDetails
    }

    @Synchronized
    fun storeCardToken(authModel: AuthModel, cardToken: String) {
        tokens[authModel.customer.id] = cardToken
    }

    @Synchronized
    fun cardDetails(authModel: AuthModel): SavedCardDetails? = details[authModel.customer.id]

    @Synchronized
    fun cardToken(authModel: AuthModel): String? = tokens[authModel.customer.id]
}
