/*
 * Keeps one handler per ComponentRegistry. The handler runs callbacks at once, or queues them
 * under the current position, a
 * JCDiagnostic.FloatingActionButtonContentKtFloatingActionButtonContent41211. Callers swap the
 * position with replacePosition and restore it with the returned value or with resetPosition.
 * release runs and discards the callbacks queued under a given position. The shared
 * defaultPosition sentinel marks the state where no position is set.
 */
package o;

import java.util.HashMap;
import java.util.Map;

import org.openjdk.tools.javac.tree.JCTree;
import org.openjdk.tools.javac.util.JCDiagnostic;

public class DeferredCallbackHandler {

    /**
     * Registry key that from and the constructor use to find and store the single handler.
     */
    protected static final ComponentRegistry.Key<DeferredCallbackHandler> key = new ComponentRegistry.Key<DeferredCallbackHandler>();
    /**
     * Sentinel that schedule compares by identity, and each of its methods calls
     * UnsupportedPositions.fail() before returning a dummy value.
     */
    private static final JCDiagnostic.FloatingActionButtonContentKtFloatingActionButtonContent41211 defaultPosition = new JCDiagnostic.FloatingActionButtonContentKtFloatingActionButtonContent41211() {
        @Override
        public JCTree y_() { UnsupportedPositions.fail(); return null; }
        @Override
        public int x_() { UnsupportedPositions.fail(); return -1; }
        @Override
        public int w_() { UnsupportedPositions.fail(); return -1; }
        @Override
        public int invoke(EndTable endTable) { UnsupportedPositions.fail(); return -1; }
    };

    /**
     * Keyed by whichever position was current when schedule was called; release removes the
     * entries.
     */
    private Map<JCDiagnostic.FloatingActionButtonContentKtFloatingActionButtonContent41211, CallbackList<Callback>> callbacks = new HashMap<>();
    private JCDiagnostic.FloatingActionButtonContentKtFloatingActionButtonContent41211 position;

    public interface Callback {
        void run();
    }

    public static DeferredCallbackHandler from(ComponentRegistry node) {
        DeferredCallbackHandler handler = node.get(key);
        // The constructor registers the new instance, so later calls with the same registry return
        // it.
        if (handler == null)
            handler = new DeferredCallbackHandler(node);
        return handler;
    }

    protected DeferredCallbackHandler(ComponentRegistry node) {
        node.put(key, this);
        position = defaultPosition;
    }

    // Runs the callback at once while no position is set, otherwise queues it until that position is released.
    public void schedule(Callback callback) {
        if (position == defaultPosition) {
            callback.run();
        } else {
            CallbackList<Callback> list = callbacks.get(position);
            if (list == null) {
                list = new CallbackList<>();
                callbacks.put(position, list);
            }
            list.add(callback);
        }
    }

    /**
     * Runs every callback queued under p and then drops the list; a position with nothing queued
     * does nothing.
     */
    public void release(JCDiagnostic.FloatingActionButtonContentKtFloatingActionButtonContent41211 p) {
        CallbackList<Callback> list = callbacks.get(p);
        if (list != null) {
            for (Callback cb: list)
                cb.run();
            callbacks.remove(p);
        }
    }

    /**
     * Returns the prior position so the caller can restore it later with another replacePosition
     * call.
     */
    public JCDiagnostic.FloatingActionButtonContentKtFloatingActionButtonContent41211 replacePosition(JCDiagnostic.FloatingActionButtonContentKtFloatingActionButtonContent41211 p) {
        JCDiagnostic.FloatingActionButtonContentKtFloatingActionButtonContent41211 previous = position;
        position = p;
        return previous;
    }

    public JCDiagnostic.FloatingActionButtonContentKtFloatingActionButtonContent41211 resetPosition() {
        return replacePosition(defaultPosition);
    }
}
