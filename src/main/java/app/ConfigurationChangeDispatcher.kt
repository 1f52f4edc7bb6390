/*
 * Holds a process-wide list of configuration callbacks and passes the given flag and configuration
 * to each one in the order they were added.
 */
package app

import android.content.res.Configuration
import java.util.concurrent.CopyOnWriteArrayList

object ConfigurationChangeDispatcher {
    var enabled: Boolean = false

    /**
     * A copy-on-write list lets callbacks be added or cleared during a notification, and that pass
     * keeps iterating its starting snapshot.
     */
    private val listeners = CopyOnWriteArrayList<(Boolean, Configuration) -> Unit>()

    @JvmStatic
    fun addListener(listener: (Boolean, Configuration) -> Unit) {
        listeners.add(listener)
    }

    @JvmStatic
    fun clearListeners() {
        listeners.clear()
    }

    @JvmStatic
    fun notifyListeners(enabled: Boolean, configuration: Configuration) {
        listeners.forEach { listener ->
            listener(enabled, configuration)
        }
    }
}
