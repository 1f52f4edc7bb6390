package o;

import org.json.JSONArray;

/**
 * Stand-in for the Plotline SDK's source list (not in the tree, no registry serves it): the
 * sources InsightsState.reset hands to NodeUpdater (an empty list clears them).
 */
public class SourceCenter {
    public final JSONArray sources;

    public SourceCenter(JSONArray sources) {
        this.sources = sources;
    }

    public static class SourceInfo {
    }
}
