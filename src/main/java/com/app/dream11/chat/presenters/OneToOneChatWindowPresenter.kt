/*
 * Runs the one-to-one chat screen. It loads the channel, works out how the current user and the
 * opponent relate, and switches the page's bottom area between the input bar, an info banner with
 * an optional action, an accept/reject/block panel, a loader, or nothing. After the base presenter
 * reports the channel ready, fetchRelationShipStatus refreshes the channel and fetches opponent
 * information. It stores connectionStatus and userGuid, then passes the status to handleUI, which
 * picks one bottom state in a fixed priority order. Feature-update streams, channel events, and
 * the results of accept, unblock and message-request actions all loop back through refreshUi or
 * fetchRelationShipStatus, while isDataRefreshing stops a second fetch from starting during one in
 * progress. Popup menu items, back and minimise handling, and head-to-head banner data are built
 * from the same stored channel and status fields.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.models.ChatSelectedFeatureUpdate
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatToolbarVM
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM
import com.app.dream11.chat.viewmodels.H2hBannerVm
import com.app.dream11.chat.viewmodels.IChatInputBarHandler
import com.app.dream11.chat.viewmodels.IChatWindowHandler
import com.app.dream11.chat.viewmodels.OneToOneChatAcceptanceVM
import com.app.dream11.chat.viewmodels.OneToOneChatBottomInfo
import com.app.dream11.chat.viewmodels.OneToOneChatVM
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FeatureUpdate
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap

import kotlin.math.min

import com.app.dream11.chat.helpers.ChannelUrlParam
import com.app.dream11.chat.helpers.H2HClicked
import com.app.dream11.chat.helpers.OpponentIdParam
import com.app.dream11.chat.helpers.OpponentScoreParam
import com.app.dream11.chat.helpers.SelfScoreParam
import com.app.dream11.react.ReactCallbackKey
import com.app.dream11.react.ReactCallbackStorage
import common.DataViewEvent
import common.IAppFeature
import common.IDeepLinkingFeature
import common.ILeagueListingFeature
import common.ILinkPreviewFeature
import common.IReactBridgeFeature
import common.ISocialFeature
import common.PopupMenuItem
import common.FeatureUpdates
import common.ResourceProvider
import common.SafeExecutor
import common.ViewEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import o.BlockUserCallback
import o.ProfileFeature
import o.ScreenError
import o.RelativeDateFormatter

/**
 * Adds one-to-one behaviour to the base chat window presenter and also acts as the toolbar handler
 * and the head-to-head banner handler, so clicks from both of those view models arrive on this
 * same instance.
 */
