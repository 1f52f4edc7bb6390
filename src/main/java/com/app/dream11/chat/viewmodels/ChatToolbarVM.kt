package com.app.dream11.chat.viewmodels

import androidx.databinding.ObservableField

/** The one-to-one window's toolbar: who the chat is with, a line about them, and its buttons. */
class ChatToolbarVM(
    title: String,
    subtitle: String,
    pic: String,
    val isMinimizeButtonVisible: Boolean,
    val handler: Handler,
    val shouldShowMenu: Boolean,
) {
    val chatTitle = ObservableField(title)
    val subtitle = ObservableField(subtitle)
    val chatPic = ObservableField(pic)

    val onToolbarClicked = { handler.onToolBarClick() }
    val onMenuClicked = { handler.onMenuItemClicked() }
    val onMinimizeClicked = { handler.onMinimizeClick() }
    val onBackClicked = { handler.onBackClicked() }

    interface Handler {
        fun onToolBarClick()
        fun onMenuItemClicked()
        fun onMinimizeClick()
        fun onBackClicked()
    }
}
