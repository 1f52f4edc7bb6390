package com.gallaria;

import com.facebook.react.bridge.Promise;

import o.Action;

/**
 * Passed to showLocationSettingsDialog; when executed, it resolves the pending promise with false.
 */
public final class GeoLocationModule$SettingsCallback$DenyAction implements Action
{
    final Promise promise;
    
    @Override
    public void perform() {
        this.promise.resolve(false);
    }
    
    GeoLocationModule$SettingsCallback$DenyAction(final Promise promise) {
        this.promise = promise;
    }
}
