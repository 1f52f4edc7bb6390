/*
 * Shows promotion banners in a looping pager, with a page indicator, a shimmer while loading and
 * an error frame. The constructors only take a presenter from the injector and prepare the
 * disposables; one of the init methods must then inflate and bind the layout, attach the presenter
 * and start the shimmer. The presenter answers with setupView, then onPromotionsLoaded or
 * onPromotionError, and reports clicks through onFlowState. A fetch starts from fetchPromotions or
 * from pairs emitted to subscribe, and each outcome is passed to the PromotionListener; dispose
 * ends the subscription and detaches the presenter.
 */
package com.app.dream11.matchcentre.offer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.model.FlowState;
import com.app.dream11.ui.LoopingViewPager;
import com.app.dream11.utils.FlowStates;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import common.ErrorFeatureResponse;
import common.ErrorResponseMapper;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import common.IFlowStateListener;
import common.Injector;
import o.NullChecks;
import common.PromotionArguments;
import common.PromotionClickListener;
import common.PromotionPagerAdapter;
import common.PromotionPresenter;
import common.PromotionsView;

public final class MyPromotionView extends RelativeLayout implements PromotionsView, LoopingViewPager.Callback {
    @BindView(0x7f0a1e50 /* R.id.offers_view_pager */)
    public LoopingViewPager offersViewPager;
    @BindView(0x7f0a1e51 /* R.id.page_indicator */)
    public TabLayout pageIndicator;
    @BindView(0x7f0a1e52 /* R.id.shimmer_framelayout */)
    public ShimmerFrameLayout shimmerFrameLayout;
    @BindView(0x7f0a1e53 /* R.id.empty_and_error_state */)
    public D11ErrorFrameLayout d11ErrorFrameLayout;
    public Map<Integer, View> viewCache;
    private PromotionPagerAdapter adapter;
    private PromotionListener promotionListener;
    private IFlowStateListener flowStateListener;
    private OfferVm promotionFeedBanners;
    private PromotionClickListener customClickListener;
    private long autoScrollInterval;
    private ErrorResponseMapper errorMapper;
    /**
     * True only when the interval given at setup is above zero.
     */
    private boolean autoScroll;
    /**
     * When true, showShimmer keeps the shimmer hidden even when asked to show it.
     */
    private boolean forceStopShimmer;
    private PromotionPresenter presenter;
    /**
     * Holds at most one subscription, because subscribe clears it before adding.
     */
    private CompositeDisposable disposables;

    public MyPromotionView(Context context) {

        super(context);
        this.viewCache = new LinkedHashMap();
        this.presenter = Injector.getComponent().promotionPresenter();
        this.disposables = new CompositeDisposable();
    }

