/*
 * Runs every registered callback when a batch marked done contains an "App Launched" event.
 */
package app

import org.json.JSONArray

class AppLaunchNotifier : EventArrayListener {

    private val listeners = mutableListOf<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    override fun onEvents(commands: JSONArray, done: Boolean) {
        for (i in 0 until commands.length()) {
            if (commands.getJSONObject(i).optString("evtName") == "App Launched" && done) {
                notifyListeners()
                // Returning after the first match fires the listeners at most once per batch.
                return
            }
        }
    }

    private fun notifyListeners() {
        listeners.forEach { it() }
    }
}
