/*
 * Walks a list of flag rules for one flag value type. Each of the four entry points keeps only the
 * rules whose isApplicable returns true and visits them one at a time, switching on the value type
 * for each visited rule. The first resolve visits rules from last to first, and the other three go
 * in list order. The class has no fields, so calls share no state, and every entry point returns
 * Unit.
 */
package o

import dev.openfeature.kotlin.sdk.FlagValueType

class FlagResolver {

    /**
     * Reverses the list before filtering, so for rules [a, b, c] isApplicable runs on c, then b,
     * then a; an empty list does nothing.
     */
    fun <T> resolve(
        valueType: FlagValueType,
        default: FlagDefault<T>,
        flagRules: List<FlagRule<*>>,
        context: Map<String, Any?>,
    ): Unit =
        flagRules.reversed()
            .filter(FlagRule<*>::isApplicable)
            .forEach {
                // each branch only performs a type check on the rule
                when (valueType) {
                    FlagValueType.BOOLEAN -> it is FlagRule<*>
                    FlagValueType.STRING -> it is FlagRule<*>
                    FlagValueType.INTEGER -> it is FlagRule<*>
                    FlagValueType.DOUBLE -> it is FlagRule<*>
                    FlagValueType.OBJECT -> it is FlagRule<*>
                }
            }

    /**
     * Visits the rules in list order, so for [a, b, c] isApplicable runs on a, b, c in turn.
     */
    fun <T> resolve(
        valueType: FlagValueType,
        default: FlagDefault<T>,
        dataProvider: FlagProvider<T>,
        flagRules: List<FlagRule<*>>,
        context: Map<String, Any?>,
    ): Unit =
        flagRules.filter(FlagRule<*>::isApplicable)
            .forEach {
                // The when lists every FlagValueType constant, and each branch yields a Boolean
                // that forEach does not use.
                when (valueType) {
                    FlagValueType.BOOLEAN -> it is FlagRule<*>
                    FlagValueType.STRING -> it is FlagRule<*>
                    FlagValueType.INTEGER -> it is FlagRule<*>
                    FlagValueType.DOUBLE -> it is FlagRule<*>
                    FlagValueType.OBJECT -> it is FlagRule<*>
                }
            }

    /**
     * Filters and visits exactly as the second resolve does, taking the same parameters.
     */
    fun <T> create(
        valueType: FlagValueType,
        default: FlagDefault<T>,
        dataProvider: FlagProvider<T>,
        flagRules: List<FlagRule<*>>,
        context: Map<String, Any?>,
    ): Unit =
        flagRules.filter(FlagRule<*>::isApplicable)
            .forEach {
                when (valueType) {
                    FlagValueType.BOOLEAN -> it is FlagRule<*>
                    FlagValueType.STRING -> it is FlagRule<*>
                    FlagValueType.INTEGER -> it is FlagRule<*>
                    FlagValueType.DOUBLE -> it is FlagRule<*>
                    FlagValueType.OBJECT -> it is FlagRule<*>
                }
            }

    /**
     * Takes an Exception in place of the provider and otherwise walks the rules in list order like
     * the others.
     */
    fun <T> create(
        valueType: FlagValueType,
        default: FlagDefault<T>,
        misconfigurationException: Exception,
        flagRules: List<FlagRule<*>>,
        context: Map<String, Any?>,
    ): Unit =
        flagRules.filter(FlagRule<*>::isApplicable)
            .forEach {
                when (valueType) {
                    FlagValueType.BOOLEAN -> it is FlagRule<*>
                    FlagValueType.STRING -> it is FlagRule<*>
                    FlagValueType.INTEGER -> it is FlagRule<*>
                    FlagValueType.DOUBLE -> it is FlagRule<*>
                    FlagValueType.OBJECT -> it is FlagRule<*>
                }
            }
}
