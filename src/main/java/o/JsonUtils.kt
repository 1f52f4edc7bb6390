/*
 * Static helpers, exposed to Java under the name JsonUtils, for building, reading, inserting into
 * and filtering org.json values. They also move a JSONObject through a Parcel as a string.
 */
@file:JvmName("JsonUtils")

package o

import android.os.Parcel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun putObject(
    root: JSONObject,
    key: String,
    spread: JSONObject.() -> Unit
) {
    val obj = JSONObject()
    obj.spread()
    root.put(key, obj)
}

fun getOptionalString(
    obj: JSONObject,
    key: String
): String? {
    return if (obj.has(key)) obj.getString(key) else null
}

/**
 * Inserts element at index 0: each slot takes the value before it, and the old last item is
 * appended, so [a, b] with x becomes [x, a, b].
 */
fun insertShifting(
    list: JSONArray,
    element: Any
) {
    var last = element

    for (i in 0 until list.length()) {
        val tmp = list.get(i)
        list.put(i, last)
        last = tmp
    }

    list.put(last)
}

/**
 * Returns null when the parcel string is null and when it is not valid JSON.
 */
fun readJson(input: Parcel): JSONObject? {
    return try {
        input.readString()?.let { JSONObject(it) }
    } catch (exception: JSONException) {
        null
    }
}

fun writeJson(output: Parcel, data: JSONObject?) {
    output.writeString(data?.toString())
}

fun filterObjects(
    list: JSONArray,
    predicate: (JSONObject) -> Boolean
): JSONArray {
    val acc = JSONArray()

    for (i in 0 until list.length()) {
        // optJSONObject gives null for entries that are not objects, so those are dropped before
        // the predicate runs.
        val item = list.optJSONObject(i)

        if (item != null && predicate(item)) {
            acc.put(item)
        }
    }

    return acc
}
