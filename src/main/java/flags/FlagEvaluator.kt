package flags

import o.Feature

/**
 * Decides a flag's value for one identifier and context from the flag's definition (o.ConditionEvaluator).
 */
interface FlagEvaluator {
    fun resolve(key: String, fallbackValue: Boolean, target: Feature?, input: TargetingContext): FlagResult<Boolean>
    fun resolve(key: String, fallbackValue: String, target: Feature?, input: TargetingContext): FlagResult<String>
    fun resolve(key: String, fallbackValue: Int, target: Feature?, input: TargetingContext): FlagResult<Int>
    fun resolve(key: String, fallbackValue: Double, target: Feature?, input: TargetingContext): FlagResult<Double>
    fun <T> resolve(key: String, fallbackValue: T, target: Feature?, input: TargetingContext): FlagResult<T>
}
