/*
 * Given to PermissionHelper.showLocationSettingsDialog as its action; performing it resolves the
 * held promise with false.
 */
package com.gallaria;

import com.facebook.react.bridge.Promise;

import o.Action;

public final class LocationSettingsDeclinedAction implements Action
{
    final Promise promise;
    
    @Override
    public void perform() {
        this.promise.resolve(false);
    }
    
    LocationSettingsDeclinedAction(final Promise promise) {
        this.promise = promise;
    }
}
