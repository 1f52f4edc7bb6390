package com.app.dream11.chat.reaction

/** The chat window's side of the reactions sheet: the user took their reaction back from a message. */
interface IReactionBottomSheetListener {
    fun removeReaction(messageId: Long, key: String)
}

/** The reactions sheet's side of its tabs: a reaction was taken back (with the count left), or the sheet is to close. */
interface IChatReactionBottomSheetListener {
    fun removeReaction(key: String, count: Int)
    fun dismissBottomSheet()
}
