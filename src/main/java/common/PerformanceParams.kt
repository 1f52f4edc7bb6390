package common

import java.util.UUID

/** What a screen's performance events carry: the id of this load of the screen, where it was opened from, and its name. */
data class PerformanceParams(val loadInstanceId: String, val source: String, val screenName: String) {
    companion object {
        /** A new id for a load of the component. */
        @JvmStatic
        fun newLoadInstanceId(componentName: String): String = componentName + "_" + UUID.randomUUID()
    }
}
