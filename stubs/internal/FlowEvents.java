package internal;

/**
 * Stand-in for the Plotline SDK's flow events (not in the tree, no registry serves it): what a
 * shown flow reports (the step, the target, the user's event and its payload, and whether the
 * popup is dismissed and the flow ends).
 */
public final class FlowEvents {
    private FlowEvents() {
    }

    public interface Listener {
        void onEvent(String stepId, String targetId, String userEvent, String userEventPayload, String userEventStep,
                     Boolean dismissPopupWindow, Boolean shouldEndFlow);
    }
}
