/*
 * Typed read and write helpers for Gson's JsonObject: getters for each type come in OrNull,
 * OrDefault and OrThrow forms, with the OrDefault and OrThrow forms built on OrNull. Every getter
 * first reads the raw element with get(key), which is null for a missing key, and hands it to a
 * JsonElement conversion. The add helpers all run through addIfNonNull, so values of unsupported
 * types are silently left out. The map helpers go the other way and turn a JsonObject into a typed
 * Kotlin map.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Gives null when the key is absent, and otherwise whatever toByteOrNull makes of the element.
 */
internal fun JsonObject.getByteOrNull(key: String): Byte? = get(key)?.toByteOrNull()

/**
 * The default covers both a missing key and any element that getByteOrNull cannot turn into a
 * Byte.
 */
internal fun JsonObject.getByteOrDefault(key: String, default: Byte): Byte = getByteOrNull(key) ?: default

/**
 * Inside the default lambda, this is the receiver object, and the lambda only runs on failure, so
 * the message costs nothing on success. For key "v" it reads like: Expected Byte value with key=v
 * in {...}.
 */
internal fun JsonObject.getByteOrThrow(key: String, lazyMessage: () -> String = { messageBuilder("Byte", key, this) }): Byte =
    getByteOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getShortOrNull(key: String): Short? = get(key)?.toShortOrNull()

internal fun JsonObject.getShortOrDefault(key: String, default: Short): Short = getShortOrNull(key) ?: default

internal fun JsonObject.getShortOrThrow(key: String, lazyMessage: () -> String = { messageBuilder("Short", key, this) }): Short =
    getShortOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * The other scalar getters below follow the same three-form pattern and differ only in the
 * conversion they call and the type name in the message.
 */
internal fun JsonObject.getIntOrNull(key: String): Int? = get(key)?.toIntOrNull()

internal fun JsonObject.getIntOrDefault(key: String, default: Int): Int = getIntOrNull(key) ?: default

internal fun JsonObject.getIntOrThrow(key: String, lazyMessage: () -> String = { messageBuilder("Int", key, this) }): Int =
    getIntOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getLongOrNull(key: String): Long? = get(key)?.toLongOrNull()

internal fun JsonObject.getLongOrDefault(key: String, default: Long): Long = getLongOrNull(key) ?: default

internal fun JsonObject.getLongOrThrow(key: String, lazyMessage: () -> String = { messageBuilder("Long", key, this) }): Long =
    getLongOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getFloatOrNull(key: String): Float? = get(key)?.toFloatOrNull()

internal fun JsonObject.getFloatOrDefault(key: String, default: Float): Float = getFloatOrNull(key) ?: default

internal fun JsonObject.getFloatOrThrow(key: String, lazyMessage: () -> String = { messageBuilder("Float", key, this) }): Float =
    getFloatOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getDoubleOrNull(key: String): Double? = get(key)?.toDoubleOrNull()

internal fun JsonObject.getDoubleOrDefault(key: String, default: Double): Double = getDoubleOrNull(key) ?: default

internal fun JsonObject.getDoubleOrThrow(key: String, lazyMessage: () -> String = { messageBuilder("Double", key, this) }): Double =
    getDoubleOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getStringOrNull(key: String): String? = get(key)?.toStringOrNull()

internal fun JsonObject.getStringOrDefault(key: String, default: String): String = getStringOrNull(key) ?: default

internal fun JsonObject.getStringOrThrow(key: String, lazyMessage: () -> String = { messageBuilder("String", key, this) }): String =
    getStringOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getBooleanOrNull(key: String): Boolean? = get(key)?.toBooleanOrNull()

internal fun JsonObject.getBooleanOrDefault(key: String, default: Boolean): Boolean = getBooleanOrNull(key) ?: default

internal fun JsonObject.getBooleanOrThrow(key: String, lazyMessage: () -> String = { messageBuilder("Boolean", key, this) }): Boolean =
    getBooleanOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getBigDecimalOrNull(key: String): BigDecimal? = get(key)?.toBigDecimalOrNull()

internal fun JsonObject.getBigDecimalOrDefault(key: String, default: BigDecimal): BigDecimal =
    getBigDecimalOrNull(key) ?: default

internal fun JsonObject.getBigDecimalOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("BigDecimal", key, this) }
): BigDecimal = getBigDecimalOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getBigIntegerOrNull(key: String): BigInteger? = get(key)?.toBigIntegerOrNull()

