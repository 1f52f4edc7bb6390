package common

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.onboarding.pointsinfo.PointsInfoFlowState
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import o.StateEvent

/**
 * The onboarding's points-info page, for the round and tour of its flow (POINTS_INFO_ONBOARDING: a
 * PointsInfoFlowState, or the same values as extras when the JavaScript app starts the flow by name). Its button
 * reads the round's points system from the backend (HttpInterface.getPointsSystem) and, once read, has the page
 * list it ([pointsSystemEventType], [pointsSystem]); leaving the page (invoke) is tracked with where it was
 * opened from.
 */
class PointsInfoPresenter(private val appController: o.AppController) : BasePresenter<PointsInfoPageVM>(),
    PointsInfoPageVM.Handler {

    private var pointsSystem: List<String> = emptyList()

    override fun initializeVM(): PointsInfoPageVM {
        val flow = flowState
        val roundId = (flow as? PointsInfoFlowState)?.roundId ?: flow?.getInt("roundId") ?: 0
        val tourId = (flow as? PointsInfoFlowState)?.tourId ?: flow?.getInt("tourId") ?: 0
        return PointsInfoPageVM(this, roundId, tourId)
    }

    /** The points system last read, one line a rule. */
    fun pointsSystem(): List<String> = pointsSystem

    override fun onPointsSystem() {
        val vm = pageVM
        compositeDisposable.add(
            Single.fromCallable {
                val http = ServiceFactory.getInstance().serviceProvider.getHttpClient()
                http.execute(http.rest().getPointsSystem(vm.tourId, vm.roundId)).orEmpty()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ rules ->
                    pointsSystem = rules
                    postViewEvent(StateEvent(pointsSystemEventType))
                }, { error -> postError(error) })
        )
    }

    /** The user leaves the page. */
    operator fun invoke() {
        val vm = pageVM
        val calledFrom = (flowState as? PointsInfoFlowState)?.calledFrom ?: flowState?.getString("calledFrom")
        appController.trackEvent("pointsInfoClosed") {
            put("calledFrom", calledFrom)
            put("roundId", vm.roundId)
            put("tourId", vm.tourId)
        }
    }

    companion object {
        /** The points system was read: the page lists it. */
        const val pointsSystemEventType = 101
    }
}
