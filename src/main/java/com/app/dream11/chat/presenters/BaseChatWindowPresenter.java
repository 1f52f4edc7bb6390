/*
 * Drives a chat window. refreshChannel connects the user, opens the subclass's channel and hands
 * it to onChannelReady, which takes it from there. Message models reach the list through
 * addListOfMessages, which fills the day sections and messageMap, the id-to-timestamp record read
 * by the duplicate and change checks. Subscriptions tied to the channel live in channelDisposable,
 * which is cleared on each refresh and disposed in onDestroy; paging, sending and reaction calls
 * live in the base presenter's disposable. A long press or swipe sets selectedMessage, which the
 * action-menu and reaction methods then act on.
 */
package com.app.dream11.chat.presenters;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.app.dream11.R;
import com.app.dream11.chat.chatflowstates.BaseChatFlowState;
import com.app.dream11.chat.groups.ChannelData;
import com.app.dream11.chat.groups.ChannelEvent;
import com.app.dream11.chat.helpers.ChatEventHelper;
import com.app.dream11.chat.helpers.ChatFeature;
import com.app.dream11.chat.helpers.ChatWindowMessagingHelper;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IChattableVM;
import com.app.dream11.chat.interfaces.IFileMessage;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.chat.models.ChatMessageState;
import com.app.dream11.chat.models.ContestJoinInfo;
import com.app.dream11.chat.models.ListDirection;
import com.app.dream11.chat.models.MessageLongClickOptions;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.reaction.ChatReactionData;
import com.app.dream11.chat.reaction.ChatReactionItemVM;
import com.app.dream11.chat.reaction.ChatReactionModel;
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheetFlowState;
import com.app.dream11.chat.reaction.IReactionBottomSheetListener;
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent;
import com.app.dream11.chat.sendbird.MessageEvent;
import com.app.dream11.chat.ui.GroupChatSwipeController;
import com.app.dream11.chat.ContestContent;
import com.app.dream11.chat.ConnectionEvent;
import com.app.dream11.chat.GroupMessageEvent;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IChatInputBarHandler;
import com.app.dream11.chat.viewmodels.IChatWindowHandler;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import common.PopupMenuItem;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.FlowState;
import com.app.dream11.react.ReactCallbackKey;
import com.app.dream11.react.ReactCallbackStorage;
import com.app.dream11.ui.DreamRecyclerView;
import com.app.dream11.utils.FlowStates;
import com.facebook.react.bridge.WritableNativeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.BasePresenter;
import common.DataViewEvent;
import common.IAppFeature;
import common.IDeepLinkingFeature;
import common.ILeagueListingFeature;
import common.ILinkPreviewFeature;
import common.IReactBridgeFeature;
import common.ISocialFeature;
import common.ResourceProvider;
import common.ViewEvent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import o.Reaction;

/**
 * The presenter of a chat window (group or one-to-one): it connects the user to the chat service, opens the
 * channel that the window's flow names, pages its messages into day sections, follows new messages, typing,
 * reactions, channel and connection changes, and sends what the user types, picks or replies. The kind of window
 * decides how the channel is opened and what is shown around the messages (its subclasses).
 */
