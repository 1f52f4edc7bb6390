package o;

/**
 * Stand-in for the Plotline SDK's node updater (not in the tree, no registry serves it): keeps the
 * sources it is last given.
 */
public final class NodeUpdater {
    public static SourceCenter current;

    private NodeUpdater() {
    }

    public static void update(SourceCenter sourceCenter) {
        current = sourceCenter;
    }
}
