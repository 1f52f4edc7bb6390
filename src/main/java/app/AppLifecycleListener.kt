/*
 * Resume and pause listener contract; instance() gets the listener from the app's component entry
 * point.
 */
package app

interface AppLifecycleListener {
    fun onResume()

    fun onPause()

    fun isEnabled(): Boolean
    companion object {
        fun instance(): AppLifecycleListener = ComponentLookup.of(AppHolder).entryPoint(AppLifecycleEntryPoint::class.java).listener()
    }
}