class OneToOneChatWindowPresenter(
    chatFeature: IChatFeature,
    linkPreviewFeature: ILinkPreviewFeature,
    deepLinkingFeature: IDeepLinkingFeature,
    leagueListingFeature: ILeagueListingFeature,
    appFeature: IAppFeature,
    socialFeature: ISocialFeature,
    val profileFeature: ProfileFeature,
    resourceProvider: ResourceProvider,
    reactBridgeFeature: IReactBridgeFeature
) : BaseChatWindowPresenter<OneToOneChatVM>(
    chatFeature,
    linkPreviewFeature,
    deepLinkingFeature,
    leagueListingFeature,
    appFeature,
    socialFeature,
    resourceProvider,
    reactBridgeFeature
), ChatToolbarVM.Handler, H2hBannerVm.H2HInteraction {

    /**
     * Only this class assigns the channel, and the setter copies every assignment into
     * pageVM.oneToOneChatChannel, so the view model always refers to the channel this presenter
     * acts on; getChannelObservable and onChannelEvents are the places that assign it.
     */
    var oneToOneChatChannel: IOneToOneChatChannel? = null
        private set(value) {
            field = value
            pageVM.oneToOneChatChannel = field
        }
    /**
     * Set when a relationship fetch subscribes and cleared when it completes or errors; while it
     * is true, fetchRelationShipStatus returns at once, so overlapping refresh triggers are
     * dropped rather than queued.
     */
    private var isDataRefreshing: Boolean = false
    /**
     * These two subscriptions are created in getVM and kept outside compositeDisposable, which is
     * why onDestroy disposes them by hand.
     */
    private var profileFeatureUpdate: Disposable? = null
    private var socialFeatureUpdate: Disposable? = null
    /**
     * Holds the status from the last successful relationship fetch and stays null until then;
     * while null, getUserStatus returns an empty string and getMenuItems skips its
     * blocked-by-opponent check.
     */
    var connectionStatus: MyConnectionStatus? = null
    /**
     * Holds the guid of the user returned by the last successful opponent-information fetch;
     * accept, decline, decline-and-block and unblock pass an empty string when it is null, and
     * exitChat does nothing.
     */
    var userGuid: String? = null
    /**
     * Assigned only by showUserMuteInfoUI, and only for an active mute with a positive end time;
     * handleUI reuses it so that the mute banner takes priority over every relationship banner.
     */
    var userMuteInfo: MuteInfo? = null
    /**
     * Action for the "send a message" call to action. The source tag depends on the screen name:
     * "profile" gives "profile_chat_bottom_bar", "startdm" gives "startdm_chat_bottom_bar", and
     * any other value, null included, gives "chat_bottom_bar". After tracking the click and
     * registering the refresh callback, it posts navigation event 7 with a message request form
     * state built from the opponent id (-1 when there is no opponent) and the channel extras.
     */
    private val openBottomRequestForm: () -> Unit = {
        val source = if(screenNameFromFlowState == "profile") {
            "profile_chat_bottom_bar"
        } else if(screenNameFromFlowState == "startdm") "startdm_chat_bottom_bar"
        else
            "chat_bottom_bar"
        chatEventHelper.sendMessageCTAClickedEvent(connectionStatus, screenNameFromFlowState)
        // Refresh the window once the request message has been sent
        ReactCallbackStorage.addCallback(ReactCallbackKey("MessageSentSuccessfully"), PromiseImpl({
            // refreshUi uses the default isFromUpdate of true, so any error from this refresh is
            // posted to the screen.
            refreshUi()
        }, {}))
        val channel = oneToOneChatChannel
        val opponentId = if(channel?.opponent !=  null) channel.opponent!!.getDream11UserId() else -1
        postDataViewEvent(
            ChatNavigationEvent(
                7,
                MessageRequestFormFlowstate(opponentId, screenNameFromFlowState, source).apply {
                    // Each extra is read from the current channel at click time and is null when
                    // no channel has been loaded yet.
                    putExtra(
                        "extra_channel_url",
                        oneToOneChatChannel?.channelUrl
                    )
                    putExtra(
                        "extra_channel_member_count",
                        oneToOneChatChannel?.memberCount
                    )
                    putExtra("extra_is_admin", oneToOneChatChannel?.isUserOperator)
                    putExtra("extra_channel_type", oneToOneChatChannel?.channelType)
                }
            )
        )
    }

    /**
     * A successful block posts the page-finishing event and an error is posted to the screen;
     * connection status updates reported through this callback are ignored.
     */
    val blockUserResultCallback: BlockUserCallback =
        object : BlockUserCallback {
            override fun onSuccess(message: String) {
                finishPage()
            }

            override fun onError(error: ScreenError) {
                postError(error)
            }

            override fun onConnectionStatusUpdate(status: MyConnectionStatus) {
            }
        }

    /**
     * Falls back to an empty string, so banners and contest names formatted before the channel
     * loads contain an empty opponent name.
     */
    val opponentName: String
        get() = oneToOneChatChannel?.channelName ?: ""

    /**
     * Besides building the composite view model, this starts the two feature-update subscriptions
     * that onDestroy later disposes.
     */
    override fun getVM(): OneToOneChatVM {
        val chatWindowVm = BaseChatWindowVM(
            this as IChatWindowHandler,
            this
        )
        val noMediaEnabled = socialFeature.isImageSharingEnabled()
        // The input bar is enabled only while the channel is ready and the connection is up at the
        // same time; combineLatest emits nothing until both sources have emitted at least once.
        val enableInputBar = Observable.combineLatest(
            chatWindowVm.isChannelReady.asObservable(),
            chatWindowVm.isConnectedWithSendbird.asObservable()
        ) { isReady: Boolean, isConnected: Boolean -> isReady && isConnected }
        val chatInputbarVM = ChatWindowInputBarVM(
            noMediaEnabled,
            enableInputBar,
            this as IChatInputBarHandler,
            this
        )
        val h2hBannerVm = H2hBannerVm(
            resourceProvider,
            this as H2hBannerVm.H2HInteraction,
            socialFeature.isH2HEnabled()
        )
        // The toolbar starts with three empty strings; chatRetentionIconVisibility uses a hard
        // cast, so flowState must be a OneToOneChatFlowState here or the cast throws.
        val chatToolbarVM =
            ChatToolbarVM("", "", "", chatRetentionIconVisibility(), this, getShowMenuBar())

        // Listens on the shared FeatureUpdates stream; null updates are skipped and only
        // ONE_ON_ONE_REQUEST_MESSAGE_SENT triggers a refresh.
        profileFeatureUpdate =
            FeatureUpdates.observe().subscribe { update: FeatureUpdate? ->
                update?.let {
                    if (update.eventType == EventType.ONE_ON_ONE_REQUEST_MESSAGE_SENT) {
                        refreshUi()
                    }
                }
            }

        // A relationship-status change reported by the social feature refreshes the bottom area
        // and the menu through refreshUi.
        socialFeatureUpdate =
            socialFeature.subscribeFeatureUpdate().subscribe { update: FeatureUpdate ->
                if (update.eventType == EventType.RELATIONSHIP_STATUS_CHANGED) {
                    refreshUi()
                }
            }

        // The last argument passes whether one-to-one chat is disabled, the same flag
        // isTextChatNotAllowed reads.
        return OneToOneChatVM(
            chatWindowVm,
            chatToolbarVM,
            chatInputbarVM,
            h2hBannerVm,
            socialFeature.isOneToOneChatDisabled()
        )
    }

    /**
     * Posts view event 8 with no payload; it is called after a successful block, decline, or
     * decline-and-block.
     */
    private fun finishPage() {
        postDataViewEvent(DataViewEvent(8, null))
    }

    /**
     * Loads the channel by the URL in the flow state and stores it in oneToOneChatChannel, which
     * also updates pageVM through the setter, before handing it to the base class as a plain
     * IChatChannel.
     */
    override fun getChannelObservable(): Observable<IChatChannel> =
        getChatFeature().getOneOnChannelById(channelUrl).map { channel: IOneToOneChatChannel ->
            oneToOneChatChannel = channel
            oneToOneChatChannel as IChatChannel
        }

    /**
     * Read from flowState on every access, so flowState must be a BaseChatFlowState or the hard
     * cast throws.
     */
    private val channelUrl
        get() = (flowState as BaseChatFlowState).chatUrl

    /**
     * Channel loading errors are converted with linkPreviewFeature's error mapper before being
     * posted.
     */
    override fun onChannelError(e: Throwable) {
        postError(linkPreviewFeature.mapError(e))
    }

    /**
     * The relationship fetch here passes isFromUpdate = false. That fetch does not post errors,
     * but it does set vm.userId.
     */
    override fun onChannelReady(chatChannel: IChatChannel, windowVM: BaseChatWindowVM) {
        // Base-class setup runs first. loadUserMutedInfo and the relationship fetch both run
        // asynchronously, so handleUI shows the mute banner only if the mute info has already
        // arrived by the time the relationship result comes in.
        updateUnreadCount(chatChannel, windowVM)
        subscribeForConnectionEvents(windowVM)
        loadInitialMessages(chatChannel, windowVM)
        observeTypingEvents(chatChannel)
        subscribeForChannelEvent()
        loadUserMutedInfo()
        oneToOneChatChannel?.let {
            fetchRelationShipStatus(it.opponent?.getDream11UserId() ?: -1, it, false)
        }
        // Posts menu visibility right away while connectionStatus may still be null; handleUI
        // posts it again once the fetched status is known.
        updateEllipseVisiblity()
    }

    /**
     * Queries mute details only when the channel reports the user as muted and the user has
     * joined; otherwise nothing changes. The request runs on the io scheduler and its result is
     * handled on the main thread.
     */
    fun loadUserMutedInfo() {
        val oneOnOneChannel = oneToOneChatChannel
        if (oneOnOneChannel?.isUserMuted == true && oneOnOneChannel.amInJoinedState()) {
            compositeDisposable.add(
                oneOnOneChannel.getCurrentUserMuteInfo().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { userMuteInfo: MuteInfo ->
                            showUserMuteInfoUI(userMuteInfo)
                        }
                    ) {
                        onUserMuteInfoFailure(it)
                    })
        }
    }

    fun showUserMuteInfoUI(userMuteInfo: MuteInfo?) {
        // Needs both an active mute and a positive end time; for example, an end time of 0 or a
        // missing end time shows nothing and leaves userMuteInfo untouched.
        if (userMuteInfo?.isUserMuted == true && (userMuteInfo?.endTime?.toLong() ?: 0L) > 0) {
            this.userMuteInfo = userMuteInfo
            oneToOneChatChannel?.let {
                // The banner shows the mute end time through RelativeDateFormatter, and its single
                // call to action opens the community guidelines.
                showBottomInfoBar(
                    OneToOneChatBottomInfo(
                        message = resourceProvider.getString(
                            R.string.user_banned_from_dm,
                            RelativeDateFormatter.formatDateTime(userMuteInfo?.endTime?.toLong() ?: 0L)
                        ),
                        messageTextColor = resourceProvider.color(R.color.d11_color_text__negativeDark),
                        cta1Text = resourceProvider.getString(R.string.know_more_cta),
                        cta1TextColor = resourceProvider.color(R.color.d11_color_text__negativeDark),
                        cta1 = communityGuidineListener,
                        cta1BackgroundColor = resourceProvider.color(R.color.d11_color_bg__negativeLightest)
                    )
                )
            }
        }
    }

    fun onUserMuteInfoFailure(t: Throwable) {
        // Only ErrorModel failures reach the screen; any other throwable is dropped without
        // feedback.
        if (t is ErrorModel) {
            postError(socialFeature.mapError(t))
        }
    }

    /**
     * Posts view event 20 carrying the community guidelines URL, then tracks the open with the
     * flow state's source.
     */
    private val communityGuidineListener: () -> Unit = {
        postDataViewEvent(DataViewEvent(20, chatFeature.getCommunityGuidelinesUrl()))
        chatEventHelper.trackCommunityGuidelinesOpenedEvent(sourceFromFlowState)
    }

    internal fun updateEllipseVisiblity() {
        if (oneToOneChatChannel != null) {
            // Posts view event 5 with the result of isMenuVisible; nothing is posted before a
            // channel exists.
            postDataViewEvent(DataViewEvent(5, isMenuVisible()))
        }
    }

    private fun hasUserBlockedOpponent(status: MyConnectionStatus): Boolean =
        status == MyConnectionStatus.BLOCK

    fun handleUI(chatChannel: IOneToOneChatChannel, relationshipStatus: MyConnectionStatus) {
        // First match wins: mute, blocked by me, blocked by the opponent, request received,
        // request pending, rejected or mutually invited on a ghost channel, rejected by me, open
        // for chatting, and otherwise an empty bottom area. For example, a DM where both members
        // have joined but the status is BLOCK shows the unblock banner, not the input bar, because
        // the block checks come first.
        updateEllipseVisiblity()
        // Uses the cached userMuteInfo instead of fetching again; if the mute info has not loaded
        // yet, this check falls through to the relationship banners.
        if (chatChannel.isUserMuted == true && userMuteInfo != null) {
            showUserMuteInfoUI(userMuteInfo)
            return
        }
        if (hasUserBlockedOpponent(relationshipStatus)) {
            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    resourceProvider.getString(R.string.blocked_by_me_message, opponentName),
                    resourceProvider.color(R.color.d11_color_text__warningDark),
                    resourceProvider.getString(R.string.unblock_and_follow),
                    resourceProvider.color(R.color.d11_color_text__warningDark),
                    { unblockAndFollow() },
                    resourceProvider.color(R.color.d11_color_bg__warningLighter)
                )
            )
        } else if (isUserBlockedByOpponent(relationshipStatus)) {
            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    resourceProvider.getString(R.string.blocked_me_message, opponentName),
                    resourceProvider.color(R.color.d11_color_text__warningDark),
                    null,
                    null,
                    null,
                    resourceProvider.color(R.color.d11_color_bg__warningLighter)
                )
            )
        } else if (isUserInInvitedState(chatChannel)) {
            showAcceptanceInfo(
                OneToOneChatAcceptanceVM(
                    { showRejectInvitationConfirmationDialog() },
                    { acceptChannelInvitation() },
                    { showBlockUserConfirmationDialog() },
                    resourceProvider.getString(R.string.accept_one_one_message_invite_text, opponentName)
                )
            )
        } else if (isOpponentInvitedState(chatChannel)) {
            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    resourceProvider.getString(R.string.pending_request_chat_window_message, opponentName),
                    resourceProvider.color(R.color.d11_color_text__warningDark),
                    null,
                    null,
                    null,
                    resourceProvider.color(R.color.d11_color_bg__warningLighter)
                )
            )
        } else if (hasOpponentRejectedInvitation(chatChannel) || haveBothUnfollowedEachOther(
                chatChannel
            )
        ) {
            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    resourceProvider.getString(R.string.opponent_do_not_follow_user, opponentName),
                    resourceProvider.color(R.color.d11_color_text__infoDark),
                    resourceProvider.getString(R.string.send_a_message),
                    resourceProvider.color(R.color.d11_color_text__infoDark),
                    openBottomRequestForm,
                    resourceProvider.color(R.color.d11_color_bg__infoLightest)
                )
            )
        } else if (hasUserRejectedInvitation(chatChannel)) {
            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    resourceProvider.getString(R.string.user_does_not_follow_oponent, opponentName),
                    resourceProvider.color(R.color.d11_color_text__infoDark),
                    resourceProvider.getString(R.string.send_a_message),
                    resourceProvider.color(R.color.d11_color_text__infoDark),
                    openBottomRequestForm,
                    resourceProvider.color(R.color.d11_color_bg__infoLightest)
                )
            )
        } else if (isChannelOpenForChatting(chatChannel)) {
            showInputBar()
        } else {
            disableBottom()
        }
    }

    private fun isUserBlockedByOpponent(status: MyConnectionStatus): Boolean =
        status == MyConnectionStatus.BLOCKED_BY

    /**
     * These predicates read member states. On a DM channel, "me invited, opponent joined" means a
     * request was received and "me joined, opponent invited" means a request is pending. On a
     * ghost channel the same pairs are treated as rejections, and "both invited" is checked only
     * for ghost channels.
     */
    private fun isChannelOpenForChatting(channel: IOneToOneChatChannel): Boolean =
        channel.isDM() && channel.amInJoinedState() && channel.isOpponentInJoinedState()

    private fun isUserInInvitedState(channel: IOneToOneChatChannel): Boolean =
        channel.isDM() && channel.isOpponentInJoinedState() && channel.amInInvitedState()

    private fun isOpponentInvitedState(channel: IOneToOneChatChannel): Boolean =
        channel.isDM() && channel.amInJoinedState() && channel.isOpponentInInvitedState()

    private fun hasOpponentRejectedInvitation(channel: IOneToOneChatChannel): Boolean =
        channel.isGhostChannel() && channel.amInJoinedState() && channel.isOpponentInInvitedState()

    private fun hasUserRejectedInvitation(channel: IOneToOneChatChannel): Boolean =
        channel.isGhostChannel() && channel.isOpponentInJoinedState() && channel.amInInvitedState()

    private fun haveBothUnfollowedEachOther(channel: IOneToOneChatChannel): Boolean =
        channel.isGhostChannel() && channel.amInInvitedState() && channel.isOpponentInInvitedState()

    /**
     * Each show method sets exactly one of the four bottom flags to true and the rest to false,
     * and disableBottom sets all four to false; a new bottom state must keep that rule or two
     * panels can show at once.
     */
    private fun showBottomInfoBar(info: OneToOneChatBottomInfo) {
        (pageVM as OneToOneChatVM).bottomCTA.set(info)
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomAcceptance.set(false)
        pageVM.shouldShowBottomCTA.set(true)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    private fun showAcceptanceInfo(vm: OneToOneChatAcceptanceVM) {
        (pageVM as OneToOneChatVM).oneToOneChatAcceptanceVM.set(vm)
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomAcceptance.set(true)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    private fun showInputBar() {
        pageVM.shouldShowChatInputbar.set(true)
        pageVM.shouldShowBottomAcceptance.set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    private fun showBottomStateLoader() {
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomAcceptance.set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(true)
    }

    /**
     * Skips the fetch when one is already running, when pageVM is null, or when opponentId is not
     * positive, as with the -1 fallback used when there is no opponent. Otherwise it refreshes the
     * channel, then fetches opponent information.
     */
    fun fetchRelationShipStatus(opponentId: Int, chatChannel: IOneToOneChatChannel, isFromUpdate: Boolean = true) {
        if (isDataRefreshing) {
            return
        }
        pageVM?.let { vm ->
            if (opponentId?.let { it1 -> it1 > 0 } == true) {
                compositeDisposable.add(
                    chatChannel.refresh()
                        .doOnSubscribe {
                            isDataRefreshing = true
                            // The loader replaces the bottom area for the whole fetch; handleUI
                            // replaces it again once the relation is known.
                            showBottomStateLoader()
                        }
                        .flatMapObservable {
                            // The channel refresh result is not used; flatMapObservable only makes
                            // the opponent-information request wait until the refresh finishes.
                            socialFeature.getOpponentInformation(opponentId)
                        }
                        .doOnComplete { isDataRefreshing = false }
                        .doOnError {
                            isDataRefreshing = false
                        }
                        .subscribe({
                            // connectionStatus is assigned before handleUI runs, so the menu
                            // visibility that handleUI posts uses the fetched status.
                            connectionStatus = it.myConnectionStatus
                            handleUI(chatChannel, it.myConnectionStatus)
                            // The head-to-head banner is updated after handleUI and uses the score
                            // from this same response.
                            updateH2HData(vm, it.head_to_head_score)
                            userGuid = it.user.guid
                            if (!isFromUpdate) {
                                vm.userId = it.user.guid
                            }
                        }, {
                            // The failed fetch has already cleared isDataRefreshing in doOnError;
                            // the error is shown only for update-triggered fetches.
                            if (isFromUpdate) {
                                postError(socialFeature.mapError(it))
                            }
                        })
                )
            }
        }
    }

    internal fun updateH2HData(
        vm: OneToOneChatVM,
        score: GetOpponentInformationForChatWindowQuery.HeadToHeadScore?
    ) {
        // Returns early under the same socialFeature.isH2HEnabled() value that was given to
        // H2hBannerVm when it was built.
        if (!socialFeature.isH2HEnabled()) {
            return
        }

        with(vm.h2hBannerVm)
        {
            // A missing score object or a missing side shows as 0, so a response with no
            // head-to-head data shows "0" against "0".
            opponentTeamName.set(opponentName)
            selfTeamName.set(resourceProvider.getString(R.string.you))
            opponentScore.set(score?.opponent ?: 0)
            selfScore.set(score?.self ?: 0)
            refreshData()
        }
    }

    fun hasProfilePic(s: String?): Boolean {
        // Returns true only for a non-null, non-empty string.
        return !s.isNullOrEmpty()
    }

    fun getContestIdFlowState(): String? {
        return (flowState as? OneToOneChatFlowState)?.getContestId()
    }

    fun getShowMenuBar(): Boolean {
        // Defaults to true when flowState is not a OneToOneChatFlowState.
        return (flowState as? OneToOneChatFlowState)?.shouldShowMenuBar ?:  true
    }

    fun chatRetentionIconVisibility(): Boolean {
        return (flowState as OneToOneChatFlowState).showMinimizeButton()
    }

    /**
     * Produces the status label for chat-closed tracking. Unlike handleUI, it checks
     * open-for-chatting before the invited states and ignores mute; it returns an empty string
     * when the channel or the status is null, or when nothing matches.
     */
    fun getUserStatus(channel: IOneToOneChatChannel?, status: MyConnectionStatus?) = when {
        status != null && channel != null -> {
            when {
                hasUserBlockedOpponent(status) -> "blocked_other_user"
                isUserBlockedByOpponent(status) -> "got_blocked"
                isChannelOpenForChatting(channel) -> "normal"
                isUserInInvitedState(channel) -> "request_received"
                isOpponentInvitedState(channel) -> "request_pending"
                hasOpponentRejectedInvitation(channel) || haveBothUnfollowedEachOther(channel) -> "send_follow"
                hasUserRejectedInvitation(channel) -> "send_friends"

                else -> ""
            }
        }
        else -> ""
    }

    fun acceptChannelInvitation() {
        // Tracks the accept tap, then looks up the opponent's user type in the background only to
        // label the follow-click event.
        chatEventHelper.trackMessageRequestInteractedEvent("accept")
        val channel = oneToOneChatChannel
        val opponentId = if(channel?.opponent !=  null) channel.opponent!!.getDream11UserId() else -1
        getUserType(opponentId) {
            chatEventHelper.trackFollowButtonClickedEvent(it)
        }

        // Shows the progress bar while the accept request runs and hides it on both error and
        // completion.
        oneToOneChatChannel?.let { channel ->
            socialFeature.acceptMessageRequest(channel.channelUrl, userGuid ?: "")
                .doOnSubscribe {
                    showHideProgressBar(true)
                }
                .doOnError {
                    showHideProgressBar(false)
                }
                .doOnComplete {
                    showHideProgressBar(false)
                    loadUserMutedInfo()
                    // Passes isFromUpdate as false, so a failed refresh here stays silent, and a
                    // successful one sets vm.userId again.
                    fetchRelationShipStatus(channel.opponent?.getDream11UserId() ?: -1, channel, false)
                    // Broadcasts the acceptance to other listeners after the local refresh has
                    // started.
                    socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_ON_ONE_REQUEST_ACCEPTED))
                }
                .subscribe({}, {
                    postError(socialFeature.mapError(it))
                })
        }
    }

    /**
     * Calls back with the profile's user type name, or with an empty string when the type is null
     * or the profile request fails.
     */
    private inline fun getUserType(userId: Int, crossinline callback: (String) -> Unit) {
        compositeDisposable.add(
            profileFeature.getUserProfile(userId, false)
                .subscribe(
                    {
                        callback(it.data.userType?.name ?: "")
                    },
                    {
                        callback("")
                    }
                )
        )
    }

    override fun onUserProfileRequested(userId: String, userTeamName: String) {
        // A user id that is not numeric is ignored and no profile opens.
        userId.toIntOrNull()?.let { openUserFullProfile(it) }

    }

    override fun isTextChatNotAllowed(): Boolean {
        // Text is blocked only in non-group channels, and only when socialFeature.isOneToOneChatDisabled() is
        // true.
        return isGroupChannel() != true && socialFeature.isOneToOneChatDisabled()
    }

    fun rejectChannelInvitation() {
        // Records the confirmation before the request is sent, so it is tracked even if the
        // decline fails.
        sendRequestConfirmationPopUpEventEvent("yes", "reject_message")
        oneToOneChatChannel?.let { channel ->
            compositeDisposable.add(
            socialFeature.declineMessageRequest(channel.channelUrl, userGuid ?: "")
                .doOnSubscribe {
                    showHideProgressBar(true)
                }
                .doOnError {
                    showHideProgressBar(false)
                }
                .doOnComplete {
                    showHideProgressBar(false)
                }
                .subscribe(
                    {
                        // On success it posts the page-finishing event and then broadcasts
                        // ONE_ON_ONE_REQUEST_REJECTED.
                        finishPage()
                        socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_ON_ONE_REQUEST_REJECTED))
                    }, {
                        postError(socialFeature.mapError(it))
                    }
                )
            )
        }
    }

    fun rejectAndBlockOpponent() {
        // Records the block confirmation before calling declineAndBlockRequest with the channel
        // URL and userGuid.
        sendRequestConfirmationPopUpEventEvent("yes", "block_message")
        oneToOneChatChannel?.let { channel ->
            socialFeature.declineAndBlockRequest(channel.channelUrl, userGuid ?: "")
                .doOnSubscribe {
                    showHideProgressBar(true)
                }
                .doOnError {
                    showHideProgressBar(false)
                }
                .doOnComplete {
                    showHideProgressBar(false)
                }
                .subscribe(
                    {
                        finishPage()
                        // Resolves the stored react callback under this key with an empty map,
                        // after posting the page-finishing event.
                        ReactCallbackStorage.resolveCallback(
                            ReactCallbackKey("CHAT_REQUEST_BLOCK_SUCCESSFULLY"),
                            WritableNativeMap()
                        )
                        socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_TO_ONE_USER_BLOCKED))
                    }, {
                        postError(socialFeature.mapError(it))
                    }
                )
        }
    }

    private fun showRejectInvitationConfirmationDialog() {
        // Triggered from the acceptance panel's reject action; it tracks the tap and posts view
        // event 202.
        chatEventHelper.trackMessageRequestInteractedEvent("reject")

        postDataViewEvent(
            DataViewEvent(
                202,
                null
            )
        )
    }

    private fun showBlockUserConfirmationDialog() {
        // Triggered from the acceptance panel's block action; it tracks the tap and posts view
        // event 201.
        chatEventHelper.trackMessageRequestInteractedEvent("block")
        postDataViewEvent(
            DataViewEvent(201, null)
        )
    }

    internal fun disableBottom() {
        // Hides all four bottom areas; handleUI uses it when no relationship state matches.
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomAcceptance.set(false)
    }

    private fun refreshUi() {
        // Does nothing without a channel; errors from this refresh are posted because isFromUpdate
        // keeps its default of true.
        oneToOneChatChannel?.let { fetchRelationShipStatus(it.opponent?.getDream11UserId() ?: -1, it) }
    }

    override fun onChannelEvents(event: ChannelEvent, channel: IChatChannel) {
        // Events for other channel types are ignored. UPDATE and ONE_ON_ONE_CHANNEL_CHANGED
        // replace the stored channel and fetch the relationship again, MUTE replaces it and
        // reloads mute info, and all other events do nothing.
        if (channel is IOneToOneChatChannel) {
            when (event) {

                ChannelEvent.UPDATE, ChannelEvent.ONE_ON_ONE_CHANNEL_CHANGED -> {
                    oneToOneChatChannel = channel
                    fetchRelationShipStatus(channel.opponent?.getDream11UserId() ?: -1, channel)
                }

                ChannelEvent.MUTE -> {
                    oneToOneChatChannel = channel
                    loadUserMutedInfo()
                }
                else -> {
                }
            }
        }
    }

    override fun canUserSendMessage(): Boolean {
        // Sending is allowed exactly when handleUI or showInputBar has made the input bar visible,
        // so message sending follows the same relationship decision.
        return pageVM.shouldShowChatInputbar.get()
    }

    fun sendRequestConfirmationPopUpEventEvent(selection: String, confirmationType: String) {
        chatEventHelper.trackMessageRequestConfirmationPopUpEvent(
            selection,
            confirmationType,
            sourceNameFromFlowState
        )
    }

    fun getMenuItems(
        channel: IOneToOneChatChannel,
        status: MyConnectionStatus?
    ): MutableList<PopupMenuItem> {
        val menuItems: ArrayList<PopupMenuItem> = ArrayList()
        // Mute or unmute appears only in a DM where both members have joined; the label follows
        // whether push notifications are enabled. Exit needs only the user to have joined. Block
        // appears when the user has joined, has rejected the request, or is blocked by the
        // opponent. For example, a DM with both joined and push on yields three items: mute, exit
        // and block; a ghost channel where only the opponent has joined yields block alone.
        if (channel.amInJoinedState() && channel.isOpponentInJoinedState() && channel.isDM()) {
            if (channel.isPushEnabled()) {
                menuItems.add(
                    PopupMenuItem(
                        MUTE_NOTIFICATION, resourceProvider.getString(
                            R.string.mute_notifications
                        ), R.drawable.ic_vector_alarm, pageVM, this
                    )
                )
            } else {
                menuItems.add(
                    PopupMenuItem(
                        MUTE_NOTIFICATION,
                        resourceProvider.getString(R.string.unmute_notifications),
                        R.drawable.ic_vector_alarm_silent,
                        pageVM,
                        this
                    )
                )
            }
        }
        if (channel.amInJoinedState()) {
            menuItems.add(
                PopupMenuItem(
                    EXIT_CHAT,
                    resourceProvider.getString(R.string.exit_chat),
                    R.drawable.ic_door_exit,
                    pageVM,
                    this
                )
            )
        }
        if (channel.amInJoinedState() || hasUserRejectedInvitation(channel) || (status != null && isUserBlockedByOpponent(
                status
            ))
        ) {
            menuItems.add(
                PopupMenuItem(
                    BLOCK,
                    resourceProvider.getString(R.string.block),
                    R.drawable.d11_ic_block_user__24,
                    pageVM,
                    this
                )
            )
        }
        return menuItems
    }

    override fun onPopupItemClick(popupMenu: PopupMenuItem) {
        // The base class handles the click first; after that, only items whose data is a
        // OneToOneChatVM, which getMenuItems builds with pageVM, are handled here by action id.
        super.onPopupItemClick(popupMenu)
        if (popupMenu.data is OneToOneChatVM) {
            when (popupMenu.actionId) {
                MUTE_NOTIFICATION -> {
                    oneToOneChatChannel?.let {
                        // Sends the new preference, which is the opposite of the current push
                        // setting, in both the tracking event and the setPushPreference call.
                        chatEventHelper.sendMuteEvent(!it.isPushEnabled())
                        it.setPushPreference(!it.isPushEnabled()).subscribe({}, { error ->
                            postError(socialFeature.mapError(error))
                        })
                    }
                }

                EXIT_CHAT -> {
                    chatEventHelper.sendGroupParticipantLeaveInitiatedEvent()
                    postViewEvent(ViewEvent(SHOW_EXIT_CHAT_BOTTOMSHEET, null))
                }

                BLOCK -> {
                    postViewEvent(ViewEvent(SHOW_BLOCK_USER_BOTTOMSHEET, null))
                }
            }
        }
    }

    fun exitChat() {
        // Does nothing when userGuid is still null. The exit request runs on the io scheduler with
        // results on the main thread, and a successful exit posts view event 33.
        sendRequestConfirmationPopUpEventEvent("yes", "exit_chat")
        (userGuid)?.let { userId ->
            socialFeature.exitChannel(userId)
                .doOnComplete {
                    showHideProgressBar(false)
                }
                .doOnError {
                    showHideProgressBar(false)
                }
                .doOnSubscribe {
                    showHideProgressBar(true)
                }
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    {
                        chatEventHelper.sendGroupParticipantLeftEvent()
                        postDataViewEvent(DataViewEvent(33, null))
                    }
                    , {
                        // Unlike the other actions, this posts the raw throwable message, or an
                        // empty string when there is none, instead of a mapped error.
                        postError(it.message.orEmpty())
                    })
        }

    }

    fun unblockAndFollow() {
        // Uses an empty string when userGuid is null; success refreshes the relationship, so the
        // unblock banner gives way to whatever state the new status selects.
        compositeDisposable.add(
            profileFeature.unblockAndFollow(userGuid ?: "")
                .doOnError {
                    showHideProgressBar(false)
                }
                .doOnSubscribe {
                    showHideProgressBar(true)
                }
                .doOnComplete {
                    showHideProgressBar(false)
                }
                .subscribe(
                    {
                        refreshUi()
                    },
                    {
                        postError(socialFeature.mapError(it))
                    }
                )
        )
    }

    fun onBackPressed() {
        // The retention update and the closed event go out first. The minimise promise is then
        // resolved with the current minimise flag, and only after that is the flag reset, so a
        // later back press reports false.
        publishFeatureUpdateForThumbnailRetention(getChatRetentionType())
        chatEventHelper.trackChatClosedEvent(
            getChatCloseSelection(),
            getNumberOfMessagesSent(),
            getChatOpenedTimestamp(),
            sourceNameFromFlowState,
            getUserStatus(oneToOneChatChannel, connectionStatus)
        )
        (flowState as? OneToOneChatFlowState)?.run {
            if (shouldResolveMinimizePromise) {
                resolveMinimizePromise(isChatMinimiseClicked())
            }
        }
        setChatMinimiseClicked(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The base cleanup runs first; the two feature-update subscriptions are held outside
        // compositeDisposable, so they are disposed here explicitly.
        profileFeatureUpdate?.dispose()
        socialFeatureUpdate?.dispose()
    }

    fun onMoreOptionClicked() {
        oneToOneChatChannel?.let {
            // Posts view event 10 with the menu built from the current channel and the cached
            // status; nothing is posted without a channel.
            postDataViewEvent(
                DataViewEvent(
                    10,
                    getMenuItems(it, connectionStatus)
                )
            )
        }
    }

    override fun getFormattedContestName(): String? {
        // Returns null when there is no user; otherwise both names are sanitized and then
        // shortened by formatContestName.
        return user?.let {
            formatContestName(
                getSanitizedString(opponentName),
                getSanitizedString(it.teamName),
                resourceProvider.getInteger(R.integer.private_contest_name_max_length)
            )
        }
    }

    fun formatContestName(team1FullName: String, team2FullName: String, i: Int): String {
        // Four characters are kept for " vs " and the rest is split evenly by integer division.
        // For example, i = 20 gives 8 per side: "Red Sky Rovers" is cut to "Red Sky " and trimmed
        // to "Red Sky", "Al" stays "Al", and the result is "Red Sky vs Al". Trimming after the cut
        // can make a side shorter than its share.
        val i1 = (i - 4) / 2
        val abbreviatedPrivateContestName1 =
            team1FullName.substring(0, min(i1, team1FullName.length)).trim().toString()
        val abbreviatedPrivateContestName2 =
            team2FullName.substring(0, min(i1, team2FullName.length)).trim().toString()
        return abbreviatedPrivateContestName1 + " vs " + abbreviatedPrivateContestName2
    }

    override fun onMinimizeClick() {
        // The flag is set before posting view event 204, so that onBackPressed can later report
        // that the chat was minimised.
        setChatMinimiseClicked(true)
        postDataViewEvent(DataViewEvent(204, null))
    }

    override fun onMenuItemClicked() {
        onMoreOptionClicked()
    }

    private fun publishFeatureUpdateForThumbnailRetention(typeId: Int) {
        // Publishes the channel URL, profile URL, the "DM" type and the given type id only when
        // the minimise icon is visible and a channel exists.
        if (chatRetentionIconVisibility()) {
            oneToOneChatChannel?.let {
                socialFeature.postFeatureUpdate(
                    ChatSelectedFeatureUpdate(it.channelUrl, it.channelProfileUrl, "DM", typeId)
                )
            }
        }
    }

    override fun onToolBarClick() {
        // Opens the opponent's full profile; nothing happens when the channel or its opponent is
        // missing.
        oneToOneChatChannel?.let {
            it.opponent?.let { it1 ->
                openUserFullProfile(it1.getDream11UserId())
            }
        }
    }

    override fun getSourceNameForEvents(): String {
        return "dm_chat_window"
    }

    override fun onBackClicked() {
        // Posts view event 33, the same event a successful exitChat posts.
        postDataViewEvent(DataViewEvent(33, null))
    }

    fun isMenuVisible(): Boolean {
        // Returns true before a channel exists. With a channel, the return inside let leaves
        // isMenuVisible itself with false when the flow state hides the menu bar; otherwise the
        // menu is visible only if getMenuItems returns at least one item.
        return oneToOneChatChannel?.let { it ->
            with((flowState as? OneToOneChatFlowState)) {
                this?.let {
                    if (!it.shouldShowMenuBar) {
                        return false
                    }
                }
            }
            getMenuItems(it, connectionStatus).isNotEmpty()
        } ?: true

    }

    override fun onH2HClicked(
        selfScore: Int,
        opponentScore: Int,
        selfTeamName: String,
        opponentTeamName: String
    ) {
        // The tracking call is wrapped in SafeExecutor.execute; the opponent id becomes -1 when no
        // opponent is known.
        SafeExecutor.execute {
            val event = H2HClicked(
                ChannelUrlParam(channelUrl),
                OpponentIdParam(oneToOneChatChannel?.opponent?.getDream11UserId()?.toLong() ?: -1L),
                OpponentScoreParam(opponentScore),
                SelfScoreParam(selfScore)
            )
            socialFeature.trackEvent(event)
        }
        // The payload for view event 40 takes its scores and opponent name from the banner's click
        // arguments and the channel URL from the flow state.
        val data = hashMapOf(
            "selfUserScore" to selfScore,
            "oppUserScore" to opponentScore,
            "oppUserName" to opponentTeamName,
            "channelUrl" to channelUrl
        )
        postDataViewEvent(DataViewEvent(40, data))

    }

    /**
     * Action ids 1 to 3 label the popup menu items and are matched in onPopupItemClick; 7 and 8
     * are the view event ids posted for the exit and block choices, and UPDATE_ELLIPSES_VISIBILITY
     * has the same value as the literal id posted by updateEllipseVisiblity.
     */
    companion object {
        const val MUTE_NOTIFICATION = 1
        const val EXIT_CHAT = 2
        const val BLOCK = 3
        const val UPDATE_ELLIPSES_VISIBILITY = 5
        const val SHOW_EXIT_CHAT_BOTTOMSHEET = 7
        const val SHOW_BLOCK_USER_BOTTOMSHEET = 8
    }
}
