package o

import android.app.Activity
import android.content.Intent
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.D11ReactActivity
import java.io.Serializable

/** Opens a route of the JavaScript app on its own screen (the React follow lists), with its initial props. */
class ReactNativeActivity private constructor() {
    companion object {
        /** Starts the route's React screen; the props that can travel are its params. */
        @JvmStatic
        fun navigate(activity: Activity, route: ReactRoute, initialProps: Map<String, Any?>) {
            val props = HashMap<String, Serializable>()
            initialProps.forEach { (key, value) -> (value as? Serializable)?.let { props[key] = it } }
            activity.startActivity(Intent(activity, D11ReactActivity::class.java)
                .putExtras(RouteExtras.toExtras(RouteRequest(route.name, props))))
        }
    }
}
