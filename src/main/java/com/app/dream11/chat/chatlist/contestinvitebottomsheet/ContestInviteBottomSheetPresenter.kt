package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import android.widget.ExpandableListView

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

import io.reactivex.subjects.PublishSubject

import kotlin.text.Regex

import o.AppFeature
import o.BasePresenter
import o.CommonUtils
import o.ContestAnalytics
import o.ContestDetailRnData
import o.ContestDetailRnHelper
import o.ContestItemHandler
import o.ContestItemUpdate
import o.CreateContestCta
import o.JoinContestData
import o.LeagueListingFeature
import o.NetworkCountWheel
import common.ResourceProvider
import o.SocialFeature
import o.StringDecryptState
import o.`Transition$EpicenterCallback`
import o.UiError
import o.ViewEvent
import o.setMinimumVerticalAngle
import o.stopAndCancelWork

class ContestInviteBottomSheetPresenter(val appFeature: AppFeature, val chatFeature: IChatFeature, val socialFeature: SocialFeature, val resourceProvider: ResourceProvider, val leagueListingFeature: LeagueListingFeature) : BasePresenter<ContestInviteBottomSheetVM>(), IChatContestInviteHandler, ContestItemHandler, PaginationRecyclerView.PaginationListener, CreateContestCta.Listener, DreamRecyclerView.ScrollListener {

    private var chatChannel: IChatChannel? = null
    var nextPage: Int? = null
        private set

    private val limit = 3

    override fun initializeVM(): ContestInviteBottomSheetVM {
        return ContestInviteBottomSheetVM(resourceProvider, this, this, this)
    }

    override fun postPageVM(vm: ContestInviteBottomSheetVM?) {
        super.postPageVM(vm)
        vm?.apply {
            fetchChannelInfo()
        }
    }

    fun fetchChannelInfo(isRefresh: Boolean = false) {
        if(getChannelUrl().isBlank()) return
        compositeDisposable.valueOf(chatFeature.connectChat().values {
            pageVM.isLoading.set(true)
            pageVM.shouldShowError.set(false)
            pageVM.shouldShowEmptyState.set(false)
        }.`HaptikSDK$c` {
            chatFeature.getGroupById(getChannelUrl())
        }.`ah$a`(setMinimumVerticalAngle.`ag$a`()).`ah$a` {
            chatChannel = it
            chatFeature.disconnectChat()
            fetchMatchListForChannel(isRefresh)
        }.toString {
            chatFeature.disconnectChat()
        }.`ag$a` {
            chatFeature.disconnectChat()
        }.valueOf({
            pageVM.channelName.set(it.channelName)
            pageVM.emptyStateVM.set(EmptyStateVm().apply {
                desc = when (it) {
                    is IOneToOneChatChannel -> resourceProvider.getString(2131886734, *arrayOf(it.opponent?.teamName ?: "", it.opponent?.teamName ?: ""))
                    else -> resourceProvider.getString(2131886735)
                }
            })
            pageVM.challengeCtaVM = ContestInviteChallengeCtaVM("contest_invite_bottomsheet", it.isGroupChannel(), if (it is IOneToOneChatChannel) it.opponent?.dream11UserId else null, this, onChallengeCTAClicked)
            postViewEvent(ViewEvent(SHOW_CHALLENGE_CTA, null))

        }, {
            pageVM.isLoading.set(false)
            pageVM.shouldShowError.set(true)
            postError(socialFeature.mapError(it))
        }))


    }

    fun fetchMatchListForChannel(isPaginationRequest: Boolean = false, isReset: Boolean = false) {
        if (isReset) {
            pageVM.shouldShowEmptyState.set(false)
            pageVM.isPaginationEnabled.set(false)
            pageVM.matchList.clear()
        }
        compositeDisposable.valueOf(socialFeature.getMatchListForGroup(getChannelUrl(), nextPage
                ?: 1, limit)
                .values {
                    if (isPaginationRequest)
                        pageVM.paginationVM.setLoading(true)
                    else
                        pageVM.isLoading.set(pageVM.matchList.isEmpty())
                    pageVM.shouldShowError.set(false)
                }
                .valueOf(`Transition$EpicenterCallback`.valueOf())
                .`ah$a`(setMinimumVerticalAngle.`ag$a`())
                .`ah$a` {
                    pageVM.isLoading.set(false)
                    pageVM.paginationVM.setLoading(false)
                }
                .toString {
                    pageVM.isLoading.set(false)
                    pageVM.paginationVM.setLoading(false)
                    pageVM.shouldShowList.set(pageVM.matchList.isNotEmpty())
                    pageVM.shouldShowError.set(pageVM.matchList.isEmpty())
                }
                .valueOf({
                    onMatchListFetchSuccess(it.getGetMatchListForGroup())
                }, {
                    onMatchListFetchFailure(it)
                }))
    }

