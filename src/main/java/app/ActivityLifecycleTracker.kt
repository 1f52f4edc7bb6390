/*
 * Forwards activity pause and resume callbacks to an AppLifecycleListener until deactivate is
 * called. All other lifecycle events are ignored.
 */
package app

import android.app.Activity
import android.app.Application
import android.os.Bundle

@SingleInstance
internal class ActivityLifecycleTracker @InjectConstructor constructor(
    private val listener: AppLifecycleListener
) : Application.ActivityLifecycleCallbacks {
    /**
     * Starts true, and nothing shown sets it back once deactivate clears it, so forwarding stops
     * for good.
     */
    private var active = true
    fun deactivate() {
        active = false
    }

    override fun onActivityPaused(p0: Activity) {
        if (active) {
            listener.onPause()
        }
    }

    override fun onActivityResumed(p0: Activity) {
        if (active) {
            listener.onResume()
        }
    }

    override fun onActivityStarted(p0: Activity) {
    }

    override fun onActivityDestroyed(p0: Activity) {
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityStopped(p0: Activity) {
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
    }
}
