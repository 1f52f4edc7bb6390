package core;

/** The events of the content that WebContentDialog shows. */
public final class ContentEvents {
    private ContentEvents() {
    }

    /**
     * Told how the content ended: its id, what came back (null when nothing did), whether it succeeded and whether
     * the user cancelled it.
     */
    public interface Listener {
        void onEvent(String id, Object response, Object data, Object error, Object extras, boolean success,
                boolean cancelled);
    }
}
