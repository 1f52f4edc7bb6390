package shared

import androidx.fragment.app.Fragment
import com.garmeza.feature.react.ReactRoute
import com.app.dream11.dream11.FlipNavigate
import com.garmeza.react.D11ReactTransparentActivity
import o.JsEventSender
import o.JsEventPayloads
import o.RouteRequest
import o.ReactRouteLauncher
import o.ReactMapConverter
import java.io.Serializable

/** Opens the JavaScript app's screens (routes) from native screens, with their params. */
object ReactNavigator {
    /** The route over the fragment's screen (a sheet or page of the React host, on a see-through screen). */
    @JvmStatic
    fun open(fragment: Fragment, route: ReactRoute, props: Map<String, Serializable>?) {
        val context = fragment.requireContext()
        fragment.startActivity(D11ReactTransparentActivity.valueOf.createIntent(context, RouteRequest(route.name, props)))
    }

    /** The route over the fragment's screen, with the props that can be carried (the my-teams page's sheets). */
    @JvmStatic
    fun openRoute(fragment: Fragment, route: ReactRoute, props: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        open(fragment, route, props.filterValues { it is Serializable } as Map<String, Serializable>)
    }

    /** The route over a native screen, with the props that can be carried (the follow lists' search). */
    @JvmStatic
    fun openRoute(activity: android.app.Activity, route: ReactRoute, props: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        openReactRoute(activity, route, props.filterValues { it is Serializable } as Map<String, Serializable?>)
    }

    /** The route from a native screen, without params. */
    @JvmStatic
    fun open(activity: android.app.Activity, route: ReactRoute) {
        activity.startActivity(D11ReactTransparentActivity.valueOf.createIntent(activity, RouteRequest(route.name, null)))
    }

    /** The route over a native screen, with its params (the app update's sheet over the chat screen). */
    @JvmStatic
    fun openReactRoute(activity: android.app.Activity, route: ReactRoute, params: Map<String, Serializable?>) {
        val props = HashMap<String, Serializable>()
        params.forEach { (key, value) -> value?.let { props[key] = it } }
        activity.startActivity(D11ReactTransparentActivity.valueOf.createIntent(activity, RouteRequest(route.name, props)))
    }

    /** The route as a screen over a native screen, with its params (the native home's React routes). */
    @JvmStatic
    fun openScreen(activity: android.app.Activity, route: ReactRoute, params: Map<String, Serializable?>) =
        openReactRoute(activity, route, params)

    /** The route as an overlay over a native screen (the app update, the tier change, the discount sheet). */
    @JvmStatic
    fun showOverlay(activity: android.app.Activity, route: ReactRoute, params: Map<String, Serializable?>) =
        openReactRoute(activity, route, params)

    /**
     * Pushes the route onto the JavaScript app's navigator (its FLIP_NAVIGATE event, as the React home sends it), so
     * that the React home under the native screen shows it.
     */
    @JvmStatic
    fun pushReactRoute(activity: android.app.Activity, route: ReactRoute, params: Map<String, Serializable?>) {
        val payload = hashMapOf<String, Any?>(
            "routeName" to route.name,
            "isNative" to false,
            "routeParams" to HashMap(params),
            "navigate" to FlipNavigate.PUSH.rawValue,
        )
        JsEventSender.send(ReactRouteLauncher.currentReactContext(activity), "FLIP_NAVIGATE", JsEventPayloads.Payload.MapPayload(ReactMapConverter.toWritableMap(payload)), true)
    }

    /** The route over a native screen, with its params (the side drawer's items). */
    @JvmStatic
    fun navigate(activity: android.app.Activity, route: ReactRoute, params: Map<String, Serializable?>) =
        openReactRoute(activity, route, params)

    /** The same with the params in a bundle (those that can be carried; a bundle inside as a map). */
    @JvmStatic
    fun navigateWithBundle(activity: android.app.Activity, route: ReactRoute, params: android.os.Bundle) =
        openReactRoute(activity, route, propsOf(params))

    /** The same under the names the live pages call them (the add-cash route, the app-permission sheet). */
    @JvmStatic
    fun open(activity: android.app.Activity, route: ReactRoute, params: android.os.Bundle) =
        navigateWithBundle(activity, route, params)

    @JvmStatic
    fun openFromFragment(fragment: Fragment, route: ReactRoute, props: Map<String, Any?>) = openRoute(fragment, route, props)

    private fun propsOf(bundle: android.os.Bundle): HashMap<String, Serializable?> = HashMap(bundle.keySet().associateWith {
        when (val value = bundle.get(it)) {
            is android.os.Bundle -> propsOf(value)
            else -> value as? Serializable
        }
    })

    /** The route as a sheet over a native screen (the app update), with its params. */
    @JvmStatic
    fun openModal(activity: android.app.Activity, route: ReactRoute, params: Map<String, Serializable?>) =
        openReactRoute(activity, route, params)

    /** The route as a screen over the fragment's screen (the home's active rewards), with its params. */
    @JvmStatic
    fun openScreen(fragment: Fragment, route: ReactRoute, params: Map<String, Serializable?>) =
        openReactRoute(fragment.requireActivity(), route, params)

    /** The route as a sheet over the fragment's screen (the home's coupon sheets), with its params. */
    @JvmStatic
    fun openBottomSheet(fragment: Fragment, route: ReactRoute, params: Map<String, Serializable?>) =
        openReactRoute(fragment.requireActivity(), route, params)

    /** The route from a native screen, without params (the profile's skill score). */
    @JvmStatic
    fun navigate(activity: android.app.Activity, route: ReactRoute) = open(activity, route)

    /** The route over the fragment's screen, with its params (the profile pages' rows). */
    @JvmStatic
    fun navigate(fragment: Fragment, route: ReactRoute, params: HashMap<String, Serializable>) =
        open(fragment, route, params)

    /** The same, under the name the third-person profile page uses. */
    @JvmStatic
    fun launch(fragment: Fragment, route: ReactRoute, params: HashMap<String, Serializable>) =
        open(fragment, route, params)

    /** The route over the fragment's screen, without params. */
    @JvmStatic
    fun open(fragment: Fragment, route: ReactRoute) = open(fragment, route, null)
}
