package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.app.dream11.model.ErrorModel

/**
 * The suggested-people band at the end of a short chat list: how long the list is and whether to offer finding
 * contacts (when the contacts permission is not granted). What it shows is the recommended-profiles component's.
 */
class ChatListSuggestedPeopleVM(val callback: RecommendedProfileCallback) : BaseObservable() {
    val chatListSize = ObservableInt(0)
    val shouldShowFindContacts = ObservableBoolean(false)
}

/** What the recommended profiles report back to the chat list. */
interface RecommendedProfileCallback {
    fun onSuccess(message: String)

    fun onError(error: ErrorModel)

    fun showWarningMessage(message: String)
}
