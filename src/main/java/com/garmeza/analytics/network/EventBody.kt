/*
 * Event payload for Gson, written with the keys eventName and props; params can be reassigned and
 * defaults to an empty HashMap.
 */
package com.garmeza.analytics.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EventBody(
    @SerializedName(value = "eventName")
    val eventName: kotlin.String = "",
    @SerializedName(value = "props")
    var params: kotlin.collections.Map<kotlin.String, kotlin.Any> = kotlin.collections.HashMap()

): Serializable
