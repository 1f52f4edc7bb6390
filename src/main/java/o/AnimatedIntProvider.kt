/*
 * Adapts an AnimatedInt to EnabledProvider. The name, parameters and type parameters come from it,
 * with each parameter and type parameter converted through Conversions, while the JVM name and
 * signature come from ArcSpline.methodSignature.
 */
package o

internal class AnimatedIntProvider(
    val animated: AnimatedInt,
    private val owner: ContentScaleModifier,
): EnabledProvider {
    private var cachedName: String? = null
    override fun owner(): ContentScaleModifier = owner
    override fun name() = animated.name()
    override fun cachedName(): String? = cachedName

    /**
     * The !! throws NullPointerException when no signature is found, and each call looks the
     * signature up again.
     */
    override fun jvmName(): String =
        ArcSpline.methodSignature(animated)!!.name()

    override fun signature() = ArcSpline.methodSignature(animated)!!.toString()

    override fun parameters(): List<ParameterInfo> = animated.parameters().map { Conversions.toParameter(it) }

    override fun typeParameters(): List<TypeParameterInfo> = animated.typeParameters().map {
        Conversions.toTypeParameter(it)
    }

    override fun isStatic(): Boolean = Flags.isStaticMethod(animated)

}
