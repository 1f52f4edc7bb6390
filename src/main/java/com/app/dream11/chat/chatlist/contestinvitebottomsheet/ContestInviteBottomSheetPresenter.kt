/*
 * Loads and shows the contest invites shared in one chat channel, grouped by match, inside a
 * bottom sheet. After the page VM is posted, fetchChannelInfo connects to chat, loads the channel
 * into chatChannel and disconnects. It then calls fetchMatchListForChannel, which requests pages
 * of match groups and maps them into MatchInviteData rows of ContestItemVM cards. chatChannel and
 * nextPage are the shared state: mapping reads chatChannel for group and opponent details, and
 * pagination and reload read and reset nextPage. Card taps, join, view-all and challenge clicks
 * become flow states or ViewEvents, and most actions also send an analytics event through
 * SafeExecutor.
 */
package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import android.widget.ExpandableListView

import com.app.dream11.R
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.contest.ContestDetailsFlowState
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.core.service.graphql.api.Social.chat.MatchListForGroupQuery
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.matchcentre.matchpicker.flowstates.MatchPickerFlowState
import com.app.dream11.model.EventCategory
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.social.model.EmptyStateVm
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.utils.FlowStates

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import kotlin.text.Regex

import common.AppFeature
import common.BasePresenter
import o.CommonUtils
import common.SafeExecutor
import com.app.dream11.contest.BaseContestPresenter
import shared.ContestAnalytics
import shared.LeagueDetailsParams as ContestDetailRnData
import shared.LeagueDetailsExtras as ContestDetailRnHelper
import shared.ContestItemHandler
import shared.ContestItemUpdate
import common.ChallengeCtaComponent as CreateContestCta
import shared.LeagueJoinStart as JoinContestData
import shared.LeagueListingFeature
import shared.NetworkInfoVM as NetworkCountWheel
import common.ResourceProvider
import common.SocialFeature
import shared.StringDecoderState as StringDecryptState
import common.ErrorFeatureResponse as UiError
import common.ViewEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding as stopAndCancelWork

/**
 * Acts as the page presenter and as the handler for contest cards, pagination, the create-contest
 * CTA and scroll callbacks. initializeVM passes this same instance to the VM three times.
 */
class ContestInviteBottomSheetPresenter(val appFeature: AppFeature, val chatFeature: IChatFeature, val socialFeature: SocialFeature, val resourceProvider: ResourceProvider, val leagueListingFeature: LeagueListingFeature) : BasePresenter<ContestInviteBottomSheetVM>(), IChatContestInviteHandler, ContestItemHandler, PaginationRecyclerView.PaginationListener, CreateContestCta.Callback, DreamRecyclerView.UiScrollCallback {

    /**
     * Stays null until fetchChannelInfo succeeds. While it is null, isGroupChannel returns false
     * and onChallengeCTAClicked does nothing. onReloadClicked uses null to decide whether the
     * channel itself must be fetched again.
     */
    private var chatChannel: IChatChannel? = null
    /**
     * Holds the page to request next. Null before the first load and after a reload, and the
     * request then asks for page 1. After each successful response it takes the server's
     * pageInfo.nextPage, so null also means there are no more pages.
     */
    var nextPage: Int? = null
        private set

    /**
     * Page size sent with every match-list request. It counts match groups, not contests.
     */
    private val limit = 3

    override fun initializeVM(): ContestInviteBottomSheetVM {
        return ContestInviteBottomSheetVM(resourceProvider, this, this, this)
    }

    /**
     * Starts loading as soon as the VM exists, so the sheet fetches the channel without any user
     * action.
     */
    override fun postPageVM(vm: ContestInviteBottomSheetVM) {
        super.postPageVM(vm)
        vm?.apply {
            fetchChannelInfo()
        }
    }

