package o

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The home feature: the partner shop that the home offers (its address and title, from the app's remote settings). */
class HomeFeatureFacade {
    /** The shop's title. */
    fun shopTitle(): String = FirebaseRemoteConfig.getInstance().getString("alneren_shop_title")

    /** The shop's address. */
    fun shopUrl(): String = FirebaseRemoteConfig.getInstance().getString("alneren_shop_url")
}
