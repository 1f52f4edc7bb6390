/*
 * Returns the map produced by the given getAnimationSpecDuration. It returns an empty map when the
 * argument is null or when its result is null.
 */
package o;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {

    public static final Map<String, Object> toMap(getAnimationSpecDuration function) {
        if (function != null) {
            Map<String, Object> map = function.invoke();
            if (map != null) {
                return map;
            }
        }
        return MapsKt.emptyMap();
    }
}
