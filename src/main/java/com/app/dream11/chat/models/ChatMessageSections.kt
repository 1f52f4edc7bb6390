package com.app.dream11.chat.models

import com.app.dream11.chat.viewmodels.ChatMessageVM

import o.MessageSection
import o.MessageSectionMap

/** The chat window's messages of one day. */
typealias ChatMessageSection = MessageSection<ChatMessageSectionKey, ChatMessageVM>

/** The chat window's messages, by day. */
typealias ChatMessageSections = MessageSectionMap<ChatMessageSectionKey, ChatMessageVM>
