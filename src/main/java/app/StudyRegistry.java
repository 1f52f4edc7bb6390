/*
 * Parses a JSON array of studies into two maps: studies by id, and study ids by trigger event.
 * create merges into the existing maps rather than replacing them. clearStudies empties only the
 * studies map and leaves studyIdsByEvent untouched.
 */
package app;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class StudyRegistry {
    public Map<String, Study> studies = new HashMap();
    public Map<String, Set<String>> studyIdsByEvent = new HashMap();

    public void create(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // Study catches its own parse errors, so the catch below covers only getJSONObject
                // failing on an element that is not an object. That element is skipped, and the
                // loop continues.
                TriggeredEntity study = new Study(jsonArray.getJSONObject(i));
                // Studies missing an id, events or filters, or with an empty id, are dropped. A
                // repeated id replaces the earlier entry.
                if (study.id != null && study.triggerEvents != null && study.userFilters != null && !study.id.equals("")) {
                    ((Map) this.studies).put(study.id, study);
                    // Index the study id under each of its trigger events.
                    for (String event : study.triggerEvents) {
                        // Because the index uses sets, a repeated event or study id adds nothing.
                        // For example, study s1 with events [open, buy] yields {open: {s1}, buy:
                        // {s1}}.
                        if (!this.studyIdsByEvent.containsKey(event)) {
                            this.studyIdsByEvent.put(event, new HashSet());
                        }
                        this.studyIdsByEvent.get(event).add(study.id);
                    }
                }
            } catch (JSONException e) {
                ErrorReporter.report(e);
            }
        }
    }

    public void clearStudies() {
        Map<String, Study> map = this.studies;
        if (map != null && map.size() > 0) {
            this.studies.clear();
        }
    }
}
