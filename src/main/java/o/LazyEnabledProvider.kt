/*
 * Presents a class's constructor as an EnabledProvider. The name and JVM name are fixed to
 * "<init>", the signature comes from ArcSpline.constructorSignature, the parameters are an empty
 * list, and isStatic is always false.
 */
package o

class LazyEnabledProvider(
    private val dp: ClassInfo,
    private val owner: ContentScaleModifier,
): EnabledProvider {
    private var resolvedName: String? = null
    override fun owner(): ContentScaleModifier = owner
    override fun name(): String = "<init>"
    override fun cachedName(): String? = resolvedName

    private val createName: String = name()

    override fun jvmName(): String = createName

    /**
     * checkNotNull throws IllegalStateException when no constructor signature is found.
     */
    override fun signature() = checkNotNull(ArcSpline.constructorSignature(dp)).toString()

    private val parameterList: List<ParameterInfo> = emptyList()
    override fun parameters(): List<ParameterInfo> = parameterList

    /**
     * Converted on the first call, then reused.
     */
    private val lazyItems by lazy { dp.typeParameters().map { Conversions.toTypeParameter(it) } }
    override fun typeParameters(): List<TypeParameterInfo> = lazyItems

    /** True when the class is not static. */
    fun isInner(): Boolean = !Flags.isStaticClass(dp)

    override fun isStatic(): Boolean = false
}
