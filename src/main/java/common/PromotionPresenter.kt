package common

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.matchcentre.offer.OfferVm
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.apollographql.apollo.api.Input
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The promotion banners of a view (MyPromotionView): fetched from the backend (MyPromotionsQuery, for the site, the
 * banners' size and types), kept for the next fetch that doesn't ask for a fresh list. A click on a banner goes to
 * the custom click listener where there is one, else to the banner's outside link (opened outside the app).
 */
class PromotionPresenter(private val graphQlService: GraphQlService) {
    private var view: PromotionsView? = null
    private val disposables = CompositeDisposable()
    private var customClickListener: PromotionClickListener? = null
    private var bannerSource = ""
    private var offers: OfferVm? = null

    fun attachView(view: PromotionsView) {
        this.view = view
        view.setupView()
    }

    fun detachView() {
        disposables.clear()
        view = null
    }

    fun setCustomClickListener(listener: PromotionClickListener?) {
        customClickListener = listener
    }

    /** The screen the banners are shown on (it goes with an outside link). */
    fun setBannerSource(source: String) {
        bannerSource = source
    }

    fun fetchPromotions(resetList: Boolean, arguments: PromotionArguments) {
        val kept = offers
        if (!resetList && kept != null) {
            view?.onPromotionsLoaded(kept)
            return
        }
        val query = MyPromotionsQuery(OtpSubmitPresenter.SITE, Input.fromNullable(arguments.size), Input.fromNullable(arguments.bannerTypes))
        disposables.add(
            graphQlService.query(query).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data ->
                    val loaded = OfferVm(data.site.promotionFeedBanners, ::onBannerClick)
                    offers = loaded
                    view?.onPromotionsLoaded(loaded)
                }, { error -> view?.onPromotionError(error) })
        )
    }

    private fun onBannerClick(banner: MyPromotionsQuery.PromotionFeedBanner, position: Int) {
        val listener = customClickListener
        if (listener != null) {
            listener.onPromotionClick(banner, position)
            return
        }
        // an in-app link is the home screen's to route (not in this build); an outside one opens outside the app
        val url = banner.redirectUrl?.takeIf { banner.isExternal } ?: return
        val flow = FlowState(FlowStates.DEEPLINK_OUTSIDE_APP)
        flow.putExtra("url", url)
        flow.putExtra("source", bannerSource)
        view?.onFlowState(flow)
    }
}
