/*
 * Watches device tilt through OrientationEventListener and reports the display rotation, in
 * radians, to a callback only when that rotation changes. The sensor angle serves only as a cheap
 * filter, and the value reported always comes from the display. The listener is enabled only when
 * the device can detect orientation, and release disables it.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

class OrientationManager {
    private final WindowManager windowManager;
    private OrientationEventListener orientationListener;
    private volatile double lastNotifiedOrientation = 0.0;

    final double pi2 = Math.PI * 2;
    final double piHalf = Math.PI / 2;
    final double pi4 = Math.PI / 4;

    OrientationManager(Context context, TypedLambda<Double> onRotation) {
        this.windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) return;

                // Example: a sensor reading of 90 degrees becomes -π/2, and adding 2π and then
                // taking the result modulo 2π maps it to 3π/2.
                final double angle = Math.toRadians(-orientation);
                final double currentOrientation = (pi2 + angle) % pi2;

                // Readings within π/4 of the last reported value are dropped before the display is
                // queried.
                if (Math.abs(currentOrientation - lastNotifiedOrientation) < pi4) return;

                double newOrientation = getDisplayOrientation();

                if (newOrientation != lastNotifiedOrientation) {
                    lastNotifiedOrientation = newOrientation;
                    onRotation.op(newOrientation);
                }
            }
        };

        if (orientationListener.canDetectOrientation()) {
            lastNotifiedOrientation = getDisplayOrientation();
            orientationListener.enable();
        }
    }

    double getCurrentOrientation() {
        return lastNotifiedOrientation;
    }

    void release() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    private double getDisplayOrientation() {
        // The rotation index 0..3 is multiplied by π/2, so ROTATION_270 (3) gives 3π/2.
        return windowManager.getDefaultDisplay().getRotation() * piHalf % pi2;
    }
}
