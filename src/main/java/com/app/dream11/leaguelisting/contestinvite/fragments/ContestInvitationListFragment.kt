/*
 * Lists contest invitations in a paginated recycler and offers a quick-join toggle in the options
 * menu. Page-model updates go to bindFrame, which binds the state and the quick-join model to the
 * root binding. It then shows cached match details or asks the presenter to load them, and sets up
 * the recycler once. Match data arrives later as a data-view event; it is cached and shown through
 * the host activity when that activity is a MatchNavigator. Views come from an id cache that
 * onDestroyView clears.
 */
package com.app.dream11.leaguelisting.contestinvite.fragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.app.dream11.R
import com.app.dream11.contest.BaseContestPresenter
import com.app.dream11.contest.ui.BaseContestFragment
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.PaginationRecyclerView
import common.ContestInvitationListPageVM
import common.ContestInvitationListPresenter
import common.ListBindingAdapter
import common.MatchData
import common.MatchDetails
import common.MatchNavigator
import common.BasePresenter as PagePresenter
import common.DataViewEvent as PageViewEvent
import common.PresenterFactory as PresenterProvider
import common.SpaceItemDecoration

class ContestInvitationListFragment : BaseContestFragment<ContestInvitationListPageVM>() {
  /**
   * Created on first access and reused, so both presenter getters return the same instance.
   */
  private val presenterLazy = lazy {
    PresenterProvider.getInstance().contestInvitationListPresenter
  }
  /**
   * Set from the match-data event; once it holds a value, bindFrame shows it instead of asking the
   * presenter to load again.
   */
  private var cachedMatchData: MatchData? = null
  val viewCache = mutableMapOf<Int, View>()

  override fun onPageVMUpdate(pageVM: ContestInvitationListPageVM?) {
    bindFrame(pageVM)
  }

  private val contestInvitationListPresenter
    get() = presenterLazy.value

  override fun getPresenter(): PagePresenter<ContestInvitationListPageVM> {
    return contestInvitationListPresenter
  }

  override fun getBaseContestPresenter(): BaseContestPresenter<ContestInvitationListPageVM> {
    return contestInvitationListPresenter
  }

  override fun postViewCreated(firstTime: Boolean, savedInstanceState: Bundle?) {
    super.postViewCreated(firstTime, savedInstanceState)
    // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
    setHasOptionsMenu(true)
  }

  fun bindFrame(state: ContestInvitationListPageVM?) {
    getRootBinding().setVariable(47, state)
    getRootBinding().setVariable(325, contestInvitationListPresenter.quickJoinModeVM)
    // Until match data has arrived, every page update sends another load request.
    if (cachedMatchData == null) {
      contestInvitationListPresenter?.loadMatchData()
    } else {
      showMatchDetails(cachedMatchData!!)
    }
    // Recycler setup runs only once, on the first non-null state seen while the list has no
    // adapter yet.
    if (state != null
        && (findCachedView(R.id.rvContestInvitationList) as PaginationRecyclerView).adapter == null) {
      (findCachedView(R.id.rvContestInvitationList) as PaginationRecyclerView)
          .itemAnimator = null
      val decorationDecorator =
          SpaceItemDecoration(
              getBaseActivity().resources.getDimension(2131166051).toInt(),
              false)
      (findCachedView(R.id.rvContestInvitationList) as PaginationRecyclerView)
          .addItemDecoration(decorationDecorator)

      (findCachedView(R.id.rvContestInvitationList) as PaginationRecyclerView)
          .layoutManager =
          Dream11NPALinearLayoutManager(context)
      bindRecycler(
          (findCachedView(R.id.rvContestInvitationList) as PaginationRecyclerView),
          state)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    Log.d("InvitationList", "oncreate options")
    inflater.inflate(R.menu.menu_contest_invitation_list /* 2131623954: 0x7f0f is another type in this build's table */, menu)

    val searchItem = menu.findItem(R.id.searchFeaturedContest)
    // The search item is always hidden here, and the quick-join item is shown only when the
    // presenter reports the feature as available.
    searchItem?.isVisible = false
    quickJoinMenuItem = menu.findItem(R.id.quick_join_menu_item)
    if (baseContestPresenter.isQuickJoinFeatureAvailable()) {
      quickJoinMenuItem?.isVisible = true
      handleToolBarForQuickJoin()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The quick-join item is consumed here by returning true; every other item goes to the
    // superclass.
    if (item.itemId == R.id.quick_join_menu_item) {
      toggleQuickJoin()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun shouldHandleToolBarForQuickJoin(): Boolean {
    return true
  }

  protected fun toggleQuickJoin() {
    baseContestPresenter.handleQuickJoinToggle(true)
  }

  /**
   * The match info becomes the adapter's item handler and the contests become its items, with the
   * state's pagination key passed along with the adapter.
   */
  private fun bindRecycler(recyclerView: PaginationRecyclerView, state: ContestInvitationListPageVM) {
    val adapter = ListBindingAdapter<Any>()
    adapter.setItemHandler(state.matchInfo)
    adapter.setItems(state.contests)
    recyclerView.layoutManager = Dream11NPALinearLayoutManager(context)
    recyclerView.setPaginationThreshold(3)
    recyclerView.setPaginatedAdapter(adapter, state.paginationKey)
  }

  /**
   * Only DataViewEvents carrying the match-data event type are handled; a payload that is not
   * MatchData is ignored, and the cache stays unchanged.
   */
  override fun onDataViewEvent(viewEvent: Any?) {
    super.onDataViewEvent(viewEvent)
    if (viewEvent is PageViewEvent) {
      val pageViewEvent = viewEvent
      when (pageViewEvent.eventType) {
        ContestInvitationListPresenter.matchDataEventType -> {
          val matchData = pageViewEvent.payload as? MatchData
          if (matchData != null) {
            cachedMatchData = matchData
            showMatchDetails(matchData)
          }
        }
      }
    }
  }

  override fun getFragmentLayout(): Int {
    return 2131558968
  }

  /**
   * Does nothing unless the host activity implements MatchNavigator.
   */
  fun showMatchDetails(matchData: MatchData) {
    val activity = getBaseActivity()
    if (activity is MatchNavigator) {
      activity.showMatch(
          MatchDetails(matchData.matchId, matchData.matchType, matchData.seriesId))
    }
  }

  override fun reloadData() {
    contestInvitationListPresenter?.reload()
  }

  fun clearViewCache() {
    viewCache.clear()
  }

  override fun onDestroyView() {
    // The cached views belong to the destroyed hierarchy, so the cache is emptied and the next
    // view's lookups start fresh.
    super.onDestroyView()
    clearViewCache()
  }

  /** Finds a view in the fragment's layout by id, caching it; null while there is no view. */
  fun findCachedView(id: Int): View? {
    // On a miss the fragment's view is searched; while there is no view, null is returned and
    // nothing is cached.
    viewCache[id]?.let { return it }
    val view = getView()?.findViewById<View>(id) ?: return null
    viewCache[id] = view
    return view
  }
}
