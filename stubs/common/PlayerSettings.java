package common;

import o.ProgressListener;
import ui.FlowCallbacks;

/**
 * Stand-in for the Plotline SDK's player settings (not in the tree, no registry serves it): as the player's progress
 * listener, it hands each 10% milestone of a flow's video to the flow's event listener as a VIDEO_PROGRESS event.
 */
public class PlayerSettings implements ProgressListener {
    public final String flowId;
    public final FlowCallbacks.ActionListener listener;

    public PlayerSettings(String flowId, FlowCallbacks.ActionListener listener) {
        this.flowId = flowId;
        this.listener = listener;
    }

    @Override
    public void onProgress(String percent) {
        if (listener != null) {
            listener.onAction(flowId, "VIDEO_PROGRESS", percent, null, "ANDROID", false, false);
        }
    }
}
