package o;

import android.app.Application;
import android.util.Log;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.NewEvents;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * The events manager: an in-house event goes to the app's own events service on the backend (POST /events, its
 * name and properties, through the app's HTTP client); the other trackers' SDKs are not in the build, so their
 * events are logged.
 */
public class AppEventsManager implements EventServicesManager {
    static final String EVENTS_PATH = "/events";
    private static final String TAG = "Events";
    /** In-house events are sent one after another, off the caller's thread (screens track from the main thread). */
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    private final Application app;
    private final UiListener uiListener;
    private final Function0<AppDevice> device;
    private final AppFeatureService appService;
    private final AppHttpClient httpClient;

    public AppEventsManager(Application app, UiListener uiListener, Function0<AppDevice> device,
            AppFeatureService appService, AppHttpClient httpClient) {
        this.app = app;
        this.uiListener = uiListener;
        this.device = device;
        this.appService = appService;
        this.httpClient = httpClient;
    }

    private String sessionId = java.util.UUID.randomUUID().toString();
    private long sessionStart = android.os.SystemClock.elapsedRealtime();
    private boolean sessionLoaded;

    @Override
    public String campaignLink() {
        String link = LaunchLink.launchLink();
        if (link == null) return "";
        for (String name : android.net.Uri.parse(link).getQueryParameterNames()) {
            if (name.startsWith("wzrk_")) return link;
        }
        return "";
    }

    @Override
    public synchronized void startSession() {
        sessionId = java.util.UUID.randomUUID().toString();
        sessionStart = android.os.SystemClock.elapsedRealtime();
        sessionLoaded = false;
    }

    @Override
    public void trackHomeLoaded() {
        long loadTime;
        synchronized (this) {
            if (sessionLoaded) return;
            sessionLoaded = true;
            loadTime = android.os.SystemClock.elapsedRealtime() - sessionStart;
        }
        track(EventTracker.IN_HOUSE, new NewEvents("HomeLoaded").addProperty("loadTimeMillis", loadTime));
    }

    @Override
    public void logout() {
        Log.i(TAG, "logout");
    }

    /** The trackers' screen views are their SDKs' (not in the build): logged. */
    @Override
    public void trackScreen(EventTracker tracker, String screenName) {
        Log.i(TAG, tracker + " screen: " + screenName);
    }

    @Override
    public String appsFlyerUid() {
        return null;
    }

    @Override
    public ReferralLink track(String referralCode) {
        return null;
    }

    @Override
    public void track(EventTracker tracker, NewEvents event) {
        if (tracker != EventTracker.IN_HOUSE) {
            Log.i(TAG, tracker + ": " + event);
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("eventName", event.getEventName());
        body.put("props", event.getProperties());
        body.put("deviceId", device.invoke().getDeviceId());
        synchronized (this) {
            body.put("sessionId", sessionId);
        }
        SENDER.execute(() -> {
            try {
                httpClient.post(EVENTS_PATH, body);
            } catch (ErrorModel e) {
                Log.w(TAG, "in-house event not sent: " + event.getEventName(), e);
            }
        });
    }
}
