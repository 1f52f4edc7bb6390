/*
 * A launcher module that reports no description, kind or label, since each of these getters
 * returns null, and runs afterLaunch once the inherited launch has finished.
 */
package app;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class ActivityLayoutModule extends ActivityLauncherModule {
    @Override
    protected String getDescription() {
        return null;
    }

    @Override
    protected String getKind() {
        return null;
    }

    @Override
    protected String getLabel() {
        return null;
    }

    public ActivityLayoutModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void launch(ReadableMap config) throws ActivityNotFoundException {
        // afterLaunch runs only if super.launch returns normally, so an ActivityNotFoundException
        // thrown here skips it.
        super.launch(config);
        afterLaunch();
    }
}
