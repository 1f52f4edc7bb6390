package shared

import androidx.fragment.app.Fragment
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.D11ReactTransparentActivity
import o.RouteRequest
import java.io.Serializable

/** Opens the JavaScript app's screens (routes) from native screens, with their params. */
object ReactNavigator {
    /** The route over the fragment's screen (a sheet or page of the React host, on a see-through screen). */
    @JvmStatic
    fun open(fragment: Fragment, route: ReactRoute, props: Map<String, Serializable>?) {
        val context = fragment.requireContext()
        fragment.startActivity(D11ReactTransparentActivity.valueOf.values(context, RouteRequest(route.name, props)))
    }

    /** The route over the fragment's screen, with the props that can be carried (the my-teams page's sheets). */
    @JvmStatic
    fun openRoute(fragment: Fragment, route: ReactRoute, props: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        open(fragment, route, props.filterValues { it is Serializable } as Map<String, Serializable>)
    }

    /** The route from a native screen, without params. */
    @JvmStatic
    fun open(activity: android.app.Activity, route: ReactRoute) {
        activity.startActivity(D11ReactTransparentActivity.valueOf.values(activity, RouteRequest(route.name, null)))
    }
}
