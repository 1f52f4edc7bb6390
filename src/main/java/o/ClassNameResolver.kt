/*
 * Wraps AnnotationData, giving its class name with '/' turned into '.' and each argument value
 * converted to an AnimatableResolver.
 */
package o

class ClassNameResolver(
    private val animatable: AnnotationData,
) {
    val className = animatable.className().replace('/', '.')

    fun resolveArguments(data: SymbolResolver): Map<String, AnimatableResolver> {
        val rawMap = animatable.arguments()

        return rawMap.mapValues { (_, value) -> Conversions.toResolver(value, data) }
    }
}
