package o

import android.app.Activity
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.D11ReactTransparentActivity
import java.io.Serializable

/** Opens a route of the JavaScript app from a native screen, with its params (those that can travel). */
object ReactLauncher {
    @JvmStatic
    @JvmOverloads
    fun launch(activity: Activity, route: ReactRoute, params: Map<String, Any?> = emptyMap()) {
        val props = HashMap<String, Serializable>()
        params.forEach { (key, value) -> if (value is Serializable) props[key] = value }
        activity.startActivity(D11ReactTransparentActivity.valueOf.createIntent(activity, RouteRequest(route.name, props)))
    }

    /** The same with the params as a JavaScript object made on the native side. */
    fun launch(activity: Activity, route: ReactRoute, params: com.facebook.react.bridge.ReadableMap) =
        launch(activity, route, params.toHashMap())
}
