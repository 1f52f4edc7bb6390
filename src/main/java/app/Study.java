/*
 * Builds a study from JSON by filling in its type, trigger events, user filters and id. It reads
 * the id from "studyId".
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class Study extends TriggeredEntity {
    public Study(JSONObject json) {
        super(json);
        try {
            this.type = "STUDY";
            this.triggerEvents = JsonArrays.toStringList(json.getJSONArray("triggerEvents"));
            this.userFilters = UserFilter.create(json.getJSONArray("userFilters"));
            this.id = json.getString("studyId");
        } catch (JSONException e) {
            // Fields assigned before the failing read keep their values, and later fields stay as
            // the superclass left them.
            ErrorReporter.report(e);
        }
    }
}
