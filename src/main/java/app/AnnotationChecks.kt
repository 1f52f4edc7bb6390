/*
 * Tests whether any member of a Container has an annotation entry whose type has the given fully
 * qualified name.
 */
package app

/**
 * A null annotation type never matches.
 */
private fun containsAnnotation(entity: Container, fqName: String): Boolean =
    entity.members().any { member ->
        member.descriptor().annotations().entry().annotationType()?.fqName() == fqName
    }

public fun hasJvmStatic(entity: Container): Boolean =
    containsAnnotation(entity, "kotlin.jvm.JvmStatic")

public fun hasJvmField(entity: Container): Boolean =
    containsAnnotation(entity, "kotlin.jvm.JvmField")
