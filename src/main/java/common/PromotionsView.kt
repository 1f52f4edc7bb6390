package common

import com.app.dream11.matchcentre.offer.OfferVm
import com.app.dream11.model.FlowState

/** A view of promotion banners, as PromotionPresenter drives it. */
interface PromotionsView {
    /** The view is attached to the presenter: it sets up its pages. */
    fun setupView()

    fun onPromotionsLoaded(response: OfferVm?)

    fun onPromotionError(throwable: Throwable)

    /** A banner was clicked: the flow it leads to. */
    fun onFlowState(flowState: FlowState)
}
