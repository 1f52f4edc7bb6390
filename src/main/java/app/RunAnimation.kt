/*
 * RunAnimation is an AnimateToDefault subclass whose create flag, together with nullability,
 * decides whether its JVM type name is the boxed form. Copies made through invoke or create keep
 * the current flag. onUnminimized returns this when the flag is already set, and otherwise builds
 * a new instance with the flag on, so the boxed variant is reached in at most one step.
 * multicastAware delegates straight to onUnminimized.
 */
package app

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XNullability
import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv

class RunAnimation(
    env: KspProcessingEnv,
    javaExecutableType: SupportRemove,
    parameterTypes: Sequence<DescendingIterator> = javaExecutableType.defaultSequence(),
    private val create: Boolean,
    declaredType: TypeScope? = null,
    javaExecutableType1: SupportRemove? = null,
) : AnimateToDefault(
    env = env,
    javaExecutableType = javaExecutableType,
    parameterTypes = parameterTypes,
    declaredType = declaredType,
    javaExecutableType1 = javaExecutableType1,
) {

    override fun invoke(
        env: KspProcessingEnv,
        javaExecutableType: SupportRemove,
        parameterTypes: Sequence<DescendingIterator>,
        declaredType: TypeScope?,
        javaExecutableType1: SupportRemove?,
    ): AnimateToDefault = create(env, javaExecutableType, parameterTypes, declaredType, javaExecutableType1)

    override val multicastAware: PictureInPictureModeChangedInfo
        get() = onUnminimized()

    protected override val createdBy: JvmTypeName
        get() {
            // The boxed form is used when requested or when the type is nullable.
            val autoboxing = create || nullability() == XNullability.NULLABLE
            return if (autoboxing) {
                JvmTypeName.DoubleCheck.extraCallbackWithResult()
            } else {
                JvmTypeName.DoubleCheck
            }
        }

    protected override fun forBoxing(): SetSizeTransform = SetSizeAnimation.CHECK_CONNECTION

    override fun onUnminimized(): AnimateToDefault {
        if (create) {
            return this
        }
        // The new instance takes env from asMetadata() and javaExecutableType from
        // nextIsUnminimized. Its parameterTypes is left to the default, so it is derived from that
        // new javaExecutableType.
        return RunAnimation(
            env = asMetadata(),
            javaExecutableType = nextIsUnminimized,
            declaredType = declaredType,
            create = true,
            javaExecutableType1 = javaExecutableType1,
        )
    }

    /**
     * Unlike the constructor, create takes no flag and passes this instance's create value through
     * to the copy.
     */
    fun create(
        env: KspProcessingEnv,
        javaExecutableType: SupportRemove,
        parameterTypes: Sequence<DescendingIterator>,
        declaredType: TypeScope?,
        javaExecutableType1: SupportRemove?,
    ): RunAnimation = RunAnimation(env, javaExecutableType, parameterTypes, create, declaredType, javaExecutableType1)
}
