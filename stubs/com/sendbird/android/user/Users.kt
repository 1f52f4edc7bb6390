// Stand-in for the chat SDK's users (com.sendbird.android.user), which no registry serves: built from the
// chat service's JSON. Called members only.
package com.sendbird.android.user

import com.google.gson.JsonObject
import com.sendbird.android.channel.Role

open class User(obj: JsonObject) {
    internal val json: JsonObject = obj.deepCopy()
    val userId: String = obj.get("user_id").asString
    val nickname: String = obj.str("nickname") ?: ""
    val profileUrl: String = obj.str("profile_url") ?: ""
    val metaData: Map<String, String> =
        obj.getAsJsonObject("metadata")?.entrySet()?.associate { it.key to it.value.asString } ?: emptyMap()

    companion object {
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): User? =
            com.sendbird.android.internal.main.Serialized.read(data)?.let { runCatching { User(it) }.getOrNull() }
    }
}

class Sender(obj: JsonObject) : User(obj)

enum class MemberState { NONE, JOINED, INVITED }

enum class MutedState { UNMUTED, MUTED }

class Member(obj: JsonObject) : User(obj) {
    val memberState: MemberState = MemberState.entries.firstOrNull { it.name.equals(obj.str("state"), true) } ?: MemberState.NONE
    val role: Role = Role.from(obj.str("role"))
    val isMuted: Boolean = obj.get("is_muted")?.asBoolean ?: false
}

class RestrictedUser(obj: JsonObject) : User(obj)

internal fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
