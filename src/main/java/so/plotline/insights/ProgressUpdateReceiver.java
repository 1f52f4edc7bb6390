/*
 * Runs a countdown bar inside a stored notification by sending an alarm broadcast back to this
 * receiver about once a second. Each broadcast carries the post id, start, end, duration and
 * message type. onReceive looks up the RemoteViews and Notification stored for that id, stops if
 * the notification is no longer shown, and otherwise redraws or dismisses it. Each redraw
 * schedules the next alarm with the same extras. The loop runs until progress reaches 100 or the
 * end time passes, when cancelUpdate clears the alarm, the stored entry and the notification.
 */
package so.plotline.insights;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import internal.ErrorReporter;
import internal.ProgressNotificationStore;
import internal.R;

public class ProgressUpdateReceiver extends BroadcastReceiver {

    /**
     * Offset added to the current time in scheduleUpdate, so it sets the gap between redraws
     * scheduled by this instance.
     */
    public int delayMillis = 1000; // Update every 1 seconds

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Missing extras fall back to -1 or 0. A zero duration makes the division in
            // updateProgress throw, which the catch below reports.
            int postId = intent.getIntExtra("postId", -1);
            long endTime = intent.getLongExtra("endTime", 0);
            long startTime = intent.getLongExtra("startTime", 0);
            long totalDuration = intent.getLongExtra("durationMs", 0);
            String messageType = intent.getStringExtra("messageType");
            RemoteViews views = ProgressNotificationStore.getRemoteViews(postId);
            Notification notification = ProgressNotificationStore.getNotification(postId);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // If either stored object is absent, nothing is drawn and no new alarm is set, so the
            // loop simply stops.
            if (views != null && notification != null) {
                // Once the user clears the notification, the loop ends here. Without this check,
                // the next notify would post it again.
                if (!hasActiveNotification(notificationManager, postId)) {
                    cancelUpdate(context, notificationManager, postId, endTime, startTime, totalDuration, messageType);
                    return;
                }
                if("progress".equals(messageType)) {
                    updateProgress(context, notificationManager, postId, views, notification, endTime, startTime, totalDuration, messageType);
                } else if("dismiss".equals(messageType)) {
                    // Unlike cancelUpdate, this leaves the stored entry and any pending alarm as
                    // they are.
                    notificationManager.cancel(postId);
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public final void updateProgress(Context context, NotificationManager notificationManager, int postId, RemoteViews views, Notification notification, long endTime, long startTime, long totalDuration, String messageType) {
        long currentTime = System.currentTimeMillis();

        // Calculate progress percentage
        int progressPercentage = (int)(((currentTime - startTime) * 100) / totalDuration);
        // Example: a start of 0, a duration of 10000 and a current time of 2500 give 250000 /
        // 10000 = 25. The bar is then set to 100 - 25 = 75, so it shows the time that remains. Any
        // elapsed time past the duration is capped at 100.
        progressPercentage = Math.min(progressPercentage, 100);

        // A full bar ends the loop without a final redraw.
        if (progressPercentage >= 100) {
            cancelUpdate(context, notificationManager, postId, endTime, startTime, totalDuration, messageType);
            return;
        }

        // Update progress bar
        views.setProgressBar(R.id.progress_bar, 100, 100 - progressPercentage, false);

        // Update notification
        notificationManager.notify(postId, notification);

        // Stop once the end time has passed, otherwise schedule the next update
        if (currentTime > endTime) {
            cancelUpdate(context, notificationManager, postId, endTime, startTime, totalDuration, messageType);
        } else {
            // The next alarm re-enters onReceive after delayMillis with the same extras.
            scheduleUpdate(context, postId, endTime, startTime, totalDuration, messageType);
        }
    }

    /**
     * Clears the alarm first, then the stored views, then the notification. The PendingIntent
     * rebuilt here targets the same receiver with the same request code, so it matches the
     * scheduled alarm whatever its extras hold.
     */
    public static void cancelUpdate(Context context, NotificationManager notificationManager, int postId, long endTime, long startTime, long totalDuration, String messageType) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(createUpdateIntent(context, postId, endTime, startTime, totalDuration, messageType));
        ProgressNotificationStore.remove(postId);
        notificationManager.cancel(postId);
    }

    public static boolean hasActiveNotification(NotificationManager notificationManager, int notificationId) {
        try {
            // If the list of shown notifications is empty, the result is false.
            for (StatusBarNotification sbn : notificationManager.getActiveNotifications()) {
                if (sbn.getId() == notificationId) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // Assume the notification is still shown if the lookup fails
            return true;
        }
    }

    /**
     * Uses postId as the request code, so each post has at most one pending alarm.
     * FLAG_UPDATE_CURRENT swaps the extras of an existing one rather than adding a second.
     */
    public final void scheduleUpdate(Context context, int postId, long endTime, long startTime, long totalDuration, String messageType) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            Intent updateIntent = new Intent(context, ProgressUpdateReceiver.class);
            updateIntent.putExtra("postId", postId);
            updateIntent.putExtra("endTime", endTime);
            updateIntent.putExtra("startTime", startTime);
            updateIntent.putExtra("durationMs", totalDuration);
            updateIntent.putExtra("messageType", messageType);

            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    postId,
                    updateIntent,
                    flags
            );

            // Wall-clock RTC_WAKEUP time that can wake the device and fire during idle.
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + delayMillis,
                    pendingIntent
            );
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Builds the same intent as scheduleUpdate. In this class it is used only to cancel the alarm.
     */
    public static PendingIntent createUpdateIntent(Context context, int postId, long endTime, long startTime, long durationMillis, String messageType) {
        Intent intent = new Intent(context, ProgressUpdateReceiver.class);
        intent.putExtra("postId", postId);
        intent.putExtra("endTime", endTime);
        intent.putExtra("startTime", startTime);
        intent.putExtra("durationMs", durationMillis);
        intent.putExtra("messageType", messageType);

        return PendingIntent.getBroadcast(
                context,
                postId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }
}
