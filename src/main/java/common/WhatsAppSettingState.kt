package common

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/** What the WhatsApp alerts page shows: whether the alerts are on, and what the backend said of the last change. */
class WhatsAppSettingState(subscribed: Boolean, private val onChange: (Boolean) -> Unit) {
    val subscribed = ObservableBoolean(subscribed)
    val message = ObservableField<String>()

    /** The user turned the alerts on or off. */
    fun onSubscribedChanged(subscribed: Boolean) {
        if (subscribed != this.subscribed.get()) onChange(subscribed)
    }
}
