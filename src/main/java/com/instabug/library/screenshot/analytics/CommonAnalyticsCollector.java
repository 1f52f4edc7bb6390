/*
 * Accumulates screenshot capture analytics from bus events into one ScreenshotAnalytics record.
 * Capture errors, successful captures and dropped screenshots update the record, and an OnGeneric
 * event replaces it with a fresh one.
 */
package com.instabug.library.screenshot.analytics;

import com.instabug.library.core.eventbus.eventpublisher.Subscriber;
import com.instabug.library.util.InstabugSDKLogger;

import runtime.ArgChecks;

public final class CommonAnalyticsCollector implements ScreenshotsAnalyticsHolder, Subscriber<AnalyticsEvent> {

    private ScreenshotAnalytics screenshotAnalytics = new ScreenshotAnalytics(null, null, null, 7, null);

    @Override
    public ScreenshotAnalytics getAnalytics() {
        // Returns copy() rather than the live field, so readers get a snapshot that later events
        // do not alter.
        return screenshotAnalytics.copy();
    }

    @Override
    public void onNewEvent(AnalyticsEvent event) {
        ArgChecks.notNull(event, "");

        if (event instanceof AnalyticsEvent.CaptureError) {

            screenshotAnalytics.onScreenshotCaptureError((AnalyticsEvent.CaptureError) event);

        } else if (event instanceof AnalyticsEvent.ScreenshotEvent.OnScreenShotCaptured) {

            screenshotAnalytics.onScreenShotSuccessfullyCaptured();

        } else if (event instanceof AnalyticsEvent.ScreenshotEvent.OnScreenShotDropped) {

            screenshotAnalytics.onScreenShotDropped();

        } else if (event instanceof AnalyticsEvent.OnGeneric) {
            // Resets by building a new record the same way as the field initializer, discarding
            // all counts so far.
            screenshotAnalytics = new ScreenshotAnalytics(null, null, null, 7, null);
        } else {
            // Any other event type is only logged and changes nothing.
            InstabugSDKLogger.v("IBG-Core", "CommonAnalyticsCollector tracks all relevant events");
        }
    }
}
