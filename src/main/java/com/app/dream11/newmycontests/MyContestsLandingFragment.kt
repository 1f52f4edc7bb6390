/*
 * Runs the My Matches screen: a fragment that builds a tab pager with one child page per
 * MatchStatusType, sets up swipe-to-refresh and a game switch header, and passes page selection
 * and refresh on to the child fragments. The presenter delivers a MyMatchesPageVM through
 * onPageVMUpdate, and bindPageVM builds the adapter and tabs only on its first call. Refresh can
 * come from the swipe gesture, a new flow state or a bus event, and all three go through
 * updateRefreshState. Views are looked up through getCachedView, whose map is emptied in
 * onDestroyView so stale views are not reused.
 */
package com.app.dream11.newmycontests

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.core.performance.D11CustomTabLayoutTracker
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.EventCategory
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.newhome.CustomSwipeToRefresh
import com.app.dream11.newhome.GameSwitchViewHelper
import com.app.dream11.newhome.IHomeHolder
import com.app.dream11.newmycontests.model.MatchStatusType
import com.app.dream11.ui.EventsViewPager
import com.app.dream11.utils.FlowStates
import java.util.ArrayList
import java.util.LinkedHashMap
import common.AppEvent
import common.AppEventBus
import common.AppEventListener
import common.BasePresenter
import common.BusSubscriber
import common.ComponentTrace
import common.ErrorModel
import common.EventTracker
import common.MyContestsPresenter
import common.MyMatchesPageVM
import common.PageRefreshable
import common.PageResettable
import common.PageSelectionListener
import common.PresenterProvider
import common.RefreshPresenter
import common.StringDecoderState
import common.SwipeRefreshPresenter
import common.TabsPagerAdapter
import common.TaskRunner

/**
 * Acts as the pager's own OnPageChangeListener and stays registered on AppEventBus from onStart
 * until onDestroy.
 */
class MyContestsLandingFragment : BaseFragmentMVP(), ViewPager.OnPageChangeListener, AppEventListener {
  /**
   * getPresenter creates this lazily, so presenter?.fetchData in bindPageVM does nothing if
   * getPresenter has not run yet.
   */
  private var presenter: MyContestsPresenter? = null

  private var matchStatusList : ArrayList<MatchStatusType>? = null
  /**
   * Stays null until the first bindPageVM, and that null check is what limits the pager setup to a
   * single run.
   */
  private var pagerAdapter: TabsPagerAdapter? = null
  /**
   * Created once in postViewCreated and released in onDestroyView.
   */
  private var gameSwitchHelper: GameSwitchViewHelper? = null
  private var refreshPresenter: RefreshPresenter? = null

