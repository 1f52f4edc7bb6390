package common

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The app wallet page: the wallet's balance and state, the amount to add to it, and its actions (the wallets to link
 * or pay with, as view events of the page).
 */
class AlraLinViewModel(private val handler: Handler) {
    val balance = ObservableField<String>("")
    val message = ObservableField<String>("")
    val amount = ObservableField<String>("")
    val isLinked = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)

    fun onAddClicked() = handler.onAddClicked()

    fun onBackClicked() = handler.onBackClicked()

    interface Handler {
        fun onAddClicked()

        fun onBackClicked()
    }
}
