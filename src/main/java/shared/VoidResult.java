package shared;

/** The result of background work that has none. */
public enum VoidResult {
    INSTANCE
}
