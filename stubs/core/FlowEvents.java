package core;

/**
 * Stand-in for the Plotline SDK's flow events under the name the floating flow window uses (not in the tree, no
 * registry serves it): what a tap on the window reports.
 */
public final class FlowEvents {
    private FlowEvents() {
    }

    public interface Listener {
        void onAction(String flowId, String type, String value, String target, String data, boolean shouldDismiss,
                      boolean shouldTrack);
    }
}
