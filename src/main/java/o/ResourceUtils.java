/*
 * Finds a raw resource by name in the app's own package; getIdentifier returns 0 if it is absent.
 */
package o;

import android.content.Context;

public class ResourceUtils {
    public static int getRawResourceId(Context context, String fileName) {
        String resourceName = new StringBuilder("").append(fileName).toString();
        return context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());
    }
}
