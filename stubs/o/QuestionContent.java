package o;

import org.json.JSONObject;

/**
 * Stand-in for the Plotline SDK's question content (not in the tree, no registry serves it): the
 * "content" object of a survey question as o.SurveyQuestion reads it.
 */
public class QuestionContent {
    public final JSONObject json;

    public QuestionContent() {
        this(new JSONObject());
    }

    public QuestionContent(JSONObject json) {
        this.json = json;
    }
}
