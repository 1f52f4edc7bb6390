package o;

/**
 * Stand-in for the Plotline SDK's engagement callbacks (not in the tree, no registry serves it):
 * InsightsState holds them; clear drops them.
 */
public class EngagementCallbacks {
    public static void clear() {
        InsightsState.getInstance().setEngagementCallbacks(null);
    }
}
