/*
 * Builds an insertion-ordered map from alternating key and value arguments, returning null for a
 * null or odd-length array.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValueMaps {
    public static Map<String, String> toMap(String... keyValuePairs) {
        if (keyValuePairs != null && keyValuePairs.length % 2 == 0) {
            Map<String, String> map = new LinkedHashMap<String, String>();

            for(int i = 0; i < keyValuePairs.length; i += 2) {
                String k = keyValuePairs[i];
                String v = keyValuePairs[i + 1];
                // Pairs with a null or empty key or a null value are skipped. A repeated key keeps
                // its first position but takes the later value.
                if (k != null && !k.isEmpty() && v != null) {
                    map.put(k, v);
                }
            }
            return map;
        } else {
            return null;
        }
    }

}
