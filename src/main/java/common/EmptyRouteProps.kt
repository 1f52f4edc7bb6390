package common

import java.io.Serializable

/** The props of a React route opened with none (the match centre's language sheets): an empty map. */
object EmptyRouteProps {
    @JvmStatic
    fun create(): Map<String, Serializable> = emptyMap()
}
