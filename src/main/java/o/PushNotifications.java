/*
 * Turns incoming push payloads into posted Android notifications. handleMessage parses a payload,
 * skips ids already shown, builds the notification with a tap intent and channel, then posts it.
 * Posting goes either through large-icon and big-picture loading or through ProgressNotifier
 * custom views, and each post records a show event. A lazily created singleton holds the
 * custom-data listener and queues payloads that arrive before one is set. Permission state, the
 * small icon id, the permission request count and the push token are kept in PrefsStore and
 * reported through SdkClient and Analytics.
 */
package o;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.Activities.PlotlinePushActivity;

public class PushNotifications {
    /**
     * Created on first use by getInstance; static methods reach the listener and queue through it.
     */
    public static PushNotifications instance;
    /**
     * When null, deliver queues payloads in pendingObjects instead of dropping them.
     */
    public PushListener listener;
    public PushConfig config = null;
    /**
     * Payloads waiting for a listener; setListener replays them in arrival order and then empties
     * the list.
     */
    public ArrayList<JSONObject> pendingObjects = new ArrayList<>();

    /**
     * Lets posting continue once an asynchronous image step has finished.
     */
    public interface Callback {
        void onComplete();
    }

    /**
     * A tap opens PlotlinePushActivity with the buildExtras payload under the key "bundle".
     */
    public static void setupContentIntent(Context context, NotificationCompat.Builder notification, NotificationData notificationData, int postId) {
        Intent intent = new Intent(context, PlotlinePushActivity.class);
        intent.setFlags(603979776);
        intent.putExtra("bundle", buildExtras(notificationData, postId));
        // A fresh random request code keeps each notification's PendingIntent distinct, so one
        // post's extras are not reused for another. On API level 31 and up an extra flag is ORed
        // into the flags.
        notification.setContentIntent(PendingIntent.getActivity(context, randomId(), intent, Build.VERSION.SDK_INT >= 31 ? 67108864 | 134217728 : 134217728));
    }

    /**
     * Reads the customData JSON string from the bundle and passes it to deliver; JSON that does
     * not parse is logged and not delivered.
     */
    public void handleCustomData(Bundle bundle) {
        try {
            deliver(new JSONObject(bundle.getString("customData")));
        } catch (JSONException jsonException) {
            Logger.logError(jsonException);
        }
    }

    /**
     * Stores the token first, then saves it for analytics with provider "fcm" and re-checks
     * permission state.
     */
    public static void registerToken(Context context, String token) {
        SdkClient.getInstance().getPushTokenStore().setPushToken(token);
        getInstance().saveAndTrack(context, token, "fcm");
    }

    /**
     * Decides by the fromSdk flag that NotificationData reads from the payload.
     */
    public static boolean isSdkNotification(Map<String, String> message) {
        return new NotificationData(JsonUtils.toJsonObject(message)).fromSdk;
    }

    public static void postNotification(Context context, NotificationCompat.Builder builder, NotificationData data, NotificationManager notificationManager, int postId) {
        postNotificationAndTrack(context, builder, data, notificationManager, postId);
    }

    /**
     * Posting under postId replaces any shown notification with the same id; a show event is then
     * tracked for the notification and campaign.
     */
    public static void postNotificationAndTrack(Context context, NotificationCompat.Builder builder, NotificationData data, NotificationManager notificationManager, int postId) {
        notificationManager.notify(postId, builder.build());
        getInstance();
        trackShow(data.notificationId, data.campaignId, context);
    }

    public SmallIcon getSmallIcon(Context context) {
        // A stored "0" (also the default) means no icon was saved, so null is returned. A
        // non-numeric stored value throws NumberFormatException.
        int smallIconVal = Integer.parseInt(PrefsStore.getString(context, "notificationSmallIcon", "0"));
        if (smallIconVal != 0) {
            return new SmallIcon(smallIconVal);
        }
        return null;
    }

    public static PushNotifications getInstance() {
        if (instance == null) {
            instance = new PushNotifications();
        }
        return instance;
    }

    /**
     * A null activity is ignored. Otherwise the push activity is started with
     * requestPermission=true inside its "bundle" extra.
     */
    public static void requestPermission(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PlotlinePushActivity.class);
        activity.overridePendingTransition(0, 0);
        Bundle bundle = new Bundle();
        bundle.putBoolean("requestPermission", true);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    public static void checkPermissionState(Context context) {
        // Forwards the system's current enabled state; setPermissionGranted reports it only when
        // it differs from the stored value.
        setPermissionGranted(context, NotificationManagerCompat.from(context).areNotificationsEnabled());
    }

