/*
 * Stores values in an underlying key-value storage under the key "prefix:key". Each value is
 * paired with a companion "prefix:key_type" entry that records which typed put was used, so get
 * can call the matching typed getter. Strings, numbers and booleans go to native typed slots.
 * Anything else is turned into a JsonElement tree and saved as a JSON string, which reads back as
 * plain maps, lists and primitives rather than the original class. Setting null removes both
 * entries, and clear removes every key that starts with the prefix and a colon, type markers
 * included.
 */
package core

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.serializer

/**
 * [LocalStorage] backed by a [SafeStorage]. Every key is namespaced with a prefix,
 * and a type marker is stored next to each value so it can be read back.
 *
 * @param prefix Unique prefix to namespace keys within storage
 * @param storage Underlying key-value storage
 */
class PrefixedLocalStorage(
    private val prefix: String,
    private val storage: SafeStorage,
) : LocalStorage {

    /**
     * This single configuration is used both to encode complex values and to parse stored JSON
     * strings back.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }

    /**
     * For example, prefix "user" and key "name" give "user:name", and that key's type marker
     * becomes "user:name_type".
     */
    private fun prefixed(key: String) = "$prefix:$key"

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun toJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJsonElement(v) })
        is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
        is Array<*> -> JsonArray(value.map { toJsonElement(it) })
        else -> json.encodeToJsonElement((value::class as KClass<Any>).serializer(), value)
    }

    /**
     * Numbers are tried as Boolean, then Long, then Double, so 3 reads back as Long 3 and 3.5 as
     * Double 3.5. An Int stored inside a map therefore comes back as a Long.
     */
    private fun fromJsonElement(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonPrimitive ->
            if (element.isString) element.content
            else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull
        is JsonObject -> element.mapValues { fromJsonElement(it.value) }
        is JsonArray -> element.map { fromJsonElement(it) }
    }

    /**
     * Returns null when the key is absent or anything throws. The cast to T is unchecked on an
     * erased type, so a wrong T only fails where the caller uses the result.
     */
    override fun <T> get(key: String): T? {
        val pKey = prefixed(key)
        return try {
            // Check if key exists
            if (!storage.contains(pKey)) {
                return null
            }

            // Get the type marker to know how to deserialize
            val typeMarker = prefixed("${key}_type")

            // Doubles are narrowed on write, so storing 0.1 reads back as 0.10000000149011612.
            @Suppress("UNCHECKED_CAST")
            when (storage.getString(typeMarker, "")) {
                "String" -> storage.getString(pKey, "") as T?
                "Int" -> storage.getInt(pKey, 0) as T?
                "Long" -> storage.getLong(pKey, 0L) as T?
                "Float" -> storage.getFloat(pKey, 0f) as T?
                // Doubles are stored as floats
                "Double" -> storage.getFloat(pKey, 0.0f).toDouble() as T?
                "Boolean" -> storage.getBoolean(pKey, false) as T?
                "JSON" -> {
                    val jsonString = storage.getString(pKey, "")
                    // An empty stored string yields null instead of a parse error.
                    if (jsonString.isEmpty()) null
                    else fromJsonElement(json.parseToJsonElement(jsonString)) as T?
                }
                else -> {
                    // Fallback: read the value as a String
                    storage.getString(pKey, "").ifEmpty { null } as T?
                }
            }
        } catch (e: Exception) {
            // Storage failures and malformed JSON are both swallowed here.
            null
        }
    }

    override fun <T> set(key: String, value: T?) {
        val pKey = prefixed(key)
        val typeMarker = prefixed("${key}_type")

        // Null means delete, so both the value and its type marker are removed.
        if (value == null) {
            storage.remove(pKey)
            storage.remove(typeMarker)
            return
        }

        // Only serialization failures are translated; other exceptions from storage propagate
        // unchanged.
        try {
            when (value) {
                is String -> {
                    storage.putString(pKey, value)
                    storage.putString(typeMarker, "String")
                }
                is Int -> {
                    storage.putInt(pKey, value)
                    storage.putString(typeMarker, "Int")
                }
                is Long -> {
                    storage.putLong(pKey, value)
                    storage.putString(typeMarker, "Long")
                }
                is Float -> {
                    storage.putFloat(pKey, value)
                    storage.putString(typeMarker, "Float")
                }
                is Double -> {
                    storage.putFloat(pKey, value.toFloat())
                    storage.putString(typeMarker, "Double")
                }
                is Boolean -> {
                    storage.putBoolean(pKey, value)
                    storage.putString(typeMarker, "Boolean")
                }
                else -> {
                    // Serialize complex objects as JSON
                    val jsonString = json.encodeToString(JsonElement.serializer(), toJsonElement(value))
                    storage.putString(pKey, jsonString)
                    storage.putString(typeMarker, "JSON")
                }
            }
        } catch (e: SerializationException) {
            throw IllegalArgumentException("Failed to serialize value for key: $key", e)
        }
    }

    /**
     * Entries are written one by one, so if one fails, the entries set before it stay stored.
     */
    override fun putAll(data: Map<String, Any>) {
        data.forEach { (key, value) -> set(key, value) }
    }

    override fun clear() {
        val allKeys = storage.allKeys()
        val prefixPattern = "$prefix:"
        // A nested namespace such as "a:b" also starts with "a:", so clearing prefix "a" removes
        // those keys too.
        allKeys.filter { it.startsWith(prefixPattern) }.forEach { storage.remove(it) }
    }
}
