package o

import com.alralin.ui.card.AddCardFragment
import com.alralin.ui.card.CardFlowArguments

/** CardActivity's page: the card form, for adding a card (flow 1) or saving one and paying with it (flow 2). */
object CardFragmentFactory {
    fun newInstance(base64Request: String, checksum: String) = AddCardFragment().apply {
        applyArguments(CardFlowArguments(1, base64Request, null, checksum))
    }

    fun newInstance(base64Request: String, checksum: String, requestCode: Int) = AddCardFragment().apply {
        applyArguments(CardFlowArguments(2, base64Request, requestCode, checksum))
    }

    /** The ACS check of a saved card starts from the same form, paying with the card that is entered again. */
    fun newInstance(base64Request: String, checksum: String, requestCode: Int, cardToken: String) =
        newInstance(base64Request, checksum, requestCode)
}
