package o;

/**
 * Stand-in for the Plotline SDK's event bus (not in the tree, no registry serves it): o.StoryViewerDialog posts the
 * group and story it shows; no file of the tree subscribes, so a posted event reaches no one.
 */
public final class EventBus {
    private EventBus() {
    }

    public static void post(Object event) {
    }
}
