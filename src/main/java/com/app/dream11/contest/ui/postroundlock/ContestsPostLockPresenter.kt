/*
 * Runs the post-round-lock joined-contests screen. Through leagueListingFeature it fetches the
 * first page of joined contests, a round-lock info string, an unfilled-contests strip and a
 * network-in-match band, each on the worker scheduler with results applied on the main scheduler,
 * and writes them into one ContestsPagingVm. Pages go through onContestsLoaded or loadNextPage
 * into onNextPage, which appends list items, refreshes the empty state and switches pagination
 * with view events. Item callbacks post flow states for navigation and send tracking events, and
 * the rematch path chains a contest query with a follow check before handing off to
 * RematchApiHelper. Every subscription is added to compositeDisposable.
 */
package com.app.dream11.contest.ui.postroundlock

import android.graphics.Color
import com.app.dream11.contest.BaseContestPresenter
import com.app.dream11.contest.ContestItemVM
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.app.dream11.contest.unfilledspots.UnfilledSpotsContestListingFlowState
import com.app.dream11.contest.winningbreakup.WinningDataFlowState
import com.app.dream11.core.service.graphql.api.ContestsPostLockQuery
import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery
import com.app.dream11.core.service.graphql.api.Social.NetworkInMatchQuery
import com.app.dream11.core.service.graphql.api.contest.GetUnfilledContestsInfoQuery
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.service.graphql.api.fragment.LeaderboardUsersTeam
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery
import com.app.dream11.core.service.graphql.api.type.SettingName
import com.app.dream11.model.EmptyStateVm
import com.app.dream11.model.ErrorMessage
import com.app.dream11.model.EventCategory
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.teampreviewnew.TeamPreviewReqData
import com.app.dream11.teampreviewnew.flowstates.TeamPreviewFlowState
import com.app.dream11.utils.FlowStates
import com.app.dream11.model.ErrorModel as ApiError
import common.ContestListItem
import common.ContestsPageListener
import common.ContestsPagingVm
import common.DataViewEvent
import common.JoinedContestItemVm
import shared.LeagueListingFeature
import common.MainScheduler
import common.NetworkInMatchVm
import common.PerformanceEvent
import o.ProfileFeature
import com.apollographql.apollo.api.Response as QueryResponse
import common.RematchApiHelper
import common.RematchDialogVm
import common.RematchParams
import common.ResourceProvider
import common.SocialFeature
import common.StringCipher
import common.TooltipViewedData
import common.TooltipViewedEvent
import common.TrackingRunner
import common.UnfilledContestVm
import common.WinningItemVm
import common.IoScheduler as WorkerScheduler

/**
 * The presenter is the listener for the item view models it builds: it passes itself into
 * ContestsPagingVm, NetworkInMatchVm, WinningItemVm, JoinedContestItemVm, RematchParams and
 * RematchApiHelper, so their clicks and results come back to the overrides below.
 */
