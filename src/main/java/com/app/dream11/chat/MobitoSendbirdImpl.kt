package com.app.dream11.chat

import com.app.dream11.dream11.DreamApplication
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The canned chat data of the UI-automation and performance builds (BuildFlags): a user, channels, a chat list and
 * messages, read from the build's asset mobito_sendbird.json when the chat feature installs it. The release build
 * neither installs nor reads it.
 */
object MobitoSendbirdImpl {
    private var data = JsonObject()

    /** Loads the canned data for this device; without the asset the data stays empty. */
    fun install(deviceId: String) {
        data = runCatching {
            DreamApplication.appContext.assets.open("mobito_sendbird.json").reader().use { JsonParser.parseReader(it).asJsonObject }
        }.getOrNull() ?: JsonObject()
        data.addProperty("device_id", deviceId)
    }

    fun getJsonObjectOrNull(key: String): JsonObject? = data.get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    fun getJsonObject(key: String): JsonObject = getJsonObjectOrNull(key) ?: JsonObject()

    fun getJsonArray(key: String): JsonArray = data.get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
}
