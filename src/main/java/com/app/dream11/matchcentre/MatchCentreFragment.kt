/*
 * Shows a paginated list of cards with a promotions strip and a matches carousel above it, driven
 * by a shared home presenter that pushes state into onPageVMUpdate and typed events into
 * onDataViewEvent. The list adapter is built once, on the first non-null state, by chaining a gap
 * row, the card list and a loading footer; later states only rebind and re-attach scroll
 * listeners. Two refresh flags, set by event-bus strings and feature updates, are acted on at the
 * next onResume, so refreshes asked for while the screen is hidden run when it returns. Listeners
 * and subscriptions are paired across the lifecycle: event bus in onCreate and onDestroy, app-bar
 * and scroll listeners removed in onPause, the feature-update subscription disposed in onDestroy.
 */
package com.app.dream11.matchcentre

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.core.event.EventType
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.service.graphql.api.fragment.MatchData
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.matchcentre.mymatchescarousel.MyMatchesCarouselView
import com.app.dream11.matchcentre.offer.MyPromotionView
import com.app.dream11.model.ErrorModel
import com.app.dream11.core.event.FeatureUpdate
import com.app.dream11.newhome.CustomSwipeToRefresh
import com.app.dream11.newmycontests.model.CardVm
import com.app.dream11.notifications.usersubscribednotification.TourLevelNotificationFlowState
import com.app.dream11.onboarding.OnBoardingActivity
import com.app.dream11.onboarding.OnBoardingSportsSelectionFragment
import com.app.dream11.ui.Dream11ToolTipManager
import com.garmeza.feature.react.ReactRoute
import com.google.android.material.appbar.AppBarLayout
import common.EmptyRouteProps
import common.AppEventBus
import common.BasePresenter
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import shared.CompositeAdapter
import common.FeatureUpdateSource
import common.DeviceState
import common.ErrorResponse
import io.reactivex.disposables.Disposable
import common.PromotionArguments as FeedRequest
import common.SingleViewAdapter as GapAdapter
import common.HomePresenter
import common.NetworkUtils
import common.UiUtils
import shared.DrawableItemDecoration as ListItemDecoration
import common.PaginationItem as LoadingFooterAdapter
import common.MatchCentreBinding
import common.MatchCentreState
import common.PendingMatchCentreAction
import common.NotificationEvent
import common.NotificationFlow
import common.PaginationAdapter
import common.PopupData
import common.PresenterFactory
import com.app.dream11.R
import shared.ReactNavigator
import org.greenrobot.eventbus.Subscribe
import com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification.NotificationSubscription as UserSubScribedNotificationData
import common.ViewEvent
import common.ViewHolderFactories

/**
 * Also serves as the notification-flow callback: when that flow calls invoke, the presenter
 * reloads everything.
 */
class MatchCentreFragment : BaseFragmentMVP<MatchCentreState>(), NotificationFlow.Callback {
    /**
     * Set by the "refresh_home" bus event or a CREATE_TEAM_COMPLETED feature update; the next
     * onResume refetches the carousel and promotions and clears it.
     */
    private var pendingRefresh = false
    /**
     * Set by round-lock and sport-change bus events; onResume only checks it when pendingRefresh
     * is false, so if both are set this one survives until a later resume.
     */
    private var refreshPending = false
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Lives on the fragment instance, not the view, so the promotion and carousel init in
     * onViewCreated runs once per fragment instance.
     */
    private var initialized = false
    private var tooltipManager: Dream11ToolTipManager? = null
    private lateinit var streaksTextView: View
    private lateinit var swipeRefreshLayout: CustomSwipeToRefresh
    private lateinit var fabContainer: View
    /**
     * Width in dp compared with the screen width in dp minus 12; see updateCarouselVisibility.
     */
    private val minItemWidth = 340

    private val cardList = BindingRecyclerViewAdapter<CardVm>()
    /**
     * Holds the gap row followed by cardList; the pagination adapter wraps it in renderState.
     */
    private val concatAdapter = CompositeAdapter()

