/*
 * Exposes a performance-tracking native module to JavaScript and forwards every call to static
 * methods of PerformanceTrackerModuleImpl. Only track and resetLogs also receive the application
 * context. The module name reported to React Native comes from that helper too, so the JavaScript
 * side must use the same name.
 */
package com.ellenix;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import shared.PerformanceTrackerModuleImpl;

public final class PerformanceTrackerModule extends ReactContextBaseJavaModule {
    
    /**
     * Kept so that track and resetLogs can pass the application context along to the helper.
     */
    private final ReactApplicationContext context;
    
    private final PerformanceTrackerModuleImpl performanceTrackerModuleImpl;
    
    public PerformanceTrackerModule(ReactApplicationContext context) {
        super(context);
        this.context = context;
        performanceTrackerModuleImpl = new PerformanceTrackerModuleImpl();
    }
    
    public final ReactApplicationContext getContext() {
        return context;
    }
    
    @Override
    public String getName() {
        return PerformanceTrackerModuleImpl.getName();
    }
    
    @ReactMethod
    public final void track(String tagName, double time, ReadableMap meta) {
        PerformanceTrackerModuleImpl.track(tagName, time, context, meta);
    }
    
    /**
     * A null promise is ignored, so no log lookup takes place when there is nothing to resolve.
     */
    @ReactMethod
    public final void getLogs(Promise promise) {
        if (promise != null) {
            PerformanceTrackerModuleImpl.getLogs(promise);
        }
    }
    
    @ReactMethod
    public final void resetLogs(ReadableMap options) {
        PerformanceTrackerModuleImpl.resetLogs(options, context);
    }
    
    @ReactMethod
    public final void configure(ReadableMap options) {
        PerformanceTrackerModuleImpl.configure(options);
    }
}