    public static void handleMessage(Context context, Map<String, String> message) {
        JSONObject jsonMessage = JsonUtils.toJsonObject(message);
        NotificationData notificationData = new NotificationData(jsonMessage);
        String type = notificationData.type;
        // Only the types "notification" and "campaign" are acted on; any other type returns
        // without effect.
        if (!type.equals("notification")) {
            if (type.equals("campaign")) {
                try {
                    // The flowData string is parsed and sent as a one-element event array. A
                    // missing or malformed value throws here and is only logged.
                    JSONObject flowData = new JSONObject(jsonMessage.optString("flowData"));
                    JSONArray eventsArray = new JSONArray();
                    eventsArray.put(flowData);
                    SdkClient.getInstance().getEventManager().sendEvents(eventsArray);
                    return;
                } catch (Exception exception) {
                    Logger.logError(exception);
                    return;
                }
            }
            return;
        }
        boolean requirePermission = notificationData.requiresPermission;
        // Messages flagged requiresPermission are dropped while the client reports notifications
        // disabled.
        if (requirePermission && !SdkClient.getInstance().isNotificationEnabled(context)) {
            return;
        }
        // Each notification id is shown only once
        List<String> notificationIds = PrefsStore.getNotificationIds(context);
        if (notificationIds.isEmpty() || !notificationIds.contains(notificationData.notificationId)) {
            // The id is recorded before anything is built. So if building or posting later throws,
            // the message still counts as shown and is not retried.
            PrefsStore.addNotificationId(context, notificationData.notificationId);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            try {
                SmallIcon smallIcon = getInstance().getSmallIcon(context);
                // Uses the default icon when no small icon is saved or its id is 0.
                int smallIconRes = (smallIcon == null || smallIcon.resId == 0) ? DefaultIconHolder.INSTANCE.defaultIcon : smallIcon.resId;
                try {
                    // Color.parseColor throws on a malformed color string. That exception is
                    // caught below and nothing is posted for this message.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationData.channelId).setContentTitle(notificationData.title).setContentText(notificationData.message).setSubText(notificationData.subtitle).setStyle(new NotificationCompat.BigTextStyle().bigText(notificationData.summary)).setSmallIcon(smallIconRes).setColor(Color.parseColor(notificationData.color)).setPriority(getPriority(notificationData.priority)).setAutoCancel(true);
                    // The post id is the id string's hash, so payloads with equal ids post to the
                    // same slot.
                    int postId = notificationData.notificationId.hashCode();
                    setupContentIntent(context, builder, notificationData, postId);
                    // The channel is created before posting because, on API 26 and up, a
                    // notification is posted into an existing channel.
                    createChannel(context, notificationData);
                    // Without progressData, the chain is large icon, then big picture, then post.
                    // With progressData, ProgressNotifier supplies custom views.
                    if (notificationData.progressData == null) {
                        loadLargeIcon(context, builder, notificationData, () -> loadImageAndPost(context, builder, notificationData, notificationManager, postId));
                    } else {
                        ProgressNotifier.showCustomNotification(context, postId, notificationData, (customView, expandedCustomView) -> {
                            // A null customView falls back to big-text style with only the large
                            // icon; no big picture is loaded on this path.
                            if (customView != null) {
                                long timerMillis = JsonUtils.getLong(notificationData.progressData, "TIMER");
                                long progressMillis = JsonUtils.getLong(notificationData.progressData, "PROGRESS");
                                builder.setContentTitle(notificationData.title).setContentText(notificationData.message).setSubText(notificationData.subtitle).setSmallIcon(smallIconRes).setColor(Color.parseColor(notificationData.color)).setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setPriority(getPriority(notificationData.priority)).setAutoCancel(true).setCustomContentView(customView);
                                if (expandedCustomView != null) {
                                    builder.setCustomBigContentView(expandedCustomView);
                                }
                                // A positive TIMER only sets the builder timeout. Otherwise a
                                // positive timeoutMillis sets the timeout and also schedules a
                                // dismiss alarm. For example, TIMER 0 with timeoutMillis 5000 does
                                // both, five seconds out.
                                if (timerMillis > 0) {
                                    builder.setTimeoutAfter(timerMillis);
                                } else if (notificationData.timeoutMillis > 0) {
                                    builder.setTimeoutAfter(notificationData.timeoutMillis);
                                    scheduleDismiss(context, postId, notificationData.timeoutMillis);
                                }
                                if (progressMillis > 0) {
                                    // With a positive PROGRESS duration, ProgressNotifier receives
                                    // the builder and manager before the first post below.
                                    ProgressNotifier.showProgressNotification(context, customView, builder, notificationManager, postId, progressMillis);
                                }
                                getInstance();
                                postNotificationAndTrack(context, builder, notificationData, (NotificationManager) context.getSystemService("notification"), postId);
                                return;
                            }
                            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationData.summary));
                            loadLargeIcon(context, builder, notificationData, () -> {
                                getInstance();
                                postNotificationAndTrack(context, builder, notificationData, (NotificationManager) context.getSystemService("notification"), postId);
                            });
                        });
                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            } catch (Exception ignored) {
                Logger.logException();
            }
        }
    }

