/*
 * Qualifier whose value is the name ClassNames.nameOf gives for a KClass. Equality and hashing
 * compare only that string, and only between TypeQualifier instances.
 */
package core

import kotlin.reflect.KClass

class TypeQualifier(private val type: KClass<*>) : Qualifier {
    private val key = ClassNames.nameOf(type)

    override fun value(): String = key

    override fun toString(): String = value()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TypeQualifier

        return value() == other.value()
    }

    override fun hashCode(): Int = value().hashCode()
}
