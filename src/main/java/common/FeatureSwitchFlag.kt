package common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Whether the side drawer offers the JavaScript app's feature-switch screen (the app's remote setting; off until it is on). */
object FeatureSwitchFlag {
    fun isEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("feature_switch_enabled")
}
