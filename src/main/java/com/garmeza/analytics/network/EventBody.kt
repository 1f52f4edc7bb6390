package com.garmeza.analytics.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as registerLocationListenerTransport

/**
 * Java serialization fails at runtime unless every params value is itself Serializable.
 */
data class EventBody(
    @registerLocationListenerTransport(value = "eventName")
    val eventName: kotlin.String = "",
    @registerLocationListenerTransport(value = "props")
    var params: kotlin.collections.Map<kotlin.String, kotlin.Any> = kotlin.collections.HashMap()

): Serializable
