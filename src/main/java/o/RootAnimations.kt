@file:JvmName("RootAnimations")

package o

import java.lang.annotation.Repeatable

/**
 * Returns the annotations held in the `value` member of [animation] when it is a container
 * of repeatable annotations, or null otherwise.
 */
fun repeatableValueChain(animation: AnnotationInfo): List<AnnotationInfo>? {
    // Any failure while inspecting the annotation is swallowed and gives null.
    try {
        if (animation.annotationValues().size == 1 &&
            animation.annotationValues()[0].name() == "value" &&
            animation.annotationValues()[0].hasListValue()
        ) {
            val list = animation.annotationListValue("value")
            if (list.isNotEmpty()) {
                // Every element's type must carry the Java or Kotlin Repeatable annotation; one
                // that does not rejects the whole list.
                return if (list.all {
                        it.type().typeElement()
                            ?.hasAnyAnnotation(Repeatable::class, kotlin.annotation.Repeatable::class) == true
                    }) list else null
            }
        }
    } catch (e: Throwable) {
    }
    return null
}
