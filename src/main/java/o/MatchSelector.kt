package o

import com.app.dream11.dream11.DreamApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import shared.AppComponent

/** What the match picker starts from: the game the user plays now and the sports that the app offers. */
class MatchSelector {
    val appState: AppComponent get() = DreamApplication.instance.appComponent

    /** The sports that the app offers, by slug, comma-separated (the app's remote setting). */
    fun sports(): String? = FirebaseRemoteConfig.getInstance().getString("sports")
}
