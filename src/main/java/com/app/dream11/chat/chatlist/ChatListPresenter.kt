/*
 * Runs the chat list screen. It builds ChatListVM and gives it factories for channel, typing and
 * card-data streams, loads channel pages through a GroupListQuery, and posts DataViewEvent codes
 * that the view acts on. A load goes through connectChat, then fetchGroupList, then
 * onListLoadSuccess or onListLoadFailure, and resetData disconnects chat and clears the loading
 * flags after every page or error. ON_START connects and reloads only when needed, and ON_STOP
 * disposes that connection subscription and disconnects. Reconnection and feature-update listeners
 * live in realTimeUpdatesListeners, apart from compositeDisposable, and the FAB popup routes to
 * user-picker flows.
 */
package com.app.dream11.chat.chatlist

import com.app.dream11.chat.helpers.CountParam
import com.app.dream11.chat.helpers.HttpCodeParam
import com.app.dream11.chat.helpers.MessageParam
import com.app.dream11.chat.helpers.SourceParam
import com.app.dream11.chat.helpers.execute
import com.app.dream11.chat.presenters.TaggedViewEventHandler
import common.BasePresenter
import common.ContactSyncFeature
import common.DataViewEvent
import common.DataViewEvent as SocialPerformanceEvent
import common.PopupMenuItem
import common.PopupMenuItem.Handler as PopupItemClickListener
import common.ResourceProvider
import common.SocialFeature
import o.FlowOperationListener as ChatListNavigator
import o.ReactEvents as ReactEventEmitter
import shared.ReactEvent as ReactNativeEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.app.dream11.R
import com.app.dream11.chat.ConnectionEvent
import com.app.dream11.chat.GroupTypingEvent
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.groups.GroupListQuery
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Serves as the VM's handler, the lifecycle observer, the popup item listener and the pagination
 * listener, so all of these callbacks come back here; listener is handed to the VM as its
 * navigator.
 */
