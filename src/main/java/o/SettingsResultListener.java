/*
 * Settles a location-settings promise from a settings screen's result: an instance holds the
 * promise, and invoke passes the screen's codes to a shared callback that settles it.
 */
package o;

import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.gallaria.LocationSettingsPromiseCallback;

import kotlin.Unit;

/** Settles the location-settings promise from the settings screen's result. */
public final class SettingsResultListener implements ResultHandler<Integer, Integer, Intent, Unit> {
    private final Promise promise;

    public SettingsResultListener(Promise promise) {
        this.promise = promise;
    }

    @Override
    public Unit invoke(Integer requestCode, Integer resultCode, Intent data) {
        // Only the request and result codes are passed on; the returned Intent is not read.
        return LocationSettingsPromiseCallback.handleResult(promise, requestCode, resultCode);
    }
}
