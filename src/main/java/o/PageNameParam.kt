package o

import com.app.dream11.chat.helpers.EventParam

/** The page that an event came from, as an event property. */
class PageNameParam(value: String) : EventParam(value) {
    companion object {
        const val KEY = "pageName"
    }
}
