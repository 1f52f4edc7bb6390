/*
 * Captures an event's name, keys, payload and context at construction. When messages arrive, it
 * passes them with the insights list to EventDispatcher.dispatch. The feedback list is not used.
 */
package o;

import android.content.Context;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class PlotlineEventCallback implements MessagesListener {

    public final String eventName;
    public final Set keys;
    public final JSONObject payload;
    public final Context context;

    public PlotlineEventCallback(final String eventName, final Set keys, final JSONObject payload, final Context context) {
        this.eventName = eventName;
        this.keys = keys;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final void onMessages(List insightsMessages, List feedbackMessages) {
        EventDispatcher.dispatch(eventName, keys, payload, context, insightsMessages);
    }
}
