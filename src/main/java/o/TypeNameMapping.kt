package o

/**
 * Core type mapping functionality for Java-Kotlin interoperability.
 *
 * This object provides utilities for mapping between Java types and their Kotlin equivalents,
 * particularly focusing on primitive types and common Java collections that need special
 * handling in Kotlin's type system.
 */
internal object TypeNameMapping {

    /**
     * Mapping of Kotlin primitive type names to their corresponding PrimitiveTypeKind constants
     */
    private val primitiveTypes = mapOf(
        "kotlin.Byte" to PrimitiveTypeKind.BYTE,
        "kotlin.Short" to PrimitiveTypeKind.SHORT,
        "kotlin.Int" to PrimitiveTypeKind.INT,
        "kotlin.Long" to PrimitiveTypeKind.LONG,
        "kotlin.Char" to PrimitiveTypeKind.CHAR,
        "kotlin.Float" to PrimitiveTypeKind.FLOAT,
        "kotlin.Double" to PrimitiveTypeKind.DOUBLE,
        "kotlin.Boolean" to PrimitiveTypeKind.BOOLEAN
    )

    /**
     * Set of primitive type kind names
     */
    private val primitiveTypeNames: Set<String> = primitiveTypes.values.map { it.toString() }.toSet()

    /**
     * Mapping of Java class names to their Kotlin equivalents
     */
    private val javaToKotlin = mutableMapOf<String, String>()

    /**
     * This block runs after primitiveTypes and javaToKotlin because initialisers run in
     * declaration order. Moving it above them would touch uninitialised maps.
     */
    init {
        // Map each primitive kind's name back to its Kotlin name
        primitiveTypes.forEach { (kotlinName, modifierAli) ->
            javaToKotlin[modifierAli.toString()] = kotlinName
        }

        // Add additional mappings for common Java classes
        javaToKotlin["java.lang.Object"] = "kotlin.Any"
        javaToKotlin["java.lang.Cloneable"] = "kotlin.Cloneable"
        javaToKotlin["java.lang.Comparable"] = "kotlin.Comparable"
        javaToKotlin["java.lang.Enum"] = "kotlin.Enum"
        javaToKotlin["java.lang.Annotation"] = "kotlin.Annotation"
        javaToKotlin["java.lang.CharSequence"] = "kotlin.CharSequence"
        javaToKotlin["java.lang.String"] = "kotlin.String"
        javaToKotlin["java.lang.Number"] = "kotlin.Number"
        javaToKotlin["java.lang.Throwable"] = "kotlin.Throwable"

        // Map Java boxed primitive class names
        javaToKotlin["java.lang.Byte"] = "kotlin.Byte"
        javaToKotlin["java.lang.Short"] = "kotlin.Short"
        javaToKotlin["java.lang.Integer"] = "kotlin.Int"
        javaToKotlin["java.lang.Long"] = "kotlin.Long"
        javaToKotlin["java.lang.Character"] = "kotlin.Char"
        javaToKotlin["java.lang.Float"] = "kotlin.Float"
        javaToKotlin["java.lang.Double"] = "kotlin.Double"
        javaToKotlin["java.lang.Boolean"] = "kotlin.Boolean"

        // Map Java collections to Kotlin collection equivalents
        javaToKotlin["java.util.Iterator"] = "kotlin.collections.MutableIterator"
        javaToKotlin["java.lang.Iterable"] = "kotlin.collections.Iterable"
        javaToKotlin["java.util.Collection"] = "kotlin.collections.MutableCollection"
        javaToKotlin["java.util.Set"] = "kotlin.collections.MutableSet"
        javaToKotlin["java.util.List"] = "kotlin.collections.MutableList"
        javaToKotlin["java.util.ListIterator"] = "kotlin.collections.ListIterator"
        javaToKotlin["java.util.Map"] = "kotlin.collections.MutableMap"
        // The key uses the dotted nested form, so a lookup must pass "java.util.Map.Entry", not
        // "java.util.Map$Entry".
        javaToKotlin["java.util.Map.Entry"] = "kotlin.collections.MutableEntry"
    }

    /**
     * Maps a Java class name to its Kotlin equivalent if one exists
     *
     * @param javaClassName The fully qualified Java class name
     * @return The corresponding Kotlin type name if mapped, otherwise the original name
     */
    fun mapJavaToKotlin(javaClassName: String): String {
        // Unmapped names come back unchanged, so the result is never null. A caller can tell a
        // mapped name only by comparing it with the input.
        return javaToKotlin[javaClassName] ?: javaClassName
    }

    /**
     * Gets the primitive type kind for a given Kotlin class name
     *
     * @param className The Kotlin class name
     * @return The corresponding PrimitiveTypeKind or null if not a primitive
     */
    fun primitiveTypeOf(className: String): PrimitiveTypeKind? {
        // This needs an exact fully qualified Kotlin name. "Int" or "java.lang.Integer" gives
        // null.
        return primitiveTypes[className]
    }

    /**
     * Checks if a name is one of the primitive type kind names
     *
     * @param className The name to check
     * @return True if it's a primitive type kind name
     */
    fun isPrimitiveTypeName(className: String): Boolean {
        // This compares against kind names from PrimitiveTypeKind.toString, not Kotlin names, so
        // "kotlin.Int" matches only if a kind prints that way.
        return className in primitiveTypeNames
    }
}
