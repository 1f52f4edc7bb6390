/*
 * Maps a Kotlin class to type-name values. xTypeNameOf yields a non-null XTypeName carrying the
 * class's annotations. xTypeBuilderOf accepts only primitive classes and pairs a PrimitiveTypeName
 * with a name from TypeNameFactory. Two private tables map the nine JVM primitive classes, void
 * included, to PrimitiveTypeName constants, and only one of them converts its result to TypeName.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XNullability
import kotlin.reflect.KClass

internal fun xTypeNameOf(kc: KClass<*>): XTypeName {
    val typeName = when {
        // Int::class maps to the JVM int class and goes through the table, while a class such as
        // String uses TypeName.of.
        kc.java.isPrimitive -> primitiveTypeName(kc.java)
        else -> TypeName.of(kc.java)
    }
    val annotations = TypeAnnotator.annotationsOf(kc)
    return XTypeName(typeName, annotations, XNullability.NONNULL)
}

/**
 * Any class outside the nine entries throws IllegalStateException. The chosen constant is
 * converted with asTypeName and then cast to TypeName.
 */
private fun primitiveTypeName(c: Class<*>): TypeName = when (c) {
    Void.TYPE -> PrimitiveTypeName.VOID
    Boolean::class.java -> PrimitiveTypeName.BOOLEAN
    Byte::class.java -> PrimitiveTypeName.BYTE
    Short::class.java -> PrimitiveTypeName.SHORT
    Int::class.java -> PrimitiveTypeName.INT
    Long::class.java -> PrimitiveTypeName.LONG
    Char::class.java -> PrimitiveTypeName.CHAR
    Float::class.java -> PrimitiveTypeName.FLOAT
    Double::class.java -> PrimitiveTypeName.DOUBLE
    else -> error("Can't get JTypeName from java.lang.Class: $c")
}.asTypeName() as TypeName

internal fun xTypeBuilderOf(kc: KClass<*>): XTypeBuilder {
    // A non-primitive class fails here with IllegalArgumentException before any lookup.
    require(kc.java.isPrimitive) {
        "$kc does not represent a primitive."
    }
    val primitive = primitiveTypeNameFor(kc.java)
    val typeName = TypeNameFactory.forClass(kc)
    // The cast throws ClassCastException if TypeNameFactory returns something other than a
    // TypeNameSpec.
    return XTypeBuilder.of(primitive, typeName as TypeNameSpec)
}

private fun primitiveTypeNameFor(c: Class<*>): PrimitiveTypeName = when (c) {
    Void.TYPE -> PrimitiveTypeName.VOID
    Boolean::class.java -> PrimitiveTypeName.BOOLEAN
    Byte::class.java -> PrimitiveTypeName.BYTE
    Short::class.java -> PrimitiveTypeName.SHORT
    Int::class.java -> PrimitiveTypeName.INT
    Long::class.java -> PrimitiveTypeName.LONG
    Char::class.java -> PrimitiveTypeName.CHAR
    Float::class.java -> PrimitiveTypeName.FLOAT
    Double::class.java -> PrimitiveTypeName.DOUBLE
    else -> error("Can't get JTypeName from java.lang.Class: $c")
}
