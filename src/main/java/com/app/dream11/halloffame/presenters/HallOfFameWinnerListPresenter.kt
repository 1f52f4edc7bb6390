/*
 * Drives a page that lists the winners of one match's contests, taking tour, round, contest and
 * type from the incoming flow state. Once the page VM is posted, the first load fetches the
 * match's contest details, selects the first contest and then fetches its winners. Each later page
 * is requested with the nextPage that the previous answer carried. Picking another contest cancels
 * the load in flight, clears the list and starts again from page 1. Taps on winners, team preview,
 * dream team and share post navigation flow states and send tracking events through
 * TrackingExecutor.
 */
package com.app.dream11.halloffame.presenters

import android.os.Process
import com.app.dream11.core.service.graphql.api.HallOfFameMatchDetailQuery
import com.app.dream11.core.service.graphql.api.HallOfFameWinnerListQuery
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameUsersFragment
import com.app.dream11.model.DreamTeamResponse
import com.app.dream11.model.EventCategory
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState
import com.app.dream11.teampreviewnew.DreamTeamReqData
import com.app.dream11.teampreviewnew.HofTeamReqData
import com.app.dream11.teampreviewnew.flowstates.HofTeamPreviewFlowState
import common.BasePresenter
import common.CollectionUtils
import common.ContestSelectedEvent
import common.DreamTeamClickedEvent
import common.DreamTeamFlowState
import common.GameNameProperty
import common.HallOfFameFeature
import common.HallOfFameWinnerListPageVM
import common.LeagueFeature
import common.MatchIdProperty
import common.OriginProperty
import common.OtherUserIdProperty
import common.PriceProperty
import common.ShareEventHelper
import common.StringDecoderState
import common.TeamPreviewClickedEvent
import common.TrackingExecutor
import common.ViewEvent
import common.ViewModelPresenter
import common.CategoryProperty
import common.IdUtils
import com.apollographql.apollo.api.Response
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import shared.ContestIdProperty
import shared.PrizeAmountProperty
import shared.TourIdProperty

