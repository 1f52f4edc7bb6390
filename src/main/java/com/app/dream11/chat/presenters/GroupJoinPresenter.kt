/*
 * Drives a join-group screen for a chat channel reached through an invite popup or an invite flow
 * state. On creation it fetches the channel by the state's URL on the io scheduler and handles the
 * result on the main scheduler. A user who is already a member goes straight to the group chat.
 * Otherwise the channel is tracked, kept in groupChannel and previewed with a short member list. A
 * later join request from the view joins that stored channel, logs a join event and opens the
 * chat, while isLoading and errorMessage on the VM reflect each request's progress.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.viewmodels.GroupJoinVM
import com.app.dream11.model.ErrorModel
import common.BasePresenter
import common.ViewEvent
import o.SchedulerProvider

class GroupJoinPresenter(val chatFeature: IChatFeature) : BasePresenter<GroupJoinVM>(), GroupJoinVM.GroupJoinHandler {

    /**
     * Set only once a fetched channel turns out not to include the user; while it stays null,
     * onJoinRequested does nothing.
     */
    var groupChannel: IChatChannel? = null

    /**
     * Cap on how many members the preview asks for; also read directly by calculateLimit.
     */
    private val MAX_PARTICIPANT_LIST = 3

    /**
     * Codes for events posted to the view: MEMBER_LIST carries the preview members and
     * OPEN_GROUP_CHAT carries the flow state to navigate to.
     */
    companion object {
        val MEMBER_LIST = 1
        const val OPEN_GROUP_CHAT = 2
    }

    override fun initializeVM(): GroupJoinVM {
        val pageVM = GroupJoinVM(this)
        // The freshly built VM is passed in explicitly; a flow state of any other type leaves it
        // without a fetch.
        if (flowState is GroupInvitePopupFlowState) {
            loadGroupChannel((flowState as GroupInvitePopupFlowState).chatUrl, pageVM)
        }

        if (flowState is GroupInviteFlowState) {
            loadGroupChannel((flowState as GroupInviteFlowState).chatUrl, pageVM)
        }

        return pageVM
    }

    fun loadGroupChannel(url: String, pageVM: GroupJoinVM) {
        compositeDisposable.add(chatFeature.getGroupById(url)
            .doOnSubscribe {
                // Runs at subscription time, so the loader shows before the request starts.
                pageVM.isLoading.set(true)
                pageVM.hideInitialLoader.set(true)
            }
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.main())
            .subscribe({ chatChannel ->
                pageVM.isLoading.set(false)
                // A member skips the preview entirely; a non-member triggers one tracking event
                // per fetch, and its channel is stored for onJoinRequested.
                if (chatChannel.hasUserJoinedThisGroup()) {
                    openGroup(chatChannel.channelUrl)
                } else {
                    chatFeature.trackChatEvents(GroupUrlEvent(EventProperty(chatChannel.channelUrl)))
                    groupChannel = chatChannel
                    this.showPreview(chatChannel)
                }
            }, { t: Throwable ->
                if (t is ErrorModel) {
                    // Only ErrorModel failures surface a message; any other throwable just clears
                    // the loader on the next line.
                    pageVM.errorMessage = t.error.msgText
                }
                pageVM.isLoading.set(false)
            }))
    }

    fun showPreview(chatChannel: IChatChannel) {
        // Example: 4 members with a cap of 3 gives -1, which is passed to getMembers; 10 members
        // gives 3.
        val limitValue = calculateLimit(chatChannel.memberCount,MAX_PARTICIPANT_LIST)
        // Appends to whatever memberList already holds, and then posts that same list to the view.
        pageVM.memberList.addAll(chatChannel.getMembers(limitValue))
        pageVM.chatChannel = chatChannel
        postViewEvent(ViewEvent(MEMBER_LIST, pageVM.memberList))
    }

    fun calculateLimit(memberCount: Int, maxParticipants: Int): Int {
        // Only a count of exactly maxParticipants + 1 picks -1; every other count, smaller ones
        // included, returns MAX_PARTICIPANT_LIST rather than the parameter.
        return if (maxParticipants + 1 == memberCount)
        {
            // If the number of remaining member count is only one more than the list shown, shows all members
            -1
        }
        else{
            MAX_PARTICIPANT_LIST
        }
    }

    override fun onJoinRequested() {
        groupChannel?.let { joinGroup(it) }
    }

    fun joinGroup(groupChannel: IChatChannel) {
        compositeDisposable.add(
            groupChannel.joinChannel()
                .doOnSubscribe {
                    pageVM.isLoading.set(true)
                }
                .doOnNext {
                    // doOnNext runs before the subscriber's onNext, so the join event is sent
                    // before the chat opens.
                    sendGroupJoinPreviewEvents(groupChannel.channelUrl, "join")
                }
                .subscribe({
                    pageVM.isLoading.set(false)
                    openGroup(groupChannel.channelUrl)
                }, { e ->
                    if (e is ErrorModel) {
                        pageVM.errorMessage = e.error.msgText
                    }
                    pageVM.isLoading.set(false)
                }))
    }

    fun sendGroupJoinPreviewEvents(groupId: String, action: String) {
        // Tracking is handed to ThreadHelper.execute instead of running inline; action becomes the
        // event name and groupId the event property.
        ThreadHelper.execute {
            val eventType = EventName(action)
            val eventProperty = EventProperty(groupId)
            chatFeature.trackChatEvents(ChatEvent(eventType, eventProperty))
        }
    }

    fun openGroup(groupId: String) {
        // The posted flow state carries the group id and a fixed "deeplink" source label.
        postViewEvent(ViewEvent(OPEN_GROUP_CHAT, GroupChatFlowState(groupId, "deeplink")))
    }

}
