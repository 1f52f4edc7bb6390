/*
 * Records LogEvents stamped with the current wall-clock time into a caller's list, and turns such
 * a list into Bundles, one per event in order.
 */
package o;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Maps [List] of [LogEvent] to [List] of [Bundle] */
public final class EventBundleMapper {
    public static final void addEvent(int eventType, List events) {
        events.add(LogEvent.of(eventType, System.currentTimeMillis()));
    }
    public static final List toBundles(List events) {
        List res = new ArrayList();
        // The cast assumes every element is a LogEvent; any other element throws
        // ClassCastException.
        for (LogEvent log: (List<LogEvent>)events) {
            Bundle bundleEvent = new Bundle();
            bundleEvent.putInt("event_type", log.getEventType());
            bundleEvent.putLong("event_timestamp", log.getTimestamp());
            res.add(bundleEvent);
        }
        return res;
    }
}
