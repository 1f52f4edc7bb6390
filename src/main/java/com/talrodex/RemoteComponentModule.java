/*
 * Registers a React Native module named RemoteComponent with one JavaScript-callable method that
 * resolves a promise with the product of two numbers. The nested Companion holds no state, and its
 * public byte constructor only delegates to the private one.
 */
package com.talrodex;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public final class RemoteComponentModule extends ReactContextBaseJavaModule {
    
    public static final String NAME = "RemoteComponent";
    public static final Companion Companion = new Companion((byte) 0);
    
    public RemoteComponentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
    
    @Override
    public String getName() {
        // This must match NAME, because JavaScript looks the module up by this string.
        return "RemoteComponent";
    }
    
    @ReactMethod
    public final void multiply(double a, double b, Promise promise) {
        // The product is resolved even when it is NaN or infinite, for example 1e308 * 10.
        promise.resolve(a * b);
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(byte marker) {
            this();
        }
    }
}
