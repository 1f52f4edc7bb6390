/*
 * Mutable holder of a name and string key-value pairs. getValues returns the live map, so a
 * caller's changes show up here, and put replaces any earlier value for the same key.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public class TargetData {
    private Map<String, String> values = new HashMap();
    /**
     * Stays null until setName is called.
     */
    private String name = null;

    public void put(String key, String value) {
        this.values.put(key, value);
    }

    public Map<String, String> getValues() {
        return this.values;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