    /**
     * A blank channel URL returns before any loading flag is touched. isRefresh is passed on as
     * the isPaginationRequest argument, so a refresh started from here drives the pagination
     * loader instead of the full-page loader.
     */
    fun fetchChannelInfo(isRefresh: Boolean = false) {
        if(getChannelUrl().isBlank()) return
        // Loading is turned on and error and empty state are cleared on subscribe. The channel is
        // looked up only after connectChat emits.
        compositeDisposable.add(chatFeature.connectChat().doOnSubscribe {
            pageVM.isLoading.set(true)
            pageVM.shouldShowError.set(false)
            pageVM.shouldShowEmptyState.set(false)
        }.flatMap {
            chatFeature.getGroupById(getChannelUrl())
        }.observeOn(AndroidSchedulers.mainThread()).doOnNext {
            chatChannel = it
            chatFeature.disconnectChat()
            fetchMatchListForChannel(isRefresh)
        }.doOnError {
            chatFeature.disconnectChat()
        }.doOnDispose {
            chatFeature.disconnectChat()
        }.subscribe({
            // The empty-state text depends on the channel type. One-to-one channels format the
            // opponent's team name into both placeholders, and a missing opponent gives "" for
            // each.
            pageVM.channelName.set(it.channelName)
            pageVM.emptyStateVM.set(EmptyStateVm().apply {
                desc = when (it) {
                    is IOneToOneChatChannel -> resourceProvider.getString(R.string.contest_invite_empty_one_to_one /* 2131886734 */, *arrayOf(it.opponent?.teamName ?: "", it.opponent?.teamName ?: ""))
                    else -> resourceProvider.getString(R.string.contest_invite_empty_group /* 2131886735 */)
                }
            })
            // The opponent's user id is given only for one-to-one channels and is null for groups.
            // onChallengeCTAClicked is handed over as the click action.
            pageVM.challengeCtaVM = ContestInviteChallengeCtaVM("contest_invite_bottomsheet", it.isGroupChannel(), if (it is IOneToOneChatChannel) it.opponent?.dream11UserId else null, this, onChallengeCTAClicked)
            // Posted after challengeCtaVM is assigned, so the view can read it through
            // getChallengeCtaCVM when it handles SHOW_CHALLENGE_CTA.
            postViewEvent(ViewEvent(SHOW_CHALLENGE_CTA, null))

        }, {
            // A channel failure shows the full error state. No match list request is made in this
            // case.
            pageVM.isLoading.set(false)
            pageVM.shouldShowError.set(true)
            postError(socialFeature.mapError(it).errorModel)
        }))


    }

    /**
     * isReset clears the list and turns off pagination before the request, so the sheet starts
     * from an empty list. A null nextPage requests page 1.
     */
    fun fetchMatchListForChannel(isPaginationRequest: Boolean = false, isReset: Boolean = false) {
        if (isReset) {
            pageVM.shouldShowEmptyState.set(false)
            pageVM.isPaginationEnabled.set(false)
            pageVM.matchList.clear()
        }
        compositeDisposable.add(socialFeature.getMatchListForGroup(getChannelUrl(), nextPage
                ?: 1, limit)
                .doOnSubscribe {
                    // Paging requests show only the footer loader. Otherwise the full loader
                    // appears only when the list is empty, so a plain load over existing rows
                    // keeps them visible without a spinner.
                    if (isPaginationRequest)
                        pageVM.paginationVM.setLoading(true)
                    else
                        pageVM.isLoading.set(pageVM.matchList.isEmpty())
                    pageVM.shouldShowError.set(false)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Runs on the main thread before the success handler, so both loaders are
                    // cleared before rows are added.
                    pageVM.isLoading.set(false)
                    pageVM.paginationVM.setLoading(false)
                }
                .doOnError {
                    pageVM.isLoading.set(false)
                    pageVM.paginationVM.setLoading(false)
                    // On failure, rows that are already loaded stay visible. The error state shows
                    // only when nothing has loaded yet. For example, a failed page 2 keeps the
                    // page 1 rows and shows no error view.
                    pageVM.shouldShowList.set(pageVM.matchList.isNotEmpty())
                    pageVM.shouldShowError.set(pageVM.matchList.isEmpty())
                }
                .subscribe({
                    onMatchListFetchSuccess(it.getMatchListForGroup)
                }, {
                    onMatchListFetchFailure(it)
                }))
    }

