package o

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The feature switch that the JavaScript app reads: whether its feature flags are switched on (remote setting). */
class FeatureFlagSwitch private constructor() {
    companion object {
        @JvmField
        val INSTANCE = FeatureFlagSwitch()

        @JvmStatic
        fun isEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("feature_switch_enabled")
    }
}
