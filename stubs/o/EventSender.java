package o;

import org.json.JSONObject;

/**
 * Stand-in for the Plotline SDK's outgoing event channel (not in the tree, no registry serves it):
 * what InsightsState.sendEvent hands each event to once a sender is set.
 */
public interface EventSender {
    void send(String event, JSONObject properties);
}
