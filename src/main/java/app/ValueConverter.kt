/*
 * Converts a loosely typed value to a requested Class. convert delegates to convertValue, which
 * builds arrays by converting each element recursively against the component type. It resolves
 * enums either by direct cast or by a constant name taken from a ValueWrapper holding an
 * EnumValue, and it returns any other value unchanged. No numeric widening or parsing happens, so
 * element values must already be of the target type.
 */
package app

// Converts a value to the given class, handling arrays and enums.
fun convert(
    value: Any?,
    type: Class<*>
): Any? {
    return convertValue(value, type)
}

private fun convertValue(value: Any?, type: Class<*>): Any? {
    val process = when {
        type.isArray -> {
            val componentType = type.componentType
            // A single non-collection value becomes a one-element array.
            val sourceList = when {
                // Nulls are dropped before and after converting elements, so listOf("A", null)
                // yields a one-element array.
                value is List<*> -> value.filterNotNull().map { convertValue(it, componentType) }.filterNotNull()
                value is Array<*> -> value.filterNotNull().map { convertValue(it, componentType) }.filterNotNull()
                else -> listOf(convertValue(value, componentType))
            }
            // If componentType is a primitive like Int or Double, convert to appropriate primitive arrays
            when {
                componentType.isPrimitive -> {
                    when (type) {
                        // Elements are cast, not converted: a List holding Long values for
                        // IntArray throws ClassCastException.
                        IntArray::class.java -> sourceList.map { it as Int }.toIntArray()
                        DoubleArray::class.java -> sourceList.map { it as Double }.toDoubleArray()
                        FloatArray::class.java -> sourceList.map { it as Float }.toFloatArray()
                        CharArray::class.java -> sourceList.map { it as Char }.toCharArray()
                        ByteArray::class.java -> sourceList.map { it as Byte }.toByteArray()
                        ShortArray::class.java -> sourceList.map { it as Short }.toShortArray()
                        LongArray::class.java -> sourceList.map { it as Long }.toLongArray()
                        BooleanArray::class.java -> sourceList.map { it as Boolean }.toBooleanArray()
                        else -> throw IllegalStateException("Unsupported primitive array type: $type")
                    }
                }
                else -> {
                    // Reflection creates an array whose runtime type matches the component, e.g.
                    // String[] rather than Object[].
                    val arrayInstance = java.lang.reflect.Array.newInstance(componentType, sourceList.size) as Array<Any?>
                    sourceList.forEachIndexed { index, any ->
                        arrayInstance[index] = any
                    }
                    arrayInstance
                }
            }
        }
        type.isEnum -> convertEnum(value, type)
        else -> value
    }
    return process
}

private fun convertEnum(value: Any?, enumType: Class<*>): Any? {
    // Casts directly when assignable, otherwise looks up the constant by the wrapped enum value's name
    return if (value == null) null else if (enumType.isAssignableFrom(value.javaClass)) {
        enumType.cast(value)
    } else {
        val process = when (value) {
            is ValueWrapper -> {
                when (val wrapper = value.unwrap()) {
                    is EnumValue -> {
                        // valueOf is static, hence the null receiver; an unknown name surfaces as
                        // InvocationTargetException from invoke, and values of any other kind give
                        // null.
                        val remove = enumType.getDeclaredMethod("valueOf", String::class.java)
                        remove.invoke(null, wrapper.constant().name())
                    }
                    else -> null
                }
            }
            else -> null
        }
        process
    }
}
