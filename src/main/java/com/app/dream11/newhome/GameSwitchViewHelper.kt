/*
 * Builds a row of sport tabs from the app's game list and keeps the selected tab in step with the
 * app's active game. applyGames draws tabs from a cached list, the feature's current list or its
 * observable. updateTabs then chooses fixed or scrollable mode by comparing an estimated width
 * with the screen width, adds the tabs, selects the active one, and adjusts margins, font and
 * colours. A tap flows through onTabSelected to onSportSelected, which changes the active game,
 * tells React Native, publishes the game through getGames and posts a refresh string that onEvent
 * answers. release disposes the subscription and unregisters from EventBus.
 */
package com.app.dream11.newhome

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.GameConfig
import com.app.dream11.ui.gradienttablayout.Dream11GradientTabLayout
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Arguments
import com.app.dream11.ui.CustomTabLayout
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import common.AppFeature
import common.FontUtils
import common.GameNameFormatter
import common.GameSwitchCallback
import common.GameTabUtils
import common.GameUtils
import common.InstanceIdProperty
import common.InstanceStateProperty
import common.PreviousSportProperty
import common.RefreshPendingProperty
import common.SportSwitchEvent
import o.TaskRunner
import shared.ReactEventBus
import shared.ReactEventEmitter

/**
 * Renders sport-switch tabs and updates selected sport when user taps a tab.
 */
