package o;

import java.util.HashMap;

/**
 * Stand-in for the Plotline SDK's stories state (not in the tree, no registry serves it): whether a story viewer is
 * open, and what the host app hands in: its own redirect action and the listener told of a story button's CALLBACK
 * data.
 */
public final class StoriesState {
    public interface Listener {
        void onAction(HashMap<String, String> data);
    }

    private static final StoriesState INSTANCE = new StoriesState();
    private static boolean active;
    private Object customAction;
    private Listener listener;

    private StoriesState() {
    }

    public static StoriesState getInstance() {
        return INSTANCE;
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }

    public static boolean isActive() {
        return active;
    }

    public Object getCustomAction() {
        return customAction;
    }

    public void setCustomAction(Object customAction) {
        this.customAction = customAction;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
