package common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's remote settings, by key (the remote config's values). */
class ConfigProvider {
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    fun getInt(key: String): Int = FirebaseRemoteConfig.getInstance().getLong(key).toInt()
}
