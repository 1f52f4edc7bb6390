package o;

import com.facebook.react.bridge.ReadableArray;

/** The JavaScript's array as Java values (maps as HashMaps); no array gives none. */
public final class ReactBridgeArrays {
    private ReactBridgeArrays() {
    }

    public static Object[] toArray(ReadableArray array) {
        return array == null ? new Object[0] : array.toArrayList().toArray();
    }
}
