/*
 * Turns a ScreenshotAnalytics snapshot into a JSON object with short keys: the capture and drop
 * counts as values, and the per-error-code counters as a nested object.
 */
package com.instabug.library.screenshot.analytics

import com.instabug.library.map.Mapper
import org.json.JSONObject

internal class ScreenShotAnalyticsMapper : Mapper<ScreenshotAnalytics, JSONObject> {
    companion object {
        const val screenShotCaptureCount = "stc"
        const val screenShotDroppedCount = "sdc"
        const val capturedErrorCodes = "e"
    }

    override fun map(analytics: ScreenshotAnalytics): JSONObject {
        return JSONObject().apply {
            put(screenShotCaptureCount, analytics.screenShotCaptureCount)
            put(screenShotDroppedCount, analytics.screenShotDroppedCount)
            // Inside this inner apply, put writes to the nested object, so each error code becomes
            // its own key; no errors still yields an empty object under e.
            JSONObject().apply {
                analytics.capturedErrorCodes.forEach {
                    put(it.key, it.value)
                }
            }.also {
                put(capturedErrorCodes, it)
            }
        }
    }
}
