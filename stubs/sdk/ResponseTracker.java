package sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Plotline SDK's survey response tracker (not in the tree, no registry serves it; its server can't be
 * had): keeps each answer (the study, the question, the chosen answers and whether the study is submitted with it) in
 * order, as the SDK queues them for its server.
 */
public final class ResponseTracker {
    public static final List<JSONObject> responses = new ArrayList<>();

    private ResponseTracker() {
    }

    public static void trackResponse(String studyId, String questionId, JSONArray response, Boolean submitStudy) {
        try {
            responses.add(new JSONObject().put("studyId", studyId).put("questionId", questionId)
                    .put("response", response).put("submitStudy", submitStudy));
        } catch (JSONException e) {
            core.ErrorLogger.log(e);
        }
    }
}
