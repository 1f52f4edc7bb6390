package o

import android.os.SystemClock
import android.util.Log

/**
 * The app's start-up session: from the splash's start (AppController.onSplashStarted) to its end (the splash is
 * gone), with the steps reached on the way, logged with their time since the start.
 */
class StartupSession private constructor() {
    private var startedAt = 0L
    private val steps = linkedMapOf<String, Long>()

    @Synchronized
    fun start() {
        startedAt = SystemClock.elapsedRealtime()
        steps.clear()
    }

    /** A step of the start-up, with its time since the start. */
    @Synchronized
    fun mark(step: String) {
        if (startedAt != 0L) steps[step] = SystemClock.elapsedRealtime() - startedAt
    }

    /** The steps reached so far, by name, with their times. */
    @Synchronized
    fun steps(): Map<String, Long> = LinkedHashMap(steps)

    /** Ends the session and logs how long the start-up took and its steps. */
    @Synchronized
    fun end() {
        if (startedAt == 0L) return
        Log.d("StartupSession", "start-up took ${SystemClock.elapsedRealtime() - startedAt} ms, steps $steps")
        startedAt = 0L
    }

    companion object {
        private val INSTANCE = StartupSession()

        @JvmStatic
        fun getInstance(): StartupSession = INSTANCE
    }
}