class ContestsPostLockPresenter(
    leagueListingFeature: LeagueListingFeature,
    val resourceProvider: ResourceProvider,
    private val profileFeature: ProfileFeature,
    private val socialFeature: SocialFeature
) : BaseContestPresenter<ContestsPagingVm>(leagueListingFeature), JoinedContestItemVm.Listener, ContestsPageListener,
    UnfilledContestVm.Listener, WinningItemVm.Listener, NetworkInMatchVm.Listener, RematchDialogVm.Listener,
    RematchApiHelper.Listener {

    /**
     * Set when a page with at least one joined-contest edge has been added, so the network band
     * goes into the list only once; resetContests clears it so a reload adds the band again.
     */
    var isContestsLoaded = false
    /**
     * Lazy, so it is computed on first read and kept after that; a flowState set or changed later
     * does not update it, and resetContests does not reset it.
     */
    val wlsSlug: String by lazy { flowState?.wlsSlug ?: leagueListingFeature.activeGameConfig.wlsSlug }
    override fun getIResourceProvider(): ResourceProvider = resourceProvider

    /**
     * initializeVM returns this same instance, so the field and the value returned to the base
     * class are the same object.
     */
    val contestsPagingVm = ContestsPagingVm(this, this, resourceProvider)
    override fun initializeVM(): ContestsPagingVm = contestsPagingVm
    /**
     * Starts empty and is filled from the match status in onContestsLoaded; click events tracked
     * before the first page loads carry the empty string.
     */
    var roundStatus: String = ""
    /**
     * A null bandDetails is what ensureLoaded treats as "band not fetched yet".
     */
    val networkInMatchVm = NetworkInMatchVm(resourceProvider, this)

    /**
     * Each block has its own guard, so calling this again on a loaded screen only repeats what is
     * still missing.
     */
    fun ensureLoaded() {
        if (networkInMatchVm.bandDetails.get() == null) {
            // A failed band request sets bandDetails back to null, so the next ensureLoaded tries
            // again.
            fetchNetworkInMatch()
        }
        // Both contest requests run only when flowState exists, the list is empty and the paging
        // VM's post-lock match value is still null, so coming back to a loaded screen does not
        // fetch again.
        if (flowState != null && contestsPagingVm.getContests().isEmpty() && contestsPagingVm.showBrazeForPostRoundLock == null) {
            fetchContestsPage()
            fetchContestsList()
        }
        // The unfilled-contests strip is requested only once no further page remains, so it
        // follows the last page.
        if (!contestsPagingVm.hasNextPage) {
            fetchUnfilledContestsInfo()
        }
    }

    fun fetchNetworkInMatch() {
        if (leagueListingFeature.isNetworkInMatchEnabled()) {
            // Runs only when the network-in-match feature is enabled; on success the band shows
            // the returned networkInMatch, on error it is set to null.
            compositeDisposable.add(leagueListingFeature.getNetworkInMatch(matchId, 1, 3)
                .subscribeOn(WorkerScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe({ t: NetworkInMatchQuery.Data -> networkInMatchVm.bandDetails.set(t.networkInMatch) },
                    { _: Throwable -> networkInMatchVm.bandDetails.set(null) }))
        }
    }

    fun fetchUnfilledContestsInfo() {
        // On error the strip is hidden, but unlike the success path showEmptyState is not rerun
        // and the strip is not marked as loaded.
        compositeDisposable.add(
            leagueListingFeature.getUnfilledContestsInfo(tourId, wlsSlug, matchId)
                .subscribeOn(WorkerScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe({ unfilledContestsInfoResponse: QueryResponse<GetUnfilledContestsInfoQuery.Data> ->
                    bindUnfilledContestsInfo(unfilledContestsInfoResponse)
                }) { _: Throwable ->
                    (pageVM as ContestsPagingVm).unfilledContestsVm.isVisible.set(false)
                })
    }

    private fun bindUnfilledContestsInfo(response: QueryResponse<GetUnfilledContestsInfoQuery.Data>) {
        // A response with no data changes nothing and skips the empty-state check.
        val data = response.data ?: return
        // Visibility follows only whether unfilledContestsInfo is present; when it is absent,
        // title and subtitle fall back to empty text and the count to 0.
        val isVisible = data.match?.unfilledContestsInfo != null
        val title = data.match?.unfilledContestsInfo?.title ?: ""
        val subtitle = data.match?.unfilledContestsInfo?.subtitle ?: ""
        val contestsCount = data.match?.unfilledContestsInfo?.contestsCount ?: 0
        (pageVM as ContestsPagingVm).unfilledContestsVm.isVisible.set(isVisible)
        (pageVM as ContestsPagingVm).unfilledContestsVm.title.set(title)
        (pageVM as ContestsPagingVm).unfilledContestsVm.subtitle.set(resourceProvider.fromHtml(subtitle))
        (pageVM as ContestsPagingVm).unfilledContestsVm.setContestsCount(contestsCount)
        (pageVM as ContestsPagingVm).setUnfilledContestsLoaded(true)
        // Rerun here because the empty state depends on the strip: with no contests but a visible
        // strip the screen still has content.
        showEmptyState()
    }

    /**
     * Fetches only a round-lock info string for the paging VM, using the active game config's slug
     * directly rather than the cached wlsSlug; on error the info is set to an empty string.
     */
    fun fetchContestsList() {
        compositeDisposable.add(
            leagueListingFeature.getContestsAfterRoundLocked(tourId, matchId, leagueListingFeature.activeGameConfig.wlsSlug)
                .subscribeOn(WorkerScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe({ roundLockInfo: String ->
                    contestsPagingVm.setRoundLockInfo(roundLockInfo)
                }) { _: Throwable ->
                    contestsPagingVm.setRoundLockInfo("")
                })
    }

    fun fetchContestsPage() {
        // First-page request: the cursor is null, and the last argument carries the contests-write
        // flag; loadNextPage passes a cursor and false for both flags.
        compositeDisposable.add(
            leagueListingFeature.getContestsPostRoundLock(tourId, matchId, wlsSlug, null, true, canWriteContests())
                .subscribeOn(WorkerScheduler.get())
                .doOnSubscribe {
                    // Records api_initiated and sets isFetchingNextPage, which updatePageData
                    // clears on success and passContestsError clears on failure.
                    onContestsRequestStarted()
                }
                .observeOn(MainScheduler.get())
                .subscribe({ data: ContestsPostLockQuery.Data -> onContestsLoaded(data) },
                    { error: Throwable -> passContestsError(error) })
        )
    }

    /**
     * After this the contest list is empty and the band is null, so the next ensureLoaded fetches
     * both again; wlsSlug and roundStatus keep their values.
     */
    fun resetContests() {
        contestsPagingVm.reset()
        networkInMatchVm.bandDetails.set(null)
        isContestsLoaded = false
    }

    private fun onContestsRequestStarted() {
        postDataViewEvent(PerformanceEvent("api_initiated"))
        contestsPagingVm.isFetchingNextPage = true
    }

    private fun passContestsError(error: Throwable) {
        // The failure path sends the same api_response_received, view_render and stop_tracking
        // sequence as the success path, so performance tracking ends on either outcome.
        val apiError = leagueListingFeature.mapError(error)
        postDataViewEvent(PerformanceEvent("api_response_received"))
        contestsPagingVm.isFetchingNextPage = false
        postError(apiError)
        // The failure event carries a message only when the mapped payload is an ErrorMessage; any
        // other payload sends an empty string.
        val errorMesg: String = if (apiError.payload is ErrorMessage) {
            (apiError.payload as ErrorMessage).message
        } else {
            ""
        }
        sendMyContestsLoadFailedEvent(errorMesg)
        postDataViewEvent(PerformanceEvent("view_render"))
        postDataViewEvent(PerformanceEvent("stop_tracking"))
    }

    /**
     * Builds a LeaderboardFailure event with tour, round, error message and screen name, and adds
     * the sport name only when an active game config is present.
     */
    private fun sendMyContestsLoadFailedEvent(errorMessage: String) {
        TrackingRunner.run {
            // branchSeed always stays odd, so the throwing branch below is never taken
            branchState = (branchSeed + 33) % 128
            val events = NewEvents("LeaderboardFailure", EventCategory.CONTEST)
            events.addProperty("tourId", tourId)
                .addProperty("roundId", matchId)
                .addProperty("errorMessage", errorMessage)
                .addProperty("screenname", "My Contests")
                .addProperty(decodeString(charArrayOf(), -16777216 - Color.rgb(0, 0, 0)).intern(), "My Contests")
            if (leagueListingFeature.activeGameConfig != null) {
                val branch = branchSeed + 77
                branchState = branch % 128
                if (branch % 2 != 0) {
                    events.addProperty("sportname", leagueListingFeature.activeGameConfig.gameName)
                    val unreachable = 79 / 0
                } else {
                    events.addProperty("sportname", leagueListingFeature.activeGameConfig.gameName)
                }
            }
            leagueListingFeature.trackEvent(events)
            branchSeed = (branchState + 89) % 128
            Unit
        }
    }

    override fun onItemClick(unfilledContestVm: UnfilledContestVm) {
        // Opens the unfilled-spots listing for the same match, tour and slug, then tracks the
        // count shown on the strip.
        postFlowState(UnfilledSpotsContestListingFlowState(matchId, tourId, wlsSlug))
        TrackingRunner.run {
            val events = NewEvents("CancelledContestsStripClicked", EventCategory.`$UNKNOWN`)
                .addProperty("noOfCancelledContests", unfilledContestVm.contestsCount)
                .addProperty("tourId", tourId)
                .addProperty("roundId", matchId)
                .addProperty("roundStatus", roundStatus)
            leagueListingFeature.trackEvent(events)
        }
    }

    override fun onContestWinningClicked(contestWinningBreakupVm: WinningItemVm) {
        // Reads the slug from flowState.wlsSlug at click time instead of the cached wlsSlug; the
        // screen label and user team name go to the winning breakup screen along with the item's
        // title.
        postFlowState(WinningDataFlowState(matchId, tourId, roundStatus, contestWinningBreakupVm.title, flowState.wlsSlug,
            "My Contests (Post RL)", leagueListingFeature.userTeamName))
        TrackingRunner.run {
            val events = NewEvents("TDSBreakupOpened", EventCategory.`$UNKNOWN`)
                .addProperty("tourId", tourId)
                .addProperty("roundId", matchId)
                .addProperty("roundStatus", roundStatus)
                .addProperty("", contestWinningBreakupVm.contestsCount)
                .addProperty("TotalWinnings", contestWinningBreakupVm.totalWinnings)
                .addProperty("TotalWInningsaftertax", contestWinningBreakupVm.totalWinningsAfterTax)
            leagueListingFeature.trackEvent(events)
        }
    }

    override fun onCompleteWinningItemClicked(contestWinningBreakupVm: WinningItemVm) {
        // Acts only when the celebrating-wins experiment is on and the list starts with the
        // winnings card; DataViewEvent 103 is posted to the view before tracking.
        if (isCelebratingWinsEnabled() && isWinningItemFirst()) {
            postDataViewEvent(DataViewEvent(103, null))
            TrackingRunner.run {
                val events = NewEvents("CelebratingWinsClicked", EventCategory.`$UNKNOWN`)
                    .addProperty("tourId", tourId)
                    .addProperty("roundId", matchId)
                    .addProperty("", contestWinningBreakupVm.contestsCount)
                    .addProperty("TotalWInningsaftertax", contestWinningBreakupVm.totalWinningsAfterTax)
                leagueListingFeature.trackEvent(events)
            }
        }
    }

    fun isCelebratingWinsEnabled(): Boolean = leagueListingFeature.isCelebratingWinsExperimentEnabled
    /**
     * Index 0 is checked because addContests puts the winnings card first in each page's batch,
     * and onContestsLoaded clears the list before the first page is added.
     */
    fun isWinningItemFirst(): Boolean = contestsPagingVm.getContests().isNotEmpty() && contestsPagingVm.getContests()[0] is WinningItemVm

    override fun onTeamClicked(teamInfo: ContestsPostLockQuery.MyTeam1, joinedContestId: String) {
        // Opens team preview for the clicked team with the cached wlsSlug and this screen's source
        // label.
        openTeamPreview(wlsSlug, teamInfo)
    }

    override fun onRematchClicked(data: ContestItem) {
        // Reuses isFetchingNextPage as the loading flag; the error branch clears it, and on
        // success control passes to rematch, which goes on to a follow check.
        setLoading(true)
        compositeDisposable.add(
            leagueListingFeature.getRematchContestHome(tourId, matchId, data.id, wlsSlug, null, null)
                .subscribeOn(WorkerScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe({ response: QueryResponse<RematchContestHomeQuery.Data> -> rematch(response, data) },
                    { e: Throwable ->
                        setLoading(false)
                        postError(leagueListingFeature.mapError(e))
                    }))
    }

    override fun onSwipedToRefresh() {
        // Tracks the view and asks the parent to refresh; this method does not reset or refetch
        // the contest list itself.
        TrackingRunner.run {
            val events = NewEvents("MyContestViewed", EventCategory.`$UNKNOWN`)
                .addProperty("tourId", tourId)
                .addProperty("roundId", matchId)
                .addProperty("roundStatus", roundStatus)
            leagueListingFeature.trackEvent(events)
        }
        postLegacyViewEvent(ViewEvents.REFRESH_PARENT_FOR_SCORECARD)
    }

    override fun getLeagueJoinSource(): String = "joinedLeaguesAfterRoundLock"

    override fun openFlowStateForResult(flowState: FlowState) {
        // Routes to the base class so the opened flow state reports a result back.
        super.postFlowStateForGettingResult(flowState)
    }

    override fun getScreenType(): String = "Others"

    private fun canWriteContests(): Boolean = leagueListingFeature.isContestsWriteEnabled()

    private fun openTeamPreview(it: String, itemForClickEvent: ContestsPostLockQuery.MyTeam1) {
        val teamPreviewReqData = TeamPreviewReqData(it, matchId, leagueListingFeature.userId, itemForClickEvent.id,
            tourId, "joined_contests_post_lock")
        postFlowState(TeamPreviewFlowState(teamPreviewReqData))
    }

    /**
     * Shares one flag with contest paging, so a rematch in progress and a page fetch both show up
     * as isFetchingNextPage.
     */
    override fun setLoading(isLoading: Boolean) {
        contestsPagingVm.isFetchingNextPage = isLoading
    }

    fun setRefreshing(isRefreshing: Boolean) {
        contestsPagingVm.isRefreshing.set(isRefreshing)
    }

    override fun showWarningMessage(message: String) {
        postWarningMessage(message)
    }

    override fun showError(error: ApiError) {
        postError(error)
    }

    override fun onNetworkBandClicked() {
        // followingCount comes from the current band details and is null if the band has not
        // loaded; DataViewEvent 104 is then posted for the view to handle.
        NewEvents("NetworkPostRLBandClicked")
            .addProperty("followingCount", networkInMatchVm.bandDetails.get()?.count).addProperty("matchStatus", roundStatus).addProperty("roundId", matchId)
            .let { leagueListingFeature.trackEvent(it) }
        postDataViewEvent(DataViewEvent(104, null))
    }

    /**
     * Returns with no message if the contest id, the user's teams, the participating edges or the
     * first edge's leaderboard team is missing. The first of the user's teams and the first
     * participating edge are taken as the two sides of the rematch.
     */
    fun rematch(response: QueryResponse<RematchContestHomeQuery.Data>, contestInfo: ContestItem) {
        if (contestInfo.id == null) return
        val myTeam = response.data?.contest?.asContest?.myTeams ?: return
        val contest = response.data?.contest?.participatingTeams?.edges ?: return
        val opponentLeaderboardUserTeam = contest[0]?.fragments?.leaderboardUsersTeam ?: return
        val userId = myTeam[0].fragments.leaderboardUserTeam.user.id
        val opponentUserId = opponentLeaderboardUserTeam.user.id

        val rematchOb = RematchApiHelper(
            profileFeature, resourceProvider,
            buildRematchParams(myTeam[0], opponentLeaderboardUserTeam, contestInfo.id, contestInfo), this
        )
        // Stays null when the user has no teams in the contest
        var didUserWin: Boolean? = null
        val myTeamsCount = response.data?.contest?.asContest?.myTeams?.size ?: 0
        if (myTeamsCount > 0) {
            didUserWin = myTeam[0].fragments.leaderboardUserTeam.rank?.let { it == 1 } ?: false
        }
        compositeDisposable.add(
            profileFeature.checkFollow(userId, opponentUserId, SettingName.MESSAGE_REQUEST)
                .subscribeOn(WorkerScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe({ data: HeadToHeadRematchQuery.Data -> rematchOb.handleRematchData(data, "My_Contests", didUserWin) },
                    { t: Throwable -> passRematchError(t) }))
    }

    /**
     * Clears the loading flag set by onRematchClicked and maps the throwable through
     * profileFeature.
     */
    fun passRematchError(throwable: Throwable) {
        setLoading(false)
        profileFeature.mapError(throwable)
    }

    /**
     * Null team points default to 0.0, and a null contest name becomes empty text that still goes
     * through the headline format; the contest id is passed separately from contestInfo.
     */
    private fun buildRematchParams(myTeam: RematchContestHomeQuery.MyTeam, opponentLeaderboardUserTeam: LeaderboardUsersTeam, contestId: String?, contestInfo: ContestItem): RematchParams {
        val entryFee: Double = contestInfo.entryFee.amount
        val contestName: String = contestInfo.contestName ?: ""
        val myTeamId: Int = myTeam.fragments.leaderboardUserTeam.id
        val myTeamName: String = myTeam.fragments.leaderboardUserTeam.name
        val myTeamPoints: Double = myTeam.fragments.leaderboardUserTeam.points ?: 0.0
        val opponentTeamPoints: Double = opponentLeaderboardUserTeam.points ?: 0.0
        val opponentTeamName: String = opponentLeaderboardUserTeam.name
        val opponentUserId: Int = opponentLeaderboardUserTeam.user.id

        val mContestHeadLine = getContestHeadline(contestName)
        val matchId = matchId
        return RematchParams(
            myTeamId,
            myTeamName,
            myTeamPoints,
            opponentUserId,
            opponentTeamName,
            opponentTeamPoints,
            entryFee,
            mContestHeadLine,
            this,
            contestId,
            matchId
        )
    }

    private fun getContestHeadline(contestName: String): String {
        // Formats the rematch headline resource with the contest name as its argument.
        return resourceProvider.getString(R.string.rematch_contest_headline /* 2131887555 */, contestName)
    }

    /**
     * Replaces the list instead of appending, so a refresh does not duplicate items: it clears the
     * contests, stores the page, then lets onNextPage add it. setContestsData runs first because
     * addContests reads the match name, start time and status held on the paging VM.
     */
    fun onContestsLoaded(data: ContestsPostLockQuery.Data) {
        postDataViewEvent(PerformanceEvent("api_response_received"))
        contestsPagingVm.getContests().clear()
        contestsPagingVm.setContestsData(data)
        onNextPage(data)
        postLegacyViewEvent(ViewEvents.DATA_LOADED)
        // When the paging VM holds a post-lock match value, its match is posted to the view as a
        // legacy event.
        contestsPagingVm.showBrazeForPostRoundLock?.let { postLegacyViewEvent(it.match) }
        postDataViewEvent(PerformanceEvent("view_render"))
        postDataViewEvent(PerformanceEvent("stop_tracking"))
        // roundStatus changes only when the match has a status value; otherwise it keeps the
        // previous one.
        data.match?.asMatch?.status?.rawValue?.let { roundStatus = it }
        handleFomoTooltip()
    }

    /**
     * When the tooltip is still applicable and the list is non-empty with no fomo-ineligible
     * joined contest, it posts DataViewEvent 105 and leaves marking to onFomoToolTipDisplayed.
     * Otherwise it marks the tooltip shown and clears its state, so later loads skip it. Example:
     * [winnings card, eligible A, eligible B] posts 105, while [eligible A, ineligible B] or an
     * empty list marks it shown.
     */
    private fun handleFomoTooltip() {
        if (isFomoTooltipApplicable()) {
            val joinedContest = contestsPagingVm.getContests()
                .firstOrNull { it is JoinedContestItemVm && !it.isFomoEligible() } as? JoinedContestItemVm
            if (contestsPagingVm.getContests().size > 0 && joinedContest == null) {
                postDataViewEvent(DataViewEvent(105, null))
                return
            }
            leagueListingFeature.markFomoTooltipShown()
            leagueListingFeature.clearFomoTooltipState()
        }
    }

    private fun isFomoTooltipApplicable(): Boolean =
        leagueListingFeature.isFomoTooltipEnabled() && !leagueListingFeature.isFomoTooltipShown()

    fun onFomoToolTipDisplayed() {
        // Marking it shown makes isFomoTooltipApplicable false on every later load.
        leagueListingFeature.markFomoTooltipShown()
        TrackingRunner.run {
            leagueListingFeature.trackEvent(TooltipViewedEvent(TooltipViewedData("My Contest")))
        }
    }

    /**
     * Shared by the first page and later pages: it stores the page as the last one, appends its
     * items, rechecks the empty state, then switches pagination.
     */
    fun onNextPage(data: ContestsPostLockQuery.Data) {
        updatePageData(data)
        addContests(data)
        showEmptyState()
        val hasNextPage = data.match?.joinedContestPaginated?.pageInfo?.hasNextPage
        handleNextPageUserTeams(hasNextPage)
    }

    fun updatePageData(data: ContestsPostLockQuery.Data) {
        // Storing the page as lastPageData is what lets loadNextPage continue from its end cursor.
        contestsPagingVm.isFetchingNextPage = false
        contestsPagingVm.setLastPageData(data)
    }

    /**
     * Appends to the list, never replacing it, in this order: the winnings card when
     * roundWinningsInfo is present, the network band once, then joined contests in edge order.
     */
    fun addContests(data: ContestsPostLockQuery.Data) {
        val match = contestsPagingVm.showBrazeForPostRoundLock?.match
        val name = match?.asMatch?.name
        val startTime = match?.asMatch?.startTime
        val list = ArrayList<ContestListItem>()
        // The card's flag is true when the won amount differs from the amount after deductions,
        // e.g. 100.0 against 90.0 gives true and 100.0 against 100.0 gives false.
        data.match?.roundWinningsInfo?.let { roundWinningsInfo ->
            list.add(
                WinningItemVm(
                    roundWinningsInfo.title ?: "",
                    roundWinningsInfo.amountWon.symbol,
                    roundWinningsInfo.amountWon.amount,
                    roundWinningsInfo.amountWonAfterTax.symbol,
                    roundWinningsInfo.amountWonAfterDeductions,
                    roundWinningsInfo.subtitle ?: "",
                    roundWinningsInfo.amountWon.amount.compareTo(roundWinningsInfo.amountWonAfterDeductions) != 0,
                    roundWinningsInfo.contestsCount,
                    name ?: "",
                    this
                )
            )
        }
        // The network band is added only once, ahead of the first joined contests
        if (!isContestsLoaded) {
            // A page with no edges leaves the flag false, so the band goes in with the first page
            // that does have joined contests.
            val edges = data.match?.joinedContestPaginated?.edges
            if (edges != null && edges.isNotEmpty()) {
                list.add(networkInMatchVm)
                isContestsLoaded = true
            }
        }
        // Each joined-contest VM gets the social flag, the match status from the paging VM's match
        // value and this presenter as its listener.
        data.match?.joinedContestPaginated?.edges?.let { edges ->
            list.addAll(edges.map { edge ->
                val joinedContestItemVm = JoinedContestItemVm(edge, socialFeature.isSocialEnabled(), match?.asMatch?.status,
                    this, resourceProvider)
                // Match info is set only when both name and start time are known.
                if (name != null && startTime != null) {
                    joinedContestItemVm.setMatchInfo(ContestItemVM.MatchInfo(name, startTime))
                }
                joinedContestItemVm
            })
        }
        contestsPagingVm.getContests().addAll(list)
    }

    fun handleNextPageUserTeams(nextPageConstants: Boolean?) {
        // Only an explicit true enables pagination; false or a missing value disables it.
        val viewEvent =
            if (nextPageConstants == true) ViewEvents.ENABLE_CONTESTS_PAGINATION else ViewEvents.DISABLE_CONTESTS_PAGINATION
        postLegacyViewEvent(viewEvent)
    }

    /**
     * Examples: an empty list with a visible strip counts as content; an empty list with a hidden
     * strip shows the empty state whose action goes home. A true result does not clear an empty
     * state set earlier.
     */
    fun showEmptyState() {
        val isEmpty = contestsPagingVm.getContests().isEmpty()
        var hasContent = true
        if (isEmpty && !contestsPagingVm.unfilledContestsVm.isVisible.get()) {
            hasContent = false
        }
        contestsPagingVm.hasContent.set(hasContent)
        if (!hasContent) {
            val emptyStateVm = EmptyStateVm(
                resourceProvider.getString(R.string.post_lock_empty_title /* 2131887680 */),
                resourceProvider.getString(R.string.post_lock_empty_subtitle /* 2131887679 */),
                resourceProvider.getString(R.string.post_lock_empty_action /* 2131887678 */),
                { navigateHome() }, false, true
            )
            contestsPagingVm.emptyStateLD.set(emptyStateVm)
        }
    }

    private fun navigateHome() {
        // Goes home and finishes the current activity.
        val home = FlowState(FlowStates.HOME)
        home.isActivityToBeFinished = true
        return postFlowState(home)
    }

    fun hasLastPageData(): Boolean = contestsPagingVm.lastPageData != null

    /**
     * Needs a stored last page that reports a next page; it requests from that page's end cursor,
     * and onNextPage then stores the new page so the next call moves one cursor further. The
     * next-page loader is shown while the request runs and hidden on both success and error.
     */
    fun loadNextPage() {
        if (hasLastPageData()) {
            // A stored page with no match stops here without a request.
            val match = contestsPagingVm.lastPageData?.match ?: return
            val endCursor = match.joinedContestPaginated.pageInfo.endCursor
            if (match.joinedContestPaginated.pageInfo.hasNextPage) {
                compositeDisposable.add(
                    leagueListingFeature.getContestsPostRoundLock(tourId, matchId, wlsSlug, endCursor, false, false)
                        .subscribeOn(WorkerScheduler.get())
                        .doOnSubscribe {
                            (pageVM as ContestsPagingVm).nextPageLoader.setLoading(true)
                        }
                        .observeOn(MainScheduler.get())
                        .subscribe({ nextPageData: ContestsPostLockQuery.Data ->
                            (pageVM as ContestsPagingVm).nextPageLoader.setLoading(false)
                            onNextPage(nextPageData)
                        }, { e: Throwable ->
                            (pageVM as ContestsPagingVm).nextPageLoader.setLoading(false)
                            postError(leagueListingFeature.mapError(e))
                        })
                )
            }
        }
    }

    companion object {
        private const val CIPHER_KEY = 4056688981571064648L
        private var branchSeed = 1
        private var branchState = 0

        // Decodes an embedded encoded string with the key above.
        private fun decodeString(chars: CharArray, offset: Int): String {
            // Holds StringCipher.lock for the whole loop because the loop counters are the shared
            // StringCipher.index and position fields, not locals.
            synchronized(StringCipher.lock) {
                val decoded = StringCipher.decode(CIPHER_KEY, chars, offset)
                StringCipher.index = 4
                while (StringCipher.index < decoded.size) {
                    StringCipher.position = StringCipher.index - 4
                    decoded[StringCipher.index] = (decoded[StringCipher.index].code.toLong()
                        xor decoded[StringCipher.index % 4].code.toLong()
                        xor StringCipher.position * CIPHER_KEY).toInt().toChar()
                    StringCipher.index++
                }
                // The first four characters are only inputs to the per-character mask and are left
                // out of the result.
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }

    /**
     * Posted through postLegacyViewEvent: a pagination toggle after each page, DATA_LOADED after
     * the first page, and REFRESH_PARENT_FOR_SCORECARD on swipe-to-refresh.
     */
    enum class ViewEvents {
        DISABLE_CONTESTS_PAGINATION,
        ENABLE_CONTESTS_PAGINATION,
        DATA_LOADED,
        REFRESH_PARENT_FOR_SCORECARD
    }
}
