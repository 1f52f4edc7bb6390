/*
 * Turns a React Native map into an Event and hands it to Logger. create(ReadableMap) takes out
 * "targetingKey", converts every other entry with convertValue, and logs the result. Nested maps
 * and arrays recurse through convertMap and the array overload of create. Numbers arrive as
 * doubles and are narrowed to ints when they are whole and within Int range.
 */
package o

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType

object EventConverter {

    fun create(map: ReadableMap) {
        // A null result gives an empty targeting key, so an empty map still logs an Event with an
        // empty key and no values.
        val targetingKey = map.getString("targetingKey") ?: ""
        val values = mutableMapOf<String, SpringValue?>()

        val keySetIterator = map.keySetIterator()

        while (keySetIterator.hasNextKey()) {
            val key = keySetIterator.nextKey()
            if (key == "targetingKey") {
                continue
            }

            val value = convertValue(map, key)
            if (value != null) {
                values[key] = value
            }
        }

        // Logging happens once, after every key has been converted.
        Logger.log(
            Event(
                targetingKey,
                values
            )
        )
    }

    private fun convertValue(map: ReadableMap, key: String): SpringValue? {
        return when (map.getType(key)) {
            ReadableType.Null -> SpringValue.NullValue
            ReadableType.Boolean -> SpringValue.BoolValue(map.getBoolean(key))
            ReadableType.Number -> {
                // Whole numbers are passed on as ints
                val number = map.getDouble(key)
                // Whole-number test: 4.0 becomes IntValue(4), 4.5 stays DoubleValue. NaN and
                // infinities fail it. Whole values past the Int range stay DoubleValue.
                if (number % 1.0 == 0.0 && isIntRange(number)) {
                    SpringValue.IntValue(number.toInt())
                } else {
                    SpringValue.DoubleValue(number)
                }
            }

            ReadableType.String -> SpringValue.StringValue(map.getString(key) ?: "")
            ReadableType.Map -> convertMap(map.getMap(key))
            // getArray returns ReadableArray?, so this call resolves to the array overload of
            // create, which returns a value, not to the map overload that logs.
            ReadableType.Array -> create(map.getArray(key))
        }
    }

    /**
     * Both ends are inclusive: -2147483648.0 and 2147483647.0 pass, but 2147483648.0 does not. NaN
     * fails both comparisons.
     */
    private fun isIntRange(number: Double): Boolean =
        number >= Int.MIN_VALUE.toDouble() && number <= Int.MAX_VALUE.toDouble()

    private fun convertMap(map: ReadableMap?): SpringValue {
        // A null nested map becomes NullValue, not an empty dict.
        map ?: return SpringValue.NullValue

        val iterator = map.keySetIterator()
        val dict = mutableMapOf<String, SpringValue?>()
        while (iterator.hasNextKey()) {
            val nextKey = iterator.nextKey()
            val value = convertValue(map, nextKey)
            if (value != null) {
                dict[nextKey] = value
            }
        }

        // Keys keep the iterator's order, because mutableMapOf preserves insertion order.
        return SpringValue.DictValue.of(dict)
    }

    private fun create(array: ReadableArray?): SpringValue {
        // A null array becomes an empty ArrayValue, not NullValue, unlike convertMap.
        array ?: return SpringValue.ArrayValue.of(emptyList())

        val list = mutableListOf<SpringValue>()
        for (i in 0 until array.size()) {
            when (array.getType(i)) {
                ReadableType.Null -> list.add(SpringValue.NullValue)
                ReadableType.Boolean -> list.add(SpringValue.BoolValue(array.getBoolean(i)))
                // Uses the same number rule as convertValue, so a change to one must be made in
                // both to keep maps and arrays consistent.
                ReadableType.Number -> {
                    val number = array.getDouble(i)
                    if (number % 1.0 == 0.0 && isIntRange(number)) {
                        list.add(SpringValue.IntValue(number.toInt()))
                    } else {
                        list.add(SpringValue.DoubleValue(number))
                    }
                }

                ReadableType.String -> list.add(SpringValue.StringValue(array.getString(i) ?: ""))
                ReadableType.Map -> list.add(convertMap(array.getMap(i)))
                ReadableType.Array -> list.add(create(array.getArray(i)))
            }
        }

        return SpringValue.ArrayValue.of(list)
    }
}
