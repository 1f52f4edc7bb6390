package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.SavedCardModel
import shared.JusPayCardPayments

/** The customer's cards in the DortaRix card vault. */
object SavedCardsLoader {
    @JvmStatic
    fun load(environment: String, customerId: String, listener: ResponseListener<List<SavedCardModel>>) =
        JusPayCardPayments.savedCards(environment, customerId, listener)
}
