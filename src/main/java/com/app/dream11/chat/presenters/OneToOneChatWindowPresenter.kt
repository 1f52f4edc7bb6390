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
import com.app.dream11.ui.DreamRecyclerView
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap

import kotlin.math.min

import o.AbsSavedState
import o.`AppCompatDelegateImpl$AutoNightModeManager`
import o.`AutoScrollHelper$ScrollAnimationRunnable`
import o.`CheckedTextViewCompat$Api21Impl`
import o.Compatibility
import o.`ConstraintReference$IncorrectConstraintException`
import o.DrawableWrapper
import o.KeyFrameArray
import o.`MediaControllerCompat$TransportControlsApi23`
import o.ObservableChar
import o.`OnBackPressedDispatcher$LifecycleOnBackPressedCancellable`
import o.Ratio
import o.`SolverVariable$1`
import o.`WindowDecorActionBar$1`
import o.addValues
import o.dispatchKeyEvent
import o.draw
import o.getAlpha
import o.getAudioStream
import o.getContainer
import o.getCurrentVolume
import o.getVolumeControl
import o.growArray
import o.hasEmbeddedTabs
import o.isDrawerIndicatorEnabled
import o.notifyRemainder
import o.setButtonTintMode
import o.setHandleNativeActionModesEnabled
import o.setInstance
import o.setNeutralButton
import o.setPathRotate
import o.setShadowColor
import o.skipToNext

/**
 * Presenter for a one-to-one chat window. It keeps the current IOneToOneChatChannel and the last
 * fetched relationship status, and from them decides what fills the bottom area: the input bar, an
 * acceptance prompt, an info bar or a loader.
 */
