package com.app.dream11.chat.reaction

/** The reactions sheet's page: its Cancel. */
interface IReactionBottomSheetHandler {
    fun onCancelClicked()
}

/** A row of a reaction's users: message the user, take one's own reaction back, open the user's profile. */
interface IChatReactionUserItemHandler {
    fun onMessageCTAClicked(itemVM: ChatReactionUserItemVM)

    fun onTapToRemoveClicked(itemVM: ChatReactionUserItemVM)

    fun onProfileClicked(userID: Int?)
}
