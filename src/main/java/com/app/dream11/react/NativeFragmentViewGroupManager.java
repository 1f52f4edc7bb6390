/*
 * Exposes NativeFrameLayout to React Native under the view name "NativeView". createViewInstance
 * builds a new layout for each React view, and the "params" and "route" props are passed on to
 * that layout's setParams and setRoute as React updates them. The stored application context can
 * be replaced through its setter.
 */
package com.app.dream11.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import o.KotlinChecks;

public class NativeFragmentViewGroupManager extends ViewGroupManager<NativeFrameLayout> {
    /**
     * getName returns this string, so JavaScript code must refer to the component by exactly this
     * name.
     */
    private static final String REACT_CLASS = "NativeView";
    public static final Companion Companion = new Companion((byte) 0);
    private ReactApplicationContext reactApplicationContext;

    public NativeFragmentViewGroupManager(ReactApplicationContext reactApplicationContext) {
        KotlinChecks.checkNotNullParameter(reactApplicationContext, "reactApplicationContext");
        this.reactApplicationContext = reactApplicationContext;
    }

    public final ReactApplicationContext getReactApplicationContext() {
        return this.reactApplicationContext;
    }

    public final void setReactApplicationContext(ReactApplicationContext reactApplicationContext) {
        KotlinChecks.checkNotNullParameter(reactApplicationContext, "<set-?>");
        this.reactApplicationContext = reactApplicationContext;
    }

    @ReactProp(name = "params")
    public final void setParams(NativeFrameLayout nativeFrameLayout, ReadableMap readableMap) {
        KotlinChecks.checkNotNullParameter(nativeFrameLayout, "root");
        // The ReadableMap is handed over unchanged, including null when React clears the prop.
        nativeFrameLayout.setParams(readableMap);
    }

    @ReactProp(name = "route")
    public final void setRoute(NativeFrameLayout nativeFrameLayout, String str) {
        KotlinChecks.checkNotNullParameter(nativeFrameLayout, "root");
        nativeFrameLayout.setRoute(str);
    }

    @Override
    protected NativeFrameLayout createViewInstance(ThemedReactContext themedReactContext) {
        KotlinChecks.checkNotNullParameter(themedReactContext, "themedReactContext");
        // Each layout gets the themed context passed in here, not the stored application context.
        return new NativeFrameLayout(themedReactContext);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
