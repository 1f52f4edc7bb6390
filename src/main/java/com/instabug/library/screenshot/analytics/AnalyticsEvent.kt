/*
 * Closed set of screenshot analytics events: three data-free screenshot markers, a generic marker,
 * and CaptureError carrying an error code and optional throwable.
 */
package com.instabug.library.screenshot.analytics

internal sealed class AnalyticsEvent {
    object OnGeneric: AnalyticsEvent()
    sealed class ScreenshotEvent : AnalyticsEvent() {
        object OnScreenShotCaptured : ScreenshotEvent()
        object OnScreenShotDropped : ScreenshotEvent()
        object OnConfigurationChanged : ScreenshotEvent()
    }

    class CaptureError (val errorCode: String, val throwable: Throwable?): AnalyticsEvent()

}
