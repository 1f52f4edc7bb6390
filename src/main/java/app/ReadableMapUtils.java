package app;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

public class ReadableMapUtils {
    /**
     * Returns a new writable map filled with the given map's entries through merge, so callers can
     * add or change keys.
     */
    public static WritableMap toWritableMap(ReadableMap readableMap) {
        WritableMap createMap = Arguments.createMap();
        createMap.merge(readableMap);
        return createMap;
    }
}
