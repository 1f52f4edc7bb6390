package common

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.UpdateWhatsAppSubscriptionMutation
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import o.SharedPref

/**
 * The WhatsApp alerts setting: the page's state starts from what the app last told the backend; turning the
 * alerts on or off tells the backend (its message is shown) and keeps the choice; when the backend refuses, the
 * switch goes back and the error is shown.
 */
class WhatsAppSettingViewModel(private val graphQlService: GraphQlService, private val sharedPref: SharedPref) {
    private val disposables = CompositeDisposable()
    private val state = WhatsAppSettingState(sharedPref.getInt(KEY_SUBSCRIBED) == 1) { subscribed -> update(subscribed) }

    fun getState(): WhatsAppSettingState = state

    /** The page's state, once it is known. */
    fun observe(): Observable<WhatsAppSettingState> = Observable.fromCallable { state }

    private fun update(subscribed: Boolean) {
        state.subscribed.set(subscribed)
        disposables.add(
            graphQlService.mutate(UpdateWhatsAppSubscriptionMutation(subscribed)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data ->
                    sharedPref.putInt(KEY_SUBSCRIBED, if (subscribed) 1 else 0)
                    state.message.set(data.updateBizComChannel.msg)
                }, { error ->
                    state.subscribed.set(!subscribed)
                    state.message.set(ErrorHandler.getInstance().getMessage(error))
                })
        )
    }

    companion object {
        private const val KEY_SUBSCRIBED = "whatsapp_alerts_subscribed"
    }
}
