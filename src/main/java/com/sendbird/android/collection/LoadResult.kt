package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

/** Result from loading messages */
internal class LoadResult constructor(
    /** List of loaded messages */
    _messages: List<BaseMessage> = listOf(),
    /** List of messages to upsert to list of sent messages */
    val upsertToSentMessages: List<BaseMessage> = listOf()
) {
    /**
     * toList() copies the given list, so later changes to the caller's list do not alter messages.
     */
    val messages: List<BaseMessage> = _messages.toList()
}
