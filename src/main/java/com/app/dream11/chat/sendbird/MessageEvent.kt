package com.app.dream11.chat.sendbird

/** The steps of sending a message: pending at once, then sent or failed. */
enum class MessageEvent { PENDING, MESSAGE_SENT, ERROR }