class ChatListPresenter(
    val listener: ChatListNavigator,
    val chatFeature: IChatFeature,
    private val socialFeature: SocialFeature,
    private val contactSyncFeature: ContactSyncFeature,
    val resourceProvider: ResourceProvider
) : BasePresenter<ChatListVM>(), ChatListVM.ChatListHandler, LifecycleObserver, PopupItemClickListener,
    PaginationRecyclerView.PaginationListener {

    /**
     * The paging cursor: it is replaced and the old one disposed on every fresh load, and it is
     * reused for next-page loads, so hasMoreGroups always reflects the latest query.
     */
    private var groupListQuery: GroupListQuery? = null
    /**
     * Subscription made in onScreenStarted; it is disposed at both start and stop, so this field
     * holds at most one live connect call.
     */
    var connectionDisposable: Disposable? = null
    /**
     * Holds the reconnection and feature-update subscriptions apart from compositeDisposable;
     * cleared by unsubscribeForRealtimeUpdates and onDestroy.
     */
    private val realTimeUpdatesListeners: CompositeDisposable = CompositeDisposable()
    private val CHAT_LIST_LIMIT = 100
    /**
     * Promotions are fetched on start only while this is true; it turns false only after a
     * successful connect emission, so a failed first connect fetches again on the next start.
     */
    private var isFirstAPICall = true
    /**
     * The stream lambdas are passed uninvoked, so nothing subscribes to the feature until the VM
     * calls them; the apply block wires the remaining factories into chatListLiveVM after
     * construction.
     */
    override fun initializeVM(): ChatListVM {
        return ChatListVM(this, resourceProvider, this,
            channelEventObservable,
            socialFeature.isChatEnabled(),
            socialFeature.isGroupCreationEnabled(), listener,
            socialFeature.getUserId(),
            socialFeature.isDMChatEnabled()).apply {
            chatListLiveVM.channelTypingEventObservable = channelMessageTypingEventObservable
            chatListLiveVM.queryObservable = groupCardDataQueryObservable
            chatListLiveVM.dmQueryObservable = dmCardDataQueryObservable
            chatListLiveVM.taggedViewEventHandler = mTaggedViewEventHandler
        }
    }


    /**
     * A fresh load disposes the old query and builds a new one; a paginated load returns the
     * current query unchanged to continue from its cursor.
     */
    fun initializeGroupListQuery(isPagination: Boolean): GroupListQuery? {
        if (!isPagination) {
            groupListQuery?.dispose()
            groupListQuery = GroupListQuery(
                chatFeature.getChatListQuery(CHAT_LIST_LIMIT),
                chatFeature.getSendBirdDataExtractor()
            )
            // Paging stays off until onListLoadSuccess sets it again from hasMoreGroups.
            pageVM.isPaginationEnabled.set(false)
        }
        return groupListQuery
    }

    fun onNewGroupInviteFlowState(flowState: FlowState?) {
        if (flowState is GroupInviteFlowState) {
            openChatInvite(flowState)
        }
    }


    /**
     * Connects chat on the io scheduler, then fetches one page. doOnSubscribe sets loading and
     * clears the error. resetData runs on completion, on each page on the main thread, and on
     * error, so chat is disconnected after every load. The doOnComplete sits before observeOn, so
     * that call runs off the main thread. The defaults give a fresh load with no pending-request
     * refresh.
     */
    fun loadChatList(
        groupListVM: ChatListVM,
        isPagination: Boolean = false,
        shouldRefreshPendingRequest: Boolean = false
    ) {
        // Performance marker; success and failure both answer it with api_response_received.
        postDataViewEvent(SocialPerformanceEvent("api_initiated"))
        unsubscribe()
        compositeDisposable.add(
            chatFeature.connectChat().subscribeOn(Schedulers.io())
                .doOnNext {
                    // Only reconnection, start, retry and refresh callers ask for this; pagination
                    // never does.
                    if (shouldRefreshPendingRequest) {
                        groupListVM.pendingRequestCarousalVM.refreshPendingRequest()
                    }
                }
                .flatMap {
                    // isPagination false swaps in a new query here; true keeps paging the existing
                    // one.
                    initializeGroupListQuery(isPagination)?.fetchGroupList()
                }
                .doOnSubscribe {
                    groupListVM.isLoading.set(true)
                    groupListVM.hasError.set(false)
                }
                .doOnComplete {
                    resetData()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    resetData()
                }
                .doOnError {
                    // hasError is set after resetData because resetData clears it; swapping the
                    // two lines would hide the error.
                    resetData()
                    groupListVM.hasError.set(true)
                    // Only ErrorModel carries the HTTP code and message the tracking event needs;
                    // other throwables still reach onListLoadFailure.
                    if (it is ErrorModel) {
                        sendGroupListLoaderError(it)
                    }
                }
                .subscribe(
                    { groupList -> onListLoadSuccess(groupListVM, groupList, isPagination) },
                    ::onListLoadFailure
                )
        )
    }

    /**
     * Fetches one channel after connecting, disconnects once it has a result or an error, and
     * inserts the channel as an INSERT event only if the list lacks it. Errors are dropped by the
     * empty handler.
     */
    fun fetchChannelById(channelUrl: String) {
        compositeDisposable.add(
            chatFeature.connectChat().subscribeOn(Schedulers.io())
                .flatMap { chatFeature.getGroupById(channelUrl) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { chatFeature.disconnectChat() }
                .doOnError { chatFeature.disconnectChat() }
                .subscribe(
                    {
                        pageVM?.chatListLiveVM?.run {
                            // Skips channels already present, e.g. one a real-time INSERT event
                            // has already added.
                            if (findGroup(it.getChannelUrl()) == null) {
                                handleChannelEvent(ChannelData(listOf(it), ChannelEvent.INSERT))
                            }
                        }
                    },
                    { }
                )
        )
    }

    /**
     * Clears every loading, refresh and error flag; callers that need the error shown set it
     * afterwards.
     */
    private fun resetData() {
        chatFeature.disconnectChat()
        pageVM.showSwipeToRefresh.set(false)
        pageVM.isLoading.set(false)
        pageVM.paginationVM.setLoading(false)
        pageVM.hasError.set(false)
    }

    /**
     * A fresh load clears the list before adding, and a page appends. Only INSERT data adds items;
     * e.g. a fresh load of 30 calls onListUpdate(30), and a following page of 20 calls
     * onListUpdate(50). Any other event type leaves the list as it is, or empty on a fresh load.
     */
    private fun onListLoadSuccess(
        vm: ChatListVM,
        data: ChannelData,
        isPagination: Boolean
    ) {
        postDataViewEvent(SocialPerformanceEvent("api_response_received"))
        val groupList = vm.chatListLiveVM.convertChannelDataToVM(data)
        if (!isPagination) {
            vm.chatListLiveVM.chatList.clear()
        }
        if (data.event == ChannelEvent.INSERT) {
            vm.chatListLiveVM.chatList.addAll(groupList)
            vm.onListUpdate(vm.chatListLiveVM.chatList.size)
        }
        // Empty pages are not tracked.
        if (groupList.isNotEmpty()) {
            chatFeature.trackChatListLoadedEvent(getScreenNameFromFlowState(), groupList.size)
        }
        // With no query, paging is turned off.
        vm.isPaginationEnabled.set(groupListQuery?.hasMoreGroups() ?: false)
        stopPerformanceEvent()
    }

    fun setAnimationActive(isAnimationActive: Boolean) {
        pageVM.setAnimationActive(isAnimationActive)
    }

    /**
     * doOnError has already run resetData and set hasError; this logs the error, posts it in
     * mapped form and closes the performance trace.
     */
    private fun onListLoadFailure(it: Throwable) {
        postDataViewEvent(SocialPerformanceEvent("api_response_received"))
        logException(it)
        postError(socialFeature.mapError(it))
        stopPerformanceEvent()
    }

    /**
     * The source is always "home", whichever screen loaded.
     */
    private fun sendGroupListLoaderError(errorModel: ErrorModel) {
        execute {
            socialFeature.trackEvent(
                ChatListLoadErrorEvent(
                    HttpCodeParam(errorModel.error.httpCode),
                    MessageParam(errorModel.error.msgText),
                    SourceParam("home")
                )
            )
        }
    }

    /**
     * Shows the invite popup once per deep-link timestamp by storing that timestamp after posting.
     * Replaying the same flow state, as onScreenStarted does on each start, posts nothing again.
     */
    fun openChatInvite(groupInviteFlowState: GroupInviteFlowState) {
        val groupId = groupInviteFlowState.chatUrl
        val deeplinkTimestamp = groupInviteFlowState.getString("timeStamp")
        if (isValidGroupInviteDeeplink(groupId, deeplinkTimestamp)) {
            postDataViewEvent(GroupInvitePopupFlowState(groupId))
            socialFeature.setLastGroupInviteReceivedTimeStamp(deeplinkTimestamp)
        }
    }

    /**
     * True only for a non-blank group id whose timestamp differs from the last stored one.
     */
    fun isValidGroupInviteDeeplink(groupId: String, deeplinkTimestamp: String): Boolean {
        return !groupId.isBlank() &&
            socialFeature.getLastGroupInviteReceivedTimeStamp() != deeplinkTimestamp
    }

    /**
     * Reports the current list size, or 0 when the VM or the size is absent.
     */
    fun sendChatFabClickedEvent() {
        execute {
            chatFeature.getFeature().trackEvent(
                ChatFabClickedEvent(
                    CountParam(pageVM?.chatListSize?.get() ?: 0),
                    SourceParam("home")
                )
            )
        }
    }

    /**
     * Called from openCreateGroupFlow before the picker opens; groupSize is passed as -1 as it
     * stands.
     */
    private fun sendEventGroupCreationInitiated(source: String) {
        execute {
            trackGroupCreationInitiated(
                chatFeature.getFeature(),
                source,
                chatListSize = pageVM?.chatListSize?.get() ?: 0,
                groupSize = -1
            )
        }
    }

    /**
     * The local copy lets the null check smart-cast; with no flow state or no "screen" key, the
     * name is "chat_list".
     */
    fun getScreenNameFromFlowState(): String {
        val flowState = flowState
        return if (flowState != null && flowState.containsKey("screen")) {
            flowState.getExtra("screen") as String
        } else "chat_list"
    }

    /**
     * Only RECONNECTION_SUCCESS triggers a fresh reload with a pending-request refresh; other
     * connection events are ignored.
     */
    fun subscribeConnectionEvents(listenerList: CompositeDisposable) {
        listenerList.add(
            chatFeature.subscribeNetworkConnectionEventHandler().subscribe {
                if (it == ConnectionEvent.RECONNECTION_SUCCESS) {
                    pageVM?.let { vm -> loadChatList(vm, shouldRefreshPendingRequest = true) }
                }
            }
        )
    }

    /**
     * Each invocation subscribes anew to the feature stream; the VM decides when to call it.
     */
    private val channelEventObservable: (() -> Observable<ChannelData>) =
        { chatFeature.subscribeChannelEvents() }

    private val channelMessageTypingEventObservable: (() -> Observable<GroupTypingEvent>) =
        { chatFeature.subscribeTypingEvent() }
    /**
     * Errors are printed and still passed on to the VM's subscriber.
     */
    private val groupCardDataQueryObservable: ((String) -> Observable<ChannelCardDataQuery.Data>) =
        {
            socialFeature.getGroupCardData(it)
                .doOnError(Throwable::printStackTrace)
        }

    private val dmCardDataQueryObservable: ((Int) -> Observable<DMChatCardDataQuery.Data>) =
        {
            socialFeature.getDMCardData(it)
                .doOnError(Throwable::printStackTrace)
        }

    private val mTaggedViewEventHandler: TaggedViewEventHandler =
        TaggedViewEventHandler(socialFeature)

    /**
     * A new group or DM triggers a full fresh reload, while request accept, reject and block only
     * refresh the carousel. The empty error handler ends the subscription without action.
     */
    fun subscribeFeatureUpdateEvents(
        vm: ChatListVM,
        listenerList: CompositeDisposable
    ) {
        listenerList.add(
            socialFeature.subscribeFeatureUpdate()
                .subscribe({
                    if (it.eventType == EventType.NEW_GROUP_OR_DM_CREATED) {
                        loadChatList(vm)
                    }
                    if (it.eventType == EventType.ONE_ON_ONE_REQUEST_ACCEPTED ||
                        it.eventType == EventType.ONE_ON_ONE_REQUEST_REJECTED ||
                        it.eventType == EventType.ONE_TO_ONE_USER_BLOCKED
                    ) {
                        pageVM?.pendingRequestCarousalVM?.refreshPendingRequest()
                    }
                }, {}))
    }

    /**
     * isConnected is read before connecting, so a reload happens only if the session was down or
     * the list is empty; e.g. returning while connected with 12 chats skips the reload. Any
     * pending invite flow state is then handled, and the find-contacts prompt shows while contact
     * permission is missing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onScreenStarted() {
        connectionDisposable?.dispose()
        val isConnected = chatFeature.isConnected()
        if (isFirstAPICall) {
            pageVM.promotionBannerVM.fetchPromotion(false)
        }
        connectionDisposable = chatFeature.connectChat()
            .subscribe({
                pageVM?.let {
                    if (!isConnected || it.chatListLiveVM.chatList.isEmpty()) {
                        loadChatList(it, shouldRefreshPendingRequest = true)
                    }
                }
                (flowState as? GroupInviteFlowState)?.let {
                    openChatInvite(it)
                }
                isFirstAPICall = false
            }, {
                pageVM?.hasError?.set(true)
                pageVM?.isLoading?.set(false)
                if (it is ErrorModel) {
                    sendGroupListLoaderError(it)
                }
                postError(socialFeature.mapError(it))
            })

        pageVM.suggestedPeopleVM.shouldShowFindContacts.set(!contactSyncFeature.isContactSyncPermissionGranted())
    }

    /**
     * Drops the start-time subscription before disconnecting, so its callback cannot start a load
     * after the stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onScreenStopped() {
        connectionDisposable?.dispose()
        chatFeature.disconnectChat()
    }

    /**
     * Group channels open the group window; others open the DM window with false. The unread count
     * is reset locally after the event is posted.
     */
    override fun onGroupItemClicked(group: ChatListItemVM) {
        if (group.group.isGroupChannel) {
            postDataViewEvent(
                DataViewEvent(
                    OPEN_GROUP_CHAT_WINDOW,
                    GroupChatFlowState(group.group.channelUrl, getScreenNameFromFlowState())
                )
            )
        } else {
            postDataViewEvent(
                DataViewEvent(
                    OPEN_DM_CHAT_WINDOW,
                    OneToOneChatFlowState(group.group.channelUrl, false, getScreenNameFromFlowState())
                )
            )
        }
        group.resetUnreadCount()
    }

    /**
     * Real-time listeners and the paging query outlive the base cleanup, so they are released
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        realTimeUpdatesListeners.clear()
        groupListQuery?.dispose()
    }

    override fun onCreateGroupRequested() {
        openCreateGroupFlow()
    }

    override fun onStartDMRequested() {
        openStartDMFlow()
    }

    /**
     * Retry and refresh are identical; pull to refresh differs only by passing true to
     * fetchPromotion and showing the swipe indicator, which resetData hides again.
     */
    override fun onRetryClicked() {
        pageVM.promotionBannerVM.fetchPromotion(false)
        loadChatList(pageVM, shouldRefreshPendingRequest = true)
    }

    fun refreshChatlist() {
        pageVM.promotionBannerVM.fetchPromotion(false)
        loadChatList(pageVM, shouldRefreshPendingRequest = true)
    }

    override fun onPullToRefresh() {
        pageVM.promotionBannerVM.fetchPromotion(true)
        pageVM.showSwipeToRefresh.set(true)
        loadChatList(pageVM, shouldRefreshPendingRequest = true)
    }

    /**
     * Both items name this presenter as handler, so a tap comes back to onPopupItemClick.
     */
    override fun showFABOptionPopup() {
        sendChatFabClickedEvent()
        val popupMenuList = ArrayList<PopupMenuItem>()
        popupMenuList.add(
            PopupMenuItem(
                START_DM_POP_UP_ITEM, resourceProvider.getString(R.string.direct_chat),
                R.drawable.ic_start_dm, null, this
            )
        )

        popupMenuList.add(
            PopupMenuItem(
                CREATE_GROUP_POP_UP_ITEM,
                resourceProvider.getString(R.string.str_create_a_group),
                R.drawable.ic_vector_invite_friends, null, this
            )
        )
        postDataViewEvent(DataViewEvent(SHOW_POPUP_BOTTOM_SHEET_MENU, popupMenuList))
    }

    override fun onPageSelected(position: Int) {
        execute {
            socialFeature.trackEvent(
                ChatTabPageSelectedEvent(
                    page = PageName(StringBuilder().run {
                        append("Page")
                        append(position + 1)
                        toString()
                    }),
                    source = SourceParam("chat_tab")
                )
            )
        }
    }

    override fun progressBarVisibility(showProgressBar: Boolean) {
        showHideProgressBar(showProgressBar)
    }

    override fun showErrorMessage(message: ErrorModel) {
        postError(message)
    }

    override fun listScrollToTop() {
        postDataViewEvent(DataViewEvent(SCROLL_TO_TOP, null))
    }

    override fun showHideEmptyState(show: Boolean) {
        postDataViewEvent(DataViewEvent(SHOW_HIDE_EMPTY_STATE, show))
    }

    override fun showSuggestedPeople(showPeople: Boolean) {
        postDataViewEvent(DataViewEvent(SHOW_HIDE_SUGGESTED_PEOPLE, showPeople))
    }

    override fun showWarningMessage(message: String) {
        postWarningMessage(message)
    }

    /**
     * The pagination loader is cleared again by resetData; next pages never refresh pending
     * requests.
     */
    override fun onRequestNextPage() {
        pageVM?.let {
            it.paginationVM.setLoading(true)
            loadChatList(it, true)
        }
    }

    /**
     * Closes the trace in order: view_render, then stop_tracking.
     */
    private fun stopPerformanceEvent() {
        postDataViewEvent(SocialPerformanceEvent("view_render"))
        postDataViewEvent(SocialPerformanceEvent("stop_tracking"))
    }

    fun isDMEnabled(): Boolean {
        return socialFeature.isDMFeatureEnabled()
    }

    /**
     * The sheet is dismissed first; an id matching neither item only dismisses it.
     */
    override fun onPopupItemClick(popupMenu: PopupMenuItem) {
        postDataViewEvent(DataViewEvent(DISMISS_POPUP_BOTTOM_SHEET_MENU, null))
        when (popupMenu.id) {
            START_DM_POP_UP_ITEM -> openStartDMFlow()
            CREATE_GROUP_POP_UP_ITEM -> openCreateGroupFlow()
        }
    }

    /**
     * The source is "home_zero_state" only when isAddGroupButtonToBeShown is exactly false; true
     * or null use the screen name. The picker is opened with flow "createGroup", and a callback is
     * registered for the React Native event.
     */
    private fun openCreateGroupFlow() {
        val source =
            if (pageVM.isAddGroupButtonToBeShown.get() == false) "home_zero_state" else getScreenNameFromFlowState()
        sendEventGroupCreationInitiated(source)
        val objectMap: MutableMap<String, Any> = HashMap()
        objectMap["flow"] = "createGroup"
        objectMap["channelUrl"] = ""
        objectMap["isDeeplink"] = false
        objectMap["addParticipantsSource"] = source
        postDataViewEvent(DataViewEvent(OPEN_USER_PICKER, objectMap))
        // The React Native side answers with the url of the group it created, if any
        ReactEventEmitter.emit(
            ReactNativeEvent("ADD_NEWLY_CREATED_GROUP_IN_LIST"),
            PromiseImpl(
                Callback { args ->
                    val result = args?.firstOrNull() as? WritableNativeMap
                    // A missing map or a blank url skips the fetch.
                    val channelUrl = result?.getString("channelUrl")
                    if (!channelUrl.isNullOrBlank()) fetchChannelById(channelUrl)
                }, null)
        )
    }

    /**
     * Same source rule and picker map as group creation, with flow "startDm" and no React Native
     * callback.
     */
    private fun openStartDMFlow() {
        val source =
            if (pageVM.isAddGroupButtonToBeShown
                .get() == false
            ) "home_zero_state" else getScreenNameFromFlowState()
        execute {
            trackStartDMInitiated(
                chatFeature.getFeature(),
                source,
                pageVM?.chatListSize?.get() ?: 0
            )
        }
        val objectMap: MutableMap<String, Any> = HashMap()
        objectMap["flow"] = "startDm"
        objectMap["channelUrl"] = ""
        objectMap["isDeeplink"] = false
        objectMap["addParticipantsSource"] = source
        postDataViewEvent(DataViewEvent(OPEN_USER_PICKER, objectMap))
    }

    /**
     * The reconnection listener is added even without a VM; the list stream and feature updates
     * need pageVM.
     */
    fun subscribeForRealtimeUpdates() {
        subscribeConnectionEvents(realTimeUpdatesListeners)
        pageVM?.let {
            it.chatListLiveVM.subscribeForRealtimeUpdates()
            subscribeFeatureUpdateEvents(it, realTimeUpdatesListeners)
        }
    }

    fun unsubscribeForRealtimeUpdates() {
        pageVM?.chatListLiveVM?.unsubscribeForRealtimeUpdates()
        realTimeUpdatesListeners.clear()
    }

    /**
     * Codes the view switches on for DataViewEvent; 4 and 5 double as popup item ids matched in
     * onPopupItemClick.
     */
    companion object {
        const val SCROLL_TO_TOP = 1
        const val SHOW_HIDE_EMPTY_STATE = 2
        const val DISMISS_POPUP_BOTTOM_SHEET_MENU = 3
        const val CREATE_GROUP_POP_UP_ITEM = 4
        const val START_DM_POP_UP_ITEM = 5
        const val SHOW_POPUP_BOTTOM_SHEET_MENU = 6
        const val SHOW_HIDE_SUGGESTED_PEOPLE = 7
        const val OPEN_GROUP_CHAT_WINDOW = 8
        const val OPEN_DM_CHAT_WINDOW = 9
        const val OPEN_USER_PICKER = 10
    }
}
