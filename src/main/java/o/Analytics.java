package o;

import android.util.Log;

import java.io.Serializable;
import java.util.Map;

/**
 * The app's analytics entry for screen events (the request centre's close), logged with their parameters, and for the
 * JavaScript app's events (track), sent to the app's events service.
 */
public final class Analytics {
    private Analytics() {
    }

    /** The app's analytics, one per process. */
    public static final Analytics instance = new Analytics();

    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        private Tracker() {
        }

        public static Tracker getInstance() {
            return instance.tracker;
        }

        /** An event of the JavaScript app: to the app's events service through the app feature, as the JSI module sends them. */
        public void track(AnalyticsEvent event) {
            AnalyticsTracker.trackEvent(com.app.dream11.core.factory.ServiceFactory.getInstance().appService.get(), event.getEventName(), event.getParams());
        }

        public void trackEvent(com.app.dream11.model.NewEvents event) {
            Log.d("Analytics", String.valueOf(event));
        }

        public static void track(ScreenEvent event, Params params) {
            Log.d("Analytics", event.getScreenName() + " " + params);
        }
    }

    /** An event's parameters. */
    public abstract static class Params {
        public static final class MapParams extends Params {
            private final Map<String, Serializable> values;

            public MapParams(Map<String, Serializable> values) {
                this.values = values;
            }

            @Override
            public String toString() {
                return String.valueOf(values);
            }
        }
    }
}
