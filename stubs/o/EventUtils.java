package o;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Plotline SDK's event helpers (not in the tree, no registry serves it): merge
 * gives a new object with the first object's keys, then the second's (which win); send tracks the
 * SDK's own events (e.g. "Plotline Enabled") with both objects merged.
 */
public final class EventUtils {
    private EventUtils() {
    }

    public static JSONObject merge(JSONObject first, JSONObject second) {
        JSONObject merged = new JSONObject();
        try {
            for (JSONObject source : new JSONObject[]{first, second}) {
                if (source == null) continue;
                Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    merged.put(key, source.get(key));
                }
            }
        } catch (JSONException e) {
            ErrorLogger.logError(e);
        }
        return merged;
    }

    public static void send(String eventName, JSONObject properties, JSONObject extra) {
        EventHelper.trackEvent(eventName, merge(properties, extra));
    }
}
