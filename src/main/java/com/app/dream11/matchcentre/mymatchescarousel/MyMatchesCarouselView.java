/*
 * Shows the user's matches as a swipeable carousel and relays the results of its presenter to the
 * screen. Nothing works until initialize runs: it inflates the layout, binds the views, takes a
 * presenter from the injector, attaches this view to it and shows the shimmer while the carousel
 * stays hidden. The presenter then calls back setView, onMatchesLoaded, onEmpty or onError, and
 * can ask for tooltips, subscription sheets or React routes. Flow states from the presenter or
 * from the see-all clicks go to the listener given to initialize.
 */
package com.app.dream11.matchcentre.mymatchescarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification;
import com.app.dream11.core.service.graphql.api.fragment.MatchData;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.newhome.SourceType;
import com.app.dream11.newmycontests.model.MatchesListVm;
import com.app.dream11.notifications.usersubscribednotification.TourLevelNotificationFlowState;
import com.app.dream11.ui.Dream11ToolTipManager;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.feature.react.ReactRoute;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import common.ErrorFeatureResponse;
import common.ErrorResponseMapper;
import common.IFlowStateListener;
import common.ImageLoadTracker;
import common.ImageLoader;
import common.Injector;
import common.MatchCarouselCard;
import common.MyMatchesCarouselPresenter;
import common.MyMatchesPagerAdapter;
import common.MyMatchesView;
import shared.NotificationSubscriptionHelper;
import shared.ReactNavigator;
import common.ScreenContext;

