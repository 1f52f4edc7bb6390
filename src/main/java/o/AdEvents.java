package o;

/** The events of a request that LoadingDialog shows. */
public final class AdEvents {
    private AdEvents() {
    }

    /**
     * Told how the request ended: its id, what came back (null when nothing did), whether it succeeded and whether
     * the user cancelled it.
     */
    public interface Listener {
        void onResult(String requestId, Object response, Object data, Object error, Object extras, boolean success,
                boolean cancelled);
    }
}
