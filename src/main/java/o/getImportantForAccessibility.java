package o;

import com.facebook.react.bridge.ReadableArray;

/** The JavaScript's array as Java values (maps as HashMaps); no array gives none. */
public final class getImportantForAccessibility {
    private getImportantForAccessibility() {
    }

    public static Object[] values(ReadableArray array) {
        return array == null ? new Object[0] : array.toArrayList().toArray();
    }
}
