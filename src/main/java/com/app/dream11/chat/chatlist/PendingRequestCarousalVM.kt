package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.app.dream11.model.ErrorModel

/**
 * The pending-request carousel at the top of the chat list: whether the list below has chats, and a refresh
 * request (its count goes up) that the carousel answers by loading the user's pending chat requests again.
 */
class PendingRequestCarousalVM(val callback: PendingRequestCallback) : BaseObservable() {
    val chatListFilled = ObservableBoolean(false)
    val refreshRequests = ObservableInt(0)

    fun refreshPendingRequest() = refreshRequests.set(refreshRequests.get() + 1)
}

/** What the pending-request carousel reports back to the chat list. */
interface PendingRequestCallback {
    fun showHideProgressBar(show: Boolean)

    fun showErrorMessage(error: ErrorModel)
}
