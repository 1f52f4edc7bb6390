/*
 * Shows a carousel of promotional offers, driven by a presenter through the PromotionContract
 * callbacks. setup has to run first: it inflates and binds the views, attaches the presenter and
 * starts the shimmer. The presenter then calls setupView, showOffers, showError and
 * handleFlowState. Fetches start from attachPromotionArguments, either directly or for each
 * emission passed to observePromotions, and release clears the subscriptions and detaches the
 * presenter. Results go to PromotionListener as (true, false) on error, (true, true) when empty
 * and (false, false) when offers are shown.
 */
package com.app.dream11.offer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.app.dream11.R
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.model.FlowState
import com.app.dream11.ui.LoopingViewPager
import com.app.dream11.utils.FlowStates
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import o.CustomClickListener
import o.ErrorMapper
import o.IFlowStateListener
import o.LoadingTracker
import o.Observable
import o.OfferAdapter
import o.PromotionArguments
import o.PromotionContract
import o.PromotionPresenter
import o.PromotionPresenterProvider

class MyPromotionView : RelativeLayout, PromotionContract, LoopingViewPager.Callback {
    /**
     * Set in inflateLayout, where any positive value also turns on autoScroll and the page
     * indicator.
     */
    private var autoScrollInterval: Long = 0
    private var autoScroll: Boolean = false
    private var offerAdapter: OfferAdapter? = null
    /**
     * When true, setShimmerVisible(true) still hides the shimmer.
     */
    private var forceStopShimmer: Boolean = false

    @BindView(R.id.offers_view_pager)
    lateinit var offersViewPager: LoopingViewPager

    @BindView(R.id.page_indicator)
    lateinit var pageIndicator: TabLayout

    @BindView(R.id.empty_and_error_state)
    lateinit var d11ErrorFrameLayout: D11ErrorFrameLayout

    @BindView(R.id.shimmer_framelayout)
    lateinit var shimmerFrameLayout: ShimmerFrameLayout

    /**
     * Created at construction, but attached only in inflateLayout once the views are bound.
     */
    private var presenter: PromotionPresenter? = PromotionPresenterProvider.getInstance().createPresenter()
    private val loadingTracker = LoadingTracker()
    private var promotionListener: PromotionListener? = null
    private var flowStateListener: IFlowStateListener? = null
    private var errorMapper: ErrorMapper? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The lateinit views are bound only here, so touching them before setup throws
     * UninitializedPropertyAccessException.
     */
    fun setup(iFlowStateListener: IFlowStateListener, errorView: View, autoScroll: Long) {
        inflateLayout(errorView, autoScroll)
        this.flowStateListener = iFlowStateListener
    }

    private fun inflateLayout(errorRootView: View, interval: Long) {
        LayoutInflater.from(context).inflate(R.layout.promotion_layout, this, true)
        autoScrollInterval = interval
        // For example, 3000 enables auto-scroll, while 0 or a negative value disables it.
        autoScroll = interval > 0
        ButterKnife.bind(this)
        errorMapper = ErrorMapper()
        d11ErrorFrameLayout.visibility = View.VISIBLE
        d11ErrorFrameLayout.setRootViewForSnackbar(errorRootView)
        pageIndicator.visibility = if (autoScroll) View.VISIBLE else View.GONE
        // Attached after binding because the presenter's callbacks use the bound views.
        presenter?.attach(this)
        setShimmerVisible(true)
    }


    fun attachPromotionArguments(promotionArguments: PromotionArguments) {
        presenter?.fetch(promotionArguments)
    }

    override fun showError(throwable: Throwable) {
        setShimmerVisible(false)
        d11ErrorFrameLayout.setErrorResponse(errorMapper?.toErrorResponse(throwable))
        promotionListener?.onPromotionFetchComplete(true, false)
    }

    fun observePromotions(listener: Observable<Pair<Boolean, PromotionArguments>>) {
        loadingTracker.reset()
        // Only the second element of each emitted pair is used, and each one triggers a new fetch.
        loadingTracker.add(listener.subscribe { this.attachPromotionArguments(it.second) })
    }


    fun setListener(listener: PromotionListener?) {
        promotionListener = listener
    }

    /**
     * The interval is applied only when auto-scroll is on, so the pager keeps its own value
     * otherwise.
     */
    override fun setupView() {
        offersViewPager.setAutoScroll(autoScroll)
        if (autoScroll) {
            offersViewPager.autoScrollTimeInterval = autoScrollInterval
        }
        offerAdapter = OfferAdapter()
        offersViewPager.adapter = offerAdapter
        offersViewPager.setCallback(this)
    }

    override fun showOffers(offers: OfferVm?) {
        // A null offers object and a null or empty response all take this branch, which hides the
        // whole view.
        if (offers?.response.isNullOrEmpty()) {
            promotionListener?.onPromotionFetchComplete(true, true)
            hide()
        } else {
            visibility = View.VISIBLE
            setShimmerVisible(false)
            // Relies on setupView having created the adapter before any offers arrive.
            offerAdapter!!.setOffers(offers)
            pageIndicator.visibility = if (autoScroll) View.VISIBLE else View.GONE
            promotionListener?.onPromotionFetchComplete(false)
            // The tabs are rebuilt with one per page in the pager's count, so the indicator always
            // matches the current offer set.
            pageIndicator.removeAllTabs()
            for (i in 0 until offersViewPager.count) {
                pageIndicator.addTab(pageIndicator.newTab())
            }
            offersViewPager.resetPosition()
            d11ErrorFrameLayout.showContent()
        }
    }

    override fun handleFlowState(flowState: FlowState) {
        // The URL is opened externally only when the state is DEEPLINK_OUTSIDE_APP and "url" is
        // present and non-null; every other state goes to the flow-state listener.
        if (flowState.flowState == FlowStates.DEEPLINK_OUTSIDE_APP && flowState.containsKey("url") && flowState.getString("url") != null) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("${flowState.getExtra("url")}"))
            context.startActivity(link)
        } else {
            flowStateListener?.performFlowOperation(flowState)
        }
    }

    fun release() {
        loadingTracker.reset()
        presenter?.detach()
    }

    fun hide() {
        visibility = View.GONE
        setShimmerVisible(false)
    }

    fun setShimmerVisible(visible: Boolean) {
        // For example, visible = true with forceStopShimmer = true still gives GONE.
        shimmerFrameLayout.visibility = if (visible && !forceStopShimmer) View.VISIBLE else View.GONE
    }

    fun setPromotionCustomClickListener(listener: CustomClickListener) {
        presenter?.setCustomClickListener(listener)
    }

    fun setPromotionBannerSource(source: String?) {
        // A null source is sent as an empty string.
        presenter?.setBannerSource(source.orEmpty())
    }

    override fun onPageSelected(position: Int) {
        // Keeps the indicator in step with the pager; a position with no tab is ignored.
        pageIndicator.getTabAt(position)?.select()
    }

    fun setForceStopShimmer(value: Boolean) {
        forceStopShimmer = value
    }

    /**
     * Does the same as setListener, but accepts only a non-null listener.
     */
    fun setPromotionListner(listener: PromotionListener){
        promotionListener = listener
    }

    interface PromotionListener {
        /**
         * isEmpty defaults to false, so the success path passes only the first argument.
         */
        fun onPromotionFetchComplete(dataFetched: Boolean, isEmpty: Boolean = false)
    }
}
