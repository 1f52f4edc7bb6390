// Part of the chat SDK stand-in (com.sendbird.android): the SDK's serialized form of a user, channel or message
// (buildFromSerializedData): the object's JSON, Base64-encoded, each byte XORed with its index.
package com.sendbird.android.internal.main

import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal object Serialized {
    fun read(data: ByteArray?): JsonObject? = try {
        val bytes = data!!.copyOf()
        for (i in bytes.indices) bytes[i] = (bytes[i].toInt() xor (i and 0xFF)).toByte()
        JsonParser.parseString(String(Base64.decode(bytes, Base64.DEFAULT), Charsets.UTF_8)).asJsonObject
    } catch (e: Exception) {
        null
    }
}
