/*
 * Turns an ArgumentValue into a runtime value by its variant: literals pass through, arrays become
 * lists of ArrayElement, enum values are looked up by entry name, nested annotations become
 * AnnotationInstance, and class values become types through the SymbolResolver. Class names arrive
 * with '/' separators and are changed to '.' before lookup. Each array element gets its own
 * AnimatableResolver from Conversions.toResolver, so nested values resolve the same way.
 */
package o

class AnimatableResolver(
    private val data: SymbolResolver,
    private val animatable: ArgumentValue,
) {
    fun resolve(context: ValueContext): Any? {
        return when (animatable) {
            is ArgumentValue.Literal -> animatable.value()
            is ArgumentValue.ArrayValue -> animatable.elements().map {
                // The context's expected type must be an ArrayTypeRef, or this cast throws
                // ClassCastException.
                val componentType = (context.expectedType() as ArrayTypeRef).componentType()
                ArrayElement(context, componentType, Conversions.toResolver(it, data))
            }

            is ArgumentValue.EnumValue -> {
                // The cast throws if the class found is not an EnumClass.
                val enumClass =
                    data.findClass(animatable.enumClassName().replace('/', '.')) as EnumClass
                val entriesByName = enumClass.entries().associateBy { it.name() }
                // Yields null when no entry has that name; if two entries share a name,
                // associateBy keeps the last.
                entriesByName[animatable.entryName()]
            }

            is ArgumentValue.AnnotationValue -> {
                val clazzName = animatable.annotation().className()
                val arguments = animatable.annotation().arguments()
                val resolver =
                    Conversions.toClassNameResolver(AnnotationData(clazzName, arguments))
                AnnotationInstance(data, resolver)
            }

            is ArgumentValue.ClassValue -> {
                val className = animatable.className().replace('/', '.')
                data.typeOf(className)
            }
            is ArgumentValue.ArrayClassValue -> {
                val expression = animatable.className()
                val elementType = data.typeOf(expression.replace('/', '.'))
                // For dimensions 2, one level is applied here and the loop adds one more; a count
                // of 1 or less leaves a single level, since repeat runs zero times.
                var outer = data.arrayTypeOf(elementType)

                // One array level is already applied above
                repeat(animatable.dimensions() - 1) {
                    outer = data.arrayTypeOf(outer as TypeRef)
                }
                outer
            }
        }
    }
}
