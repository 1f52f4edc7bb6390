package app;

/** Whether the floating dialog (DraggableDialog) is active: its dismiss button ends it. */
public final class DismissState {
    private static final DismissState INSTANCE = new DismissState();
    private volatile boolean active;

    public static DismissState getInstance() {
        return INSTANCE;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
