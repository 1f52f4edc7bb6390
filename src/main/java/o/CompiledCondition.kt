/*
 * Pairs a condition name with whether it is inverted; both fields are mutable.
 */
package o

internal data class CompiledCondition(public var name: String, public var inverted: Boolean)
