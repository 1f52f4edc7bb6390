package com.app.dream11.chat.viewmodels

import com.app.dream11.chat.ContestContent

/** What the chat window's input bar asks of its window. */
interface IChatInputBarHandler {
    fun onUserMessageTyping(typedText: String)
    fun onSendTextMessageRequested(message: String, openGraphObject: ContestContent?)
    fun onAddImageClick()
    fun onAddGIFClick()
    fun onCreateContestClick()
}