    fun onMatchListFetchSuccess(response: MatchListForGroupQuery.GetMatchListForGroup?) {
        response?.also {
            pageVM.roundCount.set(it.getRoundCount())
            pageVM.overAllContestCount.set(it.getOverAllContestCount())
            pageVM.matchList.addAll(mapResponseToMatchInviteList(it.getMatchList()))
        }
        sendContestInviteBottomSheetLoadedEvent(noOfInvites = pageVM.overAllContestCount.get(), noOfRounds = pageVM.roundCount.get(), pageNo = nextPage)
        nextPage = response?.getPageInfo()?.getNextPage()
        pageVM.isPaginationEnabled.set(nextPage != null)
        pageVM.shouldShowList.set(pageVM.matchList.isNotEmpty())
        pageVM.shouldShowEmptyState.set(pageVM.matchList.isEmpty())
    }

    fun onMatchListFetchFailure(throwable: Throwable) {
        val errorModel = socialFeature.getErrorModel(throwable)
        postError(errorModel.getError().getMsgText())
        sendContestInviteBottomSheetLoadedEvent(noOfInvites = pageVM.overAllContestCount.get(), noOfRounds = pageVM.roundCount.get(), pageNo = nextPage, errorCode = errorModel.getError().getMsgCode(), errorMessage = errorModel.getError().getMsgText())
    }


    fun mapResponseToMatchInviteList(matchList: List<MatchListForGroupQuery.MatchList>): List<MatchInviteData> {
        return matchList.map { responseItem ->
            val round = mapResponseToRoundDetails(responseItem.getRoundDetails())
            val contestList = responseItem.getEdges().mapIndexedNotNull { index, edge ->
                edge?.run {
                    val showSharedBy = resourceProvider.getString(2131889038, *arrayOf(edge.getInviterInfo().getTeamName()))
                    ContestItemVM(edge.getContest().getFragments().getContestItem(), this@ContestInviteBottomSheetPresenter, resourceProvider, false, false, index).apply {
                        if (isGroupChannel()) {
                            this.inviterInfo.set(ContestInviterInfoModel(edge.getInviterInfo().getInviterId(), showSharedBy, edge.getInviterInfo().getProfilePicUrl()))
                        }
                    }
                }
            }

            val showInviteText = responseItem.getContestCount()?.let {
                resourceProvider.getString(2131889678, *arrayOf(it.toString()))
            } ?: ""

            val chatChannelObj = chatChannel as? IOneToOneChatChannel
            val opponent = chatChannelObj?.opponent
            val viewAllVM = ChatContestInviteViewAllVM(round.roundId, opponent?.dream11UserId, if (opponent != null) opponent.teamName else "", showInviteText, responseItem.getContestCount(), onViewAllContestClicked)
            MatchInviteData(responseItem.getContestCount(), contestList, round, viewAllVM)
        }
    }

