package com.garmeza.analytics.network

import java.io.Serializable
import o.registerLocationListenerTransport

/**
 * Java serialization fails at runtime unless every params value is itself Serializable.
 */
data class EventBody(
    @registerLocationListenerTransport(InstrumentAction = "eventName")
    val eventName: kotlin.String = "",
    @registerLocationListenerTransport(InstrumentAction = "props")
    var params: kotlin.collections.Map<kotlin.String, kotlin.Any> = kotlin.collections.HashMap()

): Serializable
