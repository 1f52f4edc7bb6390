package o

import android.os.Bundle

/** The extras that a React screen's intent carries for a route: "route" and its "params". */
object RouteExtras {
    @JvmStatic
    fun toExtras(request: RouteRequest?): Bundle {
        val extras = Bundle()
        if (request != null) {
            extras.putString("route", request.route)
            val params = Bundle()
            request.params?.forEach { (key, value) -> params.putSerializable(key, value) }
            extras.putBundle("params", params)
        }
        return extras
    }
}