    val onViewAllContestClicked: (Int?, Int?, String, Int?) -> Unit = { roundId, contestCount, teamName, noOfInvites ->
        roundId?.let {
            sendViewAllContestInviteClickedEvent(noOfInvites, it)
            postFlowStateForResult(AllContestInviteForChannelFlowState(getChannelUrl(), it, isGroupChannel(), contestCount, teamName))?.apply {
                valueOf(`Transition$EpicenterCallback`.valueOf())
                        .`ah$a`(setMinimumVerticalAngle.`ag$a`())
                        .valueOf({ result ->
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

    fun mapResponseToRoundDetails(roundDetails: MatchListForGroupQuery.RoundDetails): RoundDetails {
        return RoundDetails(roundDetails.getRoundId(), roundDetails.getRoundName(), roundDetails.getRoundStartTime(), SquadModel(roundDetails.getSquadFirst()?.getSquadShortName()
                ?: "", roundDetails.getSquadFirst()?.getSquadName()
                ?: "", roundDetails.getSquadFirst()?.getSquadFlagUrl()
        ), SquadModel(roundDetails.getSquadSecond()?.getSquadShortName()
                ?: "", roundDetails.getSquadSecond()?.getSquadName()
                ?: "", roundDetails.getSquadSecond()?.getSquadFlagUrl()),
                roundDetails.getSport(), roundDetails.getSquadFirst()?.getSquadColorPalette())
    }

    override fun onRequestNextPage() {
        nextPage?.also {
            fetchMatchListForChannel(true)
        }
    }

    fun getItemBinding(): stopAndCancelWork<ContestItemVM> {
        return pageVM.itemBinding
    }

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

    override fun onReloadClicked() {
        nextPage = null
        if(chatChannel == null) fetchChannelInfo(true) else fetchMatchListForChannel(isReset = true)
    }

    override fun sendRefreshClickEvent() {
        sendContestInviteRefreshClickedEvent()
    }

    fun getChallengeCtaCVM() = pageVM.challengeCtaVM

    override fun getSelectedQuickJoinObservable(): PublishSubject<ContestItemUpdate> {
        return PublishSubject.create()
    }

    override fun showWarningMessage(message: String) {
        postWarningMessage(message)
    }

    override fun onError(error: UiError) {
        postError(error)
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

    override fun onItemClicked(contest: ContestItemVM) {
        trackContestCardClicked(contest)
        if (handleContestDetailRn(contest.contest)) return

        leagueListingFeature.getGameByWlsSlug(contest.contest.getSite())?.let {
            postFlowState(ContestDetailsFlowState(
                    contest.contest.getSite(),
                    contest.contest.getId() ?: "",
                    contest.contest.getMatch().getId(),
                    contest.contest.getTour().getId(),
                    0,
                    "contest_invite_bottomsheet", true, getChannelUrl()))
        }

    }

    private fun handleContestDetailRn(item: ContestItem): Boolean {
        if (appFeature.isContestDetailRNEnabled(CommonUtils.isPostRoundLock(item.getMatch().getStatus()))) {
            val rnData = ContestDetailRnHelper.toPropsMap(ContestDetailRnData(
                    item.getTour().getId(),
                    item.getMatch().getId(),
                    item.getId(),
                    item.getSite(),
                    socialFeature.getUserId(),
                    socialFeature.isDreamTeamEnabled(),
                    socialFeature.isUserLoggedIn(),
                    !socialFeature.isOnBoarding(),
                    !socialFeature.isOnBoarding(),
                    socialFeature.getGameId(),
                    leagueListingFeature.deviceInfo
            ))
            rnData["channelUrl"] = getChannelUrl()
            rnData["should-hide-group-entry-point"] = true
            postFlowState(FlowState(FlowStates.LEAGUE_DETAILS, null, item.getSite()).apply {
                putExtra("isPostRoundLock", CommonUtils.isPostRoundLock(item.getMatch().getStatus()))
                putAllExtras(rnData)
            })
            return true
        }
        return false
    }

    override fun showGuaranteedLabel(): Boolean {
        return leagueListingFeature.shouldShowGauranteedLabel()
    }

    override fun showGreenIcons(): Boolean {
        return leagueListingFeature.shouldShowGreenIcons()
    }

    override fun onJoinClicked(contest: ContestItemVM, teamId: String?, isSelectedQuickJoin: Any?) {
        trackContestJoinButtonClicked(contest)
        postViewEvent(ViewEvent(JOIN_CONTEST_CLICKED, JoinContestData(contest.contest.getTour().getId(), contest.contest.getMatch().getId(), contest.contest.getId(), "contest_invite_bottomsheet", getChannelUrl(), contest.position, "contest_invite_bottomsheet", contest.contest.getSite(), false, null)))
    }

    fun sendContestInviteBottomSheetScrolledEvent() {
        CommonUtils.runSafely {
            NewEvents("ContestInviteBottomSheetScrolled", EventCategory.`$UNKNOWN`)
                    .addProperty("channelUrl", getChannelUrl())
                    .also {
                        socialFeature.trackEvent(it)
                    }
        }
    }

    fun sendContestInviteRefreshClickedEvent() {
        CommonUtils.runSafely {
            NewEvents("ContestInvitesRefreshedClicked", EventCategory.`$UNKNOWN`)
                    .addProperty("channelUrl", getChannelUrl())
                    .also {
                        socialFeature.trackEvent(it)
                    }
        }
    }

    fun sendContestInviteBottomSheetLoadedEvent(noOfInvites: Int?, noOfRounds: Int?, pageNo: Int?, errorCode: String? = null, errorMessage: String? = null) {
        CommonUtils.runSafely {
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

    fun sendViewAllContestInviteClickedEvent(noOfInvites: Int?, roundId: Int) {
        CommonUtils.runSafely {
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

    fun trackContestCardClicked(contestCard: ContestItemVM) {
        CommonUtils.runSafely {
            ContestAnalytics.trackCardClicked(socialFeature,
                    contestCard.contest.getMatch().getId(),
                    contestCard.contest.getTour().getId(),
                    contestCard.contest.getPrizeAmount().getAmount(),
                    contestCard.contest.getId(),
                    null,
                    getChannelUrl(),
                    null,
                    null,
                    null,
                    null,
                    contestCard.contest.getEntryFee().getAmount(),
                    contestCard.contest.getContestType(),
                    contestCard.contest.getContestCategory().getRawValue(),
                    "",
                    "contest_invite_bottomsheet",
                    contestCard.contest.getContestSize(),
                    contestCard.contest.getCurrentSize().toLong(),
                    false,
                    contestCard.inviterInfo.get()?.inviterId?.toString()
                            ?: "",
                    contestCard.contest.isGuaranteed(),
                    contestCard.contest.isMultipleEntry(),
                    -1,
                    null,
                    -1,
                    -1)
        }
    }

    fun trackContestJoinButtonClicked(contestCard: ContestItemVM) {
        CommonUtils.runSafely {
            ContestAnalytics.trackJoinClicked(socialFeature,
                    contestCard.contest.getMatch().getId(),
                    contestCard.contest.getTour().getId(),
                    contestCard.contest.getPrizeAmount().getAmount(),
                    contestCard.contest.getId() ?: "-1",
                    getChannelUrl(),
                    null,
                    null,
                    null,
                    contestCard.contest.getEntryFee().getAmount(),
                    contestCard.contest.getContestType(),
                    contestCard.contest.getContestCategory().getRawValue(),
                    "",
                    "contest_invite_bottomsheet",
                    contestCard.contest.getContestSize(),
                    contestCard.contest.getCurrentSize().toLong(),
                    false,
                    contestCard.inviterInfo.get()?.inviterId?.toString()
                            ?: "",
                    contestCard.contest.isGuaranteed(),
                    contestCard.contest.isMultipleEntry(),
                    -1,
                    null,
                    -1,
                    -1,
                    false,
                    "contest_invite_bottomsheet",
                    "")
        }
    }

    private fun getNetworkCount(networkCountWheel: NetworkCountWheel) = if (networkCountWheel.isVisible()) {
        networkCountWheel.getCount()
    } else 0

    fun trackCreateContestButtonTappedEvent() {
        CommonUtils.runSafely {
            NewEvents("Create a Contest Button Tapped", EventCategory.`$UNKNOWN`)
                    .addProperty(decrypt(charArrayOf(), 6 - ExpandableListView.getPackedPositionType(0L)).intern(), "contest_invite_bottomsheet")
                    .addProperty("channelUrl", getChannelUrl())
                    .also {
                        socialFeature.trackEvent(it)
                    }
        }

    }

    val onChallengeCTAClicked: () -> Unit = {
        chatChannel?.also {
            trackCreateContestButtonTappedEvent()
            postFlowState(
                    MatchPickerFlowState(
                            "contest_invite_bottomsheet",
                            getChannelUrl(),
                            resourceProvider.getString(2131887515),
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
                .addProperty("tourId", contestCard.contest.getTour().getId())
                .addProperty("roundId", contestCard.contest.getMatch().getId())
                .addProperty("contestId", contestCard.contest.getId())
                .addProperty("prizeAmount", contestCard.contest.getPrizeAmount().getAmount())
                .addProperty("entryFee", contestCard.contest.getEntryFee().getAmount())
                .addProperty("contestSize", contestCard.contest.getContestSize())
                .addProperty("contestCategory", contestCard.contest.getContestCategory().getRawValue())
                .addProperty("contestType", contestCard.contest.getContestType())
                .addProperty("isMultiEntry", contestCard.contest.isMultipleEntry())
                .addProperty("isConfirmed", contestCard.contest.isGuaranteed())
                .addProperty("onboardingFlag", false)
                .addProperty("contestPage", "contest_invite_bottomsheet")
                .addProperty("leagueJoinSource", "contest_invite_bottomsheet")
                .addProperty("sharedBy", contestCard.inviterInfo.get()?.inviterId)
    }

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
            synchronized(StringDecryptState.lock) {
                val decrypted = CharArray(encrypted.size)
                StringDecryptState.index = 0
                val block = CharArray(2)
                while (StringDecryptState.index < encrypted.size) {
                    block[0] = encrypted[StringDecryptState.index]
                    block[1] = encrypted[StringDecryptState.index + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - (((block[0].code + sum) xor ((block[0].code shl 4) + CIPHER_KEY_0.code)) xor ((block[0].code ushr 5) + CIPHER_KEY_1.code))).toChar()
                        block[0] = (block[0].code - (((block[1].code + sum) xor ((block[1].code shl 4) + CIPHER_KEY_2.code)) xor ((block[1].code ushr 5) + CIPHER_KEY_3.code))).toChar()
                        sum -= 40503
                    }
                    decrypted[StringDecryptState.index] = block[0]
                    decrypted[StringDecryptState.index + 1] = block[1]
                    StringDecryptState.index += 2
                }
                return String(decrypted, 0, length)
            }
        }
    }
}
