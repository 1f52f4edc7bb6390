package ui;

/**
 * Stand-in for the Plotline SDK's flow callbacks under the names the floating video window uses (not in the tree, no
 * registry serves it): what the window reports (the flow, the action's type, value, label and source, whether it is a
 * click and whether it dismisses the flow).
 */
public final class FlowCallbacks {
    private FlowCallbacks() {
    }

    public interface ActionListener {
        void onAction(String flowId, String type, String value, String label, String source, boolean isClick,
                      boolean dismiss);
    }
}