  companion object Factory {
    /**
     * initDecoder sets decodeBase and decodeTable when the companion loads, and decode reads them
     * under StringDecoderState.lock.
     */
    private var decodeBase: Char = '\u0000'
    private var decodeTable: CharArray = CharArray(0)

    init {
      initDecoder()
    }

    /**
     * The returned fragment has an empty argument Bundle, so onCreate falls through to the flow
     * state extras when looking up its key.
     */
    fun createInstance(): MyContestsLandingFragment {
      val args = Bundle()
      val fragment = MyContestsLandingFragment()
      fragment.arguments = args
      return fragment
    }

    // Decodes an encoded string constant from its cipher characters.
    private fun decode(size: Int, offset: Byte, cipher: CharArray): String {
      // The lock is needed because the loop keeps its working values in shared StringDecoderState
      // fields rather than in locals, and concurrent callers would overwrite each other's values.
      synchronized(StringDecoderState.lock) {
        val table = decodeTable
        val base = decodeBase.code
        val result = CharArray(size)
        val pairedLength: Int
        // When size is odd, the last cipher char has no partner and is only shifted down by
        // offset; the remaining chars are handled in pairs.
        if (size % 2 != 0) {
          pairedLength = size - 1
          result[pairedLength] = (cipher[pairedLength].code - offset).toChar()
        } else {
          pairedLength = size
        }
        if (pairedLength > 1) {
          StringDecoderState.index = 0
          while (StringDecoderState.index < pairedLength) {
            StringDecoderState.firstChar = cipher[StringDecoderState.index].code
            StringDecoderState.secondChar = cipher[StringDecoderState.index + 1].code
            // A pair of equal chars is shifted down by offset instead of being looked up in the
            // table.
            if (StringDecoderState.firstChar == StringDecoderState.secondChar) {
              result[StringDecoderState.index] = (StringDecoderState.firstChar - offset).toChar()
              result[StringDecoderState.index + 1] = (StringDecoderState.secondChar - offset).toChar()
            } else {
              // Each char code is split into a row and a column of a grid that is base wide; with
              // base 3, for example, code 7 gives row 2 and column 1.
              StringDecoderState.firstRow = StringDecoderState.firstChar / base
              StringDecoderState.firstColumn = StringDecoderState.firstChar % base
              StringDecoderState.secondRow = StringDecoderState.secondChar / base
              StringDecoderState.secondColumn = StringDecoderState.secondChar % base
              // If both chars share a column, both rows step back by one and wrap, so row 0
              // becomes base - 1.
              if (StringDecoderState.firstColumn == StringDecoderState.secondColumn) {
                StringDecoderState.firstRow = (StringDecoderState.firstRow + base - 1) % base
                StringDecoderState.secondRow = (StringDecoderState.secondRow + base - 1) % base
                val firstPosition = StringDecoderState.firstRow * base + StringDecoderState.firstColumn
                val secondPosition = StringDecoderState.secondRow * base + StringDecoderState.secondColumn
                result[StringDecoderState.index] = table[firstPosition]
                result[StringDecoderState.index + 1] = table[secondPosition]
              } else if (StringDecoderState.firstRow == StringDecoderState.secondRow) {
                StringDecoderState.firstColumn = (StringDecoderState.firstColumn + base - 1) % base
                StringDecoderState.secondColumn = (StringDecoderState.secondColumn + base - 1) % base
                val firstPosition = StringDecoderState.firstRow * base + StringDecoderState.firstColumn
                val secondPosition = StringDecoderState.secondRow * base + StringDecoderState.secondColumn
                result[StringDecoderState.index] = table[firstPosition]
                result[StringDecoderState.index + 1] = table[secondPosition]
              } else {
                // Otherwise the two chars swap columns and keep their rows.
                val firstPosition = StringDecoderState.firstRow * base + StringDecoderState.secondColumn
                val secondPosition = StringDecoderState.secondRow * base + StringDecoderState.firstColumn
                result[StringDecoderState.index] = table[firstPosition]
                result[StringDecoderState.index + 1] = table[secondPosition]
              }
            }
            StringDecoderState.index += 2
          }
        }
        // Every char, including an odd trailing one, is XORed with a fixed mask after the pair
        // step.
        for (i in 0 until size) {
          result[i] = (result[i].code xor 0x359a).toChar()
        }
        return String(result)
      }
    }

    private fun initDecoder() {
      decodeBase = '\u0003'
      decodeTable = charArrayOf()
    }
  }