class OneToOneChatWindowPresenter(
    chatFeature: IChatFeature,
    linkPreviewFeature: `OnBackPressedDispatcher$LifecycleOnBackPressedCancellable`,
    deepLinkingFeature: setNeutralButton,
    leagueListingFeature: dispatchKeyEvent,
    appFeature: isDrawerIndicatorEnabled,
    socialFeature: setInstance,
    val profileFeature: setHandleNativeActionModesEnabled,
    resourceProvider: `MediaControllerCompat$TransportControlsApi23`,
    reactBridgeFeature: `AppCompatDelegateImpl$AutoNightModeManager`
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
     * Every assignment also pushes the channel into pageVM, including the one made from
     * channelObservable, so the view model always holds the latest channel object.
     */
    var oneToOneChatChannel: IOneToOneChatChannel? = null
        private set(value) {
            field = value
            pageVM.setOneToOneChatChannel(field)
        }
    /**
     * Guards fetchRelationShipStatus against overlapping fetches. It is set when the refresh chain
     * is subscribed and cleared on both of its terminating hooks, so any call made while a fetch
     * is in flight is dropped, not queued.
     */
    private var isDataRefreshing: Boolean = false
    private var profileFeatureUpdate: setButtonTintMode? = null
    private var socialFeatureUpdate: setButtonTintMode? = null
    var connectionStatus: MyConnectionStatus? = null
    var userGuid: String? = null
    var userMuteInfo: MuteInfo? = null
    /**
     * The analytics source is derived from the screen name: "profile" gives
     * "profile_chat_bottom_bar", "startdm" gives "startdm_chat_bottom_bar", and anything else
     * gives "chat_bottom_bar".
     */
    private val openBottomRequestForm: () -> Unit = {
        val source = if(screenNameFromFlowState == "profile") {
            "profile_chat_bottom_bar"
        } else if(screenNameFromFlowState == "startdm") "startdm_chat_bottom_bar"
        else
            "chat_bottom_bar"
        chatEventHelper.sendMessageCTAClickedEvent(connectionStatus, screenNameFromFlowState)
        // Refresh the window once the request message has been sent
        Ratio.`$values`(`ConstraintReference$IncorrectConstraintException`("MessageSentSuccessfully"), PromiseImpl({
            refreshUi()
        }, {}))
        val channel = oneToOneChatChannel
        val opponentId = if(channel?.opponent !=  null) channel.opponent!!.dream11UserId else -1
        postDataViewEvent(
            ChatNavigationEvent(
                7,
                MessageRequestFormFlowstate(opponentId, screenNameFromFlowState, source).apply {
                    // These extras are null when no channel has been set yet.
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
     * A successful block closes the window; connection status updates are ignored here.
     */
    val blockUserResultCallback: `WindowDecorActionBar$1` =
        object : `WindowDecorActionBar$1` {
            override fun onSuccess(message: String) {
                finishPage()
            }

            override fun onError(error: getAudioStream) {
                postError(error)
            }

            override fun onConnectionStatusUpdate(status: MyConnectionStatus) {
            }
        }

    val opponentName: String
        get() = oneToOneChatChannel?.channelName ?: ""

    /**
     * Builds the page view model and subscribes to profile and social feature updates. Both
     * subscriptions are stored so that onDestroy can release them.
     */
    override fun getVM(): OneToOneChatVM {
        val chatWindowVm = BaseChatWindowVM(
            this as IChatWindowHandler,
            this as DreamRecyclerView.valueOf
        )
        val noMediaEnabled = socialFeature.HaptikWebView()
        // The input bar is enabled only while the channel is ready and the connection is up; if
        // either emits false, it is disabled.
        val enableInputBar = `AutoScrollHelper$ScrollAnimationRunnable`.values(
            chatWindowVm.isChannelReady.asObservable(),
            chatWindowVm.isConnectedWithSendbird.asObservable()
        ) { isReady: Boolean, isConnected: Boolean -> isReady && isConnected }
        val chatInputbarVM = ChatWindowInputBarVM(
            noMediaEnabled,
            enableInputBar,
            this as IChatInputBarHandler,
            this as DrawableWrapper
        )
        val h2hBannerVm = H2hBannerVm(
            resourceProvider,
            this as H2hBannerVm.H2HInteraction,
            socialFeature.`R$integer`()
        )
        val chatToolbarVM =
            ChatToolbarVM("", "", "", chatRetentionIconVisibility(), this, getShowMenuBar())

        // Null updates are skipped. Only a sent request message triggers a refresh.
        profileFeatureUpdate =
            profileFeature.subscribeFeatureUpdate().InstrumentAction { update: FeatureUpdate? ->
                update?.let {
                    if (update.eventType == EventType.ONE_ON_ONE_REQUEST_MESSAGE_SENT) {
                        refreshUi()
                    }
                }
            }

        socialFeatureUpdate =
            socialFeature.subscribeFeatureUpdate().InstrumentAction { update: FeatureUpdate ->
                if (update.eventType == EventType.RELATIONSHIP_STATUS_CHANGED) {
                    refreshUi()
                }
            }

        return OneToOneChatVM(
            chatWindowVm,
            chatToolbarVM,
            chatInputbarVM,
            h2hBannerVm,
            socialFeature.`R$attr`()
        )
    }

    private fun finishPage() {
        postDataViewEvent(getVolumeControl(8, null))
    }

    /**
     * Each emission also sets oneToOneChatChannel, and through its setter updates pageVM, before
     * the channel is handed on as an IChatChannel.
     */
    override val channelObservable: `AutoScrollHelper$ScrollAnimationRunnable`<IChatChannel>
        get() = getChatFeature().getOneOnChannelById(channelUrl).toString { channel: IOneToOneChatChannel ->
            oneToOneChatChannel = channel
            oneToOneChatChannel as IChatChannel
        }

    private val channelUrl
        get() = (flowState as BaseChatFlowState).chatUrl

    override fun onChannelError(e: Throwable) {
        postError(linkPreviewFeature.mapError(e))
    }

    /**
     * The relationship fetch here passes isFromUpdate = false. That fetch does not call handleUI
     * and does not post errors, but it does set vm.userId.
     */
    override fun onChannelReady(chatChannel: IChatChannel, windowVM: BaseChatWindowVM) {
        updateUnreadCount(chatChannel, windowVM)
        subscribeForConnectionEvents(windowVM)
        loadInitialMessages(chatChannel, windowVM)
        observeTypingEvents(chatChannel)
        subscribeForChannelEvent()
        loadUserMutedInfo()
        oneToOneChatChannel?.let {
            fetchRelationShipStatus(it.opponent?.dream11UserId ?: -1, it, false)
        }
        updateEllipseVisiblity()
    }

    fun loadUserMutedInfo() {
        val oneOnOneChannel = oneToOneChatChannel
        // Mute details are requested only when the user is muted and has joined; otherwise the
        // call does nothing.
        if (oneOnOneChannel?.isUserMuted == true && oneOnOneChannel.amInJoinedState()) {
            compositeDisposable.Instrument(
                oneOnOneChannel.getCurrentUserMuteInfo().Instrument(AbsSavedState.InstrumentAction())
                    .InstrumentAction(`CheckedTextViewCompat$Api21Impl`.values())
                    .Instrument(
                        { userMuteInfo: MuteInfo ->
                            showUserMuteInfoUI(userMuteInfo)
                        }
                    ) {
                        onUserMuteInfoFailure(it)
                    })
        }
    }

    fun showUserMuteInfoUI(userMuteInfo: MuteInfo?) {
        // The bar appears only when the user is muted and endTime is positive; a null endTime
        // counts as 0 and shows nothing. The info is cached so handleUI can show it again later.
        if (userMuteInfo?.isUserMuted == true && (userMuteInfo?.endTime?.toLong() ?: 0L) > 0) {
            this.userMuteInfo = userMuteInfo
            oneToOneChatChannel?.let {
                showBottomInfoBar(
                    OneToOneChatBottomInfo(
                        message = resourceProvider.values(
                            R.string.user_banned_from_dm,
                            hasEmbeddedTabs.values(userMuteInfo?.endTime?.toLong() ?: 0L)
                        ),
                        messageTextColor = resourceProvider.valueOf(R.color.d11_color_text__negativeDark),
                        cta1Text = resourceProvider.values(R.string.know_more_cta),
                        cta1TextColor = resourceProvider.valueOf(R.color.d11_color_text__negativeDark),
                        cta1 = communityGuidineListener,
                        cta1BackgroundColor = resourceProvider.valueOf(R.color.d11_color_bg__negativeLightest)
                    )
                )
            }
        }
    }

    fun onUserMuteInfoFailure(t: Throwable) {
        // Failures that are not ErrorModel are dropped without any message.
        if (t is ErrorModel) {
            postError(socialFeature.mapError(t))
        }
    }

    private val communityGuidineListener: () -> Unit = {
        postDataViewEvent(getVolumeControl(20, chatFeature.communityGuidelinesUrl))
        chatEventHelper.trackCommunityGuidelinesOpenedEvent(sourceFromFlowState)
    }

    internal fun updateEllipseVisiblity() {
        if (oneToOneChatChannel != null) {
            postDataViewEvent(getVolumeControl(5, isMenuVisible()))
        }
    }

    private fun hasUserBlockedOpponent(status: MyConnectionStatus): Boolean =
        status == MyConnectionStatus.BLOCK

    fun handleUI(chatChannel: IOneToOneChatChannel, relationshipStatus: MyConnectionStatus) {
        updateEllipseVisiblity()
        if (chatChannel.isUserMuted == true && userMuteInfo != null) {
            showUserMuteInfoUI(userMuteInfo)
            return
        }
        if (hasUserBlockedOpponent(relationshipStatus)) {
            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    resourceProvider.values(R.string.blocked_by_me_message, opponentName),
                    resourceProvider.valueOf(R.color.d11_color_text__warningDark),
                    resourceProvider.values(R.string.unblock_and_follow),
                    resourceProvider.valueOf(R.color.d11_color_text__warningDark),
                    { unblockAndFollow() },
                    resourceProvider.valueOf(R.color.d11_color_bg__warningLighter)
                )
            )
        } else if (isUserBlockedByOpponent(relationshipStatus)) {
            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    resourceProvider.values(R.string.blocked_me_message, opponentName),
                    resourceProvider.valueOf(R.color.d11_color_text__warningDark),
                    null,
                    null,
                    null,
                    resourceProvider.valueOf(R.color.d11_color_bg__warningLighter)
                )
            )
        } else if (isUserInInvitedState(chatChannel)) {
            showAcceptanceInfo(
                OneToOneChatAcceptanceVM(
                    cta2 = { showRejectInvitationConfirmationDialog() },
                    cta1 = { acceptChannelInvitation() },
                    learnMore = { showBlockUserConfirmationDialog() },
                    message = resourceProvider.values(R.string.accept_one_one_message_invite_text, opponentName)
                )
            )
        } else if (isOpponentInvitedState(chatChannel)) {
            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    resourceProvider.values(R.string.pending_request_chat_window_message, opponentName),
                    resourceProvider.valueOf(R.color.d11_color_text__warningDark),
                    null,
                    null,
                    null,
                    resourceProvider.valueOf(R.color.d11_color_bg__warningLighter)
                )
            )
        } else if (hasOpponentRejectedInvitation(chatChannel) || haveBothUnfollowedEachOther(
                chatChannel
            )
        ) {
            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    resourceProvider.values(R.string.opponent_do_not_follow_user, opponentName),
                    resourceProvider.valueOf(R.color.d11_color_text__infoDark),
                    resourceProvider.values(R.string.send_a_message),
                    resourceProvider.valueOf(R.color.d11_color_text__infoDark),
                    openBottomRequestForm,
                    resourceProvider.valueOf(R.color.d11_color_bg__infoLightest)
                )
            )
        } else if (hasUserRejectedInvitation(chatChannel)) {
            showBottomInfoBar(
                OneToOneChatBottomInfo(
                    resourceProvider.values(R.string.user_does_not_follow_oponent, opponentName),
                    resourceProvider.valueOf(R.color.d11_color_text__infoDark),
                    resourceProvider.values(R.string.send_a_message),
                    resourceProvider.valueOf(R.color.d11_color_text__infoDark),
                    openBottomRequestForm,
                    resourceProvider.valueOf(R.color.d11_color_bg__infoLightest)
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
     * The state checks below combine the channel kind (DM or ghost) with my membership and the
     * opponent's (joined or invited). Each combination maps to exactly one UI state.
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
     * Each show method and disableBottom sets all four bottom flags together, with at most one of
     * them true. New bottom states must do the same, or two areas can show at once.
     */
    private fun showBottomInfoBar(info: OneToOneChatBottomInfo) {
        (pageVM as OneToOneChatVM).bottomCTA.set(info)
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.getShouldShowBottomAcceptance().set(false)
        pageVM.shouldShowBottomCTA.set(true)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    private fun showAcceptanceInfo(vm: OneToOneChatAcceptanceVM) {
        (pageVM as OneToOneChatVM).oneToOneChatAcceptanceVM.set(vm)
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.getShouldShowBottomAcceptance().set(true)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    private fun showInputBar() {
        pageVM.shouldShowChatInputbar.set(true)
        pageVM.getShouldShowBottomAcceptance().set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    private fun showBottomStateLoader() {
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.getShouldShowBottomAcceptance().set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(true)
    }

    /**
     * Does nothing while a fetch is in flight, or when opponentId is not positive; callers pass -1
     * when the channel has no opponent.
     */
    fun fetchRelationShipStatus(opponentId: Int, chatChannel: IOneToOneChatChannel, isFromUpdate: Boolean = true) {
        if (isDataRefreshing) {
            return
        }
        pageVM?.let { vm ->
            if (opponentId?.let { it1 -> it1 > 0 } == true) {
                compositeDisposable.Instrument(
                    chatChannel.refresh()
                        .`$values` {
                            isDataRefreshing = true
                            // The loader replaces the bottom area for the whole fetch. Only
                            // handleUI, which runs when isFromUpdate is true, replaces it again.
                            showBottomStateLoader()
                        }
                        .`ah$a` {
                            socialFeature.`$values`(opponentId)
                        }
                        .valueOf { isDataRefreshing = false }
                        .values {
                            isDataRefreshing = false
                        }
                        .Instrument({
                            if (isFromUpdate) {
                                handleUI(chatChannel, it.myConnectionStatus)
                            }
                            updateH2HData(vm, it.head_to_head_score)
                            // connectionStatus is assigned after handleUI has run, so the menu
                            // visibility that handleUI posts still uses the previous status.
                            connectionStatus = it.myConnectionStatus
                            userGuid = it.user.guid
                            if (!isFromUpdate) {
                                vm.userId = it.user.guid
                            }
                        }, {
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
        // Returns early under the same socialFeature.`R$integer`() value that was given to
        // H2hBannerVm when it was built.
        if (!socialFeature.`R$integer`()) {
            return
        }

        with(vm.getH2hBannerVm())
        {
            opponentTeamName.set(opponentName)
            selfTeamName.set(resourceProvider.values(R.string.you))
            // A missing score shows as 0 for both sides.
            opponentScore.set(score?.opponent ?: 0)
            selfScore.set(score?.self ?: 0)
            refreshData()
        }
    }

    fun hasProfilePic(s: String?): Boolean {
        return !s.isNullOrEmpty()
    }

    fun getContestIdFlowState(): String? {
        return (flowState as? OneToOneChatFlowState)?.getContestId()
    }

    fun getShowMenuBar(): Boolean {
        // Defaults to true when the flow state is not a OneToOneChatFlowState.
        return (flowState as? OneToOneChatFlowState)?.shouldShowMenuBar ?:  true
    }

    fun chatRetentionIconVisibility(): Boolean {
        // This is a hard cast, so it throws ClassCastException if the flow state is not a
        // OneToOneChatFlowState.
        return (flowState as OneToOneChatFlowState).showMinimizeButton()
    }

    /**
     * Returns the status label sent with the chat-closed event. This order differs from handleUI:
     * an open chat is checked before the invitation states. The result is empty when the channel
     * or status is null, or when no state matches.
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
        chatEventHelper.trackMessageRequestInteractedEvent("accept")
        val channel = oneToOneChatChannel
        // The opponent id is -1 when the channel or its opponent is missing.
        val opponentId = if(channel?.opponent !=  null) channel.opponent!!.dream11UserId else -1
        getUserType(opponentId) {
            chatEventHelper.trackFollowButtonClickedEvent(it)
        }

        // Before the first relationship fetch, userGuid is null and an empty string is sent
        // instead.
        oneToOneChatChannel?.let { channel ->
            socialFeature.`$values`(channel.channelUrl, userGuid ?: "")
                .`$values` {
                    showHideProgressBar(true)
                }
                .values {
                    showHideProgressBar(false)
                }
                .valueOf {
                    showHideProgressBar(false)
                    loadUserMutedInfo()
                    fetchRelationShipStatus(channel.opponent?.dream11UserId ?: -1, channel, false)
                    socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_ON_ONE_REQUEST_ACCEPTED))
                }
                .InstrumentAction {
                }
        }
    }

    private inline fun getUserType(userId: Int, crossinline callback: (String) -> Unit) {
        compositeDisposable.Instrument(
            profileFeature.`$values`(userId, false)
                .Instrument(
                    {
                        // The callback runs exactly once. It receives an empty string on failure
                        // or when no name is present.
                        callback(it.`$values`().InstrumentAction()?.name ?: "")
                    },
                    {
                        callback("")
                    }
                )
        )
    }

    override fun onUserProfileRequested(userId: String, userTeamName: String) {
        // The profile opens only when the id converts to a non-null value.
        setShadowColor.valueOf(userId)?.let { openUserFullProfile(it) }

    }

    override fun isTextChatNotAllowed(): Boolean {
        // Text is blocked only in non-group channels, and only when socialFeature.`R$attr`() is
        // true.
        return isGroupChannel() != true && socialFeature.`R$attr`()
    }

    fun rejectChannelInvitation() {
        sendRequestConfirmationPopUpEventEvent("yes", "reject_message")
        oneToOneChatChannel?.let { channel ->
            socialFeature.valueOf(channel.channelUrl, userGuid ?: "")
                .`$values` {
                    showHideProgressBar(true)
                }
                .values {
                    showHideProgressBar(false)
                }
                .valueOf {
                    showHideProgressBar(false)
                }
                .Instrument(
                    {
                        finishPage()
                        socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_ON_ONE_REQUEST_REJECTED))
                    }, {
                        postError(socialFeature.mapError(it))
                    }
                )
        }
    }

    fun rejectAndBlockOpponent() {
        sendRequestConfirmationPopUpEventEvent("yes", "block_message")
        oneToOneChatChannel?.let { channel ->
            socialFeature.Instrument(channel.channelUrl, userGuid ?: "")
                .`$values` {
                    showHideProgressBar(true)
                }
                .values {
                    showHideProgressBar(false)
                }
                .valueOf {
                    showHideProgressBar(false)
                }
                .Instrument(
                    {
                        finishPage()
                        Ratio.valueOf(
                            `ConstraintReference$IncorrectConstraintException`("CHAT_REQUEST_BLOCK_SUCCESSFULLY"),
                            Ratio.values.values_2(WritableNativeMap())
                        )
                        socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_TO_ONE_USER_BLOCKED))
                    }, {
                        postError(socialFeature.mapError(it))
                    }
                )
        }
    }

    private fun showRejectInvitationConfirmationDialog() {
        chatEventHelper.trackMessageRequestInteractedEvent("reject")

        postDataViewEvent(
            getVolumeControl(
                202,
                null
            )
        )
    }

    private fun showBlockUserConfirmationDialog() {
        chatEventHelper.trackMessageRequestInteractedEvent("block")
        postDataViewEvent(
            getVolumeControl(201, null)
        )
    }

    internal fun disableBottom() {
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.getShouldShowBottomAcceptance().set(false)
    }

    private fun refreshUi() {
        oneToOneChatChannel?.let { fetchRelationShipStatus(it.opponent?.dream11UserId ?: -1, it) }
    }

    override fun onChannelEvents(event: ChannelEvent, channel: IChatChannel) {
        if (channel is IOneToOneChatChannel) {
            when (event) {

                ChannelEvent.UPDATE, ChannelEvent.ONE_ON_ONE_CHANNEL_CHANGED -> {
                    oneToOneChatChannel = channel
                    fetchRelationShipStatus(channel.opponent?.dream11UserId ?: -1, channel)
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

    /**
     * Sending is allowed exactly when the input bar is showing, so every bottom state that hides
     * the bar also blocks sending.
     */
    override fun canUserSendMessage(): Boolean {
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
    ): MutableList<getAlpha> {
        val menuItems: ArrayList<getAlpha> = ArrayList()
        if (channel.amInJoinedState() && channel.isOpponentInJoinedState() && channel.isDM()) {
            if (channel.isPushEnabled()) {
                menuItems.add(
                    getAlpha(
                        MUTE_NOTIFICATION, resourceProvider.values(
                            R.string.mute_notifications
                        ), R.drawable.ic_vector_alarm, pageVM, this as draw
                    )
                )
            } else {
                menuItems.add(
                    getAlpha(
                        MUTE_NOTIFICATION,
                        resourceProvider.values(R.string.unmute_notifications),
                        R.drawable.ic_vector_alarm_silent,
                        pageVM,
                        this as draw
                    )
                )
            }
        }
        if (channel.amInJoinedState()) {
            menuItems.add(
                getAlpha(
                    EXIT_CHAT,
                    resourceProvider.values(R.string.exit_chat),
                    R.drawable.ic_door_exit,
                    pageVM,
                    this as draw
                )
            )
        }
        if (channel.amInJoinedState() || hasUserRejectedInvitation(channel) || (status != null && isUserBlockedByOpponent(
                status
            ))
        ) {
            menuItems.add(
                getAlpha(
                    BLOCK,
                    resourceProvider.values(R.string.block),
                    R.drawable.d11_ic_block_user__24,
                    pageVM,
                    this as draw
                )
            )
        }
        return menuItems
    }

    override fun onPopupItemClick(popupMenu: getAlpha) {
        super.onPopupItemClick(popupMenu)
        // Only items created by getMenuItems carry the OneToOneChatVM; any other item is left to
        // the base class.
        if (popupMenu.valueOf() is OneToOneChatVM) {
            when (popupMenu.InstrumentAction()) {
                MUTE_NOTIFICATION -> {
                    oneToOneChatChannel?.let {
                        chatEventHelper.sendMuteEvent(!it.isPushEnabled())
                        // Flips the push preference to the opposite of its current value. The mute
                        // event above is sent with that same new value.
                        it.setPushPreference(!it.isPushEnabled()).valueOf()
                    }
                }

                EXIT_CHAT -> {
                    chatEventHelper.sendGroupParticipantLeaveInitiatedEvent()
                    postViewEvent(getCurrentVolume(SHOW_EXIT_CHAT_BOTTOMSHEET, null))
                }

                BLOCK -> {
                    postViewEvent(getCurrentVolume(SHOW_BLOCK_USER_BOTTOMSHEET, null))
                }
            }
        }
    }

    /**
     * Does nothing when userGuid has not been fetched yet.
     */
    fun exitChat() {
        sendRequestConfirmationPopUpEventEvent("yes", "exit_chat")
        (userGuid)?.let { userId ->
            socialFeature.`$values`(userId)
                .valueOf {
                    showHideProgressBar(false)
                }
                .values {
                    showHideProgressBar(false)
                }
                .`$values` {
                    showHideProgressBar(true)
                }
                .Instrument(
                    AbsSavedState.InstrumentAction()
                )
                .InstrumentAction(
                    `CheckedTextViewCompat$Api21Impl`.values()
                )
                .Instrument(
                    {
                        chatEventHelper.sendGroupParticipantLeftEvent()
                        postDataViewEvent(getVolumeControl(33, null))
                    }
                    , {
                        postError(it.message)
                    })
        }

    }

    fun unblockAndFollow() {
        compositeDisposable.Instrument(
            profileFeature.`$values`(userGuid ?: "")
                .values {
                    showHideProgressBar(false)
                }
                .`$values` {
                    showHideProgressBar(true)
                }
                .valueOf {
                    showHideProgressBar(false)
                }
                .Instrument(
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
        // Resetting after the promise resolves stops a later back press from reporting a minimise
        // that did not happen.
        setChatMinimiseClicked(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the two feature-update subscriptions created in getVM.
        profileFeatureUpdate?.let { growArray.InstrumentAction(it) }
        socialFeatureUpdate?.let { growArray.InstrumentAction(it) }
    }

    fun onMoreOptionClicked() {
        oneToOneChatChannel?.let {
            postDataViewEvent(
                getVolumeControl(
                    10,
                    getMenuItems(it, connectionStatus)
                )
            )
        }
    }

    override fun getFormattedContestName(): String? {
        return user?.let {
            formatContestName(
                getSanitizedString(opponentName),
                getSanitizedString(it.teamName),
                skipToNext.values(R.integer.private_contest_name_max_length)
            )
        }
    }

    fun formatContestName(team1FullName: String, team2FullName: String, i: Int): String {
        val i1 = (i - 4) / 2
        val abbreviatedPrivateContestName1 =
            team1FullName.substring(0, min(i1, team1FullName.length)).trim().toString()
        val abbreviatedPrivateContestName2 =
            team2FullName.substring(0, min(i1, team2FullName.length)).trim().toString()
        return abbreviatedPrivateContestName1 + " vs " + abbreviatedPrivateContestName2
    }

    override fun onMinimizeClick() {
        setChatMinimiseClicked(true)
        postDataViewEvent(getVolumeControl(204, null))
    }

    override fun onMenuItemClicked() {
        onMoreOptionClicked()
    }

    private fun publishFeatureUpdateForThumbnailRetention(typeId: Int) {
        if (chatRetentionIconVisibility()) {
            oneToOneChatChannel?.let {
                socialFeature.postFeatureUpdate(
                    ChatSelectedFeatureUpdate(it.channelUrl, it.channelProfileUrl, "DM", typeId)
                )
            }
        }
    }

    override fun onToolBarClick() {
        oneToOneChatChannel?.let {
            it.opponent?.let { it1 ->
                openUserFullProfile(it1.dream11UserId)
            }
        }
    }

    override fun getSourceNameForEvents(): String {
        return "dm_chat_window"
    }

    override fun onBackClicked() {
        postDataViewEvent(getVolumeControl(33, null))
    }

    fun isMenuVisible(): Boolean {
        // Returns true when there is no channel yet. Inside let, the return false exits
        // isMenuVisible itself, because let is inline. This happens whenever the flow state hides
        // the menu bar; otherwise the menu is visible only when at least one item applies.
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
        Compatibility.Instrument {
            val event = `SolverVariable$1`(
                addValues(channelUrl),
                setPathRotate(oneToOneChatChannel?.opponent?.dream11UserId?.toLong() ?: -1L),
                KeyFrameArray(opponentScore),
                getContainer(selfScore)
            )
            socialFeature.trackEvent(event)
        }
        val data = ObservableChar.`$values`(
            notifyRemainder.valueOf("selfUserScore", selfScore),
            notifyRemainder.valueOf("oppUserScore", opponentScore),
            notifyRemainder.valueOf("oppUserName", opponentTeamName),
            notifyRemainder.valueOf("channelUrl", channelUrl)
        )
        postDataViewEvent(getVolumeControl(40, data))

    }

    /**
     * MUTE_NOTIFICATION, EXIT_CHAT and BLOCK are menu item ids that onPopupItemClick switches on,
     * so they must stay distinct. UPDATE_ELLIPSES_VISIBILITY has the same value as the literal 5
     * used in updateEllipseVisiblity.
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
