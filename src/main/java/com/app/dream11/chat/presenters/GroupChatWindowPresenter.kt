/*
 * Runs the group chat window on top of the shared chat presenter: it builds the page view model,
 * reacts when the group channel loads, and turns menu taps, leaderboard taps and React Native
 * results into numbered view events or navigation events for the screen. The loaded channel is
 * kept in groupChatChannel, which also copies itself into pageVM, so most actions do nothing until
 * onChannelReady has set it. Network work runs on the io scheduler, results come back on the main
 * thread, and subscriptions are collected in compositeDisposable. The exit-or-continue prompt
 * lives in chatWindowVM and is cleared by sending, continuing or cancelling.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.R
import com.app.dream11.chat.ContestContent as OpenGraphObject
import com.app.dream11.react.ReactCallbackKey
import com.app.dream11.react.ReactCallbackStorage
import o.AmountFormatter
import common.SafeExecutor
import com.app.dream11.utils.DateFormatter
import common.DataViewEvent
import common.IAppFeature
import common.IDeepLinkingFeature
import common.ILeagueListingFeature
import common.ILinkPreviewFeature
import common.IReactBridgeFeature
import common.ISocialFeature
import common.PopupMenuItem
import common.ResourceProvider
import common.ViewEvent
import common.ViewEventHandler
import com.app.dream11.chat.chatflowstates.AddParticipantsFlowState
import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupDetailsFlowState
import com.app.dream11.chat.chatflowstates.GroupShareFlowState
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.models.ChatSelectedFeatureUpdate
import com.app.dream11.chat.models.ContestJoinInfo
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupHandler
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM
import com.app.dream11.chat.viewmodels.GroupChatVM
import com.app.dream11.chat.viewmodels.GroupLeaderboardVM
import com.app.dream11.chat.viewmodels.UserGlRankVm
import com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation
import com.app.dream11.core.service.graphql.api.type.GlRsStatus
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.app.dream11.core.service.graphql.api.type.StatusType
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.ErrorModel
import com.app.dream11.myprofile.miniprofile.MiniProfileBottomSheetFlowState
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Forwards every feature to the base presenter unchanged and also acts as the handler for the
 * group chat VM, the exit/continue prompt, the leaderboard band and each leaderboard row, so those
 * view models call back into this class.
 */
