package o

import kotlinx.serialization.Serializable

/**
 * The value a rule's constraint compares the context with; read and written by ConstraintValueSerializer.
 */
@Serializable(with = ConstraintValueSerializer::class)
sealed class ConstraintValue {
    data class StringValue(val value: String) : ConstraintValue()
    data class BooleanValue(val value: Boolean) : ConstraintValue()
    data class LongValue(val value: Long) : ConstraintValue()
    data class DoubleValue(val value: Double) : ConstraintValue()
    data class ListValue(val items: List<ArrayValue>) : ConstraintValue()
}

/**
 * One entry of a list constraint value.
 */
sealed class ArrayValue {
    data class StringItem(val value: String) : ArrayValue()
    data class LongItem(val value: Long) : ArrayValue()
    data class OtherItem(val value: String) : ArrayValue()
}
