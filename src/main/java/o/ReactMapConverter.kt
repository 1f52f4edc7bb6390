package o

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/** Native maps as JavaScript objects and route params. */
object ReactMapConverter {
    /** A flow's extras as route params: each value that can travel (Serializable), under its key as text. */
    @JvmStatic
    fun toRouteParams(map: Map<*, *>): HashMap<String, java.io.Serializable> = HashMap<String, java.io.Serializable>().apply {
        map.forEach { (key, value) -> if (key != null && value is java.io.Serializable) put(key.toString(), value) }
    }

    /** A JavaScript object as a map (its nested objects as maps). */
    @JvmStatic
    fun toMap(map: com.facebook.react.bridge.ReadableMap): Map<String, Any?> = map.toHashMap()

    /** A native map as the JavaScript app's map (empty for none). */
    @JvmStatic
    fun toReadableMap(map: Map<String, java.io.Serializable>?): com.facebook.react.bridge.ReadableMap =
        Arguments.makeNativeMap(HashMap<String, Any>(map.orEmpty()))

    /** A value given as text: a JSON object as a map, other text as it is. */
    @JvmStatic
    fun parseValue(text: String): Any = try {
        org.json.JSONObject(text).let { json -> json.keys().asSequence().associateWith { json.get(it) } }
    } catch (e: org.json.JSONException) {
        text
    }

    /** The map (with its nested maps, lists and values) as a JavaScript object; null values stay null. */
    @JvmStatic
    fun toWritableMap(map: Map<String, Any?>): WritableMap =
        Arguments.makeNativeMap(HashMap<String, Any?>().apply { map.forEach { (key, value) -> put(key, value) } })

    /** A native map of values that travel (Serializable) as a JavaScript object. */
    @JvmStatic
    fun serializablesToWritableMap(map: Map<String, java.io.Serializable>): WritableMap = Arguments.makeNativeMap(HashMap<String, Any>(map))
}
