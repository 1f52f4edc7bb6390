package com.app.dream11.chat.models

/** Where a message stands for its sender: sent, still pending, or failed (MessageRequestStateKt maps the SDK's status). */
enum class ChatMessageState { SENT, PENDING, FAILED }