internal fun JsonObject.getBigIntegerOrDefault(key: String, default: BigInteger): BigInteger =
    getBigIntegerOrNull(key) ?: default

internal fun JsonObject.getBigIntegerOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("BigInteger", key, this) }
): BigInteger = getBigIntegerOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getCharOrNull(key: String): Char? = get(key)?.toCharOrNull()

internal fun JsonObject.getCharOrDefault(key: String, default: Char): Char = getCharOrNull(key) ?: default

internal fun JsonObject.getCharOrThrow(key: String, lazyMessage: () -> String = { messageBuilder("Char", key, this) }): Char =
    getCharOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getJsonArrayOrNull(key: String): JsonArray? = get(key)?.toJsonArrayOrNull()

internal fun JsonObject.getJsonArrayOrDefault(key: String, default: JsonArray): JsonArray =
    getJsonArrayOrNull(key) ?: default

internal fun JsonObject.getJsonArrayOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("JsonArray", key, this) }
): JsonArray = getJsonArrayOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getJsonObjectOrNull(key: String): JsonObject? = get(key)?.toJsonObjectOrNull()

internal fun JsonObject.getJsonObjectOrDefault(key: String, default: JsonObject): JsonObject =
    getJsonObjectOrNull(key) ?: default

internal fun JsonObject.getJsonObjectOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("JsonObject", key, this) }
): JsonObject = getJsonObjectOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

internal fun JsonObject.getJsonElementOrNull(key: String): JsonElement? = get(key)?.toJsonElementOrNull()

internal fun JsonObject.getJsonElementOrDefault(key: String, default: JsonElement): JsonElement =
    getJsonElementOrNull(key) ?: default

internal fun JsonObject.getJsonElementOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder("JsonElement", key, this) }
): JsonElement = getJsonElementOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Gives null whenever getJsonArrayOrNull gives null, as for a missing key. Otherwise the array is
 * filled into a new mutable list by toIntList.
 */
internal fun JsonObject.getAsIntListOrNull(key: String): List<Int>? =
    getJsonArrayOrNull(key)?.toIntList(mutableListOf())

/**
 * Unlike the scalar helpers, this fallback form has no OrDefault suffix, though it works the same
 * way.
 */
internal fun JsonObject.getAsIntList(key: String, default: List<Int>): List<Int> =
    getAsIntListOrNull(key) ?: default

internal fun JsonObject.getAsLongListOrNull(key: String): List<Long>? =
    getJsonArrayOrNull(key)?.toLongList(mutableListOf())

internal fun JsonObject.getAsLongList(key: String, default: List<Long>): List<Long> =
    getAsLongListOrNull(key) ?: default

internal fun JsonObject.getAsStringListOrNull(key: String): List<String>? =
    getJsonArrayOrNull(key)?.toStringList(mutableListOf())

internal fun JsonObject.getAsStringList(key: String, default: List<String>): List<String> =
    getAsStringListOrNull(key) ?: default

internal fun JsonObject.getAsBooleanListOrNull(key: String): List<Boolean>? =
    getJsonArrayOrNull(key)?.toBooleanList(mutableListOf())

internal fun JsonObject.getAsBooleanList(key: String, default: List<Boolean>): List<Boolean> =
    getAsBooleanListOrNull(key) ?: default

internal fun JsonObject.getAsCharListOrNull(key: String): List<Char>? =
    getJsonArrayOrNull(key)?.toCharList(mutableListOf())

internal fun JsonObject.getAsCharList(key: String, default: List<Char>): List<Char> =
    getAsCharListOrNull(key) ?: default

internal fun JsonObject.getAsJsonObjectListOrNull(key: String): List<JsonObject>? =
    getJsonArrayOrNull(key)?.toJsonObjectList(mutableListOf())

internal fun JsonObject.getAsJsonObjectList(key: String, default: List<JsonObject>): List<JsonObject> =
    getAsJsonObjectListOrNull(key) ?: default

/**
 * JsonArray is iterable, and mapNotNull drops every element whose conversion gives null, so the
 * list can be shorter than the array.
 */
internal fun JsonObject.getAsJsonElementListOrNull(key: String): List<JsonElement>? =
    getJsonArrayOrNull(key)?.mapNotNull { it.toJsonElementOrNull() }

internal fun JsonObject.getAsJsonElementList(key: String, default: List<JsonElement>): List<JsonElement> =
    getAsJsonElementListOrNull(key) ?: default

/**
 * Supports [Number], [String], [Boolean], [Collection], [Map], [JsonElement], and [Char].
 */
