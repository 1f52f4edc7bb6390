/*
 * Holds one user's current session key and the services it covers, and saves it through
 * SessionKeyPrefs. loadFromCache builds a Session from the key the prefs decrypt for the user, or
 * with no key at all. setSessionKey then swaps the key in and saves it under the user id.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.log.Logger

internal data class Session(
    private val userId: String,
    private var sessionKeyInfo: SessionKeyInfo?,
    val sessionKeyPrefs: SessionKeyPrefs
) {
    internal val sessionKey: String? get() = sessionKeyInfo?.sessionKey

    internal val services get() = sessionKeyInfo?.services.orEmpty()

    /**
     * Only the first service is checked, so a Feed session must list Feed first; an empty list or
     * missing key gives false.
     */
    internal val isFeedSession get() = sessionKeyInfo?.services?.firstOrNull() == Service.Feed

    @Synchronized
    fun setSessionKey(sessionKeyInfo: SessionKeyInfo): Boolean {
        Logger.d(">> Session::setSessionKey(), current service=${this.sessionKeyInfo?.services}, new service=${sessionKeyInfo.services}")

        // A session with a higher total service weight is not replaced by a lower one.
        val currentPriority = this.sessionKeyInfo?.services?.sumOf { it.weight } ?: 0
        val newPriority = sessionKeyInfo.services.sumOf { it.weight }
        // Ties replace: current weights summing to 3 and new weights summing to 3 give 3 > 3
        // false, so the new key is stored.
        if (currentPriority > newPriority) {
            Logger.d("Current service priority is higher than new one. Skip setting session key.")
            return false
        }

        this.sessionKeyInfo = sessionKeyInfo
        sessionKeyPrefs.saveSessionKey(userId, sessionKeyInfo)
        return true
    }

    companion object {
        internal fun loadFromCache(
            userId: String,
            sessionKeyPrefs: SessionKeyPrefs
        ): Session {
            // If the prefs hold nothing for this user, the session starts with no key, and
            // sessionKey and services read as null and empty.
            val cachedSessionKeyInfo = sessionKeyPrefs.decryptedSessionKey(userId)?.let { key ->
                SessionKeyInfo(
                    key.sessionKey,
                    key.services
                )
            }
            return Session(userId, cachedSessionKeyInfo, sessionKeyPrefs)
        }
    }
}