public class MyMatchesCarouselView extends RelativeLayout implements
        MyMatchesView, MatchCarouselCard.Listener {

    @BindView(0x7f0a3b01 /* R.id.view_pager */)
    ViewPager viewPager;
    @BindView(0x7f0a1e51 /* R.id.page_indicator */)
    TabLayout linePageIndicator;
    @BindView(0x7f0a3b02 /* R.id.iv_background */)
    ImageView bg;
    @BindView(0x7f0a3b03 /* R.id.d11ErrorFrameLayout */)
    D11ErrorFrameLayout d11ErrorFrameLayout;
    /**
     * Created in setView, so the presenter must call setView before onMatchesLoaded hands it
     * matches.
     */
    MyMatchesPagerAdapter pagerAdapter;
    ErrorResponseMapper errorMapper;

    @BindView(0x7f0a3b04 /* R.id.rl_upcoming_matches_carousel */)
    RelativeLayout rlMatchesCarousel;

    @BindView(0x7f0a3b05 /* R.id.shimmer_matches_carousel */)
    ShimmerFrameLayout shimmerLayout;

    /**
     * Holds what inflate returns with attachToRoot true, which is this view itself, not the
     * rootView argument of initialize; showSubscriptionMessage uses this field.
     */
    private View rootView;

    private Dream11ToolTipManager toolTipManager;
    /**
     * Becomes true after the first successful background load, so each view instance sends the
     * load event once.
     */
    private boolean backgroundTracked = false;

    MyMatchesCarouselPresenter presenter;

    /**
     * Set in initialize; handleFlowState and onClick need initialize to have run first.
     */
    private IFlowStateListener flowStateListener;

    public MyMatchesCarouselView(Context context) {
        super(context);
    }

    public MyMatchesCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMatchesCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflating must come before ButterKnife.bind, because the bound views exist only in this
     * layout; presenter, load, refresh and resetLoading stay null-safe only because presenter is
     * null until here.
     */
    public void initialize(IFlowStateListener listener, View rootView, LifecycleOwner lifecycleOwner) {
        this.rootView = LayoutInflater.from(getContext()).inflate(2131559348, this, true);

        ButterKnife.bind(this);
        errorMapper = new ErrorResponseMapper();
        // Uses the rootView argument, not the field, as the parent for the error snackbar.
        d11ErrorFrameLayout.setRootViewForSnackbar(rootView);

        this.flowStateListener = listener;
        presenter = Injector.getComponent().myMatchesCarouselPresenter();
        presenter.attachView(this);
        toolTipManager = new Dream11ToolTipManager(getContext(), lifecycleOwner);

        // The shimmer stays up until onMatchesLoaded, onEmpty, onError or resetLoading hides it.
        setShimmerVisible(true);
        rlMatchesCarousel.setVisibility(GONE);
    }

    /**
     * Builds the page tag from the position, for example position 2 gives "MyMatchCaroisal2", then
     * looks up the anchor by id inside that page; if the pager has not created that page or the
     * anchor is missing, no tooltip is shown.
     */
    private void showTooltip(MatchData matchData, int position, int joinConstantId, String text) {
        if (viewPager != null && viewPager.findViewWithTag("MyMatchCaroisal" + position) != null
                && viewPager.findViewWithTag("MyMatchCaroisal" + position).findViewById(joinConstantId) != null) {
            View anchorView = viewPager.findViewWithTag("MyMatchCaroisal" + position).findViewById(joinConstantId);

            toolTipManager.showToolTip(text, anchorView, false, 2131099918, 2131558842, false);
        }
    }

    /**
     * Same lookup as showTooltip, with an early return at each missing step.
     */
    private void showTooltipAt(int position, int id, String text) {
        if (viewPager == null) return;
        View viewWithTag = viewPager.findViewWithTag("MyMatchCaroisal" + position);
        if (viewWithTag == null) return;
        View anchorView = viewWithTag.findViewById(id);
        if (anchorView == null) return;
        toolTipManager.showToolTip(text, anchorView, false,
                2131099918, 2131558842, false);
    }

    @Override
    public void showMatchTooltipAt(MatchData data, int position, int viewId, String message) {
        // Goes through the early-return lookup instead of showTooltip; both reach the same tooltip
        // call.
        showTooltipAt(position, viewId, message);
    }

    /**
     * Always tags the request with SourceType.MY_CONTEST; forceRefresh is passed through to the
     * presenter unchanged.
     */
    public void fetchMatches(boolean forceRefresh) {
        presenter.fetchMatches(forceRefresh, SourceType.MY_CONTEST);
    }

    public void load() {
        if (presenter != null) presenter.loadMatches();
    }


    /**
     * Only the shimmer and the error frame change here; the carousel keeps whatever visibility it
     * had.
     */
    @Override
    public void onError(Throwable throwable) {
        setShimmerVisible(false);
        ErrorFeatureResponse errorResponse = errorMapper.toErrorResponse(throwable);
        d11ErrorFrameLayout.setErrorResponse(errorResponse);
    }

    /**
     * Converts dp to pixels on the current display; at density 2.0, 8dp gives 16px and the page
     * margin is half of that, 8px, while the side padding is 32px and the bottom padding 8px.
     */
    @Override
    public void setView() {
        pagerAdapter = new MyMatchesPagerAdapter(AppConstants.LEAGUE_START_VALUE.LEAGUE_PAGE);
        viewPager.setAdapter(pagerAdapter);
        int pagerMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        int pagerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        int pagerIndicatorPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        viewPager.setPageMargin(pagerMargin / 2);
        viewPager.setPadding(pagerPadding, 0, pagerPadding, pagerIndicatorPadding);
        // Passing true keeps the indicator tabs in step when the adapter's pages change.
        linePageIndicator.setupWithViewPager(viewPager, true);
    }

    @Override
    public void onMatchesLoaded(MatchesListVm matchesListVm) {
        d11ErrorFrameLayout.hideError();
        // The indicator is hidden for lists with fewer than two matches, so one match gives GONE
        // and three give VISIBLE.
        if (matchesListVm != null && matchesListVm.getMatches() != null
                && matchesListVm.getMatches().size() < 2) {
            linePageIndicator.setVisibility(GONE);
        } else {
            linePageIndicator.setVisibility(VISIBLE);
        }
        if(matchesListVm.isRefresh()) {
            invalidate();
        }
        // Makes the outer view visible again after onEmpty and shows the inner carousel that
        // initialize hid.
        setVisibility(VISIBLE);
        rlMatchesCarousel.setVisibility(VISIBLE);
        setShimmerVisible(false);
        pagerAdapter.setMatches(matchesListVm.getMatches());
        // The offer_error drawable is both the placeholder and the failure image for the
        // background.
        ImageLoader.load(getContext(), matchesListVm.getUrl(), bg,
                getResources().getDrawable(R.drawable.offer_error),
                getResources().getDrawable(R.drawable.offer_error),
                new ImageLoader.Callback() {
                    @Override
                    public void onLoaded() {
                        // Track the background image only the first time it loads
                        if(!backgroundTracked) {
                            new ImageLoadTracker().track("MyMatch_Carousel_Background",
                                    ScreenContext.instance.getScreenName(),
                                    ScreenContext.instance.getSource());
                            backgroundTracked = true;
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });

    }

    @Override
    public void handleFlowState(FlowState flowState) {
        // Also the subscriber for the see-all flow state in onClick.
        flowStateListener.performFlowOperation(flowState);
    }

    /**
     * Hides the whole view; a later onMatchesLoaded shows it again.
     */
    @Override
    public void onEmpty() {
        setShimmerVisible(false);
        setVisibility(GONE);
    }

    @Override
    public void showNotificationSubscription(MatchData matchData) {
        // The sheet needs a BaseActivity, so nothing is shown when the listener is anything else,
        // or when the match has no subscription fragment or no subscription list.
        if (flowStateListener instanceof BaseActivity) {
            GUserSubscribedNotification gUserSubscribedNotification = matchData.getFragments().getGUserSubscribedNotification();
            if (gUserSubscribedNotification != null) {
                List<GUserSubscribedNotification.NotificationSubscription> subscriptions = gUserSubscribedNotification.getNotificationSubscriptions();
                if (subscriptions != null) {
                    NotificationSubscriptionHelper.showSubscriptionSheet((BaseActivity) flowStateListener, new TourLevelNotificationFlowState(
                            matchData.getTour().getId(),
                            matchData.getId(),
                            matchData.getStartTime().getTime()), subscriptions, this);
                }
            }
        }
    }

    @Override
    public void showSubscriptionMessage(String matchId, Boolean status) {
        // Passes an empty string and the inflated view as the snackbar parent.
        NotificationSubscriptionHelper.showSubscriptionStatus(getContext(), rootView, "", matchId, status);
    }

    @Override
    public void showMatchTooltip(MatchData matchData, int position, int viewId, String message) {
        showTooltip(matchData, position, viewId, message);
    }

    @Override
    public void openReactRoute(ReactRoute reactRoute, Map<String, Serializable> params) {
        // The view's context must be an Activity, or this cast throws ClassCastException.
        ReactNavigator.openReactRoute((android.app.Activity) getContext(), reactRoute, params);
    }

    /**
     * Both the see-all and view-all texts land here; each emission of the presenter's see-all flow
     * state goes to handleFlowState.
     */
    @OnClick({0x7f0a3b06 /* R.id.tv_see_all_upcoming_matches */, 0x7f0a3b07 /* R.id.tv_view_all */})
    public void onClick() {
        presenter.getSeeAllFlowState().subscribe(this::handleFlowState);
    }

    public void refresh() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    /**
     * Cancels pending presenter requests and clears the shimmer; the carousel and error frame keep
     * their state.
     */
    public void resetLoading() {
        if (presenter != null) {
            presenter.cancelRequests();
        }
        setShimmerVisible(false);
    }

    /**
     * The parameter is a boxed Boolean, so passing null throws NullPointerException on unboxing.
     */
    public void setShimmerVisible(Boolean visible) {
        if (visible) {
            shimmerLayout.setVisibility(VISIBLE);
        } else {
            shimmerLayout.setVisibility(GONE);
        }
    }

    @Override
    public void reload() {
        // A reload asks for matches without forcing a refresh.
        fetchMatches(false);
    }
}
