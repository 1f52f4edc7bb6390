package shared;

/** The key of a callback that waits for the JavaScript app's answer. */
public final class Force {
    private final String key;

    public Force(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Force && ((Force) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
