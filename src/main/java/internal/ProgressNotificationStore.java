package internal;

import android.app.Notification;
import android.widget.RemoteViews;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The progress notifications being counted down, by post id: the views whose bar the progress
 * receivers move, and the notification they post again with it.
 */
public final class ProgressNotificationStore {
    private static final ConcurrentHashMap<Integer, RemoteViews> views = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Integer, Notification> notifications = new ConcurrentHashMap<>();

    private ProgressNotificationStore() {
    }

    public static void register(int postId, RemoteViews remoteViews, Notification notification) {
        views.put(postId, remoteViews);
        notifications.put(postId, notification);
    }

    public static RemoteViews getRemoteViews(int postId) {
        return views.get(postId);
    }

    public static Notification getNotification(int postId) {
        return notifications.get(postId);
    }

    public static void remove(int postId) {
        views.remove(postId);
        notifications.remove(postId);
    }
}
