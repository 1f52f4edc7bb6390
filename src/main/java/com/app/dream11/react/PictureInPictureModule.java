/*
 * A React Native module lets JavaScript put ReactHomeActivity into picture-in-picture mode with
 * default parameters. On initialize it stores the JavaScript device event emitter in a static
 * field. Errors are reported through NonFatalReporter and not thrown back to JavaScript.
 */
package com.app.dream11.react;

import android.app.Activity;
import android.app.PictureInPictureParams;

import androidx.lifecycle.Lifecycle;

import com.app.dream11.dream11.ReactHomeActivity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import o.NonFatalReporter;

public final class PictureInPictureModule extends ReactContextBaseJavaModule {
  public static final String NAME = "PictureInPictureModule";

/**
 * Static, so it holds the emitter from the most recently initialized instance and stays null until
 * initialize runs.
 */
private static DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter;
public static final PictureInPictureModule.Companion Companion = new PictureInPictureModule.Companion((byte) 0);

    public PictureInPictureModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public void initialize() {
        super.initialize();
        eventEmitter = this.getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
    }

    /**
     * Exposed to JavaScript; it returns nothing, so the caller gets no sign of success or failure.
     */
    @ReactMethod
    public final void enterPIPMode() {
        try {
            Activity activity = this.getReactApplicationContext().getCurrentActivity();
            // Only acts when the current activity is ReactHomeActivity and its lifecycle state is
            // exactly STARTED. Any exception is handed to NonFatalReporter.report
            // and not rethrown.
            if (activity instanceof ReactHomeActivity && ((ReactHomeActivity)activity).getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
                ((ReactHomeActivity)activity).enterPictureInPictureMode(this.getPictureInPictureParams());
            }

        } catch (Exception e) {
            NonFatalReporter.report(e);
        }
    }

    private final PictureInPictureParams getPictureInPictureParams() {
        // A builder with nothing set gives the platform's default parameters, with no aspect ratio
        // or actions.
        PictureInPictureParams mPictureInPictureParamsBuilder = (new android.app.PictureInPictureParams.Builder()).build();
        return mPictureInPictureParamsBuilder;
    }

    /**
     * JavaScript finds the module by this string, which matches NAME.
     */
    public String getName() {
        return "PictureInPictureModule";
    }

/**
 * Holds no state; the public constructor ignores its byte argument and calls the private one.
 */
public static final class Companion {
    private Companion() {
    }

   public Companion(byte marker) {
      this();
   }
  }
}
