/*
 * Handles the broadcast sent when a push notification is opened and turns its extras into an
 * activity launch. The extras take one of two shapes: a redirect URI, which needs a data URI on
 * the intent and a "uri" extra, or an activity class name with a notification_id key. Each path
 * logs an "apx_notification_opened" event. A shared tail then copies the ids onto the new intent,
 * starts it and cancels the shown notification by its integer apx_notification_id.
 */
package com.ixtelin.androidsdk.plugins.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

public class PushNotificationReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = PushNotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent activityIntent = null;
        Bundle bundle = intent.getExtras();
        // All three checks must pass; an intent with a "uri" extra but no data falls through to
        // the activity branch below.
        if (bundle != null && intent.getData() != null && bundle.getString("uri") != null) {
            String redirectUri = bundle.getString("uri");
            Attributes attributes = new Attributes();
            attributes.putAttribute("notification_id", bundle.getString("notification_id"));
            attributes.putAttribute("apx_notification_name", bundle.getString("apx_notification_name"));
            attributes.putAttribute("redirect_to", redirectUri);
            IxtelinSDK.logAppEvent("apx_notification_opened", attributes);
            if (SDKController.getInstance().isRNApp()) {
                // For React Native apps the URI goes to the app's own launcher activity as an
                // explicit intent, and SINGLE_TOP lets a running top instance receive it instead
                // of creating a new copy.
                activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUri), context, PushUtils.getLauncherActivityClass(context));
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                // Otherwise the system picks whichever installed app handles the URI.
                activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUri));
            }
        } else if (bundle != null && bundle.size() > 0) {
            String activity = bundle.getString("activity");
            String notificationId = bundle.getString("notification_id");
            String actionName = bundle.getString("apx_action_name");
            // The key must be present, but the event is logged only when its value is non-null;
            // the activity is launched either way.
            if (activity != null && bundle.containsKey("notification_id")) {
                if (notificationId != null) {
                    Attributes attributes = new Attributes();
                    attributes.putAttribute("notification_id", notificationId);
                    attributes.putAttribute("apx_notification_name", bundle.getString("apx_notification_name"));
                    if (actionName != null && !actionName.isEmpty()) {
                        attributes.putAttribute("button", actionName);
                    }
                    IxtelinSDK.logAppEvent("apx_notification_opened", attributes);
                }
                try {
                    // A failed class lookup leaves activityIntent null, so only the error at the
                    // bottom is logged and nothing is shown.
                    activityIntent = new Intent(context, Class.forName(activity));
                    activityIntent.putExtras(bundle);
                } catch (ClassNotFoundException e) {
                    Logger.e(LOG_TAG, "Class not found to redirect : " + e.getMessage(), null);
                    activityIntent = null;
                }
            }
        }



        // A non-null intent implies a non-null bundle, since both branches above read it first.
        if (activityIntent != null) {
            // Add the notification ids to the intent
            activityIntent.putExtra("notification_id", bundle.getString("notification_id"));
            // A missing id defaults to 0, which is then also the id cancelled below.
            activityIntent.putExtra("apx_notification_id", bundle.getInt("apx_notification_id", 0));

            // NEW_TASK is needed to start an activity from a receiver's non-activity context;
            // CLEAR_TOP drops activities above an existing instance of the target.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(activityIntent);
            }
            // Cancel the notification
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(bundle.getInt("apx_notification_id", 0));
            } else {
                Logger.e(LOG_TAG, "Couldn't cancel notification as notification manager was null");
            }
        } else {
            Logger.e(LOG_TAG, "Activity Intent is null cannot redirect", null);
        }
    }
}
