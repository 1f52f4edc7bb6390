package o

import java.io.Serializable

/** A request to open a React Native route (screen) with its params. */
data class RouteRequest(val route: String, val params: Map<String, Serializable>? = null) : Serializable {
    /** A route with the home tabs' flags (and the values added to them) as its params. */
    constructor(route: String, flags: HomeTabsConfig.Flags) : this(route, flags.toMap())
}
