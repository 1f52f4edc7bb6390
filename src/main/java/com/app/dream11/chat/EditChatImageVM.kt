package com.app.dream11.chat

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The page that edits a picture before it is sent to a chat: the picture, the message typed with it, the page's
 * title, the chat's connection (sending waits for it) and whether the sending started; its buttons go to the handler.
 */
class EditChatImageVM(val handler: ImageEditHandler) {
    val image = ObservableField("")
    val message = ObservableField("")
    val screenTitle = ObservableField("")
    val connectionStatus = ObservableField<ConnectionEvent>()
    val fileSendingStarted = ObservableBoolean(false)

    fun getImagePath(): String = image.get().orEmpty()

    fun setImagePath(path: String) = image.set(path)

    fun setTypedMessage(text: String) = message.set(text)

    fun setTitle(text: String) = screenTitle.set(text)

    fun setConnectionStatus(event: ConnectionEvent) = connectionStatus.set(event)

    fun setFileSendingStarted(started: Boolean) = fileSendingStarted.set(started)

    /** Sending can start once the chat is connected and no sending started yet. */
    fun canSend(): Boolean = connectionStatus.get() != ConnectionEvent.CONNECTION_ERROR && !fileSendingStarted.get()
}

/** What the edit-picture page's buttons do. */
interface ImageEditHandler {
    fun onSendClick()

    fun onCancelClick()

    fun onRotateClick()
}
