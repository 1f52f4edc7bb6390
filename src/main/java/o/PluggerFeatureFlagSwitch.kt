package o

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Whether the plugger's feature flags are on (remote setting). */
object PluggerFeatureFlagSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("plugger_feature_flag_enabled")
}
