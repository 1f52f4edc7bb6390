package sdk;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Plotline SDK's survey question of the version that sdk.SurveyDialog is (not in the tree, no
 * registry serves it; o.SurveyQuestion is another version): a question object as the SDK's server sends it, its id,
 * text, image, options (each an object with its "id", "text" and optional "icon"), effects, media and whether it
 * must be answered.
 */
public class SurveyQuestion {
    public final String id;
    public final String text;
    public final String imageUrl;
    public final JSONArray options;
    public final JSONArray effects;
    public final MediaConfig media;
    public final boolean mandatory;

    public SurveyQuestion(JSONObject json) {
        id = json.optString("id");
        text = json.optString("text");
        imageUrl = json.optString("imageUrl");
        options = json.has("options") ? json.optJSONArray("options") : new JSONArray();
        effects = json.has("effects") ? json.optJSONArray("effects") : new JSONArray();
        media = json.has("media") ? new MediaConfig(json.optJSONObject("media")) : null;
        mandatory = json.optBoolean("mandatory");
    }
}
