/*
 * Reads typed configuration values from a default config store for callers on the React Native
 * side, and falls back to the caller's default when the key is null, the lookup throws or no value
 * comes back. The scalar getters return the store's answer directly. getObject first converts a
 * ReadableMap default into a ConfigValue tree, with mapToConfigValue and arrayToConfigValue
 * recursing into each other. It then queries the store with that tree and turns the result back
 * into writable native maps and arrays with toNativeValue. Each getter fetches the store again
 * with the same arguments.
 */
package app

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap

object ConfigBridge {

    @JvmStatic
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        // Any exception from fetching the store or reading the key is swallowed, so the caller
        // gets defaultValue instead of an error.
        try {
            val store = ConfigStoreProvider.getStore(ConfigStoreProvider.DEFAULT, null, null, 3)
            if (key != null) {
                return store.getBoolean(key, defaultValue)
            }
        } catch (e: Exception) {
        }
        return defaultValue
    }

    /**
     * A null defaultValue is treated as the empty string, so this never returns null, even when
     * both key and defaultValue are null.
     */
    @JvmStatic
    fun getString(key: String?, defaultValue: String?): String {
        try {
            val store = ConfigStoreProvider.getStore(ConfigStoreProvider.DEFAULT, null, null, 3)
            if (key != null) {
                val value = store.getString(key, defaultValue ?: "")
                // A null from the store falls through to the default rather than being returned.
                if (value != null) {
                    return value
                }
            }
        } catch (e: Exception) {
            return defaultValue ?: ""
        }
        return defaultValue ?: ""
    }

    /**
     * The default arrives as a Double and toInt truncates it toward zero, so 2.9 becomes 2 and
     * -2.9 becomes -2. Values beyond the Int range clamp to Int.MIN_VALUE or Int.MAX_VALUE.
     */
    @JvmStatic
    fun getInt(key: String?, defaultValue: Double): Int {
        try {
            val store = ConfigStoreProvider.getStore(ConfigStoreProvider.DEFAULT, null, null, 3)
            if (key != null) {
                return store.getInt(key, defaultValue.toInt())
            }
        } catch (e: Exception) {
            return defaultValue.toInt()
        }
        return defaultValue.toInt()
    }

    @JvmStatic
    fun getDouble(key: String?, defaultValue: Double): Double {
        try {
            val store = ConfigStoreProvider.getStore(ConfigStoreProvider.DEFAULT, null, null, 3)
            if (key != null) {
                return store.getDouble(key, defaultValue)
            }
        } catch (e: Exception) {
        }
        return defaultValue
    }

    fun getObject(key: String?, defaultValue: ReadableMap?): Any? {
        try {
            val store = ConfigStoreProvider.getStore(ConfigStoreProvider.DEFAULT, null, null, 3)
            if (key != null) {
                // A stored NullValue converts to null here and so falls through to the default
                // below.
                val value = toNativeValue(store.getValue(key, mapToConfigValue(defaultValue)))
                if (value != null) {
                    return value
                }
            }
            // No key or no stored value: hand back the default converted to native form
            return toNativeValue(mapToConfigValue(defaultValue))
        } catch (e: Exception) {
            return toNativeValue(mapToConfigValue(defaultValue))
        }
    }

    /**
     * Recursively converts a bridge map into an ObjectValue, and the LinkedHashMap keeps fields in
     * the iterator's key order. A null map becomes NullValue rather than an empty object.
     */
    private fun mapToConfigValue(map: ReadableMap?): ConfigValue {
        if (map == null) {
            return ConfigValue.NullValue
        }
        val iterator = map.keySetIterator()
        val values: MutableMap<String, ConfigValue> = LinkedHashMap()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            val value: ConfigValue = when (map.getType(key)) {
                ReadableType.Null -> ConfigValue.NullValue
                ReadableType.Boolean -> ConfigValue.BooleanValue(map.getBoolean(key))
                ReadableType.Number -> {
                    val number = map.getDouble(key)
                    // Whole numbers become IntValue, for example 3.0 gives IntValue(3), while 3.5
                    // stays a DoubleValue. NaN and infinities fail the test and stay DoubleValue.
                    // Whole numbers outside the Int range stay a DoubleValue.
                    if (number % 1.0 == 0.0 && number >= Int.MIN_VALUE && number <= Int.MAX_VALUE) ConfigValue.IntValue(number.toInt()) else ConfigValue.DoubleValue(number)
                }
                // A null string read is stored as an empty StringValue.
                ReadableType.String -> ConfigValue.StringValue(map.getString(key) ?: "")
                ReadableType.Map -> mapToConfigValue(map.getMap(key))
                ReadableType.Array -> arrayToConfigValue(map.getArray(key))
            }
            values[key] = value
        }
        return ConfigValue.ObjectValue.fromMap(values)
    }

    /**
     * Mirrors mapToConfigValue element by element, but a null array becomes an empty ArrayValue,
     * not NullValue.
     */
    private fun arrayToConfigValue(array: ReadableArray?): ConfigValue {
        if (array == null) {
            return ConfigValue.ArrayValue.fromList(emptyList())
        }
        val items: MutableList<ConfigValue> = ArrayList()
        val size = array.size()
        for (i in 0 until size) {
            val item: ConfigValue = when (array.getType(i)) {
                ReadableType.Null -> ConfigValue.NullValue
                ReadableType.Boolean -> ConfigValue.BooleanValue(array.getBoolean(i))
                ReadableType.Number -> {
                    val number = array.getDouble(i)
                    // Uses the same whole-number rule as mapToConfigValue, and -0.0 also passes
                    // the test and becomes IntValue(0).
                    if (number % 1.0 == 0.0 && number >= Int.MIN_VALUE && number <= Int.MAX_VALUE) ConfigValue.IntValue(number.toInt()) else ConfigValue.DoubleValue(number)
                }
                ReadableType.String -> ConfigValue.StringValue(array.getString(i) ?: "")
                ReadableType.Map -> mapToConfigValue(array.getMap(i))
                ReadableType.Array -> arrayToConfigValue(array.getArray(i))
            }
            items.add(item)
        }
        return ConfigValue.ArrayValue.fromList(items)
    }

    /**
     * Turns a ConfigValue into what the bridge accepts: null, String, Boolean, Double or Int for
     * scalars, and a newly built WritableNativeArray or WritableNativeMap for containers, filled
     * by recursing on each element.
     */
    private fun toNativeValue(value: ConfigValue): Any? {
        if (value is ConfigValue.NullValue) {
            return null
        }
        if (value is ConfigValue.StringValue) {
            return value.value
        }
        if (value is ConfigValue.BooleanValue) {
            return value.value
        }
        if (value is ConfigValue.DoubleValue) {
            return value.value
        }
        if (value is ConfigValue.IntValue) {
            return value.value
        }
        if (value is ConfigValue.ArrayValue) {
            val array = WritableNativeArray()
            for (item in value.items) {
                // Each nested result is pushed with the matching typed call. The recursion only
                // yields the listed types, so the else branch would store null for anything else.
                when (val converted = toNativeValue(item)) {
                    null -> array.pushNull()
                    is String -> array.pushString(converted)
                    is Boolean -> array.pushBoolean(converted)
                    is Int -> array.pushInt(converted)
                    is Double -> array.pushDouble(converted)
                    is WritableNativeMap -> array.pushMap(converted)
                    is WritableNativeArray -> array.pushArray(converted)
                    else -> array.pushNull()
                }
            }
            return array
        }
        if (value is ConfigValue.ObjectValue) {
            val map = WritableNativeMap()
            for ((key, fieldValue) in value.fields) {
                when (val converted = toNativeValue(fieldValue)) {
                    null -> map.putNull(key)
                    is String -> map.putString(key, converted)
                    is Boolean -> map.putBoolean(key, converted)
                    is Int -> map.putInt(key, converted)
                    is Double -> map.putDouble(key, converted)
                    is WritableNativeMap -> map.putMap(key, converted)
                    is WritableNativeArray -> map.putArray(key, converted)
                    else -> map.putNull(key)
                }
            }
            return map
        }
        // Any ConfigValue subtype not handled above yields an empty map.
        return WritableNativeMap()
    }
}
