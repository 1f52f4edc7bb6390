package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import internal.EventDao;
import so.plotline.insights.Database.UserDatabase;

/**
 * Stand-in for the Plotline SDK's event tracker (not in the tree, no registry serves it). An event
 * goes out through InsightsState.sendEvent (its sender, or the persisted queue) and into the
 * user store's events table, whose row per event name is what o.RuleEvaluationTask and
 * o.DatabaseQueryTask read: the count, the first and last use, the time of each use and the last
 * properties. Room refuses the main thread, so the store is written on one background thread, in
 * the order the events come.
 */
public final class EventHelper {
    public static final Executor STORE_EXECUTOR = Executors.newSingleThreadExecutor();

    private EventHelper() {
    }

    public static Activity getActivity(Context context) {
        if (context == null) {
            return InsightsState.getInstance().getActivity();
        }
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void track(String key) {
        trackWithContext(key, null, null);
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        trackWithContext(eventName, properties, null);
    }

    public static void trackWithContext(String eventName, JSONObject properties, Context context) {
        InsightsState.getInstance().sendEvent(eventName, properties, context);
        UserDatabase database = InsightsState.getInstance().getDatabase();
        if (database == null) {
            return;
        }
        long now = System.currentTimeMillis();
        String props = properties == null ? null : properties.toString();
        STORE_EXECUTOR.execute(() -> {
            try {
                EventDao dao = database.getEventDao();
                EventRecord row = dao.get(eventName);
                if (row == null) {
                    row = new EventRecord();
                    row.eventName = eventName;
                    row.count = 1;
                    row.firstUsed = now;
                    row.lastUsed = now;
                    row.timestamps = new JSONArray().put(now).toString();
                    row.properties = props;
                    dao.insert(row);
                } else {
                    JSONArray timestamps = new JSONArray(row.timestamps == null ? "[]" : row.timestamps).put(now);
                    dao.update(eventName, (row.count == null ? 0 : row.count) + 1, now, timestamps.toString(), props);
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        });
    }
}
