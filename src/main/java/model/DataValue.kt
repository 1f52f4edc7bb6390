/*
 * Models a closed set of typed values: booleans, ints, strings, doubles, instants, arrays, maps
 * and a null marker. Arrays and maps can only be built through their of factories, which walk
 * nested arrays and maps and rebuild each one as a new instance. The as accessors on the interface
 * return the wrapped value when the receiver is the matching case and null otherwise, so callers
 * can read a value without writing a when.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package model

sealed interface DataValue {

    data class BooleanValue(
        val value: Boolean
    ) : DataValue {

        override fun toString(): String = "Boolean(boolean=$value)"
    }

    data class IntValue(
        val value: Int
    ) : DataValue {

        override fun toString(): String = "Integer(integer=$value)"
    }

    data class StringValue(
        val value: String
    ) : DataValue {

        override fun toString(): String = "String(string=$value)"
    }

    data class DoubleValue(
        val value: Double
    ) : DataValue {

        override fun toString(): String = "Double(double=$value)"
    }

    data class InstantValue(
        val value: kotlin.time.Instant
    ) : DataValue {

        override fun toString(): String = "Instant(instant=$value)"
    }

    /**
     * The constructor is private, so code outside ArrayValue can build arrays only through of,
     * which rebuilds any nested arrays and maps.
     */
    data class ArrayValue private constructor(
        val values: List<DataValue>
    ) : DataValue {

        override fun toString(): String =
            "ICustomTabsCallback(FloatingActionButtonContentKtFloatingActionButtonContent41111=$values)"

        companion object {

            /**
             * Each element passes through convert. For example, a list holding IntValue(1) and a
             * map with one ArrayValue entry gives an array in which the IntValue is the same
             * object, while the map and its inner array are new instances.
             */
            fun of(values: List<DataValue>): ArrayValue {
                return ArrayValue(
                    values = values.map { value -> convert(value) }
                )
            }

            // Rebuilds nested maps and arrays, converting every element on the way down.
            private fun convert(value: DataValue): DataValue {
                // Only the two container cases recurse; scalar values and NullValue are returned
                // unchanged.
                return when (value) {
                    is MapValue -> MapValue.of(
                        values = value.values.mapValues { (_, value) ->
                            convert(value)
                        }
                    )

                    is ArrayValue -> ArrayValue(
                        values = value.values.map { convert(it) }
                    )

                    else -> value
                }
            }
        }
    }

    /**
     * As with arrays, the private constructor leaves of as the only way to build a map from
     * outside, and of rebuilds every nested container value.
     */
    data class MapValue private constructor(
        val values: Map<String, DataValue>
    ) : DataValue {

        override fun toString(): String =
            "onActivityResized(FloatingActionButtonContentKtFloatingActionButtonContent41211=$values)"

        companion object {

            fun of(values: Map<String, DataValue>): MapValue {
                return MapValue(
                    values = values.mapValues { (_, value) -> convert(value) }
                )
            }

            // Rebuilds nested maps and arrays, converting every element on the way down.
            private fun convert(value: DataValue): DataValue {
                return when (value) {
                    is MapValue -> MapValue(
                        values = value.values.mapValues { (_, value) ->
                            convert(value)
                        }
                    )

                    is ArrayValue -> {
                        ArrayValue.of(
                            values = value.values.map { value -> convert(value) }
                        )
                    }

                    else -> value
                }
            }
        }
    }

    /**
     * Equality holds for any NullValue and the hash is fixed at 0, which keeps equals and hashCode
     * consistent.
     */
    object NullValue : DataValue {

        override fun equals(other: Any?): Boolean = other is NullValue

        override fun hashCode(): Int = 0
    }

    /**
     * Each accessor returns null both for a different case and for NullValue, so a null result
     * does not tell those two apart.
     */
    fun asBoolean(): Boolean? {
        return (this as? BooleanValue)?.value
    }

    fun asInt(): Int? {
        return (this as? IntValue)?.value
    }

    fun asInstant(): kotlin.time.Instant? {
        return (this as? InstantValue)?.value
    }

    fun asDouble(): Double? {
        return (this as? DoubleValue)?.value
    }

    fun asString(): String? {
        return (this as? StringValue)?.value
    }
}
