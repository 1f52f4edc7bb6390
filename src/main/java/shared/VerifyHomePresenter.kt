/*
 * Loads the user's verification list when loadPage is called. The query runs on an IO thread, its
 * rows become VerificationItems in the page model, and the model is posted on the main thread,
 * with the progress bar shown while the call runs. Taps come back from the model's handler to
 * onItemClicked, which posts the row's flow. The companion holds one entry source shared by every
 * instance, read only by the debug log.
 */
package shared

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.GetVerificationDetailsQuery
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers
import o.AppLogger

/**
 * The verification home page (VERIFICATION_HOME): the user's verifications from the backend
 * (GetVerificationDetailsQuery), each row opening the flow that verifies it; a verified one opens nothing.
 */
class VerifyHomePresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<VerifyHomeModel>() {

    /**
     * The model gets this presenter so that its row taps come back to onItemClicked.
     */
    override fun initializeVM(): VerifyHomeModel = VerifyHomeModel(
        context.getString(R.string.verification_home_title), context.getString(R.string.verification_home_header), this)

    fun loadPage() {
        compositeDisposable.add(
            graphQlService.query(GetVerificationDetailsQuery()).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val vm = pageVM
                    // A null list from the backend gives an empty page rather than an error.
                    vm.setItems(data.getVerificationDetails.orEmpty()
                        .map { VerificationItem(it.verificationType, it.status, it.title, it.subTitle) })
                    postPageVM(vm)
                }, { error -> postError(error) })
        )
    }

    fun onItemClicked(item: VerificationItem) {
        if (item.isVerified) {
            return
        }
        // A type other than MOBILE, EMAIL, PAN or BANK has no flow, so that tap does nothing.
        item.flowState()?.let { postFlowState(it) }
    }

    companion object {
        /** Where the page was opened from (the screen's arguments or its flow's extra). */
        private var entryExtra: String? = null

        @JvmStatic
        fun setEntryExtra(value: String) {
            // The last value set wins, and logEvent before any set logs an empty source.
            entryExtra = value
        }

        @JvmStatic
        fun logEvent(event: ComponentEvent) {
            AppLogger.debug("${event.name} source=${entryExtra.orEmpty()}")
        }
    }
}
