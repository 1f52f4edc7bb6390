/*
 * Turns a session key and its services into a JSON object and back, with the services stored as
 * one comma-joined string of their values.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class SessionKeyInfo(
    val sessionKey: String,
    val services: List<Service>
) {
    fun toJson() = JsonObject().apply {
        addProperty("session_key", sessionKey)
        addProperty("services", services.joinToString(",") { it.value })
    }

    companion object {
        fun fromJson(json: JsonObject): SessionKeyInfo? {
            val sessionKey = json.getStringOrNull("session_key")
            // Values that Service.from cannot map are dropped, so a parsed list can be shorter
            // than the one that was saved.
            val services = json.getStringOrNull("services")?.split(",")?.mapNotNull {
                Service.from(it)
            }
            // Both fields must be present, otherwise the whole record is rejected.
            return if (sessionKey != null && services != null) {
                SessionKeyInfo(sessionKey, services)
            } else {
                null
            }
        }
    }
}
