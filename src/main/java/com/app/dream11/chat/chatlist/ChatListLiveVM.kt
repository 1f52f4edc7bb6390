package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList

import com.app.dream11.R
import com.app.dream11.chat.GroupTypingEvent
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import common.ResourceProvider
import com.app.dream11.chat.presenters.TaggedViewEventHandler

class ChatListLiveVM(val channelEventObservable : () -> Observable<ChannelData>,
                     val resourceProvider: ResourceProvider,
                     val shouldShowH2HBand: Boolean,
                     val shouldShowGLBand : Boolean,
                     val handler : ChatListLiveHandler?) : BaseObservable(),
    ChatListItemVM.ChatListItemListener {

    var chatList = ObservableArrayList<ChatListItemVM>()
    var typingEventDisposable: Disposable? = null
    var channelEventDisposable: Disposable? = null
    var channelTypingEventObservable : (() -> Observable<GroupTypingEvent>) ?= null
    var queryObservable : ((String) -> Observable<ChannelCardDataQuery.Data>) ? = null
    var dmQueryObservable : ((Int) -> Observable<DMChatCardDataQuery.Data>)? = null
    var taggedViewEventHandler : TaggedViewEventHandler ?= null
    var isGLIxtelinTagSet : Boolean = false
    var isContestInviteIxtelinTagSet : Boolean = false
    var counter = 0

    fun subscribeForRealtimeUpdates() {
        // Earlier subscriptions are disposed first, so calling this again never leaves two live
        // streams delivering the same events.
        typingEventDisposable?.dispose()
        channelEventDisposable?.dispose()

        // No typing subscription is made while channelTypingEventObservable is null.
        typingEventDisposable = channelTypingEventObservable?.invoke()?.subscribe({ typingEvents->
            updateTypingStatus(typingEvents)
        },{

        })
        channelEventDisposable = channelEventObservable.invoke().subscribe({ channelEvent->
            handleChannelEvent(channelEvent)
        },{

        })
    }

    fun unsubscribeForRealtimeUpdates(){
        typingEventDisposable?.dispose()
        channelEventDisposable?.dispose()
    }

    fun handleChannelEvent(channelEvent : ChannelData){
        val vm = convertChannelDataToVM(channelEvent)
        when{
            channelEvent.event == ChannelEvent.INSERT -> {
                // Converted items are prepended together and keep their relative order, so the
                // first new channel ends up at index 0.
                chatList.addAll(0,vm)
                handler?.listScrollToTop()
                handler?.onListUpdate(chatList.size)
            }
            channelEvent.event == ChannelEvent.ON_NEW_MESSAGE-> {
                 // Channels not already in the list are ignored here, because moveChannel only
                 // moves items that findGroup finds.
                 vm.forEach {
                   moveChannel(it)
                 }
                handler?.listScrollToTop()
                handler?.onListUpdate(chatList.size)
            }
            channelEvent.event == ChannelEvent.REMOVE -> {
                vm.forEach {
                    removeChannel(it.group.channelUrl)
                }
                handler?.listScrollToTop()
                handler?.onListUpdate(chatList.size)
            }
            // UPDATE swaps the group data in place and does not scroll or report a new count.
            channelEvent.event == ChannelEvent.UPDATE -> {
                vm.forEach {
                val groupItem = findGroup(it.group.channelUrl)
                if (groupItem != null){
                    groupItem.group = it.group
                }
                }
            }
            channelEvent.event == ChannelEvent.MESSAGES_READ -> {
                vm.forEach {
                    findGroup(it.group.channelUrl)?.resetUnreadCount()
                }
            }
        }
    }

    fun convertChannelDataToVM(data : ChannelData?) : ArrayList<ChatListItemVM>{
        val list = ArrayList<ChatListItemVM>().apply {
            // Null data or a null channel list yields an empty list, so the event branches do
            // nothing.
            data?.chatChannelList?.map { chatChannel ->
                if(chatChannel.isGroupChannel()){
                    add(ChatListItemVM(chatChannel,this@ChatListLiveVM,resourceProvider,shouldShowH2HBand,shouldShowGLBand,queryObservable))
                }else{
                    // Non-group channels get null for queryObservable and use dmQueryObservable
                    // instead.
                    add(ChatListItemVM(chatChannel,this@ChatListLiveVM,resourceProvider,shouldShowH2HBand,shouldShowGLBand,null,dmQueryObservable))
                }
            }
        }
        return list
    }

    fun findGroup(id : String) : ChatListItemVM?{
        // Matches on channelUrl; if a URL appears twice, only the first item is returned.
        return chatList.firstOrNull { it.group.channelUrl == id }
    }

    fun removeChannel(channelUrl: String) {
        val groupItem = findGroup(channelUrl)
        if (groupItem != null){
            chatList.remove(groupItem)
          }
    }

    // Moves an already listed channel to the top, or refreshes it in place if it is already first.
    fun moveChannel(groupItem: ChatListItemVM){
        if (chatList.isNotEmpty()) {
            if (chatList[0].group.channelUrl == groupItem.group.channelUrl){
                // The existing item keeps its place and object and is only refreshed; the new item
                // is discarded.
                chatList[0].onNewMessage(groupItem.group)
            }else{
                findGroup(groupItem.group.channelUrl)?.let {
                    // Otherwise the listed item is replaced by the new one, which shows the unread
                    // animation.
                    chatList.remove(it)
                    groupItem.showUnreadAnim(true)
                    chatList.add(0,groupItem)
                }
            }
        }
    }

    fun updateTypingStatus(typingEvent : GroupTypingEvent){
        val item = chatList.firstOrNull { it.group.channelUrl == typingEvent.channelUrl }
          item?.updateTypingStatus(typingEvent.listOfTypingMembers.map { User -> User.teamName })
    }

    interface ChatListLiveHandler{
        fun onItemClicked(groupItem: ChatListItemVM)
        fun listScrollToTop()
        fun onListUpdate(count : Int)
    }

    override fun onChatListItemClick(groupItem: ChatListItemVM) {
        handler?.onItemClicked(groupItem)
    }

    // Sets the GL band tag once, on an active-GL card among the first four rendered items.
    override fun onCardDataRendered(groupItem: ChatListItemVM) {
                val index = chatList.indexOf(groupItem)
                // indexOf returns -1 for items not in the list, so they are excluded. counter caps
                // at four qualifying renders, after which no tag is set even if none was found.
                if (index in 0..3 && counter < 4 && groupItem.isAttached()) {
                    counter++
                   if (!isGLIxtelinTagSet && groupItem.userGlBandVm.isActiveGl.get() == true && shouldShowGLBand) {
                       isGLIxtelinTagSet = true
                       // A handler that is already set is kept.
                       if (groupItem.taggedViewEventHandler.get() == null) {
                           groupItem.taggedViewEventHandler.set(taggedViewEventHandler)
                       }
                       groupItem.glIxtelinTag.set(resourceProvider.string(R.string.chat_list_gl_band_tag))
                   }

                }
    }
}
