package com.app.dream11.core.factory

import android.os.SystemClock
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The services that the app's start (the splash) reports to: the screen tracker (when a screen started loading
 * and when it showed) and the app's init settings (the remote settings that the Application fetched at start).
 */
class StartupServices {
    private val tracker = ScreenTracker()
    private val initSettings = InitSettings()

    fun screenTracker(): ScreenTracker = tracker

    fun getInitSettings(): InitSettings = initSettings

    /** Times a screen's load: from its start to its showing. */
    class ScreenTracker {
        private var startedAt = 0L

        /** The screen has started loading. */
        fun onStarted() {
            startedAt = SystemClock.elapsedRealtime()
        }

        /** The screen shows: its load time is logged. */
        fun onResumed() {
            if (startedAt != 0L) Log.d("ScreenTracker", "screen load ${SystemClock.elapsedRealtime() - startedAt} ms")
            startedAt = 0L
        }
    }

    /** The app's init settings: the remote settings fetched at the start are taken into use. */
    class InitSettings {
        fun activate() {
            try {
                FirebaseRemoteConfig.getInstance().activate()
            } catch (e: Exception) {
                // Without remote settings the app keeps its defaults, as at the Application's start.
            }
        }
    }
}
