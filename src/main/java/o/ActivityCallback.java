/*
 * Single-method callback contract for receiving an Activity instance.
 */
package o;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
