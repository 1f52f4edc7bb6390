package shared

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.dream11.DreamApplication
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** The rewards page (ReactRewardsFragment): its loader covers the JavaScript page until the page is shown. */
interface RewardView {
    fun removeLoader()
}

/**
 * The rewards page's presenter: the JavaScript page, once shown, has the page drop its loader (onRewardsShown);
 * after that the presenter lets the page go (detach).
 */
class RewardPresenter(private var view: RewardView?) {
    fun onRewardsShown() {
        view?.removeLoader()
    }

    fun detach() {
        view = null
    }
}

/**
 * The rewards' notification channel ("rewards"): whether the app may notify the user, and the channel opened for the
 * rewards' notifications, giving whether they are allowed.
 */
class ChannelHelper(private val context: Context = DreamApplication.appContext) {
    fun isConnected(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun openChannel(): Observable<PermissionEnum> = Observable.fromCallable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Rewards", NotificationManager.IMPORTANCE_DEFAULT))
        }
        if (isConnected()) PermissionEnum.SUCCESS else PermissionEnum.DENIED
    }

    companion object {
        const val CHANNEL_ID = "rewards"
    }
}

object ChannelUtils {
    fun unsubscribe(subscription: Disposable) = subscription.dispose()
}
