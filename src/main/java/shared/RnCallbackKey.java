package shared;

/** The key of a callback that waits for the JavaScript app's answer. */
public final class RnCallbackKey {
    private final String key;

    public RnCallbackKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RnCallbackKey && ((RnCallbackKey) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
