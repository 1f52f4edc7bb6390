package o

import com.app.dream11.chat.helpers.EventParam

/** Whether the user allows SMS notifications (1) or not (0), as an event property. */
class SmsCheckedParam(value: Int) : EventParam(value) {
    companion object {
        const val KEY = "isSMSChecked"
    }
}
