/*
 * A React Native module lets JavaScript set the requested screen orientation of ReactHomeActivity.
 * If the current activity is a different type or missing, nothing happens, and any exception is
 * reported and not rethrown.
 */
package com.app.dream11.react;

import android.app.Activity;

import com.app.dream11.dream11.ReactHomeActivity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import o.NonFatalReporter;

public final class ScreenOrientationModule extends ReactContextBaseJavaModule {
  public static final String NAME = "ScreenOrientationModule";

public static final ScreenOrientationModule.Companion Companion = new ScreenOrientationModule.Companion((byte) 0);

    public ScreenOrientationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public final void changeOrientationTo(int orientation) {
        Activity activity = null;

        try {
            activity = this.getReactApplicationContext().getCurrentActivity();
        } catch (Exception e) {
            NonFatalReporter.report(e);
            return;
        }

        // A null activity fails this test too, so nothing is changed when no activity is current.
        if (activity instanceof ReactHomeActivity) {
            try {
                ((ReactHomeActivity)activity).setRequestedOrientation(orientation);
            } catch (Exception e) {
                NonFatalReporter.report(e);
            }
        }

    }

    /**
     * Must match NAME for JavaScript to find the module.
     */
    public String getName() {
        return "ScreenOrientationModule";
    }

public static final class Companion {
    private Companion() {
    }

   public Companion(byte marker) {
      this();
   }
  }
}
