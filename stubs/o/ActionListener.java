package o;

import java.util.List;

/**
 * Stand-in for the Plotline SDK's survey step listener (not in the tree, no registry serves it): what a question
 * view reports when it is answered (the action, the question's index, whether the thank-you step was shown, and the
 * chosen answers), as o.ActionDispatcher receives it.
 */
public interface ActionListener {
    void onAction(String actionId, Integer index, Boolean thanksShown, List answers);
}
