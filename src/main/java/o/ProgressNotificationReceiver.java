/*
 * Drives a countdown progress bar in a stored notification by re-firing this receiver with exact
 * alarms about every intervalMs. Each broadcast carries postId, start and end times, duration and
 * a message type, and onReceive looks up the RemoteViews and Notification kept under postId in
 * ProgressNotificationStore. A "progress" message redraws the bar, reposts the notification and
 * schedules the next alarm until progress reaches 100 or endTime passes. At that point cancelAlarm
 * clears the alarm, the stored entry and the notification. A "dismiss" message only cancels the
 * notification.
 */
package o;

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

public class ProgressNotificationReceiver extends BroadcastReceiver {
    
    /**
     * Delay between ticks in milliseconds, added to the current time when the next alarm is set.
     */
    public int intervalMs = 1000;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            int postId = intent.getIntExtra("postId", -1);
            long endTime = intent.getLongExtra("endTime", 0L);
            long startTime = intent.getLongExtra("startTime", 0L);
            long durationMs = intent.getLongExtra("durationMs", 0L);
            String messageType = intent.getStringExtra("messageType");

            RemoteViews contentView = ProgressNotificationStore.getRemoteViews(postId);
            Notification notification = ProgressNotificationStore.getNotification(postId);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // With nothing stored there is nothing to redraw, and the method returns without
            // cancelling the alarm or the notification.
            if (contentView == null || notification == null) return;

            // Once the notification is gone from the status bar, ticking stops and the stored
            // state is dropped.
            if (!isNotificationActive(manager, postId)) {
                cancelAlarm(context, manager, postId, endTime, startTime, durationMs, messageType);
                return;
            }

            if ("progress".equals(messageType)) {
                updateProgress(context, manager, postId, contentView, notification, endTime, startTime, durationMs, messageType);
                return;
            }

            if ("dismiss".equals(messageType)) {
                manager.cancel(postId);
            }
        } catch (Exception e) {
            // Any failure during a tick is reported instead of escaping the receiver.
            ErrorReporter.report(e);
        }
    }

    // Reports the notification as active when the lookup itself fails.
    public static boolean isNotificationActive(NotificationManager manager, int postId) {
        try {
            StatusBarNotification[] notifications = manager.getActiveNotifications();
            for (StatusBarNotification notification : notifications) {
                if (notification.getId() == postId) return true;
            }
            return false;
        } catch (Exception e) {
            // A failed lookup counts as active, so the countdown keeps running instead of being
            // torn down.
            return true;
        }
    }

    public final void updateProgress(Context context, NotificationManager manager, int postId,
                               RemoteViews contentView, Notification notification,
                               long endTime, long startTime, long durationMs, String messageType) {
        long currentTime = System.currentTimeMillis();
        long timeSinceStart = currentTime - startTime;

        // For example, with startTime 0, durationMs 10000 and now 2500, progress is 25 and the bar
        // shows 75. A durationMs of zero throws ArithmeticException, which onReceive catches.
        int progress = Math.min((int) ((100L * timeSinceStart) / durationMs), 100);

        // When the full duration has elapsed, the countdown ends without drawing an empty bar.
        if (progress >= 100) {
            cancelAlarm(context, manager, postId, endTime, startTime, durationMs, messageType);
            return;
        }

        // The bar shows the remaining share of the duration.
        contentView.setProgressBar(R.id.progress_bar, 100, 100 - progress, false);
        // The notification has to be reposted for the RemoteViews change to show.
        manager.notify(postId, notification);

        // endTime is checked apart from durationMs, so whichever limit is reached first stops the
        // ticks.
        if (currentTime > endTime) {
            cancelAlarm(context, manager, postId, endTime, startTime, durationMs, messageType);
        } else {
            scheduleAlarm(context, postId, endTime, startTime, durationMs, messageType);
        }
    }

    public final void scheduleAlarm(Context context, int postId, long endTime, long startTime,
                              long durationMs, String messageType) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, ProgressNotificationReceiver.class);
            intent.putExtra("postId", postId);
            intent.putExtra("endTime", endTime);
            intent.putExtra("startTime", startTime);
            intent.putExtra("durationMs", durationMs);
            intent.putExtra("messageType", messageType);

            // Using postId as the request code keeps one pending alarm per notification, and
            // FLAG_UPDATE_CURRENT refreshes its extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, postId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // The alarm is an exact one-shot wakeup that is allowed while the device is idle, so
            // every tick must schedule the next one.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + intervalMs, pendingIntent);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public static void cancelAlarm(Context context, NotificationManager manager, int postId,
                                   long endTime, long startTime, long durationMs, String messageType) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // AlarmManager matches the scheduled alarm because the rebuilt intent has the same
        // component and request code; extras play no part in matching.
        alarmManager.cancel(createPendingIntent(context, postId, endTime, startTime, durationMs, messageType));

        // Dropping the stored views and notification makes any later tick for this postId return
        // early.
        ProgressNotificationStore.remove(postId);
        manager.cancel(postId);
    }

    public static PendingIntent createPendingIntent(Context context, int postId, long endTime,
                                                    long startTime, long durationMs, String messageType) {
        Intent intent = new Intent(context, ProgressNotificationReceiver.class);
        intent.putExtra("postId", postId);
        intent.putExtra("endTime", endTime);
        intent.putExtra("startTime", startTime);
        intent.putExtra("durationMs", durationMs);
        intent.putExtra("messageType", messageType);

        // Component, request code and flags must match those in scheduleAlarm for
        // AlarmManager.cancel to find the alarm.
        return PendingIntent.getBroadcast(context, postId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
