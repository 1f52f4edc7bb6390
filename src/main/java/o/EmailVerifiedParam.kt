package o

import com.app.dream11.chat.helpers.EventParam

/** Whether the user's e-mail is verified (1) or not (0), as an event property. */
class EmailVerifiedParam(value: Int) : EventParam(value) {
    companion object {
        const val KEY = "cardType"
    }
}
