package com.app.dream11.chat.viewmodels

import common.PhoneBookContact

/**
 * A row of the contacts tab: a contact on the app (their name in the phone, team name and picture), picked or not; or,
 * without a contact, the shell row after the search's results, whose refresh asks for the contacts to be synced.
 */
class ContactListItemVM(
    val contact: PhoneBookContact?,
    val isShell: Boolean,
    val handler: ContactSelectionHandler?,
    val refreshListener: ContactListRefreshListener?,
) : BaseSelectedContactVM() {
    override val userId: Int = contact?.userId ?: 0
    val name: String? = contact?.getDisplayName()
    val teamName: String? = contact?.teamName
    val dream11ProfilePic: String = contact?.getContactImage().orEmpty()

    val onClick: () -> Unit = { handler?.onItemClicked(this) }

    val onRefresh: () -> Unit = { refreshListener?.onRefreshClicked() }

    interface ContactListRefreshListener {
        fun onRefreshClicked()
    }
}