    private val sharedPref by lazy {
        DreamApplication.getInstance().preferences()
    }
    /**
     * Same presenter instance that getPresenter returns and StreakScrollListener reaches through
     * the fragment.
     */
    private val homePresenter: HomePresenter by lazy { PresenterFactory.getInstance().homePresenter() }
    private var pagedAdapter: PaginationAdapter? = null
    /**
     * Feature-update subscription, replaced on each onViewCreated and disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun onPageVMUpdate(vm: MatchCentreState?) {
        renderState(vm)
    }

    override fun onResume() {
        super.onResume()
        showToolBar()
        view?.findViewById<MyMatchesCarouselView>(R.id.my_matches)?.load()
        view?.findViewById<AppBarLayout>(R.id.appBarLayout)?.addOnOffsetChangedListener(offsetChangedListener)
        if (pendingRefresh) {
            view?.findViewById<MyMatchesCarouselView>(R.id.my_matches)?.fetchMatches(true)
            // Passes true as the refresh flag together with the banner request from
            // buildDisplayRows, the same pair the presenter's fetch event sends.
            view?.findViewById<MyPromotionView>(R.id.promotion)?.fetchPromotions(true, buildDisplayRows())
            (this.pendingRefresh) = false
        } else if (this.refreshPending) {
            homePresenter.refresh(true)
            (this.refreshPending) = false
        }
        // Paired with stopScrolling in onPause so the promotion strip only auto-scrolls while the
        // screen is resumed.
        view?.findViewById<MyPromotionView>(R.id.promotion)?.startScrolling()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        view.findViewById<D11ErrorFrameLayout>(R.id.error_handlelayout)?.setRootViewForSnackbar(
            rootView
        )
        tooltipManager = Dream11ToolTipManager(baseActivity, this)
        view.findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh_layout)?.setColorSchemeResources(
            R.color.red_100
        )
        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0); any
        // collapse disables it. The listener is added in onResume and removed in onPause.
        offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, i ->
            this.view?.findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh_layout)?.let {
                it.isEnabled = (i == 0)
            }
        }
        // onViewCreated can run more than once for the same fragment, so the previous subscription
        // is dropped before a new one is made, leaving only one live subscription.
        disposable?.dispose()
        disposable =
            FeatureUpdateSource().getFeatureUpdates()
                .subscribe {
                    onFeatureUpdate(it)
                }
        if (!initialized) {
            view.findViewById<MyPromotionView>(R.id.promotion)?.let {
                it.initWithFlowListener(baseActivity, rootView, homePresenter.promotionScrollInterval())
            }
            view.findViewById<MyMatchesCarouselView>(R.id.my_matches)?.initialize(
                baseActivity,
                rootView,
                this
            )
            (this.initialized) = true
        }
        // These lateinit views must be assigned before setupFab or StreakScrollListener touch
        // them, or those calls throw.
        streaksTextView = rootView.findViewById(R.id.txtStreak)
        fabContainer = rootView.findViewById(R.id.frame_fab)
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout)
        updateCarouselVisibility()
    }

    private fun onFeatureUpdate(featureUpdate: FeatureUpdate) {
        if (featureUpdate.eventType == EventType.CREATE_TEAM_COMPLETED) this.pendingRefresh = true
    }

    /**
     * Reports wide-screen to the presenter from system display metrics converted to dp. Example:
     * 1080 px at density 3 is 360 dp, and 360 - 12 = 348 is at least 340, so it is wide; a 320 dp
     * screen gives 308 and is not. A width of 0 always counts as narrow.
     */
    fun updateCarouselVisibility() {
        val width = (
            Resources.getSystem()?.displayMetrics?.widthPixels?.toFloat() ?: 0f
        ) / Resources.getSystem().displayMetrics.density
        if (width > 0 && minItemWidth <= (width - 12f)) {
            (presenter as HomePresenter).setWideScreen(true)
        } else {
            (presenter as HomePresenter).setWideScreen(false)
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_matchcenter
    }

    /**
     * Called on every render, so each listener is removed before being added again; otherwise the
     * same listener would be registered repeatedly and fire several times per scroll.
     */
    private fun attachScrollListeners() {
        (rootBinding as? MatchCentreBinding)?.dreamRecyclerView?.removeOnScrollListener(scrollListener)
        (rootBinding as? MatchCentreBinding)?.dreamRecyclerView?.addOnScrollListener(scrollListener)
        (rootBinding as? MatchCentreBinding)?.invoke?.removeOnScrollListener(paginationScrollListener)
        (rootBinding as? MatchCentreBinding)?.invoke?.addOnScrollListener(paginationScrollListener)
    }

    /**
     * When scrolling stops, reports the last fully visible row to the presenter. If no row is
     * fully visible, as when one tall card fills the screen, it reports the last partly visible
     * row minus one. Example: last partly visible 5 gives 4.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // -1 means no item is completely visible
                if (lastVisibleItemPosition == -1) {
                    homePresenter.setLastSeenRow(layoutManager.findLastVisibleItemPosition() - 1)
                } else {
                    homePresenter.setLastSeenRow(lastVisibleItemPosition)
                }

            }
        }
    }

    /**
     * Same position rule as scrollListener, but on the invoke list and reported through
     * onPaginationScrolled with false as its second argument.
     */
    private val paginationScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // -1 means no item is completely visible
                if (lastVisibleItemPosition == -1) {
                    homePresenter.onPaginationScrolled(
                        layoutManager.findLastVisibleItemPosition() - 1,
                        false
                    )
                } else {
                    homePresenter.onPaginationScrolled(lastVisibleItemPosition, false)
                }
            }
        }
    }

    override fun getPresenter(): BasePresenter<MatchCentreState> {
        // Unchecked cast; it relies on the factory's home presenter being built for
        // MatchCentreState.
        return homePresenter as BasePresenter<MatchCentreState>
    }

    fun renderState(state: MatchCentreState?) {
        // The binding gets the state even when it is null, before the early return, so bound views
        // also see a cleared state.
        rootBinding.setVariable(224, state)
        state ?: return

        // Requires the view to exist; renderState is only safe to call between onViewCreated and
        // onDestroyView.
        val rv = view!!.findViewById<PaginationRecyclerView>(R.id.listView)

        // A missing adapter marks the first render. All adapter setup below, including the streak
        // listener, happens once per list view.
        if (rv.adapter == null) {
            val dThemeColorItemDecorator = ListItemDecoration(
                context,
                R.drawable.dream_recyclerview_decorator_horizontal,
                R.drawable.dream_drawable_player_divider,
                R.drawable.dream_recyclerview_decorator_horizontal,
                0
            )

            rv.layoutManager = Dream11NPALinearLayoutManager(context)
            rv.addItemDecoration(dThemeColorItemDecorator)
            // With no item animator, items change without animation when the card list is rebound.
            rv.itemAnimator = null
            cardList.setItems(state.cards())
            cardList.setItemBinding(state.cardConfig())
            // The gap adapter goes in first, so cards start at list position 1. showRowTooltip
            // depends on this offset.
            concatAdapter.addAdapter(createGapAdapter())
            concatAdapter.addAdapter(cardList)
            // The footer and the list share the state's pagination state, so the loading row
            // follows the same paging status the list uses to request more.
            pagedAdapter = PaginationAdapter(concatAdapter, LoadingFooterAdapter(state.paginationState()))
            rv.setPaginatedAdapter(pagedAdapter!!, state.paginationState())
            attachStreakListener()
        }
        attachScrollListeners()
    }

    /**
     * Marks the user as having scrolled on the first drag of the list. If finding the list throws,
     * for example because the view is gone, the flag is still set, so the presenter is never left
     * waiting for it.
     */
    private fun attachStreakListener() {
        try {
            view!!.findViewById<PaginationRecyclerView>(R.id.listView)
                .addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            homePresenter.userScrolled().set(true)
                        }
                    }
                })
        } catch (e: Exception) {
            homePresenter.userScrolled().set(true)
        }
    }

    /**
     * clearOnScrollListeners drops every scroll listener on the list, including the one from
     * attachStreakListener, so repeated calls don't stack listeners. The Handler uses the calling
     * thread's looper and is shared by the StreakScrollListener added below.
     */
    fun setupFab(attachStreaks: Boolean) {
        view!!.findViewById<PaginationRecyclerView>(R.id.listView).clearOnScrollListeners()
        val handler = Handler()
        this.fabContainer.setOnClickListener { homePresenter.onFabClick() }
        // The fab can be dragged vertically inside its parent; a short touch counts as a click
        this.fabContainer.setOnTouchListener(object : View.OnTouchListener {
            private var dragOffsetY = 0f
            // Screen width in pixels, read once when the listener is created; on release the fab
            // is snapped so its right edge meets this width.
            private val screenWidth = DisplayMetrics().let {
                baseActivity.windowManager.defaultDisplay.getMetrics(it)
                it.widthPixels
            }

            override fun onTouch(fabView: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Stops parents from taking the gesture and turns off pull-to-refresh
                        // while the fab is held, so a vertical drag moves the fab instead of the
                        // list or the refresh spinner.
                        fabView.parent.requestDisallowInterceptTouchEvent(true)
                        swipeRefreshLayout.setDisabled(true)
                        // Gap between the fab's top and the finger, so the fab follows the finger
                        // without jumping. Example: fab.y 800 and rawY 900 give -100; a move to
                        // rawY 1000 puts the fab at 900.
                        dragOffsetY = fabView.y - event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val container = fabView.parent as View
                        fabView.parent.requestDisallowInterceptTouchEvent(true)
                        swipeRefreshLayout.setDisabled(true)
                        var finalY = dragOffsetY + event.rawY
                        // Clamps the fab inside its parent. Example: container y 0, height 1600
                        // and a fab 150 high keep y between 0 and 1450.
                        if (finalY < container.y) {
                            finalY = container.y
                        } else if (finalY > container.y + container.height - fabView.height) {
                            finalY =
                                container.y + container.height - fabView.height
                        }
                        fabView.y = finalY
                    }
                    MotionEvent.ACTION_UP -> {
                        fabView.parent.requestDisallowInterceptTouchEvent(false)
                        swipeRefreshLayout.setDisabled(false)
                        // A press of 200 ms or less counts as a tap and fires the click listener
                        // set above; longer presses only move the fab.
                        if (event.eventTime - event.downTime <= 200) {
                            fabView.performClick()
                        }
                        fabView.x = (screenWidth - fabView.width).toFloat()
                    }
                    else -> {
                        // Other actions are not consumed; every handled action returns true so the
                        // fab keeps receiving the gesture.
                        return false
                    }
                }
                return true
            }
        })
        // The streak listener is added only on request and after the clear above, so at most one
        // StreakScrollListener from this call is attached.
        if (attachStreaks) {
            view!!.findViewById<PaginationRecyclerView>(R.id.listView).addOnScrollListener(
                    StreakScrollListener(
                        handler,
                        this
                    )
                )
        }
    }

    fun openGamification() {
        // With no network, shows an error on the root view and does not navigate.
        if (!NetworkUtils.isNetworkAvailable(DreamApplication.getInstance().application)) {
            showError(rootView, ErrorModel(getString(R.string.network_not_connected)))
            return
        }
        ReactNavigator.open(this, ReactRoute.Gamification)
    }

    /**
     * Receives bus events of any type and matches their toString text without regard to case; null
     * and unmatched events are ignored.
     */
    @Subscribe
    fun onEvent(o: Any?) {
        o ?: return
         when {
             "roundlock_refresh_home".equals(o.toString(), true) -> {
                 // A round-lock refresh is only queued once the presenter has loaded, so a load
                 // still in progress is not followed by a second refresh on resume.
                 if (homePresenter.isLoaded()) {
                     this.refreshPending = true
                 }
             }
             "refresh_home".equals(o.toString(), true) -> {
                 this.pendingRefresh = true
             }
             "sport_change_refresh".equals(o.toString(), true) -> {
                 //If user is on home page refresh should be immediate
                 if (isVisible) baseActivity.runOnUiThread { homePresenter.refreshAfterGameChange(true, true) }
                 // Set even after the immediate refresh, so the presenter refreshes again on the
                 // next onResume.
                 this.refreshPending = true
             }
        }
    }

    fun refreshAll() {
        homePresenter.refresh(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The onboarding menu is inflated only when hosted by OnBoardingActivity, where onCreate
        // also turns the options menu off.
        if (baseActivity is OnBoardingActivity) {
            inflater.inflate(R.menu.menu_onboarding, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onError(error: ErrorResponse?) {
        view?.findViewById<D11ErrorFrameLayout>(R.id.error_handlelayout)?.setErrorResponse(error)
    }

    /**
     * Dispatches presenter events by their integer type; unknown types do nothing. Several
     * branches cast the payload without checking, so a payload of the wrong type throws.
     */
    override fun onDataViewEvent(eventData: Any?) {
        when (eventData) {
            is ViewEvent -> {
                when (eventData.type()) {
                    // Types 135 and 3 both carry a Triple; passing 135 selects showTooltip, and
                    // passing -1 selects showRowTooltip.
                    135 -> handleTripleData(eventData.payload(), 135)
                    1 -> {
                        (eventData.payload()).apply {
                            if (this is MatchData) {
                                showNotificationFlow(this)
                            }
                        }
                    }

                    2 ->
                        (eventData.payload()).let {
                            if (it is PopupData) {
                                UiUtils.showSnackBar(
                                    requireContext(),
                                    rootView,
                                    "",
                                    it.message(),
                                    it.isSuccess()
                                )
                            }
                        }
                    3 -> handleTripleData(eventData.payload(), -1)
                    // Hides the error layout, shows rel_payment_mess only when the list is
                    // non-empty, and turns off both shimmers.
                    4 -> (eventData.payload() as List<*>).let { list ->
                        view?.findViewById<D11ErrorFrameLayout>(R.id.error_handlelayout)?.hideError()
                        if (list.isEmpty()) {
                            view?.findViewById<RelativeLayout>(R.id.rel_payment_mess)?.visibility =
                                View.GONE
                        } else {
                            view?.findViewById<RelativeLayout>(R.id.rel_payment_mess)?.visibility =
                                View.VISIBLE
                        }
                        view?.findViewById<MyMatchesCarouselView>(R.id.my_matches)
                            ?.setShimmerVisible(java.lang.Boolean.valueOf(false))
                        view?.findViewById<MyPromotionView>(R.id.promotion)?.showShimmer(false)
                    }
                    5 -> {
                        view?.findViewById<MyMatchesCarouselView>(R.id.my_matches)?.refresh()
                    }
                    6 -> {
                        // Payload must be a Boolean; it is passed as the refresh flag to both the
                        // promotions and carousel fetches.
                        val isRefreshing = eventData.payload() as Boolean
                        view?.findViewById<MyPromotionView>(R.id.promotion)?.fetchPromotions(isRefreshing, buildDisplayRows())
                        view?.findViewById<MyMatchesCarouselView>(R.id.my_matches)?.fetchMatches(isRefreshing)
                    }
                    7 -> setupFab(eventData.payload() as Boolean)
                    8 -> openGamification()

                    9 -> homePresenter.setDeviceState(
                        DeviceState.from(baseActivity)
                    )

                    // The promo code is applied only when this fragment is nested in
                    // OnBoardingSportsSelectionFragment; otherwise the event is dropped.
                    10 -> if (parentFragment is OnBoardingSportsSelectionFragment) {
                        (parentFragment as OnBoardingSportsSelectionFragment).applyPromoCode(
                            eventData.payload().toString()
                        )
                    }

                    11 -> {
                        val params = HashMap<String, String>()
                        // Payload must be a String, sent to the rewards route under the
                        // deeplinkCouponCode key.
                        params.put("deeplinkCouponCode", eventData.payload() as String)
                        ReactNavigator.openRoute(
                            this,
                            ReactRoute.ActiveRewards,
                            params
                        )
                    }

                    12 -> {
                        // The pending action runs only when the payload is the Boolean true; any
                        // other payload skips it.
                        if (eventData.payload() is Boolean &&
                            eventData.payload() as Boolean
                        ) {
                            PendingMatchCentreAction.slot.get().invoke()
                        }
                    }

                    13 -> getInitSettings()
                    14 -> getSignupData()
                }
            }

            is NotificationEvent -> {
                when {
                    // Payload is a Pair of a tour id and a list of subscriptions; other payload
                    // types are ignored.
                    eventData.type() == 134 -> if (eventData.payload() is Pair<*, *>) {
                        val (key, value) = eventData.payload() as Pair<*, *>
                        (value as ArrayList<UserSubScribedNotificationData>).also { notificationSubscriptionList ->
                            showTourNotifications(notificationSubscriptionList, key as Int)
                        }
                    }
                }
            }
        }
    }

    private fun getInitSettings() {
        ReactNavigator.open(
            this,
            ReactRoute.ChangeLanguageBS,
            EmptyRouteProps.create()
        )
    }

    private fun getSignupData() {
        ReactNavigator.open(
            this,
            ReactRoute.SelectLanguageBottomSheet,
            EmptyRouteProps.create()
        )
    }

    /**
     * Expects Triple(row position, view id, message); anything else is ignored without error.
     */
    private fun handleTripleData(o: Any?, eventType: Int) {
        if (o !is Triple<*, *, *>) return
        if (o.first is Int && o.second is Int && o.third is String) {
            if (eventType == 135) {
                showTooltip(o.first as Int, (o.second as Int), o.third as String)
            } else {
                showRowTooltip(o.first as Int, (o.second as Int), o.third as String)
            }
        }
    }

    /**
     * Opens the subscription flow for one match using its tour id, match id and start time in
     * milliseconds; nothing happens when the match has no subscription data.
     */
    private fun showNotificationFlow(data: MatchData) {
        val subscriptions =
            data.fragments.gUserSubscribedNotification?.notificationSubscriptions
        if (subscriptions != null) {
            UiUtils.showNotificationSubscriptions(
                baseActivity,
                    TourLevelNotificationFlowState(
                        data.tour.id,
                        data.id, data.startTime.time
                    ),
                subscriptions, this
            )
        }
    }

    /**
     * Tour-level flow: match id -1 and time -1L are passed because only the tour is known. An
     * empty list opens nothing.
     */
    private fun showTourNotifications(
        list: ArrayList<UserSubScribedNotificationData>,
        tourId: Int
    ) {
        if (list.isNotEmpty()) {
            UiUtils.showNotificationSubscriptions(
                baseActivity,
                TourLevelNotificationFlowState(tourId, -1, -1L),
                list, this
            )
        }
    }

    /**
     * Adds 1 to the row position to skip the gap row at the top of listView. Example: rowPos 2
     * looks up adapter position 3. The tooltip appears only if that row is currently laid out.
     */
    private fun showRowTooltip(rowPos: Int, id: Int, msg: String) {
        val pos = rowPos + 1
        val contestList = view?.findViewById<PaginationRecyclerView>(R.id.listView)

        if (contestList?.layoutManager == null || contestList.layoutManager?.findViewByPosition(pos) == null) {
            return
        }

        contestList.layoutManager?.findViewByPosition(pos)?.findViewById<View>(id)?.also {
            tooltipManager?.showToolTip(
                msg, it, false, R.drawable.dream_d11_tooltip_background,
                false
            )
        }
    }

    /**
     * A rowPos of -1 means the target view is anywhere under the root view. Otherwise the row is
     * looked up in dreamRecyclerView with no gap offset, and only if it is laid out.
     */
    private fun showTooltip(rowPos: Int, id: Int, msg: String) {
        if (rowPos == -1) {
            rootView.findViewById<View?>(id)?.also {
                tooltipManager?.showToolTip(
                    msg, it, false,
                        R.drawable.dream_d11_tooltip_background, false
                )
            }
            return
        }

        val contestList = (rootBinding as? MatchCentreBinding)?.dreamRecyclerView ?: return

        if (contestList.layoutManager == null || contestList.layoutManager?.findViewByPosition(rowPos) == null) {
            return
        }

        contestList.layoutManager?.findViewByPosition(rowPos)?.findViewById<View>(id)?.also {
            tooltipManager?.showToolTip(
                msg, it, false, R.drawable.dream_d11_tooltip_background,
                false
            )
        }
    }

    /**
     * Builds the promotions request at SMALL size; banner types are set only when the onboarding
     * banner should show, otherwise none are given.
     */
    private fun buildDisplayRows(): FeedRequest {
        val builder = FeedRequest.Factory().newBuilder(Size.SMALL)

        if (appController.shouldShowOnboardingBanner()) {
            val arrayList = ArrayList<FeedBannerType>()
            arrayList.add(FeedBannerType.ONBOARDING_BANNER)
            builder.setBannerTypes(arrayList)
        }

        return builder.build()
    }

    private fun createGapAdapter(): GapAdapter {
        return GapAdapter(R.layout.vertical_gap_6).apply { setDispatcher(ViewHolderFactories.default) }
    }

    /**
     * Undoes the listener setup from onResume and renderState so nothing reacts while paused;
     * onResume re-adds only the app-bar listener, and the scroll listeners return on the next
     * render.
     */
    override fun onPause() {
        super.onPause()
        (rootBinding as? MatchCentreBinding)?.dreamRecyclerView?.removeOnScrollListener(scrollListener)
        (rootBinding as? MatchCentreBinding)?.invoke?.removeOnScrollListener(paginationScrollListener)
        view?.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?.removeOnOffsetChangedListener(offsetChangedListener)
        view?.findViewById<MyPromotionView>(R.id.promotion)?.stopScrolling()
    }

    override fun onStop() {
        // Resets the carousel's loading state before the base class stops.
        view?.findViewById<MyMatchesCarouselView>(R.id.my_matches)?.resetLoading()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onDestroy runs after onDestroyView, when the fragment's view is already null, so the views
     * are reached through rootBinding's root instead.
     */
    override fun onDestroy() {
        AppEventBus.getInstance().unregister(this)
        rootBinding?.root?.findViewById<MyPromotionView>(R.id.promotion)?.dispose()
        rootBinding?.root?.findViewById<MyMatchesCarouselView>(R.id.my_matches)?.resetLoading()
        // Disposes the feature-update subscription only if it is still live.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Logs the creation time in milliseconds under a fixed tag.
        Log.d("LOADTIME_MATCHCENTER", "${System.currentTimeMillis()}")

        if (baseActivity is OnBoardingActivity) {
            setHasOptionsMenu(false)
        }

        // Registration is checked first so the bus never holds this fragment twice.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this)
        }
    }

    override fun invoke() {
        homePresenter.refresh(true)
    }

    /**
     * Hides the streak label while the list moves vertically and shows it again when scrolling
     * stops. Each event clears the handler's queue before posting, so only the latest show or hide
     * runs.
     */
    class StreakScrollListener(
        private val handler: Handler,
        private val fragment: MatchCentreFragment
    ) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // 0 is RecyclerView.SCROLL_STATE_IDLE.
            if (newState == 0) {
                handler.removeCallbacksAndMessages(null)
                handler.post {
                    showStreaks(fragment)
                }
            }
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Horizontal-only movement is ignored; any vertical movement marks the presenter as
            // scrolled and queues the hide.
            if (dy != 0) {
                fragment.homePresenter.setScrolled(true)
                handler.removeCallbacksAndMessages(null)
                handler.post {
                    hideStreaks(fragment)
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }

        private fun showStreaks(fragment: MatchCentreFragment) {
            fragment.streaksTextView.visibility = View.VISIBLE
        }

        private fun hideStreaks(fragment: MatchCentreFragment) {
            fragment.streaksTextView.visibility = View.GONE
        }
    }
}
