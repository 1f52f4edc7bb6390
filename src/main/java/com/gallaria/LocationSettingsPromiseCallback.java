/*
 * Reports PermissionHelper's location-settings check back to a React promise: success resolves
 * true and cancellation resolves false. On failure it stores a SettingsResultListener on the
 * module so that a later activity result can settle the promise. It then asks PermissionHelper to
 * show a settings dialog whose action resolves false.
 */
package com.gallaria;

import android.app.Activity;

import com.facebook.react.bridge.Promise;

import kotlin.Unit;

import o.LocationSettingsCallback;
import o.PermissionHelper;
import o.Action;
import o.SettingsResultListener;

public final class LocationSettingsPromiseCallback implements LocationSettingsCallback
{
    final Promise promise;
    final GeoLocationModule module;
    final Activity activity;
    
    @Override
    public void onSuccess() {
        this.promise.resolve(true);
    }
    
    @Override
    public void onCancel() {
        this.promise.resolve(false);
    }
    
    @Override
    public void onFailure(final Exception ex) {
        // The listener is set before the dialog is shown so that a result delivered through
        // GeoLocationModule.onActivityResult finds it in place.
        this.module.locationSettingActivityResult = new SettingsResultListener(this.promise);
        final LocationSettingsDeclinedAction action = new LocationSettingsDeclinedAction(this.promise);
        PermissionHelper.INSTANCE.showLocationSettingsDialog(this.activity, ex, (Action) action);
    }
    
    // Only reacts to request code 191; resolves true when the result is RESULT_OK.
    private static final Unit processResult(final Promise promise, final int requestCode, final int resultCode) {
        if (requestCode == 191) {
            if (resultCode == Activity.RESULT_OK) {
                promise.resolve(true);
            }
            else {
                promise.resolve(false);
            }
        }
        // Other request codes leave the promise unsettled; for example, code 100 with RESULT_OK
        // resolves nothing.
        return Unit.INSTANCE;
    }
    
    LocationSettingsPromiseCallback(final Promise promise, final GeoLocationModule module, final Activity activity) {
        this.promise = promise;
        this.module = module;
        this.activity = activity;
    }
    
    /**
     * Public wrapper around processResult that always returns Unit.INSTANCE.
     */
    public static Unit handleResult(final Promise promise, final int requestCode, final int resultCode) {
        return processResult(promise, requestCode, resultCode);
    }
}
