/*
 * Holds a string-keyed map of SharedOperation values and, through toObjectMap, turns each one into
 * a plain value such as a string, date, number, boolean, null, map or list, recursing into nested
 * maps and lists and returning read-only collections. Equality and hash code depend only on the
 * stored map.
 */
package o

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

public class ImmutableMapState(map: Map<String, SharedOperation> = emptyMap()) : ObjectMapSource {

    private val map = map.toImmutableMap()

    override fun toObjectMap(): Map<String, Any?> {
        val newMap = map.mapValues { (_, value) -> computeValue(value) }.toImmutableMap()
        return newMap
    }

    private fun computeValue(value: SharedOperation): Any? {
        // The when has no else branch, so each SharedOperation subtype needs its own case here.
        return when (value) {
            is SharedOperation.StringValue -> {
                value.asString()
            }

            is SharedOperation.DateValue -> {
                value.asDate()
            }

            is SharedOperation.BooleanValue -> {
                value.asBoolean()
            }

            is SharedOperation.IntegerValue -> {
                value.asInteger()
            }

            is SharedOperation.DoubleValue -> {
                value.asDouble()
            }

            is SharedOperation.NullValue -> {
                // A NullValue keeps its key in the result, mapped to null.
                null
            }

            is SharedOperation.MapValue -> {
                value.fields().mapValues { (_, v) -> computeValue(v) }.toImmutableMap()
            }

            is SharedOperation.ListValue -> {
                value.items().map(::computeValue).toImmutableList()
            }
        }
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImmutableMapState) return false
        if (map != other.map) return false
        return true
    }
}
