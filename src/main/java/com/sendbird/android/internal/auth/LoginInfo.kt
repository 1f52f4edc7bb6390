/*
 * Parses one login response object into the user, three optional keys, connection settings, app
 * info, a deletion timestamp and the recognized services. Each field is computed once at
 * construction, so later reads don't go back to the JSON.
 */
package com.sendbird.android.internal.auth

import com.sendbird.android.AppInfo
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.connection.ConnectionConfig
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.user.User

/**
 * As a data class, equals and hashCode compare only context and json; the derived fields follow
 * from those two.
 */
internal data class LoginInfo(
    val context: SendbirdContext,
    val json: JsonObject
) {
    val user = User(context, json)
    val sessionKey: String? = json.getStringOrNull("key")
    val eKey: String? = json.getStringOrNull("ekey")
    val newKey: String? = json.getStringOrNull("new_key")

    val connectionConfig = ConnectionConfig(json)
    val appInfo = AppInfo(json)

    val deviceTokenLastDeletedAt = json.getLongOrDefault("device_token_last_deleted_at", 0)

    // Unknown service names are skipped.
    val services = json.getAsStringList("services", emptyList()).mapNotNull { Service.from(it) }
}
