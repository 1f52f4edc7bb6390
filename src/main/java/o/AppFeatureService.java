package o;

import android.util.Log;

import com.app.dream11.core.device.store.database.EventUserParams;
import com.app.dream11.model.NewEvents;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;

/**
 * The app service of the service graph (ServiceModule): it runs on the app's HTTP client and the device. It is the
 * app feature that the JavaScript module reaches: the feature flags (the app's remote settings, a flag the settings
 * don't hold giving the caller's default), the user's state kept on the device, and the app's events and logs.
 */
public class AppFeatureService {
    static final String KEY_ON_BOARDING = "is_on_boarding";
    static final String KEY_ON_BOARDING_FLAG = "onboarding_flag";

    private final AppHttpClient httpClient;
    private final AppDevice device;

    public AppFeatureService(AppHttpClient httpClient, AppDevice device) {
        this.httpClient = httpClient;
        this.device = device;
    }

    /** A value that the automation build sets on the device (e.g. a mocked update priority), from its storage; empty when unset. */
    public String getAutomationValue(String key) {
        String value = device.getStorage().getString(key, "");
        return value == null ? "" : value;
    }

    /** The flag's value in the app's remote settings, or null when they don't hold it. */
    private static FirebaseRemoteConfigValue flag(String name) {
        FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(name);
        return value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? null : value;
    }

    public String getString(String name, String defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : value.asString();
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : value.asBoolean();
    }

    public int getInt(String name, int defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : (int) value.asLong();
    }

    public long getLong(String name, long defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : value.asLong();
    }

    public double getDouble(String name, double defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : value.asDouble();
    }

    /** A flag that holds a JSON object, read as the type given. */
    public <T> T getJson(String name, Class<T> type, T defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : new Gson().fromJson(value.asString(), type);
    }

    public boolean isLocalisationEnabled() {
        return getBoolean("enable_localisation", false);
    }

    public boolean isRNBottomTabsEnabled() {
        return getBoolean("rn_bottom_tabs_enabled", false);
    }

    public boolean isDreamTeamEnabled() {
        return getBoolean("dream_team_enabled", false);
    }

    /** Whether the server-driven UI's component layouts are used (sdui/SDUIComponentService). */
    public boolean isSduiEnabled() {
        return getBoolean("sdui_enabled", false);
    }

    /** Whether the unannounced flags (remote settings not yet announced to the user) are refreshed. */
    public boolean isUnannouncedFlagsEnabled() {
        return getBoolean("unannounced_flags_enabled", false);
    }

    /** Fetches the app's remote settings again and takes them in. */
    public Task<Boolean> fetchRemoteSettings() {
        return FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    public int getUserId() {
        return device.getStorage().getLoggedInUserId();
    }

    /** The device's advertising id, as the attribution stored it. */
    public AdvertisingId getAdvertisingId() {
        return new AdvertisingId(device.getStorage().getString("advertising_id", ""));
    }

    public static final class AdvertisingId {
        private final String id;

        AdvertisingId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** The user properties that the backend sent at login, or null. */
    public EventUserParams getUserPropertyBlob() {
        return new UserEventProperties(device.getStorage()).getUserPropertyBlob();
    }

    public boolean isNotificationUnsubscribed() {
        return device.getStorage().getBoolean("notification_unsubscribed", false);
    }

    /** Whether the user is in the onboarding journey. */
    public boolean isOnBoarding() {
        return device.getStorage().getBoolean(KEY_ON_BOARDING, false);
    }

    public void setIsOnBoarding(boolean onBoarding) {
        device.getStorage().putBoolean(KEY_ON_BOARDING, onBoarding);
    }

    /** The onboarding flag that the league screens read. */
    public void setOnBoardingFlag(boolean onBoarding) {
        device.getStorage().putBoolean(KEY_ON_BOARDING_FLAG, onBoarding);
    }

    public void trackEvent(NewEvents event) {
        new AppController().sendInHouseEvent(event);
    }

    /** Sends the device's app-usage statistics as an event. */
    public void sendUsageStats() {
        trackEvent(new NewEvents("UsageStatsSent"));
    }

    /** The crash reporter's custom value (its key goes with the crash reporter). */
    public void recordValue(String value) {
        Log.i("CrashKeys", value);
    }

    /** A log line for the app's data pipeline. */
    public void pushLogsDataHighway(String tag, String message) {
        Log.i("DataHighway", tag + ": " + message);
    }
}
