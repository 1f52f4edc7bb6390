package o;

/**
 * Stand-in for the Plotline SDK's lifecycle tracker (not in the tree, no registry serves it):
 * InsightsState holds one; reset drops it.
 */
public class LifecycleTracker {
    public static void reset() {
        InsightsState.getInstance().setLifecycleTracker(null);
    }
}