public abstract class BaseChatWindowPresenter<T extends IChattableVM> extends BasePresenter<T>
        implements IChatWindowHandler, IMessageHandler, IChatInputBarHandler, IReactionBottomSheetListener,
        DreamRecyclerView.ScrollListener, PopupMenuItem.Handler, GroupChatSwipeController.IMessageSwipeHandler,
        View.OnKeyListener {

    /**
     * These features are protected so that subclasses and the handler classes reach them directly
     * or through the getters below.
     */
    protected final IChatFeature chatFeature;
    protected final ILinkPreviewFeature linkPreviewFeature;
    protected final IDeepLinkingFeature deepLinkingFeature;
    protected final ILeagueListingFeature leagueListingFeature;
    protected final IAppFeature appFeature;
    protected final ISocialFeature socialFeature;
    protected final ResourceProvider resourceProvider;
    protected final IReactBridgeFeature reactBridgeFeature;

    /**
     * Built in the constructor around a ChatFeature wrapper; each time chatChannel changes, this
     * helper is given the new channel so that later tracked events carry it.
     */
    protected final ChatEventHelper chatEventHelper;
    /**
     * Turns service messages into row models and inserts them into the window's sections; its
     * fetch methods return the pages that the scroll and jump methods load.
     */
    private final ChatWindowMessagingHelper chatWindowMessagingHelper = new ChatWindowMessagingHelper();
    /** Message id to its timestamp, for every message in the window. */
    private final HashMap<Long, Long> messageMap = new HashMap<>();
    /**
     * Holds the connection, channel, message, typing and channel-event subscriptions.
     * refreshChannel clears it, so a retry does not stack a second set of listeners, and the
     * container stays usable. onDestroy disposes it for good.
     */
    private final CompositeDisposable channelDisposable = new CompositeDisposable();

    /**
     * Null until refreshChannel delivers a channel, so every method that uses it checks for null
     * first. onChannelData swaps in fresher instances of the same channel.
     */
    private IChatChannel chatChannel;
    /**
     * The connected chat user, stored before the channel is requested; currentUserId falls back to
     * the app's user id while it is null.
     */
    private IChatUser user;
    /**
     * True while the list ends with the channel's newest messages. When false, onNewMessage drops
     * live messages and reaching the bottom fetches the next newer page instead.
     */
    private boolean isLastPageInMemory = true;
    /**
     * Whether an older page may exist. loadInitialMessages sets it from the size of the first
     * page, and onScrolledToTop fetches nothing while it is false.
     */
    private boolean isTopPaginationEnable = false;
    /**
     * Keeps page fetches from overlapping. Both scroll methods return while it is set, and
     * jumpToMessage sets it when its fetch starts.
     */
    private boolean isPaginationMessageLoadingInProgress = false;
    private boolean chatMinimiseClicked = false;
    private boolean groupLeaderBoardDeeplink = false;
    /**
     * Reset on every onStart, so it marks the latest time the window was shown rather than when
     * the presenter was built.
     */
    private long chatOpenedTimestamp = System.currentTimeMillis();
    /**
     * Raised once for each MESSAGE_SENT event in sendMessage, even when no pending row was shown.
     */
    private int numberOfMessagesSent = 0;
    /**
     * Stays "back" unless setChatMinimiseClicked(true) changes it to "minimise". Passing false
     * later does not change it back.
     */
    private String chatCloseSelection = "back";
    private int chatRetentionType = 0;
    /** The message that a long press picked (for the action menu and reactions). */
    private ChatMessageVM selectedMessage;
    /**
     * The quoted message of a reply that is being written. onActionModeReplyMessage sets it;
     * sending, a backspace in empty input, or clearReplyMessage drops it.
     */
    private ReplyMessage replyToMessage;

    /**
     * Only stores the features; no connection or channel work starts until onStart.
     */
    protected BaseChatWindowPresenter(IChatFeature chatFeature, ILinkPreviewFeature linkPreviewFeature,
            IDeepLinkingFeature deepLinkingFeature, ILeagueListingFeature leagueListingFeature, IAppFeature appFeature,
            ISocialFeature socialFeature, ResourceProvider resourceProvider, IReactBridgeFeature reactBridgeFeature) {
        this.chatFeature = chatFeature;
        this.linkPreviewFeature = linkPreviewFeature;
        this.deepLinkingFeature = deepLinkingFeature;
        this.leagueListingFeature = leagueListingFeature;
        this.appFeature = appFeature;
        this.socialFeature = socialFeature;
        this.resourceProvider = resourceProvider;
        this.reactBridgeFeature = reactBridgeFeature;
        this.chatEventHelper = new ChatEventHelper(new ChatFeature(chatFeature));
    }

    /** Builds the window's page model. */
    public abstract T getVM();

    /** Opens the window's channel. */
    public abstract Observable<IChatChannel> getChannelObservable();

    /**
     * Called on the main thread once refreshChannel has a channel, after chatChannel, the event
     * helper's channel and the hidden progress bar are in place.
     */
    public abstract void onChannelReady(IChatChannel channel, BaseChatWindowVM windowVM);

    public abstract void onChannelError(Throwable throwable);

    /**
     * onChannelData calls this only for events whose channel has the same URL as this window's,
     * after chatChannel has been replaced.
     */
    public abstract void onChannelEvents(ChannelEvent event, IChatChannel channel);

    /**
     * Each send method checks this before sending; when it is false, the request is dropped
     * silently.
     */
    public abstract boolean canUserSendMessage();

    public abstract void onUserProfileRequested(String userId, String userTeamName);

    @Override
    public T initializeVM() {
        return getVM();
    }

    /**
     * The opened time is reset before the channel is refreshed, so each start measures from when
     * the window shows again.
     */
    @Override
    public void onStart(FlowState flowState) {
        super.onStart(flowState);
        chatOpenedTimestamp = System.currentTimeMillis();
        refreshChannel();
    }

    /** Connects the user and (re)opens the flow's channel; the window fills once the channel is ready. */
    public void refreshChannel() {
        // Ends the previous connection and all channel subscriptions, such as live messages and
        // typing, before new ones are made.
        channelDisposable.clear();
        BaseChatWindowVM windowVM = getChatWindowVM();
        // A retry hides the error state first, so only the progress bar shows while connecting.
        windowVM.getShouldShowErrorState().set(false);
        showHideProgressBar(true);
        // take(1) on both steps keeps one connected user and one channel per refresh. The work
        // runs on an io thread and the result is delivered on the main thread.
        channelDisposable.add(chatFeature.connectChat()
                .take(1)
                .flatMap(connected -> {
                    // Stored before getChannelObservable is called, so a subclass building the
                    // channel request can already read getUser().
                    user = connected;
                    return getChannelObservable().take(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channel -> {
                    chatChannel = channel;
                    // Set before onChannelReady runs, so events tracked while the window fills
                    // name this channel.
                    chatEventHelper.setChatChannel(channel);
                    showHideProgressBar(false);
                    onChannelReady(channel, windowVM);
                }, error -> new LoadChannelErrorHandler(windowVM, this).invoke(error)));
    }

    // ---- state the handlers and subclasses read

    public IChatChannel getChatChannel() {
        return chatChannel;
    }

    public IChatUser getUser() {
        return user;
    }

    public BaseChatWindowVM getChatWindowVM() {
        return getPageVM().getBaseChatWindowVM();
    }

    public ChatWindowMessagingHelper getChatWindowMessagingHelper() {
        return chatWindowMessagingHelper;
    }

    public HashMap<Long, Long> getMessageMap() {
        return messageMap;
    }

    public ChatEventHelper getChatEventHelper() {
        return chatEventHelper;
    }

    public IChatFeature getChatFeature() {
        return chatFeature;
    }

    public ISocialFeature getSocialFeature() {
        return socialFeature;
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public ILeagueListingFeature getLeagueListingFeature() {
        return leagueListingFeature;
    }

    public ILinkPreviewFeature getLinkPreviewFeature() {
        return linkPreviewFeature;
    }

    public IAppFeature getAppFeature() {
        return appFeature;
    }

    /**
     * Exposes the base presenter's disposable to the handler classes, which add their own work to
     * it.
     */
    public CompositeDisposable getPresenterDisposable() {
        return getCompositeDisposable();
    }

    public boolean isLastPageInMemory() {
        return isLastPageInMemory;
    }

    public void setLastPageInMemory(boolean lastPageInMemory) {
        isLastPageInMemory = lastPageInMemory;
    }

    public boolean isTopPaginationEnable() {
        return isTopPaginationEnable;
    }

    public void setTopPaginationEnable(boolean topPaginationEnable) {
        isTopPaginationEnable = topPaginationEnable;
    }

    public boolean isPaginationMessageLoadingInProgress() {
        return isPaginationMessageLoadingInProgress;
    }

    public void setPaginationMessageLoadingInProgress(boolean inProgress) {
        isPaginationMessageLoadingInProgress = inProgress;
    }

    public long getChatOpenedTimestamp() {
        return chatOpenedTimestamp;
    }

    public int getNumberOfMessagesSent() {
        return numberOfMessagesSent;
    }

    public String getChatCloseSelection() {
        return chatCloseSelection;
    }

    public int getChatRetentionType() {
        return chatRetentionType;
    }

    public boolean isChatMinimiseClicked() {
        return chatMinimiseClicked;
    }

    public void setChatMinimiseClicked(boolean clicked) {
        // Only a true value changes the close selection; the flag itself follows whatever is
        // passed in.
        chatMinimiseClicked = clicked;
        if (clicked) {
            chatCloseSelection = "minimise";
        }
    }

    public boolean isGroupLeaderBoardDeeplink() {
        return groupLeaderBoardDeeplink;
    }

    public void setGroupLeaderBoardDeeplink(boolean deeplink) {
        groupLeaderBoardDeeplink = deeplink;
    }

    /** Where the window was opened from (the flow's screen). */
    public String getSourceNameFromFlowState() {
        FlowState flowState = getFlowState();
        // Empty when the window's flow is not a chat flow, for example when it was opened by a
        // plain FlowState.
        return flowState instanceof BaseChatFlowState ? ((BaseChatFlowState) flowState).getScreenOpenedFrom() : "";
    }

    public String getScreenNameFromFlowState() {
        return getSourceNameFromFlowState();
    }

    /** The window's flow, by name. */
    public String getSourceFromFlowState() {
        FlowState flowState = getFlowState();
        // The name of the flow's enum constant, or empty with no flow.
        return flowState != null ? flowState.getFlowState().name() : "";
    }

    public String getSourceNameForEvents() {
        return "group_chat_window";
    }

    public Boolean isGroupChannel() {
        // The boxed Boolean is null while no channel is open, so callers must not unbox it
        // directly; openReactionBottomSheet compares it with Boolean.FALSE for that reason.
        return chatChannel != null ? chatChannel.isGroupChannel() : null;
    }

    public boolean isCurrentUserAdmin() {
        return chatChannel != null && chatChannel.isUserOperator();
    }

    public boolean isTextChatNotAllowed() {
        return false;
    }

    public int getChannelMemberCount() {
        return chatChannel != null ? chatChannel.getMemberCount() : 0;
    }

    public String getChannelType() {
        return chatChannel != null ? chatChannel.getChannelType() : "";
    }

    /** A chat notification is shown unless it is for the channel this window shows. */
    public boolean shouldShowNotification(String channelUrl) {
        // With no channel open, every notification shows. channelUrl must not be null, since
        // equals is called on it.
        return chatChannel == null || !channelUrl.equals(chatChannel.getChannelUrl());
    }

    public ItemBinding<ChatMessageVM> itemBinding() {
        return getChatWindowVM().getChatMessageItemBinding();
    }

    // ---- posting to the screen

    /** A view event for the screen's older handler (onViewEvent). */
    public void postViewEvent(ViewEvent event) {
        postLegacyViewEvent(event);
    }

    /** The window's progress bar goes (it may have been left showing by work that the leaving view cut short). */
    public void hideProgressBarIfVisible() {
        showHideProgressBar(false);
    }

    // ---- channel, messages and pages

    public void updateUnreadCount(IChatChannel channel, BaseChatWindowVM windowVM) {
        // A count of 0 or below sets no text, so no badge number shows; a count of 3 shows "3".
        int unread = channel.getUnreadMessageCount();
        windowVM.setUnreadCountString(unread > 0 ? String.valueOf(unread) : null);
    }

    public void subscribeForConnectionEvents(BaseChatWindowVM windowVM) {
        // One handler per subscription; it keeps the window model it was built with.
        ConnectionEventHandler handler = new ConnectionEventHandler(windowVM, this);
        channelDisposable.add(chatFeature.subscribeNetworkConnectionEventHandler()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handler::invoke, IgnoreThrowableHandler.INSTANCE::invoke));
    }

    /** Loads the newest page of the channel, then follows the messages that arrive in it. */
    public void loadInitialMessages(IChatChannel channel, BaseChatWindowVM windowVM) {
        showHideProgressBar(true);
        // the page replaces what was shown when it was asked for: messages sent or received while it loads stay
        windowVM.clearMessages();
        // Cleared together with the sections, so the duplicate checks start from an empty record
        // for the new page.
        messageMap.clear();
        channelDisposable.add(chatWindowMessagingHelper
                .fetchInitialMessages(channel, this, currentUserId(), resourceProvider, false, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> {
                    showHideProgressBar(false);
                    isLastPageInMemory = true;
                    // A full page means an older one may exist. With a page size of 30, a first
                    // page of 30 messages enables top paging; a page of 12 means the whole channel
                    // is already loaded.
                    isTopPaginationEnable = messages.size() >= channel.getMessageResultPageSize();
                    // Copied into a mutable list, so removeIf works whatever kind of list the
                    // helper returned.
                    messages = new ArrayList<>(messages);
                    // Messages that came in live or were sent while the page loaded are already in
                    // messageMap; dropping them here keeps each message in the list only once.
                    messages.removeIf(vm -> messageMap.containsKey(vm.getIMessage().getMessageId()));
                    // The first page scrolls the list to the end and marks the channel as read.
                    addListOfMessages(messages, ListDirection.BOTTOM, windowVM, true);
                    markMessagesAsRead();
                }, this::onMessageLoadFailure));
        // The live subscription starts right away, beside the page request, and is filtered by URL
        // because the stream carries every channel's messages.
        channelDisposable.add(chatFeature.subscribeMessageEvents()
                .filter(event -> event.getChannelUrl().equals(channel.getChannelUrl()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewMessage, IgnoreThrowableHandler.INSTANCE::invoke));
    }

    private void onNewMessage(GroupMessageEvent event) {
        IMessage message = event.getNewMessage();
        // Messages already shown, such as one this user just sent, are skipped. So is everything
        // while an older page is shown, because appending would leave a gap between that page and
        // the live message.
        if (messageMap.containsKey(message.getMessageId()) || !isLastPageInMemory) {
            return;
        }
        List<ChatMessageVM> list = new ArrayList<>();
        list.add(chatWindowMessagingHelper.getMessageVM(message, this, resourceProvider, currentUserId()));
        // Passing false lets addListOfMessages post the count of added messages instead of forcing
        // a scroll.
        addListOfMessages(list, ListDirection.BOTTOM, getChatWindowVM(), false);
        markMessagesAsRead();
    }

    public void onMessageLoadFailure(Throwable throwable) {
        showHideProgressBar(false);
        // Only ErrorModel failures are tracked, with the channel URL or null; every failure is
        // mapped and shown.
        if (throwable instanceof ErrorModel) {
            chatEventHelper.sendMessageLoadFailedEvent((ErrorModel) throwable, chatChannel != null ? chatChannel.getChannelUrl() : null);
        }
        postError(linkPreviewFeature.mapError(throwable));
    }

    /** Puts the messages into their day sections; new messages at the bottom scroll the list when it is at the end. */
    public void addListOfMessages(List<ChatMessageVM> messages, ListDirection direction, BaseChatWindowVM windowVM,
            boolean scrollToBottom) {
        // An empty page changes nothing and posts no event, so the list does not scroll.
        if (messages.isEmpty()) {
            return;
        }
        // The helper fills the sections and records each message's id and timestamp in messageMap.
        chatWindowMessagingHelper.addListOfMessages(messages, direction, windowVM, messageMap);
        if (scrollToBottom) {
            // A forced scroll goes to the end. Otherwise, only bottom inserts post the number
            // added, and a top page posts nothing.
            postDataViewEvent(new DataViewEvent(1, true));
        } else if (direction == ListDirection.BOTTOM) {
            postDataViewEvent(new DataViewEvent(1, messages.size()));
        }
    }

    public boolean isListContainsLastMessage() {
        IMessage last = chatChannel != null ? chatChannel.getLastMessage() : null;
        // True when the channel or its last message is unknown, as well as when that message is
        // already in the list.
        return last == null || messageMap.containsKey(last.getMessageId());
    }

    public void markMessagesAsRead() {
        if (chatChannel != null) {
            chatChannel.markMessagesAsRead();
        }
        // The unread badge is cleared even with no channel open.
        getChatWindowVM().setUnreadCountString(null);
    }

    /** Messages edited or deleted while the window was away are brought up to date. */
    public void checkForMessageChanges() {
        if (chatChannel == null || messageMap.isEmpty()) {
            return;
        }
        // The change check covers everything shown since the oldest loaded message. For a map of
        // {7: 1000, 9: 400}, changes since 400 are fetched. The map is known to be non-empty here,
        // so MAX_VALUE is always replaced.
        long oldest = Long.MAX_VALUE;
        for (Long timestamp : messageMap.values()) {
            oldest = Math.min(oldest, timestamp);
        }
        getCompositeDisposable().add(chatWindowMessagingHelper.fetchMessagesChanges(chatChannel, oldest, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changed -> {
                    for (IMessage message : changed) {
                        // Changed messages that are no longer in the list are ignored. A match has
                        // its message swapped, so the row shows the edit.
                        ChatMessageVM vm = findMessageVM(message.getMessageId());
                        if (vm != null) {
                            vm.setIMessage(message);
                        }
                    }
                }, CheckForMessageChangesErrorHandler.INSTANCE::invoke));
    }

    /**
     * A linear scan over every row in all sections; null when no row holds that id.
     */
    private ChatMessageVM findMessageVM(long messageId) {
        for (ChatMessageVM vm : getChatWindowVM().getMessages().allItems()) {
            if (vm.getIMessage().getMessageId() == messageId) {
                return vm;
            }
        }
        return null;
    }

    @Override
    public void onScrolledToTop() {
        // No channel, no older page, or a fetch already running means there is nothing to do.
        if (chatChannel == null || !isTopPaginationEnable || isPaginationMessageLoadingInProgress) {
            return;
        }
        BaseChatWindowVM windowVM = getChatWindowVM();
        // The top row's timestamp anchors the request, so the page that comes back holds the
        // messages before it.
        long oldest = windowVM.getMessages().first().getIMessage().getMessageTimestamp();
        // The start handler runs on subscribe, before the request goes out; the success and
        // failure handlers get the same window model and presenter.
        FetchOlderMessagesStartHandler start = new FetchOlderMessagesStartHandler(windowVM, this);
        FetchOlderMessagesSuccessHandler success = new FetchOlderMessagesSuccessHandler(windowVM, this, chatChannel);
        FetchOlderMessagesErrorHandler failure = new FetchOlderMessagesErrorHandler(windowVM, this);
        getCompositeDisposable().add(chatWindowMessagingHelper
                .fetchMessagesBeforeTime(oldest, chatChannel, this, resourceProvider, currentUserId(), false)
                .doOnSubscribe(start::invoke)
                .subscribe(success::invoke, failure::invoke));
    }

    @Override
    public void onScrolledToBottom() {
        // The jump button hides whenever the end of the list is reached, whether or not a newer
        // page is then fetched.
        updateScrollBottomButtonVisibility(false);
        // When the newest messages are already shown, there is nothing newer to load.
        if (chatChannel == null || isLastPageInMemory || isPaginationMessageLoadingInProgress) {
            return;
        }
        BaseChatWindowVM windowVM = getChatWindowVM();
        // The last row's timestamp anchors the request for the messages after it.
        long newest = windowVM.getLastMessage().getIMessage().getMessageTimestamp();
        FetchNewerMessagesStartHandler start = new FetchNewerMessagesStartHandler(windowVM, this);
        FetchNewerMessagesSuccessHandler success = new FetchNewerMessagesSuccessHandler(windowVM, this);
        FetchNewerMessagesErrorHandler failure = new FetchNewerMessagesErrorHandler(windowVM, this);
        getCompositeDisposable().add(chatWindowMessagingHelper
                .fetchMessagesAfterTime(newest, chatChannel, this, resourceProvider, currentUserId(), false)
                .doOnSubscribe(start::invoke)
                .subscribe(success::invoke, failure::invoke));
    }

    @Override
    public void onScrolledAwayFromBottom() {
        updateScrollBottomButtonVisibility(true);
    }

    public void updateScrollBottomButtonVisibility(boolean visible) {
        getChatWindowVM().getCanShowScrollBottomButton().set(visible);
    }

    public void scrollToPosition(int position) {
        postDataViewEvent(new DataViewEvent(21, position));
    }

    @Override
    public void onScrollBottomButtonClick() {
        chatEventHelper.trackJumpToBottomClickedEvent();
        updateScrollBottomButtonVisibility(false);
        // With the newest page in memory, a scroll is enough. Otherwise onChannelReady runs again,
        // so the window is rebuilt from the channel's current state.
        if (isLastPageInMemory) {
            postDataViewEvent(new DataViewEvent(1, true));
        } else if (chatChannel != null) {
            onChannelReady(chatChannel, getChatWindowVM());
        }
    }

    @Override
    public void onRetryClick() {
        refreshChannel();
    }

    /** Jumps to the message that a reply quotes: its page is loaded around it and it is highlighted. */
    public void jumpToMessage(long messageTimestamp) {
        if (chatChannel == null) {
            return;
        }
        BaseChatWindowVM windowVM = getChatWindowVM();
        kotlin.Pair<Integer, ChatMessageVM> index =
                chatWindowMessagingHelper.getMessageIndex(windowVM.getMessages(), messageTimestamp);
        // The helper returns -1 as the index when no row has that timestamp. A message already in
        // the list is highlighted and scrolled to without a fetch.
        if (index.getFirst() != -1) {
            index.getSecond().setMessageHighLightNeeded(true);
            scrollToPosition(index.getFirst());
            return;
        }
        // The highlight handler needs the timestamp because it looks the quoted message up again
        // after the page around it arrives.
        HighlightParentMessageHandler highlight = new HighlightParentMessageHandler(messageTimestamp, windowVM, this);
        FetchParentMessagePageSuccessHandler success = new FetchParentMessagePageSuccessHandler(windowVM, this);
        FetchParentMessagePageErrorHandler failure = new FetchParentMessagePageErrorHandler(windowVM, this);
        getCompositeDisposable().add(chatWindowMessagingHelper
                .fetchPreviousNextAndSpecifiedMessage(chatChannel, messageTimestamp, this, currentUserId(), resourceProvider, true)
                .doOnSubscribe(it -> {
                    // Runs before the request goes out, so scroll paging stays blocked while the
                    // page around the quoted message loads.
                    windowVM.getTopPaginationVM().setLoading(true);
                    isPaginationMessageLoadingInProgress = true;
                })
                .doOnNext(success::invoke)
                .subscribe(highlight::invoke, failure::invoke));
    }

    public void observeTypingEvents(IChatChannel channel) {
        // The handler holds this channel, so typing events are read against the channel it was
        // built with.
        ObserveTypingEventsHandler handler = new ObserveTypingEventsHandler(channel, this);
        channelDisposable.add(chatFeature.subscribeTypingEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handler::invoke, IgnoreThrowableHandler.INSTANCE::invoke));
    }

    public void updateTypingStatus(BaseChatWindowVM windowVM, List<String> typingMembers) {
        // The helper turns the list of typing members into the indicator text, using the resource
        // provider.
        windowVM.setTypingIndicatorText(chatWindowMessagingHelper.getTypingIndicator(typingMembers, resourceProvider));
    }

    public void subscribeForChannelEvent() {
        channelDisposable.add(chatFeature.subscribeChannelEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChannelData, IgnoreThrowableHandler.INSTANCE::invoke));
    }

    private void onChannelData(ChannelData data) {
        // An update can carry several channels; only the one with this window's URL replaces
        // chatChannel and reaches onChannelEvents. With no channel open, the update is ignored.
        for (IChatChannel channel : data.getChatChannelList()) {
            if (chatChannel != null && channel.getChannelUrl().equals(chatChannel.getChannelUrl())) {
                chatChannel = channel;
                chatEventHelper.setChatChannel(channel);
                onChannelEvents(data.getEvent(), channel);
            }
        }
    }

    // ---- sending

    @Override
    public void onUserMessageTyping(String typedText) {
        if (chatChannel != null) {
            // Empty text sends "not typing", so clearing the input ends the indicator for others.
            // The draft is saved on each change.
            chatChannel.sendTypingEvent(!typedText.isEmpty());
            chatChannel.setMessageDraft(typedText);
        }
    }

    /** Sends the typed text (with its link preview, or as a reply to the quoted message). */
    @Override
    public void onSendTextMessageRequested(String message, ContestContent openGraphObject) {
        // A local copy, so the checks and the send use the same channel even if chatChannel
        // changes meanwhile.
        IChatChannel channel = chatChannel;
        if (channel == null || !canUserSendMessage()) {
            return;
        }
        ReplyMessage reply = replyToMessage;
        // The reply is taken before the preview is cleared, so the input bar resets as soon as the
        // send starts.
        clearReplyMessage();
        // A quoted reply replaces the link preview as the extra data; the type is "REPLY_MESSAGE"
        // for a reply and empty for plain text, both of which ChatMessageTypeSupportHelper
        // accepts.
        Object extraData = reply != null ? reply : openGraphObject;
        String customType = reply != null ? "REPLY_MESSAGE" : "";
        sendMessage(channel.sendTextMessage(message, extraData, customType, null), "text", message, reply);
    }

    public void sendImageMessageToGroup(String filePath, String message) {
        IChatChannel channel = chatChannel;
        if (channel == null || !canUserSendMessage()) {
            return;
        }
        // The upload start is tracked with the flow's name before the send begins.
        chatEventHelper.trackImageUploadInitiatedEvent(getSourceFromFlowState());
        SendImageMessageHandler send = new SendImageMessageHandler(channel, filePath, message, "image", null);
        // The handler's observable carries pending, sent and error events into sendMessage,
        // tracked as "image".
        sendMessage(send.invoke(true), "image", message, null);
    }

    public void sendGifMessage(String mediaId, String mediaType, String mediaUrl, int width, int height, String caption) {
        IChatChannel channel = chatChannel;
        if (channel == null || !canUserSendMessage()) {
            return;
        }
        SendGifMessageHandler send = new SendGifMessageHandler(channel, mediaId, mediaType, mediaUrl, width, height, caption);
        // Tracked with the media type as its message type and the caption as its text.
        sendMessage(send.invoke(true), mediaType, caption, null);
    }

    public void sendCreatedContestInGroup(ContestJoinInfo contestJoinInfo, IChatChannel channel, String contestCreationSource) {
        // Goes to the channel that is passed in, tracked as "contest" with empty text.
        sendMessage(channel.sendContestToGroup(contestJoinInfo.getContestCard(), false, false), "contest", "", null);
    }

    /**
     * The message shows at once as pending, then as sent (or failed, with the service's error); a sent message is
     * counted and tracked.
     */
    private void sendMessage(Observable<ChatChannelMessageEvent> sending, String messageType, String text,
            ReplyMessage reply) {
        BaseChatWindowVM windowVM = getChatWindowVM();
        // A one-slot array, because the lambda cannot reassign a local. It holds the row added on
        // PENDING, so later events update that same row.
        final ChatMessageVM[] pending = new ChatMessageVM[1];
        getCompositeDisposable().add(sending
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    IMessage message = event.getMessage();
                    // The pending row is added at the bottom and the list scrolls to it right
                    // away.
                    if (event.getEvent() == MessageEvent.PENDING && message != null) {
                        ChatMessageVM vm = chatWindowMessagingHelper.getMessageVM(message, this, resourceProvider, currentUserId());
                        vm.getMessageState().set(ChatMessageState.PENDING);
                        pending[0] = vm;
                        List<ChatMessageVM> list = new ArrayList<>();
                        list.add(vm);
                        addListOfMessages(list, ListDirection.BOTTOM, windowVM, true);
                    } else if (event.getEvent() == MessageEvent.MESSAGE_SENT) {
                        numberOfMessagesSent++;
                        if (pending[0] != null && message != null) {
                            // Recording the sent id keeps onNewMessage and loadInitialMessages
                            // from adding a second copy when the message comes back from the
                            // service.
                            messageMap.put(message.getMessageId(), message.getMessageTimestamp());
                            // The local message is swapped for the service's version, which
                            // carries the final id.
                            pending[0].setIMessage(message);
                            pending[0].getMessageState().set(ChatMessageState.SENT);
                        }
                        // The tracked length is the text's character count: "hello" gives 5, and a
                        // null text gives 0.
                        chatEventHelper.sendMessageSentEvent(message != null ? message.getMessageId() : null, messageType,
                                text != null ? text.length() : 0, null, reply, messageType, "none",
                                getSourceNameFromFlowState(), null);
                    } else if (event.getEvent() == MessageEvent.ERROR) {
                        // The row stays in the list, marked failed. The error is tracked and shown
                        // only when the event carries one.
                        if (pending[0] != null) {
                            pending[0].getMessageState().set(ChatMessageState.FAILED);
                        }
                        ErrorModel error = event.getError();
                        if (error != null) {
                            chatEventHelper.sendMessageSendingFailedEvent(error,
                                    chatChannel != null ? chatChannel.getChannelUrl() : null);
                            postError(error);
                        }
                    }
                }, error -> postError(linkPreviewFeature.mapError(error))));
    }

    /** Backspace in an empty input takes the quoted reply away. */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only a key press, not a release, counts, and only when a reply is quoted and the input
        // holds no text. Returning true consumes the key, so the input does not see it.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && replyToMessage != null
                && getPageVM().chatInputbarVM() != null && getPageVM().chatInputbarVM().getTypedText().isEmpty()) {
            clearReplyMessage();
            return true;
        }
        return false;
    }

    @Override
    public void onAddImageClick() {
        chatEventHelper.trackMediaSelectorOpened();
        postDataViewEvent(new DataViewEvent(2, null));
    }

    @Override
    public void onAddGIFClick() {
        postDataViewEvent(new DataViewEvent(30, null));
    }

    @Override
    public void onCreateContestClick() {
        chatEventHelper.trackCreateContestButtonTappedEvent(getSourceNameForEvents(), null);
    }

    public void sendMediaTypeSelectedEvent(String mediaType) {
        chatEventHelper.trackMediaTypeSelected(mediaType);
    }

    public void sendSearchTagSelectedEvent(String mediaType, String searchType, String searchKeyword, int resultCount) {
        chatEventHelper.trackSearchTagSelected(mediaType, searchType, searchKeyword, resultCount);
    }

    // ---- replies, long press and the action menu

    private void clearReplyMessage() {
        // The input bar is optional; when it is missing, only the stored reply is dropped.
        replyToMessage = null;
        if (getPageVM().chatInputbarVM() != null) {
            getPageVM().chatInputbarVM().resetReplyMessage();
        }
    }

    @Override
    public void onMessageSwiped(ChatMessageVM messageVM) {
        // A swipe selects the row and then takes the same path as the menu's reply.
        selectedMessage = messageVM;
        onActionModeReplyMessage();
    }

    @Override
    public void onMessageLongClicked(ChatMessageVM messageVM, MotionEvent event) {
        selectedMessage = messageVM;
        IMessage message = messageVM.getIMessage();
        // A null custom type is tracked as an empty string.
        chatEventHelper.sendMessageLongPressEvent(message.getMessageId(), message.getCustomType() != null ? message.getCustomType() : "",
                message.getSenderId());
        // Reply shows unless text chat is off, copy only for text messages, and report only for
        // others' messages; "use team" is always false here.
        boolean isText = message instanceof ITextMessage;
        postDataViewEvent(new DataViewEvent(1001, new MessageLongClickOptions(!isTextChatNotAllowed(), isText,
                !messageVM.isSentBySelf(), false, event)));
    }

    @Override
    public void onMessageDoubleTapped(ChatMessageVM messageVM, MotionEvent event) {
        IMessage message = messageVM.getIMessage();
        chatEventHelper.sendMessageDoubleTappedEvent(message.getMessageId(), message.getCustomType() != null ? message.getCustomType() : "",
                message.getSenderId());
    }

    public void onActionModeCopyMessage() {
        if (selectedMessage != null) {
            // The copy is tracked even when the message has no text, but only non-null text
            // reaches the clipboard.
            chatEventHelper.sendMesageCopiedEvent(selectedMessage.getIMessage());
            String text = selectedMessage.getIMessage().getMessage();
            if (text != null) {
                socialFeature.copyToClipboard(text);
            }
        }
    }

    public void onActionModeReplyMessage() {
        if (selectedMessage == null || getPageVM().chatInputbarVM() == null) {
            return;
        }
        // A message that cannot be quoted returns null, and nothing changes.
        ReplyMessage reply = selectedMessage.getIMessage().convertToReplyMessage();
        if (reply == null) {
            return;
        }
        replyToMessage = reply;
        chatEventHelper.trackMessageReplyInitiatedEvent(reply, "long_press", getSourceNameForEvents());
        // The preview row is told whether the quoted message was the user's own, and the bar shows
        // it.
        getPageVM().chatInputbarVM().getCurrentReplyToMessage()
                .set(new ReplyToMessageVM(reply, selectedMessage.isSentBySelf(), resourceProvider, null));
        getPageVM().chatInputbarVM().isInputReplyPreviewVisible().set(true);
        postDataViewEvent(new DataViewEvent(22, null));
    }

    public void onActionModeReportMessage() {
        if (selectedMessage != null) {
            chatEventHelper.messageReportInitiatedEvent(selectedMessage.getIMessage(), isCurrentUserAdmin(), getSourceNameForEvents());
            postDataViewEvent(new DataViewEvent(19, selectedMessage.getIMessage()));
        }
    }

    public void onActionModeUseThisTeamClick() {
        if (selectedMessage != null) {
            onGetSharedTeamClicked(selectedMessage.getIMessage(), "long_press");
        }
    }

    public void onReactionPopUpDismiss() {
        // Clearing the selection keeps later menu actions from acting on a message that is no
        // longer picked.
        selectedMessage = null;
        getChatWindowVM().getShouldShowReaction().set(false);
    }

    public void sendReactionOverlayDismissedEvent() {
        chatEventHelper.sendReactionMenuDismissedEvent();
    }

    @Override
    public void onReactionOverlayDismissed(boolean dismissed) {
        postDataViewEvent(new DataViewEvent(1002, dismissed));
    }

    @Override
    public void onReactionSelected(Reaction reaction) {
        if (selectedMessage != null) {
            // The reaction is applied to the pressed message, and the overlay is then told to
            // close with false.
            toggleReaction(selectedMessage, reaction.getKey(), "long_press");
        }
        postDataViewEvent(new DataViewEvent(1002, false));
    }

    @Override
    public void onMessageReactionClicked(ChatMessageVM chatMessage, ChatReactionItemVM selectedReactionVM) {
        // The observable field can hold null, in which case the click does nothing.
        Reaction reaction = selectedReactionVM.getReaction().get();
        if (reaction != null) {
            toggleReaction(chatMessage, reaction.getKey(), "reaction_bubble");
        }
    }

    /** Adds the user's reaction, or takes it away when the user had given that one. */
    private void toggleReaction(ChatMessageVM messageVM, String key, String source) {
        IChatChannel channel = chatChannel;
        IMessage message = messageVM.getIMessage();
        if (channel == null) {
            return;
        }
        // Whether the user already gave this reaction is read from the local data before the call,
        // and it picks both the service call and the tracked event. If the user's id is in the
        // "like" model's user list, "like" is removed.
        boolean hadReacted = hasSelfReaction(message, key);
        Observable<com.sendbird.android.message.ReactionEvent> call = hadReacted
                ? channel.removeMessageReaction(message.getSendbirdBaseMessage(), key)
                : channel.addMessageReaction(message.getSendbirdBaseMessage(), key);
        // The applier puts the service's reaction event onto the underlying message, so
        // refreshReactions then reads the updated data.
        ReactionEventApplier applier = new ReactionEventApplier(message.getSendbirdBaseMessage());
        getCompositeDisposable().add(call
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    applier.invoke(event);
                    refreshReactions(messageVM);
                    if (hadReacted) {
                        // Tracked with 0 on removal and 1 on addition.
                        chatEventHelper.sendChatReactionRemovedEvent(message.getMessageId(), 0, message.getSenderId(), key, source);
                    } else {
                        chatEventHelper.sendChatReactionAddedEvent(message.getMessageId(), 1, message.getSenderId(), key, source);
                    }
                }, error -> {
                    ErrorModel model = socialFeature.getErrorModel(error);
                    // A missing error code or text is tracked as an empty string.
                    chatEventHelper.sendChatReactionFailedEvent(message.getMessageId(), hadReacted ? "remove" : "add", key, source,
                            model.getError().getCode() != null ? model.getError().getCode() : "",
                            model.getError().getMsgText() != null ? model.getError().getMsgText() : "");
                    postError(socialFeature.mapError(error));
                }));
    }

    private List<ChatReactionModel> reactionModels(IMessage message) {
        ChatReactionData data = message.getReactionData(message.getSendbirdBaseMessage());
        // A message without reaction data gives an empty list, so no reaction counts as given.
        return data != null ? data.getReactionModelList() : new ArrayList<>();
    }

    private boolean hasSelfReaction(IMessage message, String key) {
        for (ChatReactionModel model : reactionModels(message)) {
            // A reaction counts as the user's only when its key matches and its user ids include
            // the current user id.
            if (model.getKey().equals(key) && model.getUserIds().contains(currentUserId())) {
                return true;
            }
        }
        return false;
    }

    private void refreshReactions(ChatMessageVM messageVM) {
        IMessage message = messageVM.getIMessage();
        ChatReactionData data = message.getReactionData(message.getSendbirdBaseMessage());
        if (data != null) {
            // Without data, the row keeps its old reaction list.
            messageVM.getReactions().setList(data);
        }
    }

    @Override
    public void openReactionBottomSheet(ChatMessageVM vm) {
        IMessage message = vm.getIMessage();
        chatEventHelper.sendChatReactionLongPressEvent(message.getMessageId(), message.getSenderId());
        // The one-to-one flag is true only when a channel is open and it is not a group; with no
        // channel, isGroupChannel is null and the flag is false.
        postDataViewEvent(new DataViewEvent(1003, new ChatReactionViewAllBottomSheetFlowState(
                reactionModels(message), message.getMessageId(), Boolean.FALSE.equals(isGroupChannel()),
                chatChannel != null ? chatChannel.getChannelUrl() : "", message.getSenderId() != null ? message.getSenderId() : "")));
    }

    @Override
    public void removeReaction(long messageId, String key) {
        ChatMessageVM vm = findMessageVM(messageId);
        // Only a row in the list that holds the user's reaction with that key is toggled, so this
        // path always removes.
        if (vm != null && hasSelfReaction(vm.getIMessage(), key)) {
            toggleReaction(vm, key, "reaction_bottomsheet");
        }
    }

    // ---- what the messages ask for

    @Override
    public void onLinkClicked(String url) {
        chatEventHelper.sendUrlClickEvent(url, isCurrentUserAdmin(), getSourceNameForEvents());
        postDataViewEvent(new DataViewEvent(205, url));
    }

    @Override
    public void onLinkLongClicked(String url) {
        socialFeature.copyToClipboard(url);
    }

    @Override
    public void onChatImageClicked(String url, IMessage message) {
        chatEventHelper.sendImageOpenedEvent(message.getSenderId());
        // The full-screen image flow gets the image URL as an extra and is posted as a navigation
        // event.
        FlowState flowState = new FlowState(FlowStates.FULL_SCREEN_IMAGE);
        flowState.putExtra("imageUrl", url);
        postDataViewEvent(new ChatNavigationEvent(11, flowState));
    }

    @Override
    public void onReplyMessageClicked(String customType, ReplyMessage replyMessage) {
        chatEventHelper.trackParentMessageClickedEvent(customType != null ? customType : "", replyMessage);
        // The jump goes by the quoted message's timestamp, not its id.
        jumpToMessage(replyMessage.getMessageTimestamp());
    }

    @Override
    public void onContestJoinRequested(ChatContestCard contestCard) {
        chatEventHelper.trackContestJoinButtonClicked(contestCard);
        postDataViewEvent(new DataViewEvent(29, contestCard));
    }

    @Override
    public void onContestCardClicked(ChatContestCard contestCard, MatchStatus matchStatus) {
        chatEventHelper.trackCardClickedEvent(contestCard, "");
    }

    @Override
    public void onGlContestCardClicked(ChatContestCard contestCard, MatchStatus matchStatus) {
        chatEventHelper.trackCardClickedEvent(contestCard, "");
    }

    @Override
    public void onStrInfoIconClicked(String contestId, String toolTipMessage) {
        chatEventHelper.sendStrInfoClickedEvent(contestId, toolTipMessage);
    }

    @Override
    public void onAdminMessageCTAClicked(String url, String type) {
        chatEventHelper.trackSystemMessageCTAClicked(type);
        postDataViewEvent(new DataViewEvent(205, url));
    }

    @Override
    public void onGIFLoadingResponse(String mediaId, Throwable throwable) {
        if (throwable != null) {
            chatEventHelper.sendGifLoadingFailedEvent(mediaId, String.valueOf(throwable.getMessage()));
        }
    }

    @Override
    public void onGifPlayToggle(String gifState, String contestId, String source) {
        chatEventHelper.trackMediaAutoPlayTriggered(gifState, contestId, source);
    }

    @Override
    public void trackTeamCardLoaded(IMessage message, boolean isSentBySelf) {
    }

    @Override
    public void onTeamShareCardClicked(IMessage message, String formattedDate, boolean isSentBySelf) {
    }

    @Override
    public void onGetSharedTeamClicked(IMessage message, String source) {
    }

    @Override
    public void onPopupItemClick(PopupMenuItem item) {
        postDataViewEvent(new DataViewEvent(11, null));
    }

    // ---- the rest of the window

    public void onStop() {
        if (chatChannel != null) {
            // Sends "not typing" so others' indicators clear when the window stops.
            chatChannel.sendTypingEvent(false);
        }
    }

    public void updateJoinedContests() {
    }

    public void updateCurrentContestJoinedCardData() {
    }

    /** The menu's group leaderboard entry opens the leaderboard of the group's tours. */
    public void onStartGroupLeaderboardClick() {
        if (chatChannel != null) {
            postDataViewEvent(new DataViewEvent(42, chatChannel.getChannelUrl()));
        }
    }

    /** The group leaderboard's entry shows in the menu once the band has ranks. */
    public boolean shouldShowGlEntryPoint() {
        FlowState flowState = getFlowState();
        // False when there is no flow or the flow lacks that argument.
        return flowState != null && flowState.getBoolean(BaseChatFlowState.argShowGroupLeaderboardEntry, false);
    }

    /** Groups of at least two participants have a leaderboard. */
    public boolean isGroupLeaderBoardEnable(int participantCount) {
        // One participant gives false; two or more give true.
        return participantCount > 1;
    }

    public void openUserFullProfile(int userId) {
        chatEventHelper.trackFullProfileEvent(getSourceNameForEvents());
        FlowState flowState = new FlowState(FlowStates.MY_PROFILE);
        flowState.putExtra("userId", userId);
        postDataViewEvent(new ChatNavigationEvent(5, flowState));
    }

    public String getFormattedContestName() {
        return null;
    }

    /** The text without characters that can't stand in a contest name. */
    public String getSanitizedString(String text) {
        // Keeps Unicode letters, digits and spaces, then trims the ends: "Sunday @League!! "
        // becomes "Sunday League". Null gives an empty string.
        return text == null ? "" : text.replaceAll("[^\\p{L}\\p{N} ]", "").trim();
    }

    /** Tells the React host that asked for it whether the user left the window by minimising it. */
    public void resolveMinimizePromise(boolean isMinimised) {
        WritableNativeMap result = new WritableNativeMap();
        result.putBoolean("isMinimised", isMinimised);
        // Resolves the callback stored under MINIMIZE_CALLBACK_KEY with a map holding the single
        // flag isMinimised.
        ReactCallbackStorage.resolveCallback(new ReactCallbackKey(MINIMIZE_CALLBACK_KEY), result);
    }

    private String currentUserId() {
        // The connected chat user's id when it is known; otherwise the app's numeric user id as a
        // string.
        return user != null && user.getUserId() != null ? user.getUserId() : String.valueOf(appFeature.getUserId());
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public void onDestroy() {
        // Disposed rather than cleared, so no channel subscription can be added after the window
        // is gone; the presenter's own disposable is left to super.
        channelDisposable.dispose();
        super.onDestroy();
    }

    public static final String MINIMIZE_CALLBACK_KEY = "chatWindowMinimized";
}
