/*
 * Repackages events reported through AppMeasurementSdk.OnEventListener into one Bundle and
 * dispatches it through the bridge of the getSupportedVersions instance given at construction.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Objects;

final class EventForwarder implements AppMeasurementSdk.OnEventListener {
    final getSupportedVersions supportedVersions;

    public EventForwarder(getSupportedVersions versions) {
        Objects.requireNonNull(versions);
        this.supportedVersions = versions;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        // Events with a null first argument, or with a name that isValidName rejects, are dropped
        // without notice.
        if (str != null && UiVersionsInlineUiVersion.isValidName(str2)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", str2);
            bundle2.putLong("timestampInMillis", j);
            bundle2.putBundle("params", bundle);
            this.supportedVersions.getBridge().dispatch(3, bundle2);
        }
    }
}