    /**
     * Reports only on a change. A missing or empty stored value parses as false, so a first call
     * with false sends nothing, while a first call with true stores and reports it.
     */
    public static void setPermissionGranted(Context context, boolean granted) {
        try {
            if (Boolean.parseBoolean(PrefsStore.getString(context, "isPushPermissionGranted", "")) != granted) {
                // The value is stored before sending, so a JSONException while building the
                // payload still leaves the new value saved.
                PrefsStore.putString(context, "isPushPermissionGranted", String.valueOf(granted));
                SdkClient.sendData(new JSONObject().put("isPushPermissionGranted", granted));
                Analytics.setPushPermission(granted);
            }
        } catch (JSONException jsonException) {
            Logger.logError(jsonException);
        }
    }

    /**
     * Payloads go straight to the listener when one is set; otherwise they wait in pendingObjects.
     */
    public void deliver(JSONObject data) {
        PushListener pushListener = this.listener;
        if (pushListener != null) {
            pushListener.onData(data);
        } else {
            this.pendingObjects.add(data);
        }
    }

    /**
     * With an image URL, posting happens later in the Glide callback, after this method returns. A
     * loaded bitmap switches the style to big picture, and a failed load posts with the existing
     * style. An empty URL posts at once.
     */
    public static void loadImageAndPost(final Context context, final NotificationCompat.Builder builder, final NotificationData data, final NotificationManager notificationManager, final int postId) {
        if (!data.image.isEmpty()) {
            Glide.with(context).asBitmap().load(data.image).into(new BitmapTarget() {
                public void onImageLoaded(Bitmap bitmap) {
                    builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(data.summary));
                    PushNotifications.getInstance();
                    PushNotifications.postNotification(context, builder, data, notificationManager, postId);
                }

                @Override
                public void onLoadFailed(Drawable drawable) {
                    PushNotifications.getInstance();
                    PushNotifications.postNotification(context, builder, data, notificationManager, postId);
                }

                @Override
                public void onResourceReady(Object resource, ResourceTransition transition) {
                    // asBitmap makes the loaded resource a Bitmap, so the cast holds.
                    onImageLoaded((Bitmap) resource);
                }

                // A cleared load posts nothing.
                @Override
                public void onLoadCleared(Drawable drawable) {
                }
            });
            return;
        }
        getInstance();
        postNotificationAndTrack(context, builder, data, notificationManager, postId);
    }

    /**
     * The alarm fires at the current wall-clock time plus timeoutMillis, even in idle mode.
     * Because postId is the request code, scheduling again for the same post replaces the earlier
     * alarm.
     */
    public static void scheduleDismiss(Context context, int postId, long timeoutMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = new Intent(context, DismissReceiver.class);
        intent.putExtra("postId", postId);
        intent.putExtra("messageType", "dismiss");
        alarmManager.setExactAndAllowWhileIdle(0, System.currentTimeMillis() + timeoutMillis, PendingIntent.getBroadcast(context, postId, intent, 201326592));
    }

    /**
     * Saves the resource id as a string, read back by getSmallIcon, then refreshes the permission
     * state.
     */
    public static void saveSmallIcon(Context context, SmallIcon icon) {
        PrefsStore.putString(context, "notificationSmallIcon", String.valueOf(icon.resId));
        checkPermissionState(context);
    }

    public static void openAppNotificationSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // API 26 and up use the platform package extra; older versions pass the package and uid
        // under the legacy extra names.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        activity.startActivity(intent);
    }

    public static void incrementPermissionCount(Context context) {
        try {
            // Sends the incremented count before storing it, so a failed send leaves the stored
            // count unchanged. For example, a stored "2" sends 3 and then stores "3".
            int pushPermissionCount = Integer.parseInt(PrefsStore.getString(context, "pushPermissionCount", "0"));
            SdkClient.sendData(new JSONObject().put("pushPermissionCount", pushPermissionCount + 1));
            PrefsStore.putString(context, "pushPermissionCount", String.valueOf(pushPermissionCount + 1));
        } catch (Exception exception) {
            Logger.logError(exception);
        }
    }

    /**
     * The listener must be non-null whenever payloads are queued, because each queued payload is
     * passed to onData in arrival order before the queue is cleared.
     */
    public static void setListener(PushListener listener) {
        getInstance().listener = listener;
        for (JSONObject pendingObject : getInstance().pendingObjects) {
            listener.onData(pendingObject);
        }
        getInstance().pendingObjects.clear();
    }

    public PushConfig getConfig() {
        // Reads through the singleton rather than this instance.
        return getInstance().config;
    }

    public void saveAndTrack(Context context, String token, String provider) {
        Analytics.savePushToken(context, token, provider);
        checkPermissionState(context);
    }

    /**
     * These key names are what the opened activity receives. The color goes under
     * smallIconBackgroundColour and the priority under androidNotificationPriority.
     */
    public static Bundle buildExtras(NotificationData data, int postId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPlotline", data.fromSdk);
        bundle.putString("notificationId", data.notificationId);
        bundle.putString("campaignId", data.campaignId);
        bundle.putString("title", data.title);
        bundle.putString("message", data.message);
        bundle.putString("subtitle", data.subtitle);
        bundle.putString("summary", data.summary);
        bundle.putString("channelId", data.channelId);
        bundle.putString("channelName", data.channelName);
        bundle.putString("channelDescription", data.channelDescription);
        bundle.putString("image", data.image);
        bundle.putString("iconImage", data.iconImage);
        bundle.putString("smallIconBackgroundColour", data.color);
        bundle.putString("deepLink", data.deepLink);
        bundle.putString("androidNotificationPriority", data.priority);
        bundle.putString("customData", data.customData.toString());
        bundle.putInt("postId", postId);
        return bundle;
    }

    public static void createChannel(Context context, NotificationData data) {
        // Runs for every message. Channels exist only on API 26 and up, so older versions skip
        // this step.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            NotificationChannel channel = new NotificationChannel(data.channelId, data.channelName, 4);
            channel.setDescription(data.channelDescription);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Calls the callback once the icon loads or fails, or at once when there is no icon URL. A
     * null callback is allowed, and a cleared load calls nothing.
     */
    public static void loadLargeIcon(final Context context, final NotificationCompat.Builder builder, final NotificationData data, final Callback callback) {
        if (!data.iconImage.isEmpty()) {
            Glide.with(context).asBitmap().load(data.iconImage).into(new BitmapTarget() {
                public void onIconLoaded(Bitmap bitmap) {
                    builder.setLargeIcon(bitmap);
                    Callback callback2 = callback;
                    if (callback2 != null) {
                        callback2.onComplete();
                    }
                }

                @Override
                public void onLoadFailed(Drawable drawable) {
                    Callback callback2 = callback;
                    if (callback2 != null) {
                        callback2.onComplete();
                    }
                }

                @Override
                public void onResourceReady(Object resource, ResourceTransition transition) {
                    onIconLoaded((Bitmap) resource);
                }

                @Override
                public void onLoadCleared(Drawable drawable) {
                }
            });
        } else if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Case-insensitive mapping: LOW gives -1, MAX 2, MIN -2 and HIGH 1; null or any other text
     * gives 0. For example, "high" becomes "HIGH", matches hash 2217378, sets c to 3 and returns
     * 1.
     */
    public static int getPriority(String str) {
        if (str == null) {
            return 0;
        }
        String upperCase = str.toUpperCase();
        // 65535 marks no match, which falls to the default case and returns 0.
        char c = 65535;
        // The case is picked by hashCode and then confirmed with equals, so a different string
        // with the same hash still returns 0.
        switch (upperCase.hashCode()) {
            case 75572:
                if (upperCase.equals("LOW")) {
                    c = 0;
                    break;
                } else {
                    break;
                }
            case 76100:
                if (upperCase.equals("MAX")) {
                    c = 1;
                    break;
                } else {
                    break;
                }
            case 76338:
                if (upperCase.equals("MIN")) {
                    c = 2;
                    break;
                } else {
                    break;
                }
            case 2217378:
                if (upperCase.equals("HIGH")) {
                    c = 3;
                    break;
                } else {
                    break;
                }
        }
        switch (c) {
            case 0:
                return -1;
            case 1:
                return 2;
            case 2:
                return -2;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * The hash of a random UUID string is unlikely to repeat, but it is not guaranteed unique.
     */
    public static int randomId() {
        return UUID.randomUUID().toString().hashCode();
    }

    public static void trackShow(String notificationId, String campaignId, Context context) {
        // Records a "show" event for this notification and campaign.
        Analytics.trackEvent(context, notificationId, campaignId, "show");
    }
}
