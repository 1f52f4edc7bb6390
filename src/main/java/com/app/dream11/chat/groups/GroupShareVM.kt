package com.app.dream11.chat.groups

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.chat.interfaces.IChatChannel

/** A group's share page: the group, its invite link, and whether WhatsApp is there to share it on. */
class GroupShareVM(val handler: GroupShareHandler) {
    val isWhatsAppInstalled = ObservableBoolean(false)
    val groupName = ObservableField("")

    var group: IChatChannel? = null
        private set

    /** The group's invite link, once the group is loaded. */
    val groupUrl: String? get() = group?.invitationUrl

    fun setGroup(channel: IChatChannel) {
        group = channel
        groupName.set(channel.channelName)
    }

    /** What the page's buttons do. */
    interface GroupShareHandler {
        fun onCopyLinkClicked()

        fun onWhatsAppClicked()

        fun onMoreClicked()
    }
}
