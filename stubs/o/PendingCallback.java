package o;

/**
 * Stand-in for the Plotline SDK's session-ready callback (not in the tree, no registry serves it),
 * run by InsightsState.queueCallback.
 */
public interface PendingCallback {
    void onReady();
}
