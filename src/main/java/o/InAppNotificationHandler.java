/*
 * Interface for in-app notification handling: create returns a flag, show takes a notification,
 * and track receives two maps.
 */
package o;

import com.clevertap.android.sdk.inapp.CTInAppNotification;

import java.util.Map;

public interface InAppNotificationHandler {

    boolean create();

    void show(CTInAppNotification inAppNotification);

    void track(final Map<String, Object> props, final Map<String, Object> eventActions);
}
