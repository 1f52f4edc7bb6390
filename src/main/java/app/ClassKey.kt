/*
 * Identity key wrapping a class reference, usable as a map or set key.
 */
package app

import kotlin.reflect.KClass

@Deprecated(
    message = "Visitor API is deprecated as excessive and cumbersome. " +
            "Please use nodes (such as KmClass) and their properties.",
    level = DeprecationLevel.ERROR
)
class ClassKey(
    private val kClass: KClass<out ExtensionVisitor>
) {
    /**
     * Two keys are equal only when they wrap the same class reference; hashCode delegates to the
     * same reference so equal keys hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassKey && kClass == other.kClass

    override fun hashCode(): Int = kClass.hashCode()

    override fun toString(): String = kClass.java.name
}
