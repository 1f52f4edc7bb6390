package common

import android.app.Activity
import com.facebook.react.bridge.WritableNativeMap
import com.garmeza.feature.react.ReactRoute
import shared.ReactNavigator
import java.io.Serializable

/** Opens the app's help chat (the JavaScript app's help route) for the signed-in user, with the caller's props. */
class ChatSupportLauncher private constructor() {
    fun launch(activity: Activity, userDetails: Any?, props: WritableNativeMap) {
        val params = HashMap<String, Serializable?>()
        props.toHashMap().forEach { (key, value) -> params[key] = value as? Serializable }
        params["userDetails"] = userDetails as? Serializable
        ReactNavigator.openReactRoute(activity, ReactRoute.CentralisedHelp, params)
    }

    companion object {
        @JvmField
        val instance = ChatSupportLauncher()
    }
}
