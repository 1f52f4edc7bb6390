package o;

public final class ValueResolver {
    public static final <T> T resolve(ValueMap values, ValueMap.Key<T> key) {
        T t = (T) values.get(key);
        // A stored null counts as absent, so it can never override the key's default.
        return t == null ? key.getDefault() : t;
    }

    // Looks in the request's own values, then in its defaults, then falls back to the key's default.
    public static final <T> T resolve(Request request, ValueMap.Key<T> key) {
        T t = (T) request.getValues().get(key);
        if (t == null) {
            T t2 = (T) request.getDefaults().getValues().get(key);
            return t2 == null ? key.getDefault() : t2;
        }
        return t;
    }

    /**
     * Unlike requests, options have no separate defaults layer.
     */
    public static final <T> T resolve(RequestOptions options, ValueMap.Key<T> key) {
        T t = (T) options.getValues().get(key);
        return t == null ? key.getDefault() : t;
    }
}
