package common

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.app.dream11.model.ReferralDetails
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import o.AmountFormatter
import shared.AppComponent

/**
 * The referral screen's pages (ReferAFriendFragment, ReferFriendStatusFragment): the user's referral page from the
 * backend's REST API (the invite code, the earnings, the referred friends) and the reminder sent to the referred
 * friends not reminded yet.
 */
class ReferFriendPresenter {
    private val http get() = ServiceFactory.getInstance().serviceProvider.getHttpClient()

    /** The referral page, read off the main thread. */
    fun getReferralDetails(): Observable<ReferralDetails> = Observable.fromCallable {
        val client = http
        client.execute(client.rest().getReferralDetails())
    }.subscribeOn(Schedulers.io())

    /** Reminds every friend of the page not reminded yet (POST /referral/reminders); gives how many were reminded. */
    fun remindFriends(details: ReferralDetails): Single<Int> = Single.fromCallable {
        val userIds = details.friends.filter { !it.isReminded }.map { it.userId }
        if (userIds.isNotEmpty()) {
            http.post("/referral/reminders", mapOf("userIds" to userIds))
        }
        userIds.size
    }.subscribeOn(Schedulers.io())

    fun formatAmount(amount: Double): String = AmountFormatter.format(amount, true, 2)

    fun trackEvent(name: String, source: String?) {
        AppComponent.EventTracker().track(NewEvents(name, EventCategory.`$UNKNOWN`).addProperty("rafSource", source ?: ""))
    }
}
