/*
 * Event payload whose Gson names map to JSON keys; timeStampToAdd is transient, so Java
 * serialization and Gson's defaults skip it.
 */
package com.garmeza.events.network.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventBody(
    @SerializedName("_client_time")
    val clientTime: Long = 0,

    @Expose
    @SerializedName("eventName")
    val eventName: String = "",

    @Expose
    @SerializedName("props")
    var params: Map<String, Any> = hashMapOf(),

    @Transient
    val timeStampToAdd: Long = 0L,

    val eventId: String
) : Serializable {

    /**
     * Equality uses only eventId and eventName, so two bodies with eventId "a" and name "x" but
     * different params count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return try {
            other as EventBody
            this.eventId == other.eventId && this.eventName == other.eventName
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Hashing eventId alone stays consistent with equals, because equal bodies share an eventId.
     */
    override fun hashCode(): Int {
        return this.eventId.hashCode()
    }
}
