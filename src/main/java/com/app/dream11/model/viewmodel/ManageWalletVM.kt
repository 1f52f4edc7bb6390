package com.app.dream11.model.viewmodel

import androidx.databinding.BaseObservable

/**
 * The manage-wallet page: the linked wallet (its name is the page's title) and whether the unlink confirmation shows.
 * Changes go to the page by their binding ids (TITLE, SHOW_ALERT_DIALOG).
 */
class ManageWalletVM(private val handler: Handler) : BaseObservable() {
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(TITLE)
        }

    var walletType: String = ""

    var showAlertDialog: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(SHOW_ALERT_DIALOG)
        }

    /** Unlink: asks the user to confirm. */
    fun onUnlinkClicked() = handler.onUnlinkClicked()

    interface Handler {
        fun onUnlinkClicked()
    }

    companion object {
        const val SHOW_ALERT_DIALOG = 404
        const val TITLE = 499
    }
}
