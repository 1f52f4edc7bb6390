package o

import com.app.dream11.dream11.DreamApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's remote settings. */
object RemoteSettings {
    /** Fetches the remote settings and makes them the ones in force; throws when Firebase is not set up. */
    @JvmStatic
    fun fetchAndActivate(app: DreamApplication) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }
}
