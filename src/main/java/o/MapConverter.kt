package o

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import java.io.Serializable

/** Converts between the JavaScript app's maps and the native maps that flows and routes carry. */
object MapConverter {
    @JvmStatic
    fun toReadableMap(map: Map<String, Serializable>): ReadableMap = Arguments.makeNativeMap(HashMap<String, Any>(map))

    /** The map's values that can travel with a flow (Serializable), under their keys. */
    @JvmStatic
    fun toHashMap(map: ReadableMap): HashMap<String, Serializable> = ReactMapConverter.toRouteParams(map.toHashMap())

    /** A route's params; null for none. */
    @JvmStatic
    fun toSerializableMap(map: ReadableMap?): Map<String, Serializable>? = map?.let { toHashMap(it) }
}
