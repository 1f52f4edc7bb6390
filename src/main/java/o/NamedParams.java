/*
 * Pairs a name with a parameter map, and exposes the map as holding plain Object values.
 */
package o;

import java.util.Map;

/**
 * A name together with its parameter map.
 */
public final class NamedParams implements Named {

    private final String name;

    private final Map<String, Object> params;

    public NamedParams(String name, Map<String, ? extends Object> params) {
        this.name = name;
        // An unchecked cast that keeps the caller's own map instance, so later changes on either
        // side are seen by both.
        this.params = (Map<String, Object>) params;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final Map<String, Object> getParams() {
        return this.params;
    }
}
