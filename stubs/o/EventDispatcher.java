package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import so.plotline.insights.Database.UserDatabase;

/**
 * Stand-in for the Plotline SDK's user-attribute dispatcher (not in the tree, no registry serves
 * it): InsightsState.setUserAttributes hands it the attributes, which go into the user store's
 * attributes table (one row per name, the newest value kept), where o.RuleEvaluationTask's
 * ATTRIBUTE conditions read them. Written on the store's thread (EventHelper's).
 */
public class EventDispatcher {
    public void dispatch(JSONObject attributes) {
        UserDatabase database = InsightsState.getInstance().getDatabase();
        if (database == null) {
            return;
        }
        List<AttributeValue> rows = new ArrayList<>();
        Iterator<String> keys = attributes.keys();
        while (keys.hasNext()) {
            AttributeValue row = new AttributeValue();
            row.key = keys.next();
            row.value = attributes.optString(row.key);
            rows.add(row);
        }
        EventHelper.STORE_EXECUTOR.execute(() -> {
            try {
                database.getAttributeDao().insert(rows.toArray(new AttributeValue[0]));
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        });
    }
}
