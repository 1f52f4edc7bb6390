package sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Plotline SDK's event sender of the version that sdk.SurveyDialog is (not in the tree, no registry
 * serves it; its server can't be had): keeps each event (its name, properties and study properties) in order, as the
 * SDK queues them for its server.
 */
public final class InternalEvents {
    public static final List<JSONObject> events = new ArrayList<>();

    private InternalEvents() {
    }

    public static void track(String name, JSONObject properties, JSONObject studyProperties) throws JSONException {
        events.add(new JSONObject().put("name", name).put("properties", properties)
                .putOpt("studyProperties", studyProperties));
    }
}
