package app;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells those waiting on the floating dialog (DraggableDialog) that the user dismissed it. */
public final class DismissNotifier {
    private static final DismissNotifier INSTANCE = new DismissNotifier();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static DismissNotifier getInstance() {
        return INSTANCE;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void notifyDismissed() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