class HallOfFameWinnerListPresenter(
  private val hallOfFameFeature: HallOfFameFeature,
  private val leagueFeature: LeagueFeature
) : BasePresenter<HallOfFameWinnerListPageVM>(), ViewModelPresenter {
  companion object {
    /**
     * Codes posted as ViewEvent ids to the page; the aliases below give the page a second name for
     * some of the same numbers.
     */
    val STATE_END_OF_LIST = 1
    val STATE_HAS_NEXT_PAGE = 2
    val STATE_LOADING = 3
    val STATE_ERROR = 5
    val STATE_CONTEST_SELECTED = 6
    val STATE_PROFILE_OPENED = 7
    val STATE_DREAM_TEAM_OPENED = 8
    val STATE_SHARE = 9

    /** The names the winners page reads the states under (those it reads that no state is posted for have their own). */
    val STATE_SHOW_ERROR_LAYOUT = STATE_ERROR
    val WINNERS_REACHED_END = STATE_END_OF_LIST
    val CONTESTS_RANGE = 10
    val WINNERS_LOADER = 11
    val STATE_SHOW_WITHOUT_ERROR = 12
    val WINNERS_LOAD_MORE = 13

    // Counters of the profile event; the throwing branches are never taken.
    private var profileEventCounter = 1
    private var profileEventStep = 0

    private var decodeFromBytes = true
    private var decodeFromChars = true
    private var decodeShift = 160
    private val decodeTable = charArrayOf('\u0113', '\u010f', '\u0115', '\u0112', '\u0103', '\u0105')

    // Decodes an obfuscated string through the character table, reading the input back to front.
    private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
      synchronized(StringDecoderState.lock) {
        val table = decodeTable
        val shift = decodeShift
        if (decodeFromBytes) {
          StringDecoderState.length = bytes!!.size
          val result = CharArray(StringDecoderState.length)
          StringDecoderState.index = 0
          while (StringDecoderState.index < StringDecoderState.length) {
            result[StringDecoderState.index] =
                table[bytes[StringDecoderState.length - 1 - StringDecoderState.index] + offset] - shift
            StringDecoderState.index++
          }
          return String(result)
        }
        if (decodeFromChars) {
          StringDecoderState.length = chars!!.size
          val result = CharArray(StringDecoderState.length)
          StringDecoderState.index = 0
          while (StringDecoderState.index < StringDecoderState.length) {
            result[StringDecoderState.index] =
                table[chars[StringDecoderState.length - 1 - StringDecoderState.index].code - offset] - shift
            StringDecoderState.index++
          }
          return String(result)
        }
        StringDecoderState.length = ints!!.size
        val result = CharArray(StringDecoderState.length)
        StringDecoderState.index = 0
        while (StringDecoderState.index < StringDecoderState.length) {
          result[StringDecoderState.index] =
              table[ints[StringDecoderState.length - 1 - StringDecoderState.index] - offset] - shift
          StringDecoderState.index++
        }
        return String(result)
      }
    }
  }

  /**
   * Copies the current flow state into the presenter's fields before the VM is built, so tourId,
   * roundId, contestId and type are set before any request reads them.
   */
  fun initViewPageVM(): HallOfFameWinnerListPageVM {
    applyFlowState(flowState)
    return HallOfFameWinnerListPageVM(this)
  }

  override fun initializeVM(): HallOfFameWinnerListPageVM {
    return initViewPageVM()
  }

  override fun postPageVM(o: HallOfFameWinnerListPageVM) {
    onPageVmReady(o)
  }

  /**
   * Calls super.postPageVM before loading, because loadWinners and its callbacks write into
   * pageVM. The dream team fetch is subscribed with empty handlers, so its result and any error
   * are dropped here.
   */
  protected fun onPageVmReady(pVM: HallOfFameWinnerListPageVM) {
    super.postPageVM(pVM)
    loadWinners(RequestType.INITIAL)
    compositeDisposable.add(fetchDreamTeam().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({}, {}))
  }

  /**
   * Guard that loadWinners sets and that the success handler, the error handler, doFinally and
   * onContestSelected clear.
   */
  private var isFetching: Boolean = false
  private var winnersDisposable: Disposable? = null
  /**
   * Page to ask for next. It is 1 after applyFlowState or a contest change, it is set from each
   * answer's pageInfo, and null means the list has ended.
   */
  private var nextPage: Int? = null
  var type: String = ""
  var tourId: Int = 0
  var roundId: Int = 0
  /**
   * Id of the contest whose winners are shown; it stays "0" until a contest is selected.
   */
  var contestId: String = "0"

  /**
   * Only keys that are present are read, and the others keep their values. For example, tourID
   * "42" and roundID "7" give tourId 42 and roundId 7. Whatever the state holds, paging restarts
   * at page 1.
   */
  fun applyFlowState(state: FlowState?) {
    state?.let {
      if (state.containsKey("tourID")) {
        tourId = Integer.parseInt(state.getExtra("tourID") as String)
      }
      if (state.getExtra("roundID") is String) {
        roundId = Integer.parseInt(state.getExtra("roundID") as String)
      }
      if (state.getExtra("leagueId") is String) {
        contestId = state.getExtra("leagueId") as String
      }
      if (state.getExtra("type") is String) {
        type = state.getExtra("type") as String
      }
    }
    nextPage = 1
  }

  /**
   * A slug carried by the flow state wins; only without one does the active game config's slug
   * apply.
   */
  fun wlsSlug(): String = flowState?.getWlsSlug()
      ?: hallOfFameFeature.getActiveGameConfig().wlsSlug

  fun displayName() = hallOfFameFeature.getActiveGameConfig().displayName

  /**
   * All winner loads go through here. On success the winners are appended, not replaced, which is
   * why a contest change clears the list first.
   */
  fun loadWinners(requestType: RequestType) {
    // A call while isFetching is true returns at once, so a page change asked for during that
    // time is dropped, not queued; a contest change cancels the load in flight first.
    if (isFetching) return
    isFetching = true

    compositeDisposable.add(
        winnerListRequest(requestType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isFetching = false }
            .doOnSubscribe { onWinnerListSubscribed() }
            .subscribe({ response ->
              if (requestType == RequestType.INITIAL) {
                // Runs only on the initial load, when fetchContestData has already stored
                // hallOfFame; a later page or a contest change leaves the match detail and the
                // contest list as they are.
                pageVM.hallOfFame?.run {
                  pageVM.matchDetail.set(match.fragments.hallOfFameMatchGFragment)
                  // Team preview needs both the feature switch and the match's own
                  // teamPreviewEnabled flag.
                  pageVM.isTeamPreviewEnabled
                      .set(hallOfFameFeature.isTeamPreviewEnabled() &&
                          match.fragments.hallOfFameMatchGFragment.teamPreviewEnabled)
                  pageVM.contests
                      ?.let { it.addAll(match.contests as MutableList<HallOfFameMatchDetailQuery.Contest>) }
                }
              }
              val list = ArrayList<HallOfFameUsersFragment>()
              // nextPage comes from the pageInfo of the first contest of the answer; null means no
              // further page and posts STATE_END_OF_LIST below.
              nextPage = nextPageOf(
                  response.data?.hallOfFame?.match?.contests?.firstOrNull())
              val contests = response.data?.hallOfFame?.match?.contests
              // Only the first contest of the answer is read for winners, since the request names
              // a single contest.
              if (CollectionUtils.hasItems(contests)) {
                contests?.firstOrNull()?.winners?.edges?.forEach {
                  list.add(it.fragments.hallOfFameUsersFragment)
                }
                pageVM.showEmptyState.set(false)
                pageVM.winners.addAll(list)
              } else pageVM.showEmptyState.set(true)
              // STATE_LOADING is posted on every success, before the end-of-list or has-next-page
              // code.
              postViewEvent(ViewEvent(STATE_LOADING, null))

              if (nextPage == null) {
                postViewEvent(ViewEvent(STATE_END_OF_LIST, null))
              } else {
                postViewEvent(ViewEvent(STATE_HAS_NEXT_PAGE, null))
              }
              isFetching = false
              // Uses the match detail stored on the initial load, so the dream team button appears
              // only if the game enables it and the match has a dream team.
              pageVM.showDreamTeam.set(canShowTeamPreview(pageVM.matchDetail.get()?.hasDreamTeam))
              pageVM.isLoading.set(false)
              // Runs only after the initial load, so with type "dreamteam" the dream team opens
              // once.
              if (requestType == RequestType.INITIAL && isDreamTeamType() && isDreamTeamEnabled())
                openDreamTeam()
            }, { error ->
              pageVM.isLoading.set(false)
              pageVM.loadingMore.set(false)
              isFetching = false
              postViewEvent(ViewEvent(STATE_ERROR, hallOfFameFeature.mapError(error)))
            }).also { winnersDisposable = it })
  }

  /**
   * Page and contest changes go straight to the winner list using the current selection. Every
   * other type, INITIAL and OTHER, first loads the contest details, so that the first contest can
   * be selected, and only then asks for its winners.
   */
  fun winnerListRequest(requestType: RequestType): Observable<Response<HallOfFameWinnerListQuery.Data>> {
    return when (requestType) {
      RequestType.NEW_PAGE_REQUESTED, RequestType.NEW_CONTEST_SELECTED -> {
        // Reads the id again from the selection at request time; with no selection the id sent is
        // "0".
        contestId = pageVM.selectedContest?.id ?: "0"
        winnerListFor(contestId)
      }
      else -> {
        fetchContestData()
            .doOnNext { onContestDetailLoaded(it) }
            .flatMap {
              contestId = pageVM.selectedContest?.id ?: "0"
              winnerListFor(contestId)
            }
      }
    }
  }

  fun isDreamTeamType(): Boolean {
    return type == "dreamteam"
  }

  /**
   * The full loader shows only while the list is empty. When more pages are loading, loadingMore
   * stands in for it.
   */
  private fun onWinnerListSubscribed() {
    pageVM?.apply {
      isLoading.set(winners.isEmpty())
      showEmptyState.set(false)
    }
  }

  /**
   * Selects the first contest before flatMap builds the winner request, because that request reads
   * pageVM.selectedContest for the contest id.
   */
  private fun onContestDetailLoaded(it: Response<HallOfFameMatchDetailQuery.Data>) {
    val contests = it.data?.hallOfFame?.match?.contests
    // setting data before making second api call
    contests?.let {
      pageVM.selectedContest = it.firstOrNull()
    }
  }

  /**
   * Keeps the whole hallOfFame answer on the VM; the initial-load handler and shareWinnerList read
   * it later.
   */
  fun fetchContestData(): Observable<Response<HallOfFameMatchDetailQuery.Data>> {
    return hallOfFameFeature.fetchContestDetails(roundId, wlsSlug())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          pageVM.hallOfFame = it?.data?.hallOfFame
        }
  }

  /**
   * A null nextPage is sent as page 1.
   */
  fun winnerListFor(contestId: String): Observable<Response<HallOfFameWinnerListQuery.Data>> {
    return hallOfFameFeature.fetchWinnerList(wlsSlug(), contestId, roundId, nextPage ?: 1)
  }

  fun nextPageOf(contest: HallOfFameWinnerListQuery.Contest?): Int? {
    return contest?.winners?.pageInfo?.nextPage
  }

  /**
   * With nextPage null, no request is made and only the load-more indicator is turned off. A call
   * made while a load is running sets loadingMore, but loadWinners then returns at once.
   */
  fun loadMore() {
    if (nextPage != null) {
      pageVM.loadingMore.set(true)
      loadWinners(RequestType.NEW_PAGE_REQUESTED)
    } else {
      pageVM.loadingMore.set(false)
    }
  }

  /**
   * Replaces the presenter's flowState with a profile flow state for the tapped winner before
   * posting it.
   */
  override fun onWinnerClicked(actionVm: HallOfFameUsersFragment) {
    sendProfileEvent(actionVm)
    flowState = ProfileHolderFlowState(actionVm.id, "", "HOFDetail", actionVm.teamName ?: "", "")
    postFlowState(flowState!!)
  }

  /**
   * The tracking event depends only on the VM flag, while navigation also checks the feature
   * switch again at the moment of the tap.
   */
  override fun onTeamPreviewClicked(actionVm: HallOfFameUsersFragment) {
    if (pageVM?.isTeamPreviewEnabled?.get() == true) {
      sendTeamPreviewEvent(actionVm.id.toLong())
      if (hallOfFameFeature.isTeamPreviewEnabled()) {
        postFlowState(
            HofTeamPreviewFlowState(
                HofTeamReqData(
                    wlsSlug(),
                    roundId,
                    actionVm.id,
                    actionVm.teamId,
                    tourId,
                    contestId,
                    "hall_of_fame_userteam",
                    hallOfFameFeature.getGameByWlsSlug(wlsSlug())
                )
            )
        )
      }
    }
  }

  private fun fetchDreamTeam(): Observable<DreamTeamResponse> {
    return leagueFeature.fetchDreamTeam(tourId, roundId, wlsSlug())
  }

  /**
   * The selection is always tracked and STATE_CONTEST_SELECTED is always posted. Choosing the
   * contest already selected does nothing else.
   */
  override fun onContestSelected(contest: HallOfFameMatchDetailQuery.Contest) {
    trackContestSelected(contest)
    if (contest.id != pageVM.selectedContest?.id) {
      pageVM.selectedContest = contest
      contestId = contest.id ?: "0"
      // STATE_END_OF_LIST is posted before the reload, and the new answer then posts
      // STATE_HAS_NEXT_PAGE or STATE_END_OF_LIST again.
      postViewEvent(ViewEvent(STATE_END_OF_LIST, null))
      nextPage = 1
      // The load in flight is disposed and isFetching is cleared here, because otherwise the guard
      // in loadWinners would drop the new contest's request.
      winnersDisposable?.dispose()
      isFetching = false
      pageVM.winners.clear()
      loadWinners(RequestType.NEW_CONTEST_SELECTED)
    }
    postViewEvent(ViewEvent(STATE_CONTEST_SELECTED, contest))
  }

  /**
   * The tracking event runs on TrackingExecutor, while sharing is started on the calling thread
   * with the stored hallOfFame, which is null until the contest details have loaded.
   */
  fun shareWinnerList() {
    TrackingExecutor.execute {
      ShareEventHelper.sendShareEvent(hallOfFameFeature, EventCategory.HALLOFFAME.name, tourId, roundId, "HOFDetail")
    }
    hallOfFameFeature.shareWinnerList(wlsSlug(), roundId, tourId, pageVM.hallOfFame)
  }

  /**
   * A game that isn't found for the current slug counts as not enabled.
   */
  fun isDreamTeamEnabled(): Boolean {
    return hallOfFameFeature.getGameByWlsSlug(wlsSlug())?.isDreamTeamEnabled ?: false
  }

  /**
   * Both must hold; for example, true from the game but a null hasDreamTeam gives false.
   */
  fun canShowTeamPreview(b: Boolean?): Boolean {
    return isDreamTeamEnabled() && (b ?: false)
  }

  override fun onDreamTeamClicked() {
    openDreamTeam()
  }

  /**
   * A dream team opened because the type is "dreamteam" uses the source "deeplink" and isn't
   * tracked. A button tap tracks DreamTeamClickedEvent and uses "hall_of_fame_dreamteam".
   */
  private fun openDreamTeam() {
    val source = if (isDreamTeamType()) {
      "deeplink"
    } else {
      trackDreamTeamEvent()
      "hall_of_fame_dreamteam"
    }
    postFlowState(
        DreamTeamFlowState.create(DreamTeamReqData(roundId, tourId, source, wlsSlug()))
    )
  }

  private fun trackDreamTeamEvent() {
    TrackingExecutor.execute {
      hallOfFameFeature.trackEvent(
          DreamTeamClickedEvent(
              GameNameProperty(displayName()),
              CategoryProperty(EventCategory.HALLOFFAME.name),
              MatchIdProperty(roundId),
              TourIdProperty(tourId)
          )
      )
    }
  }

  private fun trackContestSelected(contest: HallOfFameMatchDetailQuery.Contest) {
    TrackingExecutor.execute {
      hallOfFameFeature.trackEvent(
          ContestSelectedEvent(
              CategoryProperty(EventCategory.HALLOFFAME.name),
              ContestIdProperty(contest.id?.let { IdUtils.parseId(it) } ?: -1L),
              PriceProperty(contest.prizeDisplayText ?: "-1"),
              MatchIdProperty(roundId),
              TourIdProperty(tourId)
          )
      )
    }
  }

  private fun sendTeamPreviewEvent(otherUserId: Long) {
    TrackingExecutor.execute {
      hallOfFameFeature.trackEvent(
          TeamPreviewClickedEvent(
              GameNameProperty(displayName()),
              CategoryProperty(EventCategory.HALLOFFAME.name),
              ContestIdProperty(pageVM.matchDetail.get()?.id?.toLong() ?: -1L),
              OtherUserIdProperty(otherUserId),
              MatchIdProperty(roundId),
              OriginProperty("winning_team"),
              TourIdProperty(tourId),
              PrizeAmountProperty(pageVM.selectedContest?.prizeDisplayText ?: "")
          )
      )
    }
  }

  /**
   * Reports a tap on a winner card with the winner's id, the round and the selected contest's
   * prize text, which stays null when no contest is selected.
   */
  private fun sendProfileEvent(actionVm: HallOfFameUsersFragment) {
    TrackingExecutor.execute {
      var step = profileEventCounter + 91
      profileEventStep = step % 128
      val events = NewEvents("HOFWinnerCardClicked", EventCategory.HALLOFFAME)
      val keyOffset = Process.getGidForName("") + 128
      var winningAmount: String? = null
      events.addProperty(
          decodeString(null, keyOffset, null, byteArrayOf(-122, -123, -124, -125, -126, -127)).intern(),
          "HOFDetail")
      events.addProperty("otheruserid", actionVm.id)
      events.addProperty("roundId", roundId)
      val contest = pageVM.selectedContest
      if (contest != null) {
        winningAmount = contest.prizeDisplayText
        profileEventStep = (profileEventCounter + 115) % 128
      } else {
        step = profileEventCounter + 87
        profileEventStep = step % 128
        if (step % 2 != 0) throw NullPointerException()
      }
      events.addProperty("winningAmount", winningAmount)
      hallOfFameFeature.trackEvent(events)
      step = profileEventStep + 65
      profileEventCounter = step % 128
      if (step % 2 == 0) throw NullPointerException()
    }
  }

  /**
   * Only INITIAL fills the match detail and the contest list, and only INITIAL can open the dream
   * team. OTHER takes the same request path as INITIAL, but nothing else in this class treats it
   * specially.
   */
  enum class RequestType {
    OTHER, NEW_CONTEST_SELECTED, INITIAL, NEW_PAGE_REQUESTED
  }
}