    public MyPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap();
        this.presenter = Injector.getComponent().promotionPresenter();
        this.disposables = new CompositeDisposable();
    }

    public MyPromotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewCache = new LinkedHashMap();
        this.presenter = Injector.getComponent().promotionPresenter();
        this.disposables = new CompositeDisposable();
    }

    public final void setForceStopShimmer(boolean forceStopShimmer) {
        this.forceStopShimmer = forceStopShimmer;
    }

    /**
     * Returns the bound pager; before setupViews has bound it, control goes to
     * NullChecks.throwUninitialized instead.
     */
    public final LoopingViewPager getOffersViewPager() {
        LoopingViewPager viewPager = this.offersViewPager;
        if (viewPager != null) {
            return viewPager;
        } else {
            NullChecks.throwUninitialized("offersViewPager");
            return null;
        }
    }

    public final void setOffersViewPager(LoopingViewPager offersViewPager) {
        NullChecks.checkParameter(offersViewPager, "<set-?>");
        this.offersViewPager = offersViewPager;
    }

    public final TabLayout getPageIndicator() {
        TabLayout indicator = this.pageIndicator;
        if (indicator != null) {
            return indicator;
        } else {
            NullChecks.throwUninitialized("pageIndicator");
            return null;
        }
    }

    public final void setPageIndicator(TabLayout pageIndicator) {
        NullChecks.checkParameter(pageIndicator, "<set-?>");
        this.pageIndicator = pageIndicator;
    }

    public final D11ErrorFrameLayout getD11ErrorFrameLayout() {
        D11ErrorFrameLayout errorLayout = this.d11ErrorFrameLayout;
        if (errorLayout != null) {
            return errorLayout;
        } else {
            NullChecks.throwUninitialized("d11ErrorFrameLayout");
            return null;
        }
    }

    public final void setD11ErrorFrameLayout(D11ErrorFrameLayout d11ErrorFrameLayout) {
        NullChecks.checkParameter(d11ErrorFrameLayout, "<set-?>");
        this.d11ErrorFrameLayout = d11ErrorFrameLayout;
    }

    public final void setPromotionFeedBanners$app_proPlaystoreRelease(OfferVm response) {
        this.promotionFeedBanners = response;
    }

    /**
     * Unlike initWithListener, this sets no custom click listener on the presenter; clicks come
     * back through onFlowState.
     */
    public final void initWithFlowListener(IFlowStateListener iFlowStateListener, View errorViewContainer, long autoScrollInterval) {
        NullChecks.checkParameter(iFlowStateListener, "iFlowStateListener");
        NullChecks.checkParameter(errorViewContainer, "errorView");
        this.setupViews(errorViewContainer, autoScrollInterval);
        this.flowStateListener = iFlowStateListener;
    }

    public final void initWithListener(PromotionClickListener listener, View errorViewContainer) {
        NullChecks.checkParameter(listener, "listener");
        NullChecks.checkParameter(errorViewContainer, "errorView");
        // Uses an interval of 0, so auto-scroll is off and the indicator is hidden.
        this.initWithListener(listener, errorViewContainer, 0L);
    }

    public final void initWithListener(PromotionClickListener listener, View errorViewContainer, long autoScrollInterval) {
        NullChecks.checkParameter(listener, "listener");
        NullChecks.checkParameter(errorViewContainer, "errorView");
        this.setupViews(errorViewContainer, autoScrollInterval);
        this.customClickListener = listener;
        PromotionPresenter promotionPresenter = this.presenter;
        if (promotionPresenter != null) {
            promotionPresenter.setCustomClickListener(listener);
        }

    }

    /**
     * autoScroll is derived from the interval. For example, 0 gives false and an indicator of GONE,
     * while 3000 gives true and VISIBLE. Binding must follow the inflate.
     */
    private void setupViews(View errorViewContainer, long autoScrollInterval) {
        LayoutInflater.from(this.getContext()).inflate(2131559438, this, true);
        this.autoScrollInterval = autoScrollInterval;
        this.autoScroll = autoScrollInterval > 0L;
        ButterKnife.bind(this);
        this.errorMapper = new ErrorResponseMapper();
        // The error frame starts visible, and its snackbars attach to the container passed in, not
        // to this view.
        this.getD11ErrorFrameLayout().setVisibility(View.VISIBLE);
        this.getD11ErrorFrameLayout().setRootViewForSnackbar(errorViewContainer);
        this.getPageIndicator().setVisibility(!this.autoScroll ? View.GONE : View.VISIBLE);
        PromotionPresenter promotionPresenter = this.presenter;
        if (promotionPresenter != null) {
            promotionPresenter.attachView((PromotionsView) this);
        }
        // Skipped when forceStopShimmer has already been set to true.
        showShimmer(true);

    }

    public final void fetchPromotions(boolean resetList, PromotionArguments promotionArguments) {
        NullChecks.checkParameter(promotionArguments, "promotionArguments");
        PromotionPresenter promotionPresenter = this.presenter;
        if (promotionPresenter != null) {
            promotionPresenter.fetchPromotions(resetList, promotionArguments);
        }
    }

    @Override
    public void setupView() {
        // The interval is applied only when auto-scroll is on; the adapter is created here, so
        // setupView must come before onPromotionsLoaded.
        this.getOffersViewPager().setAutoScroll(this.autoScroll);
        if (this.autoScroll) {
            this.getOffersViewPager().setAutoScrollTimeInterval(this.autoScrollInterval);
        }
        this.adapter = new PromotionPagerAdapter();
        this.getOffersViewPager().setAdapter((PagerAdapter) this.adapter);
        this.getOffersViewPager().setCallback((LoopingViewPager.Callback) this);
    }

    @Override
    public void onPromotionsLoaded(OfferVm response) {
        // A null response and an empty banner list are handled alike, by the empty branch below.
        Collection banners = (Collection) (response == null ? null : response.getResponse());

        if (banners != null && !banners.isEmpty()) {
            this.setVisibility(View.VISIBLE);
            this.showShimmer(false);
            PromotionPagerAdapter pagerAdapter = this.adapter;
            NullChecks.checkNotNull(pagerAdapter);
            pagerAdapter.setOffers(response);
            this.getPageIndicator().setVisibility(!this.autoScroll ? View.GONE : View.VISIBLE);
            PromotionListener listener = this.promotionListener;
            if (listener != null) {
                // With three banners this reports (false, true), and the indicator tabs are
                // rebuilt from the pager's page count.
                listener.onPromotionFetchComplete(false, true);
            }

            // Rebuild one indicator tab per page
            this.getPageIndicator().removeAllTabs();
            int pageCount = this.getOffersViewPager().getPageCount();
            for (int i = 0; i < pageCount; ++i) {
                this.getPageIndicator().addTab(this.getPageIndicator().newTab());
            }

            // Pages are refreshed only after the tabs exist, so onPageChanged can find a tab for
            // each position.
            this.getOffersViewPager().refreshPages();
            this.getD11ErrorFrameLayout().hideError();
        } else {
            PromotionListener listener = this.promotionListener;
            if (listener != null) {
                listener.onPromotionFetchComplete(true, true);
            }

            // Reports (true, true) and then hides the view and its shimmer.
            this.hide();
        }

    }

    @Override
    public void onPromotionError(Throwable throwable) {
        NullChecks.checkParameter(throwable, "throwable");
        this.showShimmer(false);
        ErrorResponseMapper mapper = this.errorMapper;
        // Before setupViews has run the mapper is null, and a null error response goes to the
        // frame.
        ErrorFeatureResponse errorResponse = mapper == null ? null : mapper.toErrorResponse(throwable);
        this.getD11ErrorFrameLayout().setErrorResponse(errorResponse);
        PromotionListener listener = this.promotionListener;
        if (listener != null) {
            // Errors report (true, false), so a listener tells them from an empty result by
            // isSuccess.
            listener.onPromotionFetchComplete(true, false);
        }

    }

    public final void subscribe(Observable<Pair<Boolean, PromotionArguments>> listener) {
        NullChecks.checkParameter(listener, "listener");
        CompositeDisposable disposables = this.disposables;

        // Clearing drops the previous subscription, so only the latest observable drives fetches.
        disposables.clear();
        disposables.add(
                listener.subscribe(pair ->
                {
                    // A pair such as (true, args) becomes fetchPromotions(true, args).
                    onPairReceived(this, pair);
                }

                )
        );
    }

    private static final void onPairReceived(MyPromotionView promotionView,Pair it) {
        NullChecks.checkParameter(promotionView, "this$0");
        promotionView.fetchPromotions((Boolean) it.first, (PromotionArguments) it.second);
    }

    /**
     * Requires a non-null listener, while setListener also accepts null to remove it.
     */
    public final void setPromotionListner(PromotionListener listener) {
        NullChecks.checkParameter(listener, "listener");
        this.promotionListener = listener;
    }

    public final void setListener(PromotionListener listener) {
        this.promotionListener = listener;
    }

    @Override
    public void onFlowState(FlowState flowState) {
        NullChecks.checkParameter(flowState, "flowState");
        // Opens the link outside the app only when the state is DEEPLINK_OUTSIDE_APP and has a
        // non-null "url"; every other state goes to the flow listener, or is dropped if none is
        // set.
        if (flowState.getFlowState() == FlowStates.DEEPLINK_OUTSIDE_APP && flowState.containsKey("url") && flowState.getString("url") != null) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(String.valueOf(flowState.getExtra("url"))));
            this.getContext().startActivity(intent);
        } else {
            IFlowStateListener listener = this.flowStateListener;
            if (listener != null) {
                listener.performFlowOperation(flowState);
            }
        }

    }

    public final void dispose() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so subscribe still works
        // after this.
        this.disposables.clear();
        PromotionPresenter promotionPresenter = this.presenter;
        if (promotionPresenter != null) {
            promotionPresenter.detachView();
        }

    }

    public void hide() {
        this.setVisibility(View.GONE);
        this.showShimmer(false);
    }

    public final void startScrolling() {
        this.getOffersViewPager().startAutoScroll();
    }

    public final void stopScrolling() {
        this.getOffersViewPager().stopAutoScroll();
    }

    @Override
    public void onPageChanged(int position) {
        // getTabAt returns null for a position with no tab, and then the selection is left as it
        // is.
        TabLayout.Tab tab = this.getPageIndicator().getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    public final void showShimmer(boolean show) {
        ShimmerFrameLayout shimmer;
        if (show && !this.forceStopShimmer) {
            shimmer = this.getShimmerFrameLayout();
            shimmer.setVisibility(View.VISIBLE);
        } else {
            shimmer = this.getShimmerFrameLayout();
            shimmer.setVisibility(View.GONE);
        }

    }

    public final ShimmerFrameLayout getShimmerFrameLayout() {
        ShimmerFrameLayout shimmer = this.shimmerFrameLayout;
        if (shimmer != null) {
            return shimmer;
        } else {
            NullChecks.throwUninitialized("shimmerFrameLayout");
            return null;
        }
    }

    public final void setShimmerFrameLayout(ShimmerFrameLayout shimmerFrameLayout) {
        NullChecks.checkParameter(shimmerFrameLayout, "<set-?>");
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    public final void setPromotionCustomClickListener(PromotionClickListener listener) {
        NullChecks.checkParameter(listener, "listener");
        this.customClickListener = listener;
        PromotionPresenter promotionPresenter = this.presenter;
        if (promotionPresenter != null) {
            promotionPresenter.setCustomClickListener(listener);
        }

    }

    public final void setPromotionBannerSource(String source) {
        PromotionPresenter promotionPresenter = this.presenter;
        if (promotionPresenter != null) {
            // A null source is passed to the presenter as an empty string.
            promotionPresenter.setBannerSource(source == null ? "" : source);
        }

    }

    /**
     * Gets (false, true) after a non-empty load, (true, true) after an empty one and (true, false)
     * after an error.
     */
    public interface PromotionListener {
        void onPromotionFetchComplete(boolean isEmpty, boolean isSuccess);
    }
}
