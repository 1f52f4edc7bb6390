package com.app.dream11.chat.groups

import androidx.databinding.ObservableInt
import common.ResourceProvider

/**
 * A chat in the groups sheet (customType 1 a group, 3 a one-to-one chat). Two rows are the same chat when their
 * channel is (the contest's chats and the user's groups are matched so).
 */
class GroupBottomSheetItemVM(
    val channelName: String,
    val channelUrl: String,
    val coverUrl: String?,
    val customType: Int,
    val handler: Handler,
    val resourceProvider: ResourceProvider,
    val memberCount: Int = 0,
    unreadMessageCount: Int = 0,
    val isPushEnabled: Boolean = true,
) {
    val unreadCount = ObservableInt(unreadMessageCount)

    fun hideUnReadCount() = unreadCount.set(0)

    fun onClicked() = handler.onItemClicked(this)

    override fun equals(other: Any?): Boolean = other is GroupBottomSheetItemVM && other.channelUrl == channelUrl

    override fun hashCode(): Int = channelUrl.hashCode()

    interface Handler {
        fun onItemClicked(itemVM: GroupBottomSheetItemVM)
    }
}
