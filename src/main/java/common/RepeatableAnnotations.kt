@file:JvmName("RepeatableAnnotations")

package common

import java.lang.annotation.Repeatable
import kotlin.reflect.KClass

// Container annotation class of a repeatable annotation, or null when it is not repeatable.
fun <T : Annotation> KClass<T>.repeatableContainer(): KClass<out Annotation>? {
    // A safe call, so an annotation type without Repeatable yields null instead of throwing.
    return java.getAnnotation(Repeatable::class.java)?.value
}