    /**
     * A null response leaves the counts and rows unchanged, but nextPage still becomes null, which
     * turns pagination off.
     */
    fun onMatchListFetchSuccess(response: MatchListForGroupQuery.GetMatchListForGroup?) {
        response?.also {
            pageVM.roundCount.set(it.roundCount ?: 0)
            pageVM.overAllContestCount.set(it.overAllContestCount ?: 0)
            pageVM.matchList.addAll(mapResponseToMatchInviteList(it.matchList.filterNotNull()))
        }
        // Sent before nextPage is updated, so pageNo is the page just loaded. On a first load with
        // nextPage null it is reported as 1. If the response says nextPage 2, the event carries 1,
        // nextPage becomes 2 and pagination is enabled.
        sendContestInviteBottomSheetLoadedEvent(noOfInvites = pageVM.overAllContestCount.get(), noOfRounds = pageVM.roundCount.get(), pageNo = nextPage)
        nextPage = response?.pageInfo?.nextPage
        // The list shows or the empty state shows, never both.
        pageVM.isPaginationEnabled.set(nextPage != null)
        pageVM.shouldShowList.set(pageVM.matchList.isNotEmpty())
        pageVM.shouldShowEmptyState.set(pageVM.matchList.isEmpty())
    }

    /**
     * nextPage is left unchanged, so a later onRequestNextPage asks again for the page that
     * failed.
     */
    fun onMatchListFetchFailure(throwable: Throwable) {
        val errorModel = socialFeature.getErrorModel(throwable)
        postError(errorModel.error.msgText)
        sendContestInviteBottomSheetLoadedEvent(noOfInvites = pageVM.overAllContestCount.get(), noOfRounds = pageVM.roundCount.get(), pageNo = nextPage, errorCode = errorModel.error.msgCode, errorMessage = errorModel.error.msgText)
    }


    /**
     * Builds one MatchInviteData per match group, with its round, its contest cards, a view-all VM
     * and the group's contest count.
     */
    fun mapResponseToMatchInviteList(matchList: List<MatchListForGroupQuery.MatchList>): List<MatchInviteData> {
        return matchList.map { responseItem ->
            val round = mapResponseToRoundDetails(responseItem.roundDetails)
            // Null edges are dropped, but index is the edge's position in the original list, nulls
            // included. So cards after a null edge keep gaps in their indices.
            val contestList = responseItem.edges.mapIndexedNotNull { index, edge ->
                edge?.run {
                    val showSharedBy = resourceProvider.getString(R.string.contest_invite_shared_by /* 2131889038 */, *arrayOf(edge.inviterInfo.teamName))
                    ContestItemVM(edge.contest.fragments.contestItem, BaseContestPresenter.PROXY_SECTION_ID_CONTEST_INVITE, index, this@ContestInviteBottomSheetPresenter, false, null).apply {
                        // Inviter details are attached only in group channels. In one-to-one
                        // channels the analytics calls find no ContestInviterInfoModel and report
                        // an empty inviter id.
                        if (isGroupChannel()) {
                            this.extraCallbackWithResult().set(ContestInviterInfoModel(edge.inviterInfo.inviterId, showSharedBy, edge.inviterInfo.profilePicUrl))
                        }
                    }
                }
            }

            // A null contestCount gives an empty view-all label, not a formatted one.
            val showInviteText = responseItem.contestCount?.let {
                resourceProvider.getString(R.string.contest_invite_view_all /* 2131889678 */, *arrayOf(it.toString()))
            } ?: ""

            // Only a one-to-one channel yields an opponent. Group channels pass a null user id and
            // an empty team name to the view-all VM.
            val chatChannelObj = chatChannel as? IOneToOneChatChannel
            val opponent = chatChannelObj?.opponent
            val viewAllVM = ChatContestInviteViewAllVM(round.roundId, opponent?.dream11UserId, if (opponent != null) opponent.teamName else "", showInviteText, responseItem.contestCount, onViewAllContestClicked)
            MatchInviteData(responseItem.contestCount, contestList, round, viewAllVM)
        }
    }