internal fun JsonObject.addIfNonNull(key: String, value: Any?) {
    // The first matching branch wins. A null value and any unlisted type reach the empty else
    // branch, so nothing is written and no error is raised. Gson's add and addProperty replace any
    // value already stored under the key. Collections and maps are converted before adding; nested
    // maps go through Map.toJsonObject, which calls back into this function.
    when (value) {
        is Number -> addProperty(key, value)
        is String -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Char -> addProperty(key, value)
        is Collection<*> -> add(key, value.toJsonArray())
        is Map<*, *> -> add(key, value.toJsonObject())
        is JsonElement -> add(key, value)
        else -> { /* no-op */ }
    }
}

internal fun JsonObject.addIfNotEmpty(key: String, collection: Collection<*>?) {
    // The predicate is checked before the value is added, so both a null and an empty collection
    // leave the object untouched.
    addIf(key, collection) { collection.isNullOrEmpty().not() }
}

internal fun JsonObject.addIfNotEmpty(key: String, map: Map<*, *>?) {
    addIf(key, map) { map.isNullOrEmpty().not() }
}

internal fun JsonObject.addIfNotEmpty(key: String, string: String?) {
    // Only null and "" are skipped. A blank string such as " " is still added.
    addIf(key, string) { string.isNullOrEmpty().not() }
}

/**
 * The predicate does not receive the value, so callers capture whatever they want to test. The
 * value still goes through addIfNonNull, so a null or unsupported value is dropped even when the
 * predicate is true.
 */
internal fun JsonObject.addIf(key: String, value: Any?, predicate: () -> Boolean) {
    if (predicate()) {
        addIfNonNull(key, value)
    }
}

internal fun JsonObject.toIntMap(): Map<String, Int> = buildMap {
    // The map is filled in the iteration order of entrySet.
    for ((k, v) in entrySet()) {
        // The elvis continue skips any entry that cannot be converted, so the map can have fewer
        // keys than the object. For {"a":1,"b":[1]}, only "a" is kept if toIntOrNull gives null
        // for the array.
        put(k, v.toIntOrNull() ?: continue)
    }
}

internal fun JsonObject.toLongMap(): Map<String, Long> = buildMap {
    for ((k, v) in entrySet()) {
        put(k, v.toLongOrNull() ?: continue)
    }
}

internal fun JsonObject.toStringMap(): Map<String, String> = buildMap {
    for ((k, v) in entrySet()) {
        put(k, v.toStringOrNull() ?: continue)
    }
}

internal fun JsonObject.toBooleanMap(): Map<String, Boolean> = buildMap {
    for ((k, v) in entrySet()) {
        put(k, v.toBooleanOrNull() ?: continue)
    }
}

internal fun JsonObject.toJsonArrayMap(): Map<String, JsonArray> = buildMap {
    for ((k, v) in entrySet()) {
        put(k, v.toJsonArrayOrNull() ?: continue)
    }
}

internal fun JsonObject.toJsonElementMap(): Map<String, JsonElement> = buildMap {
    for ((k, v) in entrySet()) {
        put(k, v.toJsonElementOrNull() ?: continue)
    }
}

/**
 * Primitives become their plain string form, so the string "x" gives x without quotes and the
 * number 5 gives "5". Other elements become JSON text, so the object {"k":1} gives {"k":1}.
 */
internal fun JsonObject.toJsonObjectMap(): Map<String, String> =
    toJsonElementMap().mapValues { (_, v) -> if (v.isJsonPrimitive) v.asString else v.toString() }

/**
 * A syntax error and valid JSON that is not an object both end up in the catch. For example, "[1]"
 * parses, but asJsonObject then throws, so the result is null.
 */
internal fun String.parseAsJsonObject(): JsonObject? = try {
    JsonParser.parseString(this).asJsonObject
} catch (e: Exception) {
    null
}

internal fun Map<*, *>.toJsonObject(): JsonObject = JsonObject().apply {
    // Each key is turned into a string with toString, so a null key becomes "null", and two keys
    // with the same text collapse into one, with the later entry winning. Values go through
    // addIfNonNull, so null and unsupported values are dropped.
    for ((k, v) in this@toJsonObject) {
        addIfNonNull(k.toString(), v)
    }
}

/**
 * The whole object is placed in the message through its toString, so the message grows with the
 * size of the object.
 */
private fun messageBuilder(type: String, key: String, jsonObject: JsonObject): String {
    return "Expected $type value with key=$key in $jsonObject."
}
