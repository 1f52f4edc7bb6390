package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.app.dream11.R
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.presenters.TaggedViewEventHandler
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import common.ResourceProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import o.RelativeDateFormatter

/**
 * A row of the chat list: one channel (group or DM) with its name, last message, time, unread count and who is
 * typing. Once the row is shown, a group's leaderboard band (queryObservable) or a DM's head-to-head band
 * (dmQueryObservable) is fetched, when the list shows that band.
 */
class ChatListItemVM(
    chatChannel: IChatChannel,
    private val listener: ChatListItemListener?,
    private val resourceProvider: ResourceProvider,
    private val shouldShowH2HBand: Boolean,
    private val shouldShowGLBand: Boolean,
    private val queryObservable: ((String) -> Observable<ChannelCardDataQuery.Data>)? = null,
    private val dmQueryObservable: ((Int) -> Observable<DMChatCardDataQuery.Data>)? = null,
) : BaseObservable() {

    /** The channel; a new one refreshes every binding of the row. */
    var group: IChatChannel = chatChannel
        set(value) {
            field = value
            unreadCount.set(value.unreadMessageCount)
            notifyChange()
        }

    val unreadCount = ObservableInt(chatChannel.unreadMessageCount)
    val showUnreadAnimation = ObservableBoolean(false)
    val typingText = ObservableField("")
    val userGlBandVm = ChatListUserGLBandVM()
    val h2hBandVm = ChatListH2HBandVM()
    val taggedViewEventHandler = ObservableField<TaggedViewEventHandler>()
    val glIxtelinTag = ObservableField<String>()
    private var attached = false
    private var cardDisposable: Disposable? = null

    val name: String get() = group.channelName.orEmpty()

    val lastMessageText: String get() = group.lastMessage?.message.orEmpty()

    /** Empty when there is no last message or no timestamp. */
    val lastMessageTime: String
        get() = group.lastMessage?.messageTimestamp?.let { RelativeDateFormatter.formatListTime(it) } ?: ""

    val itemClick: () -> Unit = { listener?.onChatListItemClick(this) }

    fun resetUnreadCount() {
        unreadCount.set(0)
        group.markMessagesAsRead()
    }

    /** The channel got a message: the row shows it (the list moves it to the top). */
    fun onNewMessage(channel: IChatChannel) {
        group = channel
    }

    fun showUnreadAnim(show: Boolean) = showUnreadAnimation.set(show)

    /** Who is typing in the channel, by team name; nobody clears the line. */
    fun updateTypingStatus(names: List<String?>) {
        val typing = names.filterNotNull()
        typingText.set(if (typing.isEmpty()) "" else resourceProvider.getString(R.string.chat_list_typing, typing.joinToString(", ")))
    }

    fun isAttached(): Boolean = attached

    /** The row is shown (or no longer): the first time, its band's data is fetched. */
    fun setAttached(isAttached: Boolean) {
        attached = isAttached
        if (isAttached && cardDisposable == null) loadCardData()
    }

    private fun loadCardData() {
        val channel = group
        val gl = queryObservable
        val dm = dmQueryObservable
        if (channel.isGroupChannel && shouldShowGLBand && gl != null) {
            cardDisposable = gl(channel.channelUrl).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
                data.glBandForChannel?.let { band ->
                    userGlBandVm.setData(ChatListGLModel(band.tourName.orEmpty(), band.rank, band.rankChange,
                        band.incentivisationEnabled == true, band.rsStatus?.rawValue,
                        band.glPotAmountInfo?.currentPot?.let { "${it.symbol}${it.amount}" }, 0))
                }
                listener?.onCardDataRendered(this)
            }, {})
        } else if (!channel.isGroupChannel && shouldShowH2HBand && dm != null) {
            val opponentId = (channel as? IOneToOneChatChannel)?.opponent?.userId?.toIntOrNull() ?: return
            cardDisposable = dm(opponentId).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
                data.user.headToHeadScore?.let {
                    h2hBandVm.setData(ChatH2HModel(it.opponent, it.self, data.user.teamName.orEmpty()))
                }
                listener?.onCardDataRendered(this)
            }, {})
        }
    }

    interface ChatListItemListener {
        fun onChatListItemClick(groupItem: ChatListItemVM)

        fun onCardDataRendered(groupItem: ChatListItemVM)
    }
}