    /**
     * Does nothing when roundId is null. On a successful result, the dismiss_bottom_sheet extra
     * set to true closes the sheet, and any other success reloads the list from page 1. Failed
     * results and errors are ignored.
     */
    val onViewAllContestClicked: (Int?, Int?, String, Int?) -> Unit = { roundId, contestCount, teamName, noOfInvites ->
        roundId?.let {
            sendViewAllContestInviteClickedEvent(noOfInvites, it)
            postFlowStateForGettingResult(AllContestInviteForChannelFlowState(getChannelUrl(), it, isGroupChannel(), contestCount, teamName))?.apply {
                subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            if (result.success) {
                                if (result.getExtra("dismiss_bottom_sheet") == true) {
                                    postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET, null))
                                } else {
                                    onReloadClicked()
                                }
                            }
                        }, {})
            }
        }
    }

    /**
     * A missing squad becomes a SquadModel with empty short name and name and a null flag URL. The
     * colour palette is taken from the first squad only.
     */
    fun mapResponseToRoundDetails(roundDetails: MatchListForGroupQuery.RoundDetails): RoundDetails {
        return RoundDetails(roundDetails.roundId, roundDetails.roundName, roundDetails.roundStartTime, SquadModel(roundDetails.squadFirst?.squadShortName
                ?: "", roundDetails.squadFirst?.squadName
                ?: "", roundDetails.squadFirst?.squadFlagUrl
        ), SquadModel(roundDetails.squadSecond?.squadShortName
                ?: "", roundDetails.squadSecond?.squadName
                ?: "", roundDetails.squadSecond?.squadFlagUrl),
                roundDetails.sport, roundDetails.squadFirst?.squadColorPalette)
    }

    /**
     * Ignores the request when nextPage is null, which is the case after the last page has loaded.
     */
    override fun onRequestNextPage() {
        nextPage?.also {
            fetchMatchListForChannel(true)
        }
    }

    fun getItemBinding(): stopAndCancelWork<ContestItemVM> {
        return pageVM.itemBinding
    }

    /**
     * Returns "" when the flow state is not a ChatContestInviteBottomSheetFlowState.
     * fetchChannelInfo treats that as blank and skips loading.
     */
    fun getChannelUrl(): String {
        return (flowState as? ChatContestInviteBottomSheetFlowState)?.channelUrl
                ?: ""
    }

    fun isGroupChannel(): Boolean {
        return chatChannel?.isGroupChannel() ?: false
    }

    override fun onCancelClicked() {
        postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET, null))
    }

    /**
     * Resets paging so the next request asks for page 1. If the channel never loaded, the whole
     * chain is rerun. Otherwise only the match list is refetched with a reset.
     */
    override fun onReloadClicked() {
        nextPage = null
        if(chatChannel == null) fetchChannelInfo(true) else fetchMatchListForChannel(isReset = true)
    }

    override fun sendRefreshClickEvent() {
        sendContestInviteRefreshClickedEvent()
    }

    fun getChallengeCtaCVM() = pageVM.challengeCtaVM

    /**
     * Each call returns a new subject that this presenter never emits on.
     */
    override fun getSelectedQuickJoinObservable(): PublishSubject<ContestItemUpdate> {
        return PublishSubject.create()
    }

    override fun showWarningMessage(message: String) {
        postWarningMessage(message)
    }

    override fun onError(error: UiError) {
        postError(error.errorModel)
    }

    override fun setProgressBarVisibility(isVisible: Boolean) {
        showHideProgressBar(isVisible)
    }

    override fun onNetworkBandClicked(contestCard: ContestItemVM?) {

    }

    override fun onNetworkBandRendered(contestCard: ContestItemVM?) {

    }

    override fun onShareClicked(contestCard: ContestItemVM?) {

    }

    override fun onStartContestCreate() {
        postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET, null))
    }

    override fun sendCreateContestButtonTappedClicked() {
        trackCreateContestButtonTappedEvent()
    }

    /**
     * The click is tracked first. The React Native details route takes priority, and native
     * contest details open only when appFeature finds a game for the contest's site.
     */
    override fun onItemClicked(contest: ContestItemVM) {
        trackContestCardClicked(contest)
        if (handleContestDetailRn(contest.contest)) return

        appFeature.getGameByWlsSlug(contest.contest.site)?.let {
            postFlowState(ContestDetailsFlowState(
                    contest.contest.site,
                    contest.contest.id ?: "",
                    contest.contest.match.id,
                    contest.contest.tour.id,
                    0,
                    "contest_invite_bottomsheet", true, getChannelUrl()))
        }

    }

    /**
     * Returns true when the React Native details screen has been requested, which tells
     * onItemClicked to stop. The channel URL and the hide-group-entry flag are added on top of the
     * map built from the contest.
     */
    private fun handleContestDetailRn(item: ContestItem): Boolean {
        if (appFeature.isContestDetailRNEnabled(CommonUtils.isPostRoundLock(item.match.status))) {
            val rnData = ContestDetailRnHelper.toMap(ContestDetailRnData(
                    item.tour.id,
                    item.match.id,
                    item.id,
                    item.site,
                    leagueListingFeature.userId,
                    leagueListingFeature.isDreamTeamEnabled,
                    leagueListingFeature.isUserLoggedIn,
                    !leagueListingFeature.isOnBoarding,
                    !leagueListingFeature.isOnBoarding,
                    leagueListingFeature.activeGameConfig.gameId,
                    leagueListingFeature.leagueDetailsConfig
            ))
            rnData["channelUrl"] = getChannelUrl()
            rnData["should-hide-group-entry-point"] = true
            postFlowState(FlowState(FlowStates.LEAGUE_DETAILS, null, item.site).apply {
                putExtra("isPostRoundLock", CommonUtils.isPostRoundLock(item.match.status))
                putAllExtras(rnData)
            })
            return true
        }
        return false
    }

    override fun showGuaranteedLabel(): Boolean {
        return leagueListingFeature.isGuaranteedLabelEnabled
    }

    override fun showGreenIcons(): Boolean {
        return leagueListingFeature.isGreenIconsEnabled
    }

    /**
     * Tracks the join, then lets the view start joining through JOIN_CONTEST_CLICKED. A null
     * contest id is sent as "".
     */
    override fun onJoinClicked(contest: ContestItemVM, teamId: String?, isSelectedQuickJoin: Any?) {
        trackContestJoinButtonClicked(contest)
        postViewEvent(ViewEvent(JOIN_CONTEST_CLICKED, JoinContestData(contest.contest.tour.id, contest.contest.match.id, contest.contest.id ?: "", "contest_invite_bottomsheet", getChannelUrl(), contest.validateRelationship(), "contest_invite_bottomsheet", contest.contest.site, false, null)))
    }

    /**
     * Called on every scroll-state change, so one scroll gesture can send this event more than
     * once.
     */
    fun sendContestInviteBottomSheetScrolledEvent() {
        SafeExecutor.execute {
            NewEvents("ContestInviteBottomSheetScrolled", EventCategory.`$UNKNOWN`)
                    .addProperty("channelUrl", getChannelUrl())
                    .also {
                        socialFeature.trackEvent(it)
                    }
        }
    }

    fun sendContestInviteRefreshClickedEvent() {
        SafeExecutor.execute {
            NewEvents("ContestInvitesRefreshedClicked", EventCategory.`$UNKNOWN`)
                    .addProperty("channelUrl", getChannelUrl())
                    .also {
                        socialFeature.trackEvent(it)
                    }
        }
    }

    /**
     * Null counts are sent as 0 and a null page as 1. The error fields stay null on success.
     */
    fun sendContestInviteBottomSheetLoadedEvent(noOfInvites: Int?, noOfRounds: Int?, pageNo: Int?, errorCode: String? = null, errorMessage: String? = null) {
        SafeExecutor.execute {
            NewEvents("ContestInviteBottomSheetLoaded", EventCategory.`$UNKNOWN`)
                    .addProperty("noOfInvites", noOfInvites ?: 0)
                    .addProperty("noOfRounds", noOfRounds ?: 0)
                    .addProperty("channelUrl", getChannelUrl())
                    .addProperty("errorCode", errorCode)
                    .addProperty("errorMessage", errorMessage)
                    .addProperty("pageNumber", pageNo ?: 1)
                    .also {
                        socialFeature.trackEvent(it)
                    }
        }
    }

    /**
     * A null invite count is sent as 0.
     */
    fun sendViewAllContestInviteClickedEvent(noOfInvites: Int?, roundId: Int) {
        SafeExecutor.execute {
            NewEvents("ViewAllContestInvitesClicked", EventCategory.`$UNKNOWN`)
                    .addProperty("noOfInvites", noOfInvites ?: 0)
                    .addProperty("roundId", roundId)
                    .addProperty("channelUrl", getChannelUrl())
                    .also {
                        socialFeature.trackEvent(it)
                    }
        }
    }

    override fun onRecyclerScrollStateChanged(scrollState: Int, firstCompletelyVisibleItemPosition: Int, lastCompletelyVisibleItemPosition: Int) {
        sendContestInviteBottomSheetScrolledEvent()
    }

    override fun onTooltipClicked(tooltipHead: String?, tooltipMessage: String?, cta: String?, leaderboardId: String?) {

    }

    /**
     * The inviter id is read back from the card's extra callback value. It exists only for
     * group-channel cards and is "" otherwise.
     */
    fun trackContestCardClicked(contestCard: ContestItemVM) {
        SafeExecutor.execute {
            ContestAnalytics.trackContestClicked(leagueListingFeature,
                    contestCard.contest.match.id,
                    contestCard.contest.tour.id,
                    contestCard.contest.prizeAmount.amount,
                    contestCard.contest.id,
                    null,
                    getChannelUrl(),
                    null,
                    null,
                    null,
                    null,
                    contestCard.contest.entryFee.amount,
                    contestCard.contest.contestType,
                    contestCard.contest.contestCategory.rawValue,
                    "",
                    "contest_invite_bottomsheet",
                    contestCard.contest.contestSize,
                    contestCard.contest.currentSize,
                    false,
                    (contestCard.extraCallbackWithResult().get() as? ContestInviterInfoModel)?.inviterId?.toString()
                            ?: "",
                    contestCard.contest.isGuaranteed,
                    contestCard.contest.isMultipleEntry,
                    -1,
                    null,
                    -1,
                    -1)
        }
    }

    fun trackContestJoinButtonClicked(contestCard: ContestItemVM) {
        SafeExecutor.execute {
            ContestAnalytics.trackJoinClicked(leagueListingFeature,
                    contestCard.contest.match.id,
                    contestCard.contest.tour.id,
                    contestCard.contest.prizeAmount.amount,
                    contestCard.contest.id ?: "-1",
                    getChannelUrl(),
                    false,
                    null,
                    null,
                    contestCard.contest.entryFee.amount,
                    contestCard.contest.contestType,
                    contestCard.contest.contestCategory.rawValue,
                    "",
                    "contest_invite_bottomsheet",
                    contestCard.contest.contestSize,
                    contestCard.contest.currentSize,
                    false,
                    (contestCard.extraCallbackWithResult().get() as? ContestInviterInfoModel)?.inviterId?.toString()
                            ?: "",
                    contestCard.contest.isGuaranteed,
                    contestCard.contest.isMultipleEntry,
                    -1,
                    null,
                    -1,
                    -1,
                    false,
                    "contest_invite_bottomsheet",
                    "")
        }
    }

    private fun getNetworkCount(networkCountWheel: NetworkCountWheel) = if (networkCountWheel.hasNetwork()) {
        networkCountWheel.getCount()
    } else 0

    fun trackCreateContestButtonTappedEvent() {
        SafeExecutor.execute {
            NewEvents("Create a Contest Button Tapped", EventCategory.`$UNKNOWN`)
                    .addProperty(decrypt(charArrayOf(), 6 - ExpandableListView.getPackedPositionType(0L)).intern(), "contest_invite_bottomsheet")
                    .addProperty("channelUrl", getChannelUrl())
                    .also {
                        socialFeature.trackEvent(it)
                    }
        }

    }

    /**
     * Does nothing until chatChannel has loaded. It then tracks the tap, opens the match picker
     * titled with the channel name and closes the sheet.
     */
    val onChallengeCTAClicked: () -> Unit = {
        chatChannel?.also {
            trackCreateContestButtonTappedEvent()
            postFlowState(
                    MatchPickerFlowState(
                            "contest_invite_bottomsheet",
                            getChannelUrl(),
                            resourceProvider.getString(R.string.select_match /* 2131887515 */),
                            null,
                            getSanitizedString(it.channelName),
                            null,
                            null,
                            true)
            )
            postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET, null))

        }
    }

    fun getSanitizedString(contestName: String) = Regex("").replace(contestName, "")

    private fun addContestCommonProperties(event: NewEvents, contestCard: ContestItemVM) {
        event.addProperty("channelUrl", getChannelUrl())
                .addProperty("tourId", contestCard.contest.tour.id)
                .addProperty("roundId", contestCard.contest.match.id)
                .addProperty("contestId", contestCard.contest.id)
                .addProperty("prizeAmount", contestCard.contest.prizeAmount.amount)
                .addProperty("entryFee", contestCard.contest.entryFee.amount)
                .addProperty("contestSize", contestCard.contest.contestSize)
                .addProperty("contestCategory", contestCard.contest.contestCategory.rawValue)
                .addProperty("contestType", contestCard.contest.contestType)
                .addProperty("isMultiEntry", contestCard.contest.isMultipleEntry)
                .addProperty("isConfirmed", contestCard.contest.isGuaranteed)
                .addProperty("onboardingFlag", false)
                .addProperty("contestPage", "contest_invite_bottomsheet")
                .addProperty("leagueJoinSource", "contest_invite_bottomsheet")
                .addProperty("sharedBy", (contestCard.extraCallbackWithResult().get() as? ContestInviterInfoModel)?.inviterId)
    }

    /**
     * Codes carried in ViewEvent so the view can tell the dismiss, show-challenge-CTA and
     * join-contest requests apart.
     */
    companion object {
        const val DISMISS_BOTTOM_SHEET = 0
        const val SHOW_CHALLENGE_CTA = 1
        const val JOIN_CONTEST_CLICKED = 2

        private const val CIPHER_KEY_0 = '\u9fce'
        private const val CIPHER_KEY_1 = '\u0ea1'
        private const val CIPHER_KEY_2 = '\u91a2'
        private const val CIPHER_KEY_3 = '\u6955'

        // Decrypts an obfuscated string with a 16-round TEA-style block cipher over char pairs.
        private fun decrypt(encrypted: CharArray, length: Int): String {
            // The lock is needed because the read position lives in the shared
            // StringDecryptState.index. Calls running at the same time would otherwise move each
            // other's position.
            synchronized(StringDecryptState.lock) {
                val decrypted = CharArray(encrypted.size)
                StringDecryptState.index = 0
                val block = CharArray(2)
                // Works through the input two chars at a time, reading index and index + 1. The
                // input length is therefore expected to be even.
                while (StringDecryptState.index < encrypted.size) {
                    block[0] = encrypted[StringDecryptState.index]
                    block[1] = encrypted[StringDecryptState.index + 1]
                    var sum = 58224
                    // Each pair goes through 16 rounds. Each round updates the second char from
                    // the first, then the first from the updated second, and lowers sum by the
                    // same step.
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - (((block[0].code + sum) xor ((block[0].code shl 4) + CIPHER_KEY_0.code)) xor ((block[0].code ushr 5) + CIPHER_KEY_1.code))).toChar()
                        block[0] = (block[0].code - (((block[1].code + sum) xor ((block[1].code shl 4) + CIPHER_KEY_2.code)) xor ((block[1].code ushr 5) + CIPHER_KEY_3.code))).toChar()
                        sum -= 40503
                    }
                    decrypted[StringDecryptState.index] = block[0]
                    decrypted[StringDecryptState.index + 1] = block[1]
                    StringDecryptState.index += 2
                }
                // Only the first length chars of the output are returned, so length must not
                // exceed the input size.
                return String(decrypted, 0, length)
            }
        }
    }
}
