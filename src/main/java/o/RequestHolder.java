package o;

/**
 * Adds a single request accessor to the inherited interface.
 */
public interface RequestHolder extends SafeIterableMapEntry {
    AsyncLayoutInflaterInflateRequest getRequest();
}
