package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.UserSubscribedNotificationMutation
import com.app.dream11.core.service.graphql.api.type.NotificationSubscriptionInput
import com.app.dream11.core.service.graphql.api.type.NotificationSubscriptionOptionsInput
import com.app.dream11.model.NewEvents
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

/** The notifications' work with the backend: a match's notification subscriptions sent (subscribeNotification). */
class NotificationFeature(private val graphQlService: GraphQlService) {
    fun subscribeNotifications(inputs: List<NotificationSubscriptionInput>): Observable<Response<UserSubscribedNotificationMutation.Data>> =
        Observable.defer { graphQlService.observable(graphQlService.mutate(UserSubscribedNotificationMutation(inputs))) }

    fun trackEvent(event: NewEvents) = shared.AppComponent.EventTracker().track(event)
}

/** An option of a match's notification subscription (e.g. the line-ups of a subscription), chosen or not. */
class UserSubscribedNotificationItemData(
    val subscriptionName: String,
    val id: Int,
    val type: String,
    val name: String,
    selected: Boolean,
) : Serializable {
    private val subscribed = ObservableField(selected)

    fun subscribed(): ObservableField<Boolean> = subscribed
}

/** The subscription sheet's page: the options of the match's subscriptions, and whether a change is being sent. */
class UserSubscribedNotificationPageVM(private val listener: Listener) {
    val items = ObservableArrayList<UserSubscribedNotificationItemData>()
    val requestRunning = ObservableBoolean(false)

    fun setItems(options: List<UserSubscribedNotificationItemData>) {
        items.clear()
        items.addAll(options)
    }

    /** The subscriptions as the backend takes them: each with its options, chosen or not. */
    fun subscriptionInputs(): List<NotificationSubscriptionInput> = items.groupBy { it.subscriptionName }.map { (name, options) ->
        NotificationSubscriptionInput(name, options.map {
            NotificationSubscriptionOptionsInput(it.id, it.type, it.name, it.subscribed().get() == true)
        })
    }

    fun onRequestStarted() = requestRunning.set(true)

    fun onRequestFinished() = requestRunning.set(false)

    fun onItemClick(item: UserSubscribedNotificationItemData) {
        if (!requestRunning.get()) listener.onNotificationItemClicked(item)
    }

    fun onCloseClick() = listener.onCloseClicked()

    interface Listener {
        fun onNotificationItemClicked(userSubScribedNotificationItemData: UserSubscribedNotificationItemData)

        fun onCloseClicked()
    }
}

/** Runs a side task (the screens' analytics) off the main thread; a failure is logged, not thrown. */
object BlockRunner {
    @JvmStatic
    fun run(block: () -> Unit) {
        io.reactivex.Completable.fromAction(block).subscribeOn(Schedulers.io())
            .subscribe({}, { android.util.Log.e("BlockRunner", it.message ?: it.toString()) })
    }
}
