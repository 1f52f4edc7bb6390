package o

import com.app.dream11.chat.helpers.EventParam

/** The language that the user chose, as an event property. */
class UserSelectedLanguageParam(value: String) : EventParam(value) {
    companion object {
        const val KEY = "userSelectedLanguage"
    }
}
