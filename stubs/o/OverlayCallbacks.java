package o;

/**
 * Stand-in for the Plotline SDK's story overlay callbacks (not in the tree, no registry serves it): what an overlay
 * built by o.StoryViewHelper reports when its button is tapped.
 */
public final class OverlayCallbacks {
    private OverlayCallbacks() {
    }

    public interface Listener {
        void onOverlayEvent(String name, String id, String type, String payload, String trackingId, Boolean seen,
                Boolean seenAndRead);
    }
}
