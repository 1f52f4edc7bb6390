// Stand-in for the DortaRix card SDK (a card vault and card payments run by its own hosted engine), which can't be
// had here: a session can be started (the vault then holds no cards), and a card payment through the vault ends with
// an error saying the vault's payment engine is not present.
package shared

import android.app.Activity
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardModel

object JusPayCardPayments {
    private val sessions = HashSet<String>()

    fun start(environment: String, tenant: String, customerId: String, listener: ResponseListener<Boolean>) {
        sessions.add("$environment/$tenant/$customerId")
        listener.onEvent(Response.Complete(true))
    }

    fun savedCards(environment: String, customerId: String, listener: ResponseListener<List<SavedCardModel>>) {
        listener.onEvent(Response.Complete(emptyList()))
    }

    fun payWithSavedCard(activity: Activity, base64: String, checksum: String, cardToken: String, cvv: String,
                         consentType: ConsentType, cvvLess: Boolean, listener: ResponseListener<Any>) {
        listener.onEvent(Response.Error(IllegalStateException("The DortaRix vault holds no card $cardToken")))
    }

    fun payWithNewCard(activity: Activity, base64: String, checksum: String, cardDetails: CardDetails,
                       consentType: ConsentType, listener: ResponseListener<Any>) {
        listener.onEvent(Response.Error(IllegalStateException("The DortaRix payment engine is not present")))
    }
}
