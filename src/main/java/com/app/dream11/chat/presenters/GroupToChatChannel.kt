/*
 * Widens a group chat channel to the general chat channel type and returns the same instance
 * unchanged.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IGroupChatChannel

internal object GroupToChatChannel : (IGroupChatChannel) -> IChatChannel {
    override fun invoke(groupChatChannel: IGroupChatChannel): IChatChannel =
        groupChatChannel
}
