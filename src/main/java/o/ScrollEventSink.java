/*
 * Single-method sink that takes a key, index, flag and string list; the boxed parameters admit
 * null.
 */
package o;

import java.util.List;

public interface ScrollEventSink {
    void record(String key, Integer index, Boolean enabled, List<String> values);
}
