package com.app.dream11.chat.helpers

/** What a channel's message collection reports: messages filled in (a gap closed, or changes caught up). */
enum class ChatEvent { MESSAGE_FILL }
