package com.app.dream11.chat.groups

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/** The groups entry's model: the unread messages of the user's groups, the bar's state, the contest's mapped chat. */
class GroupsEntryVM {
    @JvmField val totalUnreadCount = ObservableInt(0)
    @JvmField val chatBarExpanded = ObservableBoolean(true)
    @JvmField val contestChatName = ObservableField<String>()
    @JvmField val contestChatUrl = ObservableField<String>()
}
