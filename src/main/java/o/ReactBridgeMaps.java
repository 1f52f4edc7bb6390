package o;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;

/** Moves the JavaScript's maps between their bridge form and Java's. */
public final class ReactBridgeMaps {
    private ReactBridgeMaps() {
    }

    /** A copy of the map. */
    public static HashMap<String, Object> copy(HashMap<String, Object> map) {
        return new HashMap<>(map);
    }

    /** The map in the bridge's form (null stays null). */
    public static ReadableMap toReadableMap(HashMap<String, Object> map) {
        return map == null ? null : JavaOnlyMap.from(map);
    }
}
