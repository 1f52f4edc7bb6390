package app;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/**
 * Shares through one fixed target package: the base class's share runs first, then the chooser is
 * opened. It supplies the package id, a market store link for that same package, and null for the
 * fallback URL.
 */
public class MessengerShareIntent extends AppShareIntent {
    public MessengerShareIntent(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @Override
    public void share(ReadableMap readableMap) throws ActivityNotFoundException {
        super.share(readableMap);
        openChooser();
    }

    @Override
    protected String getTargetPackage() {
        return "com.facebook.orca";
    }

    @Override
    protected String getStoreUrl() {
        return "market://details?id=com.facebook.orca";
    }

    @Override
    protected String getFallbackUrl() {
        return null;
    }
}