public class GameSwitchViewHelper(
    rootView: View,
    parentActivity: BaseActivity
) : TabLayout.OnTabSelectedListener {

  companion object

  private val rootView: View
  private val parentActivity: BaseActivity

  @BindView(0x7f0a03a7 /* R.id.gradient_tab_layout */)
  lateinit var gradientTabLayout: Dream11GradientTabLayout

  private val tabLayout: TabLayout?

  private val appFeature: AppFeature by lazy {
    DreamApplication.getInstance().appComponent.getAppFeature()
  }
  /**
   * A PublishSubject replays nothing, so subscribers to getGames only see games chosen after they
   * subscribe.
   */
  private val publishGameChange: PublishSubject<GameConfig>
  /**
   * Cached game list: null until the first list is read, after which applyGames redraws from it
   * without subscribing again.
   */
  private var games: List<GameConfig>? = null
  private var registerScrollListener: Disposable? = null
  private val callback: GameSwitchCallback
  /**
   * Set from outside and read only when the sport-switch event is built for tracking.
   */
  public var refreshPending: Boolean = false

  /**
   * This field, not the applyGames parameter of the same name, is what the tracking event records;
   * applyGames never writes it.
   */
  public var loadInstanceId: String? = null

  init {
    this.rootView = rootView
    this.parentActivity = parentActivity
    this.publishGameChange = PublishSubject.create<GameConfig>()
    // Binding must happen before gradientTabLayout is read on the next line, because the lateinit
    // field is filled by ButterKnife.
    ButterKnife.bind(this, rootView)
    this.tabLayout = gradientTabLayout.getTabLayout() as TabLayout?
    val customTabLayout = tabLayout as CustomTabLayout?
    if (customTabLayout != null) {
      customTabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
      // The listener is attached only when a layout exists, so with no layout, taps never reach
      // onSportSelected.
      customTabLayout.addOnTabSelectedListener(this)
    }
    this.callback = GameSwitchCallback(this)
  }

  /**
   * Emits each newly chosen game after a tap has changed the active sport.
   */
  public fun getGames(): Observable<GameConfig> = publishGameChange

  /** Selects the tab of that name, if one has it. */
  public fun selectTab(tabName: String) {
    // Matches the tab's text exactly. If no tab matches, nothing is selected and the current
    // selection stays.
    val layout = tabLayout ?: return
    (0 until layout.tabCount).map { layout.getTabAt(it) }.firstOrNull { it?.text?.toString() == tabName }?.select()
  }

  /** The game whose tab is selected: the app's active game. */
  public fun currentGame(): GameConfig? = appFeature.getActiveGameConfig()

  /**
   * With a cached list, this only redraws. On the first call it draws right away from the
   * feature's list when that list is non-empty, with refreshStats forced to false. It then
   * subscribes so that each later list is cached and drawn with the given flags. The EventBus
   * check keeps repeated calls from registering twice.
   */
  public fun applyGames(refreshStats: Boolean = false, loadInstanceId: String = "", source: String = "", eventName: String = "") {
    val currentGames = games
    if (currentGames != null) {
      this.updateTabs(currentGames, refreshStats, loadInstanceId, source, eventName)
    } else {
      if (GameUtils.isNotEmpty(appFeature.getGames())) {
        val games = appFeature.getGames()
        this.games = games
        if (games != null) {
          updateTabs(games, false, loadInstanceId, source, eventName)
        }
      }
      registerScrollListener = appFeature.getGamesObservable()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext { games = it }
          .subscribe { updateTabs(it, refreshStats, loadInstanceId, source, eventName) }
    }
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  private fun updateTabs(games: List<GameConfig>, refreshStats: Boolean, loadInstanceId: String, source: String, eventName: String) {

    // Mode and margins both depend on this single width check, so they always agree.
    val fitsScreen = fitsScreen(games.size)
    applyTabMode(fitsScreen)
    tabLayout?.removeAllTabs()
    val activeGame = appFeature.getActiveGameConfig()
    // Tabs are rebuilt from an empty layout each time, so the selected position is recomputed from
    // the active game rather than kept.
    selectTab(games, activeGame, refreshStats, loadInstanceId, source, eventName)
    applyTabMargins(fitsScreen)
    try {
      // A failure while restyling fonts is printed and ignored, so the tabs stay usable with their
      // default typeface.
      applyTabFont()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun applyTabMargins(fitsScreen: Boolean) {
    val tabs = tabLayout
    if (tabs != null) {
      // Scrollable tabs get the padding dimension before the first tab and the vertical-margin
      // dimension after the last. Fixed tabs get the same tab margin on both ends.
      if (!fitsScreen) {
        applyEdgeMargins(tabs,
            parentActivity.resources.getDimensionPixelOffset(com.garmeza.fantasy.cricket.football.kabaddi.R.dimen.home_games_tab_padding),
            parentActivity.resources.getDimensionPixelOffset(com.garmeza.fantasy.cricket.football.kabaddi.R.dimen.home_games_tab_vertical_margin))
      } else {
        applyEdgeMargins(tabs,
            parentActivity.resources.getDimensionPixelOffset(com.garmeza.fantasy.cricket.football.kabaddi.R.dimen.home_games_tab_margin),
            parentActivity.resources.getDimensionPixelOffset(com.garmeza.fantasy.cricket.football.kabaddi.R.dimen.home_games_tab_margin))
      }
    }
  }

  private fun applyTabMode(fitsScreen: Boolean) {
    if (fitsScreen) {
      tabLayout?.setTabGravity(TabLayout.GRAVITY_CENTER)
      tabLayout?.setTabMode(TabLayout.MODE_FIXED)
    } else {
      tabLayout?.setTabGravity(TabLayout.GRAVITY_FILL)
      tabLayout?.setTabMode(TabLayout.MODE_SCROLLABLE)
    }
  }

  /**
   * For example, with a minimum width of 72 px, 5 tabs, padding of 16 px and margin of 8 px, the
   * estimate is 72 × 5 + 16 + 8 = 384 px. That is under a 1080 px screen, so the tabs are fixed
   * and centred.
   */
  private fun fitsScreen(tabCount: Int): Boolean {
    val totalWidth = values(tabCount)
    return totalWidth < parentActivity.resources.displayMetrics.widthPixels
  }

  // Return total width of game tabs
  private fun values(tabCount: Int): Float {
    val r = parentActivity.resources
    val tabContentPadding: Float = r.getDimension(com.garmeza.fantasy.cricket.football.kabaddi.R.dimen.home_games_tab_padding)

    val tabMinWidth: Float = r.getDimension(com.garmeza.fantasy.cricket.football.kabaddi.R.dimen.home_games_tab_item_min_width)

    val allVerticalMarginSum: Float = r.getDimension(com.garmeza.fantasy.cricket.football.kabaddi.R.dimen.home_games_tab_vertical_margin)
    // Padding and margin are each added once in total, not once per tab; only the minimum width
    // scales with the count.
    val optMinWidth = tabMinWidth * tabCount + tabContentPadding + allVerticalMarginSum
    return optMinWidth
  }

  private fun selectTab(games: List<GameConfig>,
                        activeGame: GameConfig?,
                        refreshStats: Boolean,
                        loadInstanceId: String,
                        source: String,
                        eventName: String) {
    // Stays 0 when no game matches, so the first tab is selected by default. If several games
    // match, the last one wins.
    var tabIndex = 0
    for (i in games.indices) {
      val config = games[i]
      // Compared without regard to case. A null active game matches only a game whose id is also
      // null.
      val tabSelected = (activeGame?.wlsId).equals(config.wlsId, ignoreCase = true)
      tabLayout?.let {
        GameTabUtils.addGameTab(it, i, config, parentActivity, config.iconImage,
            GameNameFormatter.format(rootView.context, config.displayName), com.garmeza.fantasy.cricket.football.kabaddi.R.drawable.ic_sports_icon_placeholder,
                refreshStats, loadInstanceId, source, eventName)
      }
      if (tabSelected) {
        tabIndex = i
      }
    }

    val tabSelected = tabLayout?.getTabAt(tabIndex)
    if (tabSelected != null) {
      tabSelected.select()
      // Colours are set here as well, so the initial selection gets the same styling as a tap.
      updateTabColors(tabIndex)
    }
  }

  // Removes tab padding and puts the given margins before the first and after the last tab
  private fun applyEdgeMargins(layout: TabLayout, startMargin: Int, endMargin: Int) {
    // The first child of the TabLayout is taken as the strip that holds one view per tab.
    val tabStrip = layout.getChildAt(0)
    if (tabStrip is ViewGroup) {
      val childCount = tabStrip.childCount
      for (i in 0 until childCount) {
        val tabView = tabStrip.getChildAt(i)
        tabView.minimumWidth = 0
        tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
        if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
          val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
          // With a single tab, only the start margin is applied, because the first branch takes
          // index 0.
          if (i == 0) {
            params.marginStart = startMargin
          } else if (i == childCount - 1) {
            params.marginEnd = endMargin
          }
        }
      }
      layout.requestLayout()
    }
  }

  private fun applyTabFont() {
    // Walks every child of each tab view and sets the bold typeface on any TextView it finds.
    val firstRow = tabLayout?.getChildAt(0) as ViewGroup
    for (i in 0 until firstRow.childCount) {
      val tabItems = firstRow.getChildAt(i) as ViewGroup
      for (j in 0 until tabItems.childCount) {
        val tabHeaderView = tabItems.getChildAt(j)
        if (tabHeaderView is TextView) {
          val tabTypeFace = FontUtils.getTypeface(rootView.context, rootView.context.getString(com.garmeza.fantasy.cricket.football.kabaddi.R.string.dream11_rubik_bold))
          tabHeaderView.typeface = tabTypeFace
        }
      }
    }
  }

  // TabLayout.OnTabSelectedListener override starts
  override fun onTabSelected(tab: TabLayout.Tab) {
    val tagValue = tab.tag

    when (tagValue) {
      is GameConfig -> onSportSelected(tagValue)
    }
    // Recolours for every tab, including tags that are not GameConfig. Falls back to position 0
    // when there is no layout.
    updateTabColors(tabLayout?.selectedTabPosition ?: 0)

  }

  override fun onTabReselected(tab: TabLayout.Tab) {
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {
  }
  // TabLayout.OnTabSelectedListener override end

  private fun updateTabColors(selectedTab: Int) {
    if (tabLayout != null) {
      for (i in 0 until tabLayout.tabCount) {
        val tabAtIndex = tabLayout.getTabAt(i)
        val view = tabAtIndex?.customView
        if (view != null) {
          val tabTitle = view.findViewById<ImageView>(com.garmeza.fantasy.cricket.football.kabaddi.R.id.tab_sport_item_icon)
          val tabText = view.findViewById<TextView>(com.garmeza.fantasy.cricket.football.kabaddi.R.id.tab_sport_item_title)
          tabText?.let { textView ->
            if (i == selectedTab) {
              // The selected title is black and the others use the grey colour.
              textView.setTextColor(ContextCompat.getColor(parentActivity, com.garmeza.fantasy.cricket.football.kabaddi.R.color.black))
            } else {
              textView.setTextColor(ContextCompat.getColor(parentActivity, com.garmeza.fantasy.cricket.football.kabaddi.R.color.grey_50))
            }
          }
          tabTitle?.let { iv ->
            val colorId =
              if(i == selectedTab) com.garmeza.fantasy.cricket.football.kabaddi.R.color.black
              else com.garmeza.fantasy.cricket.football.kabaddi.R.color.white
            // MULTIPLY with white leaves an icon's own colours unchanged, so only the selected
            // icon is tinted black.
            iv.setColorFilter(ContextCompat.getColor(parentActivity, colorId), android.graphics.PorterDuff.Mode.MULTIPLY)
          }
        }
      }
    }
  }

  // Tells the React Native side which site is now active
  private fun sendSportChangeEvent(siteId: String?) {
    // If there is no site id, no React application or no live React context yet, the call returns
    // and the event is simply not sent.
    if (siteId == null) {
      return
    }
    val application = parentActivity.application ?: return
    val reactApplication = application as? ReactApplication ?: return
    val context = reactApplication.reactNativeHost.reactInstanceManager.currentReactContext ?: return
    ReactEventEmitter.emit(context, "sportChangeEvent",
        ReactEventBus.Payload.MapPayload(Arguments.makeNativeMap(mapOf<String, Any>("siteId" to siteId))), false)
  }

  private fun onSportSelected(activeGame: GameConfig) {
    // The tap is ignored when the id is null, empty or equal to the sport already active. This
    // prevents the programmatic select in updateTabs from switching again.
    val gameId = activeGame.wlsId ?: return
    if (gameId.isEmpty()) {
      return
    }
    if (Integer.valueOf(gameId) == GameUtils.getActiveSportId()) {
      return
    }
    // Kept so that the previous active game can be restored when the new id yields no config.
    val source = appFeature.getActiveGameConfig()?.wlsId
    val preGame = GameUtils.getActiveGame()
    appFeature.setActiveGame(gameId)
    sendSportChangeEvent(gameId)
    // React has already been told about the new id before this rollback check.
    if (appFeature.getActiveGameConfig() == null) {
      appFeature.setActiveGame(source)
    }
    // The posted refresh reaches onEvent. That handler reselects the tab of whatever game is now
    // active, which is the previous one if a rollback happened.
    notifyGameChanged(activeGame)

    // The tracking event is built inside the task, so it reads refreshPending and loadInstanceId
    // as they are when the task runs.
    TaskRunner.execute {
      val getter = appFeature
      val destObj = PreviousSportProperty(preGame)
      val state = InstanceStateProperty(loadInstanceId ?: "")
      val instanceId = InstanceIdProperty(loadInstanceId ?: "")
      val activity = RefreshPendingProperty(refreshPending)

      val event = SportSwitchEvent(instanceId, activity, destObj, state)
      getter.trackEvent(event)
    }
  }

  private fun notifyGameChanged(config: GameConfig) {
    EventBus.getDefault().post("sport_change_refresh")
    publishGameChange.onNext(config)
  }

  // Re-selects the tab of the active game when a sport change refresh is posted
  @Subscribe
  fun onEvent(value: Any?) {
    if (value == null) {
      return
    }
    if (!"sport_change_refresh".equals(value.toString(), ignoreCase = true)) {
      return
    }
    if (tabLayout == null || tabLayout.tabCount <= 0) {
      return
    }
    val active = appFeature.getActiveGameConfig()
    val gameId = active.wlsId
    if (tabLayout.selectedTabPosition < 0) {
      return
    }
    val selectedTab = tabLayout.getTabAt(tabLayout.selectedTabPosition)
    if (selectedTab == null || selectedTab.tag !is GameConfig) {
      return
    }
    if (gameId.equals((selectedTab.tag as GameConfig).wlsId, ignoreCase = true)) {
      return
    }
    for (i in 0 until tabLayout.tabCount) {
      val obj = tabLayout.getTabAt(i)
      val gameConfig = obj?.tag as GameConfig
      if (gameId.equals(gameConfig.wlsId, ignoreCase = true)) {
        // Selection is posted to the UI thread. Selecting again goes through onTabSelected, which
        // then stops early because the game is already active.
        parentActivity.runOnUiThread { obj?.select() }
        return
      }
    }
  }

  /**
   * Must be called when the view goes away, or the game subscription stays live and EventBus keeps
   * a reference to this helper.
   */
  fun release() {
    if (registerScrollListener?.isDisposed == false) {
      registerScrollListener?.dispose()
    }
    EventBus.getDefault().unregister(this)
  }

}
