/*
 * Registered as PerformanceTrackerView, it creates the views and passes each prop straight to the
 * matching view setter without checks. It exports the event named by PerformanceEvent.EVENT_NAME
 * as a direct event registered under that same name.
 */
package com.ellenix;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Collections;
import java.util.Map;

import shared.PerformanceEvent;

/**
 * Makes the JavaScript's PerformanceTrackerView and takes its props; the view's first draw (or every one, with
 * logAll) reaches the JavaScript as onPerformanceTrack.
 */
public final class PerformanceTrackerViewManager extends ViewGroupManager<PerformanceTrackerView> {

    @Override
    public String getName() {
        return "PerformanceTrackerView";
    }

    @Override
    protected PerformanceTrackerView createViewInstance(ThemedReactContext reactContext) {
        return new PerformanceTrackerView(reactContext);
    }

    @ReactProp(name = "tagName")
    public void setTagName(PerformanceTrackerView view, String tagName) {
        view.setTagName(tagName);
    }

    /**
     * A removed eventTimeStamp arrives as the annotation's default double, 0.0.
     */
    @ReactProp(name = "eventTimeStamp")
    public void setEventTimeStamp(PerformanceTrackerView view, double eventTimeStamp) {
        view.setEventTimeStamp(eventTimeStamp);
    }

    /**
     * When the JavaScript omits or removes trackingEnabled or flag, React Native passes the
     * default true, not false.
     */
    @ReactProp(name = "trackingEnabled", defaultBoolean = true)
    public void setTrackingEnabled(PerformanceTrackerView view, boolean trackingEnabled) {
        view.setTrackingEnabled(trackingEnabled);
    }

    @ReactProp(name = "flag", defaultBoolean = true)
    public void setFlag(PerformanceTrackerView view, boolean flag) {
        view.setFlag(flag);
    }

    @ReactProp(name = "meta")
    public void setMeta(PerformanceTrackerView view, ReadableMap meta) {
        view.setMeta(meta);
    }

    /**
     * logAll declares no default, so an omitted or removed value arrives as false.
     */
    @ReactProp(name = "logAll")
    public void setLogAll(PerformanceTrackerView view, boolean logAll) {
        view.setLogAll(logAll);
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // A direct event reaches only the view that sent it, without bubbling; registrationName is
        // the JavaScript prop that the handler is set under.
        return Collections.singletonMap(PerformanceEvent.EVENT_NAME,
            Collections.singletonMap("registrationName", PerformanceEvent.EVENT_NAME));
    }
}
