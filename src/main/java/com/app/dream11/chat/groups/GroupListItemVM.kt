package com.app.dream11.chat.groups

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt
import com.app.dream11.chat.interfaces.IChatChannel

/** A row of the groups list: one chat (group or direct) with its name, last message and unread count; a tap goes to the list's handler. */
class GroupListItemVM(chatChannel: IChatChannel, private val handler: GroupListVM.GroupListHandler?) : BaseObservable() {

    /** The chat; a new one (its new message) refreshes the row. */
    var group: IChatChannel = chatChannel
        set(value) {
            field = value
            unreadCount.set(value.unreadMessageCount)
            notifyChange()
        }

    val unreadCount = ObservableInt(chatChannel.unreadMessageCount)

    val name: String get() = group.channelName.orEmpty()

    val lastMessageText: String get() = group.lastMessage?.message.orEmpty()

    fun onItemClicked() {
        handler?.onGroupItemClicked(this)
    }

    fun resetUnreadCount() {
        unreadCount.set(0)
        group.markMessagesAsRead()
    }
}
