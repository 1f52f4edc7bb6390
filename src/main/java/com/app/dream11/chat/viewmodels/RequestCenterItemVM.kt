/*
 * Backs one chat request card for data binding: it exposes the channel's name, cover picture and
 * formatted last-message time, and forwards taps to an optional RequestHandler. Assigning group
 * calls notifyChange, so every binding re-reads. Two one-shot flags let profile and card tracking
 * fire at most once per item, and only for the first two positions.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import common.PerformanceParams as ExtraSession
import o.RelativeDateFormatter

class RequestCenterItemVM(
    chatChannel: IChatChannel,
    handler: RequestHandler? = null,

    val cardWidth: Int? = null,
    val index: Int = 0,
    val performanceCommonParams: ExtraSession? = null,
    val eventName: String = "",
    val isTrackerEnabled: Boolean = false,
) :
    BaseObservable() {

    var lastMessage: IMessage? = chatChannel.lastMessage
        private set(value) {
            field = value
            // refresh the bindings that show the last message
            notifyPropertyChanged(43)
            notifyPropertyChanged(44)
        }

    val coverPic: String
        get() = group.channelProfileUrl

    var isFlagEventTriggered: Boolean = false
    var isCardEventTriggered: Boolean = false

    /**
     * Built once at construction with a 1-based position, so index 0 gives a suffix of 1.
     */
    val profileContentDescription = "Profile_Picture_Component_${index + 1}"
    val cardContentDescription = "Request_Card_Component_${index + 1}"

    /**
     * Returns true only on the first call with tracking enabled and index 0 or 1. The flag is set
     * even for later positions, so index 3 returns false on this call and every later one.
     */
    fun enableProfileTracker(): Boolean {
        if (!isFlagEventTriggered && isTrackerEnabled) {
            isFlagEventTriggered = true
            if (index < 2) {
                return true
            }
        }
        return false
    }

    /**
     * Same one-shot rule as enableProfileTracker, but with its own flag, so the card and profile
     * events are tracked separately.
     */
    fun enableCardTracker(): Boolean {
        if (!isCardEventTriggered && isTrackerEnabled) {
            isCardEventTriggered = true
            if (index < 2) {
                return true
            }
        }
        return false
    }

    /**
     * These lambdas read group when tapped, so they use the current channel. With no handler, they
     * do nothing.
     */
    val requestClick: () -> Unit = {
        handler?.onRequestClicked(group.channelUrl)
    }
    val requestAcceptClick: () -> Unit = {
        handler?.onRequestAcceptClicked(this)
    }
    val requestRejectClick: () -> Unit = {
        handler?.onRequestRejectClicked(this)
    }

    @Bindable
    fun getGroupName(): String? {
        return group.channelName
    }

    @Bindable
    fun getLastMessageText(): String? {
        return lastMessage?.message
    }

    @Bindable
    fun getLastMessageTime(): String {
        // Empty when there is no last message or it has no timestamp.
        return lastMessage?.messageTimestamp?.let { RelativeDateFormatter.formatListTime(it) } ?: ""
    }

    var group: IChatChannel = chatChannel
        get() = field
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Only onRequestClicked must be implemented, because accept and reject default to doing
     * nothing.
     */
    interface RequestHandler {
        fun onRequestClicked(groupID: String)
        fun onRequestAcceptClicked(item: RequestCenterItemVM) {
        }

        fun onRequestRejectClicked(item: RequestCenterItemVM) {
        }
    }
}
