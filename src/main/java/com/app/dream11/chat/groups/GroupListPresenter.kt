/*
 * Loads the user's chats into GroupListVM one page at a time through a GroupListQuery and keeps
 * the rows in step with the chat's channel events. A fresh load (screen start with no rows, pull
 * to refresh, retry) replaces the query and then the rows. fetchNextGroups continues the current
 * query and appends to the rows. Every load opens the chat connection, fetches one page and closes
 * the connection again. Channel events reach the list only between subscribeForRealtimeUpdates and
 * unsubscribeForRealtimeUpdates.
 */
package com.app.dream11.chat.groups

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.CreateGroupFlowState
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.chatlist.ChatTabPageSelectedEvent
import com.app.dream11.chat.chatlist.PageName
import com.app.dream11.chat.helpers.SourceParam
import com.app.dream11.chat.helpers.execute
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.BasePresenter
import common.DataViewEvent
import common.PopupMenuItem
import common.ResourceProvider
import common.SocialFeature
import common.ViewEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The groups list (GroupListFragment): the user's chats from the chat service a page at a time, kept up to date by
 * the chat's channel events while the view lives; a row opens its chat, the button offers a new group or a direct chat.
 */
class GroupListPresenter(
    private val chatFeature: IChatFeature,
    private val socialFeature: SocialFeature,
    private val resourceProvider: ResourceProvider
) : BasePresenter<GroupListVM>(), GroupListVM.GroupListHandler, LifecycleObserver, PopupMenuItem.Handler {

    /**
     * Null until the first fresh load, so a next-page load before that stops at the null check in
     * loadGroups. Disposed before each replacement and in onDestroy.
     */
    private var groupListQuery: GroupListQuery? = null
    /**
     * Kept apart from compositeDisposable so that unsubscribeForRealtimeUpdates can drop the
     * channel-event subscription while a page load goes on. clear() disposes what it holds but
     * leaves the container usable for the next subscribe.
     */
    private val realTimeUpdatesListeners = CompositeDisposable()

    override fun initializeVM(): GroupListVM = GroupListVM(this, resourceProvider)

    /** The first page once the screen starts with nothing listed. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onScreenStarted() {
        if (pageVM.groupList.isEmpty()) loadGroups(false)
    }

    /** A fresh load starts a new query and replaces the list; a next page continues the query and adds to it. */
    private fun loadGroups(isPagination: Boolean) {
        val vm = pageVM
        if (!isPagination) {
            groupListQuery?.dispose()
            groupListQuery = GroupListQuery(chatFeature.getChatListQuery(GROUP_LIST_LIMIT), chatFeature.getSendBirdDataExtractor())
        }
        val query = groupListQuery ?: return
        vm.isLoading = true
        vm.hasError = false
        // doFinally closes the chat connection after success, error or disposal alike. The fetch
        // runs on the io scheduler and the results are applied on the main thread.
        compositeDisposable.add(
            chatFeature.connectChat().subscribeOn(Schedulers.io())
                .flatMap { query.fetchGroupList() }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { chatFeature.disconnectChat() }
                .subscribe({ data ->
                    if (!isPagination) vm.groupList.clear()
                    // A fresh load clears the old rows only once the new page has arrived, so the
                    // old rows stay on screen while it loads.
                    vm.groupList.addAll(data.chatChannelList.map { GroupListItemVM(it, this) })
                    onLoadEnded(vm)
                    // Paging is turned on only while the query reports more chats.
                    if (query.hasMoreGroups()) postDataViewEvent(DataViewEvent(ENABLE_PAGINATION))
                    if (vm.isEmptyStateToBeShown) postLegacyViewEvent(ViewEvent(SHOW_EMPTY_STATE))
                }, {
                    onLoadEnded(vm)
                    vm.hasError = true
                    postError(socialFeature.mapError(it))
                })
        )
    }

    /**
     * Ends every kind of loader at once: the full-screen flag, the swipe spinner, the paging row
     * and the fragment's loader. Any of them may have started this load.
     */
    private fun onLoadEnded(vm: GroupListVM) {
        vm.isLoading = false
        vm.showSwipeToRefresh.set(false)
        vm.paginationVM.setLoading(false)
        postDataViewEvent(DataViewEvent(HIDE_LOADER))
    }

    fun fetchNextGroups() {
        pageVM.paginationVM.setLoading(true)
        loadGroups(true)
    }

    /**
     * Each call adds one more subscription, so calls must pair with unsubscribeForRealtimeUpdates
     * or every event is handled twice. An error ends the stream with nothing shown.
     */
    fun subscribeForRealtimeUpdates() {
        realTimeUpdatesListeners.add(
            chatFeature.subscribeChannelEvents().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onChannelEvent(it) }, {})
        )
    }

    fun unsubscribeForRealtimeUpdates() {
        realTimeUpdatesListeners.clear()
    }

    private fun findGroup(channelUrl: String): GroupListItemVM? =
        pageVM.groupList.firstOrNull { it.group.channelUrl == channelUrl }

    /** A chat joined shows at the top, a chat with a new message moves there, a chat left goes, a changed chat is shown anew. */
    private fun onChannelEvent(data: ChannelData) {
        // For INSERT, rows [A, B] with inserted [B, C] give [C, A, B], because B is already
        // listed. For ON_NEW_MESSAGE, each listed chat moves to the top in turn: rows [A, B, C]
        // with new messages in [B, C] give [C, B, A]. The row object is kept, and its setter
        // refreshes the unread count. ON_NEW_MESSAGE, REMOVE and UPDATE skip chats that are not
        // listed.
        val groupList = pageVM.groupList
        when (data.event) {
            ChannelEvent.INSERT -> groupList.addAll(0,
                data.chatChannelList.filter { findGroup(it.channelUrl) == null }.map { GroupListItemVM(it, this) })
            ChannelEvent.ON_NEW_MESSAGE -> data.chatChannelList.forEach { channel ->
                findGroup(channel.channelUrl)?.let {
                    groupList.remove(it)
                    it.group = channel
                    groupList.add(0, it)
                }
            }
            ChannelEvent.REMOVE -> data.chatChannelList.forEach { channel -> findGroup(channel.channelUrl)?.let { groupList.remove(it) } }
            ChannelEvent.UPDATE -> data.chatChannelList.forEach { channel -> findGroup(channel.channelUrl)?.group = channel }
            else -> return
        }
        // Posted for each handled event, even when no row changed. UNFREEZE, FREEZE, MUTE,
        // MESSAGES_READ and ONE_ON_ONE_CHANNEL_CHANGED return before this line.
        postLegacyViewEvent(ViewEvent(SCROLL_TO_TOP))
    }

    /**
     * A group chat opens GroupChatFlowState and any other chat opens the one-to-one flow. After
     * that, the row's count is zeroed and the chat is marked read.
     */
    override fun onGroupItemClicked(item: GroupListItemVM) {
        val channel: IChatChannel = item.group
        postDataViewEvent(
            if (channel.isGroupChannel) GroupChatFlowState(channel.channelUrl, SOURCE)
            else OneToOneChatFlowState(channel.channelUrl, false, SOURCE)
        )
        item.resetUnreadCount()
    }

    override fun onPullToRefresh() {
        pageVM.showSwipeToRefresh.set(true)
        loadGroups(false)
    }

    override fun onRetryClicked() = loadGroups(false)

    override fun showErrorMessage(error: ErrorModel) {
        postError(error)
    }

    override fun progressBarVisibility(isVisible: Boolean) = showHideProgressBar(isVisible)

    override fun showFABOptionPopup() {
        postDataViewEvent(DataViewEvent(SHOW_POPUP_MENU, listOf(
            PopupMenuItem(START_DM_POP_UP_ITEM, resourceProvider.getString(R.string.direct_chat), R.drawable.ic_start_dm, null, this),
            PopupMenuItem(CREATE_GROUP_POP_UP_ITEM, resourceProvider.getString(R.string.str_create_a_group),
                R.drawable.ic_vector_invite_friends, null, this)
        )))
    }

    /**
     * The menu is dismissed for any item; an unknown id only dismisses it.
     */
    override fun onPopupItemClick(item: PopupMenuItem) {
        postDataViewEvent(DataViewEvent(DISMISS_POPUP_MENU))
        when (item.id) {
            START_DM_POP_UP_ITEM -> onStartDMRequested()
            CREATE_GROUP_POP_UP_ITEM -> onCreateGroupRequested()
        }
    }

    override fun onStartDMRequested() {
        postDataViewEvent(FlowState(FlowStates.START_DM_RN))
    }

    override fun onCreateGroupRequested() {
        postDataViewEvent(CreateGroupFlowState(SOURCE))
    }

    /**
     * Position is zero-based, so position 0 is tracked as Page1. The tracking runs on the
     * analytics executor, off the caller's thread.
     */
    override fun onPageSelected(position: Int) {
        execute {
            socialFeature.trackEvent(ChatTabPageSelectedEvent(PageName("Page${position + 1}"), SourceParam("chat_tab")))
        }
    }

    fun isDMEnabled(): Boolean = socialFeature.isDMFeatureEnabled()

    /** The info entry (shown while direct chats are on) opens the chat requests. */
    fun onChatInfoClicked() {
        postDataViewEvent(FlowState(FlowStates.REQUEST_CENTER))
    }

    fun setAnimationActive(active: Boolean) = pageVM.setAnimationActive(active)

    override fun onDestroy() {
        super.onDestroy()
        realTimeUpdatesListeners.clear()
        groupListQuery?.dispose()
    }

    companion object {
        private const val GROUP_LIST_LIMIT = 100
        private const val SOURCE = "chat_list"

        /** The view events that GroupListFragment reads (onViewEvent: 1, 8; onDataViewEvent: the others). */
        const val SCROLL_TO_TOP = 1
        const val HIDE_LOADER = 2
        const val ENABLE_PAGINATION = 3
        /**
         * 4 and 5 serve as the popup items' ids, which onPopupItemClick matches; they are not view
         * event codes.
         */
        const val START_DM_POP_UP_ITEM = 4
        const val CREATE_GROUP_POP_UP_ITEM = 5
        const val SHOW_POPUP_MENU = 6
        const val DISMISS_POPUP_MENU = 7
        const val SHOW_EMPTY_STATE = 8
    }
}
