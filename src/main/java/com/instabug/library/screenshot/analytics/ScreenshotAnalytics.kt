/*
 * Keeps atomic counters for captured and dropped screenshots and a per-error-code counter map.
 * Events are recorded through the on methods, copy takes a detached snapshot, and adjustErrorCodes
 * merges counters in from elsewhere.
 */
package com.instabug.library.screenshot.analytics

import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.screenshot.analytics.ibgthrowables.UnknownException
import java.util.concurrent.atomic.AtomicInteger

internal class ScreenshotAnalytics(
    private val _screenShotCaptureCount: AtomicInteger = AtomicInteger(0),
    private val _screenShotDroppedCount: AtomicInteger = AtomicInteger(0),
    private val _capturedErrorCodes: MutableMap<String, AtomicInteger> = mutableMapOf()
) {
    val capturedErrorCodes: Map<String, AtomicInteger>
        get() = _capturedErrorCodes

    val screenShotCaptureCount: Int
        get() = _screenShotCaptureCount.get()

    val screenShotDroppedCount: Int
        get() = _screenShotDroppedCount.get()

    /**
     * Each counter is rebuilt from its current value, so the copy shares no AtomicInteger with
     * this instance.
     */
    fun copy(): ScreenshotAnalytics {
        return ScreenshotAnalytics(
            AtomicInteger(_screenShotCaptureCount.get()),
            AtomicInteger(_screenShotDroppedCount.get()),
            _capturedErrorCodes.mapValues { AtomicInteger(it.value.get()) }.toMutableMap()
        )
    }

    /**
     * putAll replaces the counter of a code already present instead of adding to it, storing the
     * incoming AtomicInteger objects themselves.
     */
    fun adjustErrorCodes(map: Map<String, AtomicInteger>) {
        _capturedErrorCodes.putAll(map)
    }

    fun onScreenShotDropped() {
        _screenShotDroppedCount.incrementAndGet()
    }

    fun onScreenShotSuccessfullyCaptured() {
        _screenShotCaptureCount.incrementAndGet()
    }

    fun onScreenshotCaptureError(throwable: AnalyticsEvent.CaptureError) {
        if (throwable.errorCode == "583") {
            IBGDiagnostics.reportNonFatal(throwable.throwable ?: UnknownException("An error happened due to unknown exception", null), "Unknown exception happened", 0)
        }

        // A code seen for the first time starts at zero, so the increment below brings it to one.
        if (!_capturedErrorCodes.containsKey(throwable.errorCode)) {
            _capturedErrorCodes[throwable.errorCode] = AtomicInteger(0)
        }
        _capturedErrorCodes[throwable.errorCode]?.incrementAndGet()
    }
}
