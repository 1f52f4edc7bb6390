package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Plotline SDK's story analytics (not in the tree, no registry serves it; its server can't be had):
 * keeps each story event (its group, story, type, tracking id and whether the group's last story was reached) in
 * order, as the SDK queues them for its server.
 */
public final class StoryAnalytics {
    public static final List<JSONObject> events = new ArrayList<>();

    private StoryAnalytics() {
    }

    public static void trackEvent(String groupId, String storyId, String type, String trackingId, Boolean lastStory) {
        try {
            events.add(new JSONObject().put("groupId", groupId).put("storyId", storyId).put("type", type)
                    .put("trackingId", trackingId).put("lastStory", lastStory));
        } catch (JSONException e) {
            Logger.logException(e);
        }
    }
}
