package common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification
import o.UiHelpers

/** The screens' small view helpers. */
object UiUtils {
    /** A snack bar over the view: its title and message, green for a success, else red. */
    @JvmStatic
    fun showSnackBar(context: Context, view: View?, title: String, message: String, success: Boolean) {
        if (view != null) UiHelpers.showMessageBar(context, view, message, title, success)
    }

    /**
     * Opens the user's notification subscriptions of a match (its flow, e.g. TourLevelNotificationFlowState) with
     * the subscriptions that the backend gave: their names, and each option with whether it is chosen.
     */
    @JvmStatic
    fun showNotificationSubscriptions(
        activity: BaseActivity, flowState: FlowState,
        subscriptions: List<GUserSubscribedNotification.NotificationSubscription>, host: Any?,
    ) {
        flowState.putExtra("notificationSubscriptions", ArrayList(subscriptions.map { it.name }))
        flowState.putExtra("notificationSubscriptionOptions", ArrayList(subscriptions.flatMap { subscription ->
            subscription.notificationSubscriptionOptions.map {
                UserSubscribedNotificationItemData(subscription.name, it.id, it.type, it.name, it.isSelected)
            }
        }))
        activity.performFlowOperation(flowState)
    }

    /** Opens the address that the string resource gives in the browser. */
    @JvmStatic
    fun openUrl(context: Context, urlId: Int) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(urlId))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
