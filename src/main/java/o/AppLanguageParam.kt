package o

import com.app.dream11.chat.helpers.EventParam

/** The app's language, as an event property. */
class AppLanguageParam(value: String) : EventParam(value) {
    companion object {
        const val KEY = "appDefaultLanguage"
    }
}
