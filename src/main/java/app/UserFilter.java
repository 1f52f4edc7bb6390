/*
 * Describes one user filter read from JSON, with each field copied only when its key is present
 * and otherwise left null. create turns a JSON array into a list of filters. The six-argument
 * constructor fills the string fields directly and leaves timerange and refevent null.
 */
package app;

import internal.ErrorReporter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserFilter {
    public String aggregate;
    public String key;
    public String operator;
    public String relation;
    public String refevent;
    public Long timerange;
    public String type;
    public String value;

    public UserFilter(JSONObject json) {
        // One try block covers every read. A failing read stops parsing there, so that field and
        // all later ones stay null, and the exception is reported instead of thrown.
        try {
            if (json.has("type")) {
                this.type = json.getString("type");
            }
            if (json.has("key")) {
                this.key = json.getString("key");
            }
            if (json.has("aggregate")) {
                this.aggregate = json.getString("aggregate");
            }
            if (json.has("relation")) {
                this.relation = json.getString("relation");
            }
            if (json.has("value")) {
                this.value = json.getString("value");
            }
            if (json.has("operator")) {
                this.operator = json.getString("operator");
            }
            // Skips the value when it reads as "null", so a JSON null leaves timerange null
            // instead of reaching getLong.
            if (json.has("timerange") && !json.getString("timerange").equals("null")) {
                this.timerange = json.getLong("timerange");
            }
            // An empty refevent is treated as absent, so "" leaves the field null.
            if (json.has("refevent") && !json.getString("refevent").equals("null") && !json.getString("refevent").isEmpty()) {
                this.refevent = json.getString("refevent");
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Elements that are not JSON objects are reported and skipped, so the list can be shorter than
     * the array, but it is never null.
     */
    public static List<UserFilter> create(JSONArray jsonArray) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                arrayList.add(new UserFilter(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
                ErrorReporter.report(e);
            }
        }
        return arrayList;
    }

    public UserFilter(String type, String key, String aggregate, String relation, String value, String operator) {
        this.type = type;
        this.key = key;
        this.aggregate = aggregate;
        this.relation = relation;
        this.value = value;
        this.operator = operator;
    }
}