class GroupChatWindowPresenter(
    chatFeature: IChatFeature,
    linkPreviewFeature: ILinkPreviewFeature,
    deepLinkingFeature: IDeepLinkingFeature,
    leagueListingFeature: ILeagueListingFeature,
    appFeature: IAppFeature,
    socialFeature: ISocialFeature,
    resourceProvider: ResourceProvider,
    reactBridgeFeature: IReactBridgeFeature
) : BaseChatWindowPresenter<GroupChatVM>(
    chatFeature,
    linkPreviewFeature,
    deepLinkingFeature,
    leagueListingFeature,
    appFeature,
    socialFeature,
    resourceProvider,
    reactBridgeFeature
),
    GroupChatVM.Handler,
    ExitOrContinueGroupHandler,
    GroupLeaderboardVM.GroupLeaderboardInteraction,
    UserGlRankVm.Handler {

    /**
     * Null until onChannelReady and replaced on freeze, unfreeze and mute events; always assign
     * through this property so pageVM sees the same channel, since the setter mirrors every value
     * there.
     */
    var groupChatChannel: IGroupChatChannel? = null
        set(value) {
            field = value
            pageVM.groupChatChannel = value
        }
    /**
     * One-way flag so the band scroll event is tracked at most once for the life of this
     * presenter.
     */
    var glBandScrolled = false
    /**
     * Number of leaderboard rows shown inline; when the group has more leaderboards than this, a
     * View All row is added after them.
     */
    val GL_MAX_ITEMS_GROUP_LEADERBOARD: Int = 3

    /**
     * Builds the view model tree; the input bar is enabled only while both base flags are true,
     * because combineLatest re-evaluates the AND each time either the channel-ready or the
     * connection flag changes.
     */
    override fun getVM(): GroupChatVM {
        val baseChatWindowVM = BaseChatWindowVM(this, this)
        val chatInputbarVM = ChatWindowInputBarVM(
            socialFeature.isImageSharingEnabled(),
            Observable.combineLatest(
                baseChatWindowVM.isChannelReady.asObservable(),
                baseChatWindowVM.isConnectedWithSendbird.asObservable()
            ) { isChannelReady, isMessageSent ->
                isChannelReady && isMessageSent
            },
            this,
            this
        )
        // The menubar flag falls back to true when the flow state is not a GroupChatFlowState,
        // while chatRetentionIconVisibility casts without a fallback and so needs that flow state
        // type.
        return GroupChatVM(
            this,
            baseChatWindowVM,
            chatRetentionIconVisibility(),
            chatInputbarVM,
            GroupLeaderboardVM(resourceProvider, this),
            (flowState as? GroupChatFlowState)?.shouldShowMenubar ?: true,
            resourceProvider,
            socialFeature.isLogoutPending()
        )
    }

    /**
     * Delegates to the leaderboard VM so the layout can bind rows without reaching into pageVM.
     */
    fun leaderboardRowItemBinding(): ItemBinding<UserGlRankVm> {
        return pageVM.getGroupLeaderboardVM().getLeaderboardRowItemBinding()
    }

    fun getLeaderBoardItems(): List<UserGlRankVm> {
        return pageVM.getGroupLeaderboardVM().getLeaderboard()
    }

    /**
     * Skips the request when the group leaderboard is not enabled for the channel's participant
     * count; the subscription joins compositeDisposable so it is released with the other presenter
     * work.
     */
    private fun loadUserGlRank(channelUrl: String, channel: IChatChannel) {
        if (!isGroupLeaderBoardEnable(channel.getParticipantCount())) return
        compositeDisposable.add(
            socialFeature.getUserGlRanks(channelUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onUserGlRankSuccess(it)
                }, { onUserGlRankError() })
        )
    }

    /**
     * A failed rank fetch only hides the entry band; no error message reaches the user.
     */
    private fun onUserGlRankError() {
        pageVM.getGroupLeaderboardVM().getLeaderboardEntryPointBandVisibility().set(false)
    }

    /**
     * Order matters here: the first-time info sheet is considered first, rows are added next, and
     * only then is the band made visible so it never shows without rows.
     */
    fun onUserGlRankSuccess(data: GlRanksQuery.Data) {
        startGroupLeaderboardInfoSheet()
        setGroupLeaderBoardData(data)
        pageVM.getGroupLeaderboardVM().getLeaderboardEntryPointBandVisibility().set(true)
        pageVM.getGroupLeaderboardVM().getTaggedViewEventHandler().set(
            ViewEventHandler {
                socialFeature.trackEvent(it, EventTracker.IXTELIN)
            }
        )
        // The menu icon needs at least one rank and permission from shouldShowGlEntryPoint; a
        // missing band counts as empty because the safe call yields null.
        if (!data.glBand?.glRanks.isNullOrEmpty() && shouldShowGlEntryPoint()) {
            pageVM?.shouldShowGlMenuIcon?.set(true)
            pageVM?.taggedViewEventHandler?.set(mTaggedViewEventHandler)
            pageVM?.glIxtelinTag?.set(resourceProvider.getString(R.string.gl_entry_point_tag))
        }
        postDataViewEvent(
            DataViewEvent(
                41,
                null
            )
        )
    }

    /**
     * The sheet is marked as shown before the event is posted, so a later rank load will not offer
     * it again; the payload falls back to an empty string while no channel is set.
     */
    fun startGroupLeaderboardInfoSheet() {
        if (!socialFeature.shouldShowGlInfoSheet()) return
        socialFeature.markGlInfoSheetShown()
        postDataViewEvent(
            DataViewEvent(
                43,
                groupChatChannel?.getChannelUrl() ?: ""
            )
        )
    }

    /**
     * Rules: a null rank list adds nothing; a count of zero adds one empty-state row; otherwise
     * one row per rank. For example glCount 5 with three ranks gives three TYPE_ITEM rows plus a
     * View All row carrying 5, and glCount 1 gives a single TYPE_SINGLE_ITEM row.
     */
    private fun setGroupLeaderBoardData(data: GlRanksQuery.Data) {
        if (data.glBand?.glRanks == null) return
        // A missing band or count is treated as zero and so falls into the empty state.
        val totalGroupLeaderBoards = data.glBand?.glCount?.toInt() ?: 0
        if (totalGroupLeaderBoards == 0) {
            showGroupLeaderBoardEmptyState(data.glBand?.glRanks)
            return
        }
        run {
            data.glBand?.glRanks?.forEachIndexed { pos, it ->
                val userGlRankVm = if (totalGroupLeaderBoards == 1) UserGlRankVm(
                    this,
                    resourceProvider,
                    UserGlRankVm.TYPE.TYPE_SINGLE_ITEM,
                    data.glBand?.glRanks?.size ?: 0,
                    GL_MAX_ITEMS_GROUP_LEADERBOARD,
                    pos
                ) else UserGlRankVm(
                    this,
                    resourceProvider,
                    UserGlRankVm.TYPE.TYPE_ITEM,
                    data.glBand?.glRanks?.size ?: 0,
                    GL_MAX_ITEMS_GROUP_LEADERBOARD,
                    pos
                )
                // Ranks whose game cannot be found are skipped inside addLeaderboardItem, so fewer
                // rows may be added than ranks, while every row is still told the full ranks list
                // size.
                addLeaderboardItem(it, userGlRankVm, pos)
            }
        }

        // View All depends on the server count, not on the rows received; glCount 4 against the
        // cap of 3 shows it even if only three ranks arrived.
        val shouldShowViewAll = totalGroupLeaderBoards > GL_MAX_ITEMS_GROUP_LEADERBOARD
        if (shouldShowViewAll) showViewAll(totalGroupLeaderBoards)
        // The tracked slot count is the size of the rank list as received, which can differ from
        // the rows actually added when games are missing.
        SafeExecutor.execute {
            chatEventHelper.trackGlBandLoaded(
                SlotsFilled = data.glBand?.glRanks?.size ?: 0,
                viewAllLoaded = shouldShowViewAll
            )
        }
    }

    /**
     * Resolves the sport from the rank's wlsId; an unknown game drops the row. The pot text, pot
     * amount and icon are worked out first and then written into the row VM before it is handed to
     * the leaderboard VM.
     */
    private fun addLeaderboardItem(
        it: GlRanksQuery.GlRank,
        userGlRankVm: UserGlRankVm,
        position: Int
    ) {
        val game = socialFeature.getGameByWlsId(it.wlsId.toString())
        game ?: return
        val glPotDesc = getGlPotStatus(
            it.rsStatus,
            it.glPotAmountInfo?.amountWon?.amount,
            it.glPotAmountInfo?.currentPot?.amount
        )
        val glPotAmount = getGlPotWinning(
            it.rsStatus,
            it.glPotAmountInfo?.amountWon?.amount,
            it.glPotAmountInfo?.currentPot?.amount
        )
        val glIconRes = getGlBandIcon(it.rsStatus, glPotAmountInfo = it.glPotAmountInfo?.amountWon?.amount)
        pageVM.getGroupLeaderboardVM().addLeaderboardItem(userGlRankVm.apply {
            data = it
            backgroundShape = getBackgroundResource(position)
            tourName = getTourName(it.rank, it.tourName)
            rank = getRank(it.rank)
            sportIcon = game.iconImage
            rankArrowVisibility = getRankArrowVisibility(it.rankChange)
            rankArrow = getRankArrow(it.rankChange)
            rankArrowColor = getArrowColor()
            // The incentive area needs the rank's flag plus at least one of the two texts; a LIVE
            // rank with a zero pot gets neither text, so it stays hidden.
            showIncentivisation = it.incentivisationEnabled && (glPotDesc != null || glPotAmount != null)
            potStatusVisibility = !glPotDesc.isNullOrEmpty()
            // The amount shows only when a formatted amount exists, even if glPotDesc is null; a
            // COMPLETED rank with no prize still gets the settled text here.
            showWinningsPot = it.incentivisationEnabled && glPotAmount != null
            this.glPotDesc = glPotDesc
            this.glPotAmount = glPotAmount
            glBandIcon = glIconRes
        })
    }

    /**
     * Only a COMPLETED rank with a positive amount won gets the earn icon; every other case, a
     * null status included, gets the pot icon.
     */
    private fun getGlBandIcon(
        rsStatus: GlRsStatus?,
        glPotAmountInfo: Double?
    ): Int {
        return when (rsStatus) {
            GlRsStatus.COMPLETED -> {
                if ((glPotAmountInfo ?: 0.0) > 0.0) R.drawable.earn else R.drawable.gl_pot_icon
            }
            else -> R.drawable.gl_pot_icon
        }
    }

    /**
     * LIVE shows the current pot and COMPLETED shows the prize won, each formatted by
     * AmountFormatter with a ₹ prefix; for example LIVE with currentPot 0.0 or null gives null.
     * COMPLETED with no positive prize gives the settled string, and any other status gives null.
     */
    private fun getGlPotWinning(
        rsStatus: GlRsStatus?,
        theirPrizeMoney: Double?,
        currentPot: Double?
    ): String? {
        return when (rsStatus) {
            GlRsStatus.LIVE -> {
                if ((currentPot ?: 0.0) > 0.0) "₹${
                    AmountFormatter.format(currentPot ?: 0.0, false, 2)
                }" else null
            }
            GlRsStatus.COMPLETED -> {
                if ((theirPrizeMoney ?: 0.0) > 0.0) "₹${
                    AmountFormatter.format(theirPrizeMoney ?: 0.0, false, 2)
                }" else resourceProvider.getString(R.string.gl_pot_settled)
            }
            else -> null
        }
    }

    /**
     * COMPLETED gives the won text only for a positive prize; every other status, null included,
     * gives the pot text when the current pot is positive. A status other than LIVE or COMPLETED
     * can therefore get a text but no amount from getGlPotWinning.
     */
    private fun getGlPotStatus(
        rsStatus: GlRsStatus?,
        theirPrizeMoney: Double?,
        currentPot: Double?
    ): String? {
        return when {
            rsStatus == GlRsStatus.COMPLETED -> if ((theirPrizeMoney ?: 0.0) > 0.0)
                resourceProvider.getString(R.string.gl_you_won) else null
            else -> if ((currentPot ?: 0.0) > 0.0)
                resourceProvider.getString(R.string.gl_price_pot) else null
        }
    }

    /**
     * The View All row always sits at position 0 and carries the total leaderboard count instead
     * of a rank list size.
     */
    private fun showViewAll(totalGroupLeaderBoards: Int) {
        pageVM.getGroupLeaderboardVM().addLeaderboardItem(
            UserGlRankVm(
                this, resourceProvider,
                UserGlRankVm.TYPE.TYPE_VIEW_ALL, totalGroupLeaderBoards, GL_MAX_ITEMS_GROUP_LEADERBOARD, 0
            )
        )
    }

    /**
     * The empty-state row carries the rank list size, which is 0 when the list is null.
     */
    private fun showGroupLeaderBoardEmptyState(glRanks: List<GlRanksQuery.GlRank>?) {
        pageVM.getGroupLeaderboardVM().addLeaderboardItem(
            UserGlRankVm(
                this, resourceProvider,
                UserGlRankVm.TYPE.TYPE_EMPTY, glRanks?.size ?: 0, GL_MAX_ITEMS_GROUP_LEADERBOARD, 0
            )
        )
    }

    /**
     * Upcasts each group channel to IChatChannel so the base presenter can consume the stream; the
     * URL comes from the flow state.
     */
    override fun getChannelObservable(): Observable<IChatChannel> {
        return chatFeature.getGroupChannelById(getChannelUrl())
            .map<IChatChannel> {
                it
            }
    }

    /**
     * Casts without a fallback, so the flow state must be a BaseChatFlowState whenever this runs;
     * share, mute and rank loading all rely on it.
     */
    fun getChannelUrl(): String = (flowState as BaseChatFlowState).chatUrl

    fun chatRetentionIconVisibility() = (flowState as GroupChatFlowState).showMinimizeButton()

    /**
     * A resource-not-found code posts event 33, which is also posted for non-members and on back
     * press; any other error is shown and the leaderboard deeplink flag is cleared, so a later
     * openGroupLeaderboard cannot act on it.
     */
    override fun onChannelError(it: Throwable) {
        linkPreviewFeature.mapError(it).let { error ->
            if (error.errorCode == chatFeature.getResourceNotFoundErrorCode()) {
                postDataViewEvent(
                    DataViewEvent(
                        33,
                        null
                    )
                )
            } else {
                postError(error)
                setGroupLeaderBoardDeeplink(false)
            }
        }
    }

    /**
     * Mute info and ranks load for members and non-members alike. A non-member gets a tracked open
     * with status exited_group, the progress bar hidden and event 33. A member gets the full
     * startup chain: user status, unread count, connection events, initial messages, typing events
     * and channel events.
     */
    override fun onChannelReady(channel: IChatChannel, windowVM: BaseChatWindowVM) {
        this.groupChatChannel = channel as IGroupChatChannel
        // Reads membership through the property just set; the elvis fallback only applies if the
        // channel were null.
        pageVM.isUserMemberOfGroup.set(groupChatChannel?.hasUserJoinedThisGroup() ?: false)
        pageVM.isGroupFrozen.set(channel.isGroupFrozen)
        loadUserMutedInfo()
        loadUserGlRank(getChannelUrl(), channel)
        if (channel.hasUserJoinedThisGroup().not()) {
            chatEventHelper.trackChatOpenedEvent(
                source = sourceNameFromFlowState,
                hasProfilePic = hasProfilePic(channel.channelProfileUrl),
                contestId = getContestIdFlowState(),
                status = "exited_group"
            )
            showHideProgressBar(false)
            postDataViewEvent(
                DataViewEvent(
                    33,
                    null
                )
            )
        } else {
            getUserStatus(channel)
            updateUnreadCount(channel, windowVM)
            subscribeForConnectionEvents(windowVM)
            loadInitialMessages(channel, windowVM)
            observeTypingEvents(channel)
            subscribeForChannelEvent()
            // A deeplink without tourId reads -1 and opens nothing; flowState must be non-null
            // here because of the assertion.
            if (isGroupLeaderBoardDeeplink())
                flowState!!.getInt("tourId", -1).let { tourId ->
                    if (tourId != -1) {
                        openGroupLeaderboard(
                            source = "system_message",
                            tourId = tourId,
                            position = "deeplink",
                            rank = 0,
                            rsId = null
                        )
                    }
                }
        }
        // Runs for operators whether or not they are still members.
        if (channel.isUserOperator) {
            trackAutomaticContestEvent()
        }
    }

    fun trackAutomaticContestEvent() {
        chatEventHelper.trackAutomaticContestEvent()
    }

    /**
     * Final order with a loaded channel: add participant, group invite, mute or unmute, view group
     * info, because the mute item is inserted at index 1 and add participant at index 0. Without a
     * channel the mute item is missing. The numeric action ids are matched in onPopupItemClick.
     */
    fun onMoreOptionClicked() {
        val menuList: ArrayList<PopupMenuItem> = ArrayList()
        menuList.add(
            PopupMenuItem(
                13,
                resourceProvider.getString(R.string.group_invite),
                R.drawable.ic_link,
                null,
                this
            )
        )
        menuList.add(
            PopupMenuItem(
                5,
                resourceProvider.getString(R.string.view_group_info), R.drawable.ic_account_group,
                null,
                this
            )
        )

        groupChatChannel?.let {
            // Push turned off means the item offers to unmute, with the silent alarm icon.
            if (!it.isPushEnabled()) {
                menuList.add(
                    1,
                    PopupMenuItem(
                        6,
                        resourceProvider.getString(R.string.unmute_notifications),
                        R.drawable.ic_vector_alarm_silent,
                        null,
                        this
                    )
                )
            } else {
                menuList.add(
                    1,
                    PopupMenuItem(
                        6,
                        resourceProvider.getString(R.string.mute_notifications),
                        R.drawable.ic_vector_alarm,
                        null,
                        this
                    )
                )
            }
        }

        menuList.add(
            0,
            PopupMenuItem(
                24, resourceProvider
                    .getString(R.string.add_participant)
                , R.drawable.ic_vector_add, null, this
            )
        )

        postDataViewEvent(
            DataViewEvent(
                10,
                menuList
            )
        )
    }

    /**
     * Falls back to an empty URL when no channel is loaded yet.
     */
    fun openGroupDetails() {
        postDataViewEvent(
            ChatNavigationEvent(
                1,
                GroupDetailsFlowState(groupChatChannel?.getChannelUrl() ?: "")
            )
        )
    }

    /**
     * Event 31 is posted before navigating; onUserProfileRequested posts the same event first.
     */
    override fun onGroupDetailsRequested() {
        postDataViewEvent(
            DataViewEvent(
                31, null
            )
        )
        openGroupDetails()
    }

    /**
     * The base handler runs first for shared ids; ids not listed here are left to it.
     */
    override fun onPopupItemClick(item: PopupMenuItem) {
        super.onPopupItemClick(item)
        when (item.actionId) {
            5 -> {
                openGroupDetails()
            }
            6 -> {
                // Both calls pass true when push is currently off, so the tap flips the preference
                // and the event records the new state.
                chatEventHelper.sendMuteEvent(groupChatChannel?.isPushEnabled() == false)
                onPushSettingChanged(groupChatChannel?.isPushEnabled() == false)
            }
            13 -> {
                chatEventHelper.sendGroupShareEvent("chat_window")
                // View event 11 goes out before openShare, which itself does nothing while the
                // flow state URL is empty.
                postViewEvent(ViewEvent(11, null))
                openShare()
            }
            24 -> {
                // Adding participants needs a loaded channel; without one the tap is ignored.
                groupChatChannel?.let {
                    postDataViewEvent(
                        ChatNavigationEvent(
                            3,
                            AddParticipantsFlowState(it.getChannelUrl(), "chat_window", true)
                        )
                    )
                }
            }
        }
    }

    fun trackProfilePictureClickedEvent(source: String, userId: Int) {
        chatEventHelper.trackProfilePictureClickedEvent(source, userId)
    }

    private fun openShare() {
        if (getChannelUrl().isNotEmpty()) {
            postDataViewEvent(
                ChatNavigationEvent(
                    2,
                    GroupShareFlowState(getChannelUrl(), "chat_window")
                )
            )
        }
    }

    /**
     * Loads the group again by URL and sets the preference on it; failures that are ErrorModel are
     * tracked, but both subscribe callbacks are empty, so the user sees nothing and pageVM is not
     * updated here.
     */
    fun onPushSettingChanged(isPushNotificationOn: Boolean) {
        compositeDisposable.add(
            chatFeature.getGroupById(getChannelUrl())
                .flatMap { it.setPushPreference(isPushNotificationOn) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable ->
                    if (throwable is ErrorModel) {
                        chatEventHelper.sendGroupMuteFailed(
                            throwable, (
                                    flowState as? BaseChatFlowState)?.chatUrl
                        )
                    }
                }
                .subscribe({}, {})
        )
    }

    /**
     * Nothing happens without a channel. The ban time from the chat feature is narrowed to Int,
     * the progress bar shows on subscribe and hides on the first emission or on error, and only a
     * successful emission tracks the removal.
     */
    fun removeUser(userId: String) {
        groupChatChannel?.removeUser(
            userId,
            "Removed by group admin", chatFeature.getUserBanTime().toInt()
        )
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe { showHideProgressBar(true) }
            ?.doOnNext { showHideProgressBar(false) }
            ?.doOnError {
                postError(linkPreviewFeature.mapError(it))
                showHideProgressBar(false)
            }?.subscribe({
                chatEventHelper.sendUserRemovedEvent(userId)
            }, {})?.let { compositeDisposable.add(it) }
    }

    /**
     * Tags the request with position gl_band before sharing the path used by deeplinks.
     */
    override fun onGroupLeaderboardRequested(
        source: String,
        totalParticipant: Int?,
        bannerUrl: String,
        tourId: Int,
        rankChange: RankChange?,
        rank: Int,
        rsId: Int?
    ) {
        openGroupLeaderboard(
            source, tourId, totalParticipant, bannerUrl, rankChange,
            "gl_band", rank, rsId
        )
    }

    /**
     * With a channel, event 301 carries groupId, tourId, the banner URL from socialFeature and
     * rsId, which may be null, and the click is tracked with the caller's own sportImageUrl;
     * without one, the deeplink flag is cleared instead. The result is true in both cases.
     */
    override fun openGroupLeaderboard(
        source: String,
        tourId: Int,
        totalParticipant: Int?,
        sportImageUrl: String?,
        rankChange: RankChange?,
        position: String,
        rank: Int,
        rsId: Int?
    ): Boolean {
        groupChatChannel?.let { channel ->
            postDataViewEvent(
                DataViewEvent(
                    301,
                    mapOf(
                        "groupId" to channel.getChannelUrl(),
                        "tourId" to tourId,
                        "bannerUrl" to socialFeature.glBannerUrl,
                        "rsId" to rsId
                    )
                )
            )
            chatEventHelper.trackGroupLeaderboardButtonClicked(
                source,
                totalParticipant,
                sportImageUrl,
                tourId,
                rankChange,
                rank,
                position
            )
        } ?: setGroupLeaderBoardDeeplink(false)
        return true
    }

    /**
     * Looks up the current user's status in this channel; success and failure both pass whether
     * the channel has a profile picture, used only for tracking.
     */
    fun getUserStatus(channel: IChatChannel) {
        compositeDisposable.add(
            socialFeature.getUserStatus(channel.getChannelUrl(), appFeature.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onUserStatusSuccess(it, hasProfilePic(channel.channelProfileUrl))
                }, {
                    onUserStatusFailure(hasProfilePic(channel.channelProfileUrl))
                })
        )
    }

    private fun hasProfilePic(channelProfileUrl: String?) =
        !channelProfileUrl.isNullOrEmpty()

    /**
     * Needs the status, inviter id and team name all present, else the failure path runs. A true
     * status tracks the open with the popup flag, builds the prompt VM with the inviter id
     * narrowed to Int, and shows the buttons; a false status also takes the failure path.
     */
    fun onUserStatusSuccess(data: GetUserStatusQuery.Data?, hasProfilePic: Boolean) {
        val userStatus = data?.getUserStatus
        val invitorId = data?.getUserStatus?.inviterId
        val inviterTeamName = data?.getUserStatus?.teamName
        if (userStatus == null || invitorId == null || inviterTeamName == null) {
            onUserStatusFailure(hasProfilePic)
            return
        }
        if (userStatus.status) {
            chatEventHelper.trackChatOpenedEvent(
                source = sourceNameFromFlowState,
                isExitPopUpShown = userStatus.status,
                hasProfilePic = hasProfilePic,
                contestId = getContestIdFlowState(),
                status = getUserInputBarStatus()
            )
            chatWindowVM.exitOrContinueGroupVM.set(
                ExitOrContinueGroupVM(
                    this, resourceProvider,
                    invitorId.toInt(),
                    inviterTeamName,
                    userStatus.status
                )
            )
            chatWindowVM.shouldShowExitAndContinueBtn.set(true)
        } else onUserStatusFailure(hasProfilePic)
    }

    /**
     * Also tracks the chat-opened event, so each status lookup for a member tracks exactly one
     * open, whichever path it takes. Clears and hides the prompt.
     */
    private fun onUserStatusFailure(hasProfilePic: Boolean) {
        chatEventHelper.trackChatOpenedEvent(
            source = sourceNameFromFlowState,
            hasProfilePic = hasProfilePic,
            contestId = getContestIdFlowState(),
            status = getUserInputBarStatus()
        )
        chatWindowVM.exitOrContinueGroupVM.set(null)
        chatWindowVM.shouldShowExitAndContinueBtn.set(false)
    }

    /**
     * Passes the current prompt VM, possibly null, along with event 28.
     */
    override fun onGroupExitClicked() {
        chatEventHelper.sendExitGroupPopUpClickedEvent("exit")
        postDataViewEvent(
            DataViewEvent(
                28,
                chatWindowVM.exitOrContinueGroupVM.get()
            )
        )
    }

    override fun onContinueClicked() {
        updateUserStatus()
        chatEventHelper.sendExitGroupPopUpClickedEvent("continue")
    }

    /**
     * Event 31 goes out first; a non-numeric user id stops there. Admins fetch member info and
     * open the profile with it, or without it on error; others open it without member info, which
     * keeps admin actions hidden.
     */
    override fun onUserProfileRequested(userId: String, userTeamName: String) {
        var disposibleUser: Disposable? = null
        postDataViewEvent(
            DataViewEvent(
                31, null
            )
        )
        userId.toIntOrNull()?.let {
            if (isCurrentUserAdmin()) {
                disposibleUser =
                    groupChatChannel?.getGroupMemberInfo(userId, userTeamName)
                        ?.subscribe({ user ->
                            openMiniProfile(it, user)
                        }, { _ ->
                            openMiniProfile(it)
                        })
                disposibleUser?.let {
                    compositeDisposable.add(it)
                }
            } else {
                openMiniProfile(it)
            }
        }
    }

    /**
     * Registers two React Native callbacks before navigating so the mini profile can report back.
     * The first posts event 44 with userId, userName and isGroupAdmin; the second reads userId and
     * calls removeUser. Empty argument arrays and non-map arguments are ignored, and both reject
     * callbacks do nothing.
     */
    private fun openMiniProfile(
        userId: Int,
        user: IGroupUser? = null
    ) {
        trackProfilePictureClickedEvent("chat_window", userId)
        // Results reported back by the React Native mini profile screen
        ReactCallbackStorage.addCallback(
            ReactCallbackKey("addOrRemoveGroupAdmin"),
            PromiseImpl(Callback {
                if (it.size == 0) return@Callback
                (it[0] as? WritableNativeMap)?.let { nativeMap ->
                    postDataViewEvent(
                        DataViewEvent(
                            44,
                            mapOf(
                                "userId" to nativeMap.getInt("userId"),
                                "userName" to nativeMap.getString("userName").orEmpty(),
                                "isGroupAdmin" to nativeMap.getBoolean("isGroupAdmin")
                            )
                        )
                    )
                }
            }, Callback { })
        )
        ReactCallbackStorage.addCallback(
            ReactCallbackKey("removeUserCallbackKey"),
            PromiseImpl(Callback {
                if (it.size == 0) return@Callback
                (it[0] as? WritableNativeMap)?.let { nativeMap ->
                    mapOf("userId" to nativeMap.getString("userId"))["userId"]?.toString()?.let { userId ->
                        removeUser(userId)
                    }
                }
            }, Callback { })
        )
        // Admin actions need the current user to be admin and the viewed member to have joined, so
        // a null user keeps them off. removeUserCallback names the key registered just above.
        postDataViewEvent(
            ChatNavigationEvent(
                4,
                MiniProfileBottomSheetFlowState(
                    userId = userId,
                    sourceScreen = "chat_window",
                    shouldShowAdminAction = isCurrentUserAdmin() && user?.hasMemberJoined == true,
                    groupChannelUrl = groupChatChannel?.getChannelUrl() ?: "",
                    isGroupAdmin = user?.isAdmin,
                    removeUserCallback = "removeUserCallbackKey"
                )
            )
        )
    }

    /**
     * Sending a text counts as choosing to stay, so the pending prompt is resolved after the base
     * send.
     */
    override fun onSendTextMessageRequested(
        message: String,
        openGraphObject: OpenGraphObject?
    ) {
        super.onSendTextMessageRequested(message, openGraphObject)
        updateUserStatus()
    }

    /**
     * Same rule as text messages: an image send dismisses the exit-or-continue prompt.
     */
    override fun sendImageMessageToGroup(filePath: String, thumbnailLink: String?) {
        super.sendImageMessageToGroup(filePath, thumbnailLink)
        updateUserStatus()
    }

    /**
     * Sharing a created contest resolves the prompt the same way as sending a message.
     */
    override fun sendCreatedContestInGroup(
        contestJoinInfo: ContestJoinInfo, channel: IChatChannel,
        contestCreationSource: String
    ) {
        super.sendCreatedContestInGroup(contestJoinInfo, channel, contestCreationSource)
        updateUserStatus()
    }

    fun getContestIdFlowState(): String? = (flowState as? GroupChatFlowState)?.contestId

    /**
     * Does nothing unless the prompt buttons are showing. The CONTINUE status is sent only when
     * both the prompt VM and the channel exist, and its result is ignored, yet the prompt is
     * cleared in every case past the first check.
     */
    fun updateUserStatus() {
        if (chatWindowVM.shouldShowExitAndContinueBtn.get() != true) return
        val vm = chatWindowVM.exitOrContinueGroupVM.get()
        val channel = groupChatChannel
        if (vm != null && channel != null) {
            compositeDisposable.add(
                getUpdateUserStatusObservable(
                    channel.getChannelUrl(),
                    StatusType.CONTINUE, vm.invitorId
                ).subscribe({
                }, {})
            )
        }
        chatWindowVM.shouldShowExitAndContinueBtn.set(false)
        chatWindowVM.exitOrContinueGroupVM.set(null)
    }

    /**
     * Shared by continue and exit, so both run the mutation on io and deliver on the main thread.
     */
    private fun getUpdateUserStatusObservable(
        channelUrl: String,
        statusType: StatusType, invitorId: Int
    ): Observable<UpdateUserStatusMutation.Data> {
        return socialFeature.updateUserStatus(channelUrl, statusType, invitorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun onExitGroupClicked() {
        chatEventHelper.sendGroupParticipantLeftEvent()
        exitGroup(StatusType.EXIT)
    }

    /**
     * The inviter id is only tracked here; exitGroup reads its own id from the prompt VM.
     */
    fun onExitAndBlockClicked(invitorId: Int) {
        chatEventHelper.sendGroupExitBlockConfirmedEvent(invitorId.toString())
        exitGroup(StatusType.BLOCKANDEXIT)
    }

    /**
     * Cancelling the exit popup is treated as continuing.
     */
    fun onPopUpCancelClicked() {
        chatEventHelper.sendExitGroupPopupCanceledEvent()
        updateUserStatus()
    }

    /**
     * Requires the prompt VM for the inviter id, else nothing happens. The status update runs only
     * after leaveGroup emits, through flatMap. The screen closes after success or any error, so a
     * failed leave still closes it.
     */
    fun exitGroup(statusType: StatusType) {
        val vm = chatWindowVM.exitOrContinueGroupVM.get()
            ?: return
        groupChatChannel?.let { channel ->
            compositeDisposable.add(
                channel.leaveGroup()
                    .doOnSubscribe { showHideProgressBar(true) }
                    .flatMap {
                        getUpdateUserStatusObservable(channel.getChannelUrl(), statusType, vm.invitorId)
                    }
                    .doOnNext { showHideProgressBar(false) }
                    .doOnError { showHideProgressBar(false) }
                    .subscribe({
                        closeScreenOnGroupExit()
                    }, { closeScreenOnGroupExit() })
            )
        }
    }

    fun closeScreenOnGroupExit() {
        postDataViewEvent(
            DataViewEvent(
                8,
                null
            )
        )
    }

    /**
     * Fetches details only when the channel reports the user as muted; otherwise the pageVM mute
     * fields keep their previous values.
     */
    fun loadUserMutedInfo() {
        groupChatChannel?.let {
            if (it.isUserMuted()) {
                compositeDisposable.add(
                    it.getCurrentUserMuteInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ info ->
                            onUserMuteInfoSuccess(info)
                        }, { throwable ->
                            onUserMuteInfoFailure(throwable)
                        })
                )
            }
        }
    }

    /**
     * Shows muted only with the flag set and a positive end time; a null or zero endTime shows
     * unmuted with an empty date.
     */
    fun onUserMuteInfoSuccess(muteInfo: MuteInfo) {
        if (muteInfo.isUserMuted && (muteInfo.endTime?.toLong() ?: 0L) > 0) {
            pageVM.userMuteEndDate.set(DateFormatter.formatMuteEndDate(muteInfo.endTime?.toLong() ?: 0L))
            pageVM.isUserMuted.set(true)
        } else {
            pageVM.isUserMuted.set(false)
            pageVM.userMuteEndDate.set("")
        }
    }

    /**
     * Resets to unmuted; only ErrorModel failures post a message.
     */
    fun onUserMuteInfoFailure(t: Throwable) {
        pageVM.isUserMuted.set(false)
        pageVM.userMuteEndDate.set("")
        if (t is ErrorModel) postError(t.error.message)
    }

    override fun onKnowMoreClick() {
        postDataViewEvent(
            DataViewEvent(
                20,
                chatFeature.getCommunityGuidelinesUrl()
            )
        )
        chatEventHelper.trackCommunityGuidelinesOpenedEvent(getSourceFromFlowState())
    }

    /**
     * The flag is set before event 204 is posted; onBackPressed reads it when resolving the
     * promise and then resets it.
     */
    override fun onMinimizeClick() {
        setChatMinimiseClicked(true)
        postDataViewEvent(
            DataViewEvent(
                204,
                null
            )
        )
    }

    override fun onBackClicked() {
        postDataViewEvent(
            DataViewEvent(
                33,
                null
            )
        )
    }

    override fun onMenuItemClicked() {
        onMoreOptionClicked()
    }

    override fun onGLMenuItemClicked() {
        onStartGroupLeaderboardClick()
    }

    /**
     * Publishes only when the retention icon is visible and a channel is loaded, using that
     * channel's URL and profile image.
     */
    private fun publishFeatureUpdateForThumbnailRetention(chatRetentionType: Int) {
        if (chatRetentionIconVisibility()) {
            groupChatChannel?.let { channel ->
                socialFeature.postFeatureUpdate(
                    ChatSelectedFeatureUpdate(
                        chatUrl = channel.getChannelUrl(),
                        chatThumbnailUrl = channel.channelProfileUrl,
                        chatCardSource = "GROUP_CHAT",
                        chatRetentionType = chatRetentionType
                    )
                )
            }
        }
    }

    /**
     * An unset flag allows sending.
     */
    override fun canUserSendMessage(): Boolean {
        return pageVM.canUserSendMessage.get() ?: true
    }

    /**
     * FREEZE is applied only when the channel is loaded and the current user is not an operator,
     * because the comparison is against false. UNFREEZE and MUTE apply to everyone, and each
     * replaces the channel through the setter. Other events are ignored.
     */
    override fun onChannelEvents(event: ChannelEvent, channel: IChatChannel) {

        if (event == ChannelEvent.FREEZE && (groupChatChannel?.isUserOperator == false)) {
            groupChatChannel = channel as? IGroupChatChannel
            pageVM.isGroupFrozen.set(true)
        } else if (event == ChannelEvent.UNFREEZE) {
            groupChatChannel = channel as? IGroupChatChannel
            pageVM.isGroupFrozen.set(false)
        } else if (event == ChannelEvent.MUTE) {
            groupChatChannel = channel as? IGroupChatChannel
            loadUserMutedInfo()
        }
    }

    /**
     * Precedence: a user who can send is normal, a frozen group is admin_disabled, anything else
     * is an empty string.
     */
    private fun getUserInputBarStatus() = when {
        canUserSendMessage() -> "normal"
        pageVM.isGroupFrozen.get() == true -> "admin_disabled"
        else -> ""
    }

    /**
     * Order: publish the retention update, track the close with this session's counters, resolve
     * the minimise promise if the flow state asks, and only then reset the minimise flag that the
     * promise reads.
     */
    fun onBackPressed() {
        publishFeatureUpdateForThumbnailRetention(chatRetentionType)
        chatEventHelper.trackChatClosedEvent(
            selection = chatCloseSelection,
            numberOfMessagesSent = numberOfMessagesSent,
            chatOpenedTimestamp = chatOpenedTimestamp,
            source = sourceNameFromFlowState,
            status = getUserInputBarStatus()
        )
        if ((flowState as? GroupChatFlowState)?.shouldResolveMinimizePromise == true)
            resolveMinimizePromise(isChatMinimiseClicked())
        setChatMinimiseClicked(false)
    }

    /**
     * Also installed on pageVM when the leaderboard menu icon is shown, so its tagged taps are
     * tracked the same way as the band's.
     */
    private val mTaggedViewEventHandler = ViewEventHandler {
        socialFeature.trackEvent(it, EventTracker.IXTELIN)
    }

    /**
     * Same default as the menubar flag in getVM, true unless the flow state says otherwise.
     */
    fun isMenuVisible() = (flowState as? GroupChatFlowState)?.shouldShowMenubar ?: true
    fun sendGroupParticipantRemoveInitiatedEvent(userId: String) {
        chatEventHelper.sendUserRemoveInitiatedEvent(userId)
    }

    fun sendGroupAdminConfirmationPopupEvent(selection: String, confirmationType: String) {
        chatEventHelper.sendGroupAdminConfirmationPopupEvent(selection, confirmationType)
    }

    /**
     * The confirmation yes is tracked before the channel check, so it is recorded even when no
     * channel is loaded. Success needs an explicit true; false or null shows nothing.
     */
    fun makeUserAdmin(userId: String, teamName: String) {
        sendGroupAdminConfirmationPopupEvent(
            "yes", "GroupAdminAdditionFlow"
        )
        val channelUrl = groupChatChannel?.getChannelUrl() ?: return
        compositeDisposable.add(
            socialFeature.makeGroupAdmin(userId, channelUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.addAdminInGroup?.success == true) {
                        chatEventHelper.sendGroupAdminChangedEvent("added", userId)
                        postSuccessMessage(resourceProvider.getString(R.string.make_group_admin_success, teamName))
                    }
                }, {
                    // The error is tracked with its code and text; code MG1066 gets a fixed
                    // warning string and every other code shows the server text.
                    val errorModel = socialFeature.getErrorModel(it)
                    chatEventHelper.sendGroupAdminFlowErrorEvent(
                        "added",
                        userId,
                        errorModel.error.msgCode,
                        errorModel.error.msgText
                    )
                    if (errorModel.error.msgCode == "MG1066") {
                                postWarningMessage(resourceProvider.getString(R.string.make_group_admin_error))
                    } else
                        postError(errorModel.error.msgText)
                })
        )
    }

    /**
     * Mirrors makeUserAdmin, except every failure shows the server text, with no code getting a
     * fixed warning.
     */
    fun removeGroupAdmin(userId: String, teamName: String) {
        sendGroupAdminConfirmationPopupEvent(
            "yes", "GroupAdminRemovalFlow"
        )
        val channelUrl = groupChatChannel?.getChannelUrl() ?: return
        compositeDisposable.add(
            socialFeature.removeGroupAdmin(userId, channelUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.removeAdminFromGroup?.success == true) {
                        chatEventHelper.sendGroupAdminChangedEvent("removed", userId)
                        postSuccessMessage(resourceProvider.getString(R.string.remove_group_admin_success, teamName))
                    }
                }, {
                    val errorModel = socialFeature.getErrorModel(it)
                    chatEventHelper.sendGroupAdminFlowErrorEvent(
                        "removed",
                        userId,
                        errorModel.error.msgCode,
                        errorModel.error.msgText
                    )
                    postError(errorModel.error.msgText)
                })
        )
    }

    /**
     * Only PODIUM and VIEW_ALL are tracked, but event 42 with the channel URL, or an empty string,
     * is posted for every source.
     */
    override fun startMultiTour(source: UserGlRankVm.Handler.ViewALLSource) {
        when (source) {
            UserGlRankVm.Handler.ViewALLSource.PODIUM ->
                chatEventHelper.trackGlPodiumClicked()
            UserGlRankVm.Handler.ViewALLSource.VIEW_ALL ->
                chatEventHelper.trackViewAllClicked()
            else -> {
            }
        }
        postDataViewEvent(
            DataViewEvent(
                42,
                groupChatChannel?.getChannelUrl() ?: ""
            )
        )
    }

    /**
     * Tracks only the first scroll, guarded by glBandScrolled.
     */
    fun onBandScrolled() {
        if (!glBandScrolled) {
            glBandScrolled = true
            chatEventHelper.trackScrolledEvent()
        }
    }

    /**
     * Text chat is blocked only when isGroupChannel() is exactly true and a logout is pending; any
     * other value allows it.
     */
    override fun isTextChatNotAllowed(): Boolean {
        return isGroupChannel() == true &&
            socialFeature.isLogoutPending()
    }
}
