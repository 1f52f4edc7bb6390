/*
 * Turns notification data into ongoing notifications with a dismiss action, an optional link to
 * open, optional expandable text and an optional countdown, and records the id of each one it
 * builds. cancel removes a notification. Once no recorded id remains, cancel calls the stopper, so
 * the foreground service lives only as long as its notifications. release forgets the recorded ids
 * without cancelling anything or stopping the service.
 */
package o

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.dream11.notifications.D11ForegroundNotificationService
import com.app.dream11.notifications.D11NotificationData

/**
 * Builds the ongoing notifications that D11ForegroundNotificationService keeps in the foreground, and
 * cancels them by id; when the last one is cancelled it asks the service to stop.
 */
class OngoingNotificationManager(private val context: Context, private val stopper: ServiceStopper) {

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Ids of built notifications. Because this is a set, building the same id twice records it
     * once, and a single cancel clears it.
     */
    private val shown = LinkedHashSet<Int>()

    fun build(data: D11NotificationData): Notification? {
        // With no title nothing is built: the caller gets null and the id is not recorded.
        if (data.title.isEmpty()) return null
        // An empty channel falls back to the notification type's name, which then serves as both
        // the channel id and its visible name.
        val channel = data.notificationChannel.ifEmpty { data.notificationType.name }
        // Channels exist only from Android O; one is created here only if it does not exist yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channel) == null) {
            manager.createNotificationChannel(NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val builder = NotificationCompat.Builder(context, channel)
            .setSmallIcon(android.R.drawable.stat_notify_more)
            .setContentTitle(data.title)
            .setContentText(data.subtitle)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .addAction(0, "Dismiss", dismissIntent(data.notificationId))
        if (data.deeplink.isNotEmpty()) {
            val open = Intent(Intent.ACTION_VIEW, Uri.parse(data.deeplink)).setPackage(context.packageName)
            // The notification id is used as the request code, so each notification keeps its own
            // PendingIntent instead of sharing one.
            builder.setContentIntent(PendingIntent.getActivity(context, data.notificationId, open, PendingIntent.FLAG_IMMUTABLE))
        }
        if (data.isExpandable) {
            builder.setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(data.expandedTitle.ifEmpty { data.title }).bigText(data.subtitle))
        }
        // endTime is epoch millis: the notification counts down to it and goes away then
        data.endTime.toLongOrNull()?.let { end ->
            builder.setWhen(end).setUsesChronometer(true).setShowWhen(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) builder.setChronometerCountDown(true)
            // The timeout is clamped to at least 1 ms. For example, an endTime 5 s in the past
            // gives 1 rather than -5000, so the notification times out almost at once.
            builder.setTimeoutAfter(maxOf(1L, end - System.currentTimeMillis()))
        }
        shown.add(data.notificationId)
        return builder.build()
    }

    fun cancel(notificationId: Int) {
        manager.cancel(notificationId)
        shown.remove(notificationId)
        // The service is stopped whenever the set ends up empty, even if the cancelled id was
        // never recorded.
        if (shown.isEmpty()) stopper.stop()
    }

    fun release() {
        shown.clear()
    }

    private fun dismissIntent(notificationId: Int): PendingIntent {
        val intent = Intent(context, D11ForegroundNotificationService::class.java)
            .setAction("dismiss")
            .putExtra("notificationId", notificationId)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so the notificationId extra stays current.
        return PendingIntent.getService(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
