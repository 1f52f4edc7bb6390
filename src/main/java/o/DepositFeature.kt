package o

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The deposit feature: whether the payments SDK is started (the app's remote settings). */
class DepositFeature {
    fun isEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("alralin_enabled")
}
