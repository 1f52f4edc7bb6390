/*
 * Models a condition as one of five fixed variants, serialized by ConditionSerializer instead of
 * the default sealed-class format.
 */
package o

import kotlinx.serialization.Serializable

@Serializable(with = ConditionSerializer::class)
sealed class Condition {
    @Serializable data class Items(val items: List<ConditionItem>) : Condition()
    @Serializable data class Flag(val enabled: Boolean) : Condition()
    @Serializable data class Ratio(val value: Double) : Condition()
    @Serializable data class Timestamp(val millis: Long) : Condition()
    @Serializable data class Label(val text: String) : Condition()
}
