/*
 * Contract for a typed key-value store: each put for String, boolean, int, long or float pairs
 * with a get that also takes a default value, plus remove, contains and a set of all keys.
 */
package o;

import java.util.Set;

public interface PreferenceStorage {
    void putString(String key, String value);

    String getString(String key, String defaultValue);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    void putInt(String key, int value);

    int getInt(String key, int defaultValue);

    void putLong(String key, long value);

    long getLong(String key, long defaultValue);

    void putFloat(String key, float value);

    float getFloat(String key, float defaultValue);

    void remove(String key);

    boolean contains(String key);

    Set<String> getKeys();
}
