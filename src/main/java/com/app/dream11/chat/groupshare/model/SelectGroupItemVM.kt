package com.app.dream11.chat.groupshare.model

import com.app.dream11.chat.interfaces.IChatChannel
import common.ResourceProvider

/** A chat in the group picker: its name and picture; a tap picks it. */
class SelectGroupItemVM(
    private val chatChannel: IChatChannel,
    private val resourceProvider: ResourceProvider,
    private val listener: OnItemSelectedListener,
) {
    interface OnItemSelectedListener {
        fun onItemSelected(itemVM: SelectGroupItemVM)
    }

    fun getChatChannel(): IChatChannel = chatChannel

    val name: String get() = chatChannel.channelName

    val imageUrl: String? get() = chatChannel.channelProfileUrl

    fun onClicked() = listener.onItemSelected(this)
}
