/*
 * Handles Firebase Cloud Messaging callbacks. On a new token it passes the token to CleverTap, to
 * the remote config store and to the chat feature's push registration. On a message it routes the
 * data payload to the chat notification builder, the CleverTap handler or the Ixtelin handler.
 */
package com.app.dream11.chat;

import android.os.Bundle;

import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.dream11.DreamApplication;
import com.ixtelin.androidsdk.plugins.push.v2.IxtelinPushAPI;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class D11PushNotificationService extends FirebaseMessagingService {
    private static final String SENDBIRD_KEY = "sendbird";

    public void onNewToken(String token) {
        PushTokenLogger logger = new PushTokenLogger(this);
        // The chat feature comes from the application singleton and is used only after the other
        // two consumers have received the token.
        IChatFeature chatSdk = DreamApplication.getInstance().getHaptikSdk().getChatFeature();
        CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(this);
        if (cleverTapAPI != null) {
            cleverTapAPI.pushFcmRegistrationId(token, true);
        }
        DreamApplication.getInstance().getRemoteConfig().saveToken(token);
        // registerForPush emits a Boolean: false is logged as a warning and an error is logged
        // with its throwable. By then CleverTap and the remote config have already received the
        // token.
        chatSdk.registerForPush(token).subscribe(it -> onNewTokenResult(it), it -> onNewTokenError(it));
    }

    private static void onNewTokenResult(Boolean it) throws Exception {
        if (!it) {
            PushTokenLogger.warn("Error while refreshing push token");
        }
    }

    private static void onNewTokenError(Throwable it) throws Exception {
        PushTokenLogger.error("Error while refreshing push token", it);
    }

    /**
     * The order matters: the sendbird key is checked first, then CleverTap, then Ixtelin. A message
     * matching none of them is dropped.
     */
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (isFromSendbird(data)) {
            // The chat payload is a single string stored under this one key, and it is handed to
            // ChatNotificationHelper as a string.
            String push = data.get(SENDBIRD_KEY);
            ChatNotificationHelper.makeChatNotification(this, push);
        } else if (isFromCleverTap(data)) {
            CleverTapPushHandler.createNotification(getApplicationContext(), message);
        } else if (IxtelinPushAPI.isIxtelinNotification(message)) {
            IxtelinPushAPI.handleNotification(message, getApplicationContext());
        }
    }

    private boolean isFromSendbird(Map<String, String> data) {
        return data.containsKey(SENDBIRD_KEY);
    }

    /**
     * Any exception while checking is treated as "not CleverTap", so the Ixtelin check still runs.
     */
    private boolean isFromCleverTap(Map<String, String> data) {
        try {
            return CleverTapAPI.getNotificationInfo(getExtrasFromMap(data)).fromCleverTap;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * CleverTap's check reads a Bundle, so each data entry is copied into one as a string extra,
     * and an empty map gives an empty Bundle.
     */
    private Bundle getExtrasFromMap(Map<String, String> extras) {
        Bundle extrasBundle = new Bundle();
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            extrasBundle.putString(entry.getKey(), entry.getValue());
        }
        return extrasBundle;
    }
}
