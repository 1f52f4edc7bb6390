/*
 * Shows a paged list of contest invites for one chat channel in a bottom sheet, and lets the user
 * start a challenge from it. The channel URL, round id, group flag and user details come from an
 * AllContestInviteForChannelFlowState and are read through getters. Once the page VM is posted,
 * contests are loaded through socialFeature.getContestListForGroup. Each response becomes
 * ContestItemVM rows and round header details, and its nextPage value drives further loads;
 * pull-to-refresh and retry start again from page 1. The challenge action connects to chat, loads
 * the group channel, opens the match picker and then closes the sheet, while analytics events go
 * through SafeExecutor.
 */
package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import android.text.TextUtils
import android.view.View
import com.app.dream11.R
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.contest.BaseContestPresenter
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.matchcentre.matchpicker.flowstates.MatchPickerFlowState
import com.app.dream11.model.EventCategory
import com.app.dream11.model.FlowStateResult
import com.app.dream11.model.NewEvents
import com.app.dream11.ui.DreamRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.text.Regex
import common.DataViewEvent
import common.ErrorFeatureResponse
import common.ISocialFeature
import common.SafeExecutor
import common.isInvalid
import common.ResourceProvider as IResourceProvider
import shared.LeagueListingFeature as ILeagueListingFeature
import shared.StringDecoderState

/**
 * One instance serves as the list's pagination listener, the VM's action handler and the scroll
 * callback, which is why initializeVM passes this three times.
 */