  override fun getFragmentLayout(): Int {
    return R.layout.new_fragment_game_switch_tabs_base
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    // The length passed is 7 minus the sign of the zoom-controls timeout, so a positive timeout
    // gives 6. The offset is 25 minus the edge slop shifted right by 16, which is 25 for any slop
    // below 65536.
    val argumentKey : String = decode(
      7 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
      (25 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
      charArrayOf()).intern()
    super.onCreate(savedInstanceState)
    MyContestsPresenter.track(ComponentTrace.of("ComponentLoaded_MyMatches"))
    // Fragment arguments take precedence over the flow state extras, and only the extras branch
    // skips logging an empty value.
    if(arguments != null && requireArguments().containsKey(argumentKey)) {
      MyContestsPresenter.log(requireArguments().getString(argumentKey).toString())
    } else if(flowState.extras.containsKey(argumentKey)) {
      if (!TextUtils.isEmpty(flowState.extras.get(argumentKey).toString())) {
        MyContestsPresenter.log(flowState.extras.get(argumentKey).toString())
      }
    }
  }

  /**
   * The cast throws ClassCastException if the presenter delivers any other type.
   */
  override fun onPageVMUpdate(pageVM: Any) {
    bindPageVM(pageVM as MyMatchesPageVM)
  }

  override fun onPageSelected(position: Int) {
    // Tracking is handed to TaskRunner, while the child notification below is made directly within
    // this call.
    TaskRunner.execute {
      val events = NewEvents("My Contests Tab Selection", EventCategory.`$UNKNOWN`).addProperty("position", position)
      EventTracker().track(events)
    }
    val adapter = pagerAdapter
    if (adapter != null){
      // Only children that implement PageSelectionListener are notified, and before the first bind
      // the null adapter skips this step.
      val fragment = adapter.getFragment(position)
      if (fragment is PageSelectionListener){
          fragment.onPageSelected()
      }
    }
  }

  /**
   * Caches the provider's presenter on the first call, so later calls and onDestroy use the same
   * instance.
   */
  override fun getPresenter(): BasePresenter<MyMatchesPageVM> {
    var presenter: MyContestsPresenter? = this.presenter
    if (presenter == null) {
      presenter = PresenterProvider.getInstance().getMyContestsPresenter()
      this.presenter = presenter
    }
    return presenter
  }

  override fun postViewCreated(maintainUI: Boolean, savedInstanceState: Bundle?) {
    super.postViewCreated(maintainUI, savedInstanceState)
    // Nothing runs when maintainUI is true, and the null check keeps the helper from being set up
    // twice.
    if (!maintainUI) {
      if(gameSwitchHelper == null) {
        setHasOptionsMenu(true)
        val requireNonNull: View = rootView
        val requireNonNull2: BaseActivity = baseActivity
        gameSwitchHelper = GameSwitchViewHelper(requireNonNull, requireNonNull2)
        gameSwitchHelper!!.setup(true, MyContestsPresenter.getGameSwitchSelection(), MyContestsPresenter.getGameSwitchOptions(), "ComponentLoaded_MyMatches")
        gameSwitchHelper?.setScreenName(flowState.flowState.name)
      }
    }
  }

  fun bindPageVM(pageVM: MyMatchesPageVM){
    rootBinding.setVariable(BR.model, pageVM)
    // The setup below runs only for the first view model; later calls only rebind the model
    // variable.
    if (pagerAdapter == null) {
      val childFragmentManager: FragmentManager = getChildFragmentManager()
      pagerAdapter = TabsPagerAdapter(childFragmentManager)
      val findViewById = getCachedView(R.id.swipe_refresh_layout) as CustomSwipeToRefresh
      findViewById.setColorSchemeResources(R.color.blue30)
      refreshPresenter = SwipeRefreshPresenter()
      (getCachedView(R.id.swipe_refresh_layout) as CustomSwipeToRefresh).setOnRefreshListener {
        // Swipe refresh passes false, unlike the sport change event, which passes true.
        updateRefreshState(false)
      }
      presenter?.fetchData()

      // Adds one tab per MatchStatusType value in declaration order, so index i is both the
      // adapter position and the tab position.
      matchStatusList = ArrayList<MatchStatusType>()
      this.matchStatusList!!.addAll(listOf(*MatchStatusType.values()))

      this.matchStatusList?.let{
        for (i in it.indices) {
          val sharedFlowState = FlowState(FlowStates.MY_MATCHES_LISTING)
          sharedFlowState.putExtra("matchCentreType", it[i])
          pagerAdapter?.addFragment(sharedFlowState, i, it[i].title, getString(it[i].titleText))
        }
      }

      (getCachedView(R.id.contents_viewpager) as EventsViewPager).setAdapter(pagerAdapter)
      (getCachedView(R.id.contents_viewpager) as EventsViewPager).addOnPageChangeListener(this)
      (getCachedView(R.id.title_strip) as D11CustomTabLayoutTracker).setupWithViewPager(getCachedView(R.id.contents_viewpager) as ViewPager?)

      // The initial page is reported by hand because adding a page change listener does not fire
      // onPageSelected for the page already shown.
      onPageSelected((getCachedView(R.id.contents_viewpager) as EventsViewPager).currentItem)
      sendEvents()

    }
  }

  override fun sendEvents() {
    (getCachedView(R.id.contents_viewpager) as EventsViewPager?)?.dispatchEvents()
  }

  override fun onViewEvent(event: Any) {
    super.onViewEvent(event)
    // Only a ViewActionEvent of the switch-tab type moves the pager, to the index in its
    // MyMatchesTab payload.
    if (event is ViewActionEvent) {
      val customEvent = event as ViewActionEvent
      if (customEvent.getEventType() == MyContestsPresenter.getSwitchTabEventType()) {
        val tab = customEvent.getPayload() as MyMatchesTab
        (getCachedView(R.id.contents_viewpager) as EventsViewPager).setCurrentItem(tab.index)

      }
    }
  }

  /**
   * Goes through every adapter page: each PageResettable page is reset, and only the page at the
   * pager's current item, if it is PageRefreshable, also gets refreshPage(status). The swipe
   * spinner is stopped at the end even when no adapter exists yet.
   */
  private fun updateRefreshState(status: Boolean) {
    if (pagerAdapter != null) {
      for (i in 0 until pagerAdapter!!.getFragmentCount()) {
        val frag: Fragment?
        frag = pagerAdapter!!.getFragment(i)

        if (frag is PageResettable) {
          frag.resetPage()
        }

        if (i == (getCachedView(R.id.contents_viewpager) as EventsViewPager?)?.currentItem &&
          frag != null && frag is PageRefreshable) {
          frag.refreshPage(status)
        }
      }
    }
    val refreshLayout = getCachedView(R.id.swipe_refresh_layout) as CustomSwipeToRefresh?
    refreshLayout?.isRefreshing = false
  }

  override fun onStart() {
    super.onStart()
    // The guard stops a repeated onStart from registering twice, and since unregistering happens
    // only in onDestroy, the fragment stays subscribed while it is stopped.
    if (AppEventBus.getDefault().isRegistered(this))
      return
    AppEventBus.getDefault().register(this)
  }

  override fun onResume() {
    super.onResume()
    getBaseActivity().setTitle(getString(R.string.my_matches_title))
    if(parentFragment is IHomeHolder) {
      (parentFragment as IHomeHolder).setActiveFragment(this)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The presenter's onDestroy is called only if getPresenter ever created one.
    if (presenter != null) {
      presenter!!.onDestroy()
    }
    AppEventBus.getDefault().unregister(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    if (gameSwitchHelper != null) {
      gameSwitchHelper!!.release()
    }
    // The cached views belong to the hierarchy that was just destroyed, so the cache is cleared.
    clearViewCache()
  }

  override fun onNewFlowState(flowState: FlowState) {
    super.onNewFlowState(flowState)
    // A new flow state resets every page and refreshes the visible one with status false.
    updateRefreshState(false)
  }

  // Reloads the pages when the selected sport changes.
  @BusSubscriber
  fun onEvent(statusTab: Any?) {
    // The event's toString is compared with sport_change_refresh, ignoring case, and any other
    // event delivered here is ignored.
    if (statusTab != null && "sport_change_refresh".equals(statusTab.toString(), ignoreCase = true)) {
      updateRefreshState(true)
    }
  }

  /**
   * Returns true for every item, so the menu event counts as handled even when it is not the home
   * button.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return true
  }
  override fun onPageScrolled(i: Int, v: Float, i1: Int) {

  }

  override fun onPageScrollStateChanged(i: Int) {

  }
  override fun onAppEvent(event: AppEvent) {
  }
  override fun onError(error: ErrorModel?) {
    showError(view, error)
  }
  /**
   * Maps view ids to views and is filled lazily by getCachedView.
   */
  val viewCache : MutableMap<Int, View> = LinkedHashMap()
  fun clearViewCache(){
    viewCache.clear()
  }
  /**
   * Returns null before the view exists or after it is gone, and a view that is not found is not
   * cached, so a later call tries findViewById again.
   */
  fun getCachedView(id: Int) : View?{
    var cachedView = viewCache[id]
    if (cachedView == null) {
      val fragmentView = view ?: return null
      cachedView = fragmentView.findViewById(id)
      if (cachedView != null) {
        viewCache[id] = cachedView
      }
    }
    return cachedView
  }

}
