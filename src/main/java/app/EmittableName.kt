/*
 * Holds a name that a TextEmitter writes either as its resolved, escaped text or, when an operator
 * is set, as the operator symbol. Equality and hashing use name, mapAnimation, tag, operator and
 * enabled. They leave out label, which only supplies toString.
 */
package app

import com.squareup.kotlinpoet.KOperator

public class EmittableName(
    public val name: String,
    public val mapAnimation: MapAnimation?,
    public val label: String,
    public val tag: String,
    public val enabled: Boolean,
) {
    @JvmField
    public var operator: KOperator? = null

    public fun applyTo(writer: TextEmitter) {
        // Without an operator the resolved text is escaped before it is emitted, while the
        // operator path writes its symbol unescaped.
        if (operator == null) {
            writer.emit(writer.resolve(this).escapeIfNeeded())
            return
        }

        // Resolved for its side effect only; the operator symbol is what gets written.
        writer.resolve(this)

        writer.emit(operator!!.operator)
    }

    override fun toString(): String = label

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + mapAnimation.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + operator.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmittableName) return false
        if (name != other.name) return false
        if (mapAnimation != other.mapAnimation) return false
        if (tag != other.tag) return false
        // Operator is compared by reference, not with equals.
        if (operator !== other.operator) return false
        if (enabled != other.enabled) return false
        return true
    }

    public companion object
}
