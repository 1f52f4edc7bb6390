/*
 * Records the moment a tracked React view draws, gated by trackingEnabled and by a one-shot flag
 * that logAll can override. On each recorded draw, the epoch-millisecond timestamp is saved in
 * PerformanceLogStore and written through PerformanceLogWriter. A PerformanceEvent is sent to
 * JavaScript with that timestamp and its distance from eventTimeStamp. The setters are the props a
 * view manager applies before drawing happens.
 */
package com.ellenix;

import android.content.Context;
import android.graphics.Canvas;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.view.ReactViewGroup;

import shared.PerformanceEvent;
import shared.PerformanceLogStore;
import shared.PerformanceLogWriter;

public final class PerformanceTrackerView extends ReactViewGroup {
    
    private boolean logAll;
    /**
     * Start time that each draw is measured against. It must be in epoch milliseconds like
     * System.currentTimeMillis, or the reported duration has no meaning.
     */
    private double eventTimeStamp;
    
    /**
     * 
     * This is being send to event dispatcher to be used in native track() function
     */
    private ReadableMap meta;
    private String tagName = "";
    private boolean trackingEnabled = true;
    /**
     * Starts true so the first draw is recorded; onDraw clears it, so later draws are recorded
     * only when logAll is set or setFlag(true) re-arms it.
     */
    private boolean flag = true;
    
    public PerformanceTrackerView(Context context) {
        super(context);
    }
    
    public final void setTagName(String name) {
        this.tagName = name;
    }
    
    public final void setEventTimeStamp(double eventTimeStamp) {
        this.eventTimeStamp = eventTimeStamp;
    }
    
    public final void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }
    
    public final void setFlag(boolean flag) {
        this.flag = flag;
    }
    
    public final void setMeta(ReadableMap meta) {
        this.meta = meta;
    }
    
    public final void setLogAll(boolean logAll) {
        this.logAll = logAll;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tracking off suppresses everything. Otherwise a draw counts if it is the first since the
        // flag was armed, or if logAll is on.
        if (trackingEnabled && (flag || logAll)) {
            flag = false;
            ReactContext reactContext = (ReactContext) getContext();
            int id = getId();
            long currentTimeMillis = System.currentTimeMillis();
            double now = currentTimeMillis;
            PerformanceLogStore.add(tagName, now, meta);
            double eventTimeStamp = this.eventTimeStamp;
            // The dispatcher is looked up by this view's React tag. If none is found, the event is
            // skipped, but the store and writer still get the entry.
            EventDispatcher eventDispatcher = UIManagerHelper.getEventDispatcherForReactTag(reactContext, id);
            if (eventDispatcher != null) {
                // The last argument is the elapsed time. For example, eventTimeStamp 1000 and now
                // 1250 give 250.
                eventDispatcher.dispatchEvent(new PerformanceEvent(id, tagName, now, now - eventTimeStamp));
            }
            PerformanceLogWriter.write(tagName, String.valueOf(currentTimeMillis), meta, getContext());
        }
    }
}
