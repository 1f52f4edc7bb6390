package o

import android.app.Activity
import android.os.Bundle
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.D11ReactActivity
import java.io.Serializable

/** Opens a route of the JavaScript app over a native screen. */
object ReactRouteLauncher {
    /** Starts the route's React screen; the bundle's values that can travel are its params. */
    @JvmStatic
    fun launch(activity: Activity, route: ReactRoute, params: Bundle) {
        val props = HashMap<String, Serializable>()
        params.keySet().forEach { key -> (params.get(key) as? Serializable)?.let { props[key] = it } }
        activity.startActivity(android.content.Intent(activity, D11ReactActivity::class.java)
            .putExtras(RouteExtras.toExtras(RouteRequest(route.name, props))))
    }

    /** The JavaScript app's React context (null while the host has not made it), that a screen sends its events to. */
    @JvmStatic
    fun currentReactContext(context: android.content.Context): com.facebook.react.bridge.ReactContext? =
        (context.applicationContext as? com.facebook.react.ReactApplication)?.reactNativeHost?.reactInstanceManager?.currentReactContext
}
