package o

import android.os.Handler
import android.os.Looper

/**
 * Runs each scheduled task on the main thread once its delay has passed.
 */
class HandlerScheduler(private val handler: Handler = Handler(Looper.getMainLooper())) : Scheduler {
    override fun schedule(delayMillis: Long, task: Function0<Unit>) {
        handler.postDelayed({ task() }, delayMillis)
    }
}
