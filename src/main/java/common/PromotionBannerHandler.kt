package common

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import io.reactivex.Observable

/**
 * The flow that a promotion banner opens: an outside link opens outside the app (DEEPLINK_OUTSIDE_APP, as the
 * promotion views do); an in-app link goes to the home screen, which routes it (HOME_DEEPLINK_DEFAULT). A banner
 * without a link opens nothing.
 */
class PromotionBannerHandler {
    fun getFlowState(banner: MyPromotionsQuery.PromotionFeedBanner): Observable<FlowState> {
        val url = banner.redirectUrl
        if (url.isNullOrEmpty()) return Observable.empty()
        val flow = FlowState(if (banner.isExternal) FlowStates.DEEPLINK_OUTSIDE_APP else FlowStates.HOME_DEEPLINK_DEFAULT)
        flow.putExtra("url", url)
        flow.putExtra("bannerId", banner.id)
        return Observable.just(flow)
    }
}
