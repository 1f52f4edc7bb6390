/*
 * Static holder that exposes an Android Context through getContext().
 */
package o;

import android.content.Context;

public class AppContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }
}
