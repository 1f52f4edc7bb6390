package common

import androidx.databinding.ObservableField
import com.app.dream11.contest.PayIfYouWinFlowState
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery
import com.app.dream11.model.FlowState
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The pay-if-you-win sheet's page: the offer's title (the backend's) and its terms (the entry fee and a win's pay), and
 * what its two buttons do.
 */
class WatchNowPayLaterPageVM(val onWatchNow: () -> Unit, val onCancel: () -> Unit) {
    val title = ObservableField<String>("")
    val terms = ObservableField<String>("")
}

/**
 * The pay-if-you-win sheet's presenter (PayIfYouWinBottomSheet): for the match of its offer (PayIfYouWinFlowState) it
 * loads the live video's watch-now-pay-later offer (WatchAlneRenLiveQuery) and shows its title beside the offer's
 * terms; "watch now" and "cancel" close the sheet (1001): no file gives the video's status that watching now would send.
 */
class WatchNowPayLaterPresenter(private val graphQlService: GraphQlService, private val resourceProvider: ResourceProvider) :
    BasePresenter<WatchNowPayLaterPageVM>() {
    private val viewModel = WatchNowPayLaterPageVM({ onWatchNow() }, { onCancel() })

    override fun initializeVM(): WatchNowPayLaterPageVM = viewModel

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        val offer = flowState as? PayIfYouWinFlowState ?: return
        viewModel.terms.set(resourceProvider.getString(R.string.pay_if_you_win_terms, offer.entryFee, offer.winningAmount))
        compositeDisposable.add(graphQlService.query(WatchAlneRenLiveQuery(site(), offer.matchId))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                viewModel.title.set(data.alneRenVideoPlayerLive?.watchNowPayLater?.wnplTitleText.orEmpty())
                postPageVM(viewModel)
            }, { error -> postError(error) }))
    }

    /** The game of the match: the app's active one. */
    private fun site(): String = com.app.dream11.dream11.DreamApplication.instance.appComponent.activeGameConfig?.wlsSlug.orEmpty()

    fun onWatchNow() = postViewEvent(DataEvent(EVENT_DISMISS))

    fun onCancel() = postViewEvent(DataEvent(EVENT_DISMISS))

    companion object {
        const val EVENT_DISMISS = 1001
    }
}
