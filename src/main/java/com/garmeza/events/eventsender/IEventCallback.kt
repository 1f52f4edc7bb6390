/*
 * Callback that receives string-keyed event destinations or a throwable; Serializable lets it be
 * serialized.
 */
package com.garmeza.events.eventsender

import o.EventDestination
import java.io.Serializable
import java.util.HashMap

interface IEventCallback : Serializable {
    fun sendEventToDestinations(destinationMap: HashMap<String, EventDestination>)
    fun error(throwable: Throwable)
}
