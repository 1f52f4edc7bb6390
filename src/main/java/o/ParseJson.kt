/*
 * Turns JSON text into a JsonValue tree, rebuilding objects and arrays by recursing on each child.
 * Text that cannot be parsed yields JsonValue.Invalid.
 */
package o

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull

fun parseJson(serializedJson: String): JsonValue {
    val parsed = try {
        Json.parseToJsonElement(serializedJson)
    } catch (e: Throwable) {
        return JsonValue.Invalid
    }

    return when (parsed) {
        is JsonObject -> {
            val map = mutableMapOf<String, JsonValue>()
            parsed.forEach {
                // Each child is written back to text and parsed again, so nested values go through
                // the same rules.
                map[it.key] = parseJson(it.value.toString())
            }
            JsonValue.ObjectValue.fromMap(map)
        }
        is JsonArray -> {
            val list = mutableListOf<JsonValue>()
            parsed.forEach {
                list.add(parseJson(it.toString()))
            }
            JsonValue.ArrayValue.fromList(list)
        }
        is JsonPrimitive -> {
            // Quoted strings are checked first, so "true" in quotes stays a string. Next come
            // booleans, then values that fit an Int. Anything else, such as 3.5, a number outside
            // Int range or null, becomes a StringValue of its raw text, e.g. "null".
            when {
                parsed.isString -> JsonValue.StringValue(parsed.content)
                parsed.booleanOrNull != null -> JsonValue.BooleanValue(parsed.boolean)
                parsed.intOrNull != null -> JsonValue.IntValue(parsed.int)
                else -> JsonValue.StringValue(parsed.toString())
            }
        }
    }.let {
        try {
            it
        } catch (e: Throwable) {
            JsonValue.Invalid
        }
    }
}
