package com.app.dream11.chat.models

/** A chat's kind, as the chat's channels and the JavaScript app name it. */
enum class ChatType {
    GROUP_CHAT,
    DM,
}
