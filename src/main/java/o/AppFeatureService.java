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
    public String Instrument(String key) {
        String value = device.getStorage().getString(key, "");
        return value == null ? "" : value;
    }

    /** The flag's value in the app's remote settings, or null when they don't hold it. */
    private static FirebaseRemoteConfigValue flag(String name) {
        FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(name);
        return value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? null : value;
    }

    public String values(String name, String defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : value.asString();
    }

    public boolean $values(String name, boolean defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : value.asBoolean();
    }

    public int values(String name, int defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : (int) value.asLong();
    }

    public long values(String name, long defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : value.asLong();
    }

    public double values(String name, double defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : value.asDouble();
    }

    /** A flag that holds a JSON object, read as the type given. */
    public <T> T valueOf(String name, Class<T> type, T defaultValue) {
        FirebaseRemoteConfigValue value = flag(name);
        return value == null ? defaultValue : new Gson().fromJson(value.asString(), type);
    }

    public boolean isLocalisationEnabled() {
        return $values("enable_localisation", false);
    }

    public boolean isRNBottomTabsEnabled() {
        return $values("rn_bottom_tabs_enabled", false);
    }

    public boolean isDreamTeamEnabled() {
        return $values("dream_team_enabled", false);
    }

    /** Whether the server-driven UI's component layouts are used (sdui/SDUIComponentService). */
    public boolean isSduiEnabled() {
        return $values("sdui_enabled", false);
    }

    /** Whether the unannounced flags (remote settings not yet announced to the user) are refreshed. */
    public boolean HaptikWebView() {
        return $values("unannounced_flags_enabled", false);
    }

    /** Fetches the app's remote settings again and takes them in. */
    public Task<Boolean> getInference() {
        return FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    public int getUserId() {
        return device.getStorage().getLoggedInUserId();
    }

    /** The device's advertising id, as the attribution stored it. */
    public AdvertisingId ah$b() {
        return new AdvertisingId(device.getStorage().getString("advertising_id", ""));
    }

    public static final class AdvertisingId {
        private final String id;

        AdvertisingId(String id) {
            this.id = id;
        }

        public String ag$a() {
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
    public boolean R$interpolator() {
        return device.getStorage().getBoolean(KEY_ON_BOARDING, false);
    }

    public void setIsOnBoarding(boolean onBoarding) {
        device.getStorage().putBoolean(KEY_ON_BOARDING, onBoarding);
    }

    /** The onboarding flag that the league screens read. */
    public void Instrument(boolean onBoarding) {
        device.getStorage().putBoolean(KEY_ON_BOARDING_FLAG, onBoarding);
    }

    public void trackEvent(NewEvents event) {
        new AppController().InstrumentAction(event);
    }

    /** Sends the device's app-usage statistics as an event. */
    public void R$string() {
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
