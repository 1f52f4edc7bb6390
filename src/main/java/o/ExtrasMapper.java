package o;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns the extras that came with a flow (from the JavaScript or a native screen) into the arguments that a sheet's
 * own flow state takes: the same keys and values, in a map of their own, so the sheet's state and the flow's state do
 * not share one map.
 */
public final class ExtrasMapper {
    private ExtrasMapper() {
    }

    public static HashMap<String, Serializable> toBundle(Map<String, ? extends Serializable> extras) {
        HashMap<String, Serializable> bundle = new HashMap<>();
        if (extras != null) {
            bundle.putAll(extras);
        }
        return bundle;
    }
}
