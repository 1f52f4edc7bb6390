/*
 * ActivityListener whose attach ignores the activity it is given.
 */
package o;

import android.app.Activity;

final class NoOpActivityListener implements ActivityListener {
    @Override // o.ActivityListener
    public void attach(Activity activity) {
    }
}
