/*
 * Sets or clears the window's FLAG_SECURE, which stops screenshots and screen recording, on the
 * bridge's current activity.
 */
package com.app.dream11.react

import android.view.WindowManager
import o.ScreenCaptureState

internal class ToggleScreenShotAction(private val shouldBlockScreenShot: Boolean) : Function0<Unit> {
    override fun invoke() {
        // Does nothing when the holder is empty or no activity is current. The flag is set only
        // when blocking is requested and not overridden; every other case clears it.
        Dream11ReactBridge.contextHolder.get()?.currentActivity?.let { activity ->
            if (shouldBlockScreenShot && !ScreenCaptureState.overridden) {
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