class AllContestInviteForChannelPresenter(
  leagueListingFeature: ILeagueListingFeature,
  val chatFeature: IChatFeature,
  val socialFeature: ISocialFeature,
  val resourceProvider: IResourceProvider
) : BaseContestPresenter<AllContestInviteForChannelVM>(leagueListingFeature),
  PaginationRecyclerView.PaginationListener,
  AllContestInviteForChannelVM.IAllContestInviteForChannelHandler,
  DreamRecyclerView.UiScrollCallback {

  companion object {
    /**
     * Event id posted whenever the sheet should close: on back, after opening the match picker,
     * and when contest creation starts.
     */
    const val FINISH_SCREEN: Int = 0

    private const val DECODE_KEY = -8322721517240912331L
    private var decodeSalt = 0
    private var decodeMask = '\u0000'

    // Decodes an event property name that is stored in encoded form
    private fun decodeString(encoded: CharArray, seed: CharArray, state: CharArray, offset: Int, mask: Char): String {
      // All loop state lives in the shared StringDecoderState, so the lock keeps concurrent
      // callers from overwriting each other's index and current values.
      synchronized(StringDecoderState.lock) {
        // The clones mean the caller's seed and state arrays are never changed.
        val key = seed.clone()
        val work = state.clone()
        key[0] = (mask.code xor key[0].code).toChar()
        work[2] = work[2] + offset
        val length = encoded.size
        val result = CharArray(length)
        StringDecoderState.index = 0
        // Each step reads key slot index % 4 and work slot (index + 2) % 4, and writes slot (index
        // + 3) % 4. For example, index 0 uses slots 0, 2 and 3, and index 1 uses slots 1, 3 and 0.
        while (StringDecoderState.index < length) {
          val next = (StringDecoderState.index + 2) % 4
          val prev = (StringDecoderState.index + 3) % 4
          StringDecoderState.current =
            ((key[StringDecoderState.index % 4].code * 32718 + work[next].code) % 65535).toChar()
          work[prev] = ((key[prev].code * 32718 + work[next].code) / 65535).toChar()
          key[prev] = StringDecoderState.current
          val position = StringDecoderState.index
          val encodedChar = encoded[StringDecoderState.index]
          // The result is folded down to a Char, so only the low 16 bits of the long XOR are kept.
          result[position] = (key[prev].code.toLong() xor encodedChar.code.toLong() xor DECODE_KEY xor
            decodeSalt.toLong() xor decodeMask.code.toLong()).toInt().toChar()
          StringDecoderState.index++
        }
        return String(result)
      }
    }
  }

  override fun getIResourceProvider(): IResourceProvider = resourceProvider

  /**
   * The flow-state getters are read only here, so a flow state of another type gives the VM false,
   * -1 and "".
   */
  override fun initializeVM(): AllContestInviteForChannelVM =
    AllContestInviteForChannelVM(
      resourceProvider,
      this,
      this,
      this,
      isGroupChannel,
      userId,
      userTeamName
    )

  /**
   * On the first show nextPage is still null, so page 1 is loaded.
   */
  override fun postPageVM(vm: AllContestInviteForChannelVM?) {
    super.postPageVM(vm)
    if (vm != null) {
      fetchContests(pageNo = nextPage ?: 1)
    }
  }

  var user: IChatUser? = null
  var chatChannel: IChatChannel? = null
  /**
   * Null means either nothing has loaded yet or the last response had no further page;
   * onRequestNextPage does nothing while it is null.
   */
  private var nextPage: Int? = null
  private var isLoading = false
  private var disposable: Disposable? = null
  /**
   * Page size sent with every request.
   */
  private val limit = 10

  fun getNextPage(): Int? = nextPage
  fun isLoading(): Boolean = isLoading

  fun fetchContests(
    pageNo: Int,
    isPullToRefresh: Boolean = false,
    isRetryAttempt: Boolean = false
  ) {
    // A normal request is dropped while another is running. Refresh and retry always pass
    // isPullToRefresh, so they go ahead and cancel the running request on the next line.
    if (isLoading && !isPullToRefresh) return
    // Disposing the old subscription stops a late older page from being appended after a refresh.
    disposable?.let { if (!it.isDisposed) it.dispose() }

    disposable = socialFeature.getContestListForGroup(
      channelUrl = channelUrl,
      pageNo = pageNo,
      limit = limit,
      roundId = roundId
    )
      .subscribeOn(Schedulers.io())
      .doOnSubscribe {
        isLoading = true

        // Clearing the rows here makes refreshed data replace the list rather than add to it.
        if(isPullToRefresh || isRetryAttempt) {
          pageVM.invitationList.clear()
          pageVM.isPaginationEnabled.set(false)
        }

        // With an empty list a full loader shows; otherwise only the footer loader does. For
        // example, with 10 rows loaded, asking for page 2 shows only the footer spinner.
        pageVM.isLoading.set(pageVM.invitationList.isEmpty())
        pageVM.paginationVM.showLoading(pageVM.invitationList.isEmpty().not())
        pageVM.shouldShowEmptyState.set(false)
        pageVM.shouldShowErrorState.set(false)
      }
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        // Loading flags are reset in doOnNext and doOnError, before the subscriber runs, so a new
        // request can start from inside either handler.
        isLoading = false
        pageVM.isLoading.set(false)
        pageVM.isRefreshing.set(false)
        pageVM.paginationVM.showLoading(false)
      }
      .doOnError {
        isLoading = false
        pageVM.isLoading.set(false)
        pageVM.isRefreshing.set(false)
        pageVM.paginationVM.showLoading(false)
      }
      .subscribe(
        { onContestInviteFetchSuccess(it) },
        {
          val errorMsg = socialFeature.getErrorModel(it)
          // nextPage still holds the value from before this request, since only a successful
          // response updates it.
          sendContestInviteBottomSheetLoadedEvent(nextPage,errorMsg.error.msgCode,errorMsg.error.msgText)
          postError(errorMsg.error.msgText)
          // A failed later page keeps the rows already shown; the error state appears only when
          // nothing is loaded.
          pageVM.shouldShowErrorState.set(pageVM.invitationList.isEmpty())
        }
      )
  }

  fun onContestInviteFetchSuccess(queryData: ContestListForGroupQuery.Data) {
    // This runs before nextPage is updated below, so it reports the previous response's value, and
    // null becomes 1.
    sendContestInviteBottomSheetLoadedEvent(nextPage,null,null)

    val newInvitations = ArrayList<ContestItemVM>()
    // Null edges are skipped. The index counts positions within this page's edges, so it starts
    // again at 0 for every page.
    queryData.getContestListGroup?.edges?.mapIndexed { index, it ->
      it?.let {
        val inviterText = resourceProvider.getString(
          R.string.user_has_invited_you,
          it.inviterInfo.teamName
        )

        val contestVM = ContestItemVM(
          it.contest.fragments.contestItem,
          PROXY_SECTION_ID_CONTEST_INVITE,
          index,
          this,
          false,
          null,
        )

        // Inviter name and picture are attached only in group channels.
        if (isGroupChannel) {
          contestVM.extraCallbackWithResult().set(
            ContestInviterInfoModel(
              inviterId = it.inviterInfo.inviterId,
              inviterDisplayName = inviterText,
              inviterDisplayImageUrl = it.inviterInfo.profilePicUrl
            )
          )
        }

        newInvitations.add(contestVM)
      }
    }

    // A null value here turns off pagination below and makes onRequestNextPage a no-op.
    nextPage = queryData.getContestListGroup?.pageInfo?.nextPage

    // The round header keeps its last value when a response has no roundDetails.
    queryData.getContestListGroup?.roundDetails?.let { roundDetails ->
      pageVM.headerVM.roundDetails.set(
        mapResponseToRoundDetails(roundDetails)
      )
    }

    pageVM.invitationList.addAll(newInvitations)
    // The empty state depends on the whole list after appending, not on this page alone.
    pageVM.shouldShowEmptyState.set(pageVM.invitationList.isEmpty())
    pageVM.isPaginationEnabled.set(nextPage != null)
  }

  /**
   * A missing squad becomes empty names and a null flag URL. The color palette always comes from
   * the first squad.
   */
  fun mapResponseToRoundDetails(roundDetails: ContestListForGroupQuery.RoundDetails) =
    RoundDetails(
      roundId = roundDetails.roundId,
      roundName = roundDetails.roundName,
      roundStartTime = roundDetails.roundStartTime,
      squadFirst = SquadModel(
        squadShortName = roundDetails.squadFirst?.squadShortName ?: "",
        squadFullName = roundDetails.squadFirst?.squadName ?: "",
        squadFlagUrl = roundDetails.squadFirst?.squadFlagUrl
      ),
      squadSecond = SquadModel(
        squadShortName = roundDetails.squadSecond?.squadShortName ?: "",
        squadFullName = roundDetails.squadSecond?.squadName ?: "",
        squadFlagUrl = roundDetails.squadSecond?.squadFlagUrl
      ),
      sport = roundDetails.sport,
      colorPalette = roundDetails.squadFirst?.squadColorPalette
    )

  override fun onRequestNextPage() {
    nextPage?.run {
      fetchContests(pageNo = this)
    }
  }

  /**
   * Without the expected flow state the round id is -1 and the channel URL is "", and both are
   * sent as they are in requests and events.
   */
  private val roundId get() = (flowState as? AllContestInviteForChannelFlowState)?.matchId ?: -1
  private val channelUrl get() = (flowState as? AllContestInviteForChannelFlowState)?.channelUrl ?: ""
  private val isGroupChannel get() =
    (flowState as? AllContestInviteForChannelFlowState)?.isGroupChannel
      ?: false

  private val userId get() = (flowState as? AllContestInviteForChannelFlowState)?.userId ?: -1

  private val userTeamName get() =
    (flowState as? AllContestInviteForChannelFlowState)?.inviterTeamName ?: ""

  /**
   * Cancels any running fetch before the base teardown. The challenge chain is instead held in
   * compositeDisposable.
   */
  override fun onDestroy() {
    disposable?.let { if (!it.isDisposed) it.dispose() }
    super.onDestroy()
  }

  override fun onPullToRefresh() {
    pageVM?.run {
      // Resetting first makes nextPage ?: 1 resolve to page 1.
      nextPage = null
      fetchContests(pageNo = nextPage ?: 1, isPullToRefresh = true)
    }
  }

  override fun onReloadClicked() {
    pageVM?.run {
      nextPage = null
      // Same reset as pull-to-refresh; isRetryAttempt also clears the list.
      fetchContests(pageNo = nextPage ?: 1, isPullToRefresh = true, isRetryAttempt = true)
    }
  }

  override fun onBackClicked() {
    postDataViewEvent(
      DataViewEvent(
        FINISH_SCREEN,
        FlowStateResult(
          true
        )
      )
    )
  }

  override fun sendCreateContestButtonTappedEvent() {
    trackCreateContestButtonTappedEvent()
  }

  /**
   * Runs only for a group channel with a valid URL. The steps are: connect to chat, keep the user,
   * fetch the channel by channelUrl, keep it, then open the picker. Chat is disconnected on both
   * success and error.
   */
  override fun onChallengeCTAClicked() {
    if (channelUrl.isInvalid().not() && isGroupChannel) {
      trackCreateContestButtonTappedEvent()
      compositeDisposable.add(
        chatFeature.connectChat()
          .doOnSubscribe {
            showHideProgressBar(true)
          }
          .subscribeOn(Schedulers.io())
          .doOnNext {
            user = it
          }
          .flatMap { chatFeature.getGroupChannelById(channelId = channelUrl) }
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext {
            this.chatChannel = it
            showProgressBar(false)
            chatFeature.disconnectChat()
          }
          .doOnError {
            showProgressBar(false)
            chatFeature.disconnectChat()
          }
          .subscribe(
            { openMatchPicker(it) },
            { postError(socialFeature.mapError(it)) }
          )
      )
    }
  }

  fun getSanitizedString(contestName: String) =
    contestName.replace(Regex(""), "")

  /**
   * The sheet's source tag and the channel name (passed through getSanitizedString) go into the
   * picker flow state. The sheet then closes with the dismiss_bottom_sheet extra.
   */
  fun openMatchPicker(chatChannel: IChatChannel) {
    postFlowState(
      MatchPickerFlowState(
        isOpenedFrom = "contest_invite_view_all_bottomsheet",
        channelUrl = this.channelUrl,
        title = resourceProvider.getString(R.string.select_match),
        null,
        subTitle = getSanitizedString(chatChannel.channelName),
        null,
        null,
        true
      )
    )

    postDataViewEvent(DataViewEvent(FINISH_SCREEN,
      FlowStateResult(true).apply {
        putExtra("dismiss_bottom_sheet",true)
      }))
  }

  /**
   * Connects handler callbacks to the base class's progress, error and warning posting.
   */
  override fun showProgressBar(boolean: Boolean) {
    showHideProgressBar(boolean)
  }

  override fun showError(errorFeatureResponse: ErrorFeatureResponse) {
    postError(errorFeatureResponse.errorModel)
  }

  override fun showWarningMessage(message: String) {
    postWarningMessage(message)
  }

  /**
   * Closes the sheet with the same dismiss extra that openMatchPicker uses.
   */
  override fun onStartContestCreate() {
    postDataViewEvent(
      DataViewEvent(
        FINISH_SCREEN,
        FlowStateResult(true).apply {
          putExtra("dismiss_bottom_sheet", true)
        })
    )
  }

  /**
   * Sends the scrolled event on every scroll-state change, whatever newState is.
   */
  override fun onRecyclerScrollStateChanged(newState: Int, firstVisibleItem: Int, items: Int) {
    sendContestInviteBottomSheetScrolledEvent()
  }

  fun sendContestInviteBottomSheetScrolledEvent() {
    SafeExecutor.execute {
      NewEvents("ViewAllContestInvitesScrolled", EventCategory.`$UNKNOWN`)
        .addProperty("channelUrl", channelUrl)
        .addProperty("noOfInvites", pageVM?.invitationList?.size)
        .addProperty("roundId", roundId)
        .apply(socialFeature::trackEvent)
    }
  }

  /**
   * Error fields default to null, so the success call sends the same event without error details.
   */
  fun sendContestInviteBottomSheetLoadedEvent(pageNo: Int?, errorCode: String? = null, errorMessage: String? = null) {
    SafeExecutor.execute {
      NewEvents("ViewAllContestInvitesLoaded", EventCategory.`$UNKNOWN`)
        .addProperty("channelUrl", channelUrl)
        .addProperty("errorCode", errorCode)
        .addProperty("errorMessage", errorMessage)
        .addProperty("pageNumber", pageNo ?: 1)
        .apply(socialFeature::trackEvent)
    }
  }

  /**
   * The first property name comes from decodeString, and its value is this sheet's source tag.
   */
  fun trackCreateContestButtonTappedEvent() {
    SafeExecutor.execute {
      NewEvents("Create a Contest Button Tapped", EventCategory.`$UNKNOWN`)
        .addProperty(
          decodeString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.indexOf("", "", 0),
            (View.resolveSizeAndState(0, 0, 0) + 25690).toChar()
          ).intern(),
          "contest_invite_view_all_bottomsheet"
        )
        .addProperty("channelUrl", channelUrl)
        .apply(socialFeature::trackEvent)
    }
  }

  override fun getLeagueJoinSource() = "contest_invite_view_all_bottomsheet"

  override fun getScreenType() = "contest_invite_view_all_bottomsheet"

  /**
   * Quick join is turned off for contests listed in this sheet.
   */
  override fun shouldSupportQuickJoin(): Boolean = false
}
