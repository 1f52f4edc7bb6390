package com.ixtelin.androidsdk.plugins.push.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.ixtelin.androidsdk.plugins.push.PushNotificationReceiver;

import java.util.Map;

/**
 * Stand-in for the Ixtelin push plugin's FCM entry (not served by any registry): a push is Ixtelin's when its
 * data carries the "ixtelin" key, and handling it hands the data to the plugin's receiver, as the plugin does.
 */
public final class IxtelinPushAPI {
    private IxtelinPushAPI() {
    }

    public static boolean isIxtelinNotification(RemoteMessage message) {
        return message.getData().containsKey("ixtelin");
    }

    public static void handleNotification(RemoteMessage message, Context context) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        context.sendBroadcast(new Intent(context, PushNotificationReceiver.class).putExtras(extras));
    }
}
