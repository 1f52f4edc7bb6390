/*
 * Stores the Elevation given at construction. Its static initializer creates a GmsLogger tagged
 * ModelFileHelper and three single-element string arrays that are not kept.
 */
package o;

import com.google.android.gms.common.internal.GmsLogger;

public class ModelFileHelper {
    private final Elevation elevation;

    static {
        new GmsLogger("ModelFileHelper", "");
        (new Object[1])[0] = "translate";
        (new Object[1])[0] = "custom";
        (new Object[1])[0] = "base";
    }

    public ModelFileHelper(Elevation elevation) {
        this.elevation = elevation;
    }
}
