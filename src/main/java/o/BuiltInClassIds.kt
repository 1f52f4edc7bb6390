/*
 * Holds fixed ClassIdRef values for Kotlin's built-in classes, each made from a package name and
 * an array of simple names, and offers three static entry points that turn a TypeMirror, a KClass
 * or a reflection Type into the library's own reference types. The constants are plain object
 * properties, so they are created in declaration order when the object is first used; anything
 * built from another constant must come after it. Java code reaches the public ones as static
 * fields.
 */
package o

import java.lang.reflect.Type
import javax.lang.model.type.TypeMirror
import kotlin.reflect.KClass

object BuiltInClassIds {
    @JvmField val ANY = ClassIdRef("kotlin", arrayOf("Any"))
    @JvmField val ARRAY = ClassIdRef("kotlin", arrayOf("Array"))

    @JvmField val UNIT = ClassIdRef("kotlin", arrayOf("Unit"))
    @JvmField val BOOLEAN = ClassIdRef("kotlin", arrayOf("Boolean"))
    @JvmField val BYTE = ClassIdRef("kotlin", arrayOf("Byte"))
    @JvmField val SHORT = ClassIdRef("kotlin", arrayOf("Short"))
    @JvmField val INT = ClassIdRef("kotlin", arrayOf("Int"))
    @JvmField val LONG = ClassIdRef("kotlin", arrayOf("Long"))
    @JvmField val CHAR = ClassIdRef("kotlin", arrayOf("Char"))
    @JvmField val FLOAT = ClassIdRef("kotlin", arrayOf("Float"))
    @JvmField val DOUBLE = ClassIdRef("kotlin", arrayOf("Double"))

    private val STRING = ClassIdRef("kotlin", arrayOf("String"))
    private val CHAR_SEQUENCE = ClassIdRef("kotlin", arrayOf("CharSequence"))
    private val COMPARABLE = ClassIdRef("kotlin", arrayOf("Comparable"))
    private val THROWABLE = ClassIdRef("kotlin", arrayOf("Throwable"))
    private val ANNOTATION = ClassIdRef("kotlin", arrayOf("Annotation"))
    private val NOTHING = ClassIdRef("kotlin", arrayOf("Nothing"))
    private val NUMBER = ClassIdRef("kotlin", arrayOf("Number"))

    private val ITERABLE = ClassIdRef("kotlin.collections", arrayOf("Iterable"))
    private val COLLECTION = ClassIdRef("kotlin.collections", arrayOf("Collection"))
    private val LIST = ClassIdRef("kotlin.collections", arrayOf("List"))
    private val SET = ClassIdRef("kotlin.collections", arrayOf("Set"))
    private val MAP = ClassIdRef("kotlin.collections", arrayOf("Map"))
    /**
     * Built from MAP through nested, so MAP must be declared above it; MUTABLE_MAP_ENTRY below
     * follows the same rule.
     */
    private val MAP_ENTRY = MAP.nested("Entry")
    private val MUTABLE_ITERABLE = ClassIdRef("kotlin.collections", arrayOf("MutableIterable"))
    private val MUTABLE_COLLECTION = ClassIdRef("kotlin.collections", arrayOf("MutableCollection"))
    private val MUTABLE_LIST = ClassIdRef("kotlin.collections", arrayOf("MutableList"))
    private val MUTABLE_SET = ClassIdRef("kotlin.collections", arrayOf("MutableSet"))
    private val MUTABLE_MAP = ClassIdRef("kotlin.collections", arrayOf("MutableMap"))
    private val MUTABLE_MAP_ENTRY = MUTABLE_MAP.nested("Entry")

    /**
     * Primitive arrays are separate classes in the kotlin package, not forms of ARRAY.
     */
    private val BOOLEAN_ARRAY = ClassIdRef("kotlin", arrayOf("BooleanArray"))
    private val BYTE_ARRAY = ClassIdRef("kotlin", arrayOf("ByteArray"))
    private val CHAR_ARRAY = ClassIdRef("kotlin", arrayOf("CharArray"))
    private val SHORT_ARRAY = ClassIdRef("kotlin", arrayOf("ShortArray"))
    private val INT_ARRAY = ClassIdRef("kotlin", arrayOf("IntArray"))
    private val LONG_ARRAY = ClassIdRef("kotlin", arrayOf("LongArray"))
    private val FLOAT_ARRAY = ClassIdRef("kotlin", arrayOf("FloatArray"))
    private val DOUBLE_ARRAY = ClassIdRef("kotlin", arrayOf("DoubleArray"))

    private val ENUM = ClassIdRef("kotlin", arrayOf("Enum"))


    private val UBYTE = ClassIdRef("kotlin", arrayOf("UByte"))
    private val USHORT = ClassIdRef("kotlin", arrayOf("UShort"))
    private val UINT = ClassIdRef("kotlin", arrayOf("UInt"))
    private val ULONG = ClassIdRef("kotlin", arrayOf("ULong"))

    private val UBYTE_ARRAY = ClassIdRef("kotlin", arrayOf("UByteArray"))
    private val USHORT_ARRAY = ClassIdRef("kotlin", arrayOf("UShortArray"))
    private val UINT_ARRAY = ClassIdRef("kotlin", arrayOf("UIntArray"))
    private val ULONG_ARRAY = ClassIdRef("kotlin", arrayOf("ULongArray"))

    /**
     * Wraps a copy of ANY made with a true argument; ANY must already be initialized here, which
     * its place near the top ensures.
     */
    @JvmField
    val ANY_PROJECTION = ProjectionRef.of(ANY.copy(true))

    // referenced so that the singleton is initialized together with this object
    private val BUILT_IN_SINGLETON = BuiltInSingleton

    /**
     * Each call starts TypeRef.fromMirror with a fresh empty LinkedHashMap, so nothing collected
     * during one conversion leaks into the next.
     */
    @JvmStatic
    fun fromTypeMirror(mirror: TypeMirror): TypeRef = TypeRef.fromMirror(mirror, LinkedHashMap())

    @JvmStatic
    fun fromKClass(kClass: KClass<*>): ClassIdRef = ClassIdRefs.fromKClass(kClass)

    /**
     * Same pattern for java.lang.reflect types: a new map per call.
     */
    @JvmStatic
    fun fromType(type: Type): TypeRef = TypeRef.fromType(type, LinkedHashMap())
}
