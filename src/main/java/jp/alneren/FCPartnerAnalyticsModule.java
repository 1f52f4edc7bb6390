/*
 * Exposes one promise-based method to React Native JavaScript that records an analytics event. The
 * name and parameter map are null-checked, the map is converted to a HashMap, wrapped with the
 * name in an event and handed to the shared tracker singleton, and the promise then resolves with
 * null. JavaScript finds the module by the name returned from getName.
 */
package jp.alneren;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;

import o.AnalyticsEvent;
import o.Analytics;
import o.NullChecks;

public final class FCPartnerAnalyticsModule extends ReactContextBaseJavaModule
{
    public static final String NAME = "FCPartnerAnalyticsModule";
    public static final Companion Companion = new Companion((byte) 0);
    
    public FCPartnerAnalyticsModule(final ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        NullChecks.checkParameter(reactApplicationContext, "context");
    }
    
    @ReactMethod
    public final void trackAnalytics(final String s, final ReadableMap readableMap, final Promise promise) {
        NullChecks.checkParameter(s, "name");
        NullChecks.checkParameter(readableMap, "param");
        NullChecks.checkParameter(promise, "promise");
        // The ReadableMap is converted to a plain HashMap because the event constructor takes a
        // HashMap, and the result is checked so a null conversion fails here rather than inside
        // the event.
        final HashMap<String, Object> hashMap = readableMap.toHashMap();
        NullChecks.checkExpression(hashMap, "param.toHashMap()");
        final AnalyticsEvent analyticsEvent = new AnalyticsEvent(s, (HashMap)hashMap);
        Analytics.Tracker.getInstance().track(analyticsEvent);
        // The promise resolves only after track returns; if any earlier step throws, resolve is
        // not reached.
        promise.resolve(null);
    }
    
    @Override
    public String getName() {
        return FCPartnerAnalyticsModule.NAME;
    }
    
    /**
     * Holds no state; the byte parameter is ignored and only selects this public constructor,
     * which delegates to the private one.
     */
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final byte b) {
            this();
        }
    }
}
