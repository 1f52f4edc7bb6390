package o;

import java.util.HashMap;

/**
 * Stand-in for the Plotline SDK's stories state (not in the tree, no registry serves it): whether a story viewer is
 * open, and what the host app hands in: its own redirect action and the listener told of a story button's CALLBACK
 * data. No file of the tree hands in either, so there is none.
 */
public final class StoriesState {
    public interface Listener {
        void onAction(HashMap<String, String> data);
    }

    private static final StoriesState INSTANCE = new StoriesState();
    private static boolean active;

    private StoriesState() {
    }

    public static StoriesState getInstance() {
        return INSTANCE;
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }

    public Object getCustomAction() {
        return null;
    }

    public Listener getListener() {
        return null;
    }
}
