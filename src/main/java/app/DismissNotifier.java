package app;

/** Tells that the user dismissed the floating dialog (DraggableDialog); nothing in this version waits on it. */
public final class DismissNotifier {
    private static final DismissNotifier INSTANCE = new DismissNotifier();

    public static DismissNotifier getInstance() {
        return INSTANCE;
    }

    public void notifyDismissed() {
    }
}
