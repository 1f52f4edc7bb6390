package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11.ui.databinding.wrapWithField
import io.reactivex.Observable
import android.view.View.OnKeyListener

class ChatWindowInputBarVM(
    private val shouldShowGifOption: Boolean,
    isConnectionEstablished: Observable<Boolean>,
    var chatInputBarHandler: IChatInputBarHandler? = null,
    val editTextKeyListener: OnKeyListener? = null
) : BaseObservable() {

    val currentUrlPreview = ObservableField<UrlPreviewVM>()
    val currentReplyToMessage = RxObservableField<ReplyToMessageVM?>()

    /**
     * Mirrors the connection state: file sending is enabled while connected
     */
    val isFileSendingEnabled = RxObservableField(isConnectionEstablished.map { it })

    /**
     * Hide the CTA text when edit text has input focus
     */
    val challengeCTATextVisibility = ObservableBoolean(true)

    /**
     * Initialized straight into the backing field, so the setter does not run during construction;
     * typingTextField is declared later and would not exist yet. Later assignments go through the
     * setter.
     */
    var typedText: String = ""
        @Bindable get
        set(value) {
            field = value
            // binding id of typedText
            notifyPropertyChanged(85)

            // send typing state
            typingTextField.set(field)
            // Whitespace-only input is reported as "".
            chatInputBarHandler?.onUserMessageTyping(field.trim())
        }

    /**
     * Sends the trimmed text and current preview, then clears typedText through the setter.
     * Clearing also resets typingTextField and reports "" as typing state, which turns sending off
     * again.
     */
    val onSendButtonClicked = {
        chatInputBarHandler?.let { handler ->
            handler.onSendTextMessageRequested(
                typedText.trim(),
                currentUrlPreview.get()?.urlPreview
            )
        }

        // clear typed text in UI
        typedText = ""
    }

    val onAddImageClicked = {
        chatInputBarHandler?.onAddImageClick()
    }

    // gif
    val onAddGifClicked = {
        chatInputBarHandler?.onAddGIFClick()
    }

    val onCreateContestClicked = {
        chatInputBarHandler?.onCreateContestClick()
    }

    /**
     * Observable copy of typedText used to derive the enabled states
     *
     * @see isMessageSendingEnabled
     */
    private val typingTextField = RxObservableField(initialValue = typedText)

    /**
     * [emit true if [isConnectionEstablished] is true & message is not blank]
     */
    val isMessageSendingEnabled = Observable.combineLatest<Boolean, String, Boolean>(
        isConnectionEstablished,
        typingTextField.asObservable()
    ) { isConnected, typedMessage ->
        typedMessage.isNotBlank() && isConnected
    }.wrapWithField()

    /**
     * Added to handle enable/disable of GIF button in chat
     */
    val isInputReplyPreviewVisible = false.wrapWithField()

    /**
     * [emit true if [shouldShowGifOption] is true and
     * [isConnectionEstablished] is true &
     * [isInputReplyPreviewVisible] is false &
     * [typedMessage] is empty]
     */
    val isGifEnabled = Observable.combineLatest<String, Boolean, Boolean, Boolean>(
        typingTextField.asObservable(),
        isInputReplyPreviewVisible.asObservable(),
        isConnectionEstablished
    ) { typedMessage, isReplyPreviewVisible, isConnected ->
        typedMessage.isEmpty() && !isReplyPreviewVisible && isConnected && shouldShowGifOption
    }.wrapWithField()

    /**
     * Handles cancel button in reply bar
     */
    fun resetReplyMessage() {
        // Clearing the reply hides the preview, so GIF can be enabled again if the text is empty
        // and the connection is up.
        currentReplyToMessage.set(null)
        isInputReplyPreviewVisible.set(false)
    }

    /**
     * Show/hide CTA text when user taps on edit text with virtual keyboard
     */
    fun onMessageTextFocusChanged(isFocused: Boolean) {
        // The CTA stays hidden after focus is lost while text remains, e.g. "hi".
        challengeCTATextVisibility.set(!isFocused && typedText.isEmpty())
    }
}
