package o;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

/**
 * The React screens' delegate: the JavaScript app starts with the screen's intent extras as its props, so the
 * route that the screen was opened for ("route") and its params reach the JavaScript.
 */
public class ReactScreenDelegate extends ReactActivityDelegate {
    public ReactScreenDelegate(ReactActivity activity, String mainComponentName) {
        super(activity, mainComponentName);
    }

    @Override
    protected Bundle getLaunchOptions() {
        Activity activity = getPlainActivity();
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        return extras == null ? new Bundle() : new Bundle(extras);
    }
}
