/*
 * Turns annotation-processing elements into name-plus-descriptor strings and parses JVM type
 * signatures into TypeRef values. parseSignature dispatches on the first character and recurses
 * for arrays. It hands object types to parseObjectSignature, which splits out the package, the
 * top-level class and the nested classes.
 */
package app

import javax.annotation.processing.ProcessingEnvironment
import javax.lang.model.element.ExecutableElement
import javax.lang.model.element.VariableElement
import javax.lang.model.type.TypeMirror

/**
 * Joins the simple name and its type descriptor with a colon.
 */
fun VariableElement.describeVariable(
    processingEnvironment: ProcessingEnvironment
) = "$simpleName:${typeDescriptor(asType(), processingEnvironment)}"

/**
 * Unlike describeVariable, this puts no separator between the name and the descriptor.
 */
fun ExecutableElement.describeExecutable(processingEnvironment: ProcessingEnvironment) =
    "$simpleName${typeDescriptor(asType(), processingEnvironment)}"

private fun typeDescriptor(
    mirror: TypeMirror,
    processingEnvironment: ProcessingEnvironment
): String {
    return TypeDescriptorVisitor.visit(mirror, processingEnvironment)
}

/**
 * Maps a JVM type signature (e.g. "I", "[J", "Lpkg/Outer$Inner;") to its type reference.
 */
fun parseSignature(value: String): TypeRef {
    // Empty input fails with IllegalStateException; unlisted leading characters such as 'V' reach
    // the error branch.
    check(value.isNotEmpty())
    val first = value[0]
    return when (first) {
        'L' -> {
            return parseObjectSignature(value)
        }
        '[' -> {
            // Arrays recurse on the rest of the string, so "[[I" becomes an ArrayRef of an
            // ArrayRef of INT.
            val componentSignature = value.substring(1)
            ArrayRef.of(
                parseSignature(componentSignature)
            )
        }
        'Z' -> {
            TypeRef.BOOLEAN
        }
        'B' -> {
            TypeRef.BYTE
        }
        'C' -> {
            TypeRef.CHAR
        }
        'S' -> {
            TypeRef.SHORT
        }
        'I' -> {
            TypeRef.INT
        }
        'F' -> {
            TypeRef.FLOAT
        }
        'J' -> {
            TypeRef.LONG
        }
        'D' -> {
            TypeRef.DOUBLE
        }
        else -> error("unexpected jvm signature $value")
    }
}

private fun parseObjectSignature(
    value: String
): TypeRef {

    // Despite its name, this holds the index of the closing ';', which ends the class name.
    val lastDollarIndex = value.lastIndexOf(";")
    check(lastDollarIndex > 0) { "invalid input $value" }

    val lastSlashIndex = value.lastIndexOf('/')
    val topLevelClassStart = if (lastSlashIndex < 0) 1 else lastSlashIndex + 1
    val packageName = if (lastSlashIndex < 0) {
        ""
    } else {
        value.substring(1, lastSlashIndex).replace('/', '.')
    }

    // Searching from the top-level class start ignores any '$' in package segments; e.g.
    // "Ljava/util/Map$Entry;" gives package java.util, class Map and nested [Entry].
    val firstDollarIndex = value.indexOf('$', topLevelClassStart)
    return if (firstDollarIndex < 0) {
        val topLevelClass = value.substring(topLevelClassStart, lastDollarIndex)
        ClassRef.of(
            packageName,
            topLevelClass
        )
    } else {
        val topLevelClass = value.substring(topLevelClassStart, firstDollarIndex)
        val nestedClasses = value.substring(
            firstDollarIndex + 1,
            lastDollarIndex
        ).split('$').toTypedArray()

        ClassRef.of(
            packageName,
            topLevelClass,
            *nestedClasses
        )
    }
}
