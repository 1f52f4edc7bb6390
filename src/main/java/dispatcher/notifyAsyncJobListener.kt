/*
 * Passes a destination map to a softly held event callback.
 */
package dispatcher

import com.garmeza.events.eventsender.IEventCallback

import java.lang.ref.SoftReference
import java.util.HashMap

internal fun notifyAsyncJobListener(
    iEventCallback: SoftReference<IEventCallback>?,
    map1: HashMap<String, DestinationEvent>,
) {
    // Does nothing if the reference is null or its callback was collected.
    iEventCallback?.get()?.sendEventToDestinations(map1)
}
